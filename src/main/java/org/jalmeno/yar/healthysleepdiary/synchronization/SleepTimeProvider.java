/*
 * Exposes the app's ORMLite database through an Android content provider under a single authority.
 * createHelper opens a DatabaseHelper on the provider's context. getUriMatcher returns a
 * SleepTimeUriMatcher obtained for CONTENT_AUTHORITY, which maps path segments to entity classes.
 * SLEEP_TIME_URI and CONTEXT_DATA_URI are built from the same authority and path constants the
 * matcher registers. As a result, content URIs built from them resolve to the sleep time and
 * context data entities.
 */
package org.jalmeno.yar.healthysleepdiary.synchronization;

import android.content.ContentResolver;
import android.net.Uri;

import com.blandware.android.atleap.provider.ormlite.OrmLiteProvider;
import com.blandware.android.atleap.provider.ormlite.OrmLiteUriMatcher;
import com.blandware.android.atleap.provider.sqlite.SQLiteUriMatcher;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import org.jalmeno.yar.healthysleepdiary.persistence.DatabaseHelper;

public class SleepTimeProvider extends OrmLiteProvider
{
	public static final String CONTENT_AUTHORITY = "org.jalmeno.yar.healthysleepdiary.contentprovider";

	public static final String SLEEP_TIME_PATH = "sleeptime";

	public static final String CONTEXT_DATA_PATH = "context_data";

	public static final Uri SLEEP_TIME_URI = new Uri.Builder()
			.scheme(ContentResolver.SCHEME_CONTENT)
			.authority(CONTENT_AUTHORITY)
			.path(SLEEP_TIME_PATH)
			.build();

	public static final Uri CONTEXT_DATA_URI = new Uri.Builder()
			.scheme(ContentResolver.SCHEME_CONTENT)
			.authority(CONTENT_AUTHORITY)
			.path(CONTEXT_DATA_PATH)
			.build();

	@Override
	protected OrmLiteSqliteOpenHelper createHelper()
	{
		return new DatabaseHelper(getContext());
	}

	@Override
	public OrmLiteUriMatcher getUriMatcher()
	{
		// SQLiteUriMatcher.getInstance builds the matcher from its class and this authority, which
		// is why SleepTimeUriMatcher takes the authority in its constructor.
		return SQLiteUriMatcher.getInstance(SleepTimeUriMatcher.class, CONTENT_AUTHORITY);
	}

	@Override
	public String getAuthority()
	{
		return CONTENT_AUTHORITY;
	}
}
