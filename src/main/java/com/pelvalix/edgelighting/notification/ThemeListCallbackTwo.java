/*
 * Shared one-argument function passed with the three-group top-up in ThemePresetInitializer; it
 * casts the argument to List, throws on null and returns Unit.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ThemeListCallbackTwo extends Lambda implements Function1 {
	public static final ThemeListCallbackTwo INSTANCE = new ThemeListCallbackTwo();

	@Override
	public Object invoke(Object p1) {
		List it = (List) p1;
		Intrinsics.checkNotNullParameter(it, "it");
		return Unit.INSTANCE;
	}

	public ThemeListCallbackTwo() {
		super(1);
	}
}
