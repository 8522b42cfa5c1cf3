/*
 * Previews an image Uri passed as a string extra. On confirm it decodes the image, saves the
 * bitmap through MethodUtils and hands the saved path to WallpaperStateHolder before closing; back
 * and cancel just close.
 */
package com.pelvalix.edgelighting.notification.ui.activity

import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.WallpaperStateHolder
import com.pelvalix.edgelighting.notification.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the picture picked from the gallery (extra "picture_uri"); confirm saves a copy and applies it
 * as the background picture. Minimal: no zoom/crop, the picture is taken whole.
 */
class PicturePickActivity : BaseActivity() {
    override fun initContent() {
        setContentView(R.layout.activity_picture_pick)
    }

    override fun initData() {
        val uri = Uri.parse(intent.getStringExtra("picture_uri") ?: "")
        findViewById<ImageView>(R.id.mPhotoView)!!.setImageURI(uri)
        findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.tv_cancel)!!.setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.tv_confirm)!!.setOnClickListener {
            // lifecycleScope cancels the job if the activity is destroyed. The decode runs on the
            // IO dispatcher so that a large image does not block the main thread.
            lifecycleScope.launch {
                val bitmap = withContext(Dispatchers.IO) {
                    contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                } ?: return@launch
                // If the stream is null or the image cannot be decoded, the result is null and the
                // launch returns before saving or finishing, which leaves the preview open. Saving
                // runs back on the main thread.
                val path = MethodUtils.saveScreenShot(bitmap)
                WallpaperStateHolder.INSTANCE.setWallpaper(this@PicturePickActivity, "background_photo", path, 4894)
                finish()
            }
        }
    }
}
