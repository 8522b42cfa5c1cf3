/*
 * Runs a live wallpaper engine that draws either a stored bitmap or a solid or gradient paint onto
 * its surface, redrawing on a handler loop while visible. The wallpaper type and detail come from
 * WallpaperStateHolder, or from preferences when missing, and checkTypeAndDetail resolves them
 * before each drawing step. Becoming visible posts a runnable whose first run prepares the bitmap
 * or paint through drawWallpaper. Later runs go to drawFrame, which reposts itself after
 * frameDurationMs for as long as the engine is visible. When the type or the detail cannot be
 * resolved, the system and lock wallpapers are cleared instead.
 */
package com.pelvalix.edgelighting.notification

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Rect
import android.os.Build
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import com.basic.withoutbinding.SafeHandler
import com.opensource.svgaplayer.SVGAImageView
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseWallpaperService : WallpaperService() {

    /**
     * Keeps the size, holder, bitmap, paint and timing of one surface, all read and written from
     * coroutines on the main scope.
     */
    inner class WallpaperEngine : Engine() {
        private var isVisible = false
        private val scope: CoroutineScope by lazy { MainScope() }
        /**
         * Each run launches one coroutine for one draw step, so the frame loop is this runnable
         * posted again and again by drawFrame.
         */
        private val runnable = Runnable {
            scope.launch {
                runDrawRunner()
            }
        }
        /**
         * Created on the first visibility change, so no frame is scheduled before the engine has
         * been shown once.
         */
        private var handler: SafeHandler? = null

        // 默认 50毫秒 20帧
        private var frameDurationMs: Long = 50

        private var imageRes = 0

        /**
         * Surface size from onSurfaceChanged; it sizes the destination rect and the end point of
         * the colour gradient.
         */
        private var width = 0
        private var height = 0

        private var bitmap: Bitmap? = null

        /** Set once drawWallpaper has prepared this engine's bitmap or paint; later frames only redraw. */
        private var prepared = false

        private var rect: Rect? = null

        private var holder: SurfaceHolder? = null

        /**
         * Replaced by a fresh paint when a colour-array wallpaper is prepared; bitmaps are drawn
         * with it too.
         */
        private var paint: Paint? = Paint()

        /**
         * Both values start empty and are filled from WallpaperStateHolder in init, or later from
         * preferences.
         */
        private var wallpaperType = ""

        private var wallpaperDetail = ""

        private var gradientIndex = INITIAL_INDEX

        private var hasChange = false

        private var canvas: Canvas? = null

        private var linearGradient: LinearGradient? = null

        private var svgaImageView: SVGAImageView? = null

        private var marqueeCircleWithShapeView: MarqueeCircleWithShapeView? = null

        /**
         * Holds the strings "0" to "29"; a detail equal to one of them is a bare index that still
         * needs converting to a drawable name.
         */
        private val lightBorders =
            Array(30) { it.toString() }

        /**
         * Holds the strings "0" to "5", the bare indexes accepted for magic border wallpapers.
         */
        private val magicBorders =
            Array(6) { it.toString() }

        /**
         * Resolves the type first, so frameDurationMs is set before the first frame is posted.
         */
        init {
            scope.launch {
                val selection = WallpaperStateHolder.currentWallpaper
                if (selection !== null) {
                    wallpaperType = selection.type
                    wallpaperDetail = selection.detail
                }
                checkTypeAndDetail {
                    runDrawLoop()
                }
                runDrawLoop()
            }
        }

        /**
         * Fills missing type and detail from preferences or the current selection, then runs
         * [doNext] on the main thread; clears the wallpaper when either value is missing.
         */
        suspend fun checkTypeAndDetail(doNext: suspend CoroutineScope.() -> Unit) {
            // Preference reads and writes run off the main thread; only doNext is switched back to
            // Main.
            withContext(Dispatchers.IO) {
                if (wallpaperType.isEmpty()) {
                    wallpaperType = MethodUtils.getPreference(PrefKeys, "wallpaper_type", "")
                }
                if (wallpaperDetail.isEmpty()) {
                    wallpaperDetail = MethodUtils.getPreference(PrefKeys, "wallpaper_detail", "")
                }

                // numeric details are converted to drawable names
                if (wallpaperType == "light_border_wallpaper") {
                    // For example, a stored detail of "4" becomes "iv_wallpaper_5" and is written
                    // back, so the next read finds the name.
                    if (lightBorders.contains(wallpaperDetail)) {
                        wallpaperDetail = "iv_wallpaper_" + (wallpaperDetail.toInt() + 1)
                        MethodUtils.putPreference(PrefKeys, "wallpaper_detail", wallpaperDetail)
                    }
                }

                // numeric details are converted to drawable names
                if (wallpaperType == "magic_border_wallpaper") {
                    if (magicBorders.contains(wallpaperDetail)) {
                        wallpaperDetail = "iv_magic_wallpaper_" + (wallpaperDetail.toInt() + 1)
                        MethodUtils.putPreference(PrefKeys, "wallpaper_detail", wallpaperDetail)
                    }
                }

                // With a current selection, its values fill only the blanks; without one, a
                // complete pair becomes the new selection, and an incomplete pair clears the
                // wallpaper.
                val selection = WallpaperStateHolder.currentWallpaper
                if (selection !== null) {
                    if (wallpaperType.isEmpty()) {
                        wallpaperType = selection.type
                    }
                    if (wallpaperDetail.isEmpty()) {
                        wallpaperDetail = selection.detail
                    }
                } else {
                    if (wallpaperType.isEmpty() || wallpaperDetail.isEmpty()) {
                        clearWallpaper()
                    } else {
                        WallpaperStateHolder.currentWallpaper = WallpaperSelection(wallpaperType, wallpaperDetail)
                    }
                }

                // Checked again because the selection may have left a value empty; doNext runs
                // only when both are set.
                if (wallpaperType.isEmpty()) {
                    clearWallpaper()
                } else {
                    if (wallpaperDetail.isEmpty()) {
                        clearWallpaper()
                    } else {
                        withContext(Dispatchers.Main) {
                            doNext()
                        }
                    }
                }
            }
        }

        /**
         * Maps six magic wallpaper names to fixed negative indexes; any other name gives
         * INITIAL_INDEX.
         */
        fun magicWallpaperIndex(bgDrawable: String): Int {
            return when (bgDrawable) {
                "iv_magic_wallpaper_2" -> -4
                "iv_magic_wallpaper_3" -> -3
                "iv_magic_wallpaper_4" -> -5
                "iv_magic_wallpaper_5" -> -6
                "iv_magic_wallpaper_6" -> -7
                "iv_magic_wallpaper_7" -> -8
                else -> INITIAL_INDEX
            }
        }

        /**
         * Stops the frame loop before clearing, so no further frame is drawn.
         */
        fun clearWallpaper() {
            handler?.removeCallbacks(runnable)
            val manager = WallpaperManager.getInstance(EdgeLightingManager.getInstance().context)
            try {
                // Clearing with these flags needs API 24; on older releases only the loop is
                // stopped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    manager.clear(WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Until the wallpaper is prepared the type is resolved and the bitmap or paint made.
         * Otherwise what was prepared is redrawn.
         */
        private suspend fun runDrawRunner() {
            // The prepared flag is set only by drawWallpaper, so every post before that retries
            // the preparation.
            if (!prepared) {
                checkTypeAndDetail {
                    drawWallpaper()
                }
            } else {
                drawFrame()
            }
        }

        private suspend fun runDrawLoop() {
            checkTypeAndDetail {
                // Picks a 2 ms delay only when no selection is stored and the type is one of the
                // three bitmap types, otherwise 50 ms.
                val i = if ((WallpaperStateHolder.currentWallpaper == null)
                    && (wallpaperType == "exclusive_wallpaper"
                            || wallpaperType == "magic_border_wallpaper"
                            || wallpaperType == "light_border_wallpaper")
                ) {
                    2
                } else {
                    50
                }
                frameDurationMs = i.toLong()
            }
        }

        /**
         * next frame
         */
        private suspend fun drawFrame() {
            try {
                val lockedCanvas = holder?.lockCanvas()
                // Kept in the field so the finally block can unlock it; when lockCanvas gives null
                // the field is null and no unlock is attempted.
                canvas = lockedCanvas
                if (lockedCanvas != null) {
                    // The canvas stays locked while the type is rechecked on the IO dispatcher and
                    // the drawing returns to Main.
                    checkTypeAndDetail {
                        val bg = bitmap
                        val dst = rect
                        if (bg != null && dst != null) {
                            // A null source rect draws the whole bitmap scaled into dst, which
                            // covers the surface.
                            lockedCanvas.drawBitmap(bg, null, dst, paint)
                        } else if (wallpaperType == "background_color_array") {
                            paint?.let { lockedCanvas.drawPaint(it) }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Unlocking sits in finally so that a failed draw does not leave the surface
                // locked.
                try {
                    val canvas = canvas
                    val holder = holder
                    if (canvas != null && holder != null) {
                        holder.unlockCanvasAndPost(canvas)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Removing before posting keeps at most one pending runnable, even when a visibility
            // change has posted one as well.
            handler?.removeCallbacks(runnable)
            if (isVisible) {
                handler?.postDelayed(runnable, frameDurationMs)
            }
        }

        /**
         * Bitmap types are loaded from drawables or storage and cropped to the screen, colour
         * arrays become a paint, and photo types are decoded from a path; it then sets the delay
         * and draws the first frame.
         */
        private suspend fun drawWallpaper() {
            if (wallpaperType == "exclusive_wallpaper"
                || wallpaperType == "magic_border_wallpaper"
                || wallpaperType == "light_border_wallpaper"
            ) {
                coroutineScope {
                    if (wallpaperType == "light_border_wallpaper") {
                        if (lightBorders.contains(wallpaperDetail)) {
                            // Repeats the index-to-name conversion, and also records the pair in
                            // WallpaperStateHolder.
                            val key = "iv_wallpaper_"
                            val detailI = wallpaperDetail.toInt()
                            val str = key + (detailI + 1)
                            wallpaperDetail = str

                            MethodUtils.putPreference(PrefKeys, "wallpaper_detail", wallpaperDetail)
                            WallpaperStateHolder.currentWallpaper = WallpaperSelection(wallpaperType, wallpaperDetail)
                        }
                    }
                    if (wallpaperType == "magic_border_wallpaper") {
                        if (magicBorders.contains(wallpaperDetail)) {
                            val key = "iv_magic_wallpaper_"
                            val detailI = wallpaperDetail.toInt()
                            wallpaperDetail = key + (detailI + 1)

                            MethodUtils.putPreference(PrefKeys, "wallpaper_detail", wallpaperDetail)
                            WallpaperStateHolder.currentWallpaper = WallpaperSelection(wallpaperType, wallpaperDetail)
                        }
                    }
                }

                val bgBitmap = coroutineScope {
                    val builder = BitmapFactory.Options()
                    // RGB_565 uses two bytes per pixel and has no alpha channel.
                    builder.inPreferredConfig = Bitmap.Config.RGB_565
                    // inPurgeable and inInputShareable are deprecated
                    builder.inPurgeable = true
                    builder.inInputShareable = true
                    // The loader resolves a drawable id from the detail name in the shared
                    // context's package.
                    loadBitmap(builder) {
                        imageRes = EdgeLightingManager.getInstance().context.resources
                            .getIdentifier(wallpaperDetail, "drawable", EdgeLightingManager.getInstance().context.packageName)
                        BitmapFactory.decodeResource(EdgeLightingManager.getInstance().context.resources, imageRes, builder)
                    }
                }

                if (bgBitmap != null) {
                    // Cropped to the screen's aspect ratio so that drawing into the surface rect
                    // does not distort the image.
                    bitmap = centerCropBitmap(bgBitmap, AppUtils.getScreenWidth(EdgeLightingManager.getInstance().context), AppUtils.getScreenHeight(EdgeLightingManager.getInstance().context))
                    rect = Rect(0, 0, width, height)
                }
                // Recycles the uncropped source only when cropping produced a new bitmap; when the
                // crop returned the same object, it is the one now stored in bitmap.
                if (bgBitmap !== bitmap) bgBitmap?.recycle()
            }

            if (wallpaperType == "background_color_array") {
                paint = Paint()
                paint?.isAntiAlias = true
                paint?.style = Paint.Style.FILL
                // colors are stored as integers separated by "|"; several run as a diagonal
                // gradient from the top-left to the bottom-right corner, one fills the surface
                val colors = wallpaperDetail.split("|").map { it.toInt() }.toIntArray()
                // With "a|b|c" the gradient runs through the three colours; a single value such as
                // "a" fills the surface with one colour. Each piece must be a decimal integer.
                if (colors.size > 1) {
                    paint?.shader = LinearGradient(0F, 0F, width.toFloat(), height.toFloat(), colors, null, Shader.TileMode.MIRROR)
                } else {
                    paint?.color = colors[0]
                }
            }
            // The bitmap is not cropped here, so drawFrame stretches the decoded file over the
            // whole surface; a null decode leaves nothing to draw.
            if (wallpaperType == "background_photo" || wallpaperType == "background_current_wall_paper") {
                // wallpaperDetail holds a file path for these two types
                bitmap = BitmapFactory.decodeFile(wallpaperDetail, BitmapFactory.Options().apply {
                    inPreferredConfig = Bitmap.Config.RGB_565
                })
                rect = Rect(0, 0, width, height)
            }
            // From here on runDrawRunner only calls drawFrame, and the chosen bitmap or paint is
            // reused.
            prepared = true
            runDrawLoop()
            // This first frame also starts the repost chain.
            drawFrame()
        }

        /**
         * Downloaded wallpapers above number 12 are read from storage, everything else from [loader].
         * Null when neither gives a picture.
         */
        private fun loadBitmap(options: BitmapFactory.Options, loader: () -> Bitmap?): Bitmap? {
            // The number after the last underscore decides the source, e.g. "iv_wallpaper_15"
            // gives 15, while a non-numeric tail counts as 0.
            val res = wallpaperDetail.split("_").lastOrNull()
            val resNum = res?.toIntOrNull() ?: 0
            // Magic border and other types always use the loader; light border and exclusive
            // wallpapers numbered 13 and up look for a file first and fall back to the loader.
            return if ((wallpaperType != "light_border_wallpaper" && wallpaperType != "exclusive_wallpaper") || resNum <= 12) {
                loader()
            } else {
                val file = File(WallpaperStorage.getWallpaperPath(wallpaperDetail))
                val fileBitmap = if (file.exists()) {
                    BitmapFactory.decodeFile(file.absolutePath, options)
                } else {
                    loader()
                }
                fileBitmap
            }
        }

        /**
         * Only stores the size; rect and gradient pick it up when the wallpaper is next prepared.
         */
        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            this.width = width
            this.height = height
            super.onSurfaceChanged(holder, format, width, height)
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // Kept for drawFrame, which locks and posts canvases through it.
            this.holder = holder
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            // Clearing visibility as well stops drawFrame from reposting after a frame already in
            // progress.
            isVisible = false
            handler?.removeCallbacks(runnable)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            isVisible = visible
            // SafeHandler is built on the application context.
            if (handler == null) {
                handler = SafeHandler(BaseApplication.appContext)
            }
            if (visible) {
                handler?.removeCallbacks(runnable)
                // Clearing first means showing the wallpaper again starts a single fresh loop
                // right away.
                handler?.post(runnable)
            } else {
                handler?.removeCallbacks(runnable)
            }
        }

        /**
         * cover and center crop bitmap
         */
        private fun centerCropBitmap(bitmap: Bitmap, screenWidth: Int, screenHeight: Int): Bitmap {
            val originalWidth = bitmap.width
            val originalHeight = bitmap.height
            val bitmapAspectRatio = originalWidth.toFloat() / originalHeight
            val screenAspectRatio = screenWidth.toFloat() / screenHeight
            // Equal ratios need no crop, and the same bitmap is returned.
            if (bitmapAspectRatio == screenAspectRatio) {
                return bitmap
            }
            val x: Int
            val y: Int
            val cropWidth: Int
            val cropHeight: Int
            // Example with a 1000x2000 screen (ratio 0.5): a 2000x1000 bitmap keeps height 1000,
            // width becomes 500, x = 750; a 1000x3000 bitmap keeps width 1000, height becomes
            // 2000, y = 500.
            if (bitmapAspectRatio > screenAspectRatio) {
                // 调整图片的宽度，使图片覆盖屏幕的宽度
                cropHeight = originalHeight
                cropWidth = (cropHeight * screenAspectRatio).toInt()
                x = (originalWidth - cropWidth) / 2
                y = 0
            } else {
                // 调整图片的高度，使图片覆盖屏幕的高度
                cropWidth = originalWidth
                cropHeight = (cropWidth / screenAspectRatio).toInt()
                x = 0
                y = (originalHeight - cropHeight) / 2
            }
            // Cuts the centred region out of the source, which is left as it is; the caller
            // decides whether to recycle it.
            val croppedBitmap = Bitmap.createBitmap(bitmap, x, y, cropWidth, cropHeight)
            return croppedBitmap
        }
    }
}

/**
 * Starting value of gradientIndex and the fallback result of magicWallpaperIndex.
 */
private const val INITIAL_INDEX = -2
