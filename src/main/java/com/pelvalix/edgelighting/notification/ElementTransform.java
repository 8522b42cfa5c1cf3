/*
 * A one-argument function that maps an IntRange to the slice of the held CharSequence it covers,
 * using StringUtils.substring.
 */
package com.pelvalix.edgelighting.notification;

public final class ElementTransform extends Lambda implements Function1 {
    public final CharSequence sequence;

    @Override
    public Object invoke(Object o) {
        IntRange it = (IntRange) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return StringUtils.substring(this.sequence, it);
    }

    public ElementTransform(CharSequence charSequence) {
        super(1);
        this.sequence = charSequence;
    }
}
