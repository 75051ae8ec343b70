// Stand-in for the Flyco tab layout library's tab listener, which is not served: told the position
// of a tapped tab, by onTabSelect when it was not selected and onTabReselect when it was.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
