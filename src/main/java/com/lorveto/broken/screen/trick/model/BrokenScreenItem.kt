package com.lorveto.broken.screen.trick.model

/**
 * One image in a picker: urlImage is the drawable shown in the grid, brokenId the one used once
 * it is chosen.
 */
data class BrokenScreenItem(
    val urlImage: Int,
    val brokenId: Int,
    var isSelected: Boolean = false
)
