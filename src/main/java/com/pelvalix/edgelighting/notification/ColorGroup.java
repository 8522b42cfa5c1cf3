/*
 * Holds one edge-lighting colour theme as a Room row in the EdgeLightingColorGroup table: colours,
 * shape, border width and speed, corner radii and run mode. Colours are stored as one '|'-joined
 * string, while colors and colorGroupTransition are in-memory arrays derived from it. setColors
 * and setColorGroupString keep all three in step, each calling the other only when the value
 * differs. equals compares id, colorType, colours, shape style, theme position and the four border
 * values, while hashCode uses only id.
 */
package com.pelvalix.edgelighting.notification;

import androidx.room.Entity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Arrays;
import java.util.List;

@Entity(tableName = "EdgeLightingColorGroup")
public final class ColorGroup {

    /**
     * Room assigns a new id when a row with id 0 is inserted; equals and hashCode both depend on
     * it, so changing it while the group sits in a hash set loses the entry.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public
    String name;

    public
    int colorType;


    /**
     * Persisted form of colors: {1, 2, 3} is stored as "1|2|3". Writing the field directly skips
     * parsing and leaves colors and colorGroupTransition stale; setColorGroupString keeps all
     * three in step.
     */
    public String colorGroupString;

    public String themeName;

    public boolean isCustomizeColor;

    public String shapeStyleName;

    public String themePosition;
    public int shapeRes;
    public int shapeName;
    public float borderWidth;
    public float borderSpeed;
    public float screenTopRadius;
    public float screenBottomRadius;
    public int sportMode;
    /**
     * Not a column; derived from colorGroupString, and left empty when a row is built with a null
     * string.
     */
    @Ignore
    public int[] colors;

    /**
     * Also derived and never stored: {1, 2, 3} gives {1, 2, 3, 1}, and an empty colors array gives
     * an empty transition.
     */
    @Ignore
    public int[] colorGroupTransition;

    /**
     * Only the 0x2000 bit of defaultsMask is read: mask 0x2000 with style 5 gives sportMode 1,
     * while mask 0 keeps 5.
     */
    public ColorGroup(long id, String themeName, int colorType, String colorGroupString, int shapeName, int shapeRes, String shapeStyleName, String themePosition, boolean isCustomizeColor,
                      float borderSpeed, float borderWidth, float screenTopRadius, float screenBottomRadius, int style, int defaultsMask) {
        // bit 0x2000 marks the style argument as omitted; it then defaults to 1
        this(id, themeName, colorType, colorGroupString, shapeName, shapeRes, shapeStyleName, themePosition, isCustomizeColor,
                borderSpeed, borderWidth, screenTopRadius, screenBottomRadius, (defaultsMask & 0x2000) != 0 ? 1 : style);
    }

    /** style (the run mode) defaults to 1. */
    public ColorGroup(long id, String themeName, int colorType, String colorGroupString, int shapeName, int shapeRes, String shapeStyleName, String themePosition, boolean isCustomizeColor,
                      float borderSpeed, float borderWidth, float screenTopRadius, float screenBottomRadius) {
        this(id, themeName, colorType, colorGroupString, shapeName, shapeRes, shapeStyleName, themePosition, isCustomizeColor,
                borderSpeed, borderWidth, screenTopRadius, screenBottomRadius, 1);
    }

    /**
     * Takes borderSpeed before borderWidth, the reverse of the field order, so positional callers
     * must keep that order. themeName, shapeStyleName and themePosition must be non-null, or the
     * Kotlin checks throw.
     */
    public ColorGroup(long id, String themeName, int colorType, String colorGroupString, int shapeName, int shapeRes, String shapeStyleName, String themePosition, boolean isCustomizeColor,
                      float borderSpeed, float borderWidth, float screenTopRadius, float screenBottomRadius, int style) {
        super();
        Intrinsics.checkNotNullParameter(themeName, "name");
        Intrinsics.checkNotNullParameter(shapeStyleName, "shapeStyleName");
        Intrinsics.checkNotNullParameter(themePosition, "themePosition");
        // These defaults are mostly overwritten from the arguments below. The second argument is
        // the name a row is stored under (Room's reader passes the name column), and it also
        // serves as the theme name until setThemeName says otherwise.
        this.colors = new int[0];
        this.colorGroupTransition = new int[0] ;
        this.name = "";
        this.themeName = "";
        this.shapeName = R.string.default_text;
        this.shapeStyleName = "default_1";
        this.themePosition = "DefaultParams_DefaultParams";
        this.borderWidth = DisplayUtils.dp2px(12.0f);
        this.borderSpeed = DisplayUtils.dp2px(6.0f) ;
        this.screenTopRadius = DisplayUtils.dp2px(23.0f) ;
        this.screenBottomRadius = DisplayUtils.dp2px(23.0f) ;
        this.id = id;
        this.name = themeName;
        this.themeName = themeName;
        this.colorType = colorType;
        this.shapeName = shapeName;
        this.shapeStyleName = shapeStyleName;
        this.themePosition = themePosition;
        this.shapeRes = shapeRes;
        this.isCustomizeColor = isCustomizeColor;
        this.borderWidth = borderWidth;
        this.borderSpeed = borderSpeed;
        this.screenTopRadius = screenTopRadius;
        this.screenBottomRadius = screenBottomRadius;
        this.sportMode = style;
        // Parsing through the setter fills colors and colorGroupTransition; with a null string the
        // field stays null and both arrays stay empty.
        if (colorGroupString != null) {
            setColorGroupString(colorGroupString);
        }
    }

