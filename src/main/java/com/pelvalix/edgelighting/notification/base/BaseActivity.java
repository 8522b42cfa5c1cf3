/*
 * Base screen that runs a fixed sequence of setup hooks in onCreate, then joins the default
 * EventBus and closes itself when a CloseEvent arrives. Subclasses must supply initContent and may
 * override the other hooks, which do nothing by default. Immersive system-UI flags are set again
 * on every resume and on every focus change.
 */
package com.pelvalix.edgelighting.notification.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvalix.edgelighting.notification.ActivityUtils;
import com.pelvalix.edgelighting.notification.CloseEvent;
import com.pelvalix.edgelighting.notification.EdgeLightingManager;
import com.pelvalix.edgelighting.notification.EventAware;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base screen that finishes itself on a CloseEvent and guards its EventBus calls with isRegistered(this), so
 * register and unregister each run at most once per instance.
 */
public abstract class BaseActivity extends AppCompatActivity implements EventAware {

    /**
     * Subscribed to Object, so with EventBus's default event inheritance it receives every posted
     * event on the main thread; only a CloseEvent finishes the screen and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(Object bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean instanceof CloseEvent) {
            finish();
        }
    }

    public void initWindow() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initWindow and the full-screen call run before super.onCreate, so these window changes
        // happen before the AppCompat base sets up the activity.
        initWindow();
        ActivityUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
        initBundle(savedInstanceState);
        initContent();

        EdgeLightingManager.Configs configs = EdgeLightingManager.Configs.INSTANCE;
        // Sets the EdgeLightingEnable config to true each time any subclass screen is created.
        EdgeLightingManager.Configs.putConfig("EdgeLightingEnable", Boolean.TRUE);

        initObservers();
        initData();
        initListeners();
        initClickListeners();

        // Registration comes after all hooks, so events arrive only once setup has run; the
        // isRegistered check avoids the exception EventBus throws when the same object registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    public abstract void initContent();

    public void initObservers() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public void initClickListeners() {
    }

    public void initBundle(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks isRegistered first, so unregister only runs for a registered instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Repeats the onResume flags on focus gain and loss, because the system may clear them
        // while the window is out of focus.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
