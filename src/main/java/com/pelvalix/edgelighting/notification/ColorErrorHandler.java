/*
 * A shared singleton with no state, passed as the error callback to
 * ColorRepository.saveColorGroup; it returns Unit, so the save's caller gets no error notice.
 */
package com.pelvalix.edgelighting.notification;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A failed save of the temporary theme is only logged. */
public final class ColorErrorHandler implements Function1<Throwable, Unit> {
    public static final ColorErrorHandler INSTANCE = new ColorErrorHandler();

    @Override
    public Unit invoke(Throwable throwable) {
        Log.e("ColorGroupPresenter", "saveColorGroup", throwable);
        return Unit.INSTANCE;
    }
}
