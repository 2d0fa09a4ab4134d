/*
 * Callback that receives an activity result: the request code, the result code and the returned
 * intent.
 */
package org.jalmeno.yar.mandala.lifecycle;

import android.content.Intent;

/**
 * Receives the result of an activity started with ActivityLifecycleOwner.getRequestCode(this).
 */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
