/*
 * Suspending loader for SelectAppActivity. It reads the saved selection, queries launcher
 * activities on the IO dispatcher, then writes the results into the activity's list, selection
 * set, title and adapter.
 */
package com.pelvalix.edgelighting.notification

import android.content.Intent
import android.view.View
import com.pelvalix.edgelighting.notification.ui.activity.SelectAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the launcher apps for the select-apps screen, marks those stored in "package_list", shows
 * their count in the title, fills the list and hides the progress bar.
 */
class AppLoadCoroutine(private val activity: SelectAppActivity) {
    suspend fun invoke() {
        // Packages are stored as one string joined by ", ": "a.b, c.d" splits into two names, and
        // each is matched exactly.
        val stored = MethodUtils.getPreference(PrefKeys, "package_list", "").split(", ")
        // Package queries and icon loading run on the IO dispatcher; the activity is touched only
        // after withContext returns, back on the caller's dispatcher.
        val apps = withContext(Dispatchers.IO) {
            val pm = activity.packageManager
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            pm.queryIntentActivities(intent, 0).map { info ->
                AppFilterItem(info.activityInfo.packageName).apply {
                    appName = info.loadLabel(pm).toString()
                    icon = info.loadIcon(pm)
                    isSelected = stored.contains(packageName)
                }
            }
        }
        activity.appList.addAll(apps)
        activity.selectedPackages.clear()
        apps.filter { it.isSelected }.forEach { activity.selectedPackages.add(it.packageName) }
        // The selection is rebuilt from this load, so a saved package with no launcher entry drops
        // out of the count.
        activity.selectedCount = activity.selectedPackages.size
        activity.binding?.layoutTitle?.tvEdgeLighting?.text =
            activity.selectedPackages.size.toString() + " " + activity.resources.getString(R.string.selected_text)
        activity.adapter.setItems(activity.appList)
        activity.binding?.progressBar?.visibility = View.GONE
    }
}
