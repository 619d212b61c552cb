// Stand-in for the old org.webrtc API (not served by any registry): the network type watcher's types.
package org.webrtc;

public class NetworkMonitorAutoDetect {
    public enum ConnectionType {
        CONNECTION_UNKNOWN
    }
}
