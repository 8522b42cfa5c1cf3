/*
 * Runs as a Kotlin suspend lambda that reads the stored color groups from ColorRepository.colorDao
 * and uses their count to decide which presets to hand to ColorRepository.loadColorGroups$default.
 * An empty or null list gets the full default set, built from hex colors and from the held
 * application's color and dimension resources. Exactly three stored groups get four single-value
 * presets, and exactly six get the ghost_text preset only when no stored group carries its color
 * key; any other count adds nothing. It then stores the localized custom name under CustomThemName
 * in EdgeLightingManager.Configs. create and invoke each build a new instance around the same
 * application, and invoke runs the body at once on the calling thread.
 */
package com.pelvalix.edgelighting.notification;

import android.graphics.Color;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.pelvalix.edgelighting.notification.BaseApplication$initEdgeLighting$2", f = "BaseApplication.kt", l = {}, m = "invokeSuspend")
public final class ThemePresetInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the resources and the createDefaultConfig and createConfig builders used below;
    // create and invoke copy it into each new instance.
    public final BaseApplication applicationNeon;

    public ThemePresetInitializer(BaseApplication application, Continuation<? super ThemePresetInitializer> continuation) {
        // Arity 2 matches the Function2 shape, scope then completion, that invoke accepts.
        super(2, (Continuation) continuation);
        this.applicationNeon = application;
    }

    // Seeds the default themes on first start and adds presets missing from older stored lists.
    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failed Result, this rethrows it before any database
        // read happens.
        ResultKt.throwOnFailure(result);
        ColorGroupDao colorDao = ColorRepository.colorDao;
        // When ColorRepository.colorDao is null, the Kotlin runtime call throws
        // UninitializedPropertyAccessException naming colorDao; the throw null after it only ends
        // the branch.
        if (colorDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorDao");
            throw null;
        }
        List<ColorGroup> colors = colorDao.getAllColorGroups();
        // A null result is treated like an empty table, so the full default set is built.
        if (colors == null) {
            colors = new ArrayList<>();
        }
        // Only the counts 0, 3 and 6 lead to work here; for any other size no preset is added and
        // control goes straight to storing the custom name.
        if (colors.isEmpty()) {
            // Collects every default preset in the order it is added; the whole list is handed to
            // the repository at the end of this branch.
            ArrayList topTen = new ArrayList();
            // This local and the other applicationX, mermaidApp and electricityApp locals all
            // alias the same applicationNeon field; the names only label each block.
            final BaseApplication applicationNeon = this.applicationNeon;
            // Color.parseColor turns "#rrggbb" into an opaque ARGB int, e.g. "#ff0f0f" becomes
            // 0xFFFF0F0F; each of the five Battery presets takes two such colors through
            // createDefaultConfig.
            final int[] airColors = new int[]{
                    Color.parseColor("#ff0f0f"),
                    Color.parseColor("#ff3f11")
            };
            topTen.add(applicationNeon.createDefaultConfig(airColors, "Battery_1"));//Battery1
            final BaseApplication applicationFire = this.applicationNeon;
            final int[] fireColors = new int[]{
                    Color.parseColor("#ff5711"),
                    Color.parseColor("#fdb30f")
            };
            topTen.add(applicationFire.createDefaultConfig(fireColors, "Battery_2"));//Battery2

            final BaseApplication applicationEarth = this.applicationNeon;
            final int[] earthColors = new int[]{
                    Color.parseColor("#fcd00e"),
                    Color.parseColor("#d3f315")
            };
            topTen.add(applicationEarth.createDefaultConfig(earthColors, "Battery_3"));//Battery3

            final BaseApplication applicationLeaf = this.applicationNeon;
            final int[] leaf = new int[]{
                    Color.parseColor("#bfee1b"),
                    Color.parseColor("#7ed935")
            };
            topTen.add(applicationLeaf.createDefaultConfig(leaf, "Battery_4"));//Battery4

            final BaseApplication applicationForest = this.applicationNeon;
            final int[] forest = new int[]{
                    Color.parseColor("#6ed33f"),
                    Color.parseColor("#4ac556")
            };
            topTen.add(applicationForest.createDefaultConfig(forest, "Battery_5"));//Battery5

            // Five opaque colors are flattened into one string by ColorGroup.colorsToString before
            // they reach the ColorGroup constructor.
            final String multiColots = ColorGroup.colorsToString(new int[]{
                    Color.parseColor("#ffffff"),//white
                    Color.parseColor("#ffc24D"),//yellow
                    Color.parseColor("#ff5661"),//red
                    Color.parseColor("#d16eff"),//pink
                    Color.parseColor("#81caff")//blue
            });
            // getDimensionPixelSize resolves each dimension resource to a whole pixel count, which
            // is widened to float here; the same four resources are read again for every
            // createConfig call below.
            float speed = this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_speed_default);
            float width = this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_width_default);
            float topPadding = this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_top_screen_default);
            float bottomPadding = this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_bottom_screen_default);
            // Unlike the Battery presets, this custom entry is built with the ColorGroup
            // constructor directly, carrying the four pixel sizes just read and
            // R.string.default_text.
            topTen.add(new ColorGroup(0L, "custom", 2, multiColots, R.string.default_text, 0, "default_1", "Temporary_DefaultParams", false, speed, width, topPadding, bottomPadding, 0, 8192));//MultiColors

            final BaseApplication applicationPinkSoft = this.applicationNeon;
            // Colors come from color resources through getColor(int) rather than from hex strings;
            // this preset, named love, uses three of them.
            final int[] pinkColors = new int[]{
                    applicationPinkSoft.getResources().getColor(R.color.color_fda3ff),
                    this.applicationNeon.getResources().getColor(R.color.color_fa16ff),
                    this.applicationNeon.getResources().getColor(R.color.color_711bff)
            };
            // createConfig receives the colors, the name, the default_8 and DefaultParams_love
            // labels, and the four dimension sizes, fetched again here as ints.
            topTen.add(applicationPinkSoft.createConfig(pinkColors, "love", "default_8", "DefaultParams_love", this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_speed_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_width_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_top_screen_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_bottom_screen_default)));//DefaultLove

            // From blaze to ghost_text, each preset stores a one-element array holding a distinct
            // negative value, with zeros in the four positions where the custom preset passes
            // dimension sizes.
            final String blazeColors = ColorGroup.colorsToString(new int[]{-2});
            topTen.add(new ColorGroup(0L, "blaze", 1, blazeColors, 0, 0, "default_1", "DefaultParams_blaze", false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8192));//DefaultBlaze

            final String frostColors = ColorGroup.colorsToString(new int[]{-4});
            topTen.add(new ColorGroup(0L, "frost", 1, frostColors, 0, 0, "default_1", "DefaultParams_frost", false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8192));//DefaultFrost

            final String lightningColors = ColorGroup.colorsToString(new int[]{-3});
            topTen.add(new ColorGroup(0L, "lightning", 1, lightningColors, 0, 0, "default_1", "DefaultParams_lightning", false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8192));//DefaultLightning

            final String lovingColors = ColorGroup.colorsToString(new int[]{-7});
            topTen.add(new ColorGroup(0L, "loving", 1, lovingColors, 0, 0, "default_1", "DefaultParams_loving", false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8192));//DefaultLoving

            final String neonColors = ColorGroup.colorsToString(new int[]{-5});
            topTen.add(new ColorGroup(0L, "neon", 1, neonColors, 0, 0, "default_1", "DefaultParams_neon", false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8192));//DefaultNeon

            final String staryColors = ColorGroup.colorsToString(new int[]{-6});
            topTen.add(new ColorGroup(0L, "stary", 1, staryColors, 0, 0, "default_1", "DefaultParams_stary", false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8192));//DefaultStary

            final String ghostTextColors = ColorGroup.colorsToString(new int[]{-8});
            topTen.add(new ColorGroup(0L, "ghost_text", 1, ghostTextColors, 0, 0, "default_1", "DefaultParams_ghost_text", false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8192));//DefaultGhostText

            final BaseApplication applicationButterfly = this.applicationNeon;
            // Butterfly, funney, smile, fireworks and electricity follow the love pattern:
            // resource colors fed to createConfig with their own default_N and DefaultParams
            // labels.
            final int[] butterflyColors = new int[]{applicationButterfly.getResources().getColor(R.color.color_40e0d0), this.applicationNeon.getResources().getColor(R.color.color_ff8c00), this.applicationNeon.getResources().getColor(R.color.color_ff0080)};
            topTen.add(applicationButterfly.createConfig(butterflyColors, "butterfly", "default_6", "DefaultParams_butterfly", this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_speed_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_width_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_top_screen_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_bottom_screen_default)));//DefaultButterfly

            final BaseApplication applicationFunney = this.applicationNeon;
            final int[] funneyColors = new int[]{applicationFunney.getResources().getColor(R.color.color_00ffa3), this.applicationNeon.getResources().getColor(R.color.color_00c2ff), this.applicationNeon.getResources().getColor(R.color.color_0066ff), this.applicationNeon.getResources().getColor(R.color.color_bd00ff)};
            topTen.add(applicationFunney.createConfig(funneyColors, "funney", "default_14", "DefaultParams_funney", this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_speed_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_width_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_top_screen_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_bottom_screen_default)));//DefaultFunney

            final BaseApplication applicationSmile = this.applicationNeon;
            final int[] smileColors = new int[]{applicationSmile.getResources().getColor(R.color.color_00d1ff), this.applicationNeon.getResources().getColor(R.color.color_39ff94), this.applicationNeon.getResources().getColor(R.color.color_cdf927), this.applicationNeon.getResources().getColor(R.color.color_ffae1d), this.applicationNeon.getResources().getColor(R.color.color_ff2c2c)};
            topTen.add(applicationSmile.createConfig(smileColors, "smile", "default_2", "DefaultParams_smile", this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_speed_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_width_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_top_screen_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_bottom_screen_default)));//DefaultSmile

            final BaseApplication applicationFireworks = this.applicationNeon;
            final int[] fireworksColors = new int[]{applicationFireworks.getResources().getColor(R.color.color_fffce5), this.applicationNeon.getResources().getColor(R.color.color_ffc93e), this.applicationNeon.getResources().getColor(R.color.color_fb2dff), this.applicationNeon.getResources().getColor(R.color.color_ff5959)};
            topTen.add(applicationFireworks.createConfig(fireworksColors, "fireworks", "default_9", "DefaultParams_fireworks", this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_speed_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_width_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_top_screen_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_bottom_screen_default)));//FireWorks

            // These locals are named mermaid, but the preset they build is stored under the name
            // puppy with default_5; its colors are parsed from hex like the Battery ones.
            final BaseApplication mermaidApp = this.applicationNeon;
            final int[] mermaidColor = new int[]{
                    Color.parseColor("#FFDE68"),
                    Color.parseColor("#FF699F"),
                    Color.parseColor("#FF8B1F"),
                    Color.parseColor("#79FF11")
            };
            topTen.add(mermaidApp.createConfig(mermaidColor, "puppy", "default_5", "DefaultParams_puppy", this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_speed_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_width_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_top_screen_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_bottom_screen_default)));//Puppy
            final BaseApplication electricityApp = this.applicationNeon;
            final int[] electricityColors = new int[]{electricityApp.getResources().getColor(R.color.color_00b2ff), this.applicationNeon.getResources().getColor(R.color.color_10ff7e), this.applicationNeon.getResources().getColor(R.color.color_faff00), this.applicationNeon.getResources().getColor(R.color.color_ff9900)};
            topTen.add(electricityApp.createConfig(electricityColors, "electricity", "default_10", "DefaultParams_electricity", this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_speed_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_width_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_top_screen_default), this.applicationNeon.getResources().getDimensionPixelSize(R.dimen.edge_lighting_border_bottom_screen_default)));//Electricity

            // HashSet.add returns false for a colorGroupString already seen, so distinctThemes
            // keeps only the first theme per key; e.g. keys A, B, A yield A, B.
            HashSet seenColorKeys = new HashSet();
            ArrayList distinctThemes = new ArrayList();

            Iterator themeIterator = topTen.iterator();

            while (themeIterator.hasNext()) {
                Object theme = themeIterator.next();
                if (seenColorKeys.add(((ColorGroup) theme).colorGroupString)) {
                    distinctThemes.add(theme);
                }
            }

            // All 20 presets appended above are passed in list order together with
            // ThemeListCallbackOne.
            ColorRepository.loadColorGroups$default(ColorRepository.INSTANCE, topTen, ThemeListCallbackOne.INSTANCE, null, 4);
        } else if (colors.size() == 3) {
            // With exactly three stored groups, four single-value presets are prepared: love,
            // neon, stary and ghost_text; love here uses the value the empty-table branch gives
            // loving.
            ArrayList topTen2 = new ArrayList();
            final String loveColors = ColorGroup.colorsToString(new int[]{-7});
            topTen2.add(new ColorGroup(0L, "love", 1, loveColors, 0, 0, "default_1", "DefaultParams_love", false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8192));//DefaultLove
            final String neonColors = ColorGroup.colorsToString(new int[]{-5});
            topTen2.add(new ColorGroup(0L, "neon", 1, neonColors, 0, 0, "default_1", "DefaultParams_neon", false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8192));//DefaultNeon
            final String staryColors = ColorGroup.colorsToString(new int[]{-6});
            topTen2.add(new ColorGroup(0L, "stary", 1, staryColors, 0, 0, "default_1", "DefaultParams_stary", false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8192));//DefaultStary
            final String ghostTextColors = ColorGroup.colorsToString(new int[]{-8});
            topTen2.add(new ColorGroup(0L, "ghost_text", 1, ghostTextColors, 0, 0, "default_1", "DefaultParams_ghost_text", false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8192));//DefaultGhostText

            // The same first-key-wins pass as in the empty branch, run over these four presets.
            HashSet seenColorKeys = new HashSet();
            ArrayList distinctThemes = new ArrayList();
            Iterator themeIterator = topTen2.iterator();
            while (themeIterator.hasNext()) {
                Object theme = themeIterator.next();
                if (seenColorKeys.add(((ColorGroup) theme).colorGroupString)) {
                    distinctThemes.add(theme);
                }
            }

            // Stops at the first new preset whose colors are already stored
            Iterator newThemeIterator = topTen2.iterator();
            while (newThemeIterator.hasNext()) {
                Object theme = newThemeIterator.next();
                ColorGroup newGroup = (ColorGroup) theme;
                // index counts stored groups until one has an equal colorGroupString, with
                // areEqual treating two nulls as equal, and becomes -1 if the iterator runs out;
                // e.g. stored keys X, Y, Z and a new key Y give 1, while a new key W gives -1 and
                // the next preset is checked.
                Iterator<ColorGroup> storedIterator = colors.iterator();
                int index = 0;
                while (true) {
                    if (!storedIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    ColorGroup storedGroup = storedIterator.next();
                    if (Intrinsics.areEqual(newGroup.colorGroupString, storedGroup.colorGroupString)) {
                        break;
                    }
                    index++;
                }
                if (index != -1) {
                    ((ArrayList) CollectionsKt.toMutableList(topTen2)).remove(theme);
                    // This break also leaves the outer loop, so presets after the first match are
                    // not compared.
                    break;
                }
            }
            // topTen2 is passed with ThemeListCallbackTwo once the scan ends, whether or not a
            // match was found.
            ColorRepository.loadColorGroups$default(ColorRepository.INSTANCE, topTen2, ThemeListCallbackTwo.INSTANCE, null, 4);
        } else if (colors.size() == 6) {
            // Color key of the ghost text preset, values joined with "|"
            StringBuffer keyBuffer = new StringBuffer();
            // With the single value -8 the loop runs once and adds no separator, so ghostTextKey
            // is "-8"; a two-value array such as {1, 2} would give "1|2".
            for (int color : new int[]{-8}) {
                if (keyBuffer.length() > 0) {
                    keyBuffer.append("|");
                }
                keyBuffer.append(color);
            }
            String ghostTextKey = keyBuffer.toString();

            Iterator<ColorGroup> storedIterator = colors.iterator();
            int ghostTextIndex = -1;

            // ghostTextIndex takes the position of the first stored group whose colorGroupString
            // equals the key, and stays -1 when none does; e.g. a match at the second entry gives
            // 1.
            for (int index = 0; storedIterator.hasNext(); ++index) {
                ColorGroup notEmpty = storedIterator.next();
                if (Intrinsics.areEqual(notEmpty.colorGroupString, ghostTextKey)) {
                    ghostTextIndex = index;
                    break;
                }
            }

            // Only a missing ghost_text key leads to an insert, so a six-group list that already
            // holds that key is left as it is.
            if (ghostTextIndex == -1) {
                ColorRepository repository = ColorRepository.INSTANCE;
                ColorGroup[] ghostTextGroups = new ColorGroup[1];
                // This preset uses ghostTextKey as its color string instead of calling
                // colorsToString, with the same labels and zero sizes as the other ghost_text
                // entries.
                ghostTextGroups[0] = new ColorGroup(0L, "ghost_text", 1, ghostTextKey, 0, 0, "default_1", "DefaultParams_ghost_text", false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 8192);//DefaultGhostText
                // Arrays.asList wraps the one-element array as a fixed-size list for the
                // repository call.
                ColorRepository.loadColorGroups$default(repository, Arrays.asList(ghostTextGroups), ThemeListCallbackThree.INSTANCE, null, 4);
            }
        }

                // Reached after every branch, and also for sizes that match no branch, so the
                // custom name is written on each run unless an earlier step threw.
                String customName = this.applicationNeon.getResources().getString(R.string.custom);
        // Throws when getString returns null, naming getString(...) in the message, so a null is
        // never stored.
        Intrinsics.checkNotNullExpressionValue(customName, "getString(...)");
        EdgeLightingManager.Configs.putConfig("CustomThemName", customName);
        // Returning Unit instead of the suspension marker tells the coroutine machinery that the
        // body finished in one step.
        return Unit.INSTANCE;
    }

    // Ignores value and returns a new instance that holds the same application and the given
    // completion.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ThemePresetInitializer(this.applicationNeon, (Continuation) completion);
    }

    // Skips create and resume: builds a new instance and calls invokeSuspend directly, so the
    // database reads and any exception happen on the caller's thread before Unit is returned.
    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        ThemePresetInitializer initializer = new ThemePresetInitializer(this.applicationNeon, continuation);
        Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }
}
