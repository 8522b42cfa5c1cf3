/*
 * Pairs a result with the handler to call if the result is cancelled. equals, hashCode and
 * toString treat the pair as a plain value built from both fields.
 */
package com.pelvalix.edgelighting.notification;

public final class CompletedWithCancellation {
    public final Object result;
    public final Function1<Throwable, Unit> onCancellation;

    public CompletedWithCancellation(Object obj, Function1<? super Throwable, Unit> function1) {
        this.result = obj;
        this.onCancellation = (Function1<Throwable, Unit>) function1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) obj;
        // Two instances are equal only when both their results and their handlers are equal. A
        // null result matches only another null result.
        return Intrinsics.areEqual(this.result, completedWithCancellation.result)
                && Intrinsics.areEqual(this.onCancellation, completedWithCancellation.onCancellation);
    }

    @Override
    public int hashCode() {
        Object obj = this.result;
        // A null result hashes as 0, which leaves just the handler's hash. onCancellation must be
        // non-null for this to succeed.
        return this.onCancellation.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelper.start("CompletedWithCancellation(result=");
        builder.append(this.result);
        builder.append(", onCancellation=");
        builder.append(this.onCancellation);
        builder.append(')');
        return builder.toString();
    }
}
