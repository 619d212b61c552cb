package com.intel.webrtc.p2p;

import com.intel.webrtc.base.ClientConfiguration;
import com.intel.webrtc.base.MediaCodec;
import com.intel.webrtc.base.WoogeenIllegalArgumentException;

import java.util.List;

import org.webrtc.PeerConnection;

public class PeerClientConfiguration extends ClientConfiguration {
    /**
     * VP8 unless set otherwise.
     */
    private MediaCodec.VideoCodec videoCodec = MediaCodec.VideoCodec.VP8;
    /**
     * Milliseconds; same default as the channel's CONNECTION_TIMEOUT.
     */
    private int connectionTimeout = 15000;

    /*-
     * Select video codec sent to remote peer.
     */
    public void setVideoCodec(MediaCodec.VideoCodec videoCodec) throws WoogeenIllegalArgumentException {
        if (null == videoCodec) {
            throw new WoogeenIllegalArgumentException("Video codec cannot be null.");
        }
        this.videoCodec = videoCodec;
    }

    /*-
     * Get current video codec.
     */
    public MediaCodec.VideoCodec getVideoCodec() {
        return videoCodec;
    }

    @Override
    public void setIceServers(List<PeerConnection.IceServer> iceServers) throws WoogeenIllegalArgumentException {
        super.setIceServers(iceServers);
    }

    @Override
    public List<PeerConnection.IceServer> getIceServers() {
        return super.getIceServers();
    }

    /*-
     * Set the connection timeout in milliseconds, default is 15000, 
     * that is, if the disconnected peer connection does not recover in this period,
     * the peer connection will be closed.
     */
    public void setConnectionTimeout(int timeout) {
        // Negative values are ignored and the previous timeout kept. Zero is accepted and removes
        // a disconnected connection without delay.
        if (timeout >= 0) {
            this.connectionTimeout = timeout;
        }
    }
    
    public int getConnectionTimeout() {
        return connectionTimeout;
    }
    
}
