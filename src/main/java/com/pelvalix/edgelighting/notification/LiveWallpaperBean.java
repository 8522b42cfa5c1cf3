/*
 * Holds one edge-lighting wallpaper setup: drawable, background, shape and color names, a resource
 * name, and magic and custom flags. The eight-argument constructor applies defaults chosen by mask
 * bits and then calls the seven-argument one, which checks for nulls and stores the values. A
 * wallpaper counts as ready when a file for resName exists in wallpaper storage.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.jvm.internal.Intrinsics;

public final class LiveWallpaperBean {
    public String drawableStr;
    public String bgDrawableName;
    public String shapeName;
    public String colorString;
    public String resName;
    public boolean isMagic;
    public boolean isCustom;

    // Bits of mask select the default value of resName (0x20) and isCustom (0x40)
    public LiveWallpaperBean(String drawableStr, String bgDrawableName, String shapeName, String colorString,
            boolean isMagic, String resName, boolean isCustom, int mask) {
        // For example, mask 0x60 gives resName "" and isCustom false whatever was passed in, while
        // mask 0x20 resets only resName and keeps the given isCustom.
        this(drawableStr, bgDrawableName, shapeName, colorString, isMagic, (mask & 0x20) != 0 ? "" : resName,
                (mask & 0x40) != 0 ? false : isCustom);
    }

    /**
     * resName and isCustom are left out of this text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LiveWallpaperBean(mDrawableStr='");
        builder.append(this.drawableStr);
        builder.append("', mBgDrawableName='");
        builder.append(this.bgDrawableName);
        builder.append("', mShapeName='");
        builder.append(this.shapeName);
        builder.append("', mColorString='");
        builder.append(this.colorString);
        builder.append("', isMagic=");
        builder.append(this.isMagic);
        builder.append(')');
        return builder.toString();
    }

    public LiveWallpaperBean(String mDrawableStr, String mBgDrawableName, String mShapeName, String mColorString,
            boolean isMagic, String resName, boolean isCustom) {
        // A null String argument throws here, before any field is assigned. The two boolean flags
        // are primitives and need no check.
        Intrinsics.checkNotNullParameter(mDrawableStr, "mDrawableStr");
        Intrinsics.checkNotNullParameter(mBgDrawableName, "mBgDrawableName");
        Intrinsics.checkNotNullParameter(mShapeName, "mShapeName");
        Intrinsics.checkNotNullParameter(mColorString, "mColorString");
        Intrinsics.checkNotNullParameter(resName, "resName");
        this.drawableStr = "";
        this.bgDrawableName = "";
        this.shapeName = "";
        this.colorString = "";
        this.resName = "";
        this.drawableStr = mDrawableStr;
        this.bgDrawableName = mBgDrawableName;
        this.shapeName = mShapeName;
        this.colorString = mColorString;
        this.isMagic = isMagic;
        this.resName = resName;
        this.isCustom = isCustom;
    }

    /** True when the wallpaper's file is already in the wallpaper folder. */
    public boolean isWallpaperReady(android.content.Context context) {
        // The context is not used. The path comes from WallpaperStorage.getFilePath for resName.
        return new java.io.File(WallpaperStorage.getFilePath(resName)).exists();
    }

    /** No animated (Lottie) wallpapers ship with the app. */
    public boolean isLottieAvailable(android.content.Context context) {
        // Returns false whatever context it is given.
        return false;
    }

    public void loadLottieWallpaper(android.content.Context context) {
    }
}
