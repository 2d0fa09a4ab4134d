// Stands in for the AtLeap library's ORMLite content provider, which Maven Central does not
// serve; own code written from the callers.
package com.blandware.android.atleap.provider.sqlite;

import java.util.HashMap;
import java.util.Map;

/**
 * A provider's URI matcher, made once per subclass and authority.
 */
public abstract class SQLiteUriMatcher {
    private static final Map<String, SQLiteUriMatcher> INSTANCES = new HashMap<>();

    protected final String authority;

    protected SQLiteUriMatcher(String authority) {
        this.authority = authority;
    }

    /**
     * Registers the paths this matcher knows.
     */
    public abstract void instantiate();

    /**
     * The cached matcher of this class for this authority; the first call builds it through its
     * (String authority) constructor and calls instantiate().
     */
    public static synchronized <T extends SQLiteUriMatcher> T getInstance(Class<T> clazz,
                                                                          String authority) {
        String key = clazz.getName() + "/" + authority;
        SQLiteUriMatcher matcher = INSTANCES.get(key);
        if (matcher == null) {
            try {
                matcher = clazz.getConstructor(String.class).newInstance(authority);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + clazz.getName(), e);
            }
            matcher.instantiate();
            INSTANCES.put(key, matcher);
        }
        return clazz.cast(matcher);
    }
}
