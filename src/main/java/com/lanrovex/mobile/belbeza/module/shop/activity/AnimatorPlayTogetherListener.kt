/*
 * Chains animations: when the animation this listener is attached to ends, it starts both given
 * animators at the same moment.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator

class AnimatorPlayTogetherListener(
    private val firstAnimator: ObjectAnimator,
    private val secondAnimator: ObjectAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // A fresh AnimatorSet is built on every end event, so the pair starts again each time the
        // listened animation finishes.
        val animatorSet = AnimatorSet()
        animatorSet.play(firstAnimator).with(secondAnimator)
        animatorSet.start()
    }
}
