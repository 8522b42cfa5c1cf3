/*
 * Callback run with a Boolean answer. On true it deletes the given color group in the background
 * and reports the outcome to a ThemeDeleteCallback built for the fragment and position; on false
 * it does nothing.
 */
package com.pelvalix.edgelighting.notification;

import com.pelvalix.edgelighting.notification.ui.fragment.MyThemeFragment;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeLoadCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ColorGroup $dataItem;
    public final MyThemeFragment $fragment;
    public final int $pos;

    public ThemeLoadCallback(ColorGroup colorGroup, MyThemeFragment myThemeFragment, int i) {
        super(1);
        this.$dataItem = colorGroup;
        this.$fragment = myThemeFragment;
        this.$pos = i;
    }

    public Unit invoke(Boolean result) {
        if (result) {
            ColorGroup dataItem = this.$dataItem;
            ThemeDeleteCallback callBack = new ThemeDeleteCallback(this.$fragment, this.$pos, dataItem);
            Intrinsics.checkNotNullParameter(dataItem, "dataItem");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            // The row is deleted on the io scheduler and the result observed on the main one. When
            // it was the current theme, the latest custom group (or the defaults) becomes current.
            Function1<SingleEmitter<Pair<Boolean, ColorGroup>>, Unit> source = emitter -> {
                ColorRepository.colorDao.deleteColorGroup(dataItem);
                boolean wasCurrent = EdgeLightingManager.Configs.getBorderColorGroupId() == dataItem.id;
                emitter.onSuccess(new Pair<>(wasCurrent, wasCurrent ? ColorRepository.colorDao.getLatestType2Group() : null));
                return Unit.INSTANCE;
            };
            Function1<Pair<Boolean, ColorGroup>, Unit> consumer = deleted -> {
                // If the deleted group was the current one, ConsentResultHandler receives the
                // replacement group. Otherwise the callback is called with true, false and no
                // group.
                if (deleted.getFirst()) {
                    new ConsentResultHandler((Function3) callBack, true).invoke(deleted.getSecond());
                } else {
                    callBack.invoke(true, false, null);
                }
                return Unit.INSTANCE;
            };
            Function1<Throwable, Unit> errorConsumer = error -> {
                // Any error in the delete or in the lookup reaches the callback as false, false
                // and no group.
                callBack.invoke(false, false, null);
                return Unit.INSTANCE;
            };
            // In this generated default-argument call, mask 8 marks the fourth argument, passed as
            // null, to take its default value.
            ColorRepository.subscribeWith$default(ColorRepository.INSTANCE, source, consumer, errorConsumer, null, 8);
        }
        return Unit.INSTANCE;
    }
}
