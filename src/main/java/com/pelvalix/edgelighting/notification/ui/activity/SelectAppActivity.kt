/*
 * Shows the device's apps in a list that can be searched by name and multi-selected. Each tap on
 * an app flips its selection and saves the selected package names to a preference at once, so
 * there is no separate save step. The search field filters the list only when the search icon is
 * pressed. The clear icon resets both the keyword and the list. The app list is cleared and a
 * loader coroutine is started when observers are set up, and onPause compares selectedCount with
 * appList.size before logging a completion event.
 */
package com.pelvalix.edgelighting.notification.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.pelvalix.edgelighting.notification.ActivityHost
import com.pelvalix.edgelighting.notification.Analytics
import com.pelvalix.edgelighting.notification.AppFilterItem
import com.pelvalix.edgelighting.notification.PrefKeys
import com.pelvalix.edgelighting.notification.AppLoadCoroutine
import com.pelvalix.edgelighting.notification.MethodUtils
import com.pelvalix.edgelighting.notification.R
import com.pelvalix.edgelighting.notification.SearchEditorActionListener
import com.pelvalix.edgelighting.notification.base.BaseActivity
import com.pelvalix.edgelighting.notification.databinding.ActivitySelectAppBinding
import com.pelvalix.edgelighting.notification.ui.adapter.SelectAppAdapter

class SelectAppActivity : BaseActivity(), View.OnClickListener, ActivityHost {
    var binding: ActivitySelectAppBinding? = null
    val adapter = SelectAppAdapter()
    var searchKeyword = ""
    /**
     * Rebuilt from scratch on every app tap, so its order follows appList and not the order in
     * which apps were tapped.
     */
    val selectedPackages = arrayListOf<String>()
    val appList: ArrayList<AppFilterItem> = arrayListOf()
    // -1 until the app list has been loaded
    var selectedCount = -1
    /**
     * Reused for each search: it is cleared and refilled rather than replaced.
     */
    val filteredAppList: ArrayList<AppFilterItem> = arrayListOf()
    companion object {
        const val INITIAL_STATE = 0
    }
    override fun initContent() {
        binding = ActivitySelectAppBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun initData() {
        binding?.apply {
            mSearchNameView.mIvClear.setOnClickListener(this@SelectAppActivity)
            layoutTitle.ivBack.setOnClickListener(this@SelectAppActivity)
            mSearchNameView.mIvSearchApp.setOnClickListener(this@SelectAppActivity)
            mSearchNameView.mEdSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Typing only reveals the clear icon; the list is not re-filtered until the
                    // search icon is tapped.
                    binding?.mSearchNameView?.mIvClear?.visibility=View.VISIBLE
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            val actionListener = SearchEditorActionListener(this@SelectAppActivity)
            mSearchNameView.mEdSearch.setOnEditorActionListener(actionListener)

            // The tapped item is found by equality against appList, so only a matching entry has
            // its selection toggled. The list's toString form, such as "[a, b]", is cut at the
            // brackets to store "a, b", with a comma and a space between names.
            adapter.clickListener = { view, appInfo ->
                selectedPackages.clear()

                appList.forEach { app ->
                    if (app == appInfo) app.isSelected = !app.isSelected
                    // Checked after the toggle, so a just-deselected app is left out and a
                    // just-selected one is included.
                    if (app.isSelected) selectedPackages.add(app.packageName)
                }

                layoutTitle.tvEdgeLighting.text =
                    selectedPackages.size.toString() + " " + resources.getString(R.string.selected_text)
                // Store the selected packages as a comma separated list without the brackets
                val tempPackageList =
                    selectedPackages.toString().split("[")[1].split("]")[0]
                MethodUtils.putPreference(
                    PrefKeys,
                    "package_list",
                    tempPackageList
                )

            }
        }
    }

    override fun initObservers() {
        binding?.apply {
            Analytics.logEvent("apps_select_click", "select")
            layoutTitle.ivDrawer.visibility = View.INVISIBLE
            layoutTitle.ivBack.visibility = View.VISIBLE
            layoutTitle.tvEdgeLighting.text =
                "0 " + resources.getString(R.string.selected_text)
            mRvSelectAppList.adapter = adapter
        }
        // Emptied before the loader is launched; the launch is tied to lifecycleScope, so it is
        // cancelled when the activity is destroyed.
        appList.clear()
        lifecycleScope.launch { AppLoadCoroutine(this@SelectAppActivity).invoke() }
    }

    override fun onClick(v: View?) {
        binding?.apply {
            when (v) {
                mSearchNameView.mIvClear -> {
                    searchKeyword = ""
                    mSearchNameView.mEdSearch.setText(searchKeyword)
                    // Shows the full appList again without rerunning filterApps, so
                    // filteredAppList keeps its old contents until the next search.
                    adapter.setItems(appList)
                    hideKeyboard()
                }
                layoutTitle.ivBack -> {
                    finish()
                }
                mSearchNameView.mIvSearchApp -> {
                    hideKeyboard()
                    filterApps()
                }
            }
        }
    }

    fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus can be null when no view holds focus, and then a null token is passed.
        inputMethodManager.hideSoftInputFromWindow(
            currentFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        // Replaces any earlier UI flags and hides the navigation bar in sticky immersive mode each
        // time the keyboard is dismissed.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    fun filterApps() {
        binding?.let {
            searchKeyword = it.mSearchNameView.mEdSearch.text.toString()
        }
        filteredAppList.clear()
        // The match is a case-sensitive substring test on trimmed text: "Maps" matches "ap" but
        // not "map".
        appList.forEach { app ->
            if (app.appName.trim()
                    .contains(searchKeyword.trim())
            ) {
                filteredAppList.add(app)
            }
        }
        // The emptiness test uses the untrimmed keyword, so a keyword of only spaces goes through
        // the filter, where every name contains the trimmed empty keyword.
        if (searchKeyword.isEmpty()) {
            adapter.setItems(appList)
        } else {
            adapter.setItems(filteredAppList)
        }
    }

    override fun onPause() {
        super.onPause()
        // No event is logged while selectedCount is still -1, or when it equals the number of
        // loaded apps.
        if (selectedCount != -1 && selectedCount != appList.size) {
            Analytics.logEvent("apps_select_click", "select_done")
        }
    }
    /**
     * Names ActivityHost's implementation explicitly, choosing it over the one inherited through
     * BaseActivity.
     */
    override fun getContainerView() = super<ActivityHost>.getContainerView()
}
