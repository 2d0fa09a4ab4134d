// Stands in for the AtLeap library's ORMLite content provider, which Maven Central does not
// serve; own code written from the callers.
package com.blandware.android.atleap.provider.ormlite;

import android.content.UriMatcher;
import android.net.Uri;

import com.blandware.android.atleap.provider.sqlite.SQLiteUriMatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps content://AUTHORITY/PATH (all rows) and content://AUTHORITY/PATH/# (one row by _id) to
 * the ORMLite entity class registered for PATH.
 */
public abstract class OrmLiteUriMatcher extends SQLiteUriMatcher {
    private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * The i-th registered class answers the codes 2i (all rows) and 2i + 1 (one row).
     */
    private final List<Class<?>> classes = new ArrayList<>();

    public OrmLiteUriMatcher(String authority) {
        super(authority);
    }

    protected void addClass(String path, Class<?> clazz) {
        int code = 2 * classes.size();
        classes.add(clazz);
        uriMatcher.addURI(authority, path, code);
        uriMatcher.addURI(authority, path + "/#", code + 1);
    }

    /**
     * The entity class registered for the Uri's path.
     *
     * @throws IllegalArgumentException for a Uri this matcher does not know
     */
    public Class<?> getEntityClass(Uri uri) {
        return classes.get(match(uri) / 2);
    }

    /**
     * Whether the Uri names one row, i.e. ends with its _id.
     *
     * @throws IllegalArgumentException for a Uri this matcher does not know
     */
    public boolean isItemUri(Uri uri) {
        return match(uri) % 2 == 1;
    }

    private int match(Uri uri) {
        int code = uriMatcher.match(uri);
        if (code == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown uri: " + uri);
        }
        return code;
    }
}
