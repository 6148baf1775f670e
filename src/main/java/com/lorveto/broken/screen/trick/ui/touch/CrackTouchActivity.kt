/*
 * Shows the crack layout and, on a touch in its container, starts the broken-screen service and
 * closes itself.
 */
package com.lorveto.broken.screen.trick.ui.touch

import android.app.Activity
import android.os.Bundle
import android.widget.RelativeLayout
import com.lorveto.broken.screen.trick.R
import com.lorveto.broken.screen.trick.service.BrokenScreenService
import com.lorveto.broken.screen.trick.utils.connectService

class CrackTouchActivity : Activity() {

    var rl: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_crack)
        rl = findViewById(R.id.wwcontainer)
        // Returns true to consume the touch; every touch event that reaches the listener calls
        // connectService and finish, not only the first down.
        rl?.setOnTouchListener { _, _ ->
            connectService(this@CrackTouchActivity, BrokenScreenService::class.java)
            finish()
            true
        }
    }


}
