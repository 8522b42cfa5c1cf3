/*
 * A one-argument Kotlin function that, for a non-null ColorGroup, appends a reordered list to
 * target and passes it to the callback; a null argument does nothing. The order is: the given
 * group, all of head, source up to and including splitIndex, six items from extraItems picked by
 * the six index holders, then the rest of source. The IntHolder values are read when invoke runs,
 * so changes made before then take effect.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ReorderLambda extends Lambda<Unit> implements Function1<ColorGroup, Unit> {
    public final ArrayList<ColorGroup> target;
    public final List<ColorGroup> head;
    public final ArrayList<ColorGroup> source;
    public final IntHolder splitIndex;
    public final List<ColorGroup> extraItems;
    public final IntHolder firstIndex;
    public final IntHolder secondIndex;
    public final IntHolder thirdIndex;
    public final IntHolder fourthIndex;
    public final IntHolder fifthIndex;
    public final IntHolder sixthIndex;
    public final ColorGroup pivot;
    public final Function2<List<ColorGroup>, ColorGroup, Unit> callback;

    @Override
    public Unit invoke(ColorGroup colorGroup) {
        ColorGroup controller = colorGroup;
        if (controller != null) {
            ArrayList target = this.target;
            List<ColorGroup> head = this.head;
            ArrayList<ColorGroup> source = this.source;
            IntHolder splitIndex = this.splitIndex;
            List extraItems = this.extraItems;
            IntHolder firstIndex = this.firstIndex;
            IntHolder secondIndex = this.secondIndex;
            IntHolder thirdIndex = this.thirdIndex;
            IntHolder fourthIndex = this.fourthIndex;
            IntHolder fifthIndex = this.fifthIndex;
            IntHolder sixthIndex = this.sixthIndex;
            ColorGroup pivot = this.pivot;
            Function2<List<ColorGroup>, ColorGroup, Unit> callback = this.callback;
            // target is appended to, not cleared. With head of 2, source of 5 and splitIndex 1,
            // this adds the group, 2 head items, source[0..1], six extras and source[2..4], which
            // is 14 entries.
            target.add(controller);
            target.addAll(head);
            // subList's end is exclusive, hence +1 to include the element at splitIndex. A value
            // of -1 takes nothing, and an end past source.size() throws IndexOutOfBoundsException.
            target.addAll(source.subList(0, splitIndex.value + 1));
            // Holders with equal values add the same extra item twice; an index outside extraItems
            // throws.
            target.add(extraItems.get(firstIndex.value));
            target.add(extraItems.get(secondIndex.value));
            target.add(extraItems.get(thirdIndex.value));
            target.add(extraItems.get(fourthIndex.value));
            target.add(extraItems.get(fifthIndex.value));
            target.add(extraItems.get(sixthIndex.value));
            // Resumes right after splitIndex, so each source element is added exactly once.
            target.addAll(source.subList(splitIndex.value + 1, source.size()));
            // A pivot without an id hands the newly added item to the callback instead
            if (pivot.id != 0) {
                callback.invoke(target, pivot);
            } else if (callback != null) {
                callback.invoke(target, controller);
            }
        }
        return Unit.INSTANCE;
    }

    public ReorderLambda(ArrayList<ColorGroup> arrayList, List<ColorGroup> list, ArrayList<ColorGroup> arrayList2, IntHolder intHolder, List<ColorGroup> list2, IntHolder intHolder2, IntHolder intHolder3, IntHolder intHolder4, IntHolder intHolder5, IntHolder intHolder6, IntHolder intHolder7, ColorGroup colorSetRecord, Function2<? super List<ColorGroup>, ? super ColorGroup, Unit> function2) {
        // super(1) records the arity of one parameter.
        super(1);
        this.target = arrayList;
        this.head = list;
        this.source = arrayList2;
        this.splitIndex = intHolder;
        this.extraItems = list2;
        this.firstIndex = intHolder2;
        this.secondIndex = intHolder3;
        this.thirdIndex = intHolder4;
        this.fourthIndex = intHolder5;
        this.fifthIndex = intHolder6;
        this.sixthIndex = intHolder7;
        this.pivot = colorSetRecord;
        // This unchecked cast only narrows the wildcards; the function still receives just a List
        // and a ColorGroup.
        this.callback = (Function2<List<ColorGroup>, ColorGroup, Unit>) (Function2) function2;
    }
}
