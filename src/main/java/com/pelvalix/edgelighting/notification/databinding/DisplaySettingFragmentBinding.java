/*
 * Keeps fixed references to the widgets of a display-settings screen, so code working on that
 * screen can use typed fields instead of searching the view tree each time. Nothing in the class
 * finds the views itself. Whoever creates it must locate every widget first and pass them all to
 * the constructor in its declared order. The constructor copies a subset of the arguments into
 * public final fields, and getRoot hands back the top ConstraintLayout. Every field is final and
 * set once, so the object never changes after construction and keeps those views reachable for as
 * long as it is held.
 */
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

public final class DisplaySettingFragmentBinding implements ViewBinding {
   /**
    * The top container of the screen; getRoot returns exactly this object, so it is the view to
    * place on screen when this binding is used.
    */
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * Held as another binding object rather than as a View, so the widgets of that included layout
    * are reached through it, not through fields of this class.
    */
   @NonNull
   public final LayoutFloatingPermissionBinding layoutFloatingPermission;
   /**
    * A ConstraintLayout Group only holds references to other views. Changing its visibility
    * changes the visibility of every view it references, so one call can hide or show a whole
    * block.
    */
   @NonNull
   public final Group mGroupHide;
   @NonNull
   public final ImageView mIvAttention;
   @NonNull
   public final ImageView mIvBatteryLevel;
   @NonNull
   public final ImageView mIvCurrentColor;
   /**
    * mIvDurationAdd and mIvDurationMinus are adjacent ImageViews of the same type, so the order of
    * the constructor call is the only thing that keeps the two apart.
    */
   @NonNull
   public final ImageView mIvDurationAdd;
   @NonNull
   public final ImageView mIvDurationMinus;
   @NonNull
   public final ImageView mIvEnableFlashLight;
   @NonNull
   public final ImageView mIvHideNotification;
   @NonNull
   public final ImageView mIvNormalMode;
   @NonNull
   public final ImageView mIvOpenNotification;
   @NonNull
   public final ImageView mIvSilentMode;
   @NonNull
   public final ImageView mIvVibrateMode;
   /**
    * NativeAdView is a view type of this app; this class only holds the reference and does not
    * load or configure anything in it.
    */
   @NonNull
   public final NativeAdView mNativeAdViewDisplay;
   /**
    * A seek bar reports an integer progress between its minimum and maximum; this class sets
    * neither the range nor any listener, leaving both to the code that uses the field.
    */
   @NonNull
   public final AppCompatSeekBar mSeekBarBatteryPercentage;
   @NonNull
   public final AppCompatSeekBar mSeekBarDuration;
   /**
    * Declared as SwitchCompat, so code using it works with a checked or unchecked state, not a
    * progress value.
    */
   @NonNull
   public final SwitchCompat mSeekBarShowCharging;
   @NonNull
   public final SwitchCompat mSwitchAlwaysDisplay;
   @NonNull
   public final SwitchCompat mSwitchDisableBatteryBelow;
   @NonNull
   public final SwitchCompat mSwitchDoNotDisturb;
   @NonNull
   public final SwitchCompat mSwitchIncomingSMS;
   @NonNull
   public final SwitchCompat mSwitchOtherApps;
   @NonNull
   public final SwitchCompat mSwitchShowMusicPlaying;
   @NonNull
   public final SwitchCompat mSwitchShowOnIncomingCall;
   /**
    * mTvAMTime and mTvAm, and likewise mTvPMTime and mTvPm further down, are TextViews passed next
    * to each other. Mixing up their order in the constructor call would compile and attach text to
    * the wrong widgets.
    */
   @NonNull
   public final TextView mTvAMTime;
   @NonNull
   public final TextView mTvAm;
   @NonNull
   public final TextView mTvBatteryPercentageNum;
   @NonNull
   public final TextView mTvHowColorChanges;
   @NonNull
   public final TextView mTvNotificationDuration;
   @NonNull
   public final TextView mTvNotificationTest;
   @NonNull
   public final TextView mTvPMTime;
   @NonNull
   public final TextView mTvPm;
   /**
    * This field and the view* fields below are typed as plain View, so only View methods such as
    * visibility, background and click listeners are available without a cast.
    */
   @NonNull
   public final View mViewNotificationSelectedAppsBg;
   @NonNull
   public final View mViewOpenNotification;
   @NonNull
   public final View mViewShowOnDesktopBg;
   @NonNull
   public final View viewAllowAutostartLine;
   @NonNull
   public final View viewAlwaysDisplayBg;
   @NonNull
   public final View viewAmBg;
   @NonNull
   public final View viewAmCenter;
   @NonNull
   public final View viewBatteryLine;
   @NonNull
   public final View viewIncomingLockDisplay;
   @NonNull
   public final View viewNotificationLine;
   @NonNull
   public final View viewPercentageLine;
   @NonNull
   public final View viewPmBg;
   @NonNull
   public final View viewPmCenter;
   @NonNull
   public final View viewShowOnDesktopLine;
   @NonNull
   public final View viewShowOnNotificationLine;
   @NonNull
   public final View viewShowWhenMusicPlayingLine;

