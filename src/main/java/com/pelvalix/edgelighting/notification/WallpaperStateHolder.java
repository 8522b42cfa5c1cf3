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

/* compiled from: WallpaperUtils.kt */
public final class WallpaperStateHolder {

    public static final WallpaperStateHolder INSTANCE = new WallpaperStateHolder();
    public static final LazyValue defaultMagicItems = CoroutineUtilsKt.lazy(DefaultMagicItemsProvider.INSTANCE);
    public static final LazyValue magicItems = CoroutineUtilsKt.lazy(MagicItemsProvider.INSTANCE);
    public static final LazyValue wallpapers = CoroutineUtilsKt.lazy(WallpaperListProvider.INSTANCE);
    public static final LazyValue allWallpapers = CoroutineUtilsKt.lazy(AllWallpapersProvider.INSTANCE);

    public static WallpaperSelection currentWallpaper;
    public static boolean liveWallpaperSet;
    public static boolean liveWallpaperCheck;

    /**
     * Strips the first and last character of the array's string form, e.g. a rendered "[-1, -2]"
     * becomes "-1, -2"; that form must be at least two characters long.
     */
    public final String toColorString(int[] intArray) {
        Checks.checkNotNullParameter(intArray, "intArray");
        String result = CoroutineUtilsKt.arrayToString(intArray).toString().substring(1, CoroutineUtilsKt.arrayToString(intArray).toString().length() - 1);
        Checks.checkNotNullExpressionValue(result, "this as java.lang.String…ing(startIndex, endIndex)");
        return result;
    }

    /**
     * If every permission is already held, callBack gets the original String[] at once; otherwise
     * PermissionCallback later passes it the granted List<String>, so callBack must accept either.
     */
    public final void requestPermissions(Context context, Function1<Object, Unit> callBack, Function1<? super Boolean, Unit> deniedCallBack, String[] permissions) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(callBack, "callBack");
        Checks.checkNotNullParameter(deniedCallBack, "deniedCallBack");
        Checks.checkNotNullParameter(permissions, "permissions");
        BaseApplication app = BaseApplication.Companion;
        if (PermissionUtils.hasPermissions(BaseApplication.getAppContext(), Arrays.copyOf(permissions, permissions.length))) {
            callBack.invoke(permissions);
        } else {
            PermissionUtils helper = new PermissionUtils(context);
            helper.withPermissions(Arrays.copyOf(permissions, permissions.length));
            helper.request(new PermissionCallback(callBack, deniedCallBack));
        }
    }

    public final ArrayList<LiveWallpaperBean> getWallpapers() {
        return (ArrayList<LiveWallpaperBean>) wallpapers.getValue();
    }

    /**
     * On API 22 and below, applying waits for the WRITE_SETTINGS request to be granted; newer
     * releases apply straight away.
     */
    public final void setWallpaper(Context context, String type, String detail, int requestCode) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(type, "type");
        Checks.checkNotNullParameter(detail, "detail");
        if (Build.VERSION.SDK_INT <= 22) {
            requestPermissions(context, new SetWallpaperAction(context, type, detail, requestCode), PermissionGrantedAction.INSTANCE, new String[]{"android.permission.WRITE_SETTINGS"});
        } else {
            applyLiveWallpaper(context, type, detail, requestCode);
        }
    }

    /**
     * Saves the choice to memory and preferences before the picker opens, so it is kept even when
     * no activity is launched.
     */
    public final void applyLiveWallpaper(Context context, String type, String detail, int requestCode) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(type, "type");
        Checks.checkNotNullParameter(detail, "detail");
        currentWallpaper = new WallpaperSelection(type, detail);
        MethodUtils utils = MethodUtils.INSTANCE;
        PrefKeys keys = PrefKeys.INSTANCE;
        utils.putPreference(keys, "wallpaper_type", type);
        utils.putPreference(keys, "wallpaper_detail", detail);
        boolean currentIsFirst;
        // Below API 33 the active service is read from WallpaperManager; from 33 on the
        // liveWallpaperCheck flag is used in its place.
        if (Build.VERSION.SDK_INT < 33) {
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
            currentIsFirst = wallpaperInfo != null && Checks.areEqual(wallpaperInfo.getServiceName(), MyFirstWallpaperService.class.getCanonicalName());
        } else {
            currentIsFirst = liveWallpaperCheck;
        }
        // Requests whichever of the two services is not current: first active means second,
        // otherwise first, including when no live wallpaper is set.
        if (currentIsFirst) {
            Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            BaseApplication app = BaseApplication.Companion;
            Context appContext = BaseApplication.getAppContext();
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(appContext, MySecondWallpaperService.class));
            AdFlags.enabled = false;
            // Only an Activity context launches the picker, with requestCode for the result; other
            // contexts just keep the saved choice.
            if (context instanceof Activity) {
                try {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                BaseApplication app = BaseApplication.Companion;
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
     * Runs UpdateClickStateCoroutine on the AdDefaults.DEFAULT_RESULT context; returns the
     * suspended marker if it suspends, otherwise Unit.
     */
    public final Object updateWallpaperClickState(Context context, LiveWallpaperBean wallpaper, Continuation2<? super Unit> continuation) {
        Object result = CoroutineUtilsKt.withContext(AdDefaults.DEFAULT_RESULT, new UpdateClickStateCoroutine(context, wallpaper, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
