package com.lorveto.broken.screen.trick.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over dataList whose rows are view bindings; a tap on a row reports its item and
 * position to the listener set with setOnClickItem.
 */
abstract class BaseAdapterRecyclerView<T, VB : ViewBinding> :
    RecyclerView.Adapter<BaseAdapterRecyclerView.BindingHolder<VB>>() {

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    val dataList = mutableListOf<T>()
    private var onClickItem: ((item: T?, position: Int) -> Unit)? = null

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): VB
    abstract fun bindData(binding: VB, item: T, position: Int)

    fun setDataList(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickItem(onClickItem: (item: T?, position: Int) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> =
        BindingHolder(inflateBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        bindData(holder.binding, dataList[position], position)
        holder.binding.root.setOnClickListener {
            val index = holder.bindingAdapterPosition
            onClickItem?.invoke(dataList.getOrNull(index), index)
        }
    }

    override fun getItemCount(): Int = dataList.size
}
