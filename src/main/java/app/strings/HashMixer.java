package app.strings;

public abstract class HashMixer {

    // Mixes the low 32 bits of a value into a new state
    public static long mix(long value) {
        short low = (short) (value & 0xFFFF);
        short high = (short) ((value >>> 16) & 0xFFFF);

        short sum = (short) (rotate((short) (low + high), 9) + low);
        short xor = (short) (high ^ low);
        short lowMix = (short) (rotate(low, 13) ^ xor);
        short highMix = (short) ((xor << 5) ^ lowMix);
        short secondRotation = rotate(xor, 10);

        return ((((long) sum) << 16 | secondRotation) << 16) | highMix;
    }

    // Rotates the value, widened to an int, left by n bits and keeps the low 16 bits
    private static short rotate(short value, int n) {
        return (short) ((value << n) | (value >>> (32 - n)));
    }

    // Hashes a long key to a 32-bit unsigned hash
    public static long hash(long key) {
        long h = key;
        h ^= h >>> 33;
        h *= 0x62A9D9ED799705F5L;
        h ^= h >>> 28;
        h *= 0xCB24D0A5C88C35B3L;
        h >>>= 32;

        return h;
    }
}
