/*
 * Shows a grid of broken-screen images, lets the user pick one and then starts the prank in touch
 * or shake mode. The chosen image's brokenId is kept in itemSelected, saved to shared preferences
 * when Play is tapped, and then gotoBrokenService checks the draw-over-other-apps permission
 * before launching anything. Bitmaps for the images are decoded once into the shared
 * Constant.mapImageBroken cache, so later visits reuse them. Back presses close the guide dialog
 * first and only leave the screen when it is not showing.
 */
package com.lorveto.broken.screen.trick.ui.brokenscreen

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.lorveto.broken.screen.trick.R
import com.lorveto.broken.screen.trick.base.BaseFragment
import com.lorveto.broken.screen.trick.databinding.LayoutBrokenScreenFragmentBinding
import com.lorveto.broken.screen.trick.model.BrokenScreenItem
import com.lorveto.broken.screen.trick.service.ShakeService
import com.lorveto.broken.screen.trick.ui.dialog.DialogGuild
import com.lorveto.broken.screen.trick.ui.dialog.NeedPermissionDialog
import com.lorveto.broken.screen.trick.ui.main.HomeFragment
import com.lorveto.broken.screen.trick.ui.touch.CrackTouchActivity
import com.lorveto.broken.screen.trick.utils.Constant
import com.lorveto.broken.screen.trick.utils.SharePrefUtil
import com.lorveto.broken.screen.trick.utils.connectService
import com.lorveto.broken.screen.trick.utils.gone
import com.lorveto.broken.screen.trick.utils.navigateUp
import com.lorveto.broken.screen.trick.utils.openActivity
import com.lorveto.broken.screen.trick.utils.setGridManager
import com.lorveto.broken.screen.trick.utils.setOnSafeClick
import com.lorveto.broken.screen.trick.utils.show
import com.lorveto.broken.screen.trick.utils.showInter
import com.lorveto.broken.screen.trick.utils.showToast
import com.lorveto.broken.screen.trick.utils.trackingEvent

class BrokenScreenFragment : BaseFragment<LayoutBrokenScreenFragmentBinding>() {
    // 1 = touch, 2 = shake
    private val typeTouchOrShake by lazy {
        // When no argument is passed, the mode falls back to touch.
        arguments?.getInt("key_touch_shake") ?: HomeFragment.ITEM_TOUCH
    }

    /*Dialog*/
    private val needPermissionDialog by lazy {
        NeedPermissionDialog(requireContext())
    }
    private val dialogGuild by lazy {
        DialogGuild(requireContext())
    }

    private val brokenScreenAdapter by lazy { BrokenScreenAdapter() }
    /**
     * Stays false until the first grid tap, so Play is hidden and selection cannot be saved before
     * a choice is made.
     */
    var isSelectedItem = false
    var itemSelected: Int = 0

