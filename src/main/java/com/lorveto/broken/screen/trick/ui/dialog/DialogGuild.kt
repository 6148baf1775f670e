/*
 * Shows one reusable AlertDialog with a message, an optional checkbox and a confirm button that
 * passes the checkbox state to the caller before dismissing. Each show call rewrites the view and
 * the handler on the same instance.
 */
package com.lorveto.broken.screen.trick.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.lorveto.broken.screen.trick.R
import com.lorveto.broken.screen.trick.databinding.LayoutDialogGuildBinding
import com.lorveto.broken.screen.trick.utils.setOnSafeClick

class DialogGuild(val context: Context) {

    private val binding by lazy {
        LayoutDialogGuildBinding.inflate(LayoutInflater.from(context))
    }

    internal val dialog by lazy {
        AlertDialog.Builder(context, R.style.dialog_transparent_width).setView(binding.root)
            .create()
    }

    /**
     * Reading dialog forces both lazy values, so inflation and the title request happen in the
     * constructor, before any show.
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
        cancelAble: Boolean? = true,
        isShowCheckbox: Boolean = false,
        onClickSubmit: ((checked: Boolean) -> Unit)? = null
    ) {
        // The checkbox is hidden here, never reset, so its checked state carries into the next
        // show.
        binding.checkbox.visibility = if (isShowCheckbox) View.VISIBLE else View.GONE

        message?.let {
            binding.tvMessage.text = it
        }

        binding.btnUnderstand.setOnSafeClick {
            onClickSubmit?.invoke(binding.checkbox.isChecked)
            dialog.dismiss()
        }

        // A null cancelAble counts as false.
        dialog.setCancelable(cancelAble ?: false)

        if(!dialog.isShowing){
            dialog.show()
        }
    }
}
