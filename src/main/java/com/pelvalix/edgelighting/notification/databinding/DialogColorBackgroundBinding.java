/*
 * Binds a colour-background dialog that combines picker controls (ColorPickerView,
 * BrightnessSlideBar, ColorShowView) with preview views (an ImageView, a
 * MarqueeCircleWithShapeView and an SVGAThemeImageView). It also holds a RecyclerView, two
 * TextViews and a plain View. Every field is final and set once by the constructor from views the
 * caller supplies. getRoot returns the outer ConstraintLayout.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.base.edgelightinglibrary.view.SVGAThemeImageView;
import com.example.colorpickerlibrary.view.ColorShowView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public final class DialogColorBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  /**
   * contentLayout is held separately from rootView; getRoot always returns rootView, never this
   * one.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ColorShowView colorShowView;

  /**
   * The image, marquee and theme views sit alongside the picker in this one binding, so a screen
   * can update the picker and its preview through a single object.
   */
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final MarqueeCircleWithShapeView marqueeView;

  /**
   * This RecyclerView has no adapter set here; the code using the binding must supply one.
   */
  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final SVGAThemeImageView themeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The type is plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The constructor has fifteen parameters, and many share a type: two ConstraintLayouts, three
   * TextViews and the View-typed arguments. Argument order must therefore match exactly, because
   * swaps within a type still compile. The CardView, the Space and thirdText are not kept as
   * fields.
   */
  public DialogColorBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrightnessSlideBar brightnessSlideBar, @NonNull CardView cardView,
      @NonNull ConstraintLayout contentLayout, @NonNull ColorPickerView colorPickerView,
      @NonNull ColorShowView colorShowView, @NonNull ImageView previewImage,
      @NonNull MarqueeCircleWithShapeView marqueeView,
      @NonNull RecyclerView colorList, @NonNull SVGAThemeImageView themeImage,
      @NonNull TextView titleText, @NonNull TextView valueText, @NonNull Space space,
      @NonNull TextView thirdText, @NonNull View view) {
    this.rootView = rootView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.contentLayout = contentLayout;
    this.colorPickerView = colorPickerView;
    this.colorShowView = colorShowView;
    this.previewImage = previewImage;
    this.marqueeView = marqueeView;
    this.colorList = colorList;
    this.themeImage = themeImage;
    this.titleText = titleText;
    this.valueText = valueText;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
