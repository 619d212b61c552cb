// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): a stream sent from here.
package com.intel.webrtc.base;

import java.util.Map;

public abstract class LocalStream extends Stream {
    /** Told to the remote peer with the stream; none by default. */
    protected Map<String, String> attributes;

    public String getName() {
        return mediaStream.label();
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
