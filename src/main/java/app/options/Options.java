/*
 * Keeps a map from Option keys to values and serves as a cache key. updateDiskCacheKey feeds each
 * stored entry into a MessageDigest, and equals and hashCode delegate to the map. get falls back
 * to the option's default value when no entry is stored.
 */
package app.options;

import java.security.MessageDigest;

import app.util.ValueArrayMap;

public final class Options implements CacheKey {
    /**
     * The field is declared as androidx.collection.a_2 but is built as a ValueArrayMap.
     */
    private final androidx.collection.a_2 values = new ValueArrayMap();

    /**
     * The raw cast drops the type parameter, which lets an Object value be passed to update.
     */
    private static void updateOption(Option<?> option, Object obj, MessageDigest messageDigest) {
        ((Option) option).update(obj, messageDigest);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest depends on the order in which the map yields the entries at indices 0 to
        // size-1.
        for (int i = 0; i < values.size(); i++) {
            updateOption((Option) values.j(i), values.n(i), messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // The choice is made by containsKey, not by testing whether get returns null. A key that
        // is present therefore never falls back to getDefaultValue.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    public void putAll(Options options) {
        values.k(options.values);
    }

    public <T> Options put(Option<T> option, T t) {
        // Returns this so that several put calls can be chained.
        values.put(option, t);
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Options)
            return values.equals(((Options) object).values);
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
