// A small working replacement for the gesture-recycler library (not served by any reachable registry):
// the listener that RecyclerItemTouchListener reports taps and long presses on RecyclerView rows to.
package com.thesurix.gesturerecycler;

import android.view.View;

public class DefaultItemClickListener {

    /** A tap on the row view at the given adapter position; returns whether the tap was handled. */
    public boolean onItemClick(View view, int position) {
        return false;
    }

    /** A long press on the row view at the given adapter position. */
    public void onItemLongPress(View view, int position) {
    }
}
