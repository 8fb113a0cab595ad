/*
 * Forwards each checked-state change of a CompoundButton to one shared Listener, tagged with the
 * integer source id fixed at construction.
 */
package com.daltelor.muchbetter.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
        // The id passed is the one given to the constructor, so one Listener can route events from
        // several buttons by comparing ids.
        mListener._internalCallbackOnCheckedChanged(mSourceId , button, isChecked);
    }

    public interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked);
    }
}
