/*
 * Shows each item as a grid cell whose border reflects its selection flag and whose image comes
 * from a shared bitmap cache, decoding the drawable only when the cache has no entry;
 * setSelectedItem leaves exactly one item selected.
 */
package com.lorveto.broken.screen.trick.ui.fire

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorveto.broken.screen.trick.R
import com.lorveto.broken.screen.trick.base.BaseAdapterRecyclerView
import com.lorveto.broken.screen.trick.databinding.LayoutItemFireBinding
import com.lorveto.broken.screen.trick.model.BrokenScreenItem
import com.lorveto.broken.screen.trick.utils.Constant

class ChooseFireAdapter :
    BaseAdapterRecyclerView<BrokenScreenItem, LayoutItemFireBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LayoutItemFireBinding = LayoutItemFireBinding.inflate(inflater, parent, false)

    override fun bindData(binding: LayoutItemFireBinding, item: BrokenScreenItem, position: Int) {
        val context: Context = binding.root.context
        binding.layoutBorder.setBackgroundResource(
            if (item.isSelected) R.drawable.bg_selected_fire
            else R.drawable.bg_unselect_fire
        )
        // urlImage is passed to decodeResource, so it is a drawable resource id and the cache is
        // keyed by that id; the fragment's preload normally fills it, making the decode branch a
        // fallback.
        val cachedBitmap = Constant.mapImageBroken[item.urlImage]
        if (cachedBitmap != null) {
            binding.imgItem.setImageBitmap(cachedBitmap)
        } else {
            // Decode once and keep it in the shared cache
            val newBitmap = BitmapFactory.decodeResource(context.resources, item.urlImage)
            Constant.mapImageBroken[item.urlImage] = newBitmap
            binding.imgItem.setImageBitmap(newBitmap)
        }
    }

    /**
     * The index must be a valid position in dataList; clearing every flag first keeps a single
     * selection, and the full refresh redraws both the old and the new selected border.
     */
    fun setSelectedItem(index: Int) {
        dataList.forEach { it.isSelected = false }
        dataList[index].isSelected = true
        notifyDataSetChanged()
    }
}
