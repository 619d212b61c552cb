// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): the connection to one remote peer.
package com.intel.webrtc.base;

import android.os.Handler;
import android.os.HandlerThread;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.NetworkMonitorAutoDetect;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Runs one org.webrtc PeerConnection on peerConnectionThread (which the subclass makes), one call
 * after another, and turns its events into the hooks below. The connection is made by the first
 * call that needs it; close ends it (peerConnection is null from then on) and drops later calls.
 */
public abstract class PeerConnectionChannel implements PeerConnection.Observer, SdpObserver {
    private static final List<PeerConnection.IceServer> iceServers = new ArrayList<PeerConnection.IceServer>();
    private static MediaCodec.VideoCodec videoCodec = MediaCodec.VideoCodec.VP8;

    protected HandlerThread peerConnectionThread;
    protected DataChannelObserver dataChannelObserver;
    protected DataChannel localDataChannel;
    protected Vector<IceCandidate> queuedRemoteCandidates;
    protected boolean hasRemote;
    protected PeerConnection peerConnection;
    private PeerConnection connection;
    private Handler handler;
    private boolean closed;

    /** Kept for the connections made later; the stand-in engine reaches no server. */
    protected static void addIceServer(PeerConnection.IceServer iceServer) {
        iceServers.add(iceServer);
    }

    protected static void setVideoCodec(MediaCodec.VideoCodec codec) {
        videoCodec = codec;
    }

    private synchronized void post(Runnable task) {
        if (closed) {
            return;
        }
        if (handler == null) {
            peerConnectionThread.start();
            handler = new Handler(peerConnectionThread.getLooper());
            connection = new PeerConnection(videoCodec.name(), this);
            peerConnection = connection;
        }
        handler.post(task);
    }

    /** The remote peer took the invitation: negotiation starts. */
    public void onAccepted() {
        post(new Runnable() {
            @Override
            public void run() {
                onRenegotiationNeededs();
            }
        });
    }

    protected void createOffer() {
        post(new Runnable() {
            @Override
            public void run() {
                connection.createOffer(PeerConnectionChannel.this);
            }
        });
    }

    protected void createAnswer() {
        post(new Runnable() {
            @Override
            public void run() {
                connection.createAnswer(PeerConnectionChannel.this);
            }
        });
    }

    protected void setLocalDescription(final SessionDescription sdp) {
        post(new Runnable() {
            @Override
            public void run() {
                connection.setLocalDescription(PeerConnectionChannel.this, sdp);
            }
        });
    }

    protected void setRemoteDescription(final SessionDescription sdp) {
        post(new Runnable() {
            @Override
            public void run() {
                connection.setRemoteDescription(PeerConnectionChannel.this, sdp);
            }
        });
    }

    protected void addCandidate(final IceCandidate candidate) {
        post(new Runnable() {
            @Override
            public void run() {
                connection.addIceCandidate(candidate);
            }
        });
    }

    protected void drainRemoteCandidate() {
        post(new Runnable() {
            @Override
            public void run() {
                while (!queuedRemoteCandidates.isEmpty()) {
                    connection.addIceCandidate(queuedRemoteCandidates.remove(0));
                }
            }
        });
    }

    protected void publish(final LocalStream stream) {
        post(new Runnable() {
            @Override
            public void run() {
                connection.addStream(stream.getMediaStream());
            }
        });
    }

    protected void unpublish(final LocalStream stream) {
        post(new Runnable() {
            @Override
            public void run() {
                connection.removeStream(stream.getMediaStream());
            }
        });
    }

    /** Caps what this connection sends; the stand-in engine has one cap for all its streams. */
    protected void setMaxBitrate(LocalStream stream, final int maxVideoBw, final int maxAudioBw) {
        post(new Runnable() {
            @Override
            public void run() {
                connection.setBitrate(maxVideoBw, maxAudioBw);
            }
        });
    }

