/*
 * On click, copies the cut-out object view of a picture-pick screen into a Bitmap, then launches a
 * job in the activity's lifecycle scope that receives the bitmap and the activity.
 */
package com.pelvalix.edgelighting.notification;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.pelvalix.edgelighting.notification.databinding.ActivityPicturePickBinding;
import com.pelvalix.edgelighting.notification.ui.activity.PicturePickActivity;
import com.pelvalix.edgelighting.notification.ui.activity.PicturePickActivity$ApplyBitmapJob;

public final class CutObjectClickListener implements View.OnClickListener {

    public final PicturePickActivity activity;
    public final ActivityPicturePickBinding binding;


    public CutObjectClickListener(PicturePickActivity activity, ActivityPicturePickBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        PicturePickActivity activity = this.activity;
        ActivityPicturePickBinding binding = this.binding;
        int defaultIndex = PicturePickActivity.DEFAULT_INDEX;
        // The activity and binding were captured at construction; either being null throws here
        // before any view work.
        Checks.checkParameter(activity, "this$0");
        Checks.checkParameter(binding, "$this_apply");
        View cutObject = binding.ivCutObject;
        Checks.checkExpression(cutObject, "ivCutObject");
        View cutObjectView = cutObject;
        // Render the cut-out view into its drawing cache at its current size and position.
        cutObjectView.setDrawingCacheEnabled(true);
        cutObjectView.buildDrawingCache();
        // Measuring with EXACTLY specs at the view's current size keeps the measured size equal to
        // the on-screen size, so a 300x200 view measures 300x200 and the crop below covers all of
        // it.
        cutObjectView.measure(View.MeasureSpec.makeMeasureSpec(cutObjectView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(cutObjectView.getHeight(), View.MeasureSpec.EXACTLY));
        // Lays the view out again at its current position with the measured size, so it does not
        // move while the cache is read.
        cutObjectView.layout((int) cutObjectView.getX(), (int) cutObjectView.getY(), ((int) cutObjectView.getX()) + cutObjectView.getMeasuredWidth(), ((int) cutObjectView.getY()) + cutObjectView.getMeasuredHeight());
        // Copies the region from 0,0 of the measured width and height out of the drawing cache, so
        // the bitmap matches the view's size.
        Bitmap bitmap = Bitmap.createBitmap(cutObject.getDrawingCache(), 0, 0, cutObjectView.getMeasuredWidth(), cutObjectView.getMeasuredHeight());
        Checks.checkExpression(bitmap, "createBitmap(...)");
        // The job is tied to the activity's lifecycle and is cancelled when the activity is
        // destroyed; the mask 3 marks the two null arguments as left at their defaults.
        CoroutineUtilsKt.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new PicturePickActivity$ApplyBitmapJob(bitmap, activity, null), 3, null);
    }
}
