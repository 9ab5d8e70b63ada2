/*
 * Activity that only shows the suse layout and has no logic of its own.
 */
package com.ralroren.correctspellinglearnlanguages.screen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralroren.correctspellinglearnlanguages.R

class SHow : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.suse)
    }
}
