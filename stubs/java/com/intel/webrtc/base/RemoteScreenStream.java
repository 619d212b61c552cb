// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): a remote screen share.
package com.intel.webrtc.base;

public class RemoteScreenStream extends RemoteStream {

    public RemoteScreenStream(String label, String remoteUserId, boolean hasVideo, boolean hasAudio) {
        super(remoteUserId);
    }
}
