// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): a media stream.
package com.intel.webrtc.base;

import org.webrtc.MediaStream;

public abstract class Stream {
    protected MediaStream mediaStream;

    public MediaStream getMediaStream() {
        return mediaStream;
    }
}