    override fun inflateLayout(
        inflater: LayoutInflater, container: ViewGroup?
    ): LayoutBrokenScreenFragmentBinding =
        LayoutBrokenScreenFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        // The guide opens on its own only when the overlay permission is already granted and the
        // stored guide flag reads false.
        if (checkPermission() && !SharePrefUtil.getShowGuild(requireContext())) {
            showDialogGuild()
        }
        // COLUMN_COUNT is 2, so the four items fill two rows.
        binding.rcvBrokenScreen.setGridManager(requireContext(), COLUMN_COUNT, brokenScreenAdapter)
        setUpToolbarTitle()
    }

    /**
     * Switches between the first-open header and the title-with-Play layout based on
     * isSelectedItem, and is called again after every selection.
     */
    private fun setUpToolbarTitle() {
        binding.apply {
            if (!isSelectedItem) {
                layoutTitleFirstOpen.show()
                tvTitle.gone()
                btnPlay.root.gone()
            } else {
                layoutTitleFirstOpen.gone()
                tvTitle.show()
                btnPlay.root.show()
            }
        }
    }

    override fun initData() {
        initDataList()
    }

    private fun initDataList() {
        binding.loading.show()
        val mList = mutableListOf(
            BrokenScreenItem(R.drawable.broken_item_1, R.drawable.broken_1),
            BrokenScreenItem(R.drawable.broken_item_2, R.drawable.broken_2),
            BrokenScreenItem(R.drawable.broken_item_3, R.drawable.broken_3),
            BrokenScreenItem(R.drawable.broken_item_4, R.drawable.broken_4),
        )
        // Keyed by the drawable id in urlImage, so an image already in the cache is not decoded
        // again. Four items on a first visit give four decodes, and a second visit gives none.
        mList.forEach {
            if (Constant.mapImageBroken[it.urlImage] == null) {
                val bitmap = BitmapFactory.decodeResource(requireContext().resources, it.urlImage)
                Constant.mapImageBroken.put(it.urlImage, bitmap)
            }
        }
        binding.loading.gone()
        brokenScreenAdapter.setDataList(mList)
    }

    override fun initListener() {
        /* --- BACK --- */
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBack()
            }
        )
        binding.btnBack.setOnSafeClick { onBack() }
        /* --- HELP --- */
        binding.btnGuild.setOnSafeClick { showDialogGuild() }
        /* --- PLAY --- */
        binding.btnPlay.btnCustom.setOnSafeClick {
            // The id is written before navigation so the touch activity or shake service can read
            // the selected image from preferences.
            SharePrefUtil.setBrokenImg(requireContext(),itemSelected)
            gotoBrokenService()
        }
        // Holds one event name per grid item, in the same order as the data list, and is indexed
        // by the tapped position.
        val trackingList = listOf(
            "CLICK_CHOOSE_BROKEN_ITEM_1",
            "CLICK_CHOOSE_BROKEN_ITEM_2",
            "CLICK_CHOOSE_BROKEN_ITEM_3",
            "CLICK_CHOOSE_BROKEN_ITEM_4"
        )
        brokenScreenAdapter.setOnClickItem { item, pos ->
            trackingEvent(trackingList[pos])
            isSelectedItem = true
            // If the adapter passes a null item, the first entry's id is used instead.
            itemSelected = (item ?: brokenScreenAdapter.dataList.first()).brokenId
            brokenScreenAdapter.setSelectedItem(pos)
            setUpToolbarTitle()
        }
    }

    /** ------------------------------
     * ------------------------------
     *  .......... Click Back ...........
     * ------------------------------
     * ------------------------------*/
    private fun onBack() {
        if (dialogGuild.isShowing()) dialogGuild.hide()
        else {
            trackingEvent("CLICK_BACK_BROKEN_TO_HOME")
            // Navigation runs inside the showInter callback, so the screen only closes after that
            // call hands back control.
            requireActivity().showInter { navigateUp() }
        }
    }

    /** ------------------------------
     * ------------------------------
     *  .......... Guide ...........
     * ------------------------------
     * ------------------------------*/
    private fun showDialogGuild() {
        if (isAdded) {
            if (!dialogGuild.isShowing()) {
                dialogGuild.hide()
            }
            // The checkbox value reported by the dialog is stored as the guide flag, which
            // initView reads on the next visit.
            dialogGuild.show(isShowCheckbox = true) {
                SharePrefUtil.setShowGuild(requireContext(), it)
            }
        }
    }



    /** ------------------------------
     * ------------------------------
     *  .......... Permission ...........
     * ------------------------------
     * ------------------------------*/
    private fun checkPermission(): Boolean {
        // Below API 23 there is no runtime overlay check, so this reports false.
        var permission = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission = Settings.canDrawOverlays(requireContext())
        }
        return permission
    }

    private fun gotoBrokenService() {
        // Runs after an interstitial. Touch mode opens CrackTouchActivity and finishAffinity
        // closes this task's activities. Shake mode starts ShakeService and finishes only this
        // activity. Any other mode value does nothing.
        fun next() {
            requireActivity().showInter {
                when (typeTouchOrShake) {
                    HomeFragment.ITEM_TOUCH -> {
                        trackingEvent("CLICK_PLAY_BROKEN_TOUCH")

                        openActivity(CrackTouchActivity::class.java)
                        requireActivity().finishAffinity()
                    }
                    HomeFragment.ITEM_SHAKE -> {
                        trackingEvent("CLICK_PLAY_BROKEN_SHAKE")

                        requireContext().connectService(ShakeService::class.java)
                        requireActivity().finish()
                    }
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(requireContext())) {
                // Without the permission, the flow stops at the dialog. After granting access in
                // settings, the user must tap Play again to continue.
                showDialogNeedPermission()
            } else {
                next()
            }
        } else {
            // Older devices get a toast and then continue straight away.
            showToast(getString(R.string.device_not_support_overlay))
            next()
        }
    }

    private fun showDialogNeedPermission() {
        needPermissionDialog.show(
            getString(R.string.need_permission),
            getString(R.string.grant_access),
            getString(R.string.cancel),
            false,
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The package URI opens the overlay settings page for this app rather than the
                    // general list.
                    val myIntent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireContext().packageName)
                    )
                    startActivity(myIntent)
                }
            }
        )
    }

    companion object {
        /**
         * This is the number of grid columns used by the layout manager in initView.
         */
        const val COLUMN_COUNT = 2
    }
}
