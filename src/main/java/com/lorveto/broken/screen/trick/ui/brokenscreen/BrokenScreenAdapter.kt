/*
 * Shows each broken-screen item in a RecyclerView, highlighting the selected row and filling its
 * image from a bitmap map shared through Constant. Each bound item's image resource is decoded at
 * most once while it stays in that map, and later rows reuse it. setSelectedItem updates the
 * selection flags on dataList, and the rebind then applies the highlight.
 */
package com.lorveto.broken.screen.trick.ui.brokenscreen

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lorveto.broken.screen.trick.R
import com.lorveto.broken.screen.trick.base.BaseAdapterRecyclerView
import com.lorveto.broken.screen.trick.databinding.LayoutItemBrokenScreenBinding
import com.lorveto.broken.screen.trick.model.BrokenScreenItem
import com.lorveto.broken.screen.trick.utils.Constant

class BrokenScreenAdapter : BaseAdapterRecyclerView<BrokenScreenItem, LayoutItemBrokenScreenBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LayoutItemBrokenScreenBinding {
        return LayoutItemBrokenScreenBinding.inflate(inflater, parent, false)
    }

    override fun bindData(
        binding: LayoutItemBrokenScreenBinding,
        item: BrokenScreenItem,
        position: Int
    ) {
        with(binding) {
            // The color is picked from isSelected on every bind, because recycled rows otherwise
            // keep their previous background.
            val backgroundColor = if (item.isSelected) R.color.bg_select_item else R.color.bg_rcv_broken
            layoutRootImage.setBackgroundColor(ContextCompat.getColor(this.root.context, backgroundColor))
            val urlImage = item.urlImage
            // urlImage serves as both the cache key and the resource id given to decodeResource.
            val mapBitmap = Constant.mapImageBroken[urlImage]
            if (mapBitmap != null) {
                imgItem.setImageBitmap(mapBitmap)
            } else {
                // Decode once and keep it in the shared cache
                val bmp = BitmapFactory.decodeResource(this.root.context.resources, item.urlImage)
                Constant.mapImageBroken[urlImage] = bmp
                imgItem.setImageBitmap(bmp)
            }
        }
    }

    /**
     * Clearing every flag first leaves exactly one item selected; position must be a valid
     * dataList index or the access throws.
     */
    fun setSelectedItem(position: Int) {
        dataList.forEach { it.isSelected = false }
        dataList[position].isSelected = true
        // A full rebind is needed so the previously highlighted row also repaints.
        notifyDataSetChanged()
    }


}
