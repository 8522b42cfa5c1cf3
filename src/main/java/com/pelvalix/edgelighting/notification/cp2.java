package com.pelvalix.edgelighting.notification;

/**
 * z is passed as the third zl2 flag. The second flag is always true.
 */
public class cp2 extends zl2<Unit> {
    public cp2(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, true, z);
    }

    // Reports the failure through the coroutine's context and marks it handled
    @Override
    public boolean Z(Throwable th) {
        CoroutineUtilsKt.B1(this.c, th);
        return true;
    }
}
