// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): an action's failure.
package com.intel.webrtc.base;

public class WoogeenException extends Exception {

    public WoogeenException(String message) {
        super(message);
    }
}
