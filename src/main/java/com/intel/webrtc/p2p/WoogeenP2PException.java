package com.intel.webrtc.p2p;

import com.intel.webrtc.base.WoogeenException;

/**
 * A PeerClient call refused: in the wrong state, or to a peer the signaling channel cannot reach.
 */
public class WoogeenP2PException extends WoogeenException {

    public enum Code {
        P2P_CLIENT_INVALID_STATE, P2P_MESSAGING_TARGET_UNREACHABLE
    }

    private final Code code;

    public WoogeenP2PException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
