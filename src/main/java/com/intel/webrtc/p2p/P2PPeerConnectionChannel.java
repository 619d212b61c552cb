/*
 * Runs one WebRTC peer connection to a single remote peer. It turns incoming signaling messages
 * into calls on the base class, and turns local events into JSON messages sent through the
 * signaling client. Publish and unpublish calls made before ICE reports CONNECTED are queued in
 * addedStreamList and removedStreamList, and checkWaitedList applies them one at a time as
 * signaling settles. Offer creation is serialized through inProgress and renegotiationNeeded under
 * statLock, so a request made during an exchange is replayed after the next STABLE state. Remote
 * streams are tracked by label and reported to the PeerClient, and an ICE disconnect starts a
 * timer that removes the connection unless it recovers.
 */
package com.intel.webrtc.p2p;

import android.os.HandlerThread;
import android.util.Log;

import com.intel.webrtc.base.ActionCallback;
import com.intel.webrtc.base.ConnectionStats;
import com.intel.webrtc.base.LocalStream;
import com.intel.webrtc.base.MediaCodec;
import com.intel.webrtc.base.PeerConnectionChannel;
import com.intel.webrtc.base.RemoteCameraStream;
import com.intel.webrtc.base.RemoteScreenStream;
import com.intel.webrtc.base.RemoteStream;
import com.intel.webrtc.base.Stream;
import com.intel.webrtc.base.WoogeenException;
import com.intel.webrtc.base.WoogeenIllegalArgumentException;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.NetworkMonitorAutoDetect;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

class P2PPeerConnectionChannel extends PeerConnectionChannel {
    /**
     * Static, so setConnectionTimeout affects every channel; the value is in milliseconds and is
     * read each time a disconnect timer is scheduled.
     */
    private static int CONNECTION_TIMEOUT = 15000;
    private static final String TAG = "WooGeen-PeerConnectionChannel";
    /**
     * Channel lifecycle state, separate from the WebRTC signaling state; publish and unpublish
     * queue their work until it is CONNECTED.
     */
    private PeerConnectionState state;
    private SignalingChannelInterface signalingClient;
    private PeerClient peer;
    /**
     * Stream whose track stats are kept when the pending getStats result arrives; it is set and
     * cleared together with statsCallback.
     */
    private Stream streamForStats = null;

    static void addIceServerInternal(PeerConnection.IceServer iceServer) {
        addIceServer(iceServer);
    }

    static void setVideoCodecInternal(MediaCodec.VideoCodec codec) {
        setVideoCodec(codec);
    }

    static void setConnectionTimeout(int connectionTimeout) {
        P2PPeerConnectionChannel.CONNECTION_TIMEOUT = connectionTimeout;
    }

    /**
     * Only real transitions are logged and acted on, so ICE reporting CONNECTED and then COMPLETED
     * notifies onChatStarted once.
     */
    void changeState(PeerConnectionState cs) {
        if (state != cs) {
            state = cs;
            Log.d(TAG, "Change state to " + cs);
            if (cs == PeerConnectionState.CONNECTED && peer != null)
                peer.onChatStarted(destId);
        }
    }

    /**
     * Stream changes requested while not CONNECTED; checkWaitedList applies them in FIFO order,
     * additions first, one per call.
     */
    private Vector<LocalStream> addedStreamList;
    private Vector<LocalStream> removedStreamList;
    /**
     * Stream most recently handed to super.publish; onSetSuccesss applies the PeerClient bitrate
     * limits to it.
     */
    private LocalStream currentLocalStream;

    /**
     * Guards the two pending lists together with the CONNECTED check in publish, unpublish and
     * checkWaitedList.
     */
    private final Object streamListLock = new Object();
    private final Object lastDisconnectLock = new Object();

    /**
     * Pending disconnect timeout, cancelled when ICE returns to CHECKING, CONNECTED or COMPLETED,
     * or when the channel closes.
     */
    private Timer timeoutTimer = null;

    private String destId;
    /**
     * Set when an offer is wanted but cannot start yet; cleared only when createOffers actually
     * starts one.
     */
    private boolean renegotiationNeeded;
    /**
     * Last signaling state reported by the peer connection; null until the first change, which
     * onRenegotiationNeededs treats like STABLE.
     */
    private PeerConnection.SignalingState signalingState;
    /**
     * Non-null while a getStats request is pending, which limits requests to one at a time.
     */
    private ActionCallback<ConnectionStats> statsCallback = null;

