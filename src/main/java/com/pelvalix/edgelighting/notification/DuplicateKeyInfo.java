/*
 * Holds a key and the two values that collided under it, and builds an IllegalArgumentException
 * whose message has the form "Multiple entries with same key: k=v and k=other".
 */
package com.pelvalix.edgelighting.notification;

public final class DuplicateKeyInfo {
    public final Object key;
    public final Object value;
    public final Object otherValue;

    public DuplicateKeyInfo(Object key, Object value, Object otherValue) {
        this.key = key;
        this.value = value;
        this.otherValue = otherValue;
    }

    public IllegalArgumentException buildDuplicateKeyException() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // The key is turned into text a second time for the second half of the message; both texts
        // come from the same object.
        String duplicateKeyText = String.valueOf(this.key);
        String otherValueText = String.valueOf(this.otherValue);
        // The extra 39 is the fixed text: 32 for the prefix plus 1 for "=", 5 for " and " and 1
        // more for "=", so the builder starts large enough for the whole message.
        StringBuilder sb = new StringBuilder(otherValueText.length() + duplicateKeyText.length() + valueText.length() + keyText.length() + 39);
        sb.append("Multiple entries with same key: ");
        sb.append(keyText);
        sb.append("=");
        sb.append(valueText);
        // The second pair is appended through StringBuilderUtils.appendAll, whose returned text
        // becomes the exception message.
        String message = StringBuilderUtils.appendAll(sb, " and ", duplicateKeyText, "=", otherValueText);
        return new IllegalArgumentException(message);
    }
}
