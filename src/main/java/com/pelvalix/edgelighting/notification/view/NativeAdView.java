/*
 * Shows a native ad card that starts as a promotion for one of four apps and is replaced by a real
 * native ad once one loads. The constructor inflates and checks the layout, reads two styled
 * attributes, picks the promotion and wires clicks that open the promoted app's store page
 * according to adType. loadNativeAd hands a request and a NativeAdCallback to the shared
 * NativeAdManager. A successful load destroys any earlier ad, drops the promotion click handlers
 * and binds the ad fields. showAd, refreshAd and releaseAd drive the manager's per-tag state,
 * keyed by the ad container's tag, to attach, reload or tear down the ad.
 */
package com.pelvalix.edgelighting.notification.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.pelvalix.edgelighting.notification.AdBindRunnable;
import com.pelvalix.edgelighting.notification.AdConfig;
import com.pelvalix.edgelighting.notification.AdDataSource;
import com.pelvalix.edgelighting.notification.AdEntry;
import com.pelvalix.edgelighting.notification.AdError2;
import com.pelvalix.edgelighting.notification.AdItem;
import com.pelvalix.edgelighting.notification.AdLoadCallback;
import com.pelvalix.edgelighting.notification.AdResult;
import com.pelvalix.edgelighting.notification.AdUnitIds;
import com.pelvalix.edgelighting.notification.AdViewHelper;
import com.pelvalix.edgelighting.notification.AppLogger;
import com.pelvalix.edgelighting.notification.AppUtils;
import com.pelvalix.edgelighting.notification.CoroutineUtilsKt;
import com.pelvalix.edgelighting.notification.NativeAdManager;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.databinding.LayoutNativeAdBinding;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

/**
 * Holds the binding, the currently bound ad, the activity used for store links and the key of the
 * chosen promotion; every method reads binding first and does nothing useful when it is null.
 */
public final class NativeAdView extends FrameLayout implements View.OnClickListener {
    /**
     * Doubles as View.VISIBLE (value 0) in setVisibility calls and as the lower bound of the
     * random promotion range.
     */
    public static final int NONE = 0;
    public LayoutNativeAdBinding binding;
    public NativeAd nativeAd;
    public Activity activity;
    /**
     * Placement passed along with store links; the constructor replaces it with the first styled
     * attribute.
     */
    public String placementName = "12edge_lighting_lighting";
    /**
     * Whether the rating bar and rating text are shown; the second styled attribute overrides it,
     * with true as the default.
     */
    public boolean showRating = true;

    /**
     * Key of the promotion on screen; onClick maps it to the package whose store page opens, so
     * each set*Content method must set it.
     */
    public String adType = "music_player";

    public NativeAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflated with attachToRoot false and then added explicitly, so rootView is the layout's
        // own root rather than this view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_native_ad, this, false);
        addView(rootView);

