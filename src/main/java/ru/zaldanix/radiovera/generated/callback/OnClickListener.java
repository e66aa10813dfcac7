/*
 * Adapts View.OnClickListener to a callback that also gets an integer source id, so one Listener
 * can tell several clickable views apart by the id fixed at construction.
 */
package ru.zaldanix.radiovera.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
