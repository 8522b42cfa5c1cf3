/*
 * Mutable holder for the names that describe a wallpaper. Each name starts as an empty string and
 * changes only through its setter or its public field.
 */
package com.pelvalix.edgelighting.notification;

public class WallpaperParams {
    public String resName = "";
    public String drawableName = "";
    public String shapeName = "";
    public String bgDrawableName = "";
    public String colorString = "";

    public WallpaperParams() {
    }

    /**
     * The setters store whatever they are given, including null, with no check.
     */
    public void setResName(String resName) {
        this.resName = resName;
    }

    public void setDrawableName(String drawableName) {
        this.drawableName = drawableName;
    }

    public void setShapeName(String shapeName) {
        this.shapeName = shapeName;
    }

    public void setBgDrawableName(String bgDrawableName) {
        this.bgDrawableName = bgDrawableName;
    }

    public void setColorString(String colorString) {
        this.colorString = colorString;
    }
}
