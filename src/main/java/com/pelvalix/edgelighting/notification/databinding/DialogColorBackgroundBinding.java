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
import com.example.colorpickerlibrary.view.BrightnessSlideBar;
import com.example.colorpickerlibrary.view.ColorPickerView;
import com.example.colorpickerlibrary.view.ColorShowView;

/**
 * Color background dialog binding combining the color picker controls with the edge lighting
 * library's marquee and SVGA views and a list.
 */
public final class DialogColorBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  /**
   * constraintLayout is held separately from rootView; getRoot always returns rootView, never this
   * one.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ColorShowView colorShowView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MarqueeCircleWithShapeView marqueeCircleWithShapeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SVGAThemeImageView svgaThemeImageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * view is typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The fifteen arguments must come in exactly this order; cardView, space and thirdText sit
   * between stored ones and are easy to misplace.
   */
  public DialogColorBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrightnessSlideBar brightnessSlideBar, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ColorPickerView colorPickerView,
      @NonNull ColorShowView colorShowView, @NonNull ImageView imageView,
      @NonNull MarqueeCircleWithShapeView marqueeCircleWithShapeView,
      @NonNull RecyclerView recyclerView, @NonNull SVGAThemeImageView svgaThemeImageView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull Space space,
      @NonNull TextView thirdText, @NonNull View view) {
    this.rootView = rootView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.constraintLayout = constraintLayout;
    this.colorPickerView = colorPickerView;
    this.colorShowView = colorShowView;
    this.imageView = imageView;
    this.marqueeCircleWithShapeView = marqueeCircleWithShapeView;
    this.recyclerView = recyclerView;
    this.svgaThemeImageView = svgaThemeImageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
