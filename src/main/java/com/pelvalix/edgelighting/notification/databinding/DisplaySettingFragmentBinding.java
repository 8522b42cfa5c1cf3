package com.pelvalix.edgelighting.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.edgelighting.notification.view.NativeAdView;

/**
 * Holds typed references to the views of the display settings layout. Every stored field is final
 * and marked non-null, so once this object is built, callers read the fields without null checks.
 */
public final class DisplaySettingFragmentBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final LayoutFloatingPermissionBinding floatingPermission;
   @NonNull
   public final Group group;
   @NonNull
   public final ImageView imageViewD;
   @NonNull
   public final ImageView imageViewE;
   @NonNull
   public final ImageView imageViewF;
   @NonNull
   public final ImageView imageViewG;
   @NonNull
   public final ImageView imageViewH;
   @NonNull
   public final ImageView imageViewI;
   @NonNull
   public final ImageView imageViewJ;
   @NonNull
   public final ImageView imageViewK;
   @NonNull
   public final ImageView imageViewL;
   @NonNull
   public final ImageView imageViewM;
   @NonNull
   public final ImageView imageViewN;
   @NonNull
   public final NativeAdView nativeAdView;
   @NonNull
   public final AppCompatSeekBar seekBarFirst;
   @NonNull
   public final AppCompatSeekBar seekBarSecond;
   @NonNull
   public final SwitchCompat switchFirst;
   @NonNull
   public final SwitchCompat switchSecond;
   @NonNull
   public final SwitchCompat switchThird;
   @NonNull
   public final SwitchCompat switchFourth;
   @NonNull
   public final SwitchCompat switchFifth;
   @NonNull
   public final SwitchCompat switchSixth;
   @NonNull
   public final SwitchCompat switchSeventh;
   @NonNull
   public final SwitchCompat switchEighth;
   @NonNull
   public final TextView textViewZ;
   @NonNull
   public final TextView textViewA;
   @NonNull
   public final TextView textViewB;
   @NonNull
   public final TextView textViewC;
   @NonNull
   public final TextView textViewD;
   @NonNull
   public final TextView textViewE;
   @NonNull
   public final TextView textViewF;
   @NonNull
   public final TextView textViewG;
   @NonNull
   public final View viewH;
   @NonNull
   public final View viewI;
   @NonNull
   public final View viewJ;
   @NonNull
   public final View viewK;
   @NonNull
   public final View viewL;
   @NonNull
   public final View viewM;
   @NonNull
   public final View viewN;
   @NonNull
   public final View viewO;
   @NonNull
   public final View viewP;
   @NonNull
   public final View viewQ;
   @NonNull
   public final View viewR;
   @NonNull
   public final View viewS;
   @NonNull
   public final View viewT;
   @NonNull
   public final View viewU;
   @NonNull
   public final View viewV;
   @NonNull
   public final View viewW;

   /**
    * Arguments are positional, and many share a type. Swapping two ImageView, TextView, View or
    * SwitchCompat arguments still compiles but wires the wrong widget. Arguments with no matching
    * field are accepted but not kept by this object. These are imageView through imageViewC2,
    * switchCompat, spaceK, the textViewL arguments and every Space.
    */
   public DisplaySettingFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView,
      @NonNull ImageView imageViewA,
      @NonNull ImageView imageViewB,
      @NonNull ImageView imageViewC,
      @NonNull ImageView imageViewL2,
      @NonNull ImageView imageViewL3,
      @NonNull ImageView imageViewR2,
      @NonNull ImageView imageViewR3,
      @NonNull ImageView imageViewA2,
      @NonNull ImageView imageViewR4,
      @NonNull ImageView imageViewB2,
      @NonNull ImageView imageViewL4,
      @NonNull ImageView imageViewC2,
      @NonNull LayoutFloatingPermissionBinding floatingPermission,
      @NonNull Group group,
      @NonNull ImageView imageViewD,
      @NonNull ImageView imageViewE,
      @NonNull ImageView imageViewF,
      @NonNull ImageView imageViewG,
      @NonNull ImageView imageViewH,
      @NonNull ImageView imageViewI,
      @NonNull ImageView imageViewJ,
      @NonNull ImageView imageViewK,
      @NonNull ImageView imageViewL,
      @NonNull ImageView imageViewM,
      @NonNull ImageView imageViewN,
      @NonNull NativeAdView nativeAdView,
      @NonNull AppCompatSeekBar seekBarFirst,
      @NonNull AppCompatSeekBar seekBarSecond,
      @NonNull SwitchCompat switchFirst,
      @NonNull SwitchCompat switchCompat,
      @NonNull SwitchCompat switchSecond,
      @NonNull SwitchCompat switchThird,
      @NonNull SwitchCompat switchFourth,
      @NonNull SwitchCompat switchFifth,
      @NonNull SwitchCompat switchSixth,
      @NonNull SwitchCompat switchSeventh,
      @NonNull SwitchCompat switchEighth,
      @NonNull TextView textViewZ,
      @NonNull TextView textViewA2,
      @NonNull TextView textViewB2,
      @NonNull TextView textViewC2,
      @NonNull TextView textViewD2,
      @NonNull TextView textViewE2,
      @NonNull TextView textViewF2,
      @NonNull TextView textViewG2,
      @NonNull View viewH,
      @NonNull View viewI,
      @NonNull View viewJ,
      @NonNull Space spaceK,
      @NonNull TextView textViewL2,
      @NonNull TextView textViewL3,
      @NonNull TextView textViewL4,
      @NonNull TextView textViewL5,
      @NonNull TextView textViewL6,
      @NonNull TextView textViewL7,
      @NonNull TextView textViewL8,
      @NonNull TextView textViewL9,
      @NonNull TextView textViewL10,
      @NonNull TextView textViewL11,
      @NonNull TextView textViewL12,
      @NonNull TextView textViewL13,
      @NonNull TextView textViewL14,
      @NonNull TextView textViewL15,
      @NonNull TextView textViewL16,
      @NonNull TextView textViewL17,
      @NonNull TextView textViewL18,
      @NonNull TextView textViewL19,
      @NonNull TextView textViewL20,
      @NonNull TextView textViewL21,
      @NonNull TextView textViewL23,
      @NonNull TextView textViewL24,
      @NonNull TextView textViewL25,
      @NonNull Space spaceG2,
      @NonNull View viewK,
      @NonNull View viewL,
      @NonNull View viewM,
      @NonNull View viewN,
      @NonNull Space spaceJ2,
      @NonNull View viewO,
      @NonNull Space spaceJ3,
      @NonNull Space spaceG3,
      @NonNull Space spaceJ4,
      @NonNull Space spaceH,
      @NonNull Space spaceH2,
      @NonNull Space spaceH3,
      @NonNull Space spaceH4,
      @NonNull Space spaceH5,
      @NonNull Space spaceH6,
      @NonNull Space spaceJ5,
      @NonNull View viewP,
      @NonNull Space spaceH7,
      @NonNull Space spaceH8,
      @NonNull Space spaceJK,
      @NonNull View viewQ,
      @NonNull Space spaceG4,
      @NonNull Space spaceG5,
      @NonNull View viewR,
      @NonNull View viewS,
      @NonNull View viewT,
      @NonNull View viewU,
      @NonNull Space spaceG6,
      @NonNull Space spaceG7,
      @NonNull View viewV,
      @NonNull Space spaceG8,
      @NonNull Space spaceG9,
      @NonNull View viewW,
      @NonNull Space spaceH9,
      @NonNull Space spaceJ6) {
      // getRoot returns this same layout, so it is the view a host attaches.
      this.rootLayout = rootLayout;
      this.floatingPermission = floatingPermission;
      this.group = group;
      this.imageViewD = imageViewD;
      this.imageViewE = imageViewE;
      this.imageViewF = imageViewF;
      this.imageViewG = imageViewG;
      this.imageViewH = imageViewH;
      this.imageViewI = imageViewI;
      this.imageViewJ = imageViewJ;
      this.imageViewK = imageViewK;
      this.imageViewL = imageViewL;
      this.imageViewM = imageViewM;
      this.imageViewN = imageViewN;
      this.nativeAdView = nativeAdView;
      this.seekBarFirst = seekBarFirst;
      this.seekBarSecond = seekBarSecond;
      // switchFirst is kept, but the switchCompat argument right after it is not. switchSecond
      // comes from the argument after that one.
      this.switchFirst = switchFirst;
      this.switchSecond = switchSecond;
      this.switchThird = switchThird;
      this.switchFourth = switchFourth;
      this.switchFifth = switchFifth;
      this.switchSixth = switchSixth;
      this.switchSeventh = switchSeventh;
      this.switchEighth = switchEighth;
      this.textViewZ = textViewZ;
      // textViewA through textViewG are filled from the parameters ending in 2, not from
      // parameters of the same name.
      this.textViewA = textViewA2;
      this.textViewB = textViewB2;
      this.textViewC = textViewC2;
      this.textViewD = textViewD2;
      this.textViewE = textViewE2;
      this.textViewF = textViewF2;
      this.textViewG = textViewG2;
      // viewH, viewI and viewJ come right after textViewG2. viewK through viewW come from later
      // arguments interleaved with TextView and Space arguments, and only the View-typed ones are
      // stored.
      this.viewH = viewH;
      this.viewI = viewI;
      this.viewJ = viewJ;
      this.viewK = viewK;
      this.viewL = viewL;
      this.viewM = viewM;
      this.viewN = viewN;
      this.viewO = viewO;
      this.viewP = viewP;
      this.viewQ = viewQ;
      this.viewR = viewR;
      this.viewS = viewS;
      this.viewT = viewT;
      this.viewU = viewU;
      this.viewV = viewV;
      this.viewW = viewW;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }
}
