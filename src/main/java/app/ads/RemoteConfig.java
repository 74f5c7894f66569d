package app.ads;

/**
 * Typed lookups by key, each taking a default value.
 */
public interface RemoteConfig {
    long getLong2(String key, long def);

    boolean getBoolean2(String key, boolean def);

    String getString2(String key, String def);
}
