/*
 * Presents a full-screen, immersive exit screen with a wallpaper list, a native ad and three
 * buttons, and reports the user's choice through two callbacks. initViews wires the buttons to
 * onClick. It also wires the list to a handler that logs an analytics event, launches
 * SelectWallpaperJob, passes the picked item to itemCallback and dismisses. Back only dismisses,
 * exit runs dismissCallback first, and explore passes null to itemCallback. The ad loads on every
 * resume and is released on pause and destroy, while resume and configuration changes reapply the
 * activity's immersive system UI flags.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.edgelighting.notification.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.pelvalix.edgelighting.notification.base.BaseDialog;
import com.pelvalix.edgelighting.notification.databinding.DialogExitAppBinding;
import com.pelvalix.edgelighting.notification.NativeAdRefreshRunnable;
import com.pelvalix.edgelighting.notification.Analytics;
import com.pelvalix.edgelighting.notification.PrefKeys;
import com.pelvalix.edgelighting.notification.ActivityUtils;
import com.pelvalix.edgelighting.notification.ui.adapter.LiveWallpaperAdapter;
import com.pelvalix.edgelighting.notification.view.NativeAdView;
import com.pelvalix.edgelighting.notification.view.StatusBarFitView;
import com.pelvalix.edgelighting.notification.LiveWallpaperBean;
import com.pelvalix.edgelighting.notification.SelectWallpaperJob;
import com.pelvalix.edgelighting.notification.MethodUtils;

public final class ExitAppDialog extends BaseDialog implements View.OnClickListener {
    public final String tag = "ExitAppDialog";

    /**
     * Created with the dialog; initViews attaches it to the list and installs its item click
     * handler.
     */
    public LiveWallpaperAdapter wallpaperAdapter = new LiveWallpaperAdapter();

    /**
     * Receives the picked wallpaper from a list click, or null from the explore button. Every path
     * that calls it then dismisses the dialog.
     */
    public Function1<? super LiveWallpaperBean, Unit> itemCallback;

    /**
     * Run only by the exit button, just before the dialog dismisses itself.
     */
    public Function0<Unit> dismissCallback;

    public DialogExitAppBinding binding;

    @Override
    public View createDialogView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.dialog_exit_app, container, false);
        // i tracks the ID being looked up, so the exception reports the first missing view in this
        // fixed order. A layout lacking rv_list fails naming rv_list even if later views are also
        // missing.
        int i = R.id.cl_content;
        ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
        if (clContent != null) {
            i = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack != null) {
                i = R.id.native_ad_view;
                NativeAdView nativeAdView = rootView.findViewById(R.id.native_ad_view);
                if (nativeAdView != null) {
                    i = R.id.nsv_root;
                    NestedScrollView nestedScrollView = rootView.findViewById(R.id.nsv_root);
                    if (nestedScrollView != null) {
                        i = R.id.rv_list;
                        RecyclerView recyclerView = rootView.findViewById(R.id.rv_list);
                        if (recyclerView != null) {
                            i = R.id.sb_top;
                            StatusBarFitView statusBarFitView = rootView.findViewById(R.id.sb_top);
                            if (statusBarFitView != null) {
                                i = R.id.sp_1;
                                Space space1 = rootView.findViewById(R.id.sp_1);
                                if (space1 != null) {
                                    i = R.id.sp_2;
                                    Space space2 = rootView.findViewById(R.id.sp_2);
                                    if (space2 != null) {
                                        i = R.id.tv_do_you_want_to_exit_app;
                                        TextView tvDoYouWantToExitApp = rootView.findViewById(R.id.tv_do_you_want_to_exit_app);
                                        if (tvDoYouWantToExitApp != null) {
                                            i = R.id.tv_exit_app;
                                            TextView tvExitApp = rootView.findViewById(R.id.tv_exit_app);
                                            if (tvExitApp != null) {
                                                i = R.id.tv_exit_now;
                                                TextView tvExitNow = rootView.findViewById(R.id.tv_exit_now);
                                                if (tvExitNow != null) {
                                                    i = R.id.tv_explore_more;
                                                    TextView tvExploreMore = rootView.findViewById(R.id.tv_explore_more);
                                                    if (tvExploreMore != null) {
                                                        i = R.id.tv_these_wallpapers_are_waiting_for_you_to_explore;
                                                        TextView tvTheseWallpapersAreWaiting = rootView.findViewById(R.id.tv_these_wallpapers_are_waiting_for_you_to_explore);
                                                        if (tvTheseWallpapersAreWaiting != null) {
                                                            this.binding = new DialogExitAppBinding((ConstraintLayout) rootView, clContent, ivBack, nativeAdView, nestedScrollView, recyclerView, statusBarFitView, space1, space2, tvDoYouWantToExitApp, tvExitApp, tvExitNow, tvExploreMore, tvTheseWallpapersAreWaiting);
                                                            return (ConstraintLayout) rootView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the DialogFragment builds its dialog, which is why it sits in
        // onCreate and not in initViews.
        setStyle(STYLE_NORMAL, R.style.FullScreenStyle);
    }

    @Override
    public void initViews() {
        // Hides the navigation bar on the host activity as well. Sticky immersive mode lets a
        // swipe show the bars briefly before they hide again.
        Activity activity = getActivity();
        if (activity != null) {
            ActivityUtils.applyImmersive(activity);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Everything below, including the button listeners, the adapter and the item handler, is
        // skipped when getDialog returns null.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                // From API 28 the window is not clipped to the screen and may draw into the
                // display cutout on short edges, so the layout can cover the whole display.
                if (Build.VERSION.SDK_INT >= 28) {
                    dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(layoutParams);
                // The dialog window has its own decor view, so it needs its own flags. Unlike the
                // activity's set, this one also hides the status bar through FULLSCREEN.
                int visibilityFlagValue = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                dialogWindow.getDecorView().setSystemUiVisibility(visibilityFlagValue);
            }
            // A touch outside dismisses the dialog without going through onClick or the item
            // handler.
            dialog.setCanceledOnTouchOutside(true);

            if (binding != null) {

                // All three buttons share onClick, which tells them apart by comparing the clicked
                // view.
                binding.imageView.setOnClickListener(this);

                binding.thirdText.setOnClickListener(this);

                binding.fourthText.setOnClickListener(this);

                binding.recyclerView.setAdapter(wallpaperAdapter);
            }

            final class WallpaperClickListener extends Lambda<Unit> implements Function2<Integer, Object, Unit> {

                WallpaperClickListener() {
                    super(2);
                }

                @Override
                public Unit invoke(Integer position, Object item) {
                    ((Number) position).intValue();
                    LiveWallpaperBean data = (LiveWallpaperBean) item;
                    Intrinsics.checkNotNullParameter(data, "data");
                    // The six magic wallpapers map to fixed event labels. Any other non-empty name
                    // is read as iv_wallpaper_ followed by a number.
                    switch (data.bgDrawableName) {
                        case "iv_magic_wallpaper_1":
                            Analytics.logEvent("record_page_click", "blaze");
                            break;
                        case "iv_magic_wallpaper_2":
                            Analytics.logEvent("record_page_click", "ice");
                            break;
                        case "iv_magic_wallpaper_3":
                            Analytics.logEvent("record_page_click", "lightning");
                            break;
                        case "iv_magic_wallpaper_4":
                            Analytics.logEvent("record_page_click", "neon");
                            break;
                        case "iv_magic_wallpaper_5":
                            Analytics.logEvent("record_page_click", "starry");
                            break;
                        case "iv_magic_wallpaper_7":
                            Analytics.logEvent("record_page_click", "ghost");
                            break;
                        default:
                            // An empty name logs nothing at all.
                            if (data.bgDrawableName.length() > 0) {
                                // id stays 0 when parsing fails. For example, iv_magic_wallpaper_6
                                // has no iv_wallpaper_ prefix, so nothing is stripped and it logs
                                // 0th.
                                int id = 0;
                                try {
                                    // Stripping the prefix and parsing the rest gives the number:
                                    // iv_wallpaper_2 gives 2 and logs 2nd, and iv_wallpaper_12
                                    // gives 12 and logs 12th.
                                    id = Integer.parseInt(StringsKt.replace(data.bgDrawableName, "iv_wallpaper_", "", false));
                                } catch (Exception e) {
                                }
                                if (id == 1) {
                                    Analytics.logEvent("record_page_click", "1st");
                                } else if (id == 2) {
                                    Analytics.logEvent("record_page_click", "2nd");
                                } else if (id == 3) {
                                    Analytics.logEvent("record_page_click", "3rd");
                                } else {
                                    // Every value other than 1, 2 and 3, including 0, gets th
                                    // appended, as in 4th.
                                    Analytics.logEvent("record_page_click", id + "th");
                                }
                            }
                            break;
                    }

                    // The selection job runs in this dialog's lifecycle scope with no extra
                    // context. It is launched before the callback and before the dismiss.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ExitAppDialog.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectWallpaperJob(data, null));
                    Function1<? super LiveWallpaperBean, Unit> function1 = ExitAppDialog.this.itemCallback;
                    if (function1 != null) {
                        function1.invoke(data);
                    }
                    // dismissAllowingStateLoss does not throw when the host's state has already
                    // been saved, so a late click still closes the dialog.
                    ExitAppDialog.this.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
            }
            wallpaperAdapter.setItemClickListener(new WallpaperClickListener());

            // Clears first_exit_app the first time this setup runs, and second_exit_app the second
            // time; after that, neither flag changes. Both read as true while unset.
            if (MethodUtils.INSTANCE.getPreference(PrefKeys.INSTANCE,"first_exit_app", true)) {
                MethodUtils.INSTANCE.putPreference(PrefKeys.INSTANCE,"first_exit_app", false);

            } else if (MethodUtils.INSTANCE.getPreference(PrefKeys.INSTANCE,"second_exit_app", true)) {
                MethodUtils.INSTANCE.putPreference(PrefKeys.INSTANCE,"second_exit_app", false);

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the activity's immersive flags each time the dialog comes back to the
        // foreground.
        Activity activity = getActivity();
        if (activity != null) {
            ActivityUtils.applyImmersive(activity);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        if (binding != null) {
            // Loads an ad for the NavSmall_Retain placement on every resume, pairing with the
            // release in onPause.
            binding.nativeAdView.loadNativeAd(getActivity(), "NavSmall_Retain");
        }
        if (binding != null) {
            // View.post defers the refresh runnable to a later pass of the main thread, after the
            // load call has returned.
            binding.nativeAdView.post(new NativeAdRefreshRunnable(this));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // A configuration change such as rotation can reset system UI visibility, so the immersive
        // flags are applied again.
        Activity activity = getActivity();
        if (activity != null) {
            ActivityUtils.applyImmersive(activity);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            // Releases the ad while the dialog is not in front; onResume loads a new one.
            binding.nativeAdView.releaseAd();
        }
    }

    @Override
    public void onDestroy() {
        // Released again after the base teardown, so a normal close calls releaseAd twice: once in
        // onPause and once here.
        super.onDestroy();
        if (binding != null) {
            binding.nativeAdView.releaseAd();
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored when the binding was never created.
        if (binding != null) {
            if (Intrinsics.areEqual(view, binding.imageView)) {
                Analytics.logEvent("record_page_click", "back");
                // Back logs its event and dismisses without running either callback.
                dismissAllowingStateLoss();

            } else if (Intrinsics.areEqual(view, binding.thirdText)) {
                Analytics.logEvent("record_page_click", "exit");
                Function0<Unit> function0 = dismissCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                dismissAllowingStateLoss();

            } else if (Intrinsics.areEqual(view, binding.fourthText)) {
                Analytics.logEvent("record_page_click", "explore");
                Function1<? super LiveWallpaperBean, Unit> function1 = itemCallback;
                if (function1 != null) {
                    // Passes null rather than a wallpaper, the one case where itemCallback gets no
                    // item.
                    function1.invoke(null);
                }
                dismissAllowingStateLoss();
            }
        }
    }
}
