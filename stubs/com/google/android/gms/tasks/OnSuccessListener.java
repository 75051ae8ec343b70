// Stand-in for the play services OnSuccessListener, which can't be had here: takes the result of
// a task that succeeded (a QuerySnapshot for a Firestore collection's get()).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
