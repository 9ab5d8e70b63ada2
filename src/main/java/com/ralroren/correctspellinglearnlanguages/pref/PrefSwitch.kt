/*
 * Static wrapper storing integer states under keys the caller supplies. init must be called before
 * readSwitchState or writeSwitchState, which throw while the instance is null.
 */
package com.ralroren.correctspellinglearnlanguages.pref

import android.content.Context
import android.content.SharedPreferences

class PrefSwitch {
    companion object {
        private var sharedPreferences: SharedPreferences? = null

        //call this method so you can read and write with key and value
        fun init(context: Context) {
            if (sharedPreferences == null) {
                // PrefLanguage also uses the file name correctSpell, so keys written by both
                // wrappers live in one file.
                sharedPreferences = context.getSharedPreferences(SwitchState, Context.MODE_PRIVATE)
            }
        }

        fun readSwitchState(key: String?, defValue: Int): Int {
            return sharedPreferences!!.getInt(key, defValue)
        }


        fun writeSwitchState(key: String?, value: Int) {
            val prefsEditor = sharedPreferences!!.edit()
            prefsEditor.putInt(key, value)
            prefsEditor.commit()
        }

        const val SwitchState = "correctSpell"
    }
}
