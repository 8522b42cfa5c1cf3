/*
 * Process-wide holder of the wallpaper catalogue and the current live wallpaper choice. Four lazy
 * lists are built on first access by their provider lambdas, and allWallpapers merges the default
 * magic items with the regular list. setWallpaper is the entry point. On API 22 and below it goes
 * through requestPermissions for WRITE_SETTINGS before applying anything. applyLiveWallpaper
 * records the choice in memory and in preferences, then asks the system to switch to one of the
 * app's two wallpaper services.
 */
package com.pelvalix.edgelighting.notification;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.pelvalix.edgelighting.notification.service.MyFirstWallpaperService;
import com.pelvalix.edgelighting.notification.service.MySecondWallpaperService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/* compiled from: WallpaperUtils.kt */
public final class WallpaperStateHolder {

    public static final WallpaperStateHolder INSTANCE = new WallpaperStateHolder();
    /**
     * Each lazy list runs its provider once, on the first getValue, and returns the same instance
     * after that.
     */
    public static final Lazy defaultMagicItems = LazyKt.lazy(DefaultMagicItemsProvider.INSTANCE);
    public static final Lazy magicItems = LazyKt.lazy(MagicItemsProvider.INSTANCE);
    public static final Lazy wallpapers = LazyKt.lazy(WallpaperListProvider.INSTANCE);
    /**
     * Reading allWallpapers also forces defaultMagicItems and wallpapers to build.
     */
    public static final Lazy<List<LiveWallpaperBean>> allWallpapers = LazyKt.lazy(AllWallpapersProvider.INSTANCE);

    /**
     * The last selection recorded by applyLiveWallpaper. It is null until the first call.
     */
    public static WallpaperSelection currentWallpaper;
    public static boolean liveWallpaperSet;
    /**
     * Used instead of the WallpaperManager query on API 33 and above. When it is true,
     * applyLiveWallpaper switches to the second service.
     */
    public static boolean liveWallpaperCheck;

    public final String toColorString(int[] intArray) {
        Intrinsics.checkNotNullParameter(intArray, "intArray");
        // Strips the surrounding brackets from the Arrays.toString output, so {255, 0, 128} gives
        // "255, 0, 128".
        String result = Arrays.toString(intArray).substring(1, Arrays.toString(intArray).length() - 1);
        Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String…ing(startIndex, endIndex)");
        return result;
    }

    public final void requestPermissions(Context context, Function1<Object, Unit> callBack, Function1<? super Boolean, Unit> deniedCallBack, String[] permissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        Intrinsics.checkNotNullParameter(deniedCallBack, "deniedCallBack");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        BaseApplication.Companion app = BaseApplication.Companion;
        // The check runs against the application context, while a request uses the context that
        // was passed in. When the check passes, callBack receives the permissions array itself
        // rather than a list.
        if (PermissionUtils.hasPermission(BaseApplication.getAppContext(), Arrays.copyOf(permissions, permissions.length))) {
            callBack.invoke(permissions);
        } else {
            // Otherwise the result of the request comes back through PermissionCallback to the
            // same two callbacks.
            PermissionUtils helper = new PermissionUtils(context);
            helper.withPermissions(Arrays.copyOf(permissions, permissions.length));
            helper.request(new PermissionCallback(callBack, deniedCallBack));
        }
    }

    public final ArrayList<LiveWallpaperBean> getWallpapers() {
        // The first call runs WallpaperListProvider, and the cast relies on it returning an
        // ArrayList.
        return (ArrayList<LiveWallpaperBean>) wallpapers.getValue();
    }

    public final void setWallpaper(Context context, String type, String detail, int requestCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(detail, "detail");
        // SDK_INT 22 or lower takes the permission route. SetWallpaperAction applies the wallpaper
        // once the permission is granted, and PermissionGrantedAction handles a denial. For
        // example, on API 21 with the permission missing, nothing is applied until the grant
        // callback runs.
        if (Build.VERSION.SDK_INT <= 22) {
            requestPermissions(context, new SetWallpaperAction(context, type, detail, requestCode), PermissionGrantedAction.INSTANCE, new String[]{"android.permission.WRITE_SETTINGS"});
        } else {
            applyLiveWallpaper(context, type, detail, requestCode);
        }
    }

    public final void applyLiveWallpaper(Context context, String type, String detail, int requestCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(detail, "detail");
        // The selection is saved in memory and in preferences before any intent is sent, so it
        // persists even if the picker does not launch.
        currentWallpaper = new WallpaperSelection(type, detail);
        MethodUtils utils = MethodUtils.INSTANCE;
        PrefKeys keys = PrefKeys.INSTANCE;
        utils.putPreference(keys, "wallpaper_type", type);
        utils.putPreference(keys, "wallpaper_detail", detail);
        boolean currentIsFirst;
        // Below API 33, the service name of the active wallpaper is compared with the first
        // service class. A null WallpaperInfo, meaning no live wallpaper is set, counts as not
        // first.
        if (Build.VERSION.SDK_INT < 33) {
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
            currentIsFirst = wallpaperInfo != null && Intrinsics.areEqual(wallpaperInfo.getServiceName(), MyFirstWallpaperService.class.getCanonicalName());
        } else {
            currentIsFirst = liveWallpaperCheck;
        }
        // The two services alternate. If the first is active the second is offered, and otherwise
        // the first is offered, so the picker always targets a component other than the running
        // one.
        if (currentIsFirst) {
            Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            BaseApplication.Companion app = BaseApplication.Companion;
            Context appContext = BaseApplication.getAppContext();
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(appContext, MySecondWallpaperService.class));
            AdFlags.enabled = false;
            // With a context that is not an Activity, no intent is launched, but the selection,
            // the preferences and the cleared flag above still take effect.
            if (context instanceof Activity) {
                // This branch guards only the launch, while the other branch also guards building
                // the intent. In both branches an exception is printed and swallowed.
                try {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                BaseApplication.Companion app = BaseApplication.Companion;
                Context appContext = BaseApplication.getAppContext();
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(appContext, MyFirstWallpaperService.class));
                AdFlags.enabled = false;
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs UpdateClickStateCoroutine on the IO dispatcher; returns the
     * suspended marker if it suspends, otherwise Unit.
     */
    public final Object updateWallpaperClickState(Context context, LiveWallpaperBean wallpaper, Continuation<? super Unit> continuation) {
        // The new block gets a null continuation because withContext supplies its own continuation
        // when it starts the block.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new UpdateClickStateCoroutine(context, wallpaper, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Builds the wallpaper list (its first build runs off the main thread, from the tab's resume). */
    public final void loadWallpapers(Context context) {
        // Calling getWallpapers forces the lazy list to build. After the first build, calls return
        // the cached list without rebuilding it.
        getWallpapers();
    }
}
