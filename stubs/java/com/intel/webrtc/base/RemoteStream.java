// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): a stream from a remote peer.
package com.intel.webrtc.base;

import org.webrtc.MediaStream;

import java.util.HashMap;

public abstract class RemoteStream extends Stream {
    private final String remoteUserId;
    private HashMap<String, String> attributes;

    protected RemoteStream(String remoteUserId) {
        this.remoteUserId = remoteUserId;
    }

    public String getRemoteUserId() {
        return remoteUserId;
    }

    public void setMediaStream(MediaStream mediaStream) {
        this.mediaStream = mediaStream;
    }

    public void setAttributes(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }
}
