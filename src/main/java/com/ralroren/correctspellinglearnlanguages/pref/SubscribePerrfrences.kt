package com.ralroren.correctspellinglearnlanguages.pref

import android.content.Context
import android.content.SharedPreferences

class SubscribePerrfrences {
    companion object {
        private var PAYEDPAEREF: SharedPreferences? = null

        // وظيفة لتهيئة SharedPreferences
        fun init(context: Context) {
            if (PAYEDPAEREF == null) {
                PAYEDPAEREF = context.getSharedPreferences(PAYED, Context.MODE_PRIVATE)
            }
        }

        // وظيفة لقراءة قيمة منطقية من SharedPreferences
        fun readbool(key: String?, defValue: Boolean): Boolean? {
            return PAYEDPAEREF!!.getBoolean(key, defValue)
        }

        // وظيفة لكتابة قيمة منطقية في SharedPreferences
        fun writebool(key: String?, value: Boolean) {
            val prefsEditor = PAYEDPAEREF!!.edit()
            prefsEditor.putBoolean(key, value)
            prefsEditor.commit()
        }

        // ثابت لاسم SharedPreferences
        const val PAYED = "payed"
    }
}