   /**
    * Arguments are positional, and many share a type. Swapping two ImageView, TextView, View or
    * SwitchCompat arguments still compiles but wires the wrong widget. Arguments with no matching
    * field are accepted but not kept by this object. These are the iv* arguments,
    * mSwitchAllowAutoStart, the tv* arguments and every Space.
    */
   public DisplaySettingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBatteryPercentage,
      @NonNull ImageView ivEnableFlashLightAlert,
      @NonNull ImageView ivFlashLight,
      @NonNull ImageView ivIncomingSms,
      @NonNull ImageView ivLockScreenDisplay,
      @NonNull ImageView ivNormalMode,
      @NonNull ImageView ivNotificationDuration,
      @NonNull ImageView ivNotificationSelectedApps,
      @NonNull ImageView ivOtherApps,
      @NonNull ImageView ivSettingGo,
      @NonNull ImageView ivShowOnDesktopGo,
      @NonNull ImageView ivSilentMode,
      @NonNull ImageView ivVibrateMode,
      @NonNull LayoutFloatingPermissionBinding layoutFloatingPermission,
      @NonNull Group mGroupHide,
      @NonNull ImageView mIvAttention,
      @NonNull ImageView mIvBatteryLevel,
      @NonNull ImageView mIvCurrentColor,
      @NonNull ImageView mIvDurationAdd,
      @NonNull ImageView mIvDurationMinus,
      @NonNull ImageView mIvEnableFlashLight,
      @NonNull ImageView mIvHideNotification,
      @NonNull ImageView mIvNormalMode,
      @NonNull ImageView mIvOpenNotification,
      @NonNull ImageView mIvSilentMode,
      @NonNull ImageView mIvVibrateMode,
      @NonNull NativeAdView mNativeAdViewDisplay,
      @NonNull AppCompatSeekBar mSeekBarBatteryPercentage,
      @NonNull AppCompatSeekBar mSeekBarDuration,
      @NonNull SwitchCompat mSeekBarShowCharging,
      @NonNull SwitchCompat mSwitchAllowAutoStart,
      @NonNull SwitchCompat mSwitchAlwaysDisplay,
      @NonNull SwitchCompat mSwitchDisableBatteryBelow,
      @NonNull SwitchCompat mSwitchDoNotDisturb,
      @NonNull SwitchCompat mSwitchIncomingSMS,
      @NonNull SwitchCompat mSwitchOtherApps,
      @NonNull SwitchCompat mSwitchShowMusicPlaying,
      @NonNull SwitchCompat mSwitchShowOnIncomingCall,
      @NonNull TextView mTvAMTime,
      @NonNull TextView mTvAm,
      @NonNull TextView mTvBatteryPercentageNum,
      @NonNull TextView mTvHowColorChanges,
      @NonNull TextView mTvNotificationDuration,
      @NonNull TextView mTvNotificationTest,
      @NonNull TextView mTvPMTime,
      @NonNull TextView mTvPm,
      @NonNull View mViewNotificationSelectedAppsBg,
      @NonNull View mViewOpenNotification,
      @NonNull View mViewShowOnDesktopBg,
      @NonNull Space spaceLockScreenIncoming,
      @NonNull TextView tvAllowAutoDetail,
      @NonNull TextView tvAllowAutostart,
      @NonNull TextView tvBatteryLevel,
      @NonNull TextView tvBatteryPercentage,
      @NonNull TextView tvCurrentColor,
      @NonNull TextView tvDisableBatteryBelow,
      @NonNull TextView tvDoNotDisturb,
      @NonNull TextView tvEnableFlashLightAlert,
      @NonNull TextView tvEnableFor,
      @NonNull TextView tvFlashAlert,
      @NonNull TextView tvFlashLight,
      @NonNull TextView tvIncomingSms,
      @NonNull TextView tvNormalMode,
      @NonNull TextView tvNotificationDuration,
      @NonNull TextView tvNotificationSelectedApps,
      @NonNull TextView tvOtherApps,
      @NonNull TextView tvShowOnDesktop,
      @NonNull TextView tvShowOnIncomingCall,
      @NonNull TextView tvShowOnNotification,
      @NonNull TextView tvShowWhenCharging,
      @NonNull TextView tvShowWhenMusicPlaying,
      @NonNull TextView tvSilentMode,
      @NonNull TextView tvVibrateMode,
      @NonNull Space viewAllowAutostartBg,
      @NonNull View viewAllowAutostartLine,
      @NonNull View viewAlwaysDisplayBg,
      @NonNull View viewAmBg,
      @NonNull View viewAmCenter,
      @NonNull Space viewBatteryLevelBg,
      @NonNull View viewBatteryLine,
      @NonNull Space viewBatteryPercentageBg,
      @NonNull Space viewCurrentColorBg,
      @NonNull Space viewDisableBatteryBelowBg,
      @NonNull Space viewDisturbTimeBg,
      @NonNull Space viewDoNotDisturbBg,
      @NonNull Space viewDurationBg,
      @NonNull Space viewEnableFlashLightAlertBg,
      @NonNull Space viewEnableForBg,
      @NonNull Space viewFlashAlertBg,
      @NonNull Space viewHideNotificationContentBg,
      @NonNull View viewIncomingLockDisplay,
      @NonNull Space viewIncomingSmsBg,
      @NonNull Space viewNormalModeBg,
      @NonNull Space viewNotificationDurationBg,
      @NonNull View viewNotificationLine,
      @NonNull Space viewOtherAppsBg,
      @NonNull Space viewPercentageBg,
      @NonNull View viewPercentageLine,
      @NonNull View viewPmBg,
      @NonNull View viewPmCenter,
      @NonNull View viewShowOnDesktopLine,
      @NonNull Space viewShowOnIncomingCallBg,
      @NonNull Space viewShowOnNotificationBg,
      @NonNull View viewShowOnNotificationLine,
      @NonNull Space viewShowWhenChargingBg,
      @NonNull Space viewShowWhenMusicPlayingBg,
      @NonNull View viewShowWhenMusicPlayingLine,
      @NonNull Space viewSilentModeBg,
      @NonNull Space viewVibrateModeBg) {
      // No null check is made on any argument. The @NonNull annotations are checked only by tools,
      // not at run time, so a null argument is stored as is and fails only when the field is later
      // used.
      this.rootView = rootView;
      this.layoutFloatingPermission = layoutFloatingPermission;
      this.mGroupHide = mGroupHide;
      this.mIvAttention = mIvAttention;
      this.mIvBatteryLevel = mIvBatteryLevel;
      this.mIvCurrentColor = mIvCurrentColor;
      this.mIvDurationAdd = mIvDurationAdd;
      this.mIvDurationMinus = mIvDurationMinus;
      this.mIvEnableFlashLight = mIvEnableFlashLight;
      this.mIvHideNotification = mIvHideNotification;
      this.mIvNormalMode = mIvNormalMode;
      this.mIvOpenNotification = mIvOpenNotification;
      this.mIvSilentMode = mIvSilentMode;
      this.mIvVibrateMode = mIvVibrateMode;
      this.mNativeAdViewDisplay = mNativeAdViewDisplay;
      this.mSeekBarBatteryPercentage = mSeekBarBatteryPercentage;
      this.mSeekBarDuration = mSeekBarDuration;
      // mSeekBarShowCharging is kept, but the mSwitchAllowAutoStart argument right after it is not.
      this.mSeekBarShowCharging = mSeekBarShowCharging;
      this.mSwitchAlwaysDisplay = mSwitchAlwaysDisplay;
      this.mSwitchDisableBatteryBelow = mSwitchDisableBatteryBelow;
      this.mSwitchDoNotDisturb = mSwitchDoNotDisturb;
      this.mSwitchIncomingSMS = mSwitchIncomingSMS;
      this.mSwitchOtherApps = mSwitchOtherApps;
      this.mSwitchShowMusicPlaying = mSwitchShowMusicPlaying;
      this.mSwitchShowOnIncomingCall = mSwitchShowOnIncomingCall;
      this.mTvAMTime = mTvAMTime;
      this.mTvAm = mTvAm;
      this.mTvBatteryPercentageNum = mTvBatteryPercentageNum;
      this.mTvHowColorChanges = mTvHowColorChanges;
      this.mTvNotificationDuration = mTvNotificationDuration;
      this.mTvNotificationTest = mTvNotificationTest;
      this.mTvPMTime = mTvPMTime;
      this.mTvPm = mTvPm;
      // Of the later arguments only the View-typed ones are stored.
      this.mViewNotificationSelectedAppsBg = mViewNotificationSelectedAppsBg;
      this.mViewOpenNotification = mViewOpenNotification;
      this.mViewShowOnDesktopBg = mViewShowOnDesktopBg;
      // viewAllowAutostartLine is kept while mSwitchAllowAutoStart, tvAllowAutostart and
      // tvAllowAutoDetail are not, so of those four arguments only this View stays reachable from
      // the binding.
      this.viewAllowAutostartLine = viewAllowAutostartLine;
      this.viewAlwaysDisplayBg = viewAlwaysDisplayBg;
      this.viewAmBg = viewAmBg;
      this.viewAmCenter = viewAmCenter;
      this.viewBatteryLine = viewBatteryLine;
      this.viewIncomingLockDisplay = viewIncomingLockDisplay;
      this.viewNotificationLine = viewNotificationLine;
      this.viewPercentageLine = viewPercentageLine;
      this.viewPmBg = viewPmBg;
      this.viewPmCenter = viewPmCenter;
      this.viewShowOnDesktopLine = viewShowOnDesktopLine;
      this.viewShowOnNotificationLine = viewShowOnNotificationLine;
      this.viewShowWhenMusicPlayingLine = viewShowWhenMusicPlayingLine;
   }

   @Override
   @NonNull
   public View getRoot() {
      // Returns the same ConstraintLayout instance on every call; it is never rebuilt or replaced.
      return this.rootView;
   }
}
