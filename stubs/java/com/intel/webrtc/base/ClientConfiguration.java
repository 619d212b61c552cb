// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): a client's ICE servers.
package com.intel.webrtc.base;

import org.webrtc.PeerConnection;

import java.util.ArrayList;
import java.util.List;

public class ClientConfiguration {
    private List<PeerConnection.IceServer> iceServers = new ArrayList<PeerConnection.IceServer>();

    public void setIceServers(List<PeerConnection.IceServer> iceServers) throws WoogeenIllegalArgumentException {
        if (iceServers == null) {
            throw new WoogeenIllegalArgumentException("ICE servers cannot be null.");
        }
        this.iceServers = iceServers;
    }

    public List<PeerConnection.IceServer> getIceServers() {
        return iceServers;
    }
}
