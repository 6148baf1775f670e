/*
 * Shows the home screen's three effect choices in a two-column grid and routes the Continue button
 * to the matching screen. Tapping a card records the chosen id, tracks an event, highlights the
 * card and swaps the button to its enabled background. Continue then either shows the rating
 * dialog or navigates, depending on the app-open counter and the rating flag in SharePrefUtil.
 * Back must be pressed twice within one second to finish the activity, and a pending goToFire flag
 * is acted on from onResume.
 */
package com.lorveto.broken.screen.trick.ui.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.lorveto.broken.screen.trick.R
import com.lorveto.broken.screen.trick.base.BaseFragment
import com.lorveto.broken.screen.trick.databinding.LayoutHomeFragmentBinding
import com.lorveto.broken.screen.trick.model.HomeItem
import com.lorveto.broken.screen.trick.utils.Constant
import com.lorveto.broken.screen.trick.utils.SharePrefUtil
import com.lorveto.broken.screen.trick.utils.navigateTo
import com.lorveto.broken.screen.trick.utils.setGridManager
import com.lorveto.broken.screen.trick.utils.setOnSafeClick
import com.lorveto.broken.screen.trick.utils.showDialogRate
import com.lorveto.broken.screen.trick.utils.showToast
import com.lorveto.broken.screen.trick.utils.trackingEvent
import com.safedk.android.utils.Logger

class HomeFragment : BaseFragment<LayoutHomeFragmentBinding>() {

    companion object {
        /**
         * These ids are the HomeItem ids set in initListItem and the values navigateScreen
         * switches on; 1 and 2 both open the broken-screen fragment, told apart by the bundle key.
         */
        const val ITEM_TOUCH = 1
        const val ITEM_SHAKE = 2
        const val ITEM_FIRE = 3

        // Logs the call, then starts the activity unless the intent is null
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    /**
     * True only during the one-second window after a first back press; a second press inside it
     * finishes the activity.
     */
    private var isClickBack = false
    var isSelectedItem = false
    /**
     * Defaults to ITEM_TOUCH so a null item id in the click callback still maps to a valid branch.
     */
    var itemSelected = ITEM_TOUCH

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after navigating, so returning to this fragment does not open
        // the fire chooser a second time.
        if (Constant.goToFire) {
            navigateTo(R.id.action_homeFragment_to_chooseFireFragment)
            Constant.goToFire = false
        }
    }

    private val homeAdapter by lazy {
        HomeAdapter()
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): LayoutHomeFragmentBinding {
        return LayoutHomeFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.rcvBroken.setGridManager(requireContext(), 2, homeAdapter)
        binding.btnContinue.btnCustom.text = getString(R.string.txt_continue)
        setUpButton(false)
    }

    override fun initData() {
        initListItem()
    }

    override fun initListener() {
        // Registered with viewLifecycleOwner so the callback is removed when this fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            }
        )
        // Indexed by adapter position, so this order must match the list built in initListItem; a
        // position of three or more would throw IndexOutOfBoundsException.
        val listClick =
            listOf("CLICK_CRACK_TOUCH", "CLICK_CRACK_SHAKE", "CLICK_FIRE_SCREEN")
        homeAdapter.setOnClickItem { item, position ->
            trackingEvent(listClick[position])
            isSelectedItem = true
            // A null item falls back to ITEM_TOUCH.
            itemSelected = item?.id ?: HomeFragment.ITEM_TOUCH
            setUpButton(true)
            homeAdapter.setSelectedItem(position)
        }

        binding.btnContinue.btnCustom.setOnSafeClick {
            if (isSelectedItem) {
                // The lambda runs unless the rate dialog shows; when the open count is three or
                // more and rating is on, this tap shows the dialog and does not navigate.
                checkToShowRateApp {
                    navigateScreen()
                }
            } else {
                showToast(getString(R.string.must_select_item))
            }
        }
    }

    private fun onBack() {
        if (isClickBack) {
            requireActivity().finish()
        } else {
            showToast(getString(R.string.click_back))
            isClickBack = true
            // Posted on the main looper, so the reset runs on the UI thread one second later.
            Handler(Looper.getMainLooper()).postDelayed({ isClickBack = false }, 1000)
        }
    }

    private fun navigateScreen() {
        trackingEvent("CLICK_CONTINUE")
        // Cleared so that a later Continue tap needs a fresh selection, or it shows the
        // must-select toast.
        isSelectedItem = false
        when (itemSelected) {
            ITEM_TOUCH -> {
                val bundle = Bundle()
                bundle.putInt("key_touch_shake", ITEM_TOUCH)
                navigateTo(R.id.action_homeFragment_to_brokenScreenFragment, bundle)
            }

            ITEM_SHAKE -> {
                val bundle = Bundle()
                bundle.putInt("key_touch_shake", ITEM_SHAKE)
                navigateTo(R.id.action_homeFragment_to_brokenScreenFragment, bundle)
            }

            ITEM_FIRE -> {
                navigateTo(R.id.action_homeFragment_to_chooseFireFragment)
            }
        }
    }

    private fun setUpButton(isSelect: Boolean) {
        if (isSelect) {
            binding.btnContinue.btnCustom.setBackgroundResource(R.drawable.custom_button)
        } else {
            binding.btnContinue.btnCustom.setBackgroundResource(R.drawable.custom_button_non_enable)
        }
    }

    private fun initListItem() {
        val item1 = getString(R.string.broken_item_1)
        val item2 = getString(R.string.broken_item_2)
        val item3 = getString(R.string.broken_item_3)
        val list = mutableListOf(
            HomeItem(ITEM_TOUCH, R.drawable.home_item_1, item1),
            HomeItem(ITEM_SHAKE, R.drawable.home_item_2, item2),
            HomeItem(ITEM_FIRE, R.drawable.home_item_3, item3)
        )
        homeAdapter.setDataList(list)
    }

    private fun checkToShowRateApp(showAd: () -> Unit) {
        // Example: with the count at 3 and the rating flag true, the dialog shows and the count
        // resets to 0; with the flag false, showAd runs and the count still resets. At 2, showAd
        // runs and the count is left as is.
        if (SharePrefUtil.getCountOpenApp(requireContext()) >= 3) {
            if (SharePrefUtil.getIsShowDialogRating(requireContext())) {
                showDialogRating()
            } else {
                showAd()
            }
            SharePrefUtil.setCountOpenApp(requireContext(), 0)
        } else {
            showAd()
        }
    }

    private fun showDialogRating() {
        Constant.isShowRateApp = false
        showDialogRate(
            onRatingCompleted = {
                SharePrefUtil.setCountOpenApp(requireContext(), 0)
                if (it <= 3) {
                    SharePrefUtil.setIsShowDialogRating(requireContext(), true)
                } else {
                    SharePrefUtil.setIsShowDialogRating(requireContext(), false)
                    rateApp(requireContext())
                }
            },
            onRatingLater = {
                SharePrefUtil.setIsShowDialogRating(requireContext(), true)
                SharePrefUtil.setCountOpenApp(requireContext(), 0)
            }
        )
    }

    private fun rateApp(context: Context) {
        // Tries the market URI first; when no app handles it, startActivity throws
        // ActivityNotFoundException and the web details page is opened instead.
        try {
            safedkStartActivity(
                context,
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=com.lorveto.broken.screen.trick"
                    )
                )
            )
        } catch (e: ActivityNotFoundException) {
            safedkStartActivity(
                context,
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.lorveto.broken.screen.trick"
                    )
                )
            )
        }
    }

}
