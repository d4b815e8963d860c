// Stand-in for Google Play services tasks (plain, goes with the Firebase stand-ins); only the members this app calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
