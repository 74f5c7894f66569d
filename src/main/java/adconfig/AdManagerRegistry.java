/*
 * Keeps ad managers in one static map that register writes and get reads through the single
 * Companion instance, so the whole process shares one manager per key.
 */
package adconfig;

import java.util.HashMap;
import java.util.Map;

import app.ads.BaseAdManager;

/**
 * The app's ad managers by name, registered at Application.onCreate for the modules that show ads without
 * knowing the app; register(manager) files it under DEFAULT_KEY.
 */
public final class AdManagerRegistry {
    public static final String DEFAULT_KEY = "main";
    public static final Companion companion = new Companion();
    private static final Map<String, BaseAdManager> managers = new HashMap<>();

    public static final class Companion {
        private Companion() {
        }

        public void register(BaseAdManager manager, String key) {
            // Registering again under the same key replaces the earlier manager.
            managers.put(key, manager);
        }

        public BaseAdManager get(String key) {
            // Returns null for a key that was never registered.
            return managers.get(key);
        }
    }
}
