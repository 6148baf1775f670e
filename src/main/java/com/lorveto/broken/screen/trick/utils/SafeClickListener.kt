/*
 * Calls disableView on the clicked view first, then runs the wrapped callback with that view.
 */
package com.lorveto.broken.screen.trick.utils

import android.view.View

class SafeClickListener(
    val onSafeClickListener: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        disableView(v)
        onSafeClickListener(v)
    }
}
