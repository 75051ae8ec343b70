// Stand-in for the play services OnFailureListener, which can't be had here: takes the reason a
// task failed (no data file, or no such collection in it).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
