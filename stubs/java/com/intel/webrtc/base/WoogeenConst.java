// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): the user agent peers exchange.
package com.intel.webrtc.base;

public class WoogeenConst {
    public static final String userAgent = "{\"runtime\":{\"name\":\"WebRTC\"},\"os\":{\"name\":\"Android\"}}";
}
