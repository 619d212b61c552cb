// Stand-in for the old org.webrtc API (not served by any registry): a peer connection without media or network.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The offer/answer state machine of a peer connection, with no media and no network. A description
 * lists the streams this side sends, one line "a=stream:LABEL audio:ID video:ID" each; setting the
 * remote one reports the streams that came or went. ICE counts as connected once both descriptions
 * are set, signaling is stable and a remote candidate was added. Callbacks run on the caller's
 * thread.
 */
public class PeerConnection {

    /** A STUN or TURN server; this engine reaches no network, so it uses none. */
    public static class IceServer {
    }

    /**
     * Lacks the provisional-answer states HAVE_LOCAL_PRANSWER and HAVE_REMOTE_PRANSWER that the
     * library's enum has, so only offers and full answers move this machine.
     */
    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    /**
     * Lacks the library's onDataChannel callback, so a remote data channel is never reported here.
     */
    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onRenegotiationNeeded();
    }

    private final String session = UUID.randomUUID().toString().replace("-", "");
    private final String videoCodec;
    private final Observer observer;
    private final Map<String, MediaStream> localStreams = new LinkedHashMap<String, MediaStream>();
    private final Map<String, MediaStream> remoteStreams = new LinkedHashMap<String, MediaStream>();
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private int remoteCandidates;
    private int maxVideoKbps = Integer.MAX_VALUE;
    private int maxAudioKbps = Integer.MAX_VALUE;

    /**
     * The library builds its connection through PeerConnectionFactory with ICE servers and
     * constraints; this one is made directly, and videoCodec only goes into the a=codec line of
     * its descriptions.
     */
    public PeerConnection(String videoCodec, Observer observer) {
        this.videoCodec = videoCodec;
        this.observer = observer;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public Collection<MediaStream> getLocalStreams() {
        return new ArrayList<MediaStream>(localStreams.values());
    }

    public Collection<MediaStream> getRemoteStreams() {
        return new ArrayList<MediaStream>(remoteStreams.values());
    }

    /**
     * Takes no MediaConstraints, unlike the library's createOffer and createAnswer.
     */
    public void createOffer(SdpObserver sdpObserver) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onCreateFailure("The peer connection is closed.");
        } else {
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, description()));
        }
    }

    public void createAnswer(SdpObserver sdpObserver) {
        if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            sdpObserver.onCreateFailure("No remote offer to answer.");
        } else {
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, description()));
        }
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = next(sdp.type, true);
        if (next == null) {
            sdpObserver.onSetFailure("Local " + sdp.type.canonicalForm() + " in state " + signalingState);
            return;
        }
        boolean first = localDescription == null;
        localDescription = sdp;
        changeSignaling(next);
        sdpObserver.onSetSuccess();
        if (first) {
            // The library gathers candidates from the device's network; here one made-up host
            // candidate, built from the session id, is reported only on the first local
            // description.
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            observer.onIceCandidate(new IceCandidate("data", 0, "candidate:" + session + " 1 udp 1 host"));
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        }
        checkIce();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = next(sdp.type, false);
        if (next == null) {
            sdpObserver.onSetFailure("Remote " + sdp.type.canonicalForm() + " in state " + signalingState);
            return;
        }
        remoteDescription = sdp;
        changeSignaling(next);
        Map<String, MediaStream> streams = new LinkedHashMap<String, MediaStream>();
        for (String line : sdp.description.split("\r\n")) {
            if (line.startsWith("a=stream:")) {
                String[] parts = line.substring(9).split(" ");
                MediaStream stream = new MediaStream(parts[0]);
                for (int i = 1; i < parts.length; i++) {
                    (parts[i].startsWith("audio:") ? stream.audioTracks : stream.videoTracks)
                            .add(new MediaStreamTrack(parts[i].substring(6)));
                }
                streams.put(parts[0], stream);
            }
        }
        for (MediaStream gone : getRemoteStreams()) {
            if (!streams.containsKey(gone.label())) {
                remoteStreams.remove(gone.label());
                observer.onRemoveStream(gone);
            }
        }
        for (MediaStream stream : streams.values()) {
            if (!remoteStreams.containsKey(stream.label())) {
                remoteStreams.put(stream.label(), stream);
                observer.onAddStream(stream);
            }
        }
        sdpObserver.onSetSuccess();
        checkIce();
    }

    /** False while there is no remote description to match the candidate against. */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null) {
            return false;
        }
        remoteCandidates++;
        checkIce();
        return true;
    }

    public void addStream(MediaStream stream) {
        localStreams.put(stream.label(), stream);
        observer.onRenegotiationNeeded();
    }

    public void removeStream(MediaStream stream) {
        localStreams.remove(stream.label());
        observer.onRenegotiationNeeded();
    }

    /** Caps written into the next descriptions; Integer.MAX_VALUE is no cap. */
    public void setBitrate(int maxVideoKbps, int maxAudioKbps) {
        this.maxVideoKbps = maxVideoKbps;
        this.maxAudioKbps = maxAudioKbps;
    }

    public void close() {
        if (signalingState != SignalingState.CLOSED) {
            changeSignaling(SignalingState.CLOSED);
            iceState = IceConnectionState.CLOSED;
            observer.onIceConnectionChange(iceState);
        }
    }

    /** The state a description of this type leads to, or null where it is not allowed. */
    private SignalingState next(SessionDescription.Type type, boolean local) {
        boolean offer = type == SessionDescription.Type.OFFER;
        SignalingState waiting = local == offer ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
        if (offer) {
            return signalingState == SignalingState.STABLE || signalingState == waiting ? waiting : null;
        }
        return signalingState == waiting ? SignalingState.STABLE : null;
    }

    private void changeSignaling(SignalingState state) {
        signalingState = state;
        observer.onSignalingChange(state);
    }

    private void checkIce() {
        if (iceState == IceConnectionState.NEW && localDescription != null && remoteDescription != null
                && remoteCandidates > 0 && signalingState == SignalingState.STABLE) {
            iceState = IceConnectionState.CHECKING;
            observer.onIceConnectionChange(iceState);
            iceState = IceConnectionState.CONNECTED;
            observer.onIceConnectionChange(iceState);
        }
    }

    private String description() {
        StringBuilder sdp = new StringBuilder("v=0\r\ns=" + session + "\r\na=codec:" + videoCodec + "\r\n");
        if (maxVideoKbps != Integer.MAX_VALUE) {
            sdp.append("b=AS:video:").append(maxVideoKbps).append("\r\n");
        }
        if (maxAudioKbps != Integer.MAX_VALUE) {
            sdp.append("b=AS:audio:").append(maxAudioKbps).append("\r\n");
        }
        for (MediaStream stream : localStreams.values()) {
            sdp.append("a=stream:").append(stream.label());
            for (MediaStreamTrack track : stream.audioTracks) {
                sdp.append(" audio:").append(track.id());
            }
            for (MediaStreamTrack track : stream.videoTracks) {
                sdp.append(" video:").append(track.id());
            }
            sdp.append("\r\n");
        }
        return sdp.toString();
    }
}
