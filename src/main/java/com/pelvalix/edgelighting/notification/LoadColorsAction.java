/*
 * A shared singleton function that, given a single emitter, completes it with every color group
 * read through the repository's static DAO.
 */
package com.pelvalix.edgelighting.notification;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadColorsAction extends Lambda implements Function1 {

    public static final LoadColorsAction INSTANCE = new LoadColorsAction();

    public LoadColorsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        SingleEmitter it = (SingleEmitter) p1;
        ColorGroupDao colorDao = ColorRepository.colorDao;
        if (colorDao != null) {
            it.onSuccess(colorDao.getAllColorGroups());
            return Unit.INSTANCE;

        } else {
            // If the DAO was never assigned, this throws Kotlin's uninitialized-property exception
            // and the emitter is never signalled, so the throw after it is unreachable.
            Intrinsics.throwUninitializedPropertyAccessException("colorDao");
            throw null;
        }
    }

}
