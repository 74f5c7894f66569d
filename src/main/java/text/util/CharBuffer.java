/*
 * A growable char array with an explicit used length. append and setLength grow storage through
 * ensureCapacity. Only the first length characters count for equals, hashCode and toString, while
 * clone copies the whole backing array.
 */
package text.util;

public class CharBuffer implements Cloneable
{
    protected int length;
    protected char[] data;

    public CharBuffer(int capacity)
    {
        // A capacity of zero or less falls back to 32 slots.
        data = new char[(capacity <= 0) ? 32 : capacity];
    }

    public CharBuffer append(char ch)
    {
        ensureCapacity(getLength() + 1);
        data[length++] = ch;
        return this;
    }

    // Grows to twice the requested size when the buffer is too small
    public CharBuffer ensureCapacity(int minLength)
    {
        if (minLength > data.length) {
            char[] buffer = data;
            // Only the used characters are copied. Example: a 32-slot buffer asked for 33 grows to
            // 66.
            System.arraycopy(buffer, 0, data = new char[minLength * 2], 0, length);
        }
        return this;
    }

    public Object clone() throws CloneNotSupportedException
    {
        CharBuffer clone = (CharBuffer)super.clone();
        char[] buffer = data;
        // Gives the clone its own array, so later writes to one buffer do not show up in the
        // other.
        System.arraycopy(buffer, 0, clone.data = new char[buffer.length], 0, buffer.length);
        return clone;
    }

    public boolean contentEquals(CharBuffer sb)
    {
        if (this == sb)
            return true;
        int length = this.length;
        if (length != sb.length)
            return false;
        char[] thisData = this.data;
        char[] otherData = sb.data;
        while (--length >= 0)
            if (thisData[length] != otherData[length])
                return false;
        return true;
    }

    public boolean equals(Object some)
    {
        return some instanceof CharBuffer && contentEquals((CharBuffer)some);
    }

    public int getLength()
    {
        return length;
    }

    public CharBuffer setLength(int newLength)
    {
        if (newLength < 0)
            throw new StringIndexOutOfBoundsException(newLength);

        int length = this.length;
        if (newLength < length) {
            // Shrinking only moves the length. The leftover characters are overwritten with zeros
            // if the buffer later grows back.
            this.length = newLength;
        } else if (newLength > length) {
            ensureCapacity(newLength);
            this.length = newLength;
            // Zero-fill only the newly added part
            while (length < newLength)
                data[length++] = '\0';
        }

        return this;
    }

    public int hashCode()
    {
        int hash = 0;
        char[] thisData = this.data;
        int length = this.length;
        // Folds the characters from last to first, so "ab" hashes to 98*31+97 = 3135. It covers
        // only the used characters, which keeps it consistent with contentEquals.
        while (--length >= 0)
            hash = hash * 31 + thisData[length];
        return hash;
    }

    public String toString()
    {
        return new String(data, 0, length);
    }
}
