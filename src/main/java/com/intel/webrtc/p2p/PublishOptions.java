/*
 * Peer-to-peer publish options; no fields or behavior beyond the base options.
 */
package com.intel.webrtc.p2p;

public class PublishOptions extends com.intel.webrtc.base.PublishOptions {
    private static final String TAG = "WooGeen-P2PPublishOptions";

}