    /**
     * Remote streams keyed by media stream label: added in onAddStreams, removed in
     * onRemoveStreams.
     */
    private Map<String,Stream> remoteStreams = new Hashtable<String,Stream>();
    /**
     * Only the caller creates offers here; a callee asks the remote side to renegotiate instead.
     */
    private boolean isCaller = true;
    private boolean isDestFireFox = false;
    /**
     * Streams currently published to this peer, whether already applied or still queued; used to
     * reject duplicate publishes and unknown unpublishes.
     */
    private Set<LocalStream> publishedStreams;

    /**
     * True from the start of an offer until signaling next reaches STABLE.
     */
    private boolean inProgress = false;
    private final Object statLock = new Object();
    /**
     * Starts in READY with no signaling state; removedStreamList stays null until the first queued
     * unpublish.
     */
    P2PPeerConnectionChannel(PeerClient peer, SignalingChannelInterface signalingClient, String destId, boolean isCaller) {
        super();
        this.signalingClient = signalingClient;
        this.peer = peer;
        this.isCaller = isCaller;

        this.publishedStreams = new HashSet<LocalStream>();
        this.addedStreamList = new Vector<LocalStream>();
        peerConnectionThread = new HandlerThread("peerConnectionThread");
        dataChannelObserver = new PeerConnectionChannel.DataChannelObserver();
        signalingState = null;
        this.destId = destId;
        state = PeerConnectionState.READY;
        renegotiationNeeded = false;
    }

    PeerConnectionState getState() {
        return state;
    }

    /**
     * Starts an offer only when signaling is STABLE; otherwise the flag makes checkWaitedList
     * start one after the next STABLE transition.
     */
    void dispatchRenegotiation() {
        renegotiationNeeded = true;
        if (signalingState == PeerConnection.SignalingState.STABLE) {
            createOffers();
        }
    }

    /**
     * While an offer is in flight, requests only set the flag, so two requests during one exchange
     * lead to one extra offer, not two.
     */
    private void createOffers() {
        synchronized (statLock) {
            if (inProgress) {
                renegotiationNeeded = true;
            } else {
                inProgress = true;
                renegotiationNeeded = false;
                super.createOffer();
            }
        }
    }

    void setIsCaller(boolean isCaller) {
        this.isCaller = isCaller;
    }

    /**
     * The codec is set through a static setter, so the VP8 choice is not limited to this channel.
     */
    void setDestFireFox(boolean isDestFireFox) {
        this.isDestFireFox = isDestFireFox;
        if (isDestFireFox) {
            setVideoCodecInternal(MediaCodec.VideoCodec.VP8);
        }
    }


    /*-
     * "Publish" to this remote peer.
     */
    synchronized void publish(LocalStream mediaStream, ActionCallback<Void> callback) {
        // A Firefox peer takes a single stream: a second publish fails even if the first is still
        // only queued.
        if (isDestFireFox && (publishedStreams.size() != 0 || addedStreamList.size() != 0)) {
            if (null != callback) {
                callback.onFailure(new WoogeenException("Cannot publish multiple streams to a FireFox client."));
            }
            return;
        }
        if (publishedStreams.contains(mediaStream)) {
            if (null != callback) {
                callback.onFailure(new WoogeenIllegalArgumentException("Stream has been published already."));
            }
            return;
        }
        // Recorded before the CONNECTED check, so a queued stream already counts as published for
        // the duplicate and unpublish checks.
        publishedStreams.add(mediaStream);

        //If "this" is waiting for Stream add/remove.
        synchronized (streamListLock) {
            // Not yet connected: queue the change instead of touching the peer connection.
            if (state != PeerConnectionState.CONNECTED) {
                Log.d(TAG, "Add stream to localStreamList.");
                // A queued removal of the same stream is cancelled instead of queuing another add.
                if (removedStreamList == null || !removedStreamList.remove(mediaStream)) {
                    addedStreamList.add(mediaStream);
                }
                if (null != callback) {
                    callback.onSuccess(null);
                }
                return;
            }
        }

        //If "this" is just ready for handling Streams.
        currentLocalStream = mediaStream;
        // Connected: apply the stream directly and remember it for the bitrate limits set in
        // onSetSuccesss.
        super.publish(mediaStream);
        if (null != callback) {
            callback.onSuccess(null);
        }
    }

