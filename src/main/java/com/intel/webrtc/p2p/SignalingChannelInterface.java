package com.intel.webrtc.p2p;

import com.intel.webrtc.base.ActionCallback;

/**
 * How a PeerClient reaches other peers before and besides the peer connection: connect answers
 * JSON with the "uid" others reach this client by, and every message for this client goes to the
 * observers with the sender's ID.
 */
public interface SignalingChannelInterface {

    interface SignalingChannelObserver {
        void onMessage(String peerId, String message);

        void onServerDisconnected();
    }

    void addObserver(SignalingChannelObserver observer);

    void connect(String token, ActionCallback<String> callback);

    void disconnect(ActionCallback<Void> callback);

    void sendMessage(String message, String peerId, ActionCallback<Void> callback);
}
