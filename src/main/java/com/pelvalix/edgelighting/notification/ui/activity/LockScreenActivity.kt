/*
 * Runs as a lock-screen activity that shows the current time, the date and a passed-in
 * notification icon, and closes when the slide view's lock listener fires. initWindow sets the
 * window behaviour, initContent inflates the layout and builds the binding, and initData fills it
 * in. initData does nothing while binding is null, so it depends on initContent having run first.
 */
package com.pelvalix.edgelighting.notification.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.text.format.DateFormat
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.base.BaseActivity
import com.pelvalix.edgelighting.notification.databinding.ActivityLockScreenBinding
import com.pelvalix.edgelighting.notification.view.SlideLockView
import java.util.Date

/**
 * Shown over the lock screen for a notification whose content is hidden: time, date and the
 * notification's icon; sliding the lock bar closes it.
 */
class LockScreenActivity : BaseActivity() {
    var binding: ActivityLockScreenBinding? = null

    override fun initWindow() {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    }

    override fun initContent() {
        val root = layoutInflater.inflate(R.layout.activity_lock_screen, null) as ConstraintLayout
        // requireViewById throws if an id is not in the inflated layout, so a missing view fails
        // here. The arguments follow the order of the binding constructor's parameters.
        binding = ActivityLockScreenBinding(
            root, root.requireViewById<Group>(R.id.group_lock), root.requireViewById<ConstraintLayout>(R.id.cl_lock),
            root.requireViewById<SlideLockView>(R.id.mSlideLockView), root.requireViewById<ImageView>(R.id.iv_lock_bg),
            root.requireViewById<ImageView>(R.id.iv_lock_icon), root.requireViewById<TextView>(R.id.tv_lock_time),
            root.requireViewById<TextView>(R.id.tv_lock_date), root.requireViewById<ImageView>(R.id.iv_lock_notification)
        )
        setContentView(root)
    }

    override fun initData() {
        val viewBinding = binding ?: return
        // One Date feeds both texts, so time and date describe the same instant; two separate
        // Dates could show 00:00 beside the previous day's date around midnight.
        val now = Date()
        viewBinding.firstText.text = DateFormat.getTimeFormat(this).format(now)
        viewBinding.secondText.text = DateFormat.getDateFormat(this).format(now)
        // An extra that is neither an Icon nor a Bitmap, or no extra at all, leaves the image as
        // the layout sets it.
        when (val icon = intent.extras?.get("notification_icon")) {
            is Icon -> viewBinding.thirdImage.setImageIcon(icon)
            is Bitmap -> viewBinding.thirdImage.setImageBitmap(icon)
        }
        viewBinding.slideLockView.setLockListener { finish() }
    }
}
