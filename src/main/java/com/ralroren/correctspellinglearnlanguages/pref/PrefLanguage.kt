/*
 * Static wrapper over one private SharedPreferences file, holding string and integer values under
 * keys the caller supplies. init must run before any read or write, because each accessor
 * dereferences the stored instance with !! and throws while it is still null. Later init calls are
 * ignored. Every write uses commit, so the value is saved synchronously before the method returns.
 */
package com.ralroren.correctspellinglearnlanguages.pref

import android.content.Context
import android.content.SharedPreferences

class PrefLanguage {
    companion object {
        const val CurrentList = "correctSpell"
        //shared preferences object
        private var sharedPreferences: SharedPreferences? = null

        //call this method so you can read and write with key and value
        fun init(context: Context) {
            if (sharedPreferences == null) {
                // Opens the file named correctSpell, the same name PrefSwitch uses, so keys from
                // both wrappers share one store.
                sharedPreferences = context.getSharedPreferences(CurrentList, Context.MODE_PRIVATE)
            }
        }

        fun readLanguages(key: String?, defValue: String?): String? {
            return sharedPreferences!!.getString(key, defValue)
        }


        fun writeLanguages(key: String?, value: String?) {
            val prefsEditor = sharedPreferences!!.edit()
            prefsEditor.putString(key, value)
            prefsEditor.commit()
        }

        fun readCode(key: String?, defValue: String?): String? {
            return sharedPreferences!!.getString(key, defValue)
        }


        fun writeCode(key: String?, value: String?) {
            val prefsEditor = sharedPreferences!!.edit()
            prefsEditor.putString(key, value)
            prefsEditor.commit()
        }

        fun readPosition(key: String?, defValue: Int): Int {
            return sharedPreferences!!.getInt(key, defValue)
        }


        fun writePosition(key: String?, value: Int?) {
            val prefsEditor = sharedPreferences!!.edit()
            prefsEditor.putInt(key, value!!)
            prefsEditor.commit()
        }
    }
}
