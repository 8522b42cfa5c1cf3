/*
 * Function applied to the full list of saved color groups that gives each handled group a theme
 * position, and for some types a theme name, then persists it. Type 0 groups get a position built
 * from their own name. Type 1 groups are matched against built-in theme names and handed to a
 * ThemeEntryFactory with a label and a drawable value. Types 2 and 3 are updated only when their
 * name matches one specific string resource; other types, and unmatched type 2 or 3 groups, are
 * left untouched.
 */
package com.pelvalix.edgelighting.notification;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import java.util.List;

public final class ColorGroupUpdater extends Lambda implements Function1 {
    /**
     * Application context used for every resource lookup and name comparison in invoke.
     */
    public final BaseApplication $application;

    public ColorGroupUpdater(BaseApplication baseApplication) {
        super(1);
        this.$application = baseApplication;
    }

    @Override
    public Object invoke(Object obj) {
        // The single argument is the group list, iterated in order, and that order decides the
        // Battery numbering below.
        List allColorGroups = (List) obj;
        Intrinsics.checkNotNullParameter(allColorGroups, "allColorGroups");
        BaseApplication context = this.$application;
        Iterator it = allColorGroups.iterator();
        // Counter for Battery positions: it starts at 1 and advances only after a type 3 group is
        // saved, so matched type 3 groups become Battery_1, Battery_2 and so on in list order.
        int i = 1;
        while (it.hasNext()) {
            ColorGroup group = (ColorGroup) it.next();
            int type = group.colorType;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 3 && EdgeAnalytics.matchesResource(context, R.string.default_text, group.name)) {
                            Intrinsics.checkNotNullParameter(context, "context");
                            // getResourceName yields the package:type/entry form, so splitting on
                            // "/" puts the entry name at index 1, e.g. pkg:string/default_text
                            // gives default_text.
                            String resourceName = context.getResources().getResourceName(R.string.default_text);
                            Intrinsics.checkNotNull(resourceName);
                            List nameParts = StringsKt.split(resourceName, new String[]{"/"}, false, 0);
                            // The entry name becomes the theme name unless it is blank or empty,
                            // in which case the literal default_1 is used.
                            group.setThemeName(!StringsKt.isBlank((CharSequence)CollectionsKt.getOrNull(nameParts, 1)) && !(((CharSequence)CollectionsKt.getOrNull(nameParts, 1)).length() == 0) ? (String)CollectionsKt.getOrNull(nameParts, 1) : "default_1");
                            group.setThemePosition("Battery_" + i);
                            // Persists the group through the shared repository singleton, passing
                            // the two shared callback instances.
                            ColorRepository.INSTANCE.saveColorGroup(group, LogOnInvoke.INSTANCE, IgnoreThrowableCallback.INSTANCE);
                            i++;
                        }
                    } else if (EdgeAnalytics.matchesResource(context, R.string.custom, group.name)) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Same entry-name extraction as the type 3 branch, but taken from the
                        // custom string resource.
                        String resourceName = context.getResources().getResourceName(R.string.custom);
                        Intrinsics.checkNotNull(resourceName);
                        List nameParts = StringsKt.split(resourceName, new String[]{"/"}, false, 0);
                        group.setThemeName(!StringsKt.isBlank((CharSequence)CollectionsKt.getOrNull(nameParts, 1)) && !(((CharSequence)CollectionsKt.getOrNull(nameParts, 1)).length() == 0) ? (String)CollectionsKt.getOrNull(nameParts, 1) : "default_1");
                        // Unlike type 3, every matching type 2 group gets the same fixed position
                        // and the Battery counter is not advanced.
                        group.setThemePosition("Temporary_DefaultParams");
                        ColorRepository.INSTANCE.saveColorGroup(group, LogOnInvoke.INSTANCE, IgnoreThrowableCallback.INSTANCE);
                    }
                } else {
                    BaseApplication context2 = this.$application;
                    String groupName = group.name;
                    // One factory per group receives a label and an image value; this branch
                    // itself makes no repository call.
                    ThemeEntryFactory updateTheme = new ThemeEntryFactory(group);
                    // Checks run top to bottom and the first match wins, so this order decides the
                    // pair if more than one resource could match; each built-in name pairs with
                    // its own string and a drawable, many sharing default_1.
                    if (EdgeAnalytics.matchesResource(context2, R.string.love, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.love, context2), ResourceLoader.load(R.drawable.default_8, context2));
                    } else if (EdgeAnalytics.matchesResource(context2, R.string.blaze, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.blaze, context2), ResourceLoader.load(R.drawable.default_1, context2));
                    } else if (EdgeAnalytics.matchesResource(context2, R.string.frost, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.frost, context2), ResourceLoader.load(R.drawable.default_1, context2));
                    } else if (EdgeAnalytics.matchesResource(context2, R.string.lightning, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.lightning, context2), ResourceLoader.load(R.drawable.default_1, context2));
                    } else if (EdgeAnalytics.matchesResource(context2, R.string.loving, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.loving, context2), ResourceLoader.load(R.drawable.default_1, context2));
                    } else if (EdgeAnalytics.matchesResource(context2, R.string.neon, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.neon, context2), ResourceLoader.load(R.drawable.default_1, context2));
                    } else if (EdgeAnalytics.matchesResource(context2, R.string.stary, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.stary, context2), ResourceLoader.load(R.drawable.default_1, context2));
                    } else if (EdgeAnalytics.matchesResource(context2, R.string.ghost_text, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.ghost_text, context2), ResourceLoader.load(R.drawable.default_1, context2));
                    } else if (EdgeAnalytics.matchesResource(context2, R.string.butterfly, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.butterfly, context2), ResourceLoader.load(R.drawable.default_6, context2));
                    } else if (EdgeAnalytics.matchesResource(context2, R.string.funney, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.funney, context2), ResourceLoader.load(R.drawable.default_14, context2));
                    } else if (EdgeAnalytics.matchesResource(context2, R.string.smile, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.smile, context2), ResourceLoader.load(R.drawable.default_2, context2));
                    } else if (EdgeAnalytics.matchesResource(context2, R.string.fireworks, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.fireworks, context2), ResourceLoader.load(R.drawable.default_9, context2));
                    } else if (EdgeAnalytics.matchesResource(context2, R.string.puppy, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.puppy, context2), ResourceLoader.load(R.drawable.default_5, context2));
                    } else if (EdgeAnalytics.matchesResource(context2, R.string.electricity, groupName)) {
                        updateTheme.invoke(ResourceLoader.load(R.string.electricity, context2), ResourceLoader.load(R.drawable.default_10, context2));
                    } else {
                        // No built-in name matched: the group's own name is kept as the label, and
                        // the image is the entry name of the default_1 drawable
                        // (pkg:drawable/default_1 split on "/" gives default_1), with the same
                        // literal fallback when blank.
                        Intrinsics.checkNotNullParameter(context2, "context");
                        String resourceName = context2.getResources().getResourceName(R.drawable.default_1);
                        Intrinsics.checkNotNull(resourceName);
                        List nameParts = StringsKt.split(resourceName, new String[]{"/"}, false, 0);
                        updateTheme.invoke(groupName, !StringsKt.isBlank((CharSequence)CollectionsKt.getOrNull(nameParts, 1)) && !(((CharSequence)CollectionsKt.getOrNull(nameParts, 1)).length() == 0) ? (String)CollectionsKt.getOrNull(nameParts, 1) : "default_1");
                    }
                }
            } else {
                // Type 0 groups need no resource match: each gets Customer_ followed by its name,
                // e.g. Customer_Sunset, and is saved.
                group.setThemePosition(new StringBuilder("Customer_").append(group.name).toString());
                ColorRepository.INSTANCE.saveColorGroup(group, LogOnInvoke.INSTANCE, IgnoreThrowableCallback.INSTANCE);
            }
        }
        // Returns Unit because Function1 must return a value; the real effects are the group
        // updates and saves.
        return Unit.INSTANCE;
    }
}
