package com.lorveto.broken.screen.trick.model

/**
 * One effect on Home: its id (HomeFragment's ITEM_ values), image, name and selection.
 */
data class HomeItem(
    val id: Int?,
    val urlImage: Int,
    val name: String,
    var isSelected: Boolean = false
)
