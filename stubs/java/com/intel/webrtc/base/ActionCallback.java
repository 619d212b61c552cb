// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): the result of an action.
package com.intel.webrtc.base;

public interface ActionCallback<T> {
    void onSuccess(T result);

    void onFailure(WoogeenException e);
}
