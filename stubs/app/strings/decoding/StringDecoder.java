// Stands in for a hidden-string helper library (app.strings.decoding, not served): it decodes
// nothing and every result is empty.
package app.strings.decoding;

public final class StringDecoder {
    public static final StringDecoder CIPHER = new StringDecoder();

    private StringDecoder() {
    }

    public String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
