/*
 * Creates two static shared holders at class load: an empty concurrent map and four null
 * CacheEntry slots.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class AppCaches {
    public static final ConcurrentHashMap cache;
    public static final CacheEntry[] slots;
    
    static {
        cache = new ConcurrentHashMap();
        slots = new CacheEntry[4];
    }
}
