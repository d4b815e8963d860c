// Stand-in for Google Play services tasks (plain, goes with the Firebase stand-ins); only the members this app calls.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/** An already finished task: successful with a result, or failed with an exception. */
public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() { return exception == null; }

    public T getResult() {
        // A failed task throws IllegalStateException here; Play services throws
        // RuntimeExecutionException.
        if (exception != null) throw new IllegalStateException("Task failed", exception);
        return result;
    }

    /** The listener runs later on the main thread, as with the real Task. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
