// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): publishing limits.
package com.intel.webrtc.base;

/** Bandwidth caps in kbps; Integer.MAX_VALUE is no cap. */
public class PublishOptions {
    private int maximumVideoBandwidth = Integer.MAX_VALUE;
    private int maximumAudioBandwidth = Integer.MAX_VALUE;

    public int getMaximumVideoBandwidth() {
        return maximumVideoBandwidth;
    }

    public int getMaximumAudioBandwidth() {
        return maximumAudioBandwidth;
    }
}
