package com.ralroren.correctspellinglearnlanguages.pref

import android.content.Context
import android.content.SharedPreferences

class PrefSwitch {
    companion object {
        private var SharePrefrences: SharedPreferences? = null

        //call this method so you can read and write with key and value
        fun init(context: Context) {
            if (SharePrefrences == null) {
                SharePrefrences = context.getSharedPreferences(SwitchState, Context.MODE_PRIVATE)
            }
        }

        fun readSwitchState(key: String?, defValue: Int): Int {
            return SharePrefrences!!.getInt(key, defValue)
        }


        fun writeSwitchState(key: String?, value: Int) {
            val prefsEditor = SharePrefrences!!.edit()
            prefsEditor.putInt(key, value)
            prefsEditor.commit()
        }

        const val SwitchState = "correctSpell"
    }
}