        int id;
        // The do-while(false) lets each lookup break out early while id still holds the missing
        // view, which the throw at the end reports by resource name.
        do {
            id = R.id.cv_icon;
            CardView cvIcon = rootView.findViewById(id);
            if (cvIcon == null) {
                break;
            }
            // The inflated root is cast to FrameLayout here and passed for two of the binding's
            // constructor parameters.
            FrameLayout nativeAd = (FrameLayout) rootView;
            id = R.id.iv_native_ad;
            ImageView ivNativeAd = rootView.findViewById(id);
            if (ivNativeAd == null) {
                break;
            }
            id = R.id.mIvIcon;
            ImageView mIvIcon = rootView.findViewById(id);
            if (mIvIcon == null) {
                break;
            }
            id = R.id.mMainAdView;
            com.google.android.gms.ads.nativead.NativeAdView mMainAdView = rootView.findViewById(id);
            if (mMainAdView == null) {
                break;
            }
            id = R.id.mRatingBar;
            AppCompatRatingBar mRatingBar = rootView.findViewById(id);
            if (mRatingBar == null) {
                break;
            }
            id = R.id.mTvBodyFirst;
            TextView mTvBodyFirst = rootView.findViewById(id);
            if (mTvBodyFirst == null) {
                break;
            }
            id = R.id.mTvDownload;
            TextView mTvDownload = rootView.findViewById(id);
            if (mTvDownload == null) {
                break;
            }
            id = R.id.mTvHeadLine;
            TextView mTvHeadLine = rootView.findViewById(id);
            if (mTvHeadLine == null) {
                break;
            }
            id = R.id.mTvRatingNum;
            TextView mTvRatingNum = rootView.findViewById(id);
            if (mTvRatingNum != null) {
                // Reached only when all nine lookups succeed.
                binding = new LayoutNativeAdBinding(nativeAd, cvIcon, nativeAd, ivNativeAd, mIvIcon, mMainAdView, mRatingBar, mTvBodyFirst, mTvDownload, mTvHeadLine, mTvRatingNum);
                // Index 0 is read as the placement string and index 1 as the rating flag; recycle
                // returns the array and must come after both reads.
                TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.NativeAdView);
                placementName = String.valueOf(typedArray.getString(0));
                showRating = typedArray.getBoolean(1, showRating);
                typedArray.recycle();

                // Promote the first app that is not installed yet, otherwise pick one at random
                if (!AppUtils.isAppInstalled(getContext(), "prankcall.santa.clause.video.phone.call.idol.fake.caller")) {
                    setSantaClausContent();
                } else if (!AppUtils.isAppInstalled(getContext(), "com.play.music.player.mp3.audio")) {
                    setMusicPlayerContent();
                } else if (!AppUtils.isAppInstalled(getContext(), "com.soulapps.superloud.volume.booster.sound.speaker")) {
                    setVolumeBoosterContent();
                } else if (!AppUtils.isAppInstalled(getContext(), "transparentwallpaper.live.wallpapers.screen")) {
                    setTransparentContent();
                } else {
                    // IntRange is inclusive, so index is 0, 1, 2 or 3 with equal chance, and every
                    // case below is reachable.
                    int index = RandomKt.nextInt(Random.Default, new IntRange(NONE, 3));
                    switch (index) {
                        case 0:
                            setMusicPlayerContent();
                            break;
                        case 1:
                            setVolumeBoosterContent();
                            break;
                        case 2:
                            setTransparentContent();
                            break;
                        case 3:
                            setSantaClausContent();
                            break;
                    }
                }
                LayoutNativeAdBinding layoutNativeAdBinding = binding;
                if (layoutNativeAdBinding != null) {
                    // VISIBLE when showRating is set, otherwise GONE, so the rating row takes no
                    // space instead of leaving a blank gap.
                    layoutNativeAdBinding.mRatingBar.setVisibility(showRating ? NONE : View.GONE);
                    layoutNativeAdBinding.mTvRatingNum.setVisibility(!showRating ? View.GONE : NONE);
                }

                LayoutNativeAdBinding clickBinding = binding;
                if (clickBinding != null) {
                    TextView downloadView = clickBinding.mTvDownload;
                    AppUtils.styleText(downloadView, "", "");
                    // Both the download label and the whole ad view open the promoted app's store
                    // page until a real ad is bound, when these listeners are cleared.
                    clickBinding.mTvDownload.setOnClickListener(this);
                    clickBinding.mMainAdView.setOnClickListener(this);
                }

                // Returning here skips the throw that ends the constructor when a view is missing.
                return;
            }
        } while (false);
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Static entry that the callback and showAd use to bind an ad into a given view instance.
     */
    public static final void bindNativeAd(NativeAdView nativeAdView, NativeAd nativeAd) {
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Fills the ad view from a loaded NativeAd and registers each filled child with the SDK view.
     * The ad is stored even when null, but a null ad or one with no media content leaves the
     * current card as it is.
     */
    private final void setNativeAd(NativeAd nativeAd) {
        LayoutNativeAdBinding layoutNativeAdBinding = binding;
        if (layoutNativeAdBinding == null) {
            return;
        }
        this.nativeAd = nativeAd;
        if (nativeAd == null) {
            return;
        }
        if (nativeAd.getMediaContent() == null) {
            return;
        }

        NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null) {
            // Registers the child as the icon asset view; without an icon the child goes
            // INVISIBLE, so the layout keeps its size.
            layoutNativeAdBinding.mMainAdView.setIconView(layoutNativeAdBinding.mIvIcon);
            layoutNativeAdBinding.mIvIcon.setImageDrawable(icon.getDrawable());
        } else {
            layoutNativeAdBinding.mIvIcon.setVisibility(View.INVISIBLE);
        }

        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        Double starRating = nativeAd.getStarRating();
        // The rating row is shown only when showRating is set and the rating exists and is above
        // zero, and the negated comparison also sends a NaN rating to this branch. For example, a
        // rating of 0.0 hides the row and 4.3 shows it.
        if (!showRating || starRating == null || !(starRating.doubleValue() > 0.0))
        {
            layoutNativeAdBinding.mTvBodyFirst.setVisibility(NONE);
            // 8 is View.GONE, so the hidden rating row takes no space.
            layoutNativeAdBinding.mRatingBar.setVisibility(8);
            layoutNativeAdBinding.mTvRatingNum.setVisibility(8);
            layoutNativeAdBinding.mMainAdView.setHeadlineView(layoutNativeAdBinding.mTvHeadLine);
            layoutNativeAdBinding.mTvHeadLine.setText(headline);
            if (body != null) {
                layoutNativeAdBinding.mMainAdView.setBodyView(layoutNativeAdBinding.mTvBodyFirst);
                layoutNativeAdBinding.mTvBodyFirst.setText(body);
            } else {
                // INVISIBLE rather than GONE keeps the body line's height when the ad has no body
                // text.
                layoutNativeAdBinding.mTvBodyFirst.setVisibility(View.INVISIBLE);
            }
        } else {
            layoutNativeAdBinding.mTvBodyFirst.setVisibility(NONE);
            layoutNativeAdBinding.mRatingBar.setVisibility(NONE);
            layoutNativeAdBinding.mTvRatingNum.setVisibility(NONE);
            layoutNativeAdBinding.mMainAdView.setHeadlineView(layoutNativeAdBinding.mTvHeadLine);
            layoutNativeAdBinding.mTvHeadLine.setText(headline);
            if (body != null)
            {
                layoutNativeAdBinding.mMainAdView.setBodyView(layoutNativeAdBinding.mTvBodyFirst);
                layoutNativeAdBinding.mTvBodyFirst.setText(body);
            } else {
                layoutNativeAdBinding.mTvBodyFirst.setVisibility(View.INVISIBLE);
            }
            layoutNativeAdBinding.mMainAdView.setStarRatingView(layoutNativeAdBinding.mRatingBar);
            // The bar takes a float while the label shows Double.toString, so 4.5 displays as
            // "4.5" and 4.0 as "4.0".
            float f = (float) starRating.doubleValue();
            layoutNativeAdBinding.mRatingBar.setRating(f);
            layoutNativeAdBinding.mTvRatingNum.setText(starRating.toString());
        }

        String callToAction = nativeAd.getCallToAction();
        // The download label is registered as the call-to-action view only when the ad supplies
        // one; otherwise it keeps its earlier text.
        if (callToAction != null) {
            layoutNativeAdBinding.mMainAdView.setCallToActionView(layoutNativeAdBinding.mTvDownload);
            layoutNativeAdBinding.mTvDownload.setText(callToAction);
            TextView mTvDownload = layoutNativeAdBinding.mTvDownload;
            AppUtils.styleText(mTvDownload, "", "");
        }

        FrameLayout rootView = layoutNativeAdBinding.mMainAdView;
        // Posting AdBindRunnable defers the last binding step until the ad view's message queue
        // runs it, after the field setup above.
        rootView.post(new AdBindRunnable(layoutNativeAdBinding, this));
    }

    /**
     * Shows the music player promotion with a fixed rating of 4.5 and sets adType so clicks open
     * the matching store page.
     */
    public final void setMusicPlayerContent() {
        LayoutNativeAdBinding layoutNativeAdBinding = binding;
        if (layoutNativeAdBinding != null) {
            adType = "music_player";
            layoutNativeAdBinding.mIvIcon.setImageResource(R.drawable.iv_ad_music_player);
            layoutNativeAdBinding.mTvHeadLine.setText(getResources().getString(R.string.music_player));
            layoutNativeAdBinding.mTvBodyFirst.setText(getResources().getString(R.string.music_player_detail));
            layoutNativeAdBinding.mRatingBar.setRating(4.5f);
            layoutNativeAdBinding.mTvRatingNum.setText("4.5");
        }
    }

    /**
     * Stores the activity, which onClick later uses for store links, and asks NativeAdManager to
     * load a native ad for this placement into the view's ad container, with a callback bound to
     * this view.
     */
    public final void loadNativeAd(Activity activity, String placement)
    {
        this.activity = activity;
        NativeAdManager nativeAdManager = NativeAdManager.INSTANCE;
        LayoutNativeAdBinding layoutNativeAdBinding = binding;
        // The container is null when binding is null, and it is then passed in both container
        // slots of the request.
        FrameLayout container = layoutNativeAdBinding != null ? layoutNativeAdBinding.flNativeAd : null;
        NativeAdCallback callback = new NativeAdCallback();
        // Uses the manager's shared ad options, so every request from this method gets the same
        // options.
        NativeAdOptions nativeAdOptions = nativeAdManager.getConfig().nativeAdOptions;
        Objects.requireNonNull(nativeAdManager.getConfig());
        nativeAdManager.load(activity, new AdEntry(AdUnitIds.nativeUnit, placement, container, nativeAdOptions, NONE, container), callback);
    }

    /**
     * Receives load results for one NativeAdView instance; showAd gets that instance back through
     * getOwner to bind ads loaded for the tag.
     */
    private final class NativeAdCallback implements AdLoadCallback<NativeAd> {

        NativeAdView getOwner() {
            return NativeAdView.this;
        }

        /**
         * Ignores the result if the view has no binding. Otherwise it destroys the previously
         * bound ad, removes the promotion click listeners so clicks no longer open a store page,
         * and binds the new ad.
         */
        @Override
        public void onAdLoaded(AdResult<NativeAd> adResult) {
            NativeAdView nativeAdView = NativeAdView.this;
            LayoutNativeAdBinding layoutNativeAdBinding = nativeAdView.binding;
            if (layoutNativeAdBinding == null || layoutNativeAdBinding.mMainAdView == null) {
                return;
            }
            NativeAd oldAd = nativeAdView.nativeAd;
            if (oldAd != null) {
                oldAd.destroy();
            }
            layoutNativeAdBinding.mMainAdView.setOnClickListener(null);
            layoutNativeAdBinding.mTvDownload.setOnClickListener(null);
            NativeAd loadedAd = adResult.ad;
            NativeAdView.bindNativeAd(nativeAdView, loadedAd);
        }

        /**
         * List results are not used by this view.
         */
        @Override
        public AdDataSource.AdDataSourceListener onAdListLoaded(AdResult<List<AdItem>> adResult) {
            return null;
        }

        /**
         * A failure changes nothing, so the promotion card and its click handling remain.
         */
        @Override
        public void onLoadFailed(AdError2 adError2) {
        }
    }

    /**
     * Promotion card keyed santa_claus_call, with its own icon and strings and a fixed rating of
     * 4.5.
     */
    public final void setSantaClausContent() {
        LayoutNativeAdBinding layoutNativeAdBinding = binding;
        if (layoutNativeAdBinding != null) {
            adType = "santa_claus_call";
            layoutNativeAdBinding.mIvIcon.setImageResource(R.drawable.iv_ad_santa_claus_call);
            layoutNativeAdBinding.mTvHeadLine.setText(getResources().getString(R.string.santa_claus_call));
            layoutNativeAdBinding.mTvBodyFirst.setText(getResources().getString(R.string.santa_claus_call_detail));
            layoutNativeAdBinding.mRatingBar.setRating(4.5f);
            layoutNativeAdBinding.mTvRatingNum.setText("4.5");
        }
    }

    /**
     * Promotion card keyed transparent, with its own icon and strings and fixed rating values.
     */
    public final void setTransparentContent() {
        LayoutNativeAdBinding layoutNativeAdBinding = binding;
        if (layoutNativeAdBinding != null) {
            adType = "transparent";
            layoutNativeAdBinding.mIvIcon.setImageResource(R.drawable.iv_ad_transparent);
            layoutNativeAdBinding.mTvHeadLine.setText(getResources().getString(R.string.transparent_screen));
            layoutNativeAdBinding.mTvBodyFirst.setText(getResources().getString(R.string.transparent_screen_detail));
            layoutNativeAdBinding.mRatingBar.setRating(4.7f);
            layoutNativeAdBinding.mTvRatingNum.setText("4.9");
        }
    }

    /**
     * Promotion card keyed volume_booster, with its own icon and strings and a fixed rating of
     * 4.5.
     */
    public final void setVolumeBoosterContent() {
        LayoutNativeAdBinding layoutNativeAdBinding = binding;
        if (layoutNativeAdBinding != null) {
            adType = "volume_booster";
            layoutNativeAdBinding.mIvIcon.setImageResource(R.drawable.iv_ad_volume_booster);
            layoutNativeAdBinding.mTvHeadLine.setText(getResources().getString(R.string.super_volume_booster));
            layoutNativeAdBinding.mTvBodyFirst.setText(getResources().getString(R.string.volume_booster_detail));
            layoutNativeAdBinding.mRatingBar.setRating(4.5f);
            layoutNativeAdBinding.mTvRatingNum.setText("4.5");
        }
    }

    /**
     * Tears down the ad tied to this view's container tag. It clears the tag's loading, request
     * and showing records, sets its state to 3, detaches the container and, when a request
     * existed, drops the ad; it does nothing when the container or its tag is missing.
     */
    public final void releaseAd() {
        LayoutNativeAdBinding layoutNativeAdBinding = binding;
        if (layoutNativeAdBinding != null) {
            NativeAdManager nativeAdManager = NativeAdManager.INSTANCE;
            FrameLayout frameLayout = layoutNativeAdBinding.flNativeAd;
            Objects.requireNonNull(nativeAdManager);
            AppLogger.log(new byte[]{}, new byte[]{});
            if (frameLayout == null || frameLayout.getTag() == null) {
                return;
            }
            String tag = frameLayout.getTag().toString();
            // The singleton's shared collections are edited under its monitor, as are the other
            // removals below.
            synchronized (nativeAdManager) {
                nativeAdManager.loadingTags.remove(tag);
            }
            AdEntry adEntry;
            synchronized (nativeAdManager) {
                // The removed entry decides whether anything beyond the tag bookkeeping is
                // released.
                adEntry = (AdEntry) nativeAdManager.requests.remove(tag);
            }
            nativeAdManager.setState(tag, 3);
            nativeAdManager.detachContainer(frameLayout);

            if (adEntry != null)
            {
                // The ad is fetched before clearAd so it can still be destroyed afterwards.
                NativeAd nativeAd = (NativeAd) nativeAdManager.getAd(adEntry.unit, tag);
                nativeAdManager.clearAd(tag);
                if (nativeAdManager.getConfig().cacheEnabled)
                {
                    // With caching on, the unit's ad is destroyed and its records purged only when
                    // isInUse returns false; otherwise the cached ad stays in the manager, while
                    // the entry itself is released either way.
                    if (!nativeAdManager.isInUse(adEntry.unit))
                    {
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAdManager.loadedAds.remove(adEntry.unit);
                        nativeAdManager.resetUnit(adEntry.unit);
                        nativeAdManager.removeAd(adEntry.unit, tag);
                        nativeAdManager.removeListener(adEntry.unit, tag);
                        synchronized (nativeAdManager) {
                            nativeAdManager.loadingUnits.remove(adEntry.unit);
                        }
                    }
                } else {
                    // Without caching, the ad is always destroyed and its unit records removed.
                    nativeAdManager.loadedAds.remove(adEntry.unit);
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAdManager.removeAd(adEntry.unit, tag);
                    nativeAdManager.removeListener(adEntry.unit, tag);
                }
                nativeAdManager.stopRefresh(adEntry.unit);
                adEntry.release();
                synchronized (nativeAdManager) {
                    nativeAdManager.showingTags.remove(tag);
                }
                nativeAdManager.currentIndex = -1;
                AdViewHelper.INSTANCE.updateContainer(frameLayout);
            }
        }
    }

    /**
     * Sets the tag's state to 2 and resets the unit's ad for this tag. When caching is on, a
     * stored FALSE load result for the unit is dropped first, while a TRUE or missing result is
     * left in place.
     */
    public final void refreshAd() {
        LayoutNativeAdBinding layoutNativeAdBinding = binding;
        if (layoutNativeAdBinding != null) {
            NativeAdManager nativeAdManager = NativeAdManager.INSTANCE;
            FrameLayout frameLayout = layoutNativeAdBinding.flNativeAd;
            Objects.requireNonNull(nativeAdManager);
            AppLogger.log(new byte[]{}, new byte[]{});
            if (frameLayout == null || frameLayout.getTag() == null) {
                return;
            }
            String tag = frameLayout.getTag().toString();
            AdEntry adEntry = (AdEntry) nativeAdManager.getEntry(tag);
            nativeAdManager.setState(tag, 2);
            if (adEntry != null)
            {
                if (nativeAdManager.getConfig().cacheEnabled && nativeAdManager.loadResults.get(adEntry.unit) != null && Boolean.FALSE.equals(nativeAdManager.loadResults.get(adEntry.unit))) {
                    nativeAdManager.loadResults.remove(adEntry.unit);
                }
                nativeAdManager.resetAd(adEntry.unit, tag);
                nativeAdManager.currentIndex = -1;
            }
        }
    }

    /**
     * Puts this view's container on screen. When ads are disabled it hides the container and
     * stops; otherwise it sets the tag's state to 1 and attaches the container. With caching on,
     * it then either returns because this tag already owns the unit, or resets and reloads the
     * unit with the tag's callback.
     */
    public final void showAd() {
        LayoutNativeAdBinding layoutNativeAdBinding = binding;
        if (layoutNativeAdBinding == null) {
            return;
        }
        final NativeAdManager nativeAdManager = NativeAdManager.INSTANCE;
        FrameLayout frameLayout = layoutNativeAdBinding.flNativeAd;
        Objects.requireNonNull(nativeAdManager);
        AppLogger.log(new byte[]{}, new byte[]{});
        AdConfig.Companion adConfig = AdConfig.Companion;
        // When ads are disabled, the container is hidden with GONE even if it has no tag.
        if (!adConfig.isEnabled())
        {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
            }
            return;
        }
        if (frameLayout == null || frameLayout.getTag() == null) {
            return;
        }
        final String tag = frameLayout.getTag().toString();
        nativeAdManager.setState(tag, 1);
        nativeAdManager.attachContainer(frameLayout, tag);
        // Without caching, attaching the container is all showAd does.
        if (!nativeAdManager.getConfig().cacheEnabled) {
            return;
        }
        final AdEntry adEntry = (AdEntry) nativeAdManager.getEntry(tag);
        if (adEntry == null) {
            return;
        }
        // The entry points at the current container through a WeakReference, so holding the entry
        // does not keep this view alive.
        adEntry.containerRef = new WeakReference<>(frameLayout);
        // A tag that already owns the unit is left as it is, and nothing reloads.
        if (tag.equals(nativeAdManager.getOwnerTag(adEntry.unit))) {
            return;
        }

        final String ownerTag = nativeAdManager.getOwnerTag(adEntry.unit);
        Objects.requireNonNull(nativeAdManager.getConfig());
        // Counts as recent when the unit loaded within reloadInterval milliseconds, or when the
        // tag's ad state is 1 and hasValidAd confirms the entry. For example, a loadTime 10000 ms
        // ago with a reloadInterval of 30000 gives true.
        boolean recentlyLoaded = System.currentTimeMillis() - adEntry.unit.loadTime < nativeAdManager.getConfig().reloadInterval
                || (nativeAdManager.getAdState(adEntry.unit, tag) == 1 && nativeAdManager.hasValidAd(adEntry));
        // Makes this tag's callback the manager's current one before any load below.
        if (nativeAdManager.getCurrentCallback() != nativeAdManager.getCallback(tag)) {
            nativeAdManager.setCurrentCallback((AdLoadCallback<?>) nativeAdManager.getCallback(tag));
        }
        if (tag.equals(ownerTag)) {
            if (nativeAdManager.getAdState(adEntry.unit, tag) == 0) {
                return;
            }
            if (!recentlyLoaded) {
                if (nativeAdManager.getCallback(tag) != null && nativeAdManager.getAdState(adEntry.unit, tag) == 1) {
                    AppLogger.log(new byte[]{}, new byte[]{});
                    boolean notShown = !((nativeAdManager.shownAds.get(adEntry.unit) == null ? NONE : 1) != 0);
                    if (notShown) {
                        nativeAdManager.clearAd(tag);
                        nativeAdManager.preload(adConfig.getActivity(), adEntry, (AdLoadCallback<?>) nativeAdManager.getCallback(tag));
                    }
                    NativeAd nativeAd = (NativeAd) nativeAdManager.getAd(adEntry.unit, tag);
                    // The ad goes to the view that registered the callback for this tag
                    NativeAdView ownerView = ((NativeAdCallback) (AdLoadCallback<?>) nativeAdManager.getCallback(tag)).getOwner();
                    LayoutNativeAdBinding ownerBinding = ownerView.binding;
                    if (ownerBinding != null && ownerBinding.mMainAdView != null) {
                        NativeAd oldAd = ownerView.nativeAd;
                        if (oldAd != null) {
                            oldAd.destroy();
                        }
                        ownerBinding.mMainAdView.setOnClickListener(null);
                        ownerBinding.mTvDownload.setOnClickListener(null);
                        bindNativeAd(ownerView, nativeAd);
                    }
                    AdViewHelper.INSTANCE.updateContainer(frameLayout);
                    nativeAdManager.showContainer(frameLayout);
                }
                return;
            }
        }
        // Resets the unit's ad for this tag, records the recency flag and marks the entry as
        // reloading before load runs with the tag's callback.
        nativeAdManager.resetAd(adEntry.unit, tag);
        adEntry.recentlyLoaded = recentlyLoaded;
        adEntry.reloading = true;
        nativeAdManager.load(adConfig.getActivity(), adEntry, (AdLoadCallback<?>) nativeAdManager.getCallback(tag));
    }

    /**
     * Ignores clicks from other views. For the download label or the ad view it opens the store
     * page of the package mapped from adType, passing placementName, and does nothing for an
     * unknown key.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        LayoutNativeAdBinding layoutNativeAdBinding = binding;
        if (layoutNativeAdBinding != null && (Objects.equals(view, layoutNativeAdBinding.mTvDownload) || Objects.equals(view, layoutNativeAdBinding.mMainAdView)))
        {
            switch (adType) {
                case "transparent":
                    CoroutineUtilsKt.openAppInStore(activity, "transparentwallpaper.live.wallpapers.screen", placementName);
                    return;
                case "volume_booster":
                    CoroutineUtilsKt.openAppInStore(activity, "com.soulapps.superloud.volume.booster.sound.speaker", placementName);
                    return;
                case "santa_claus_call":
                    CoroutineUtilsKt.openAppInStore(activity, "prankcall.santa.clause.video.phone.call.idol.fake.caller", placementName);
                    return;
                case "music_player":
                    CoroutineUtilsKt.openAppInStore(activity, "com.play.music.player.mp3.audio", placementName);
                    return;
                default:
                    return;
            }
        }
    }
}
