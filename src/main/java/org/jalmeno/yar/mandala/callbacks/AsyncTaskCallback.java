package org.jalmeno.yar.mandala.callbacks;

/**
 * Receives what a background load produced.
 */
public interface AsyncTaskCallback<T> {
    void onLoadFinished(T data);
}
