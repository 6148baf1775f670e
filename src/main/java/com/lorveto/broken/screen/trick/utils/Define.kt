/*
 * Analytics event names passed to trackingEvent. Each value is the same as its constant's name, so
 * the name shown in reports matches the identifier in the code.
 */
package com.lorveto.broken.screen.trick.utils

object Define {

    const val CLICK_BACK_FIRE_SCREEN_TO_HOME = "CLICK_BACK_FIRE_SCREEN_TO_HOME"
    const val CLICK_PLAY_SPLASH = "CLICK_PLAY_SPLASH"
    const val CLICK_PLAY_FIRE = "CLICK_PLAY_FIRE"
    const val CLICK_FIRE_SCREEN = "CLICK_FIRE_SCREEN"
    /**
     * Fire items are numbered 1 to 5 and broken items 1 to 4. Tracking a new item needs a new
     * constant here.
     */
    const val CLICK_CHOOSE_FIRE_ITEM_1 = "CLICK_CHOOSE_FIRE_ITEM_1"
    const val CLICK_CHOOSE_FIRE_ITEM_2 = "CLICK_CHOOSE_FIRE_ITEM_2"
    const val CLICK_CHOOSE_FIRE_ITEM_3 = "CLICK_CHOOSE_FIRE_ITEM_3"
    const val CLICK_CHOOSE_FIRE_ITEM_4 = "CLICK_CHOOSE_FIRE_ITEM_4"
    const val CLICK_CHOOSE_FIRE_ITEM_5 = "CLICK_CHOOSE_FIRE_ITEM_5"
    const val CLICK_CHOOSE_BROKEN_ITEM_1 = "CLICK_CHOOSE_BROKEN_ITEM_1"
    const val CLICK_CHOOSE_BROKEN_ITEM_2 = "CLICK_CHOOSE_BROKEN_ITEM_2"
    const val CLICK_CHOOSE_BROKEN_ITEM_3 = "CLICK_CHOOSE_BROKEN_ITEM_3"
    const val CLICK_CHOOSE_BROKEN_ITEM_4 = "CLICK_CHOOSE_BROKEN_ITEM_4"
    const val CLICK_BACK_BROKEN_TO_HOME = "CLICK_BACK_BROKEN_TO_HOME"
    const val CLICK_PLAY_BROKEN_TOUCH = "CLICK_PLAY_BROKEN_TOUCH"
    const val CLICK_PLAY_BROKEN_SHAKE = "CLICK_PLAY_BROKEN_SHAKE"
    const val CLICK_CRACK_TOUCH = "CLICK_CRACK_TOUCH"
    const val CLICK_CRACK_SHAKE = "CLICK_CRACK_SHAKE"
    const val CLICK_CONTINUE = "CLICK_CONTINUE"
}
