/*
 * Shared one-argument function used with the single ghost_text insert in ThemePresetInitializer;
 * it casts its argument to List, rejects null, then returns Unit.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ThemeListCallbackThree extends Lambda implements Function1 {
	public static final ThemeListCallbackThree INSTANCE = new ThemeListCallbackThree();

	@Override
	public Object invoke(Object p1) {
		List it = (List) p1;
		Intrinsics.checkNotNullParameter(it, "it");
		return Unit.INSTANCE;
	}

	public ThemeListCallbackThree() {
		super(1);
	}
}
