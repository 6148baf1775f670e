/*
 * Shows one reusable star-rating AlertDialog. Five star images pick a score from 1 to 5; the rate
 * button reports it and the close button runs a separate callback, and both then dismiss. The
 * chosen score lives in starNum on the instance, so it survives dismissal and feeds the next show.
 * cancelAble defaults to false, and null also means not cancelable.
 */
package com.lorveto.broken.screen.trick.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.lorveto.broken.screen.trick.R
import com.lorveto.broken.screen.trick.databinding.DialogAlertRateAppBinding

class RateAppDialog(val context: Context) {

    private val binding by lazy {
        DialogAlertRateAppBinding.inflate(LayoutInflater.from(context))
    }

    private val dialog by lazy {
        AlertDialog.Builder(context, R.style.dialog_transparent_width).setView(binding.root)
            .create()
    }

    /**
     * The score the rate button reports. It starts at 5, so submitting without tapping a star
     * sends 5.
     */
    private var starNum = 5

    /**
     * Forces the lazy dialog and view at construction, so the title feature is requested before
     * any content is shown.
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
        cancelAble: Boolean? = false,
        onClickSubmit: ((rate: Int) -> Unit)? = null,
        onClickClose: (() -> Unit)? = null
    ) {

        dialog.setCancelable(cancelAble ?: false)

        // Handlers are reattached on each show. The rate button sends whatever starNum holds,
        // including a score picked during an earlier show.
        binding.btnRate.setOnClickListener {
            onClickSubmit?.invoke(starNum)
            dialog.dismiss()
        }

        // Each star tap stores its score and repaints all five images. For example, tapping star3
        // sets starNum to 3, puts ic_star_rate on stars 1 to 3 and ic_star on stars 4 and 5.
        binding.star1.setOnClickListener {
            starNum = 1
            showStarRate()
        }

        binding.star2.setOnClickListener {
            starNum = 2
            showStarRate()
        }

        binding.star3.setOnClickListener {
            starNum = 3
            showStarRate()
        }

        binding.star4.setOnClickListener {
            starNum = 4
            showStarRate()
        }

        binding.star5.setOnClickListener {
            starNum = 5
            showStarRate()
        }

        // Close reports no score and leaves starNum as it is.
        binding.btnClose.setOnClickListener {
            onClickClose?.invoke()
            dialog.dismiss()
        }

        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Repaints every star from starNum: stars up to the score get ic_star_rate, the rest get
     * ic_star. Only 1 to 5 are handled, and with no else branch any other value leaves the images
     * unchanged.
     */
    private fun showStarRate() {
        when (starNum) {
            1 -> {
                binding.star1.setImageResource(R.drawable.ic_star_rate)
                binding.star2.setImageResource(R.drawable.ic_star)
                binding.star3.setImageResource(R.drawable.ic_star)
                binding.star4.setImageResource(R.drawable.ic_star)
                binding.star5.setImageResource(R.drawable.ic_star)
            }

            2 -> {
                binding.star1.setImageResource(R.drawable.ic_star_rate)
                binding.star2.setImageResource(R.drawable.ic_star_rate)
                binding.star3.setImageResource(R.drawable.ic_star)
                binding.star4.setImageResource(R.drawable.ic_star)
                binding.star5.setImageResource(R.drawable.ic_star)
            }

            3 -> {
                binding.star1.setImageResource(R.drawable.ic_star_rate)
                binding.star2.setImageResource(R.drawable.ic_star_rate)
                binding.star3.setImageResource(R.drawable.ic_star_rate)
                binding.star4.setImageResource(R.drawable.ic_star)
                binding.star5.setImageResource(R.drawable.ic_star)
            }

            4 -> {
                binding.star1.setImageResource(R.drawable.ic_star_rate)
                binding.star2.setImageResource(R.drawable.ic_star_rate)
                binding.star3.setImageResource(R.drawable.ic_star_rate)
                binding.star4.setImageResource(R.drawable.ic_star_rate)
                binding.star5.setImageResource(R.drawable.ic_star)
            }

            5 -> {
                binding.star1.setImageResource(R.drawable.ic_star_rate)
                binding.star2.setImageResource(R.drawable.ic_star_rate)
                binding.star3.setImageResource(R.drawable.ic_star_rate)
                binding.star4.setImageResource(R.drawable.ic_star_rate)
                binding.star5.setImageResource(R.drawable.ic_star_rate)
            }
        }
    }
}