    /**
     * Joins the colours with '|' and adds no trailing separator: {1, -2} gives "1|-2". An empty
     * array gives a zero-length string, which setColorGroupString parses back to an empty array.
     */
    public static final String colorsToString(int[] colorGroup) {
        Intrinsics.checkNotNullParameter(colorGroup, "colorGroup");
        Intrinsics.checkNotNullParameter(colorGroup, "colors");
        StringBuffer buffer = new StringBuffer();
        for (int color : colorGroup) {
            if (buffer.length() > 0) {
                buffer.append("|");
            }
            buffer.append(color);
        }
        String s = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        return s;
    }

    public final void setColors(int[] value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Keeps the caller's array itself, so later writes into that array change colors without
        // updating the transition or the string.
        this.colors = value;
        Intrinsics.checkNotNullParameter(value, "colorGroup");
        // the transition repeats the first color at the end so the gradient wraps around
        int length = value.length;
        int[] transition;
        if (length < 1) {
            transition = new int[0];
        } else {
            transition = new int[length + 1];
            System.arraycopy(value, 0, transition, 0, length);
            transition[length] = value[0];
        }
        this.colorGroupTransition = transition;
        String colorStr = colorsToString(value);
        // Each setter calls the other only on a difference, so the pair settles in one round:
        // setColors({1, 2}) stores "1|2", and that setter's parse then equals colors, so it stops.
        if (!Intrinsics.areEqual(this.colorGroupString, colorStr)) {
            setColorGroupString(colorStr);
        }
    }

    /**
     * Assigns the field before parsing. A piece that is not a decimal int makes Integer.parseInt
     * throw NumberFormatException, with colorGroupString already changed and colors still holding
     * the old values.
     */
    public final void setColorGroupString(String value) {
        colorGroupString = value;
        Intrinsics.checkNotNullParameter(value, "colorGroupString");
        int[] parsed;
        if (value.length() == 0) {
            parsed = new int[0];
        } else {
            // Splits on every '|' with no limit, so "1||2" yields an empty middle piece, which
            // parseInt rejects.
            List<String> list = StringsKt.split(value, new String[]{"|"}, false, 0);
            parsed = new int[list.size()];
            for (int index = 0; index < parsed.length; index++) {
                parsed[index] = Integer.parseInt(list.get(index));
            }
        }
        // A string that parses to the current colors changes nothing else. One that differs goes
        // through setColors, which may rewrite it: "01|2", parsed to a new {1, 2}, is stored back
        // as "1|2".
        if (!Arrays.equals(colors, parsed)) {
            setColors(parsed);
        }
    }

    public final void setShapeStyleName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.shapeStyleName = str;
    }

    public final void setThemeName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.themeName = str;
    }

    public final void setThemePosition(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.themePosition = str;
    }

    /**
     * Leaves out name, themeName, colorGroupString, isCustomizeColor, shapeRes, shapeName and
     * sportMode. Floats compare with ==, so a NaN border value makes two distinct instances
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorGroup)) {
            return false;
        }

        long j = this.id;
        ColorGroup ColorGroup = (ColorGroup) o;
        if (j != ColorGroup.id) {
            return false;
        }
        if (colorType != ColorGroup.colorType) {
            return false;
        }
        if (!Arrays.equals(colors, ColorGroup.colors)) {
            return false;
        }
        if (!Intrinsics.areEqual(shapeStyleName, ColorGroup.shapeStyleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(themePosition, ColorGroup.themePosition)) {
            return false;
        }
        if (!(borderWidth == ColorGroup.borderWidth)) {
            return false;
        }
        if (!(borderSpeed == ColorGroup.borderSpeed)) {
            return false;
        }
        if (!(screenTopRadius == ColorGroup.screenTopRadius)) {
            return false;
        }
        return screenBottomRadius == ColorGroup.screenBottomRadius;
    }

    /**
     * Hashes only id, which equals also compares, so equal groups share a hash.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }

    /**
     * sportMode is not part of this text.
     */
    @Override
    public String toString() {
        return new StringBuilder("EdgeLightingColorGroup(colorGroup=").append(Arrays.toString(colors)).append(", colorGroupTransition=").append(Arrays.toString(colorGroupTransition)).append(", id=")
                .append(id).append(", name='").append(name).append("', colorType=")
                .append(colorType).append(", colorGroupString=").append(colorGroupString).append(", themeName='")
                .append(themeName).append("', isCustomizeColor=")
                .append(isCustomizeColor).append(", shapeRes=")
                .append(shapeRes).append(", shapeName=")
                .append(shapeName).append(", shapeStyleName=")
                .append(shapeStyleName).append(", themePosition=")
                .append(themePosition).append(", borderWidth=")
                .append(borderWidth).append(", borderSpeed=")
                .append(borderSpeed).append(", screenTopRadius=")
                .append(screenTopRadius).append(", screenBottomRadius=")
                .append(screenBottomRadius).append(')').toString();
    }
}
