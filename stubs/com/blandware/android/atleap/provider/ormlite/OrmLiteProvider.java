// Stands in for the AtLeap library's ORMLite content provider, which Maven Central does not
// serve; own code written from the callers.
package com.blandware.android.atleap.provider.ormlite;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.table.DatabaseTableConfig;

/**
 * A ContentProvider over the tables of ORMLite entities. content://AUTHORITY/PATH reaches the
 * table of the class registered for PATH, content://AUTHORITY/PATH/# its row with that _id.
 * Values and selection arguments go to SQLite as parameters.
 */
public abstract class OrmLiteProvider extends ContentProvider {
    private OrmLiteSqliteOpenHelper helper;

    protected abstract OrmLiteSqliteOpenHelper createHelper();

    public abstract OrmLiteUriMatcher getUriMatcher();

    public abstract String getAuthority();

    @Override
    public boolean onCreate() {
        helper = createHelper();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        String table = getTableName(uri);
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.query(table, projection, getSelection(uri, selection),
                getSelectionArgs(uri, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = getTableName(uri);
        if (getUriMatcher().isItemUri(uri)) {
            throw new IllegalArgumentException("Cannot insert into a row: " + uri);
        }
        long id = helper.getWritableDatabase().insertOrThrow(table, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = getTableName(uri);
        int count = helper.getWritableDatabase().update(table, values,
                getSelection(uri, selection), getSelectionArgs(uri, selectionArgs));
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = getTableName(uri);
        int count = helper.getWritableDatabase().delete(table,
                getSelection(uri, selection), getSelectionArgs(uri, selectionArgs));
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        String table = getTableName(uri);
        String kind = getUriMatcher().isItemUri(uri) ? "vnd.android.cursor.item"
                : "vnd.android.cursor.dir";
        return kind + "/vnd." + getAuthority() + "." + table;
    }

    /**
     * The ORMLite table name of the class registered for the Uri's path.
     */
    private String getTableName(Uri uri) {
        Class<?> clazz = getUriMatcher().getEntityClass(uri);
        return DatabaseTableConfig.extractTableName(
                helper.getConnectionSource().getDatabaseType(), clazz);
    }

    /**
     * For a row Uri, "_id = ?" joined to the caller's selection.
     */
    private String getSelection(Uri uri, String selection) {
        if (!getUriMatcher().isItemUri(uri)) {
            return selection;
        }
        String byId = BaseColumns._ID + " = ?";
        return TextUtils.isEmpty(selection) ? byId : byId + " AND (" + selection + ")";
    }

    /**
     * For a row Uri, its _id first, then the caller's arguments.
     */
    private String[] getSelectionArgs(Uri uri, String[] selectionArgs) {
        if (!getUriMatcher().isItemUri(uri)) {
            return selectionArgs;
        }
        int count = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[count + 1];
        args[0] = String.valueOf(ContentUris.parseId(uri));
        if (count > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, count);
        }
        return args;
    }
}
