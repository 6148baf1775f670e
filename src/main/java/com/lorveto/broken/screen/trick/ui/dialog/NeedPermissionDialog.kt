/*
 * Shows one reusable AlertDialog with a message and two buttons, each running its own optional
 * callback before dismissing. Text arguments left null keep whatever the view already holds, so
 * text from an earlier show call stays on screen.
 */
package com.lorveto.broken.screen.trick.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.lorveto.broken.screen.trick.R
import com.lorveto.broken.screen.trick.databinding.LayoutDialogNeedPermissionBinding
import com.lorveto.broken.screen.trick.utils.setOnSafeClick

class NeedPermissionDialog(val context: Context) {

    private val binding by lazy {
        LayoutDialogNeedPermissionBinding.inflate(LayoutInflater.from(context))
    }

    internal val dialog by lazy {
        AlertDialog.Builder(context, R.style.dialog_transparent_width).setView(binding.root)
            .create()
    }

    /**
     * Forces the lazy dialog and view now, so the title feature is requested before the window is
     * shown.
     */
    init {
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    fun isShowing(): Boolean {
        return this.dialog.isShowing
    }

    fun hide() {
        this.dialog.dismiss()
    }

    fun show(
        message: String? = null,
        positiveString: String? = null,
        negativeString : String? = null,
        cancelAble: Boolean? = true,
        onClickSubmit: (() -> Unit)? = null,
        onClickClose: (() -> Unit)? = null,
    ) {

        message?.let {
            binding.tvMessage.text = it
        }

        positiveString?.let {
            binding.btnPositive.text = it
        }

        negativeString?.let {
            binding.btnCancel.text = it
        }

        binding.btnPositive.setOnSafeClick {
            onClickSubmit?.invoke()
            dialog.dismiss()
        }

        // Cancel runs only onClickClose. A back press or outside tap, allowed when cancelAble is
        // true, closes the dialog without either callback.
        binding.btnCancel.setOnSafeClick {
            onClickClose?.invoke()
            dialog.dismiss()
        }

        dialog.setCancelable(cancelAble ?: false)

        // A second show while visible only swaps the text and handlers.
        if(!dialog.isShowing){
            dialog.show()
        }
    }
}
