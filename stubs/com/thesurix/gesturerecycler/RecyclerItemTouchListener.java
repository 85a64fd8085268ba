// A small working replacement for the gesture-recycler library (not served by any reachable registry):
// it turns a tap on a RecyclerView row into onItemClick(rowView, adapterPosition) and a long press into
// onItemLongPress, leaving the touch events to the RecyclerView.
package com.thesurix.gesturerecycler;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    private final GestureDetector mGestureDetector;
    private RecyclerView mRecyclerView;

    public RecyclerItemTouchListener(Context context, final DefaultItemClickListener listener) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View row = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                return row != null && listener.onItemClick(row, mRecyclerView.getChildAdapterPosition(row));
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View row = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (row != null) {
                    listener.onItemLongPress(row, mRecyclerView.getChildAdapterPosition(row));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mRecyclerView = rv;
        mGestureDetector.onTouchEvent(e);
        return false;
    }
}
