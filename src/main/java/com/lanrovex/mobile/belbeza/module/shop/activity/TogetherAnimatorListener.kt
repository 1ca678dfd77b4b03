/*
 * When the animation it listens to ends, builds a new AnimatorSet and starts the two given
 * animators at the same time.
 */
package com.lanrovex.mobile.belbeza.module.shop.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator

// Once the first animation ends, plays both animators together
class TogetherAnimatorListener(private val oa1:ObjectAnimator,private val oa2:ObjectAnimator): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val oaset = AnimatorSet()
        // with() ties oa2 to oa1's start, so both begin together.
        oaset.play(oa1).with(oa2)
        oaset.start()
    }
}
