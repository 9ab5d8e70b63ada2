package com.ralroren.correctspellinglearnlanguages.pref

import android.content.Context
import android.content.SharedPreferences

class PrefLanguage {
    companion object {
        const val CurrentList = "correctSpell"
        //shared preferences object
        private var SharePrefrences: SharedPreferences? = null

        //call this method so you can read and write with key and value
        fun init(context: Context) {
            if (SharePrefrences == null) {
                SharePrefrences = context.getSharedPreferences(CurrentList, Context.MODE_PRIVATE)
            }
        }

        fun readLanguages(key: String?, defValue: String?): String? {
            return SharePrefrences!!.getString(key, defValue)
        }


        fun writeLanguages(key: String?, value: String?) {
            val prefsEditor = SharePrefrences!!.edit()
            prefsEditor.putString(key, value)
            prefsEditor.commit()
        }

        fun readCode(key: String?, defValue: String?): String? {
            return SharePrefrences!!.getString(key, defValue)
        }


        fun writeCode(key: String?, value: String?) {
            val prefsEditor = SharePrefrences!!.edit()
            prefsEditor.putString(key, value)
            prefsEditor.commit()
        }

        fun readPosition(key: String?, defValue: Int): Int {
            return SharePrefrences!!.getInt(key, defValue)
        }


        fun writePosition(key: String?, value: Int?) {
            val prefsEditor = SharePrefrences!!.edit()
            prefsEditor.putInt(key, value!!)
            prefsEditor.commit()
        }

        fun PrefLanguage() {}
    }
}
