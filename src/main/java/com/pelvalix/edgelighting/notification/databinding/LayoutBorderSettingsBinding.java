/*
 * Gives typed access to five sets of setting controls, each a MusicProgressBar, a TextView and a
 * plain View, inside one ConstraintLayout. bind checks every child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The constructor
 * copies the controls into final fields, and getRoot returns the layout. Sets are named First to
 * Fifth, but fields and arguments come in the order First, Fifth, Fourth, Second, Third.
 */
package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.R;
import com.pelvalix.edgelighting.notification.view.MusicProgressBar;

public final class LayoutBorderSettingsBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final MusicProgressBar seekBarFirst;
   @NonNull
   public final MusicProgressBar seekBarFifth;
   @NonNull
   public final MusicProgressBar seekBarFourth;
   @NonNull
   public final MusicProgressBar seekBarSecond;
   @NonNull
   public final MusicProgressBar seekBarThird;
   @NonNull
   public final TextView textViewFirst;
   @NonNull
   public final TextView textViewFifth;
   @NonNull
   public final TextView textViewFourth;
   @NonNull
   public final TextView textViewSecond;
   @NonNull
   public final TextView textViewThird;
   @NonNull
   public final View viewFirst;
   @NonNull
   public final View viewFifth;
   @NonNull
   public final View viewFourth;
   @NonNull
   public final View viewSecond;
   @NonNull
   public final View viewThird;

   /**
    * rootLayout and layoutBorderSettings are both ConstraintLayouts, and bind passes the same
    * object for both; only the first is stored. Within each group of five same-typed arguments the
    * order is First, Fifth, Fourth, Second, Third, so passing the bars in numeric order would
    * compile but store the second bar as seekBarFifth.
    */
   public LayoutBorderSettingsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layoutBorderSettings,
      @NonNull MusicProgressBar seekBarFirst,
      @NonNull MusicProgressBar seekBarFifth,
      @NonNull MusicProgressBar seekBarFourth,
      @NonNull MusicProgressBar seekBarSecond,
      @NonNull MusicProgressBar seekBarThird,
      @NonNull TextView textViewFirst,
      @NonNull TextView textViewFifth,
      @NonNull TextView textViewFourth,
      @NonNull TextView textViewSecond,
      @NonNull TextView textViewThird,
      @NonNull View viewFirst,
      @NonNull View viewFifth,
      @NonNull View viewFourth,
      @NonNull View viewSecond,
      @NonNull View viewThird) {
      this.rootLayout = rootLayout;
      this.seekBarFirst = seekBarFirst;
      this.seekBarFifth = seekBarFifth;
      this.seekBarFourth = seekBarFourth;
      this.seekBarSecond = seekBarSecond;
      this.seekBarThird = seekBarThird;
      this.textViewFirst = textViewFirst;
      this.textViewFifth = textViewFifth;
      this.textViewFourth = textViewFourth;
      this.textViewSecond = textViewSecond;
      this.textViewThird = textViewThird;
      this.viewFirst = viewFirst;
      this.viewFifth = viewFifth;
      this.viewFourth = viewFourth;
      this.viewSecond = viewSecond;
      this.viewThird = viewThird;
   }

   // Looks up every child view; throws if one is missing from the layout.
   @NonNull
   public static LayoutBorderSettingsBinding bind(@NonNull View rootView) {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout layoutBorderSettings = (ConstraintLayout) rootView;
      int id;
      missingId: {
         // id is set before each lookup so that, when a break leaves the block, it names the view
         // that was just found missing.
         id = R.id.mSeekBarSettingFirst;
         MusicProgressBar seekBarFirst = (MusicProgressBar) rootView.findViewById(R.id.mSeekBarSettingFirst);
         if (seekBarFirst == null) {
            break missingId;
         }
         // Example: if mSeekBarSettingFirst exists but mSeekBarSettingFive does not, id is
         // R.id.mSeekBarSettingFive at the break. The remaining thirteen lookups never run, and
         // the exception message ends with that id's resource name.
         id = R.id.mSeekBarSettingFive;
         MusicProgressBar seekBarFifth = (MusicProgressBar) rootView.findViewById(R.id.mSeekBarSettingFive);
         if (seekBarFifth == null) {
            break missingId;
         }
         id = R.id.mSeekBarSettingFour;
         MusicProgressBar seekBarFourth = (MusicProgressBar) rootView.findViewById(R.id.mSeekBarSettingFour);
         if (seekBarFourth == null) {
            break missingId;
         }
         id = R.id.mSeekBarSettingSecond;
         MusicProgressBar seekBarSecond = (MusicProgressBar) rootView.findViewById(R.id.mSeekBarSettingSecond);
         if (seekBarSecond == null) {
            break missingId;
         }
         id = R.id.mSeekBarSettingThird;
         MusicProgressBar seekBarThird = (MusicProgressBar) rootView.findViewById(R.id.mSeekBarSettingThird);
         if (seekBarThird == null) {
            break missingId;
         }
         id = R.id.mTvSettingFirst;
         TextView textViewFirst = (TextView) rootView.findViewById(R.id.mTvSettingFirst);
         if (textViewFirst == null) {
            break missingId;
         }
         id = R.id.mTvSettingFive;
         TextView textViewFifth = (TextView) rootView.findViewById(R.id.mTvSettingFive);
         if (textViewFifth == null) {
            break missingId;
         }
         id = R.id.mTvSettingFour;
         TextView textViewFourth = (TextView) rootView.findViewById(R.id.mTvSettingFour);
         if (textViewFourth == null) {
            break missingId;
         }
         id = R.id.mTvSettingSecond;
         TextView textViewSecond = (TextView) rootView.findViewById(R.id.mTvSettingSecond);
         if (textViewSecond == null) {
            break missingId;
         }
         id = R.id.mTvSettingThird;
         TextView textViewThird = (TextView) rootView.findViewById(R.id.mTvSettingThird);
         if (textViewThird == null) {
            break missingId;
         }
         id = R.id.mViewSettingFirst;
         View viewFirst = rootView.findViewById(R.id.mViewSettingFirst);
         if (viewFirst == null) {
            break missingId;
         }
         id = R.id.mViewSettingFive;
         View viewFifth = rootView.findViewById(R.id.mViewSettingFive);
         if (viewFifth == null) {
            break missingId;
         }
         id = R.id.mViewSettingFour;
         View viewFourth = rootView.findViewById(R.id.mViewSettingFour);
         if (viewFourth == null) {
            break missingId;
         }
         id = R.id.mViewSettingSecond;
         View viewSecond = rootView.findViewById(R.id.mViewSettingSecond);
         if (viewSecond == null) {
            break missingId;
         }
         id = R.id.mViewSettingThird;
         View viewThird = rootView.findViewById(R.id.mViewSettingThird);
         if (viewThird == null) {
            break missingId;
         }
         // Reached only when all fifteen lookups succeed, so every field of the result is
         // non-null.
         return new LayoutBorderSettingsBinding(layoutBorderSettings, layoutBorderSettings,
            seekBarFirst, seekBarFifth, seekBarFourth, seekBarSecond, seekBarThird,
            textViewFirst, textViewFifth, textViewFourth, textViewSecond, textViewThird,
            viewFirst, viewFifth, viewFourth, viewSecond, viewThird);
      }
      // getResourceName returns the full package:type/entry name of the id and throws
      // Resources.NotFoundException if the id is unknown.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   @NonNull
   public View getRoot() {
      // Returns the first constructor argument; when built by bind, this is the same view that was
      // passed in.
      return this.rootLayout;
   }
}
