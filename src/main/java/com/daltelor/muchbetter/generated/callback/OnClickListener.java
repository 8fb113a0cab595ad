/*
 * Forwards each View click to one shared Listener along with the integer source id fixed at
 * construction, so a single Listener can handle clicks from many views by id.
 */
package com.daltelor.muchbetter.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId , view);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
