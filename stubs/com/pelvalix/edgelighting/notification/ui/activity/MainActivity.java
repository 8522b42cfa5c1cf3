// TEMPORARY stand-in for the app's own ui/activity/MainActivity.java, which is not compiled yet
// (another helper brings it in): only the members the edge-lighting tab and its view holders call,
// so they compile. Delete this file when the real MainActivity joins the build.
package com.pelvalix.edgelighting.notification.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.base.edgelightinglibrary.view.SVGAThemeImageView;

public class MainActivity extends AppCompatActivity {
    public final MarqueeCircleWithShapeView getMarqueeView() {
        return null;
    }

    public final SVGAThemeImageView getThemeImage() {
        return null;
    }

    public final void selectPage(int i) {
    }
}
