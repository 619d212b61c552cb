// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): the camera and microphone.
package com.intel.webrtc.base;

import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;

import java.util.UUID;

/** A stream with one audio and one video track of this device; no frames flow here. */
public class LocalCameraStream extends LocalStream {

    public LocalCameraStream() {
        String id = UUID.randomUUID().toString().replace("-", "");
        mediaStream = new MediaStream("camera-" + id);
        mediaStream.audioTracks.add(new MediaStreamTrack(id + "-audio"));
        mediaStream.videoTracks.add(new MediaStreamTrack(id + "-video"));
    }

    /** Lets the camera and the microphone go: the stream keeps no track. */
    public void close() {
        mediaStream.audioTracks.clear();
        mediaStream.videoTracks.clear();
    }
}
