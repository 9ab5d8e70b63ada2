/*
 * Compile-time string constants used as preference file names and keys across the app.
 */
package com.ralroren.correctspellinglearnlanguages.constant

class Constants {
    companion object {
        const val SHARED_PREFS = "sharedPrefs"
        const val LANGUUES = "langName"
        const val SWTICHSTATE = "switch"
        const val CODE = "code"
        const val POSITION = "position"
        const val SPEED = "speed"
        const val PITCH = "pitch"
    }
}
