// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): codec names.
package com.intel.webrtc.base;

public class MediaCodec {
    public enum VideoCodec {
        VP8
    }
}
