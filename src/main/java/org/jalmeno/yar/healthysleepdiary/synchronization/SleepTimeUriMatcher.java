/*
 * Matches the provider's two paths to the ORMLite entity classes SleepTime and ContextData.
 */
package org.jalmeno.yar.healthysleepdiary.synchronization;

import com.blandware.android.atleap.provider.ormlite.OrmLiteUriMatcher;

import org.jalmeno.yar.healthysleepdiary.model.SleepTime;
import org.jalmeno.yar.mddsynclib.model.ContextData;

public class SleepTimeUriMatcher extends OrmLiteUriMatcher
{
	public SleepTimeUriMatcher(String authority)
	{
		super(authority);
	}

	@Override
	public void instantiate()
	{
		// The paths come from SleepTimeProvider's constants, so the provider's URIs and these
		// mappings stay in step.
		addClass(SleepTimeProvider.SLEEP_TIME_PATH, SleepTime.class);
		addClass(SleepTimeProvider.CONTEXT_DATA_PATH, ContextData.class);
	}
}
