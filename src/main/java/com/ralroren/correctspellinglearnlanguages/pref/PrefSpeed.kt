/*
 * Static wrapper over the speedPitch preferences file, holding float values under keys the caller
 * supplies. Call init first, because every accessor uses !! on the stored instance.
 */
package com.ralroren.correctspellinglearnlanguages.pref

import android.content.Context
import android.content.SharedPreferences

class PrefSpeed {
    companion object {
        private var sharedPreferences: SharedPreferences? = null

        //call this method so you can read and write with key and value
        fun init(context: Context) {
            if (sharedPreferences == null) {
                sharedPreferences = context.getSharedPreferences(speedPitch, Context.MODE_PRIVATE)
            }
        }

        fun readSpeed(key: String?, defValue: Float?): Float? {
            // defValue must be non-null, since !! throws on null before the lookup runs; a missing
            // key returns defValue unchanged.
            return sharedPreferences!!.getFloat(key, defValue!!)
        }


        fun writeSpeed(key: String?, value: kotlin.Float?) {
            val prefsEditor = sharedPreferences!!.edit()
            // A null value throws here rather than removing the key.
            prefsEditor.putFloat(key, value!!)
            prefsEditor.commit()
        }

        fun readPitch(key: String?, defValue: Float?): Float? {
            return sharedPreferences!!.getFloat(key, defValue!!)
        }


        fun writePitch(key: String?, value: Float?) {
            val prefsEditor = sharedPreferences!!.edit()
            prefsEditor.putFloat(key, value!!)
            prefsEditor.commit()
        }

        const val speedPitch = "speedPitch"
    }
}
