/*
 * Asks whether to save or delete a theme and reports the choice as a boolean. In initViews, mode
 * picks the title and confirm-button texts. Both buttons route to onClick, which dismisses the
 * dialog and then calls resultCallback with TRUE for the confirm button and FALSE for the other.
 * The window is centered at a fixed fraction of the screen width and cannot be cancelled by a back
 * press or an outside tap.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.edgelighting.notification.AppUtils;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.base.BaseDialog;
import com.pelvalix.edgelighting.notification.databinding.SaveOrDeleteThemeDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SaveOrDeleteThemeDialog extends BaseDialog implements View.OnClickListener {
    /**
     * "save" gives the save texts; any other value, not only "delete", gives the delete texts.
     */
    public String mode = "save";
    /**
     * May be null, in which case either button only dismisses the dialog.
     */
    public Function1<? super Boolean, Unit> resultCallback;
    public SaveOrDeleteThemeDialogBinding binding;

    @Override
    public View createDialogView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.save_or_delete_theme_dialog, container, false);
        // id follows each lookup, so a missing mTvSaveOrDelete, for instance, leaves id at that ID
        // and the exception message names it.
        int id = R.id.mTvNoSaveOrDelete;
        TextView noSaveOrDeleteView = (TextView) view.findViewById(R.id.mTvNoSaveOrDelete);
        if (noSaveOrDeleteView != null) {
            id = R.id.mTvSaveOrDelete;
            TextView saveOrDeleteView = (TextView) view.findViewById(R.id.mTvSaveOrDelete);
            if (saveOrDeleteView != null) {
                id = R.id.mTvSaveOrDeleteTitle;
                TextView titleView = (TextView) view.findViewById(R.id.mTvSaveOrDeleteTitle);
                if (titleView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    SaveOrDeleteThemeDialogBinding binding = new SaveOrDeleteThemeDialogBinding(root,
                            noSaveOrDeleteView, saveOrDeleteView, titleView);
                    this.binding = binding;
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {

        if (binding != null) {
            binding.noSaveOrDeleteView.setOnClickListener(this);
            binding.saveOrDeleteView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (binding != null) {
            if (Intrinsics.areEqual(v, binding.noSaveOrDeleteView)) {
                // Dismissal comes first, so the callback runs after the dialog has been asked to
                // close.
                dismissAllowingStateLoss();
                Function1<? super Boolean, Unit> callback = resultCallback;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                }
            } else if (Intrinsics.areEqual(v, binding.saveOrDeleteView)) {
                dismissAllowingStateLoss();
                Function1<? super Boolean, Unit> callback = resultCallback;
                if (callback != null) {
                    callback.invoke(Boolean.TRUE);
                }
            }
        }
    }

    @Override
    public void initViews() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            {
                WindowManager.LayoutParams attributes = null;
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                }

                Window window2 = dialog.getWindow();

                if ((window2 != null ? window2.getAttributes() : null) != null) {
                    Window window3 = dialog.getWindow();

                    // attributes stays null when the window or its attributes are missing, and the
                    // width step below is then skipped.
                    attributes = window3 != null ? window3.getAttributes() : null;
                }

                if (attributes != null) {
                    // The width is 280/360 of the screen width. For a width of 1080, 1080 * 280 /
                    // 360 gives 840, and for 720 it gives 560; the cast truncates any fraction.
                    attributes.width = (int) (AppUtils.getScreenWidth(dialog.getContext()) * 280 / 360.0F);
                }
            }
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            if (binding != null) {
                // mode is read here, so it has to be set before initViews runs for the texts to
                // match.
                binding.titleView.setText(getResources().getString(
                        Intrinsics.areEqual("save", mode) ? R.string.save_this_theme : R.string.delete_this_theme));
                binding.saveOrDeleteView.setText(getResources().getString(
                        Intrinsics.areEqual("save", mode) ? R.string.save : R.string.delete));
            }
        }
    }
}
