/*
 * Shows HomeItem entries in a RecyclerView through the base adapter, binding each row's name,
 * image and background colour. A single selection is kept in the items' isSelected flags.
 * setSelectedItem rewrites those flags, and bindData reads them to choose the highlight colour.
 */
package com.lorveto.broken.screen.trick.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lorveto.broken.screen.trick.R
import com.lorveto.broken.screen.trick.base.BaseAdapterRecyclerView
import com.lorveto.broken.screen.trick.databinding.LayoutItemHomeBinding
import com.lorveto.broken.screen.trick.model.HomeItem

class HomeAdapter : BaseAdapterRecyclerView<HomeItem, LayoutItemHomeBinding>() {

    companion object {
        const val BACKGROUND_RESOURCE_DEFAULT = R.color.bg_rcv_broken
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): LayoutItemHomeBinding {
        return LayoutItemHomeBinding.inflate(inflater, parent, false)
    }

    /**
     * The background follows the item's isSelected flag, so rows show the right colour after
     * setSelectedItem refreshes the list; urlImage is used as a drawable resource id.
     */
    override fun bindData(binding: LayoutItemHomeBinding, item: HomeItem, position: Int) {
        binding.apply {
            layoutRootImage.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (item.isSelected) {
                        R.color.bg_select_item
                    } else {
                        BACKGROUND_RESOURCE_DEFAULT
                    }
                )
            )
            tvNameBroken.text = item.name
            imgItem.setImageResource(item.urlImage)
        }
    }

    /**
     * Clears every flag before setting one, so at most one item is selected; positionSelected must
     * be a valid index into dataList. Every row is rebound because the previous selection's
     * position is not kept.
     */
    fun setSelectedItem(positionSelected: Int) {
        dataList.forEach { homeItem ->
            homeItem.isSelected = false
        }
        dataList[positionSelected].isSelected = true
        notifyDataSetChanged()
    }
}
