package com.ralroren.correctspellinglearnlanguages.pref

import android.content.Context
import android.content.SharedPreferences

class PrefSpeed {
    companion object {
        private var SharePrefrences: SharedPreferences? = null

        //call this method so you can read and write with key and value
        fun init(context: Context) {
            if (SharePrefrences == null) {
                SharePrefrences = context.getSharedPreferences(speedPitch, Context.MODE_PRIVATE)
            }
        }

        fun readSpeed(key: String?, defValue: Float?): Float? {
            return SharePrefrences!!.getFloat(key, defValue!!)
        }


        fun writeSpeed(key: String?, value: kotlin.Float?) {
            val prefsEditor = SharePrefrences!!.edit()
            prefsEditor.putFloat(key, value!!)
            prefsEditor.commit()
        }

        fun readPitch(key: String?, defValue: Float?): Float? {
            return SharePrefrences!!.getFloat(key, defValue!!)
        }


        fun writePitch(key: String?, value: Float?) {
            val prefsEditor = SharePrefrences!!.edit()
            prefsEditor.putFloat(key, value!!)
            prefsEditor.commit()
        }

        const val speedPitch = "speedPitch"
    }
}
