// Stand-in for the old org.webrtc API (not served by any registry): a data channel.
package org.webrtc;

import java.nio.ByteBuffer;

/**
 * The stand-in engine (PeerConnection) opens no data channel, so no implementation of this type
 * exists here.
 */
public abstract class DataChannel {

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public abstract void registerObserver(Observer observer);

    public abstract boolean send(Buffer buffer);
}
