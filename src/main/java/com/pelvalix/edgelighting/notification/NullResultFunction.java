/*
 * Three-argument Kotlin function; the shared instance ignores all of its arguments and always
 * returns null.
 */
package com.pelvalix.edgelighting.notification;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NullResultFunction extends Lambda implements Function3 {

    public static final NullResultFunction INSTANCE = new NullResultFunction();

    public NullResultFunction() {
        // Passes arity 3 to the Lambda base.
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return null;
    }

}
