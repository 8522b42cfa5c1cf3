/*
 * Binds one tile of the my-theme list to typed fields: a preview image, an add image, a badge, a
 * selected mark, a settings image, an EdgeLightShapeView and the name text. The static bind method
 * finds the children of an inflated tile by id and checks each for null in order. It then casts
 * the root to ConstraintLayout and builds the binding. If any view is absent, bind throws instead
 * of returning a partial object.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.base.edgelightinglibrary.view.EdgeLightShapeView;
import com.pelvalix.edgelighting.notification.R;

/**
 * Tile of the my-theme list: preview, border shape, add / badge / settings / selected marks and the name.
 */
public final class LayoutMyThemeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final ImageView themeImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView selectedImage;

    @NonNull
    public final ImageView settingImage;

    /**
     * This view's class comes from the com.base.edgelightinglibrary package rather than from this
     * app, so a layout change must keep that exact class under its id.
     */
    @NonNull
    public final EdgeLightShapeView edgeLightShape;

    @NonNull
    public final TextView themeName;

    public LayoutMyThemeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addImage,
            @NonNull ImageView themeImage,
            @NonNull ImageView badgeImage,
            @NonNull ImageView selectedImage,
            @NonNull ImageView settingImage,
            @NonNull EdgeLightShapeView edgeLightShape,
            @NonNull TextView themeName) {
        this.rootView = rootView;
        this.addImage = addImage;
        this.themeImage = themeImage;
        this.badgeImage = badgeImage;
        this.selectedImage = selectedImage;
        this.settingImage = settingImage;
        this.edgeLightShape = edgeLightShape;
        this.themeName = themeName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks the views up by id; the first one missing is named in the thrown NullPointerException.
     */
    @NonNull
    public static LayoutMyThemeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource ids differ from the field names. iv_add_theme becomes addImage,
            // iv_theme_bg becomes themeImage, and so on, so renaming an id in the layout means
            // editing it here, not the field.
            id = R.id.iv_add_theme;
            ImageView addImage = rootView.findViewById(id);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.iv_theme_bg;
            ImageView themeImage = rootView.findViewById(id);
            if (themeImage == null) {
                break missingId;
            }

            id = R.id.iv_theme_badge;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.iv_theme_selected;
            ImageView selectedImage = rootView.findViewById(id);
            if (selectedImage == null) {
                break missingId;
            }

            id = R.id.iv_theme_setting;
            ImageView settingImage = rootView.findViewById(id);
            if (settingImage == null) {
                break missingId;
            }

            // Only this id uses the mEdgeLightShapeView style, while the rest use snake case.
            // Match it exactly when editing the layout.
            id = R.id.mEdgeLightShapeView;
            EdgeLightShapeView edgeLightShape = rootView.findViewById(id);
            if (edgeLightShape == null) {
                break missingId;
            }

            id = R.id.tv_theme_name;
            TextView themeName = rootView.findViewById(id);
            if (themeName == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout. If another root type is inflated for the
            // tile, this throws ClassCastException even after every child was found.
            return new LayoutMyThemeItemBinding((ConstraintLayout) rootView, addImage, themeImage, badgeImage, selectedImage, settingImage, edgeLightShape, themeName);
        }
        // Reached only through a break, with id still set to the lookup that failed. For example,
        // an absent tv_theme_name ends with that resource's full name in the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
