/*
 * Shows a full-screen spinner dialog while it resolves resourceName to a local file path from one
 * of three sources, and hands that path on. On the first qualifying onResume it launches a
 * coroutine on the IO dispatcher that does the whole lookup. The result goes through
 * ResultCallback, which posts it back to the UI thread. A DownloadCallback links the remote
 * request to dismissCallback, so onDestroy can cancel it. resourceName is read once, when the
 * coroutine runs; a null value leaves the spinner turning with no lookup at all.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.pelvalix.edgelighting.notification.BaseApplication;
import com.pelvalix.edgelighting.notification.DialogClickListener;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.ResponseWrapper;
import com.pelvalix.edgelighting.notification.StreamDownloadCallback;
import com.pelvalix.edgelighting.notification.WallpaperStorage;
import com.pelvalix.edgelighting.notification.base.BaseDialog;
import com.pelvalix.edgelighting.notification.databinding.DialogDownloadWallpaperBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class DownloadWallpaperDialog extends BaseDialog {
    public DialogDownloadWallpaperBinding binding;
    public ObjectAnimator loadingAnimator;

    public Function1<? super String, Unit> pathCallback;
    /**
     * Set by DownloadCallback.bindDismissCallback only when no downloaded copy was found.
     * onDestroy runs it if it is present.
     */
    public Function0<Unit> dismissCallback;

    /**
     * Guards the launch so that resuming again, for example after returning from another app, does
     * not start a second lookup.
     */
    private boolean lookupStarted;

    /**
     * File name to look up. It is matched exactly against names in the download directory and the
     * asset folder, and it is appended to the remote path.
     */
    public String resourceName;

    @Override
    public View createDialogView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.dialog_download_wallpaper, container, false);
        // i always holds the ID being checked, so the exception below names the first view that
        // was not found. If iv_loading is missing, the message names iv_loading.
        int i = R.id.iv_close;
        ImageView ivCloseView = rootView.findViewById(R.id.iv_close);
        if (ivCloseView != null) {
            i = R.id.iv_loading;
            ImageView ivLoadingView = rootView.findViewById(R.id.iv_loading);
            if (ivLoadingView != null) {
                i = R.id.iv_wallpaper_download;
                ImageView ivWallpaperDownloadView = rootView.findViewById(R.id.iv_wallpaper_download);
                if (ivWallpaperDownloadView != null) {
                    i = R.id.tv_title;
                    TextView tvTitleView = rootView.findViewById(R.id.tv_title);
                    if (tvTitleView != null) {
                        i = R.id.view_layout;
                        View viewLayoutView = rootView.findViewById(R.id.view_layout);
                        if (viewLayoutView != null) {
                            this.binding = new DialogDownloadWallpaperBinding((ConstraintLayout) rootView, ivCloseView, ivLoadingView, ivWallpaperDownloadView, tvTitleView, viewLayoutView);
                            return (ConstraintLayout) rootView;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void initViews() {
        // Centres the dialog window and stretches it to match the parent in both directions. Every
        // step is skipped when the dialog or its window does not exist yet.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
            if (layoutParams != null) {
                layoutParams.gravity = Gravity.CENTER;
            }
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setAttributes(layoutParams);
            }
        }


        DialogDownloadWallpaperBinding dialogDownloadWallpaperBinding = binding;
        if (dialogDownloadWallpaperBinding != null) {
            ImageView ivClose = dialogDownloadWallpaperBinding.ivClose;
            if (ivClose != null) {
                ivClose.setOnClickListener(new DialogClickListener(this));
            }
        }

        // The spinner makes one full turn every 700 ms and repeats without end. It is only started
        // in onResume and cancelled in onDestroy.
        ObjectAnimator loadingAnims = ObjectAnimator.ofFloat(binding != null ? binding.ivLoading : null, View.ROTATION, 0f, 360f);
        loadingAnims.setDuration(700);
        loadingAnims.setRepeatCount(ObjectAnimator.INFINITE);
        this.loadingAnimator = loadingAnims;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only runs while the dialog is attached and shown. Every resume that passes this check
        // restarts the spinner; the lookup is launched only on the first one.
        if (isAdded() && !isHidden()) {
            if (loadingAnimator != null) {
                loadingAnimator.start();
            }
            // All the work is in invokeSuspend, which finishes without ever suspending, so each
            // stage blocks the IO thread it runs on.
            final class LoadWallpaperTask extends SuspendLambda implements Function2<Object, Object, Object> {
                LoadWallpaperTask(Continuation continuation) {
                    super(2, continuation);
                }

                @Override
                public Object invoke(Object scope, Object continuation) {
                    LoadWallpaperTask task = new LoadWallpaperTask((Continuation) continuation);
                    task.invokeSuspend(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new LoadWallpaperTask(completion);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    // Rethrows if the coroutine was resumed with a failed result, before any work
                    // starts.
                    ResultKt.throwOnFailure(obj);
                    String str = resourceName;
                    // A null name skips the whole lookup, so no result is delivered and the
                    // spinner keeps turning.
                    if (str != null) {
                        // Look for an already downloaded file first, then a bundled asset, then fetch it remotely
                        WallpaperStorage wallpaperStorage = WallpaperStorage.INSTANCE;
                        ResultCallback resultCallback = new ResultCallback(DownloadWallpaperDialog.this);
                        DownloadCallback downloadCallback = new DownloadCallback(DownloadWallpaperDialog.this);
                        Intrinsics.checkNotNullParameter(str, "resourceName");
                        Intrinsics.checkNotNullParameter(resultCallback, "callback");
                        // listFiles returns null when the directory does not exist or cannot be
                        // read; that case simply falls through to the asset check.
                        File[] listFiles = new File(wallpaperStorage.getDownloadDir()).listFiles();
                        if (listFiles != null) {
                            for (File result : listFiles) {
                                if (Intrinsics.areEqual(result.getName(), str)) {
                                    String absolutePath = result.getAbsolutePath();
                                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                    // A found file returns before bindDismissCallback runs, so in
                                    // this case onDestroy has nothing to cancel.
                                    resultCallback.invoke(absolutePath);
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        // Bound before any asset copy or request, so from here on, destroying the
                        // dialog goes through CancelDownload. That stays a no-op until
                        // setCancelCallback is called.
                        downloadCallback.bindDismissCallback();
                        BaseApplication baseApplication = BaseApplication.getInstance();
                        AssetManager assets = BaseApplication.getAppContext().getAssets();
                        Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
                        File file = new File(wallpaperStorage.getDownloadDir());
                        // mkdir creates only the last path segment, so this relies on its parent
                        // already existing.
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        String[] list;
                        try {
                            // An IOException from listing assets is rethrown unchecked and leaves
                            // the coroutine without delivering any result.
                            list = assets.list(WallpaperStorage.ASSET_DIR);
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                        if (list != null) {
                            for (String str2 : list) {
                                if (Intrinsics.areEqual(str, str2)) {
                                    try {
                                        InputStream stream = assets.open(WallpaperStorage.ASSET_DIR + "/" + str2);
                                        Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                                        // writeStream receives the name and the DownloadCallback.
                                        // Whatever path it returns is delivered as the result.
                                        resultCallback.invoke(wallpaperStorage.writeStream(stream, str, downloadCallback));
                                    } catch (Exception e) {
                                        // Any failure while opening or copying the asset still
                                        // calls the receiver, with an empty string in place of a
                                        // path.
                                        resultCallback.invoke("");
                                        e.printStackTrace();
                                    }
                                    // Returns after the first matching asset, so the remote fetch
                                    // only runs when the name is in neither the download directory
                                    // nor the assets.
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        // The host comes from the pro.wallpaper.host system property, with a
                        // built-in default, and the name is appended after /pro/. A name of a.mp4
                        // therefore requests host/pro/a.mp4.
                        Request request = new Request.Builder().method("GET", null).url(System.getProperty("pro.wallpaper.host", "https://assets.example") + "/pro/" + str).build();
                        // A new client is built for each lookup that reaches this stage.
                        Call call = new OkHttpClient.Builder().build().newCall(request);
                        // The call is wrapped and stored as the cancel function before enqueue. A
                        // dialog destroyed while the request is in flight therefore reaches this
                        // call through CancelDownload.
                        downloadCallback.setCancelCallback(new ResponseWrapper(call));
                        // enqueue returns at once, and StreamDownloadCallback, which gets both
                        // callbacks and the name, handles the response on OkHttp's own thread. The
                        // coroutine finishes while the download goes on.
                        call.enqueue(new StreamDownloadCallback(downloadCallback, resultCallback, str));
                    }
                    return Unit.INSTANCE;
                }

                // Rethrows a checked exception unchanged, as the suspend body may throw it
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            if (!lookupStarted) {
                lookupStarted = true;
                // lifecycleScope ties the coroutine to this dialog's lifecycle, and Dispatchers.IO
                // keeps the disk and asset work off the main thread.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadWallpaperTask(null));
            }
        }
    }

    @Override
    public void onDestroy() {
        // The cancel runs first, while the fragment is still alive; then the spinner stops, and
        // only then does the base teardown run.
        Function0<Unit> function0 = dismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        super.onDestroy();
    }
}
