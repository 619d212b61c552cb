// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): a screen share (none here).
package com.intel.webrtc.base;

public abstract class LocalScreenStream extends LocalStream {
}