    /*-
     * "Unpublish" from this remote peer.
     */
    synchronized void unpublish(LocalStream mediaStream, ActionCallback<Void> callback) {
        // Any unpublish to a Firefox peer fails, even for a stream that was published.
        if (isDestFireFox) {
            if (null != callback) {
                callback.onFailure(new WoogeenException("Cannot unpublish when remote peer is a FireFox client."));
            }
            return;
        }
        if (!publishedStreams.contains(mediaStream)) {
            if (null != callback) {
                callback.onFailure(new WoogeenIllegalArgumentException("Stream hasn't been published yet or stream isn't for this peerclient."));
            }
            return;
        }
        //If "this" is waiting for Stream add/remove.
        synchronized (streamListLock) {
            // Queued removals run only after all queued additions, because checkWaitedList drains
            // addedStreamList first.
            if (state != PeerConnectionState.CONNECTED) {
                if (null == removedStreamList) {
                    removedStreamList = new Vector<LocalStream>();
                }
                Log.d(TAG, "add this stream to removedStreamList.");
                removedStreamList.add(mediaStream);
                if (publishedStreams.contains(mediaStream))
                    publishedStreams.remove(mediaStream);
                if (null != callback) {
                    callback.onSuccess(null);
                }
                return;
            }
        }
        //If "this" is just ready for handling Streams.
        super.unpublish(mediaStream);
        if (publishedStreams.contains(mediaStream))
            publishedStreams.remove(mediaStream);
        if (null != callback) {
            callback.onSuccess(null);
        }
    }

    // Send a message through the data channel as UTF-8 text.
    void sendData(String message) throws WoogeenException {
        // Throws rather than queuing when no data channel has yet arrived through onDataChannels.
        if (localDataChannel == null) {
            throw new WoogeenException("No data channel");
        }
        ByteBuffer buf = ByteBuffer.allocate(message.length());
        Charset charset = Charset.forName("UTF-8");
        // The message is encoded as UTF-8 bytes, and the false flag marks the buffer as text
        // rather than binary.
        buf = ByteBuffer.wrap(message.getBytes(charset));
        DataChannel.Buffer sendBuffer = new DataChannel.Buffer(buf, false);
        Log.d(TAG, "SendData");
        localDataChannel.send(sendBuffer);
    }

