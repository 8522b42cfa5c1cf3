/*
 * Wraps an upstream qq2 and a Function2. Each collect makes a fresh ti2 and collects upstream
 * through a dr2 built from it, the collector and the function. It passes the suspend marker back,
 * or returns Unit once collection finishes.
 */
package com.pelvalix.edgelighting.notification;

public final class cr2 implements qq2 {
    public final qq2 a;

    public final Function2 b;

    public cr2(qq2 flow, Function2 function2) {
        this.a = flow;
        this.b = function2;
    }

    @Override
    public Object collect(rq2 collector, tf2 continuation) {
        ti2 ref = new ti2();
        Object result = a.collect(new dr2(ref, collector, b), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