    /** The tracks sent and received, reported to onPeerConnectionStatsReady. */
    protected void getStats() {
        post(new Runnable() {
            @Override
            public void run() {
                // Each entry here is made from a track id alone, whereas the SDK fills its entries
                // from the engine's measured statistics reports.
                ConnectionStats stats = new ConnectionStats();
                for (MediaStream stream : connection.getLocalStreams()) {
                    for (MediaStreamTrack track : stream.audioTracks) {
                        stats.mediaTracksStatsList.add(new ConnectionStats.AudioSenderMediaTrackStats(track.id()));
                    }
                    for (MediaStreamTrack track : stream.videoTracks) {
                        stats.mediaTracksStatsList.add(new ConnectionStats.VideoSenderMediaTrackStats(track.id()));
                    }
                }
                for (MediaStream stream : connection.getRemoteStreams()) {
                    for (MediaStreamTrack track : stream.audioTracks) {
                        stats.mediaTracksStatsList.add(new ConnectionStats.AudioReceiverMediaTrackStats(track.id()));
                    }
                    for (MediaStreamTrack track : stream.videoTracks) {
                        stats.mediaTracksStatsList.add(new ConnectionStats.VideoReceiverMediaTrackStats(track.id()));
                    }
                }
                onPeerConnectionStatsReady(stats);
            }
        });
    }

    public synchronized void close() {
        if (handler != null && !closed) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    connection.close();
                }
            });
            peerConnectionThread.quitSafely();
        }
        closed = true;
        peerConnection = null;
    }

    /** Hands a data channel's events to the hooks. */
    public class DataChannelObserver implements DataChannel.Observer {
        @Override
        public void onBufferedAmountChange(long previousAmount) {
            onBufferedAmountChanges(previousAmount);
        }

        @Override
        public void onStateChange() {
            onStateChanges();
        }

        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            onDataChannelMessage(buffer);
        }
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState newState) {
        onSignalingChanges(newState);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        onIceConnectionChanges(newState);
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        onIceGatheringChanges(newState);
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        onIceCandidates(candidate);
    }

    @Override
    public void onAddStream(MediaStream stream) {
        onAddStreams(stream);
    }

    @Override
    public void onRemoveStream(MediaStream stream) {
        onRemoveStreams(stream);
    }

    @Override
    public void onRenegotiationNeeded() {
        onRenegotiationNeededs();
    }

    @Override
    public void onCreateSuccess(SessionDescription sdp) {
        onCreateSuccesss(sdp);
    }

    @Override
    public void onSetSuccess() {
        onSetSuccesss();
    }

    @Override
    public void onCreateFailure(String error) {
        onCreateFailures();
    }

    @Override
    public void onSetFailure(String error) {
        onSetFailures();
    }

    public abstract void onConnectionTypeChanged(NetworkMonitorAutoDetect.ConnectionType newConnectionType);

    public abstract void onDataChannelMessage(DataChannel.Buffer data);

    public abstract void onStateChanges();

    public abstract void onIceCandidates(IceCandidate candidate);

    public abstract void onSignalingChanges(PeerConnection.SignalingState newState);

    public abstract void onIceConnectionChanges(PeerConnection.IceConnectionState newState);

    public abstract void onIceConnectionReceivingChanges(boolean receiving);

    public abstract void onIceGatheringChanges(PeerConnection.IceGatheringState newState);

    public abstract void onAddStreams(MediaStream stream);

    public abstract void onRemoveStreams(MediaStream stream);

    public abstract void onDataChannels(DataChannel dataChannel);

    public abstract void onRenegotiationNeededs();

    public abstract void onCreateSuccesss(SessionDescription sdp);

    public abstract void onSetSuccesss();

    public abstract void onCreateFailures();

    public abstract void onSetFailures();

    public abstract void onBufferedAmountChanges(long previousAmount);

    public abstract void onPeerConnectionStatsReady(ConnectionStats connectionStats);
}
