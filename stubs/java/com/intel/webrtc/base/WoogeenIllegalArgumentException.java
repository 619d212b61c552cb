// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): a bad argument.
package com.intel.webrtc.base;

public class WoogeenIllegalArgumentException extends WoogeenException {

    public WoogeenIllegalArgumentException(String message) {
        super(message);
    }
}
