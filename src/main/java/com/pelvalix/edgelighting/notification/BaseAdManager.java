/*
 * Base for ad managers: it keeps per-tag load controllers, load counters, cached ads and
 * callbacks, and drives both loading and the on-screen visibility of ad containers. Loading is
 * deferred: scheduleLoad posts a runnable on the TaskScheduler handler, and that runnable reposts
 * itself after the config delay until a stored id, its controller, network access and a
 * not-yet-loaded state are all present; only then does it call startLoad. Configured request items
 * load one at a time through loadAll and AdChainCallback. When a tagged container draws,
 * onViewDrawn may set it GONE, depending on the config mode, and record its tag in hiddenIds. The
 * config's perFormat flag decides whether ads and state values are keyed by format or by tag.
 */
package com.pelvalix.edgelighting.notification;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class BaseAdManager<A, PL extends AdRequestItem, LC extends AdHolder, LCB extends LoadCallback<A>, IC extends ManagerConfig> extends AdManagerCore<A, LC, LCB, IC> {

    /**
     * Holds at most one scheduled load runnable per format. scheduleLoad cancels the earlier one
     * through cancelPendingLoad before storing a new one.
     */
    public final HashMap<AdFormat, Runnable> pendingRunnables = new HashMap<>();
    /**
     * Request items still to load in the current chain. loadAll refills this queue and
     * AdChainCallback takes from its front.
     */
    public final ArrayList<PL> pendingLoaders = new ArrayList<>();

    /**
     * Tags of containers set to GONE by the visibility checks. onViewDrawn uses this list to
     * recheck those containers even though isShown is false for them.
     */
    public final ArrayList<String> hiddenIds = new ArrayList<>();
    /**
     * Held weakly, so storing a listener here does not keep it reachable.
     */
    public WeakReference<LCB> listenerRef = null;
    /**
     * Per-format state values, used when perFormat is set. getLoadState reads a missing entry as
     * -1.
     */
    public ArrayMap<AdFormat, Integer> adShownCounters = new ArrayMap<>();
    /**
     * Per-tag state values, used when perFormat is off. getLoadState reads a missing entry as -1.
     */
    public ArrayMap<String, Integer> callCounters = new ArrayMap<>();
    public HashMap<String, LC> loadControllers = new HashMap<>();
    public HashMap<AdFormat, AdListener> adListeners = new HashMap<>();
    public ArrayMap<String, LCB> callbacks = new ArrayMap<>();
    public ArrayMap<String, A> ads = new ArrayMap<>();
    public ArrayMap<AdFormat, String> adIds = new ArrayMap<>();
    /**
     * Per-tag load counters. A missing entry reads as 0, values 2 and 3 count as loaded, and
     * onViewDrawn only proceeds at 1.
     */
    public ArrayMap<String, Integer> loadCounters = new ArrayMap<>();
    /**
     * Set and cleared under lock around a visibility check, so an overlapping call to onViewDrawn
     * returns at once.
     */
    public boolean busy = false;

    /**
     * The runnable is wrapped in AdChainCallback, so a failure of this item moves the chain on to
     * the next pending item.
     */
    public final void loadWithCallback(PL item, Runnable runnable) {
        loadItem(item, new AdChainCallback(this, runnable));
    }

    public abstract void loadItem(PL pl, @Nullable LoadCallback<A> lcb);

    public synchronized void scheduleLoad(Context context, LC loadController, LCB loadCallback) {

        AdFormat f = loadController.format;

        // Cancelling first means that even the early returns below leave no older runnable queued
        // for this format.
        cancelPendingLoad(f);

        if (!AdConfig.instance.isEnabled()) {
            return;
        }

        AppLogger.getString(new byte[]{}, new byte[]{});
        // The delayed runnable reaches the context only through this weak reference, so repeated
        // retries do not keep it alive.
        WeakReference<Context> contextRef = new WeakReference<>(context);

        // With no usable context, failure is reported at once with a null error and nothing is
        // scheduled.
        if (context == null || contextRef.get() == null) {
            if (loadCallback != null) {
                loadCallback.onLoadFailed(null);
            }
            return;
        }

        Runnable r = new Runnable() {

            private final AdFormat format = f;

            @Override
            public void run() {
                Context ctx = contextRef.get();
                // If the context was collected while waiting, failure is reported and the retries
                // stop.
                if (ctx == null) {
                    LCB lister = loadCallback;
                    if (lister != null) {
                        lister.onLoadFailed(null);
                    }
                    return;
                }

                synchronized (lock) {

                    // The id is the tag that setStoredId stored for this format. Until one exists,
                    // the runnable reposts itself after the config delay.
                    String id = getStoredId(loadController.format);

                    if (TextUtils.isEmpty(id)) {
                        AppLogger.getString(new byte[]{}, new byte[]{});
                        TaskScheduler.getInstance().handler.postDelayed(this, getConfig().delay);
                        return;
                    }

                    LC lc = getLoadController(id);

                    // A stored id with no registered controller ends the retries silently, without
                    // calling the callback.
                    if (lc == null) {
                        return;
                    }

                    // With a loader configured and a slot type of 4 or 5, contains becomes true
                    // and isOnline is forced false, so the runnable keeps retrying.
                    boolean contains = false;
                    if (AdConfig.instance.loader != null) {
                        int slotType = AdSlot.slotType;
                        contains = slotType == 4 || slotType == 5;
                    }

                    boolean isOnline = !contains && AppUtils.isNetworkAvailable(contextRef.get());

                    // A view with no tag yields an empty string, which is then the key isLoaded
                    // checks.
                    String tag = lc.getView() != null && lc.getView().getTag() != null ? lc.getView().getTag().toString() : "";

                    // Example: online with a load counter of 0 or 1 for the tag starts the load; a
                    // counter of 2 or 3 reposts after the delay.
                    if (isOnline && !isLoaded(tag)) {
                        AppLogger.getString(new byte[]{}, new byte[]{});
                        lc.loading = true;
                        lc.loaded = true;
                        // Removes this format's runnable from the handler and the map before
                        // loading, so no queued copy runs again.
                        cancelPendingLoad(format);
                        startLoad(ctx.getApplicationContext(), lc, loadCallback);
                    } else {
                        AppLogger.getString(new byte[]{}, new byte[]{});
                        TaskScheduler.getInstance().handler.postDelayed(this, getConfig().delay);
                    }
                }
            }
        };

        // Stored so cancelPendingLoad can remove this exact runnable. Its self-reposts post the
        // same object, so they are removed as well.
        pendingRunnables.remove(f);
        pendingRunnables.put(f, r);

        TaskScheduler.getInstance().handler.postDelayed(r, getConfig().delay);
    }

    public synchronized void cancelPendingLoad(AdFormat f) {

        if (pendingRunnables.get(f) != null) {
            AppLogger.getString(new byte[]{}, new byte[]{});
            TaskScheduler.getInstance().handler.removeCallbacks(pendingRunnables.get(f));
            pendingRunnables.remove(f);
        }
    }

    /**
     * Acts only when ads are enabled, the mode is non-zero and the group has a non-empty tag. Any
     * earlier tracking for the tag is dropped, then a draw listener is registered that calls
     * onViewDrawn with that group and tag.
     */
    public void observeDraw(ViewGroup viewGroup) {

        if (!AdConfig.instance.isEnabled()) {
            return;
        }

        if (getConfig().mode == 0) {
            return;
        }

        if (viewGroup == null) {
            return;
        }

        if (viewGroup.getTag() == null) {
            return;
        }

        String tag = viewGroup.getTag().toString();
        if (tag.isEmpty()) {
            return;
        }

        reportView(viewGroup);

        ViewTreeObserver.OnDrawListener drawListener = new ViewTreeObserver.OnDrawListener() {
            private final String tagValue = tag;
            private final ViewGroup vg = viewGroup;

            @Override
            public void onDraw() {
                onViewDrawn(vg, tagValue);
            }
        };

        Activity activity = ViewUtils.currentActivity();
        if (!tag.isEmpty()) {
            ViewTracker tracker = ViewUtils.tracker;
            if (tracker != null) {
                // Tracker failures are only printed; the container is simply not observed.
                try {
                    tracker.observe(activity, tag, drawListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void onViewDrawn(ViewGroup viewGroup, String tag) {
        if (getConfig().mode == 0) {
            return;
        }

        if (ViewUtils.currentActivity() == null) {
            return;
        }

        if (viewGroup == null) {
            return;
        }

        LC lc = getLoadController(tag);

        if (lc == null) {
            return;
        }

        // The first drawn group becomes the controller's container, and later calls keep it.
        if (lc.getContainer() == null) {
            lc.containerRef = new WeakReference<>(viewGroup);
        }

        // Only a load counter of exactly 1 lets the check run; any other value skips it.
        if (getLoadCounter(tag) != 1) {
            return;
        }

        // A container hidden by an earlier check is still rechecked. Otherwise a GONE container,
        // whose isShown is false, could never be made visible again.
        if (!hiddenIds.contains(tag) && !lc.getContainer().isShown()) {
            return;
        }

        synchronized (lock) {
            if (busy) {
                return;
            }

            busy = true;

            // 1: window overlap check, drawer check if there are no windows; 2: drawer only; 3: window overlap only
            switch (getConfig().mode) {
                case 1:
                    HashMap<WindowManager.LayoutParams, View> windowViews = ViewUtils.getWindowViews(ViewUtils.currentActivity());
                    if (!windowViews.isEmpty()) {
                        updateVisibilityByOverlap(windowViews, lc.getContainer(), tag);
                    } else {
                        updateDrawerVisibility(ViewUtils.currentActivity(), lc.getContainer(), tag);
                    }
                    // The window map is only needed for this one check, so it is cleared right
                    // after.
                    windowViews.clear();
                    break;
                case 2:
                    updateDrawerVisibility(ViewUtils.currentActivity(), lc.getContainer(), tag);
                    break;
                case 3:
                    HashMap<WindowManager.LayoutParams, View> windowViews2 = ViewUtils.getWindowViews(ViewUtils.currentActivity());
                    if (!windowViews2.isEmpty()) {
                        updateVisibilityByOverlap(windowViews2, lc.getContainer(), tag);
                    }
                    windowViews2.clear();
                    break;
            }

            busy = false;
        }
    }

    /**
     * The view is shown only if a window whose type is not 1000 contains it in its hierarchy
     * before any type 1000 window whose visible rect intersects it is met. Every other outcome
     * hides it and records the tag. HashMap order decides which window is met first. Example: an
     * intersecting type 1000 window met first ends the loop and hides the view.
     */
    public final void updateVisibilityByOverlap(HashMap<WindowManager.LayoutParams, View> windowViews, View view, String tag) {
        if (!windowViews.isEmpty()) {
            for (Map.Entry<WindowManager.LayoutParams, View> entry : windowViews.entrySet()) {
                int type = entry.getKey().type;
                // 1000: application panel sub-window
                if (type == 1000) {
                    View notificationView = entry.getValue();
                    Rect notificationRect = new Rect();
                    notificationView.getGlobalVisibleRect(notificationRect);
                    Rect adRect = new Rect();
                    view.getGlobalVisibleRect(adRect);
                    // An overlap stops the scan, and the code falls through to hiding the view.
                    if (Rect.intersects(notificationRect, adRect)) {
                        break;
                    }
                } else if (containsView(entry.getValue(), view)) {
                    hiddenIds.remove(tag);
                    view.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }

        // The check keeps each tag at most once in the list.
        if (!hiddenIds.contains(tag)) {
            hiddenIds.add(tag);
        }

        view.setVisibility(View.GONE);
    }

    /**
     * The view counts as blocked when the first DrawerLayout under the decor view contains it and
     * a start or end drawer (Gravity.START 8388611, Gravity.END 8388613) is open. Each child's
     * gravity is then read by reflection. The first child with a left, right, start or end gravity
     * is taken as the drawer, and the view stays blocked only if it is not inside that child. An
     * exception leaves the view blocked.
     */
    public final void updateDrawerVisibility(Activity activity, View view, String tag) {

        DrawerLayout dl = findDrawerLayout(activity.getWindow().getDecorView());
        boolean isBlocked = dl != null && containsView(dl, view) && (dl.isDrawerOpen(8388611) || dl.isDrawerOpen(8388613));

        if (isBlocked) {
            try {
                Method m = DrawerLayout.class.getDeclaredMethod(AppLogger.getString(new byte[]{}, new byte[]{}), View.class);
                m.setAccessible(true);

                for (int i = 0; i < dl.getChildCount(); i++) {
                    View childView = dl.getChildAt(i);
                    // Example: if the first side-gravity child is the drawer holding the ad,
                    // contained is true and isBlocked becomes false, so the ad stays visible.
                    int gravity = (int) m.invoke(dl, childView);
                    if (gravity == 3 || gravity == 8388611 || gravity == 5 || gravity == 8388613) {
                        boolean contained = containsView(childView, view);
                        isBlocked = !contained;
                        break;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (isBlocked) {
            if (!hiddenIds.contains(tag)) {
                hiddenIds.add(tag);
            }
            view.setVisibility(View.GONE);
        } else {
            hiddenIds.remove(tag);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Depth-first search in child order. It returns the first DrawerLayout found, or null.
     */
    public final DrawerLayout findDrawerLayout(View view) {
        if (view == null) {
            return null;
        }

        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DrawerLayout layout = findDrawerLayout(((ViewGroup) view).getChildAt(i));
                if (layout != null) {
                    return layout;
                }
            }
        }

        return null;
    }

    /**
     * True if child is parent itself or any descendant of it. indexOfChild settles direct children
     * before the recursion.
     */
    public final boolean containsView(View parent, View child) {
        if (parent == child) {
            return true;
        }

        if (parent instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) parent;
            if (vg.indexOfChild(child) >= 0) {
                return true;
            }

            for (int i = 0; i < vg.getChildCount(); i++) {
                if (containsView(vg.getChildAt(i), child)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True when the state value is 2, or when no state is stored (-1).
     */
    public boolean shouldLoad(AdFormat f, String pl) {
        return getLoadState(f, pl) == 2 || getLoadState(f, pl) == -1;
    }

    /**
     * A holder with no format counts as expired. Example: a timestamp 10000 ms old with an expiry
     * of 5000 ms counts as expired.
     */
    public boolean isExpired(LC holder) {
        return holder.format == null || System.currentTimeMillis() - (holder.format.timestamp) >= getConfig().getExpiryTime();
    }

    public void reportView(ViewGroup viewGroup) {
        if (viewGroup.getTag() != null) {

            String tag = viewGroup.getTag().toString();
            Activity activity = ViewUtils.currentActivity();

            if (tag != null && !tag.isEmpty()) {
                ViewTracker tracker = ViewUtils.tracker;
                if (tracker != null) {
                    try {
                        tracker.untrack(activity, tag);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Overwrites the load counter for the tag. getLoadCounter reads it back, with 0 when no entry
     * exists.
     */
    public synchronized void setLoadCounter(String plKey, int i) {
        loadCounters.put(plKey, i);
    }

    /**
     * Writes the state value to the per-format map or the per-tag map, depending on perFormat.
     */
    public synchronized void setCounterFor(AdFormat f, String plKey, int i) {
        if (getConfig().perFormat) {
            adShownCounters.put(f, i);
        } else {
            callCounters.put(plKey, i);
        }
    }

    public synchronized String getStoredId(AdFormat f) {
        return adIds.get(f);
    }

    public synchronized void setStoredId(AdFormat f, String plKey) {
        adIds.put(f, plKey);
    }

    public synchronized int getLoadCounter(String plKey) {
        return loadCounters.get(plKey) == null ? 0 : loadCounters.get(plKey);
    }

    /**
     * Returns -1 when no entry exists, which shouldLoad treats like state 2.
     */
    public synchronized int getLoadState(AdFormat f, String plKey) {
        if (getConfig().perFormat) {
            return adShownCounters.get(f) == null ? -1 : adShownCounters.get(f);
        } else {
            return callCounters.get(plKey) == null ? -1 : callCounters.get(plKey);
        }
    }

    public synchronized void clearCounter(AdFormat f, String plKey) {
        if (getConfig().perFormat) {
            adShownCounters.remove(f);
        } else {
            callCounters.remove(plKey);
        }
    }

    public synchronized boolean isLoaded(String plKey) {
        return getLoadCounter(plKey) == 2 || getLoadCounter(plKey) == 3;
    }

    /**
     * Linear scan that compares each controller's format to f by identity.
     */
    public synchronized boolean hasController(AdFormat f) {
        for (Map.Entry<String, LC> entry : loadControllers.entrySet()) {
            if (entry.getValue().format == f) {
                return true;
            }
        }
        return false;
    }

    public synchronized void setListener(LCB callback) {
        listenerRef = new WeakReference<>(callback);
    }

    public synchronized LCB getListener() {
        return listenerRef == null ? null : listenerRef.get();
    }

    /**
     * With perFormat set, the ad goes through cacheAd and plKey is ignored; otherwise it is stored
     * by tag.
     */
    public synchronized void putAd(AdFormat f, String plKey, A ad) {
        if (getConfig().perFormat) {
            cacheAd(f, ad);
        } else {
            ads.put(plKey, ad);
        }
    }

    /**
     * Unlike isExpired, this method needs a non-null format.
     */
    public boolean isExpiredFor(AdFormat f) {
        return System.currentTimeMillis() - f.timestamp >= getConfig().getExpiryTime();
    }

    public synchronized void removeAdListener(AdFormat format) {
        adListeners.remove(format);
    }

    @Nullable
    public synchronized AdListener getAdListener(AdFormat format) {
        return adListeners.get(format);
    }

    @Nullable
    public synchronized A removeAd(AdFormat f, String pl) {
        if (getConfig().perFormat) {
            return removeCachedAd(f);
        }
        return ads.remove(pl);
    }

    @Nullable
    public synchronized LCB getCallback(String plKey) {
        return callbacks.get(plKey);
    }

    /**
     * Not synchronized. With perFormat set, it checks the cache first, then scans cachedAds for an
     * identical format key and re-caches the first non-null ad it finds. Otherwise it looks the ad
     * up by tag.
     */
    public A getAd(AdFormat format, String plKey) {
        if (format == null) {
            return null;
        }

        if (getConfig().perFormat) {
            if (getCachedAd(format) != null) {
                return getCachedAd(format);
            }

            for (Map.Entry<AdFormat, A> entry : cachedAds.entrySet()) {
                if (format == entry.getKey()) {
                    A a = entry.getValue();
                    if (a != null) {
                        cacheAd(format, a);
                        return a;
                    }
                }
            }

            return null;
        }

        return ads.get(plKey);
    }

    @Nullable
    public synchronized LC getLoadController(String key) {
        return loadControllers.get(key);
    }

    public synchronized void putLoadController(String key, LC loadController) {
        loadControllers.put(key, loadController);
    }

    /**
     * A view whose tag is null or empty gets a random UUID tag, so every view with a view gets a
     * non-empty key. Without a view, an empty string is returned.
     */
    public String ensureViewTag(LC loadController) {
        if (loadController.getView() == null) {
            return "";
        }

        if (loadController.getView().getTag() == null || loadController.getView().getTag().equals("")) {
            loadController.getView().setTag(UUID.randomUUID().toString());
        }

        return loadController.getView().getTag().toString();
    }

    /**
     * Resets the queue. With no configured items, r runs at once; otherwise the first item is
     * loaded, and AdChainCallback moves to the next item after each failure and runs r when none
     * remain.
     */
    public void loadAll(Runnable r) {
        AppLogger.getString(new byte[]{}, new byte[]{});

        pendingLoaders.clear();
        if (getConfig().requestItems.isEmpty()) {
            r.run();
        } else {
            pendingLoaders.addAll(getConfig().requestItems);
            loadWithCallback(pendingLoaders.remove(0), r);
        }
    }

}
