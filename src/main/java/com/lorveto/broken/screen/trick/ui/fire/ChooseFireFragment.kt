/*
 * Lets the user pick one of five fire images in a two-column grid and then open FireActivity with
 * that choice. initData fills the shared bitmap cache before handing the list to the adapter, and
 * tapping an item stores its brokenId, highlights it and swaps the first-open header for the title
 * and Play button. Back and Play both go through showInter before navigating.
 */
package com.lorveto.broken.screen.trick.ui.fire

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.lorveto.broken.screen.trick.R
import com.lorveto.broken.screen.trick.base.BaseFragment
import com.lorveto.broken.screen.trick.databinding.FragmentChooseFireBinding
import com.lorveto.broken.screen.trick.model.BrokenScreenItem
import com.lorveto.broken.screen.trick.utils.Constant
import com.lorveto.broken.screen.trick.utils.gone
import com.lorveto.broken.screen.trick.utils.navigateUp
import com.lorveto.broken.screen.trick.utils.openActivity
import com.lorveto.broken.screen.trick.utils.setGridManager
import com.lorveto.broken.screen.trick.utils.setOnSafeClick
import com.lorveto.broken.screen.trick.utils.show
import com.lorveto.broken.screen.trick.utils.showInter
import com.lorveto.broken.screen.trick.utils.trackingEvent

class ChooseFireFragment : BaseFragment<FragmentChooseFireBinding>() {
    /**
     * Controls which header setUpToolbarTitle shows; Play stays hidden until this turns true, so
     * itemSelected has been set before Play can be tapped.
     */
    var isSelectedItem = false
    /**
     * Holds the chosen item's brokenId rather than its list position, and is 0 until an item is
     * tapped.
     */
    var itemSelected = 0
    private val chooseFireAdapter by lazy { ChooseFireAdapter() }
    override fun initView() {
        binding.rcvBrokenScreen.setGridManager(requireContext(), COLUMN_COUNT, chooseFireAdapter)
        setUpToolbarTitle()
    }

    private fun setUpToolbarTitle() {
        if (!isSelectedItem) {
            binding.layoutTitleFirstOpen.show()
            binding.tvTitle.gone()
            binding.btnPlay.root.gone()
        } else {
            binding.layoutTitleFirstOpen.gone()
            binding.tvTitle.show()
            binding.btnPlay.root.show()
        }
    }

    override fun initData() {
        initDataList()
    }

    private fun initDataList() {
        binding.loading.show()
        val allItems = mutableListOf(
            BrokenScreenItem(R.drawable.fire_1, R.drawable.fire_1),
            BrokenScreenItem(R.drawable.fire_2, R.drawable.fire_2),
            BrokenScreenItem(R.drawable.fire_3, R.drawable.fire_3),
            BrokenScreenItem(R.drawable.fire_4, R.drawable.fire_4),
            BrokenScreenItem(R.drawable.fire_5, R.drawable.fire_5)
        )
        // Preload the bitmaps that are not cached yet
        allItems.forEach { item ->
            if (Constant.mapImageBroken[item.urlImage] == null) {
                // Only ids missing from the cache are decoded, so bitmaps cached on an earlier
                // visit or by the adapter are reused.
                val cachedBitmap = BitmapFactory.decodeResource(requireContext().resources, item.urlImage)
                Constant.mapImageBroken[item.urlImage] = cachedBitmap
            }
        }
        binding.loading.gone()
        chooseFireAdapter.setDataList(allItems)
    }

    override fun initListener() {
        // Bound to viewLifecycleOwner so the callback is dropped with the view; system Back
        // follows the same tracked, showInter-gated path as the toolbar button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            }
        )
        binding.btnBack.setOnSafeClick {
            onBack()
        }
        binding.btnPlay.btnCustom.setOnSafeClick {
            trackingEvent("CLICK_PLAY_FIRE")
            requireActivity().showInter { gotoFireActivity() }
        }
        // Looked up by the clicked position, so it needs one entry per item in initDataList, in
        // the same order.
        val trackingItemName = listOf(
            "CLICK_CHOOSE_FIRE_ITEM_1",
            "CLICK_CHOOSE_FIRE_ITEM_2",
            "CLICK_CHOOSE_FIRE_ITEM_3",
            "CLICK_CHOOSE_FIRE_ITEM_4",
            "CLICK_CHOOSE_FIRE_ITEM_5",
        )
        chooseFireAdapter.setOnClickItem { item, index ->
            trackingEvent(trackingItemName[index])
            isSelectedItem = true
            // Uses the first item's brokenId when the callback passes a null item, while the click
            // index still drives the highlight.
            itemSelected = (item ?: chooseFireAdapter.dataList.first()).brokenId
            chooseFireAdapter.setSelectedItem(index)
            setUpToolbarTitle()
        }
    }

    private fun onBack() {
        trackingEvent("CLICK_BACK_FIRE_SCREEN_TO_HOME")
        requireActivity().showInter { navigateUp() }
    }

    private fun gotoFireActivity() {
        val bundle = Bundle().apply {
            putInt("key_fire_choose", itemSelected)
        }
        // finishAffinity then closes this activity and those below it in the task with the same
        // affinity, leaving FireActivity as the remaining screen.
        openActivity(FireActivity::class.java, false, bundle)
        requireActivity().finishAffinity()
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentChooseFireBinding =
        FragmentChooseFireBinding.inflate(inflater, container, false)

    companion object {
        const val COLUMN_COUNT = 2
    }
}
