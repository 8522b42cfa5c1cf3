/*
 * Runs the main screen of the edge lighting app. It inflates the layout and builds its view
 * bindings by hand, then wires a bottom TabLayout to a ViewPager2 whose swiping is turned off, and
 * sets up a side drawer whose rows open subscriptions, pages, dialogs, sharing or store listings.
 * A per-second counter tracks time spent on the screen, and selectPage checks it to decide whether
 * to offer an ad dialog. Each resume reloads the edge lighting config and shows either the marquee
 * preview or the SVGA preview; the first resume also binds PhoneListenService. Every method that
 * touches binding checks it for null first, so it does nothing until initContent has assigned it.
 */
package com.pelvalix.edgelighting.notification.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.base.edgelightinglibrary.view.SVGAThemeImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelvalix.edgelighting.notification.BaseApplication;
import com.pelvalix.edgelighting.notification.PrivacyDialogCallback;
import com.pelvalix.edgelighting.notification.PrivacyPolicyDialog;
import com.pelvalix.edgelighting.notification.CustomAlertDialog;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.EdgeLightingManager;
import com.basic.withoutbinding.SafeHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.pelvalix.edgelighting.notification.base.BaseActivity;
import com.pelvalix.edgelighting.notification.base.BaseDialog;
import com.pelvalix.edgelighting.notification.StringResourceIds;
import com.pelvalix.edgelighting.notification.databinding.ActivityMainBinding;
import com.pelvalix.edgelighting.notification.databinding.LayoutDrawerBinding;
import com.pelvalix.edgelighting.notification.databinding.LayoutTitleBinding;
import com.pelvalix.edgelighting.notification.EdgeLightingView;
import com.pelvalix.edgelighting.notification.CoroutineUtilsKt;
import com.pelvalix.edgelighting.notification.WallpaperStateHolder;
import com.pelvalix.edgelighting.notification.ConfigCallbackWrapper;
import com.pelvalix.edgelighting.notification.Analytics;
import com.pelvalix.edgelighting.notification.PrefKeys;
import com.pelvalix.edgelighting.notification.AdManager2;
import com.pelvalix.edgelighting.notification.ServiceBinderAidl;
import com.pelvalix.edgelighting.notification.AnalyticsTracker;
import com.pelvalix.edgelighting.notification.AdManager;
import com.pelvalix.edgelighting.notification.service.PhoneListenService;
import com.pelvalix.edgelighting.notification.EdgeLightingWindow;
import com.pelvalix.edgelighting.notification.AdStateChangedEvent;
import com.pelvalix.edgelighting.notification.ui.adapter.MainFragmentAdapter;
import com.pelvalix.edgelighting.notification.ui.dialog.ExitAppDialog;
import com.pelvalix.edgelighting.notification.ui.dialog.LoadingAdsDialog;
import com.pelvalix.edgelighting.notification.ui.dialog.RatingStarDialog;
import com.pelvalix.edgelighting.notification.ui.dialog.SubscribeExpiredDialog;
import com.pelvalix.edgelighting.notification.CloseEvent;
import com.pelvalix.edgelighting.notification.LoadingAdsCallback;
import com.pelvalix.edgelighting.notification.view.StatusBarFitView;
import com.pelvalix.edgelighting.notification.LiveWallpaperBean;
import com.pelvalix.edgelighting.notification.ButtonType;
import com.pelvalix.edgelighting.notification.ExitAppCoroutine;
import com.pelvalix.edgelighting.notification.MethodUtils;
import com.pelvalix.edgelighting.notification.ActionClickListener;
import com.pelvalix.edgelighting.notification.MainTabConfigurator;
import com.pelvalix.edgelighting.notification.PrivacyLinkListener;
import com.pelvalix.edgelighting.notification.WallpaperSelection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Seconds counted by tickRunnable while it stays posted. selectPage compares it with 15 and
     * clears it when ads are enabled; onPause stops the count, so time spent in the background is
     * not added.
     */
    public int elapsedSeconds;
    /**
     * Stays null until every required view is found in initContent. The other methods test it
     * before use instead of assuming the layout was built.
     */
    public ActivityMainBinding binding;
    /**
     * Built once, on the first resume, and used only to bind PhoneListenService.
     */
    public Intent serviceIntent;
    /**
     * Created in initObservers and handed to the ViewPager2. A new adapter replaces the old one
     * only if initObservers runs again.
     */
    public MainFragmentAdapter pagerAdapter;
    /**
     * Set when the service connects and cleared in onDestroy after unbinding. It holds either the
     * in-process binder object itself or a proxy that sends calls across the process boundary.
     */
    public ServiceBinderAidl serviceBinder;

    /**
     * Receives the binder from the bindService call in onResume. Disconnection is ignored, so
     * serviceBinder keeps its last value until onDestroy clears it.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The connection is accepted only when the returned binder is non-null and implements
            // ServiceBinderAidl. Otherwise serviceBinder keeps its previous value and onStart is
            // not called.
            if (iBinder != null && (iBinder instanceof ServiceBinderAidl)) {
                // queryLocalInterface with the AIDL descriptor returns the service's own object
                // when client and service share a process. A non-null result that implements the
                // interface can then be called directly, without marshalling.
                IInterface localInterface = iBinder.queryLocalInterface("com.pelvalix.edgelighting.notification.ServiceBinderAidl");
                ServiceBinderAidl connectedBinder;
                if (localInterface != null && localInterface instanceof ServiceBinderAidl) {
                    connectedBinder = (ServiceBinderAidl) localInterface;
                } else {
                    // When no local object comes back, the raw binder is wrapped in the generated
                    // Proxy, which marshals every call into a transaction to the remote process.
                    connectedBinder = new ServiceBinderAidl.Stub.Proxy(iBinder);
                }
                serviceBinder = connectedBinder;
                if (serviceBinder != null) {
                    try {
                        // Runs the service's start hook once per connection. Any Throwable from
                        // the call, including a remote failure, is caught here, so it cannot
                        // escape the connection callback.
                        serviceBinder.onStart();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /**
     * Created on the first back press that needs the dialog, then reused. Its callbacks are
     * attached only at creation, so they keep pointing at this activity instance.
     */
    public ExitAppDialog exitDialog;

    /**
     * Built by the factory the first time getValue runs, which happens only in initListeners when
     * the stored subscription flag and the live VIP state disagree.
     */
    public final Lazy subscribeDialogLazy = LazyKt.lazy(SubscribeExpiredDialogFactory.INSTANCE);

    /**
     * Set on the first resume and never cleared, so bindService runs at most once per activity
     * instance, even when that bind fails.
     */
    public boolean serviceStarted;
    /**
     * The return value of bindService. onDestroy unbinds only when this is true, because unbinding
     * a connection the platform never bound throws IllegalArgumentException.
     */
    public boolean serviceBound;
    /**
     * Set once the exit dialog has been offered. The next back press then calls finish straight
     * away instead of showing the dialog a second time.
     */
    public boolean exitPending;

    /**
     * Message handler used to post and cancel tickRunnable on the main thread.
     */
    public SafeHandler handler = new SafeHandler(this);
    // Counts the seconds spent on this screen, one tick per second
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any other queued copy of this runnable before it posts itself again.
            // initObservers, onResume and selectPage all post it, so without this line two or more
            // chains could run at once and elapsedSeconds would grow faster than one per second.
            handler.removeCallbacks(this);
            elapsedSeconds++;
            handler.postDelayed(this, 1000L);
        }
    };

    /**
     * Four tab icon selectors, kept in the same order as titleResIds, so index i of each list
     * belongs to the same tab.
     */
    public final ArrayList<Integer> iconResIds = CollectionsKt.arrayListOf(new Integer[]{
            R.drawable.edge_lighting_selector,
            R.drawable.wallpaper_selector,
            R.drawable.display_setting_selector,
            R.drawable.my_theme_selector
    });

    /**
     * Four tab titles, index-aligned with iconResIds.
     */
    public final ArrayList<Integer> titleResIds = CollectionsKt.arrayListOf(new Integer[]{
            R.string.home,
            R.string.wallpaper,
            R.string.display,
            R.string.theme
    });

    /**
     * Page index that initObservers opens first, shown without a scroll animation.
     */
    public static final int defaultTab = 0;

    public boolean ratingShown;
    public boolean adsReady;
    public int selectedPage = -2;

    /**
     * Log tag. The exit dialog callback uses it when it builds its message.
     */
    public final String TAG = "MainActivity";

    public final View.OnClickListener tabClickListener = new ActionClickListener(this);

    public boolean pageReady;
    public boolean subscriptionChecked;

    public MainActivity() {
    }

    /**
     * Builds the whole view tree without generated inflate helpers. Each required view is looked
     * up in order, and each lookup is nested inside the previous null check, so the body is
     * reached only when all of them exist. When any lookup fails, control falls out of the nesting
     * to the throw at the end, and id still holds that view's ID.
     */
    @Override
    public void initContent() {
        // Inflated with no parent and attachToRoot false, so the root comes back unattached. Its
        // layout params come from setContentView later. The root is cast to DrawerLayout below, so
        // the layout must have a DrawerLayout at its top.
        View inflatedView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Always holds the ID of the lookup attempted most recently. The final exception uses it
        // to name exactly the view that was missing.
        int id;

        id = R.id.iv_subscribe_icon;
        ImageView subscribeIcon = (ImageView) inflatedView.findViewById(id);
        if (subscribeIcon != null) {
            // The drawer's own views are looked up inside drawerView, not inflatedView, so an ID
            // that also exists elsewhere in the main layout cannot resolve to the wrong view.
            id = R.id.layout_drawer;
            View drawerView = inflatedView.findViewById(id);
            if (drawerView != null) {
                id = R.id.iv_drawer_bg;
                ImageView drawerBg = (ImageView) drawerView.findViewById(id);
                if (drawerBg != null) {
                    id = R.id.ll_left;
                    ConstraintLayout leftLayout = (ConstraintLayout) drawerView.findViewById(id);
                    if (leftLayout != null) {
                        // The drawer's root view is itself the ConstraintLayout. It is passed
                        // twice to LayoutDrawerBinding, once as the binding root and once as a
                        // named field.
                        ConstraintLayout drawerRoot = (ConstraintLayout) drawerView;
                        id = R.id.mIvAd;
                        ShapeableImageView adIcon = (ShapeableImageView) drawerView.findViewById(id);
                        if (adIcon != null) {
                            id = R.id.mIvDisplaySettings;
                            ImageView displayIcon = (ImageView) drawerView.findViewById(id);
                            if (displayIcon != null) {
                                id = R.id.mIvLiveWallpaper;
                                ImageView wallpaperIcon = (ImageView) drawerView.findViewById(id);
                                if (wallpaperIcon != null) {
                                    id = R.id.mIvMoreOurApps;
                                    ImageView moreAppsIcon = (ImageView) drawerView.findViewById(id);
                                    if (moreAppsIcon != null) {
                                        id = R.id.mIvPrivacyPolicy;
                                        ImageView privacyIcon = (ImageView) drawerView.findViewById(id);
                                        if (privacyIcon != null) {
                                            id = R.id.mIvRateUs;
                                            ImageView rateIcon = (ImageView) drawerView.findViewById(id);
                                            if (rateIcon != null) {
                                                id = R.id.mIvRemoveAds;
                                                ImageView removeAdsIcon = (ImageView) drawerView.findViewById(id);
                                                if (removeAdsIcon != null) {
                                                    // These rows and their texts are looked up like
                                                    // every other view, so removing any of them from the
                                                    // layout makes initContent throw, even though
                                                    // updateAdVisibility may hide them later.
                                                    id = R.id.mIvSantaAd;
                                                    ImageView santaIcon = (ImageView) drawerView.findViewById(id);
                                                    if (santaIcon != null) {
                                                        id = R.id.mIvShare;
                                                        ImageView shareIcon = (ImageView) drawerView.findViewById(id);
                                                        if (shareIcon != null) {
                                                            id = R.id.mIvVbAd;
                                                            ImageView vbIcon = (ImageView) drawerView.findViewById(id);
                                                            if (vbIcon != null) {
                                                                id = R.id.mLlAd;
                                                                LinearLayout adLayout = (LinearLayout) drawerView.findViewById(id);
                                                                if (adLayout != null) {
                                                                    id = R.id.mLlDisplaySettings;
                                                                    LinearLayout displayLayout = (LinearLayout) drawerView.findViewById(id);
                                                                    if (displayLayout != null) {
                                                                        id = R.id.mLlLiveWallpaper;
                                                                        LinearLayout wallpaperLayout = (LinearLayout) drawerView.findViewById(id);
                                                                        if (wallpaperLayout != null) {
                                                                            id = R.id.mLlMoreOurApps;
                                                                            LinearLayout moreAppsLayout = (LinearLayout) drawerView.findViewById(id);
                                                                            if (moreAppsLayout != null) {
                                                                                id = R.id.mLlPrivacyPolicy;
                                                                                LinearLayout privacyLayout = (LinearLayout) drawerView.findViewById(id);
                                                                                if (privacyLayout != null) {
                                                                                    id = R.id.mLlRateUs;
                                                                                    LinearLayout rateLayout = (LinearLayout) drawerView.findViewById(id);
                                                                                    if (rateLayout != null) {
                                                                                        id = R.id.mLlRemoveAds;
                                                                                        LinearLayout removeAdsLayout = (LinearLayout) drawerView.findViewById(id);
                                                                                        if (removeAdsLayout != null) {
                                                                                            id = R.id.mLlSantaAd;
                                                                                            LinearLayout santaLayout = (LinearLayout) drawerView.findViewById(id);
                                                                                            if (santaLayout != null) {
                                                                                                id = R.id.mLlShare;
                                                                                                LinearLayout shareLayout = (LinearLayout) drawerView.findViewById(id);
                                                                                                if (shareLayout != null) {
                                                                                                    id = R.id.mLlVbAd;
                                                                                                    LinearLayout vbLayout = (LinearLayout) drawerView.findViewById(id);
                                                                                                    if (vbLayout != null) {
                                                                                                        id = R.id.mScrollView;
                                                                                                        NestedScrollView scrollView = (NestedScrollView) drawerView.findViewById(id);
                                                                                                        if (scrollView != null) {
                                                                                                            id = R.id.mTvAd;
                                                                                                            TextView adText = (TextView) drawerView.findViewById(id);
                                                                                                            if (adText != null) {
                                                                                                                id = R.id.mTvDisplaySettings;
                                                                                                                TextView displaySettingsText = (TextView) drawerView.findViewById(id);
                                                                                                                if (displaySettingsText != null) {
                                                                                                                    id = R.id.mTvLiveWallpaper;
                                                                                                                    TextView liveWallpaperText = (TextView) drawerView.findViewById(id);
                                                                                                                    if (liveWallpaperText != null) {
                                                                                                                        id = R.id.mTvMoreOurApps;
                                                                                                                        TextView moreOurAppsText = (TextView) drawerView.findViewById(id);
                                                                                                                        if (moreOurAppsText != null) {
                                                                                                                            id = R.id.mTvPrivacyPolicy;
                                                                                                                            TextView privacyPolicyText = (TextView) drawerView.findViewById(id);
                                                                                                                            if (privacyPolicyText != null) {
                                                                                                                                id = R.id.mTvRateUs;
                                                                                                                                TextView rateUsText = (TextView) drawerView.findViewById(id);
                                                                                                                                if (rateUsText != null) {
                                                                                                                                    id = R.id.mTvRemoveAds;
                                                                                                                                    TextView removeAdsText = (TextView) drawerView.findViewById(id);
                                                                                                                                    if (removeAdsText != null) {
                                                                                                                                        id = R.id.mTvSantaAd;
                                                                                                                                        TextView santaAdText = (TextView) drawerView.findViewById(id);
                                                                                                                                        if (santaAdText != null) {
                                                                                                                                            id = R.id.mTvShare;
                                                                                                                                            TextView shareText = (TextView) drawerView.findViewById(id);
                                                                                                                                            if (shareText != null) {
                                                                                                                                                id = R.id.mTvVbAd;
                                                                                                                                                TextView vbAdText = (TextView) drawerView.findViewById(id);
                                                                                                                                                if (vbAdText != null) {
                                                                                                                                                    id = R.id.space_top;
                                                                                                                                                    Space spaceTop = (Space) drawerView.findViewById(id);
                                                                                                                                                    if (spaceTop != null) {
                                                                                                                                                        // Arguments are positional and must follow the
                                                                                                                                                        // LayoutDrawerBinding constructor's order exactly.
                                                                                                                                                        // Swapping two views of the same type would compile
                                                                                                                                                        // but bind the wrong row, icon or text.
                                                                                                                                                        LayoutDrawerBinding drawerBinding = new LayoutDrawerBinding(
                                                                                                                                                                drawerRoot,
                                                                                                                                                                drawerBg,
                                                                                                                                                                leftLayout,
                                                                                                                                                                drawerRoot,
                                                                                                                                                                adIcon,
                                                                                                                                                                displayIcon,
                                                                                                                                                                wallpaperIcon,
                                                                                                                                                                moreAppsIcon,
                                                                                                                                                                privacyIcon,
                                                                                                                                                                rateIcon,
                                                                                                                                                                removeAdsIcon,
                                                                                                                                                                santaIcon,
                                                                                                                                                                shareIcon,
                                                                                                                                                                vbIcon,
                                                                                                                                                                adLayout,
                                                                                                                                                                displayLayout,
                                                                                                                                                                wallpaperLayout,
                                                                                                                                                                moreAppsLayout,
                                                                                                                                                                privacyLayout,
                                                                                                                                                                rateLayout,
                                                                                                                                                                removeAdsLayout,
                                                                                                                                                                santaLayout,
                                                                                                                                                                shareLayout,
                                                                                                                                                                vbLayout,
                                                                                                                                                                scrollView,
                                                                                                                                                                adText,
                                                                                                                                                                displaySettingsText,
                                                                                                                                                                liveWallpaperText,
                                                                                                                                                                moreOurAppsText,
                                                                                                                                                                privacyPolicyText,
                                                                                                                                                                rateUsText,
                                                                                                                                                                removeAdsText,
                                                                                                                                                                santaAdText,
                                                                                                                                                                shareText,
                                                                                                                                                                vbAdText,
                                                                                                                                                                spaceTop
                                                                                                                                                        );
                                                                                                                                                        // The title bar and the later views are looked up in
                                                                                                                                                        // the main layout again, not in the drawer.
                                                                                                                                                        id = R.id.layout_title;
                                                                                                                                                        View titleView = inflatedView.findViewById(id);
                                                                                                                                                        if (titleView != null) {
                                                                                                                                                            // Uses the generated bind method, which runs its own
                                                                                                                                                            // lookups of the title's child views inside
                                                                                                                                                            // titleView.
                                                                                                                                                            LayoutTitleBinding titleBinding = LayoutTitleBinding.bind(titleView);
                                                                                                                                                            id = R.id.ll_banner_ad;
                                                                                                                                                            LinearLayout bannerAdLayout = (LinearLayout) inflatedView.findViewById(id);
                                                                                                                                                            if (bannerAdLayout != null) {
                                                                                                                                                                id = R.id.mBottomTabLayout;
                                                                                                                                                                TabLayout tabLayout = (TabLayout) inflatedView.findViewById(id);
                                                                                                                                                                if (tabLayout != null) {
                                                                                                                                                                    id = R.id.mClMainLayout;
                                                                                                                                                                    ConstraintLayout mainLayout = (ConstraintLayout) inflatedView.findViewById(id);
                                                                                                                                                                    if (mainLayout != null) {
                                                                                                                                                                        // The inflated root is the DrawerLayout. Like the
                                                                                                                                                                        // drawer root, it is passed twice below, as the
                                                                                                                                                                        // binding root and as the drawerLayout field that
                                                                                                                                                                        // closeDrawer and onClick use.
                                                                                                                                                                        DrawerLayout drawerLayout = (DrawerLayout) inflatedView;
                                                                                                                                                                        id = R.id.mMarqueeCircleView;
                                                                                                                                                                        MarqueeCircleWithShapeView marqueeView = (MarqueeCircleWithShapeView) inflatedView.findViewById(id);
                                                                                                                                                                        if (marqueeView != null) {
                                                                                                                                                                            id = R.id.mSVGAEdgeLightingView;
                                                                                                                                                                            SVGAThemeImageView svgaView = (SVGAThemeImageView) inflatedView.findViewById(id);
                                                                                                                                                                            if (svgaView != null) {
                                                                                                                                                                                id = R.id.mViewPager;
                                                                                                                                                                                ViewPager2 viewPager = (ViewPager2) inflatedView.findViewById(id);
                                                                                                                                                                                if (viewPager != null) {
                                                                                                                                                                                    id = R.id.status_bar;
                                                                                                                                                                                    StatusBarFitView statusBar = (StatusBarFitView) inflatedView.findViewById(id);
                                                                                                                                                                                    if (statusBar != null) {
                                                                                                                                                                                        // Created only after all twelve inputs are non-null,
                                                                                                                                                                                        // so every field that other methods read through
                                                                                                                                                                                        // binding holds a real view.
                                                                                                                                                                                        binding = new ActivityMainBinding(
                                                                                                                                                                                                drawerLayout,
                                                                                                                                                                                                subscribeIcon,
                                                                                                                                                                                                drawerBinding,
                                                                                                                                                                                                titleBinding,
                                                                                                                                                                                                bannerAdLayout,
                                                                                                                                                                                                tabLayout,
                                                                                                                                                                                                mainLayout,
                                                                                                                                                                                                drawerLayout,
                                                                                                                                                                                                marqueeView,
                                                                                                                                                                                                svgaView,
                                                                                                                                                                                                viewPager,
                                                                                                                                                                                                statusBar
                                                                                                                                                                                        );
                                                                                                                                                                                        // Content is set only on success. The early return
                                                                                                                                                                                        // keeps control away from the throw.
                                                                                                                                                                                        setContentView(binding.getRoot());
                                                                                                                                                                                        return;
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the layout has no mIvShare, id
        // is R.id.mIvShare here, and the message ends with that view's full resource name in
        // package:type/entry form, which makes the broken layout easy to find.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflatedView.getResources().getResourceName(id)
        ));
    }


    /**
     * Offers the expiry dialog only when two sources disagree: the stored subscribe_vip flag
     * (false when absent) says the user subscribed, but AdManager reports no VIP now. A user who
     * never subscribed, or whose subscription is still active, sees nothing.
     */
    @Override
    public void initListeners() {
        MethodUtils utils = MethodUtils.INSTANCE;
        Boolean currentPref = utils.getPreference(PrefKeys.INSTANCE, "subscribe_vip", Boolean.FALSE);

        if (currentPref) {
            AdManager adManager = AdManager.INSTANCE;
            if (!AdManager.isVip()) {
                ((SubscribeExpiredDialog) subscribeDialogLazy.getValue()).showFrom(this);
            }
        }
    }

    /**
     * Sends every drawer row that opens something, plus the subscribe icon and the drawer toggle,
     * to this activity's onClick. onClick then decides by view identity.
     */
    @Override
    public void initClickListeners() {
        ActivityMainBinding binding = this.binding;
        if (binding != null) {
            binding.layoutDrawer.mLlRemoveAds.setOnClickListener(this);
            binding.imageView.setOnClickListener(this);
            binding.layoutDrawer.mLlRateUs.setOnClickListener(this);
            binding.layoutDrawer.mLlShare.setOnClickListener(this);
            binding.layoutDrawer.mLlPrivacyPolicy.setOnClickListener(this);
            binding.layoutDrawer.mLlMoreOurApps.setOnClickListener(this);
            binding.layoutDrawer.mLlSantaAd.setOnClickListener(this);
            binding.layoutDrawer.mLlAd.setOnClickListener(this);
            binding.layoutTitle.ivDrawer.setOnClickListener(this);
            binding.layoutDrawer.mLlVbAd.setOnClickListener(this);
            binding.layoutDrawer.mLlDisplaySettings.setOnClickListener(this);
            binding.layoutDrawer.mLlLiveWallpaper.setOnClickListener(this);
            // Tab selection gets its own listener. initObservers adds a second one,
            // TabClickLogger, so one tab change reaches both.
            binding.tabLayout.addOnTabSelectedListener(new SelectedTabListener());
        }
    }

    /**
     * Runs the start-up work that needs the built views: ad row visibility, first-launch and
     * rating preferences, the pager and its tab mediator, the tick counter, and setup of the ten
     * drawer rows.
     */
    @Override
    public void initObservers() {
        // Called before the pager is built, so VIP users never see the ad rows, even for a moment.
        updateAdVisibility();

        MethodUtils utils = MethodUtils.INSTANCE;
        PrefKeys prefs = PrefKeys.INSTANCE;

        // Defaults to true when absent, so the first run finds true and stores false. Nothing else
        // in this method uses the value.
        Boolean isFirstLaunch = utils.getPreference(prefs, "new_user_flag", Boolean.TRUE);
        if (isFirstLaunch) {
            utils.putPreference(prefs, "new_user_flag", Boolean.FALSE);
        }

        EdgeLightingManager.Configs store = EdgeLightingManager.Configs.INSTANCE;
        // When the always-on display option is enabled, the notification temporary state is
        // switched on at every start of this screen.
        if (EdgeLightingManager.Configs.isShowAlwaysDisplayEnable()) {
            EdgeLightingManager.Configs.setNotificationTemporaryState(true);
        }

        // A stored value of 1 skips the daily check completely. Any other value, including the
        // default 3 when the key is absent, runs it.
        Integer ratingFlag = utils.getPreference(prefs, "rating_show_flag", 3);
        if (ratingFlag != 1) {
            long currentTimeMillis = System.currentTimeMillis();
            String currentTime = "";
            try {
                // Formats today as an eight-digit year, month and day string. That fixed format is
                // what lets plain string equality tell whether rating_show_time is today.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                Date date = new Date(currentTimeMillis);
                currentTime = dateFormat.format(date);
            } catch (Throwable th) {
                // fall back to an empty date
                currentTime = "";
            }
            MethodUtils methodUtils = utils;
            PrefKeys ratingPrefs = prefs;
            String lastShowTime = methodUtils.getPreference(ratingPrefs, "rating_show_time", "");

            // Trace: nothing stored yet means today is saved and the flag is set to 3. A stored
            // value equal to today changes nothing. A stored value from another day stays as it
            // is, and only the flag is set back to 3.
            if (Intrinsics.areEqual(lastShowTime, currentTime)) {
                // No action needed here
            } else {
                // Only an empty stored time is replaced by today. A non-empty older date is kept.
                boolean isEmpty = lastShowTime.length() == 0;
                if (isEmpty) {
                    methodUtils.putPreference(ratingPrefs, "rating_show_time", currentTime);
                }
                methodUtils.putPreference(ratingPrefs, "rating_show_flag", 3);
            }
        }

        // The adapter is handed this activity. Its pages are created as the ViewPager2 asks for
        // them.
        MainFragmentAdapter fragmentAdapter = new MainFragmentAdapter(this);
        this.pagerAdapter = fragmentAdapter;

        ActivityMainBinding activityMainBinding = binding;
        if (activityMainBinding != null) {
            activityMainBinding.viewPager.setAdapter(pagerAdapter);
            // Added before the mediator attaches, so this listener also sees the tab selections
            // the mediator makes.
            activityMainBinding.tabLayout.addOnTabSelectedListener(new TabClickLogger());
            // autoRefresh is false, so tabs are not rebuilt when the adapter's data changes.
            // MainTabConfigurator sets up each tab when the mediator attaches.
            new TabLayoutMediator(activityMainBinding.tabLayout, activityMainBinding.viewPager, false, new MainTabConfigurator(this)).attach();
            // Receives the binding and the activity, so it can update both the tabs and the
            // activity's state on each page change.
            activityMainBinding.viewPager.registerOnPageChangeCallback(new PageTabSyncCallback(activityMainBinding, this));
            // Turns off swiping. Pages now change only in code: when a tab is tapped, through the
            // mediator, or when selectPage is called.
            activityMainBinding.viewPager.setUserInputEnabled(false);
            // Keeps up to four pages on each side of the current one attached, so switching tabs
            // does not tear down and rebuild their fragments.
            activityMainBinding.viewPager.setOffscreenPageLimit(4);
            // smoothScroll false jumps straight to defaultTab, so the pages in between are not
            // scrolled through.
            activityMainBinding.viewPager.setCurrentItem(defaultTab, false);
            // Starts the per-second counter. onResume posts it too, and the first run of
            // tickRunnable removes the extra copy.
            handler.postDelayed(tickRunnable, 1000L);
            
            LinearLayout liveWallpaperLayout = activityMainBinding.layoutDrawer.mLlLiveWallpaper;
            ImageView liveWallpaperIcon = activityMainBinding.layoutDrawer.mIvLiveWallpaper;
            TextView liveWallpaperText = activityMainBinding.layoutDrawer.mTvLiveWallpaper;
            // Each drawer row is set up from its own layout, icon and text. The same call repeats
            // for all ten rows, including the ad rows that updateAdVisibility may have hidden.
            CoroutineUtilsKt.setupDrawerItem(liveWallpaperLayout, liveWallpaperIcon, liveWallpaperText);
            
            LinearLayout removeAdsLayout = activityMainBinding.layoutDrawer.mLlRemoveAds;
            ImageView removeAdsIcon = activityMainBinding.layoutDrawer.mIvRemoveAds;
            TextView removeAdsText = activityMainBinding.layoutDrawer.mTvRemoveAds;
            CoroutineUtilsKt.setupDrawerItem(removeAdsLayout, removeAdsIcon, removeAdsText);
            
            LinearLayout displaySettingsLayout = activityMainBinding.layoutDrawer.mLlDisplaySettings;
            ImageView displaySettingsIcon = activityMainBinding.layoutDrawer.mIvDisplaySettings;
            TextView displaySettingsText = activityMainBinding.layoutDrawer.mTvDisplaySettings;
            CoroutineUtilsKt.setupDrawerItem(displaySettingsLayout, displaySettingsIcon, displaySettingsText);
            
            LinearLayout rateUsLayout = activityMainBinding.layoutDrawer.mLlRateUs;
            ImageView rateUsIcon = activityMainBinding.layoutDrawer.mIvRateUs;
            TextView rateUsText = activityMainBinding.layoutDrawer.mTvRateUs;
            CoroutineUtilsKt.setupDrawerItem(rateUsLayout, rateUsIcon, rateUsText);
            
            LinearLayout shareLayout = activityMainBinding.layoutDrawer.mLlShare;
            ImageView shareIcon = activityMainBinding.layoutDrawer.mIvShare;
            TextView shareText = activityMainBinding.layoutDrawer.mTvShare;
            CoroutineUtilsKt.setupDrawerItem(shareLayout, shareIcon, shareText);
            
            LinearLayout privacyPolicyLayout = activityMainBinding.layoutDrawer.mLlPrivacyPolicy;
            ImageView privacyPolicyIcon = activityMainBinding.layoutDrawer.mIvPrivacyPolicy;
            TextView privacyPolicyText = activityMainBinding.layoutDrawer.mTvPrivacyPolicy;
            CoroutineUtilsKt.setupDrawerItem(privacyPolicyLayout, privacyPolicyIcon, privacyPolicyText);
            
            LinearLayout moreAppsLayout = activityMainBinding.layoutDrawer.mLlMoreOurApps;
            ImageView moreAppsIcon = activityMainBinding.layoutDrawer.mIvMoreOurApps;
            TextView moreAppsText = activityMainBinding.layoutDrawer.mTvMoreOurApps;
            CoroutineUtilsKt.setupDrawerItem(moreAppsLayout, moreAppsIcon, moreAppsText);
            
            LinearLayout santaAdLayout = activityMainBinding.layoutDrawer.mLlSantaAd;
            ImageView santaAdIcon = activityMainBinding.layoutDrawer.mIvSantaAd;
            TextView santaAdText = activityMainBinding.layoutDrawer.mTvSantaAd;
            CoroutineUtilsKt.setupDrawerItem(santaAdLayout, santaAdIcon, santaAdText);
            
            LinearLayout adLayout = activityMainBinding.layoutDrawer.mLlAd;
            ShapeableImageView adIcon = activityMainBinding.layoutDrawer.mIvAd;
            TextView adText = activityMainBinding.layoutDrawer.mTvAd;
            CoroutineUtilsKt.setupDrawerItem(adLayout, adIcon, adText);
            
            LinearLayout vbAdLayout = activityMainBinding.layoutDrawer.mLlVbAd;
            ImageView vbAdIcon = activityMainBinding.layoutDrawer.mIvVbAd;
            TextView vbAdText = activityMainBinding.layoutDrawer.mTvVbAd;
            CoroutineUtilsKt.setupDrawerItem(vbAdLayout, vbAdIcon, vbAdText);
        }
    }

    /**
     * Hides the three promotional drawer rows for VIP users and shows them otherwise. It runs at
     * start-up, on every resume and on each AdStateChangedEvent, so a change in subscription state
     * shows without a restart.
     */
    public final void updateAdVisibility() {
        ActivityMainBinding binding = this.binding;
        if (binding != null) {
            LinearLayout santaAdLayout = binding.layoutDrawer.mLlSantaAd;
            AdManager adManager = AdManager.INSTANCE;
            santaAdLayout.setVisibility(AdManager.isVip() ? View.GONE : View.VISIBLE);
            
            binding.layoutDrawer.mLlAd.setVisibility(AdManager.isVip() ? View.GONE : View.VISIBLE);
            // Same test as the two rows above, written the other way round: not VIP gives VISIBLE.
            binding.layoutDrawer.mLlVbAd.setVisibility(!AdManager.isVip() ? View.VISIBLE : View.GONE);
        }
    }




    /**
     * Moves to page i and then runs the ad gate. The counter is paused, the rating dialog helper
     * is given a callback, and the counter then restarts. The callback offers the loading-ads
     * dialog only if at least 15 seconds were counted, ads are enabled and loaded, and the user is
     * not VIP. For example, 20 seconds in with a loaded ad, a non-VIP user gets the dialog, while
     * 10 seconds in gets nothing.
     */
    public final void selectPage(int i) {
        ViewPager2 viewPager;
        ActivityMainBinding binding = this.binding;
        if (binding != null && (viewPager = binding.viewPager) != null) {
            // No-op until binding exists. The ticker and rating logic below still run even then.
            viewPager.setCurrentItem(i, false);
        }
        // Pauses the counter while the rating and ad decision is made, so it cannot tick in the
        // middle.
        this.handler.removeCallbacks(this.tickRunnable);
        
        MethodUtils.INSTANCE.showRatingDialog(true, 5, this, new Function0() {
            @Override
            public Object invoke() {
                // Reads elapsedSeconds when the callback runs. The callback sees the count before
                // the reset below only if showRatingDialog calls it right away; if it calls it
                // later, it sees the count after the reset.
                if (MainActivity.this.elapsedSeconds >= 15 && AdManager2.getInstance().isAdEnabled()) {
                    AdManager adManager = AdManager.INSTANCE;
                    if (!AdManager.isVip() && AdManager2.getInstance().isAdLoaded()) {
                        LoadingAdsDialog dialog = new LoadingAdsDialog();
                        // The callback gets both the activity and the dialog, so the dialog's
                        // completion can act on the screen that showed it.
                        dialog.setCompletionCallback(new LoadingAdsCallback(MainActivity.this, dialog));
                        dialog.showFrom(MainActivity.this);
                    }
                }
                return Unit.INSTANCE;
            }
        });
        
        // Clears the count only when ads are enabled. With ads off, the count keeps growing across
        // page changes, but the gate above still refuses to show anything.
        if (AdManager2.getInstance().isAdEnabled()) {
            this.elapsedSeconds = 0;
        }
        // Restarts the one-second tick after the pause above.
        this.handler.postDelayed(this.tickRunnable, 1000L);
    }



    /**
     * Tracks wallpaper results. resultCode -1 is Activity.RESULT_OK, and every other code, or any
     * request code besides the two checked here, is ignored. Code 7954 is the one the exit
     * dialog's setWallpaper call passes. It logs a page click when a live wallpaper was set and
     * its name is a number, then always logs selection type 2. Code 8416 logs selection type 3
     * only.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 7954) {
            if (requestCode == 8416 && resultCode == -1) {
                WallpaperStateHolder holder = WallpaperStateHolder.INSTANCE;
                // Read from a shared holder, not from the result Intent. The value is whatever
                // selection was stored before the result arrived, and the result is skipped when
                // nothing was stored.
                WallpaperSelection current = WallpaperStateHolder.currentWallpaper;
                if (current != null) {
                    AnalyticsTracker.trackWallpaperSelection(current.getName(), 3);
                }
            }
        } else if (resultCode == -1) {
            WallpaperStateHolder holder = WallpaperStateHolder.INSTANCE;
            WallpaperSelection current = WallpaperStateHolder.currentWallpaper;
            if (current != null) {
                if (WallpaperStateHolder.liveWallpaperSet) {
                    // Only numeric names are sent as a page click. A name of "12" gives 12, while
                    // a name with letters gives null and is skipped. Selection is still logged
                    // below in both cases.
                    Number configCode = StringsKt.toIntOrNull(current.getName());
                    if (configCode != null) {
                        AnalyticsTracker.trackWallpaperPageClick(configCode.intValue(), 3);
                    }
                }
                AnalyticsTracker.trackWallpaperSelection(current.getName(), 2);
            }
        }
    }

    /**
     * Decides between finishing and offering the exit dialog. A second press after the dialog was
     * offered finishes. If both first_exit_app and second_exit_app are stored as false, the press
     * finishes at once. Otherwise, including the default state where both are absent and read as
     * true, the dialog is shown. This method reads those two keys but never writes them.
     */
    @Override
    public void onBackPressed() {
        if (this.exitPending) {
            finish();
            return;
        }
        MethodUtils utils = MethodUtils.INSTANCE;
        PrefKeys prefs = PrefKeys.INSTANCE;
        
        Boolean isFirstExit = utils.getPreference(prefs, "first_exit_app", Boolean.TRUE);
        if (!isFirstExit) {
            Boolean isSecondExit = utils.getPreference(prefs, "second_exit_app", Boolean.TRUE);
            if (!isSecondExit) {
                finish();
                return;
            }
        }
        // Set before the dialog is built, so a back press that arrives while it is showing goes
        // through the fast finish path above.
        this.exitPending = true;
        
        // The dialog and its callbacks are built only once, so this block runs only on the first
        // press that reaches it.
        if (this.exitDialog == null) {
            this.exitDialog = new ExitAppDialog();
            ExitAppDialog dialog = this.exitDialog;
            if (dialog != null) {
                // Attached as the dismiss callback: closing the dialog this way ends the activity.
                Function0 exitListener = new Function0() {
                    @Override
                    public Object invoke() {
                        MainActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                };
                // Attached as the item callback. A null item means no wallpaper was chosen, so the
                // wallpaper page (index 1) opens. A real item is applied with a type chosen by its
                // isMagic flag and request code 7954, and onActivityResult handles the result.
                Function1 moreListener = new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        LiveWallpaperBean finalBean = (LiveWallpaperBean) obj;
                        String tag = MainActivity.this.TAG;
                        String message = "onBackPressed: it = " + finalBean;
                        
                        if (finalBean == null) {
                            MainActivity.this.selectPage(1);
                        } else {
                            WallpaperStateHolder.INSTANCE.setWallpaper(MainActivity.this, finalBean.isMagic ? "magic_border_wallpaper" : "light_border_wallpaper", finalBean.bgDrawableName, 7954);
                        }
                        return Unit.INSTANCE;
                    }
                };
                dialog.itemCallback = moreListener;
                dialog.dismissCallback = exitListener;
            }
        }
        
        ExitAppDialog currentDialog = this.exitDialog;
        if (currentDialog != null) {
            // Uses the dialog's own lifecycle scope, so the coroutine is cancelled when the
            // dialog's lifecycle is destroyed, not when the activity's is.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(currentDialog);
            // Launched before showFrom, with the default start, so the coroutine is already
            // scheduled when the dialog appears.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitAppCoroutine(currentDialog, null));
        }


        // Logged for each press that reaches the dialog path, before the dialog is shown.
        Analytics.logEvent("record_page_display");
        
        // unit stays null only when exitDialog is null. In that case the press finishes the
        // activity instead of doing nothing.
        BaseDialog result = this.exitDialog;
        Unit unit = null;
        if (result != null) {
            result.showFrom(this);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            finish();
        }
    }
    
    /**
     * Closes the start-side drawer with animation. It is safe to call when the drawer is already
     * closed, and every drawer row's click handler calls it.
     */
    public final void closeDrawer() {
        ActivityMainBinding binding = this.binding;
        if (binding != null) {
            binding.drawerLayout.closeDrawer(GravityCompat.START, true);
        }
    }

    /**
     * Returns null before initContent has built the binding, so callers must handle null.
     */
    public final MarqueeCircleWithShapeView getMarqueeView() {
        ActivityMainBinding binding = this.binding;
        return binding != null ? binding.marqueeCircleWithShapeView : null;
    }

    /**
     * Like getMarqueeView, returns null until the binding exists.
     */
    public final SVGAThemeImageView getThemeImage() {
        ActivityMainBinding binding = this.binding;
        return binding != null ? binding.svgaThemeImageView : null;
    }

    /**
     * Compares the clicked view with each bound view in turn; Intrinsics.areEqual falls back to
     * equals, which for views is identity. Each drawer row closes the drawer, and most log an
     * analytics event before they act. A view that matches no branch is ignored.
     */
    @Override
    public void onClick(View clickedView) {
        ActivityMainBinding binding = this.binding;
        if (binding != null) {
            Intent intent;

            if (Intrinsics.areEqual(clickedView, binding.layoutDrawer.mLlRemoveAds)) {
                // The start_from extra differs by entry point: true from the drawer row here,
                // false from the subscribe icon below. Only the drawer path also closes the
                // drawer.
                intent = new Intent(this, SubscribeActivity.class);
                Intent clickIntent = intent.putExtra("start_from", true);
                startActivity(clickIntent);
                closeDrawer();
            } else if (Intrinsics.areEqual(clickedView, binding.imageView)) {
                intent = new Intent(this, SubscribeActivity.class);
                Intent clickIntent = intent.putExtra("start_from", false);
                startActivity(clickIntent);
            } else if (Intrinsics.areEqual(clickedView, binding.layoutDrawer.mLlLiveWallpaper)) {
                // Closes the drawer before moving to page 1, so the drawer animation and the page
                // jump happen together and the ad gate in selectPage runs as usual.
                closeDrawer();
                selectPage(1);
            } else if (Intrinsics.areEqual(clickedView, binding.layoutDrawer.mLlDisplaySettings)) {
                closeDrawer();
                selectPage(2);
            } else if (Intrinsics.areEqual(clickedView, binding.layoutTitle.ivDrawer)) {
                ActivityMainBinding drawerBinding = this.binding;
                if (drawerBinding != null) {
                    // 8388611 is the numeric value of GravityCompat.START, so this toggles the
                    // same drawer that closeDrawer closes.
                    if (drawerBinding.drawerLayout.isDrawerOpen(8388611)) {
                        drawerBinding.drawerLayout.closeDrawer(8388611);
                    } else {
                        drawerBinding.drawerLayout.openDrawer(8388611);
                        // Logged only when the drawer opens. The main_page_click event below is
                        // logged on every tap, whether it opens or closes the drawer.
                        Analytics.logEvent("page_display", "drawer");
                    }
                }
                Analytics.logEvent("main_page_click", "drawer");
            } else if (Intrinsics.areEqual(clickedView, binding.layoutDrawer.mLlRateUs)) {
                closeDrawer();
                Analytics.logEvent("drawer_click", "rate");
                new RatingStarDialog().showFrom(this);
            } else if (Intrinsics.areEqual(clickedView, binding.layoutDrawer.mLlShare)) {
                closeDrawer();
                Analytics.logEvent("drawer_click", "share");
                String str2 = getString(R.string.share_description);
                try {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // The subject is the app's label from the package manager. The body is the
                    // description, a blank line, then a store listing link built from this package
                    // name.
                    intent.putExtra(Intent.EXTRA_SUBJECT, getApplicationInfo().loadLabel(getPackageManager()));
                    StringBuilder sb = new StringBuilder();
                    sb.append(str2);
                    sb.append("\n\n");
                    String description = sb.toString();
                    intent.putExtra(Intent.EXTRA_TEXT, description + "https://play.google.com/store/apps/details?id=" + getPackageName() + " \n\n");
                    // The chooser lets the user pick the target app each time. Any exception, such
                    // as no app being able to handle text sharing, is printed instead of crashing.
                    startActivity(Intent.createChooser(intent, "Share to"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Intrinsics.areEqual(clickedView, binding.layoutDrawer.mLlPrivacyPolicy)) {
                closeDrawer();
                Analytics.logEvent("drawer_click", "privacy");
                // The policy view is placed in a builder-made dialog. Every builder field is set
                // before CustomAlertDialog is built from it. The button color and white window
                // background are applied after the dialog is built but before show.
                PrivacyPolicyDialog dialogView = new PrivacyPolicyDialog(this);
                CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
                builder.customView(dialogView, false);
                builder.positiveText(StringResourceIds.mido_policy_close);
                // The show listener is given the policy view and the policy page address, and the
                // dismiss listener gets the same view.
                builder.showListener = new PrivacyLinkListener(dialogView, "https://www.privacy-policy.example/privacy.html");
                builder.dismissListener = new PrivacyDialogCallback(dialogView, null);
                builder.cancelable = false;
                builder.autoDismiss = false;
                
                builder.autoDismiss = false;
                CustomAlertDialog dialog = new CustomAlertDialog(builder);
                // Assumes a positive button exists, which the positiveText call above sets up.
                dialog.getActionButton(ButtonType.POSITIVE).setTextColor(Color.BLACK);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                dialog.show();
            } else if (Intrinsics.areEqual(clickedView, binding.layoutDrawer.mLlMoreOurApps)) {
                closeDrawer();
                Analytics.logEvent("drawer_click", "more");
                try {
                    // The market scheme is handled only by an installed app store. When none is
                    // installed, startActivity throws ActivityNotFoundException and a long toast
                    // says so.
                    Intent query = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio"));
                    startActivity(query);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, StringResourceIds.mido_policy_no_google_play_installed, Toast.LENGTH_LONG).show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } else if (Intrinsics.areEqual(clickedView, binding.layoutDrawer.mLlSantaAd)) {
                closeDrawer();
                Analytics.logEvent("drawer_click", "santa_claus_call");
                // Each promotional row opens a store listing through the shared helper. It passes
                // the target package and the same source tag for all three rows.
                CoroutineUtilsKt.openAppInStore(this, "prankcall.santa.clause.video.phone.call.idol.fake.caller", "12edge_lighting_drawer");
            } else if (Intrinsics.areEqual(clickedView, binding.layoutDrawer.mLlAd)) {
                closeDrawer();
                Analytics.logEvent("drawer_click", "music_player");
                CoroutineUtilsKt.openAppInStore(this, "com.play.music.player.mp3.audio", "12edge_lighting_drawer");
            } else if (Intrinsics.areEqual(clickedView, binding.layoutDrawer.mLlVbAd)) {
                closeDrawer();
                Analytics.logEvent("drawer_click", "volume_booster");
                CoroutineUtilsKt.openAppInStore(this, "com.example.superloud.volume.booster.sound.speaker", "12edge_lighting_drawer");
            }
        }
    }

    /**
     * Clears the application-wide initialized flag and releases the service binding. It unbinds
     * only when bindService succeeded, which avoids the exception that comes from unbinding a
     * connection that was never bound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.isInitialized = false;
        if (this.serviceBound) {
            unbindService(this.serviceConnection);
            this.serviceBinder = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the counter while the screen is not in front. onResume posts it again.
        this.handler.removeCallbacks(this.tickRunnable);
    }

    @Override
    public void onResume() {
        // Callback for loadEdgeParams. A config with more than two colors selects the marquee
        // preview. Two colors or fewer selects the SVGA preview, which uses the first color entry
        // as the animation name. A null config, or a call made before binding exists, changes
        // nothing. Each branch also records which mode is active in the shared config store.
        final class ConfigChangeAction extends Lambda implements Function1 {

            public ConfigChangeAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                EdgeLightingView.Config config = (EdgeLightingView.Config) obj;
                if (config != null) {
                    ActivityMainBinding binding = MainActivity.this.binding;
                    if (binding != null) {
                        // For example, a config with three colors takes this branch. A config with
                        // one entry takes the else branch and is treated as an SVGA name.
                        if (config.colors.length > 2) {
                            EdgeLightingManager.Configs store = EdgeLightingManager.Configs.INSTANCE;
                            EdgeLightingManager.Configs.setSVGA(false);
                            binding.marqueeCircleWithShapeView.setVisibility(View.VISIBLE);
                            binding.svgaThemeImageView.setVisibility(View.GONE);
                            // The SVGA animation is stopped as well as hidden, so it does not keep
                            // running behind the marquee view.
                            binding.svgaThemeImageView.stopAnimations();
                            binding.marqueeCircleWithShapeView.setMarqueeCircleViewConfiguration(config);
                        } else {
                            EdgeLightingManager.Configs store = EdgeLightingManager.Configs.INSTANCE;
                            EdgeLightingManager.Configs.setSVGA(true);
                            binding.marqueeCircleWithShapeView.setVisibility(View.GONE);
                            binding.svgaThemeImageView.setVisibility(View.VISIBLE);
                            binding.svgaThemeImageView.setSVGAName(config.colors[0]);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        super.onResume();
        updateAdVisibility();
        // Restarts the counter that onPause stopped. On the first resume it duplicates the post
        // from initObservers, and tickRunnable's own removeCallbacks drops the extra copy.
        handler.postDelayed(tickRunnable, 1000L);
        ConfigChangeAction configAction = new ConfigChangeAction();
        EdgeLightingManager.Configs store = EdgeLightingManager.Configs.INSTANCE;
        // The preview is re-read on every resume, so a config changed on another screen shows on
        // return.
        EdgeLightingManager.Configs.loadEdgeParams(new ConfigCallbackWrapper(configAction));


        // Binds only on the first resume of this instance. The flag value 1 is
        // Context.BIND_AUTO_CREATE, which creates the service if it is not already running.
        // serviceBound records whether the bind was accepted, for onDestroy.
        if (!this.serviceStarted) {
            this.serviceStarted = true;
            this.serviceIntent = new Intent(this, PhoneListenService.class);
            this.serviceBound = bindService(this.serviceIntent, this.serviceConnection, 1);
        }
    }

    /**
     * Handles events from the base class. A CloseEvent stops PhoneListenService and hides the edge
     * lighting window. An AdStateChangedEvent refreshes the ad rows. Both checks run on their own,
     * and every event, handled here or not, is then passed on to the superclass.
     */
    @Override
    public void eventMsg(Object bean) {
        if (bean instanceof CloseEvent) {
            stopService(new Intent(this, PhoneListenService.class));
            EdgeLightingWindow edgeLightingWindow = EdgeLightingWindow.INSTANCE;
            EdgeLightingWindow.hide();
        }
        if (bean instanceof AdStateChangedEvent) {
            updateAdVisibility();
        }
        super.eventMsg(bean);
    }
}
