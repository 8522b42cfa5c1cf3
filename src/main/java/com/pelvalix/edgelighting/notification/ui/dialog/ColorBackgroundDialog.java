/*
 * Full-screen dialog that lets the user pick an edge-lighting background and hands the chosen
 * colours to onColorSelected. The choice is either one colour from a colour picker or one of eight
 * preset two-colour gradients. createDialogView builds the binding, and initData wires the click
 * handlers and the adapter's item callback. initViews sizes the window, fills the presets, loads
 * the stored edge configuration into the preview through BackgroundCallback, and links the picker
 * to its brightness slider. selectedColors is the shared state: a preset tap stores a pair, a
 * swatch tap stores currentColor, and confirming delivers whichever came last.
 */
package com.pelvalix.edgelighting.notification.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.base.edgelightinglibrary.view.SVGAThemeImageView;
import com.example.colorpickerlibrary.view.ColorShowView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.pelvalix.edgelighting.notification.ColorSelectListener;
import com.pelvalix.edgelighting.notification.ConfigCallbackWrapper;
import com.pelvalix.edgelighting.notification.EdgeLightingManager;
import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.base.BaseDialog;
import com.pelvalix.edgelighting.notification.databinding.DialogColorBackgroundBinding;
import com.pelvalix.edgelighting.notification.ui.adapter.ColorBackgroundAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorBackgroundDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Lists the preset pairs and reports taps through the listener set in initData.
     */
    public ColorBackgroundAdapter adapter = new ColorBackgroundAdapter();
    /**
     * Called after every dismissal, whatever caused it, once the base class has handled the
     * dismissal.
     */
    public Function0<Unit> onDismissListener = null;
    public int colorIndex = 0;
    public DialogColorBackgroundBinding binding;
    /**
     * The single colour offered by the swatch; initViews sets it to the picker's starting colour.
     */
    public int currentColor;
    /**
     * Colours to deliver on confirm: either a preset pair or a one-element array from the swatch.
     * It stays null until one is chosen, and then confirm only closes.
     */
    public int[] selectedColors;

    /**
     * Filled in initViews with eight two-colour pairs. It is cleared first, so repeated initViews
     * calls do not duplicate them.
     */
    public ArrayList<int[]> presetColors = new ArrayList<>();
    /**
     * Receives selectedColors when the user confirms. It may be left null, and then confirming
     * just closes.
     */
    public Function1<? super int[], Unit> onColorSelected;

    @Override
    public View createDialogView(LayoutInflater inflater, ViewGroup container) {
        // Each child is looked up in turn, and id always holds the last one tried, so the
        // exception below names the missing view.
        View view = inflater.inflate(R.layout.dialog_color_background, container, false);
        int id = R.id.mBrightnessSlideBar;

        BrightnessSlideBar mBrightnessSlideBar = view.findViewById(id);
        if (mBrightnessSlideBar != null) {
            id = R.id.mCVAlphaSetBase;

            CardView cardView = view.findViewById(id);
            if (cardView != null) {
                // The content layout is the root view itself, so background changes made through
                // contentLayout recolour the whole dialog.
                ConstraintLayout mContentLayout = (ConstraintLayout) view;
                id = R.id.mColorPickerView;

                ColorPickerView mColorPickerView = view.findViewById(id);
                if (mColorPickerView != null) {
                    id = R.id.mColorShowView;

                    ColorShowView mColorShowView = view.findViewById(id);
                    if (mColorShowView != null) {
                        id = R.id.mIvColorSelect;

                        ImageView mPreviewImage = view.findViewById(id);
                        if (mPreviewImage != null) {
                            id = R.id.mMarqueeCircleView;

                            MarqueeCircleWithShapeView mMarqueeCircleView = view.findViewById(id);
                            if (mMarqueeCircleView != null) {
                                id = R.id.mRvBackgroundColorList;

                                RecyclerView mRvBackgroundColorList = view.findViewById(id);
                                if (mRvBackgroundColorList != null) {
                                    id = R.id.mSVGAEdgeLightingView;

                                    SVGAThemeImageView mThemeImage = view.findViewById(id);
                                    if (mThemeImage != null) {
                                        id = R.id.mTvColorCancel;

                                        TextView mTvColorCancel = view.findViewById(id);
                                        if (mTvColorCancel != null) {
                                            id = R.id.mTvColorSelect;

                                            TextView mTvColorSelect = view.findViewById(id);
                                            if (mTvColorSelect != null) {
                                                id = R.id.space;

                                                Space space = view.findViewById(id);
                                                if (space != null) {
                                                    id = R.id.tv_background_color;

                                                    TextView mBackgroundColorTextView = view.findViewById(id);
                                                    if (mBackgroundColorTextView != null) {
                                                        id = R.id.view_color_line;

                                                        View view2 = view.findViewById(id);
                                                        if (view2 != null) {
                                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                                            binding = new DialogColorBackgroundBinding(rootView, mBrightnessSlideBar, cardView, mContentLayout, mColorPickerView, mColorShowView, mPreviewImage, mMarqueeCircleView, mRvBackgroundColorList, mThemeImage, mTvColorCancel, mTvColorSelect, space, mBackgroundColorTextView, view2);
                                                            return rootView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(message.concat(resourceName));
    }

    @Override
    public void initData() {
        DialogColorBackgroundBinding binding = this.binding;
        if (binding != null) {
            binding.colorShowView.setOnClickListener(this);
            binding.titleText.setOnClickListener(this);
            binding.valueText.setOnClickListener(this);
        }
        // Preset taps arrive as an Object and are cast to int[]. The index is ignored, and the
        // pair goes to applySelectedColors.
        adapter.setItemClickListener((index, colors) -> {
            int[] ints = (int[]) colors;
            applySelectedColors(ints);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        DialogColorBackgroundBinding binding = this.binding;
        if (binding != null) {
            if (Intrinsics.areEqual(v, binding.colorShowView)) {
                // On a swatch tap, the swatch and background show currentColor and the preview
                // image is shown. The adapter's highlight is cleared by setting no selection and
                // passing the list again.
                binding.colorShowView.setColor(currentColor);
                adapter.setSelectedColors(null);
                adapter.setItems(presetColors);
                binding.colorShowView.setSelected(true);
                binding.previewImage.setVisibility(View.VISIBLE);
                binding.contentLayout.setBackgroundColor(currentColor);
                // A new one-element array makes confirm deliver a single colour, e.g.
                // {currentColor}, rather than a gradient pair.
                selectedColors = new int[]{currentColor};
            } else if (Intrinsics.areEqual(v, binding.titleText)) {
                // Dismisses without calling onColorSelected, so nothing chosen so far is
                // delivered.
                dismissAllowingStateLoss();
            } else if (Intrinsics.areEqual(v, binding.valueText)) {
                int[] selectedColor = selectedColors;
                if (selectedColor != null) {
                    Function1<? super int[], Unit> callback = onColorSelected;
                    if (callback != null) {
                        callback.invoke(selectedColor);
                    }
                }

                // The dialog closes on confirm even when nothing was selected and no callback ran.
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener runs after super.onDismiss, so the base class finishes its dismissal
        // handling first.
        Function0<Unit> listener = onDismissListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    public void initViews() {
        Dialog dialog = getDialog();
        // Requires both the dialog and the binding. If either is missing, no window setup, presets
        // or picker wiring happen.
        if (dialog != null && binding != null) {
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(17);
            }

            WindowManager.LayoutParams layoutParams = null;
            if (dialog.getWindow() != null) {
                layoutParams = dialog.getWindow().getAttributes();
            }

            if (layoutParams != null) {
                // Width and height are both set to MATCH_PARENT, so the dialog fills the screen.
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            }

            WindowManager.LayoutParams layoutParams1 = null;
            if (dialog.getWindow() != null) {
                layoutParams1 = dialog.getWindow().getAttributes();
            }

            if (layoutParams1 != null) {
                layoutParams1.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            }

            dialog.setCanceledOnTouchOutside(false);
            // currentColor and the picker start on the same colour, so the swatch path and the
            // picker agree before any change.
            currentColor = Color.parseColor("#ff00fffe");
            binding.colorPickerView.setInitialColor(Color.parseColor("#ff00fffe"));
            presetColors.clear();
            // Eight pairs, each later used as a GradientDrawable's colour array, with the first
            // entry at the start of the gradient.
            presetColors.addAll(ArraysKt.toList(new int[][]{{Color.parseColor("#2E616C"), Color.parseColor("#570C3E")}, {Color.parseColor("#4C1B5C"), Color.parseColor("#000469")}, {Color.parseColor("#215451"), Color.parseColor("#000462")}, {Color.parseColor("#783041"), Color.parseColor("#200000")}, {Color.parseColor("#4A4A5B"), Color.parseColor("#0D0D1E")}, {Color.parseColor("#5084C0"), Color.parseColor("#0F2550")}, {Color.parseColor("#5A438B"), Color.parseColor("#271649")}, {Color.parseColor("#1D5F5B"), Color.parseColor("#001E1A")}}));
            DialogColorBackgroundBinding binding = this.binding;
            if (binding != null) {
                // The adapter is attached before its items are set. The same adapter is reused by
                // every later selection change.
                binding.colorList.setAdapter(adapter);
                adapter.setItems(presetColors);
                BackgroundCallback callback = new BackgroundCallback(binding);
                EdgeLightingManager.Configs configs = EdgeLightingManager.Configs.INSTANCE;
                // BackgroundCallback receives the loaded edge configuration and shows either the
                // marquee or the SVGA theme in this dialog's binding.
                EdgeLightingManager.Configs.loadEdgeParams(new ConfigCallbackWrapper(callback));

                // Ties the picker to the hosting activity's lifecycle; getActivity returns null
                // when the fragment is not attached.
                binding.colorPickerView.setLifecycleOwner(getActivity());
                ColorPickerView mColorPickerView = binding.colorPickerView;
                BrightnessSlideBar mBrightnessSlideBar = binding.brightnessSlideBar;
                // The slider is linked to the picker both ways and told the current colour. It is
                // given the picker's preference name when there is one, so both use the same name.
                mColorPickerView.attachBrightnessSlider(mBrightnessSlideBar);
                mBrightnessSlideBar.colorPickerView = mColorPickerView;
                mBrightnessSlideBar.notifyColor();
                if (mColorPickerView.getPreferenceName() != null) {
                    mBrightnessSlideBar.setPreferenceName(mColorPickerView.getPreferenceName());
                }

                // Picker changes go to ColorSelectListener, which is given this dialog and the
                // binding.
                binding.colorPickerView.setColorListener(new ColorSelectListener(this, binding));
            }
        }
    }

    /**
     * Makes a preset pair the current choice. It clears the swatch selection, hides the preview
     * image, highlights the pair in the list and paints the dialog background with it. Does
     * nothing before the binding exists.
     */
    public final void applySelectedColors(int[] ints) {
        DialogColorBackgroundBinding binding = this.binding;
        if (binding != null) {
            this.selectedColors = ints;
            binding.colorShowView.setSelected(false);
            binding.previewImage.setVisibility(View.GONE);
            adapter.setSelectedColors(ints);
            adapter.setItems(presetColors);
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 0 is RECTANGLE and gradient type 0 is LINEAR_GRADIENT, so a pair such as
            // {#2E616C, #570C3E} blends from the first colour to the second across the whole
            // background.
            gradientDrawable.setShape(0);
            gradientDrawable.setColors(ints);
            gradientDrawable.setGradientType(0);
            binding.contentLayout.setBackground(gradientDrawable);
        }
    }

    public static final int INITIAL_STATE = 0;
}
