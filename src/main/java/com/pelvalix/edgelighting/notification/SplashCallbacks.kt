/*
 * Splash screen listeners. A float animator moves the SplashProgressView, its end resets the bar,
 * and the app-open ad's result cancels that animator and opens MainActivity.
 */
package com.pelvalix.edgelighting.notification

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import com.pelvalix.edgelighting.notification.databinding.ActivitySplashBinding
import com.pelvalix.edgelighting.notification.ui.activity.MainActivity
import com.pelvalix.edgelighting.notification.ui.activity.SplashActivity
import com.pelvalix.edgelighting.notification.view.SplashProgressView

/** Moves the splash progress bar with its animator. */
class ProgressUpdateListener(private val view: SplashProgressView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires a float animator, such as one built with ValueAnimator.ofFloat; any
        // other value type throws ClassCastException.
        view.setProgress(animation.animatedValue as Float)
    }
}

/** Clears the splash progress bar when its animator ends. */
class ProgressEndListener(private val view: SplashProgressView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.setProgress(SplashProgressView.INITIAL_VALUE.toFloat())
    }
}

/** After the splash interstitial (shown or not) the splash hands over to the main screen. */
class AdShowCallback(private val activity: SplashActivity, private val binding: ActivitySplashBinding) : AppOpenAdAdapter() {
    fun onResult(shown: Boolean) {
        // Cancelling first stops further progress updates; ValueAnimator.cancel also delivers
        // onAnimationEnd to the animator's listeners.
        binding.splashProgressView.animator.cancel()
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Finishing after the start takes the splash off the back stack, so Back from MainActivity
        // does not return to it.
        activity.finish()
    }

    override fun onComplete(success: Boolean) {
        onResult(success)
    }
}
