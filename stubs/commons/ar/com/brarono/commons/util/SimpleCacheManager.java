// Stand-in for the outside library ar.com.brarono.commons, which cannot be had here: only the
// members this project calls.
package ar.com.brarono.commons.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Named in-memory caches, one set for the JVM, whose entries are gone once their time has passed. */
public class SimpleCacheManager {

    private static final SimpleCacheManager INSTANCE = new SimpleCacheManager();

    private final Map<String, Cache> caches = new ConcurrentHashMap<>();

    public static SimpleCacheManager getInstance() {
        return INSTANCE;
    }

    public static String buildKey(Object... parts) {
        StringBuilder key = new StringBuilder();
        for (Object part : parts) {
            key.append(key.length() == 0 ? "" : "|").append(part);
        }
        return key.toString();
    }

    public Cache getCache(String name) {
        return caches.computeIfAbsent(name, n -> new Cache());
    }

    public static class Cache {
        private record Entry(Object value, long until) {
        }

        private final Map<String, Entry> entries = new ConcurrentHashMap<>();

        /** The value under key, or null when there is none or its time has passed. */
        public Object get(String key) {
            Entry entry = entries.get(key);
            return entry == null || entry.until() <= System.currentTimeMillis() ? null : entry.value();
        }

        public void put(String key, Object value, long ttlSeconds) {
            entries.put(key, new Entry(value, System.currentTimeMillis() + ttlSeconds * 1000));
        }
    }
}
