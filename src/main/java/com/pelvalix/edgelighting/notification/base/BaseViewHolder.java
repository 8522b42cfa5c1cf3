/*
 * View holder built from a ViewBinding that keeps the root view's context and can search an
 * activity's whole view tree for a MarqueeCircleWithShapeView.
 */
package com.pelvalix.edgelighting.notification.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class BaseViewHolder<T>  extends RecyclerView.ViewHolder {
    public Context context;

    public BaseViewHolder(ViewBinding itemView) {
        super(itemView.getRoot());
        Intrinsics.checkNotNullParameter(itemView, "itemView");


        // The context comes from the bound root view, so it is the context the layout was inflated
        // with.
        Context rootContext = itemView.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(rootContext, "getContext(...)");
        this.context = rootContext;
    }

    // Returns the last MarqueeCircleWithShapeView found in the activity's view tree
    public final MarqueeCircleWithShapeView findMarqueeView(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View decorView = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");


        MarqueeCircleWithShapeView marqueeView = null;
        // Each match overwrites the last, so with several marquee views the last one in
        // depth-first order is returned, and null when there is none.
        for (View view : this.collectViews(decorView)) {
            if (view instanceof MarqueeCircleWithShapeView) {
                marqueeView = (MarqueeCircleWithShapeView) view;
            }
        }


        return marqueeView;
    }

    public final List<View> collectViews(View parent) {
        // Collects descendants depth-first, each child followed by its own subtree; the parent
        // itself is left out and a plain View gives an empty list. For a parent with children A
        // (holding A1) and B the result is A, A1, B.
        ArrayList views = new ArrayList();
        if (parent instanceof ViewGroup) {

            for (int i = 0, childCount = ((ViewGroup) parent).getChildCount(); i < childCount; ++i) {
                View view = ((ViewGroup) parent).getChildAt(i);
                Intrinsics.checkNotNull(view);
                views.add(view);
                views.addAll(this.collectViews(view));
            }
        }

        return views;
    }
}
