/*
 * Base activity that runs a fixed setup sequence when it is created: views, then data, then
 * listeners. It also offers a SafeHandler tied to this activity. Subclasses supply the three setup
 * steps and may override onClickView.
 */
package com.basic.withoutbinding;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvalix.edgelighting.notification.Intrinsics;
import com.pelvalix.edgelighting.notification.AppUtils;
import com.pelvalix.edgelighting.notification.Lambda;
import com.pelvalix.edgelighting.notification.ActivityHandlerCallback;
import com.pelvalix.edgelighting.notification.Lazy;
import com.pelvalix.edgelighting.notification.LazyThreadSafetyMode;
import com.pelvalix.edgelighting.notification.Function0;

/**
 * 不含 binding 的基础 Activity
 *
 */
public abstract class BasicActivityWithoutBinding extends AppCompatActivity {
    /**
     * The initializer builds a SafeHandler on the main looper with flags 4. Because this activity
     * is a LifecycleOwner, the handler registers as its observer and drops pending messages on
     * destroy.
     */
    public final Lazy handler$delegate = AppUtils.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new ActivityHandlerInitializer()
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are set up before data, and data before listeners, so each step can rely on the
        // steps before it.
        this.initView();
        this.initData();
        this.initListener();
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onBackPressed() {
        // On API level 29 only, back finishes through finishAfterTransition instead of the default
        // back handling.
        if (Build.VERSION.SDK_INT == 29) {
            this.finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    private final class ActivityHandlerInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            BasicActivityWithoutBinding activity = BasicActivityWithoutBinding.this;
            return new SafeHandler(activity, new ActivityHandlerCallback(activity), false, 4);
        }

        public ActivityHandlerInitializer() {
            super(0);
        }
    }
}
