package com.basic.withoutbinding;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

/**
 * 避免页面销毁后Handler继续执行
 */
public final class SafeHandler extends Handler implements LifecycleObserver {
    /**
     * Weak, so queued messages do not keep the context alive.
     */
    public final WeakReference<Context> contextRef;

    /**
     * Messages are dropped once the context is collected or an Activity context is finishing or
     * destroyed; other contexts dispatch while still reachable.
     */
    @Override
    public void dispatchMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Context storedContext = (Context) this.contextRef.get();
        Context it;
        if (storedContext != null) {
            it = storedContext;
            Activity activity;
            if (it instanceof Activity) {
                activity = (Activity) it;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
        } else {
            it = null;
        }
        if (it == null) {
            return;
        } else {
            super.dispatchMessage(msg);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onActivityDestroy() {
        // A null token removes every pending callback and message.
        this.removeCallbacksAndMessages((Object) null);
    }

    public SafeHandler(Context context, Callback callback, boolean autoRemoveCallbacks, int flags) {
        // Always uses the main looper (the context may not be attached yet: MainActivity builds its
        // handler in a field initialiser). Flag bit 2 drops the callback and bit 4 forces
        // auto-removal; with flags 4 the callback is kept and an observer is registered.
        super(mainLooper(context), (flags & 2) != 0 ? null : callback);
        autoRemoveCallbacks = (flags & 4) != 0 ? true : autoRemoveCallbacks;
        // Only lifecycle owners can be observed; other contexts rely on the check in
        // dispatchMessage alone.
        if (autoRemoveCallbacks && context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
        this.contextRef = new WeakReference<>(context);
    }

    public SafeHandler(Context context) {
        this(context, null, false, 6);
    }

    // Checks the context before the superclass constructor gets the main looper
    private static Looper mainLooper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Looper.getMainLooper();
    }
}
