// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): a remote camera.
package com.intel.webrtc.base;

public class RemoteCameraStream extends RemoteStream {

    public RemoteCameraStream(String label, String remoteUserId, boolean hasVideo, boolean hasAudio) {
        super(remoteUserId);
    }
}
