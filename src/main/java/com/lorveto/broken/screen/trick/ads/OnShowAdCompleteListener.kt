/*
 * Declares callbacks for a continue click and a finished ad.
 */
package com.lorveto.broken.screen.trick.ads

interface OnShowAdCompleteListener {
    fun onClickContinue();
    fun onShowAdComplete();
}
