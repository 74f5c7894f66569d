/*
 * Turns a numeric key into a string by reading table characters from a key-derived start and
 * folding each one into a running HashMixer state.
 */
package app.strings;

public abstract class StringCipher {

    private static long nextState(int index, String[] table, long state) {
        long mixed = HashMixer.mix(state);
        // The table is read as blocks of 8191 chars, so index 8191 reads block 1, char 0.
        int blockIndex = index / 8191;
        int charIndex = index % 8191;
        char c = table[blockIndex].charAt(charIndex);
        return mixed ^ (((long) c) << 32);
    }

    // The key selects the start position in the table and seeds the state; the first value read is the length
    public static String decodeChars(long key, String[] table) {
        long keyHash = HashMixer.mix(HashMixer.hash(key & 0xFFFFFFFFL));
        long mixedKeyHash = HashMixer.mix(keyHash);

        int xorValue = (int) (
                (key >>> 32) ^
                        ((keyHash >>> 32) & 0xFFFF) ^
                        (mixedKeyHash >>> 16 & 0xFFFF0000)
        );

        long state = nextState(xorValue, table, mixedKeyHash);
        int length = (int) ((state >>> 32) & 0xFFFF);
        char[] chars = new char[length];

        for (int i = 0; i < length; i++) {
            state = nextState(xorValue + i + 1, table, state);
            chars[i] = (char) ((state >>> 32) & 0xFFFF);
        }

        return new String(chars);
    }
}
