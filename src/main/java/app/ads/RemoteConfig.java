/*
 * Typed lookups of configuration values by key, each with a default.
 */
package app.ads;

public interface RemoteConfig {
    long getLong(String key, long def);

    boolean getBoolean(String key, boolean def);

    String getString(String key, String def);
}
