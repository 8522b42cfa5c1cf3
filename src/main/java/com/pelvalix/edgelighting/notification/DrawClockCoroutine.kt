/*
 * Prepares a wallpaper engine's drawing state from its wallpaperType and wallpaperDetail strings.
 * The when picks one of two animated renderers for the engine: an SVGAImageView fed an .svga asset
 * through AssetCacheManager, or a MarqueeCircleWithShapeView given a shape name and a color
 * configuration. Each branch that picks one renderer sets the other view field to null, and the
 * engine's ready and currentIndex fields record which path ran. After the when, background types
 * also get either a diagonal LinearGradient on the engine's paint or a decoded bitmap with a
 * destination rect. Work placed inside the ThemeRepository and preferenceStore observe callbacks
 * happens only when those callbacks run, not at a fixed point in this function.
 */
package com.pelvalix.edgelighting.notification

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as an extension on BaseWallpaperService so the body can reach its resources and
 * preferenceStore. All results are written into drawState rather than returned, and scope is not
 * read in the body shown.
 */
suspend fun BaseWallpaperService.drawClock(
    drawState: BaseWallpaperService.WallpaperEngine,
    scope: CoroutineScope
) {
    // Only the two border wallpaper strings have their own branches. Every other type, including
    // the background types handled after the when, goes to else and registers the edge-params
    // observer.
    when (drawState.wallpaperType) {

        "magic_border_wallpaper" -> {
            // Clearing marqueeView before the SVGA view is created keeps only one renderer set on
            // the engine. An SVGAImageView that already exists is reused rather than rebuilt.
            drawState.marqueeView = null
            if (drawState.svgaView == null) {
                drawState.svgaView = SVGAImageView(Preferences.getInstance().context)
            }
            drawState.svgaView?.apply {
                visibility = View.VISIBLE
                // magicWallpaperIndex turns the detail string into a signed index. The code below
                // reads only the range -8..-2 as an effect.
                val index = drawState.magicWallpaperIndex(drawState.wallpaperDetail)
                val wrapInList = listOf(this)
                // Only indexes -8 through -2 load an asset. Inside that range, -4 is the only
                // value with no case of its own, so it falls to else and loads snow.svga. An index
                // outside the range leaves the view visible but loads nothing into it.
                if (index in -8..-2) {
                    when (index) {
                        -2 -> "fire"
                        -3 -> "flash"
                        -5 -> "neon"
                        -6 -> "starry"
                        -7 -> "rose"
                        -8 -> "dark"
                        else -> "snow"

                    }.let {
                        // A new AssetCacheManager is built on every call. The view is wrapped in a
                        // one-element list for SvgaListCallback, so index -5, for example,
                        // requests "neon.svga" for this single view.
                        AssetCacheManager(
                            Preferences.getInstance().context
                        ).load(
                            "$it.svga",
                            SvgaListCallback(wrapInList)
                        )
                    }
                }
            }
            // currentIndex is stored even when the index was outside -8..-2 and no asset was
            // requested.
            drawState.currentIndex = drawState.magicWallpaperIndex(drawState.wallpaperDetail)
            // The magic border path marks the engine ready at once, without waiting for the asset
            // load to finish.
            drawState.ready = true
        }

        "light_border_wallpaper" -> {
            // This is the mirror of the magic branch: the SVGA view is dropped, and any marquee
            // view already on the engine is reused.
            drawState.svgaView = null
            if (drawState.marqueeView == null) {
                drawState.marqueeView = MarqueeCircleWithShapeView(Preferences.getInstance().context)
            }
            drawState.marqueeView?.apply {
                visibility = View.VISIBLE
                // Maps wallpaperDetail to a shape resource name. Several details share one name
                // (iv_wallpaper_6, 25 and 26 all give sticker_15), and any detail not listed falls
                // back to default_1. The color table inside the callback is keyed on the same
                // strings, so a new wallpaper needs an entry in both tables.
                when (drawState.wallpaperDetail) {
                    "iv_wallpaper_1" -> "default_1"
                    "iv_wallpaper_2" -> "default_10"
                    "iv_wallpaper_3" -> "pet_2"
                    "iv_wallpaper_4" -> "default_7"
                    "iv_wallpaper_5" -> "default_8"
                    "iv_wallpaper_7" -> "default_5"
                    "iv_wallpaper_8" -> "pet_4"
                    "iv_wallpaper_9" -> "emoji_2"
                    "iv_wallpaper_10" -> "food_12"
                    "iv_wallpaper_11" -> "pet_14"
                    "iv_wallpaper_12" -> "pet_12"
                    "iv_wallpaper_13" -> "shape_6"
                    "iv_wallpaper_14" -> "default_1"
                    "iv_wallpaper_15" -> "default_1"
                    "iv_wallpaper_16" -> "default_7"
                    "iv_wallpaper_17" -> "sticker_12"
                    "iv_wallpaper_18" -> "pet_16"
                    "iv_wallpaper_19" -> "emoji_8"
                    "iv_wallpaper_20" -> "shape_8"
                    "iv_wallpaper_21" -> "food_12"
                    "iv_wallpaper_22" -> "emoji_8"
                    "iv_wallpaper_23" -> "shape_2"
                    "iv_wallpaper_24" -> "pet_1"
                    "iv_wallpaper_6",
                    "iv_wallpaper_25",
                    "iv_wallpaper_26" -> "sticker_15"

                    "iv_wallpaper_27" -> "sticker_14"
                    "iv_wallpaper_28" -> "sticker_8"
                    "iv_wallpaper_29" -> "sticker_6"
                    "iv_wallpaper_30" -> "shape_1"
                    else -> "default_1"
                }.let { shapeRes ->
                    ThemeRepository.observeConfig { config ->
                        when (drawState.wallpaperDetail) {
                            "iv_wallpaper_1" -> intArrayOf(
                                Color.parseColor("#ff3030"),
                                Color.parseColor("#ff7245"),
                                Color.parseColor("#ffa722")
                            )

                            "iv_wallpaper_2" -> intArrayOf(
                                Color.parseColor("#ff1616"),
                                Color.parseColor("#1339ff")
                            )

                            "iv_wallpaper_3" -> intArrayOf(
                                Color.parseColor("#00ffe6"),
                                Color.parseColor("#ff0080")
                            )

                            "iv_wallpaper_4" -> intArrayOf(
                                Color.parseColor("#00ff85"),
                                Color.parseColor("#00bae3"),
                                Color.parseColor("#00ffb2"),
                                Color.parseColor("#000000"),
                                Color.parseColor("#174aff")
                            )

                            "iv_wallpaper_5" -> intArrayOf(
                                Color.parseColor("#00ff75"),
                                Color.parseColor("#48d3ff"),
                                Color.parseColor("#c67dff"),
                                Color.parseColor("#ff38d3")
                            )

                            "iv_wallpaper_6" -> intArrayOf(
                                Color.parseColor("#ffdb5b"),
                                Color.parseColor("#ffffff"),
                                Color.parseColor("#6dedff")
                            )

                            "iv_wallpaper_7" -> intArrayOf(
                                Color.parseColor("#ffbafc"),
                                Color.parseColor("#ff739d"),
                                Color.parseColor("#ffb800"),
                                Color.parseColor("#a863ff"),
                                Color.parseColor("#5383ff")
                            )

                            "iv_wallpaper_8" -> intArrayOf(
                                Color.parseColor("#ffffff"),
                                Color.parseColor("#f25bff"),
                                Color.parseColor("#ff6b00"),
                                Color.parseColor("#6dedff"),
                                Color.parseColor("#d8ffb9")
                            )

                            "iv_wallpaper_9" -> intArrayOf(
                                Color.parseColor("#ffffff"),
                                Color.parseColor("#f25bff"),
                                Color.parseColor("#6dedff"),
                                Color.parseColor("#439800")
                            )

                            "iv_wallpaper_10" -> intArrayOf(
                                Color.parseColor("#67bfff"),
                                Color.parseColor("#ffbbf8"),
                                Color.parseColor("#ffe68c"),
                                Color.parseColor("#a5deff"),
                                Color.parseColor("#96a7ff")
                            )

                            "iv_wallpaper_11" -> intArrayOf(
                                Color.parseColor("#ff5b5b"),
                                Color.parseColor("#ffb800"),
                                Color.parseColor("#a863ff"),
                                Color.parseColor("#fffa82")
                            )

                            "iv_wallpaper_12" -> intArrayOf(
                                Color.parseColor("#e6ffa0"),
                                Color.parseColor("#eb00ff"),
                                Color.parseColor("#fffa7c"),
                                Color.parseColor("#ff5f49")
                            )

                            "iv_wallpaper_13" -> intArrayOf(
                                Color.parseColor("#FF0000"),
                                Color.parseColor("#FFEF5A"),
                                Color.parseColor("#FF0000"),
                            )

                            "iv_wallpaper_14" -> intArrayOf(
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#41ECFB"),
                                Color.parseColor("#0F44FF"),
                                Color.parseColor("#41ECFB"),
                            )

                            "iv_wallpaper_15" -> intArrayOf(
                                Color.parseColor("#FFFE73"),
                                Color.parseColor("#FE7A2F"),
                                Color.parseColor("#FFFC6E"),
                                Color.parseColor("#FF6012"),
                            )

                            "iv_wallpaper_16" -> intArrayOf(
                                Color.parseColor("#14F1FF"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#072FFF"),
                            )

                            "iv_wallpaper_17" -> intArrayOf(
                                Color.parseColor("#EF31FF"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#16E3FF"),
                                Color.parseColor("#EF31FF"),
                            )

                            "iv_wallpaper_18" -> intArrayOf(
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#F25BFF"),
                                Color.parseColor("#6DEDFF"),
                                Color.parseColor("#B3F3FE"),
                            )

                            "iv_wallpaper_19" -> intArrayOf(
                                Color.parseColor("#FF7A00"),
                                Color.parseColor("#FFEF5A"),
                                Color.parseColor("#FF7A00"),

                                )

                            "iv_wallpaper_20" -> intArrayOf(
                                Color.parseColor("#FF0000"),
                                Color.parseColor("#FFEF5A"),
                                Color.parseColor("#FF0000"),
                            )

                            "iv_wallpaper_21" -> intArrayOf(
                                Color.parseColor("#1887FF"),
                                Color.parseColor("#FF44E4"),
                                Color.parseColor("#FFDB01"),
                            )

                            "iv_wallpaper_22" -> intArrayOf(
                                Color.parseColor("#FF7A00"),
                                Color.parseColor("#FFE711"),
                                Color.parseColor("#FF7A00"),
                            )

                            "iv_wallpaper_23" -> intArrayOf(
                                Color.parseColor("#FA00FF"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FF0078"),
                            )

                            "iv_wallpaper_24" -> intArrayOf(
                                Color.parseColor("#FF7E04"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FFDD17"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FF7E04"),
                            )

                            "iv_wallpaper_25" -> intArrayOf(
                                Color.parseColor("#FFDD17"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FFDD17"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FFDD17"),
                            )

                            "iv_wallpaper_26" -> intArrayOf(
                                Color.parseColor("#FCE03B"),
                                Color.parseColor("#FF003D"),
                                Color.parseColor("#F8BD4D"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FCE03B"),
                            )

                            "iv_wallpaper_27" -> intArrayOf(
                                Color.parseColor("#FA00FF"),
                                Color.parseColor("#FF003D"),
                                Color.parseColor("#2763FF"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FA00FF"),
                            )

                            "iv_wallpaper_28" -> intArrayOf(
                                Color.parseColor("#DB00FF"),
                                Color.parseColor("#40D1FF"),
                                Color.parseColor("#FF64AE"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#40D1FF"),
                            )

                            "iv_wallpaper_29" -> intArrayOf(
                                Color.parseColor("#FF00EA"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#58FFF5"),
                            )

                            "iv_wallpaper_30" -> intArrayOf(
                                Color.parseColor("#EBFF00"),
                                Color.parseColor("#FF4A11"),
                                Color.parseColor("#EBFF00"),
                            )

                            else -> intArrayOf(
                                Color.parseColor("#ff3030"),
                                Color.parseColor("#ff7245"),
                                Color.parseColor("#ffa722")
                            )
                        }.apply {
                            // close the gradient loop by repeating the first color at the end
                            config.colors = if (isEmpty()) intArrayOf() else toList().let { list ->
                                list.plus(first())
                            }.toIntArray()
                            // The extra width applies only to shapes default_10 and default_5,
                            // which come from iv_wallpaper_2 and iv_wallpaper_7, and only when
                            // config is a Configuration2. The dp_2 dimension in pixels is added to
                            // whatever borderWidth config already holds.
                            if (config is MarqueeCircleWithShapeView.Configuration2 && (shapeRes == "default_10" || shapeRes == "default_5")) {
                                config.borderWidth =
                                    this@drawClock.resources.getDimension(R.dimen.dp_2) + config.borderWidth
                            }
                        }
                        // Unlike the magic border branch, this path clears ready, and it does so
                        // each time the theme callback runs.
                        drawState.ready = false
                        // The config is switched on before it is handed to the view, whatever
                        // state the repository delivered it in.
                        config.enabled = true
                        // This call runs on the marquee view taken as the apply receiver, and it
                        // receives the config with the looped color list and any widened border.
                        setMarqueeCircleViewConfiguration(config)
                    }
                    // The shape is set outside the theme callback, so it is applied during this
                    // call even before any config arrives. It goes through drawState.marqueeView,
                    // which is the same view as the apply receiver unless that field has been
                    // replaced.
                    drawState.marqueeView?.setShapeResource(shapeRes, Preferences.getInstance().context)
                }
            }

        }

        else -> {
            // The callback can receive null, and in that case neither renderer is chosen and ready
            // is left as it was.
            preferenceStore.observeEdgeParams { config ->
                config?.apply {
                    // The size of colorGroup chooses the renderer. With two or fewer entries, the
                    // first entry is read as an SVGA effect index, so a group of [-6] loads
                    // starry.svga. With three or more entries, the marquee view takes the stored
                    // config as it is.
                    if (colorGroup.size <= 2) {
                        // The chosen renderer is written back to preferenceStore, as true for SVGA
                        // here and false in the marquee branch below.
                        preferenceStore.setSVGA(true)
                        drawState.marqueeView = null
                        if (drawState.svgaView == null) {
                            drawState.svgaView = SVGAImageView(Preferences.getInstance().context)
                        }
                        drawState.svgaView?.apply {
                            visibility = View.VISIBLE
                            // This index plays the same role as magicWallpaperIndex in the magic
                            // border branch, and it is checked against the same -8..-2 range.
                            val index = colorGroup[0]
                            val wrapInList = listOf(this)
                            if (index in -8..-2) {
                                when (index) {
                                    -2 -> "fire"
                                    -3 -> "flash"
                                    -5 -> "neon"
                                    -6 -> "starry"
                                    -7 -> "rose"
                                    -8 -> "dark"
                                    else -> "snow"

                                }.let {
                                    AssetCacheManager(Preferences.getInstance().context).load(
                                        "$it.svga",
                                        SvgaListCallback(wrapInList)
                                    )
                                }
                            }
                        }
                        // 允许绘制动画
                        drawState.ready = true
                        // As in the magic branch, currentIndex is set from colorGroup[0] whether
                        // or not an asset was requested.
                        drawState.currentIndex = colorGroup[0]
                    } else {
                        // setSVGA(false) and the null svgaView keep the stored flag and the
                        // engine's fields in line with the marquee path.
                        preferenceStore.setSVGA(false)
                        drawState.svgaView = null
                        if (drawState.marqueeView == null) {
                            drawState.marqueeView =
                                MarqueeCircleWithShapeView(Preferences.getInstance().context)
                        }
                        drawState.marqueeView?.apply {
                            visibility = View.VISIBLE
                            // Unlike the light border branch, the edge config is passed through
                            // unchanged: its color list is not looped and its enabled flag is not
                            // set.
                            setMarqueeCircleViewConfiguration(config)
                        }
                        // 禁止绘制动画
                        drawState.ready = false
                    }
                }
            }
        }
    }

    // This check and the photo check below run after the when, so a background type has also gone
    // through the else branch above.
    if (drawState.wallpaperType == "background_color_array") {
        // colors are stored as integers separated by "|"
        val width = drawState.surfaceWidth;
        val height = drawState.surfaceHeight;
        // An empty detail gives an empty array, and then no gradient is built. "10|20" gives the
        // array [10, 20]. Any piece that is not an integer makes toInt throw
        // NumberFormatException.
        val colors = if (drawState.wallpaperDetail.isEmpty()) intArrayOf() else drawState.wallpaperDetail.split(
            "|"
        ).map { it.toInt() }.toIntArray()
        // When the array is empty, the paint keeps whatever shader it already had.
        if (colors.isNotEmpty()) {
            // The gradient runs from the top-left to the bottom-right corner of the surface at its
            // size during this call. One color is doubled because LinearGradient's color-array
            // constructor requires at least two colors. Null positions spread the colors evenly,
            // and MIRROR reflects the gradient outside those endpoints.
            drawState.gradient = LinearGradient(
                0F,
                0F,
                width.toFloat(),
                height.toFloat(),
                if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors,
                null,
                Shader.TileMode.MIRROR
            )
            // The shader is attached to the engine's shared paint, so every later draw with that
            // paint uses this gradient.
            drawState.paint.shader = drawState.gradient
        }
    }
    // For both photo types, wallpaperDetail is read as a file path and decoded into the engine's
    // bitmap.
    if (drawState.wallpaperType == "background_photo" || drawState.wallpaperType == "background_current_wall_paper") {
        drawState.wallpaperBitmap = runInScope {
            BitmapFactory.Options().apply {
                // RGB_565 stores 2 bytes per pixel and drops alpha, half of what ARGB_8888 needs,
                // so a 1080 by 1920 image takes about 4 MB instead of 8 MB.
                inPreferredConfig = Bitmap.Config.RGB_565
                inPurgeable = true
                inInputShareable = true
            }.let {
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded, so wallpaperBitmap may end up null.
                BitmapFactory.decodeFile(drawState.wallpaperDetail, it)
            }
        }
        // The destination rect covers the whole surface at its size during this call. If the
        // surface is resized, the rect keeps the old size until drawClock runs again.
        drawState.bitmapRect = Rect(0, 0, drawState.surfaceWidth, drawState.surfaceHeight)
    }
}
