/*
 * Switches the colour-background dialog's preview between a marquee view and an SVGA theme view,
 * based on an edge-lighting configuration handed to invoke. ColorBackgroundDialog builds one
 * around its binding and passes it, wrapped in ConfigCallbackWrapper, to
 * EdgeLightingManager.Configs.loadEdgeParams, so the preview follows whatever configuration that
 * load delivers. A null configuration leaves both views as they are.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.base.edgelightinglibrary.view.SVGAThemeImageView;
import com.pelvalix.edgelighting.notification.EdgeLightingView;
import com.pelvalix.edgelighting.notification.databinding.DialogColorBackgroundBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 1 so Kotlin code can call it as a one-argument function returning
 * Unit.
 */
public final class BackgroundCallback extends Lambda implements Function1 {
    private final DialogColorBackgroundBinding binding;

    @Override
    public Object invoke(Object it) {
        // The argument is cast without a check; anything other than a Config or null throws
        // ClassCastException here.
        EdgeLightingView.Config config = (EdgeLightingView.Config) it;
        if (config != null) {
            DialogColorBackgroundBinding dialogBinding = this.binding;
            // More than two entries play as a marquee, otherwise the first one is shown as an SVGA theme
            if (config.colors.length > 2) {
                View marqueeView = dialogBinding.marqueeView;
                if (marqueeView != null) {
                    marqueeView.setVisibility(View.VISIBLE);
                }

                FrameLayout themeFrame = dialogBinding.themeImage;
                if (themeFrame != null) {
                    themeFrame.setVisibility(View.GONE);
                }

                SVGAThemeImageView themeImage = dialogBinding.themeImage;
                if (themeImage != null) {
                    // Stopping the theme's animations keeps the hidden view from going on playing
                    // while the marquee is shown.
                    themeImage.stopAnimations();
                }

                MarqueeCircleWithShapeView marqueeCircleView = dialogBinding.marqueeView;
                if (marqueeCircleView != null) {
                    marqueeCircleView.setMarqueeCircleViewConfiguration(config);
                }
            } else {
                View marqueeView = dialogBinding.marqueeView;
                if (marqueeView != null) {
                    marqueeView.setVisibility(View.GONE);
                }

                FrameLayout themeFrame = dialogBinding.themeImage;
                if (themeFrame != null) {
                    themeFrame.setVisibility(View.VISIBLE);
                }

                SVGAThemeImageView themeImage = dialogBinding.themeImage;
                if (themeImage != null) {
                    // Only the first entry is used, as the SVGA name. A config with one or two
                    // entries lands here, and index 0 is read without a length check.
                    themeImage.setSVGAName(config.colors[0]);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public BackgroundCallback(DialogColorBackgroundBinding binding) {
        super(1);
        this.binding = binding;
    }
}
