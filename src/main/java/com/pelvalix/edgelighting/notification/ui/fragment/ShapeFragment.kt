/*
 * Shows one category of drawables in a list and reports which one the user picks. initArguments
 * attaches the adapter and reads the category text from the arguments. onResume matches that text
 * against localized strings, records the title resource, loads fifteen drawable ids for the
 * category and fills the adapter once. A click that does not come within 300 ms of the last one
 * logs an event keyed by category and edgePattern, marks the item selected and passes the title,
 * args and position to patternListener.
 */
package com.pelvalix.edgelighting.notification.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvalix.edgelighting.notification.ClickThrottle
import com.pelvalix.edgelighting.notification.EdgeAnalytics
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.base.BaseFragment
import com.pelvalix.edgelighting.notification.databinding.FragmentShapeBinding
import com.pelvalix.edgelighting.notification.ui.adapter.ShapeAdapter

class ShapeFragment : BaseFragment() {
    var binding: FragmentShapeBinding? = null
    /**
     * Compared against localized resource strings in onResume, so it must equal the current
     * locale's text for a category other than default to be chosen.
     */
    var shapeType: String = ""

    var needsReload: Boolean = true     // Whether the list still has to be loaded

    val adapter = ShapeAdapter()

    var edgePattern: Boolean = false

    /**
     * Called with the category's title resource, the clicked item's args, and either the selected
     * position or null.
     */
    var patternListener: ((Int, Int, Int?) -> Unit)? = null
    var titleRes: Int = R.string.default_text

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_shape, container, false)
        binding = FragmentShapeBinding.bind(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        if (needsReload) {
            // Every branch loads 15 ids, and only the drawable prefix and titleRes differ; for
            // example, a shapeType equal to the shape_text string loads shape_1 through shape_15.
            val animalData = when (shapeType) {
                resources.getString(R.string.shape_text) -> {
                    titleRes = R.string.shape_text
                    loadDrawableIds(activity as Context, 15, "shape")
                }

                resources.getString(R.string.emoji_text) -> {
                    titleRes = R.string.emoji_text
                    loadDrawableIds(activity as Context, 15, "emoji")
                }

                resources.getString(R.string.sticker) -> {
                    titleRes = R.string.sticker
                    loadDrawableIds(activity as Context, 15, "sticker")
                }

                resources.getString(R.string.pet) -> {
                    titleRes = R.string.pet
                    loadDrawableIds(activity as Context, 15, "pet")
                }

                resources.getString(R.string.food) -> {
                    titleRes = R.string.food
                    loadDrawableIds(activity as Context, 15, "food")
                }

                else -> {
                    titleRes = R.string.default_text
                    loadDrawableIds(activity as Context, 15, "default")
                }
            }
            // Because needsReload is cleared after the contents are replaced, later resumes keep
            // the list and its selection instead of rebuilding them.
            adapter.items.clear()
            adapter.items.addAll(animalData)
            adapter.notifyDataSetChanged()
            needsReload = false
        }
    }


    override fun initListeners() {
        adapter.setItemClickListener { args, selectedPosition ->
            // Clicks within 300 ms of the previous one are ignored
            val currentTime = System.currentTimeMillis()
            val isFastClick = currentTime - ClickThrottle.lastClickTime < 300L
            // The timestamp is stored even for ignored clicks, so a steady burst stays blocked.
            // With clicks at 0, 200 and 450 ms, only the first passes, because 450 − 200 = 250 is
            // under 300.
            ClickThrottle.lastClickTime = currentTime
            if (!isFastClick) {
                // The event name pairs the category with whether edgePattern is set.
                when (titleRes) {
                    R.string.default_text -> {
                        if (edgePattern) {
                            EdgeAnalytics.logIndexedEvent("default,",args,"edge_pattern_click")
                        } else {
                            EdgeAnalytics.logIndexedEvent("default,",args,"customize_pattern_click")
                        }
                    }

                    R.string.shape_text -> {
                        if (edgePattern) {
                            EdgeAnalytics.logIndexedEvent("shape,",args,"edge_pattern_click")
                        } else {
                            EdgeAnalytics.logIndexedEvent("shape,",args,"customize_pattern_click")
                        }
                    }

                    R.string.emoji_text -> {
                        if (edgePattern) {
                            EdgeAnalytics.logIndexedEvent("emoji,",args,"edge_pattern_click")
                        } else {
                            EdgeAnalytics.logIndexedEvent("emoji,",args,"customize_pattern_click")
                        }
                    }

                    R.string.sticker -> {
                        if (edgePattern) {
                            EdgeAnalytics.logIndexedEvent("sticker,",args,"edge_pattern_click")
                        } else {
                            EdgeAnalytics.logIndexedEvent("sticker,",args,"customize_pattern_click")
                        }
                    }

                    R.string.pet -> {
                        if (edgePattern) {
                            EdgeAnalytics.logIndexedEvent("pet,",args,"edge_pattern_click")
                        } else {
                            EdgeAnalytics.logIndexedEvent("pet,",args,"customize_pattern_click")
                        }
                    }

                    R.string.food -> {
                        if (edgePattern) {
                            EdgeAnalytics.logIndexedEvent("food,",args,"edge_pattern_click")
                        } else {
                            EdgeAnalytics.logIndexedEvent("food,",args,"customize_pattern_click")
                        }
                    }
                }
                adapter.setSelectedShape(selectedPosition)
                // For the default category's item with args 0, the listener receives null in place
                // of selectedPosition; every other click passes the position.
                if (titleRes == R.string.default_text && args == 0) {
                    patternListener?.invoke(titleRes, args, null)
                } else {
                    patternListener?.invoke(titleRes, args, selectedPosition)
                }
            }
        }
    }


    override fun initArguments() {
        binding?.mShapeRvList?.adapter = adapter
        // A missing argument yields null, which toString turns into the text "null"; that matches
        // no category, so onResume takes the default branch.
        shapeType = arguments?.getString("shape_type").toString()
    }

    /**
     * Builds a separate fragment whose shape_type argument initArguments later reads; the instance
     * this is called on is left unchanged.
     */
    fun newInstance(type: String): ShapeFragment =
        ShapeFragment().apply {
            arguments = Bundle().apply {
                putString("shape_type", type)
            }
        }

    /**
     * Resolves ids by name at run time, from prefix_1 to prefix_numberOfElements. getIdentifier
     * returns 0 when no drawable has that name, and the 0 is still added, so the list always holds
     * numberOfElements entries.
     */
    fun loadDrawableIds(
        context: Context,
        numberOfElements: Int,
        imageName: String
    ): ArrayList<Int> {
        val drawableIds = ArrayList<Int>()
        drawableIds.clear()
        for (i in 1..numberOfElements) {
            val resID = context.resources.getIdentifier(
                "${imageName}_$i", "drawable", context.packageName
            )
            drawableIds.add(resID)
        }
        return drawableIds
    }

    /**
     * Lets the host set edgePattern, which changes the event logged on the next click, and move
     * the highlight without calling patternListener.
     */
    fun updateSelection(selectedPosition: Int, pattern: Boolean) {
        edgePattern = pattern
        adapter.setSelectedShape(selectedPosition)
    }
}