    /**
     * Handles the inner payload of a chat-signal: candidates or an offer/answer SDP. Empty input
     * is ignored, and a JSON error is logged and the message dropped.
     */
    void dispatchMessage(String message) {
        if (!message.equals("")) {
            try {
                // Turns escaped slashes back into plain ones before parsing, e.g. "a\/b" becomes
                // "a/b".
                JSONObject msg = new JSONObject(message.replaceAll("\\\\/", "/"));
                String message_type = msg.getString("type");
                if (message_type.equals("candidates")) {
                    IceCandidate candidate = new IceCandidate(msg.getString("sdpMid"), msg.getInt("sdpMLineIndex"), msg.getString("candidate"));
                    // hasRemote becomes true in onSetSuccesss once a remote description is in
                    // place; until then candidates are held and drained later.
                    if (hasRemote) {
                        super.addCandidate(candidate);
                    } else {
                        Log.d(TAG, "Add candidate to QueueRemoteCandidate list.");
                        if (queuedRemoteCandidates == null)
                            queuedRemoteCandidates = new Vector<IceCandidate>();
                        queuedRemoteCandidates.add(candidate);
                    }
                } else if ((message_type.equals("offer") || message_type.equals("answer"))) {
                    String sdpDescription = msg.getString("sdp");
                    // The message type maps to SessionDescription.Type by its canonical form, so
                    // "offer" and "answer" become OFFER and ANSWER.
                    SessionDescription mRemoteSDP = new SessionDescription(SessionDescription.Type.fromCanonicalForm(message_type), sdpDescription.replaceAll("\\\\/", "/"));
                    super.setRemoteDescription(mRemoteSDP);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public synchronized void close() {
        Log.d(TAG, "Dispose PeerConnectionChannel.");
        super.close();
        if (queuedRemoteCandidates != null) {
            queuedRemoteCandidates.clear();
        }
        if (addedStreamList != null) {
            addedStreamList.clear();
        }
        if (removedStreamList != null) {
            removedStreamList.clear();
        }
        if (null != timeoutTimer) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * A second request while one is pending fails at once; onPeerConnectionStatsReady clears the
     * pending request.
     */
    void getStats(Stream stream, ActionCallback<ConnectionStats> callback) {
        if (statsCallback == null) {
            statsCallback = callback;
            streamForStats = stream;
            super.getStats();
        } else {
            Log.d(TAG, "Last getStats() is still under going, please try it later");
            callback.onFailure(new WoogeenException("Last getStats() is still under going, please try it later"));
        }
    }

    @Override
    public void onConnectionTypeChanged(NetworkMonitorAutoDetect.ConnectionType newConnectionType) {

    }

    @Override
    public void onDataChannelMessage(DataChannel.Buffer data) {
        try {
            Charset charset = Charset.forName("UTF-8");
            CharsetDecoder decoder = charset.newDecoder();
            CharBuffer cb = decoder.decode(data.data.asReadOnlyBuffer());
            if (peer != null) {
                peer.onDataReceived(destId, cb.toString());
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onStateChanges() {

    }

    /**
     * Wraps each local candidate in a chat-signal envelope using the same fields that
     * dispatchMessage parses.
     */
    @Override
    public void onIceCandidates(IceCandidate candidate) {
        try {
            JSONObject msg = new JSONObject();
            msg.put("type", "candidates");
            msg.put("candidate", candidate.sdp);
            msg.put("sdpMLineIndex", candidate.sdpMLineIndex);
            msg.put("sdpMid", candidate.sdpMid);
            Log.d(TAG, "Sending candidate to " + destId);
            JSONObject data = new JSONObject();
            data.put("type", "chat-signal");
            data.put("data", msg);
            signalingClient.sendMessage(data.toString(), destId, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reaching STABLE ends the current exchange, so the next queued stream change or deferred
     * offer can start.
     */
    @Override
    public void onSignalingChanges(PeerConnection.SignalingState newState) {
        signalingState = newState;
        if (signalingState == PeerConnection.SignalingState.STABLE) {
            inProgress = false;
            checkWaitedList();
        }
    }

    @Override
    public void onIceConnectionChanges(PeerConnection.IceConnectionState newState) {
        if (newState == PeerConnection.IceConnectionState.COMPLETED
                || newState == PeerConnection.IceConnectionState.CONNECTED) {

            // CONNECTED or COMPLETED: mark the channel connected, apply one queued stream change
            // and drop any disconnect timeout.
            changeState(PeerConnectionState.CONNECTED);
            checkWaitedList();
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }

        } else if (newState == PeerConnection.IceConnectionState.CHECKING) {
            // CHECKING means ICE is retrying, so the pending disconnect timeout is dropped.
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }
        } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
            // Drop the peer connection if it does not recover within the timeout.
            timeoutTimer = new Timer();
            // After CONNECTION_TIMEOUT milliseconds (15000 by default) the PeerClient removes this
            // connection, unless the timer was cancelled first.
            timeoutTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.d(TAG, "Check disconnect timeout.");
                    if (destId != null && peer != null) {
                        peer.removePeerConnection(destId);
                    }
                }
            }, CONNECTION_TIMEOUT);
        } else if (newState == PeerConnection.IceConnectionState.CLOSED) {
            // CLOSED reports the end of the chat to the PeerClient.
            peer.onChatStopped(destId);
        } else if (newState == PeerConnection.IceConnectionState.FAILED) {
            // FAILED removes the connection only while still CONNECTING; a failure in any other
            // state is not acted on here.
            if (state == PeerConnectionState.CONNECTING) {
                if (destId != null && peer != null) {
                    peer.removePeerConnection(destId);
                }
            }
        }
    }

    @Override
    public void onIceConnectionReceivingChanges(boolean receiving) {

    }

    @Override
    public void onIceGatheringChanges(PeerConnection.IceGatheringState newState) {

    }

    @Override
    public void onAddStreams(MediaStream stream) {
        Log.d(TAG, "audio" + stream.audioTracks.size() + "  video"
                + stream.videoTracks.size());
        // A stream without exactly one audio and one video track is logged but still handled.
        if (stream.audioTracks.size() != 1 || stream.videoTracks.size() != 1) {
            Log.e(TAG, "Weird-looking stream: " + stream);
        }

        boolean hasVideo = false;
        if (!stream.videoTracks.isEmpty())
            hasVideo = true;
        boolean hasAudio = false;
        if (!stream.audioTracks.isEmpty())
            hasAudio = true;

        // Type and attributes are looked up by stream label in PeerClient tables; a label with no
        // CAMERA or SCREEN entry is dropped without any notification.
        PeerClient.StreamType type = peer.streamTypeHashtable.get(stream.label());
        JSONObject attr = peer.streamAttributesHashmap.get(stream.label());
        RemoteStream remoteStream = null;
        if (PeerClient.StreamType.CAMERA == type) {
            remoteStream = new RemoteCameraStream(stream.label(), destId, hasVideo, hasAudio);
        } else if (PeerClient.StreamType.SCREEN == type) {
            remoteStream = new RemoteScreenStream(stream.label(), destId, hasVideo, hasAudio);
        } else {
            Log.w(TAG, "Received remote stream with unknown type, from " + destId);
            return;
        }

        if (peer != null && remoteStream != null) {
            remoteStreams.put(stream.label(), remoteStream);
            ((RemoteStream) remoteStream).setMediaStream(stream);
            ((RemoteStream) remoteStream).setAttributes(convertToStreamAttr(attr));
            peer.onStreamAdded(destId, remoteStream);
        }
    }

    /**
     * Returns null when attr is null; otherwise copies each key with its string value, and a key
     * that fails to read is logged and skipped.
     */
    private HashMap<String,String> convertToStreamAttr(JSONObject attr) {
        HashMap<String, String> streamAttr = null;
        if (attr != null) {
            streamAttr = new HashMap<String, String>();
            Iterator<String> itr = attr.keys();
            while (itr.hasNext()) {
                try {
                    String key = itr.next();
                    streamAttr.put(key, attr.getString(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return streamAttr;
    }

    @Override
    public void onRemoveStreams(MediaStream stream) {
        if (peer != null
                && remoteStreams.containsKey(stream.label())) {
            RemoteStream remoteStream = (RemoteStream) remoteStreams.get(stream.label());
            ((RemoteStream)remoteStream).setMediaStream(null);
            peer.onStreamRemoved(destId, remoteStream);
        }
        remoteStreams.remove(stream.label());
    }

    @Override
    public void onDataChannels(DataChannel dc) {
        if (localDataChannel == null) {
            localDataChannel = dc;
            localDataChannel.registerObserver(dataChannelObserver);
        } else {
            dc.registerObserver(dataChannelObserver);
        }
    }

    @Override
    public void onRenegotiationNeededs() {
        if (!isCaller) {
            try {
                JSONObject data = new JSONObject();
                data.put("type", "chat-negotiation-needed");
                signalingClient.sendMessage(data.toString(), destId, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            renegotiationNeeded = true;
            if (signalingState == null || signalingState == PeerConnection.SignalingState.STABLE) {
                createOffers();
            }
        }
    }

    @Override
    public void onCreateSuccesss(SessionDescription sdp) {
        try {
            JSONObject jsonSDP = new JSONObject();
            jsonSDP.put("type", sdp.type.canonicalForm());
            jsonSDP.put("sdp", sdp.description);
            super.setLocalDescription(sdp);

            JSONObject data = new JSONObject();
            data.put("type", "chat-signal");
            data.put("data", jsonSDP);

            this.signalingClient.sendMessage(data.toString(), destId, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSetSuccesss() {
        // The peer connection may already be closed when this callback arrives.
        if (peerConnection == null) {
            Log.d(TAG, "If it runs into here, it means that the peerconnection is closed before it finishes building.");
            return;
        }

        // With a remote offer set, or the exchange complete, held candidates are flushed and later
        // candidates go straight to the peer connection.
        if (signalingState == PeerConnection.SignalingState.HAVE_REMOTE_OFFER
                || signalingState == PeerConnection.SignalingState.STABLE) {
            if (queuedRemoteCandidates != null && queuedRemoteCandidates.size() > 0) {
                super.drainRemoteCandidate();
            }
            hasRemote = true;
            // Once connected, a completed exchange lets the next queued stream change proceed.
            if (signalingState == PeerConnection.SignalingState.STABLE
                && state == PeerConnectionState.CONNECTED) {
                checkWaitedList();
            }
        }

        // CONNECTING with no local description means a remote offer was just set, so the callee
        // answers it.
        if (state == PeerConnectionState.CONNECTING && peerConnection.getLocalDescription() == null) {
            super.createAnswer();
        } else {
            // Applies the PeerClient bitrate caps once a local offer is in place and at least one
            // stream is published.
            if (signalingState == PeerConnection.SignalingState.HAVE_LOCAL_OFFER && publishedStreams.size() != 0) {
                setMaxBitrate(currentLocalStream, peer.getMaxVideoBw(), peer.getMaxAudioBw());
            }

            // A new remote offer after connection is answered here.
            if (state == PeerConnectionState.CONNECTED
                && signalingState == PeerConnection.SignalingState.HAVE_REMOTE_OFFER) {
                super.createAnswer();
            }
        }
    }

    @Override
    public void onCreateFailures() {
        try {
            JSONObject msg = new JSONObject();
            msg.put("type", "chat-closed");
            signalingClient.sendMessage(msg.toString(), destId, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        changeState(PeerConnectionState.READY);
    }

    @Override
    public void onSetFailures() {
        try {
            JSONObject msg = new JSONObject();
            msg.put("type", "chat-closed");
            signalingClient.sendMessage(msg.toString(), destId, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        changeState(PeerConnectionState.READY);
    }

    @Override
    public void onBufferedAmountChanges(long previousAmount) {

    }

    /**
     * Applies at most one queued stream change per call, additions before removals. For example,
     * two adds and one removal need three calls. Only when both queues are empty does a deferred
     * offer start.
     */
    private void checkWaitedList() {
        synchronized (streamListLock) {
            if (addedStreamList != null && addedStreamList.size() > 0) {
                Log.d(TAG, "Drain localStream to peer connection.");
                currentLocalStream = addedStreamList.get(0);
                super.publish(addedStreamList.get(0));
                addedStreamList.remove(0);

                return;
            } else if (removedStreamList != null && removedStreamList.size() > 0) {
                Log.d(TAG, "Drain the stream from the peer connection.");
                super.unpublish(removedStreamList.get(0));
                removedStreamList.remove(0);
                return;
            }
        }

        if (renegotiationNeeded) {
            // A callee never creates offers, so a pending flag on a callee is treated as an error.
            if (!isCaller) {
                throw new RuntimeException("Wrong renegotiationNeeded state for a callee.");
            }
            createOffers();
        }
    }

    @Override
    public void onPeerConnectionStatsReady(ConnectionStats connectionStats) {
        if (statsCallback == null) {
            Log.d(TAG, "There is no statsCallback to get StatsReport");
        } else {
            if (connectionStats == null) {
                statsCallback.onFailure(new WoogeenException("Failed to get statistic data."));
            } else {
                boolean hasVideo = false;
                boolean hasAudio = false;
                // Keeps only track stats matching the stream's first video and first audio track
                // ids; without a media stream, all stats are returned unfiltered.
                if (streamForStats != null
                    && streamForStats.getMediaStream() != null) {
                    if (!streamForStats.getMediaStream().videoTracks.isEmpty())
                        hasVideo = true;
                    if (!streamForStats.getMediaStream().audioTracks.isEmpty())
                        hasAudio = true;
                    // Keep only the track stats that belong to the requested stream.
                    int i = 0;
                    // The index advances only when an entry is kept, because a removal shifts
                    // later items down: removing index 2 of 5 moves the old index 3 to index 2.
                    while (i < connectionStats.mediaTracksStatsList.size()) {
                        ConnectionStats.MediaTrackStats mediaTrackStats = connectionStats.mediaTracksStatsList.get(i);
                        if (mediaTrackStats instanceof ConnectionStats.VideoSenderMediaTrackStats ||
                                mediaTrackStats instanceof ConnectionStats.VideoReceiverMediaTrackStats) {
                            if (!hasVideo
                                || !mediaTrackStats.trackId.equals(streamForStats.getMediaStream().videoTracks.get(0).id())) {
                                connectionStats.mediaTracksStatsList.remove(i);
                                continue;
                            }
                        } else if (mediaTrackStats instanceof ConnectionStats.AudioSenderMediaTrackStats ||
                                mediaTrackStats instanceof ConnectionStats.AudioReceiverMediaTrackStats) {
                            if (!hasAudio
                                || !mediaTrackStats.trackId.equals(streamForStats.getMediaStream().audioTracks.get(0).id())) {
                                connectionStats.mediaTracksStatsList.remove(i);
                                continue;
                            }
                        }
                        i++;
                    }
                }

                statsCallback.onSuccess(connectionStats);
            }
            statsCallback = null;
            streamForStats = null;
        }
    }

    /**
     * READY, CONNECTING and CONNECTED are the only values this class reads or sets.
     */
    enum PeerConnectionState {
        READY, OFFERED, PENDING, MATCHED, CONNECTING, CONNECTED
    }
}
