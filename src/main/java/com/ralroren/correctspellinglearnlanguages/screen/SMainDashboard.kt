/*
 * Shows the dashboard layout and wires three buttons, each of which only starts another activity:
 * SMain with the extra "type" set to "main", WPayment, or SHow. Nothing here calls finish, so the
 * dashboard stays beneath the screen it opens.
 */
package com.ralroren.correctspellinglearnlanguages.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralroren.correctspellinglearnlanguages.R

class SMainDashboard : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maindashboard)
        // "main" lets SMain's back finish and return here.
        findViewById<View>(R.id.start).setOnClickListener {
            startActivity(Intent(this, SMain::class.java).putExtra("type", "main"))
        }
        findViewById<View>(R.id.subcribe).setOnClickListener {
            startActivity(Intent(this, WPayment::class.java))
        }
        findViewById<View>(R.id.use).setOnClickListener {
            startActivity(Intent(this, SHow::class.java))
        }
    }
}
