/*
 * Helpers for building state flows and buffered flows, plus two shared marker symbols.
 */
package com.pelvalix.edgelighting.notification;

public final class FlowUtils {

    public static final Symbol NONE_SYMBOL = new Symbol("NONE");
    public static final Symbol PENDING_SYMBOL = new Symbol("PENDING");


    public static final <T> MutableStateFlow<T> createStateFlow(T value) {
        // A null value is stored as the null sentinel
        return new StateFlowImpl(value == null ? NullSentinel.INSTANCE : value);
    }

    public static final <T> BufferedFlow<T> buffered(FlowSource<? extends T> flowSource, CoroutineContext coroutineContext, int i, OverflowPolicy overflowPolicy) {

        boolean inRange = true;

        // The value i counts as in range only for 0, 1 or -2. Any other value, for example 64 or
        // -1, is out of range.
        if ((i < 0 || i >= 2) && i != -2) {
            inRange = false;
        }

        // The source comes back unchanged only when i is in range and the policy is DROP_OLDEST.
        // For example, i=1 with DROP_OLDEST returns flowSource, while i=64 with DROP_OLDEST goes
        // through ChannelFlows.create.
        return (BufferedFlow<T>) ((!inRange || overflowPolicy != OverflowPolicy.DROP_OLDEST) ?
                ChannelFlows.create(flowSource, coroutineContext, i, overflowPolicy)
                  : flowSource);
    }
}
