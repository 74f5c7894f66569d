/*
 * Decodes the string for a numeric key by passing this class's table to StringCipher.
 */
package app.strings;

public abstract class EncodedStrings {

    private static final String[] table = {
            ""
    };

    public static String decryptString(long key) {
        return StringCipher.decodeChars(key, table);
    }
}
