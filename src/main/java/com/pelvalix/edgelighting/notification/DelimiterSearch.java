/*
 * Search step that finds the next delimiter character in a char sequence from a start index,
 * honouring the ignore-case flag, and reports a one-character match.
 */
package com.pelvalix.edgelighting.notification;

public final class DelimiterSearch extends Lambda implements Function2 {
    public final char[] $delimiters;
    public final boolean $ignoreCase;

    public DelimiterSearch(char[] cArr, boolean z) {
        super(2);
        this.$delimiters = cArr;
        this.$ignoreCase = z;
    }

    @Override // com.pelvalix.edgelighting.notification.Function2
    public Object invoke(Object obj, Object obj2) {
        CharSequence $receiver = (CharSequence) obj;
        int startIndex = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
        int index = StringUtils.indexOfAny($receiver, this.$delimiters, startIndex, this.$ignoreCase);
        // A negative index means no delimiter remains, which the caller sees as null rather than a
        // match.
        if (index < 0) {
            return null;
        }
        return new IndexMatch<>(index, 1);
    }
}
