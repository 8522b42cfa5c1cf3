/*
 * Shows a full-screen, non-cancellable rating prompt built from an animation, a rating bar and a
 * close button. createDialogView binds seven views or throws, naming the first one that is
 * missing. initData attaches the close click, an AnimationEndListener on icLike and a
 * RatingTouchListener on the rating bar. initViews records in preferences that the prompt was
 * shown and on which day. When the animation ends, AnimationEndListener hides icLike and reveals
 * the rating bar.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.edgelighting.notification.MethodUtils;
import com.pelvalix.edgelighting.notification.PrefKeys;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.RatingTouchListener;
import com.pelvalix.edgelighting.notification.base.BaseDialog;
import com.pelvalix.edgelighting.notification.databinding.RatingStarDialogBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RatingStarDialog extends BaseDialog implements View.OnClickListener {
        public static final int DEFAULT_STATE = 0;
        /**
         * binding stays null until createDialogView runs, and initData and onClick check for that
         * before touching any views.
         */
        public RatingStarDialogBinding binding;
        /**
         * May be null, in which case the close button only dismisses the dialog.
         */
        public Function0<Unit> submitListener;



     @Override
    public View createDialogView(LayoutInflater inflater, ViewGroup container)   {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         View view = inflater.inflate(R.layout.rating_star_dialog, container, false);
         // id tracks the view being looked up, so if, for example, mRatingStar is absent, id is
         // left at that ID when the nesting falls through and the message names it.
         int id = R.id.iv_rating_top_bg;
         ImageView topBgView = (ImageView) view.findViewById(R.id.iv_rating_top_bg);
         if (topBgView != null) {
             id = R.id.mAnimRatingStar;
             LottieAnimationView animRatingStar = (LottieAnimationView) view.findViewById(R.id.mAnimRatingStar);
             if (animRatingStar != null) {
                 id = R.id.mClBg;
                 ConstraintLayout backgroundLayout = (ConstraintLayout) view.findViewById(R.id.mClBg);
                 if (backgroundLayout != null) {
                     id = R.id.mIvRatingClose;
                     ImageView closeView = (ImageView) view.findViewById(R.id.mIvRatingClose);
                     if (closeView != null) {
                         id = R.id.mRatingStar;
                         RatingBar ratingBar = (RatingBar) view.findViewById(R.id.mRatingStar);
                         if (ratingBar != null) {
                             id = R.id.space;
                             Space space = (Space) view.findViewById(R.id.space);
                             if (space != null) {
                                 id = R.id.tv_rating_title;
                                 TextView titleView = (TextView) view.findViewById(R.id.tv_rating_title);
                                 if (titleView != null) {
                                     // The root view must be a ConstraintLayout for this cast to
                                     // pass.
                                     ConstraintLayout root = (ConstraintLayout) view;
                                     RatingStarDialogBinding binding = new RatingStarDialogBinding(root, topBgView,
                                             animRatingStar, backgroundLayout, closeView, ratingBar, space, titleView);
                                     this.binding = binding;
                                     return root;
                                 }
                             }
                         }
                     }
                 }
             }
         }
         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
         throw new NullPointerException(message);
     }

    @Override
    public void initData() {



        if (binding != null) {
            // Tapping imgClose dismisses and then runs submitListener. The rating bar's touches
            // go to RatingTouchListener.
            binding.imgClose.setOnClickListener(this);
            // register the listener directly on the animation's underlying animator
            binding.icLike.addAnimatorListener(new AnimationEndListener(binding));
            binding.ratingBar.setOnTouchListener(new RatingTouchListener(binding, this));
        }
    }

    @Override
    public void onClick(View v) {
        // Only imgClose is handled; clicks from any other view are ignored.
        if (binding != null && Intrinsics.areEqual(v, binding.imgClose)) {
            dismissAllowingStateLoss();
            Function0<Unit> submit = submitListener;
            if (submit != null) {
                submit.invoke();
            }
        }
    }

    @Override
    public void initViews() {
        Dialog dialog = getDialog();
        // Each initViews call with a dialog present overwrites the show flag with 2 and the stored
        // day, so both reflect the latest showing.
        if (dialog != null) {
            // record rating shown
            MethodUtils.INSTANCE.putPreference(PrefKeys.INSTANCE, "rating_show_flag", 2);

            // format current date as yyyyMMdd and save
            long currentTime = System.currentTimeMillis();
            String dateStr;
            try {
                // The pattern yields eight digits, four for the year, two for the month and two
                // for the day, with no separators, using the default time zone and locale.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                dateStr = sdf.format(new Date(currentTime));
            } catch (Throwable ignored) {
                dateStr = "";
            }
            MethodUtils.INSTANCE.putPreference(PrefKeys.INSTANCE, "rating_show_time", dateStr);

            // The window is centered, and its width and height are both set to match the parent,
            // so the prompt fills the available area.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            if (dialog.getWindow() != null && dialog.getWindow().getAttributes() != null) {
                dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (dialog.getWindow() != null && dialog.getWindow().getAttributes() != null) {
                dialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // Neither a back press nor an outside tap closes the prompt; from this class, only the
            // close button dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }


}
