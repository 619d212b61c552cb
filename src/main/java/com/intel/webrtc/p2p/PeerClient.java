/*
 * Runs peer-to-peer chats over a signaling channel. It connects to the signaling server and keeps
 * one P2PPeerConnectionChannel per remote peer ID in a hashtable. It drives an invitation
 * handshake (chat-invitation, chat-accepted, chat-denied, chat-closed) before media and data can
 * flow. Incoming signaling text enters through onMessage, which routes chat-signal payloads to the
 * peer's channel, stream-type payloads into the stream type and attribute tables, and all other
 * types to the handshake logic in dispatchPeerMessage. Public operations report failures through
 * their ActionCallback instead of throwing, and observer events are posted to a private
 * HandlerThread, so listeners run there in posting order.
 */
package com.intel.webrtc.p2p;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.intel.webrtc.base.ActionCallback;
import com.intel.webrtc.base.ConnectionStats;
import com.intel.webrtc.base.LocalScreenStream;
import com.intel.webrtc.base.LocalStream;
import com.intel.webrtc.base.RemoteStream;
import com.intel.webrtc.base.Stream;
import com.intel.webrtc.base.WoogeenConst;
import com.intel.webrtc.base.WoogeenException;
import com.intel.webrtc.base.WoogeenIllegalArgumentException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

/**
 * The <code>PeerClient</code> class represents a client that will be able to communicate with
 * another <code>PeerClient</code> in a peer-to-peer connection.
 *
 */
public final class PeerClient implements SignalingChannelInterface.SignalingChannelObserver {

    /**
     * Used as the log tag and also as the name of the event HandlerThread created in the
     * constructor.
     */
    private static final String TAG = "WooGeen-PeerClient";

    /**
     * Video bandwidth cap exposed through getMaxVideoBw. It stays Integer.MAX_VALUE until publish
     * is called with PublishOptions. It is one value for the whole client, so the options of the
     * most recent such publish apply to every peer.
     */
    private int maxVideoBw = Integer.MAX_VALUE;

    /**
     * Audio counterpart of maxVideoBw, with the same default and the same client-wide overwrite on
     * publish with PublishOptions.
     */
    private int maxAudioBw = Integer.MAX_VALUE;

    /**
     * Set once in the constructor, which immediately calls addObserver on it. A null channel
     * therefore fails at construction, even though later methods still check for null before
     * sending.
     */
    private SignalingChannelInterface signalingClient;

    /**
     * Client-level signaling state, changed only through changeState. Starts DISCONNECTED, becomes
     * CONNECTING and then CONNECTED in connect, and returns to DISCONNECTED on connect failure,
     * disconnect, or onServerDisconnected.
     */
    private PeerClientState peerState = PeerClientState.DISCONNECTED;

    /**
     * Maps a remote peer ID to its channel. invite creates an entry in OFFERED and an incoming
     * chat-invitation creates one in PENDING. Entries are removed by stop, deny, a received denial
     * or chat-closed, a failed invitation send, removePeerConnection and stopAll. Each Hashtable
     * call is synchronized on its own, but a containsKey followed by get is not one atomic step.
     */
    private Hashtable<String, P2PPeerConnectionChannel> peerConnectionChannelsHashTable = new Hashtable<String, P2PPeerConnectionChannel>();

    /**
     * Stream name to camera or screen kind, filled from the remote side's stream-type messages by
     * dispatchStreamInfo. It has package access so other classes in the package can look up
     * incoming streams. Nothing in this class removes entries.
     */
    Hashtable<String, StreamType> streamTypeHashtable = new Hashtable<String, StreamType>();

    /**
     * Stream name to the attributes JSON announced by the remote side, or null when the sender
     * sent none. It has the same lifecycle as streamTypeHashtable.
     */
    HashMap<String, JSONObject> streamAttributesHashmap = new HashMap<String, JSONObject>();

    // Provides an interface for events sent from PeerClient, a peer-to-peer client.
    public interface PeerClientObserver {
        /**
         * Called when the current user is invited by a remote peer,
         *
         * @param peerId The peer ID of the inviting peer.
         */
        public void onInvited(String peerId);

        /**
         * Called when the current user is denied by the remote peer.
         *
         * @param peerId The peer ID of the peer rejecting the current user.
         */
        public void onDenied(String peerId);

        /**
         * Called when then remote peer indicates that it is ready for a P2P connection.
         *
         * @param peerId The peer ID of the remote peer.
         */
        public void onAccepted(String peerId);

        /**
         * Called when a P2P connection is established.
         *
         * @param peerId The peer ID of the peer in the P2P connection.
         */
        public void onChatStarted(String peerId);

        /**
         * Called when a P2P connection is ended.
         *
         * @param peerId The peer ID of the peer in the P2P connection.
         */
        public void onChatStopped(String peerId);

        /**
         * Called when data is received.
         *
         * @param peerId The peer ID of the sender.
         * @param message The received message.
         */
        public void onDataReceived(String peerId, String message);

        /**
         * Called when a remote stream is added, indicating that the remote side has called Publish.
         *
         * @param stream The remote stream to add. {@link RemoteStream}
         */
        public void onStreamAdded(RemoteStream stream);

        /**
         * Called when a remote stream is removed, indicating that the remote side has called UnPublish.
         *
         * @param stream The remote stream to remove. {@link RemoteStream}
         */
        public void onStreamRemoved(RemoteStream stream);

        /**
         * Called when the signaling server is disconnected.
         */
        public void onServerDisconnected();
    }

    /**
     * Observers are notified in the order they were added. Adding the same observer twice delivers
     * each event to it twice, and remove drops only one occurrence.
     */
    private List<PeerClientObserver> peerObservers = Collections
            .synchronizedList(new ArrayList<PeerClientObserver>());

    /**
     * Every observer event is posted to the handler bound to this thread's looper. Callbacks
     * therefore run on this thread, never on the thread that received the signaling message, and
     * in the order they were posted.
     */
    private HandlerThread handlerThread;
    private Handler handler;
    /**
     * Own user ID, taken from the "uid" field of the connect result and null before that. invite
     * uses it to refuse self-invitation, and dispatchPeerMessage uses it for the
     * crossing-invitation tie-break.
     */
    String selfId;

    /**
     * Kind of a remote stream, decoded from the "camera" or "screen" strings that sendStreamInfo
     * writes on the sending side.
     */
    enum StreamType {
        CAMERA, SCREEN
    }

    // Represents the current state of a PeerClient.
    enum PeerClientState {
        /**
         * CONNECTING lasts from the start of connect until the signaling callback reports success
         * or failure.
         */
        CONNECTED, CONNECTING, DISCONNECTED
    }

    /**
     * Creates a {@link PeerClient} with the given configuration and signaling channel.
     *
     * @param configuration The options used to configure the {@link PeerClient}
     * @param signaling A client for communicating with the signaling server. {@link SignalingChannelInterface}
     */
    public PeerClient(PeerClientConfiguration configuration, SignalingChannelInterface signaling) {
        this.signalingClient = signaling;
        // Registers for signaling events first, so onMessage and onServerDisconnected can reach
        // this client from then on.
        this.signalingClient.addObserver(this);
        // The thread must be started before getLooper is called, because the Handler below is
        // bound to that looper and all observer events run on it.
        this.handlerThread = new HandlerThread(TAG);
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
        // Configuration comes last. It writes static settings on P2PPeerConnectionChannel, so
        // those settings are shared by every PeerClient in the process.
        this.configure(configuration);
    }

    /**
     * Configure a {@link PeerClient} with specified configuration.
     *
     * @param configuration The configuration used to configure the {@link PeerClient}.
     */
    private void configure(PeerClientConfiguration configuration) {
        if (configuration == null) {
            // A null configuration is replaced by a default PeerClientConfiguration, so the static
            // setters below always receive values.
            configuration = new PeerClientConfiguration();
        }
        // Codec and timeout are static, so constructing a second PeerClient replaces them for
        // channels of the first client too.
        P2PPeerConnectionChannel.setVideoCodecInternal(configuration.getVideoCodec());
        P2PPeerConnectionChannel.setConnectionTimeout(configuration.getConnectionTimeout());
        // Each ICE server in the configuration is passed one at a time to the static
        // addIceServerInternal. An empty list adds nothing.
        List<PeerConnection.IceServer> iceServers = configuration.getIceServers();
        Iterator<PeerConnection.IceServer> iter = iceServers.iterator();
        while (iter.hasNext()) {
            P2PPeerConnectionChannel.addIceServerInternal(iter.next());
        }
    }

    /**
     * Adds a {@link PeerClientObserver} to this {@link PeerClient}.
     *
     * @param observer The {@link PeerClientObserver} to add.
     */
    public void addObserver(PeerClientObserver observer) {
        peerObservers.add(observer);
    }

    /**
     * Removes a {@link PeerClientObserver} from this {@link PeerClient}.
     *
     * @param observer The {@link PeerClientObserver} to remove.
     */
    public void removeObserver(PeerClientObserver observer) {
        peerObservers.remove(observer);
    }

    /**
     * Connects the {@link PeerClient} to the signaling server.
     *
     * @param callback If this connection is successful, the connection result is returned as a String.
     */
    synchronized public void connect(final String token, final ActionCallback<String> callback) {
        // connect is accepted only from DISCONNECTED. A second call made while the first is still
        // CONNECTING fails with P2P_CLIENT_INVALID_STATE.
        if (this.peerState != PeerClientState.DISCONNECTED) {
            if (callback != null) {
                callback.onFailure(new WoogeenP2PException(
                        "PeerClient is connected or connecting to a signaling server.",
                        WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
            }
            return;
        }
        // A null or empty token fails before any state change, so the client stays DISCONNECTED
        // and connect can be called again.
        if (token == null || token.equals("")) {
            if (callback != null) {
                callback.onFailure(new WoogeenIllegalArgumentException("Token is invalid."));
            }
            return;
        }
        if (this.signalingClient == null) {
            if (callback != null) {
                callback.onFailure(new WoogeenIllegalArgumentException(
                        "Signaling channel is invalid."));
            }
            return;
        }
        // The state moves to CONNECTING before the asynchronous call. Together with the
        // synchronized method, this makes concurrent connect calls hit the state check above.
        changeState(PeerClientState.CONNECTING);
        this.signalingClient.connect(token, new ActionCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The server's connect result is JSON whose "uid" becomes selfId, which invite()
                // and the invitation tie-break compare against. selfId is set before the state
                // becomes CONNECTED and before the caller's onSuccess runs.
                try {
                    JSONObject wsMsg = new JSONObject(result);
                    selfId = wsMsg.getString("uid");
                } catch (JSONException e) {
                    // If the result is not JSON or has no "uid", only the stack trace is printed
                    // and selfId keeps its previous value, which is null on the first connect. The
                    // state still becomes CONNECTED below.
                    e.printStackTrace();
                }
                changeState(PeerClientState.CONNECTED);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(WoogeenException e) {
                // Returning to DISCONNECTED on failure lets the caller retry connect.
                changeState(PeerClientState.DISCONNECTED);
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * Disconnects the {@link PeerClient} from the signaling server.
     *
     * @param callback If this disconnection is successful, the result parameter is null.
     */
    synchronized public void disconnect(final ActionCallback<Void> callback) {
        // Disconnecting while already DISCONNECTED fails. CONNECTING is allowed through, so an
        // in-progress connect can be abandoned.
        if (this.peerState == PeerClientState.DISCONNECTED) {
                if (callback != null) {
                    callback.onFailure(new WoogeenP2PException(
                            "PeerClient haven't connect to a signaling server.",
                            WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
                }
                return;
        }
        android.util.Log.d(TAG, "Disconnect.");
        // All peers are sent chat-closed and their channels closed before the signaling link
        // itself is torn down, while messages can still be delivered.
        stopAll();
        if (this.signalingClient == null){
            callback.onFailure(new WoogeenP2PException(
                    "PeerClient haven't connect to a signaling server.",
                    WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
            // Without a signaling channel, the state is forced to DISCONNECTED locally after the
            // failure is reported.
            changeState(PeerClientState.DISCONNECTED);
            return;
        }else
            this.signalingClient.disconnect(new ActionCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    // The state becomes DISCONNECTED only after the signaling layer confirms. On
                    // failure the state is left unchanged, although every channel has already been
                    // closed by stopAll.
                    changeState(PeerClientState.DISCONNECTED);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                }

                @Override
                public void onFailure(WoogeenException e) {
                    if (callback != null) {
                        callback.onFailure(e);
                    }
                }
            });
    }

    /**
     * This method is used to invite a remote peer to a peer-to-peer call.
     * @param peerId Peer ID of a remote peer.
     * @param callback If setting up the invitation is successful, the result parameter is null.
     */
    public void invite(final String peerId, final ActionCallback<Void> callback) {

        android.util.Log.d(TAG, "Invite " + peerId);
        // invite needs a fully CONNECTED client, which is stricter than accept, deny, publish and
        // send. Those only reject DISCONNECTED.
        if (this.peerState != PeerClientState.CONNECTED) {
                if (callback != null) {
                    callback.onFailure(new WoogeenP2PException(
                            "PeerClient haven't connect to a signaling server.",
                            WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
                }
                return;
        }
        if (peerId == null || peerId.equals("")) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException("Peer ID is invalid."));
                }
                return;
        }
        // Compared against selfId from the connect result. If selfId is still null, no peer ID can
        // match here.
        if (peerId.equals(this.selfId)) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException("Cannot invite yourself."));
                }
                return;
        }
        // An existing entry decides the outcome. In MATCHED, CONNECTING or CONNECTED the
        // invitation fails as a duplicate. In PENDING the remote side has already invited us, and
        // accept is expected instead. In any other state, such as OFFERED or READY, the old
        // channel is closed and replaced, so inviting an unanswered peer again restarts the offer.
        if (this.peerConnectionChannelsHashTable.containsKey(peerId)) {
                P2PPeerConnectionChannel pcc = peerConnectionChannelsHashTable.get(peerId);
                if (pcc.getState() == P2PPeerConnectionChannel.PeerConnectionState.MATCHED
                        || pcc.getState() == P2PPeerConnectionChannel.PeerConnectionState.CONNECTING
                        || pcc.getState() == P2PPeerConnectionChannel.PeerConnectionState.CONNECTED) {
                    if (callback != null) {
                        callback.onFailure(new WoogeenIllegalArgumentException(
                                "Peer ID is already invited"));
                    }
                    return;
                } else if (pcc.getState() == P2PPeerConnectionChannel.PeerConnectionState.PENDING) {
                    if (callback != null) {
                        callback.onFailure(new WoogeenP2PException(
                                "Cannot send invitation when peer client got invitation already.",
                                WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
                    }
                    return;
                } else {
                    pcc.close();
                    peerConnectionChannelsHashTable.remove(peerId);
                }
        }

        // The fourth argument is true here and false for an incoming invitation in
        // dispatchPeerMessage, matching the setIsCaller values used in the tie-break there.
        final P2PPeerConnectionChannel peerConnectionChannel = new P2PPeerConnectionChannel(this,
                this.signalingClient, peerId, true);
        // The channel is stored as OFFERED before anything is sent. A reply chat-accepted or
        // chat-denied, or a crossing chat-invitation, then finds it in the table in the state
        // dispatchPeerMessage expects.
        peerConnectionChannel.changeState(P2PPeerConnectionChannel.PeerConnectionState.OFFERED);
        this.peerConnectionChannelsHashTable.put(peerId, peerConnectionChannel);
        if (this.signalingClient == null) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException(
                            "Signaling channel is invalid."));
                }
                return;
        }

        // chat-closed is sent first, without a callback, so the remote side drops any leftover
        // channel for this client. If the remote has itself just offered, that side ignores
        // chat-closed while OFFERED and falls through to the invitation tie-break instead.
        try {
            JSONObject disconnectMsg = new JSONObject();
            disconnectMsg.put("type", "chat-closed");
            this.signalingClient.sendMessage(disconnectMsg.toString(), peerId, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Success only means the signaling layer delivered the invitation. Acceptance arrives
        // later as chat-accepted, handled in dispatchPeerMessage, and then reaches observers as
        // onAccepted. On failure the OFFERED channel is closed and removed, so the peer can be
        // invited again.
        ActionCallback<Void> msgCallback = new ActionCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(WoogeenException e) {
                peerConnectionChannel.close();
                peerConnectionChannelsHashTable.remove(peerId);
                if (callback != null) {
                    callback.onFailure(new WoogeenP2PException("Target user is unreachable.",
                            WoogeenP2PException.Code.P2P_MESSAGING_TARGET_UNREACHABLE));
                }
            }
        };
        try {
            JSONObject invitationMsg = new JSONObject();
            invitationMsg.put("type", "chat-invitation");
            // The user agent string is parsed as JSON and sent as "ua". The receiver reads
            // ua.runtime.name from it to set its FireFox flag for this peer.
            invitationMsg.put("ua", new JSONObject(WoogeenConst.userAgent));
            this.signalingClient.sendMessage(invitationMsg.toString(), peerId, msgCallback);
        } catch (JSONException e) {
            callback.onFailure(new WoogeenException(e.getLocalizedMessage()));
        }
    }

    /**
     * Stops any publishing peer-to-peer connection session.
     *
     * @param peerId Peer ID of a remote peer.
     * @param callback If stopping the connection is successful, the result parameter is null.
     */
    public void stop(String peerId, ActionCallback<Void> callback) {
        // Like invite, stop requires a fully CONNECTED client.
        if (this.peerState != PeerClientState.CONNECTED) {
                if (callback != null) {
                    callback.onFailure(new WoogeenP2PException(
                            "PeerClient haven't connect to a signaling server.",
                            WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
                }
                return;
        }
        if (peerId == null || peerId.equals("")) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException("Peer ID is invalid."));
                }
                return;
        }
        if (!this.peerConnectionChannelsHashTable.containsKey(peerId)) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException("Invalid Peer ID."));
                }
                return;
        }
            P2PPeerConnectionChannel peerConnectionChannel = this.peerConnectionChannelsHashTable
                    .get(peerId);
            // Hashtable never holds null values, so null here means the entry disappeared between
            // containsKey and get. That case is reported as an already completed stop.
            if (peerConnectionChannel == null) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
                return;
            }
            // A channel in READY cannot be stopped this way and is left untouched.
            if (peerConnectionChannel.getState() == P2PPeerConnectionChannel.PeerConnectionState.READY) {
                if (callback != null) {
                    callback.onFailure(new WoogeenP2PException(
                            "Another PeerClient haven't connect to me before stop!",
                            WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
                }
                return;
            }
            if (this.signalingClient == null) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException(
                            "Signaling channel is invalid."));
                }
                return;
            }

            // chat-closed is sent to the peer and its delivery result is only logged. The local
            // channel is closed and removed below whether or not the message arrives.
            try {
                ActionCallback<Void> msgCallback = new ActionCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        android.util.Log.d(TAG, "SendMessage successfully");
                    }

                    @Override
                    public void onFailure(WoogeenException e) {
                        android.util.Log.d(TAG, "SendMessage failed");
                    }
                };
                JSONObject stopMsg = new JSONObject();
                stopMsg.put("type", "chat-closed");
                this.signalingClient.sendMessage(stopMsg.toString(), peerId, msgCallback);
            } catch (JSONException e) {
                if (callback != null) {
                    callback.onFailure(new WoogeenException(e.getLocalizedMessage()));
                }
                return;
            }
            peerConnectionChannel.close();
            peerConnectionChannelsHashTable.remove(peerId);
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
    }

    /**
     * This method is used to accept a peer-to-peer invitation from a remote peer.
     * @param peerId Peer ID of a remote peer.
     * @param callback If the acceptance or rejection is successful, the result parameter is null.
     */
    public void accept(String peerId, ActionCallback<Void> callback) {
        // accept only rejects DISCONNECTED, so it can run while the client is still CONNECTING.
        if (this.peerState == PeerClientState.DISCONNECTED) {
                if (callback != null) {
                    callback.onFailure(new WoogeenP2PException(
                            "PeerClient haven't connect to a signaling server.",
                            WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
                }
                return;
        }
        if (peerId == null || peerId.equals("")) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException("Invalid Peer ID."));
                }
                return;
        }

        android.util.Log.d(TAG, "Accept " + peerId);
        if (this.peerConnectionChannelsHashTable.containsKey(peerId)) {
            final P2PPeerConnectionChannel peerConnectionChannel = this.peerConnectionChannelsHashTable
                    .get(peerId);
            // A null value here means the entry was removed after containsKey. The method then
            // returns without invoking the callback.
            if (peerConnectionChannel == null) {
                return;
            }
            // Only an invitation received from this peer, which left the channel PENDING, can be
            // accepted.
            if (peerConnectionChannel.getState() != P2PPeerConnectionChannel.PeerConnectionState.PENDING) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException("Invalid Peer ID."));
                }
                return;
            }

            // The channel moves to MATCHED before the signaling check and the send. It stays
            // MATCHED even if either of those fails below.
            peerConnectionChannel.changeState(P2PPeerConnectionChannel.PeerConnectionState.MATCHED);
            if (this.signalingClient == null) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException(
                            "Signaling channel is invalid."));
                }
                return;
            }

            // chat-accepted carries the user agent. The inviter, whose channel is OFFERED, moves
            // it to MATCHED and calls onAccepted on its channel and observers.
            try {
                JSONObject acceptMsg = new JSONObject();
                acceptMsg.put("type", "chat-accepted");
                acceptMsg.put("ua", new JSONObject(WoogeenConst.userAgent));
                ActionCallback<Void> msgCallback = new ActionCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        android.util.Log.d(TAG, "SendMessage Accept successfully");
                    }

                    @Override
                    public void onFailure(WoogeenException e) {
                        android.util.Log.d(TAG, "SendMessage Accept failed");
                    }
                };
                this.signalingClient.sendMessage(acceptMsg.toString(), peerId, msgCallback);
            } catch (JSONException e) {
                if (callback != null) {
                    callback.onFailure(new WoogeenException(e.getLocalizedMessage()));
                }
                return;
            }
            // Success is reported once the message is handed to the signaling layer. The delivery
            // outcome is only logged.
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else {
            if (callback != null) {
                callback.onFailure(new WoogeenIllegalArgumentException("Invalid Peer ID."));
            }
        }
    }

    /**
     * This method is used to reject a peer-to-peer invitation from a remote peer.
     */
    public void deny(String peerId, ActionCallback<Void> callback) {
        if (this.peerState == PeerClientState.DISCONNECTED) {
                if (callback != null) {
                    callback.onFailure(new WoogeenP2PException(
                            "PeerClient haven't connect to a signaling server.",
                            WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
                }
                return;
        }
        if (peerId == null || peerId.equals("")) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException("Peer ID is invalid."));
                }
                return;
        }

        android.util.Log.d(TAG, "Deny peer:" + peerId);
        // As with accept, only a PENDING channel created by an incoming invitation can be denied.
        if (this.peerConnectionChannelsHashTable.containsKey(peerId)) {
            final P2PPeerConnectionChannel peerConnectionChannel = this.peerConnectionChannelsHashTable
                    .get(peerId);
            if (peerConnectionChannel
                    .getState() != P2PPeerConnectionChannel.PeerConnectionState.PENDING) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException("Invalid Peer ID."));
                }
                return;
            }
            if (this.signalingClient == null) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException(
                            "Signaling Channel is invalid."));
                }
                return;
            }
            // The inviter receives chat-denied while OFFERED, closes its channel and reports
            // onDenied to its observers.
            try {
                JSONObject rejectMsg = new JSONObject();
                rejectMsg.put("type", "chat-denied");
                ActionCallback<Void> msgCallback = new ActionCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        android.util.Log.d(TAG, "SendMessage successfully");
                    }

                    @Override
                    public void onFailure(WoogeenException e) {
                        android.util.Log.d(TAG, "SendMessage failed");
                    }
                };
                this.signalingClient.sendMessage(rejectMsg.toString(), peerId, msgCallback);
            } catch (JSONException e) {
                if (callback != null) {
                    callback.onFailure(new WoogeenException(e.getLocalizedMessage()));
                }
                return;
            }
            // The PENDING entry is removed from the table without calling close on the channel,
            // unlike stop.
            this.peerConnectionChannelsHashTable.remove(peerId);
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else {
            if (callback != null) {
                callback.onFailure(new WoogeenIllegalArgumentException("Invalid Peer ID."));
            }
        }
    }

    /**
     * This method is used to publish a stream to a remote peer, if a connection is established.
     * @param stream {@link LocalStream}
     * @param peerId Peer ID of a remote peer.
     * @param publishOptions {@link PublishOptions}
     * @param callback If the publishing is successful, the result parameter is null.
     */
    public void publish(LocalStream stream, String peerId, PublishOptions publishOptions,
            ActionCallback<Void> callback) {
        // The bandwidth caps are stored before the other overload checks state or arguments. They
        // are kept even if that publish is rejected, and they apply client-wide.
        if (publishOptions != null) {
            this.maxVideoBw = publishOptions.getMaximumVideoBandwidth();
            this.maxAudioBw = publishOptions.getMaximumAudioBandwidth();
        }
        this.publish(stream, peerId, callback);
    }

    /**
     * This method is used to publish a stream to a remote peer, if a connection is established.
     * @param stream {@link LocalStream}
     * @param peerId Peer ID of a remote peer.
     * @param callback If the publishing is successful, the result parameter is null.
     */
    public void publish(LocalStream stream, String peerId, ActionCallback<Void> callback) {
        // publish rejects only DISCONNECTED at the client level. The per-peer check below is
        // stricter.
        if (this.peerState == PeerClientState.DISCONNECTED) {
                if (callback != null) {
                    callback.onFailure(new WoogeenP2PException(
                            "PeerClient haven't connect to a signaling server.",
                            WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
                }
                return;
        }
        // A stream without a MediaStream is rejected along with null or empty peer IDs.
        if (stream == null || stream.getMediaStream() == null || peerId == null
                || peerId.equals("")) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException(
                            "Peer ID or stream is invalid."));
                }
                return;
        }

        android.util.Log.d(TAG, "Publish stream");
        if (this.peerConnectionChannelsHashTable.containsKey(peerId)) {
            P2PPeerConnectionChannel peerConnectionChannel = this.peerConnectionChannelsHashTable
                    .get(peerId);
            // Media can only be added once the peer channel has reached CONNECTED.
            if (peerConnectionChannel
                    .getState() != P2PPeerConnectionChannel.PeerConnectionState.CONNECTED) {
                if (callback != null) {
                    callback.onFailure(new WoogeenP2PException(
                            "Another PeerClient haven't connect to me before publish stream!",
                            WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
                }
                return;
            }
            // The stream-type message goes out on the signaling channel before the channel starts
            // publishing. The remote side can then record the stream's kind and attributes under
            // its name.
            sendStreamInfo(stream, peerId);
            peerConnectionChannel.publish(stream, callback);
        } else {
            if (callback != null) {
                callback.onFailure(new WoogeenIllegalArgumentException(
                        "Connection to remote Peer is not established."));
            }
        }
    }

    /**
     * This method is used to stop publishing a stream.
     * @param stream {@link LocalStream}
     * @param peerId Peer ID of a remote peer.
     * @param callback If unpublishing is successful, the result parameter is null.
     */
    public void unpublish(LocalStream stream, String peerId, ActionCallback<Void> callback) {
        // unpublish has the same client-level and argument checks as publish, but sends no
        // stream-type message.
        if (this.peerState == PeerClientState.DISCONNECTED) {
                if (callback != null) {
                    callback.onFailure(new WoogeenP2PException(
                            "PeerClient haven't connect to a signaling server.",
                            WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
                }
                return;
        }
        if (stream == null || stream.getMediaStream() == null || peerId == null
                || peerId.equals("")) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException(
                            "Invalid Stream or Peer ID."));
                }
                return;
        }

        android.util.Log.d(TAG, "Un-Publish peerId:" + peerId);
        if (this.peerConnectionChannelsHashTable.containsKey(peerId)) {
            P2PPeerConnectionChannel peerConnectionChannel = this.peerConnectionChannelsHashTable
                    .get(peerId);
            // If the channel is not CONNECTED, the failure is reported and nothing else happens.
            if(peerConnectionChannel.getState() != P2PPeerConnectionChannel.PeerConnectionState.CONNECTED) {
                if (callback != null) {
                    callback.onFailure(new WoogeenP2PException(
                            "Another PeerClient haven't connect to me before unpublish stream!",
                            WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
                }
            } else {
                peerConnectionChannel.unpublish(stream, callback);
            }
        } else {
            if (callback != null) {
                callback.onFailure(new WoogeenIllegalArgumentException("Invalid Peer ID."));
            }
        }
    }

    /**
     * This method is used to get a connection statistics.
     * @param peerId Peer ID of a remote peer.
     * @param callback If acquiring the statistics is successful, the result parameter contains statistics of the current connection to the remote peer.
     */
    public void getConnectionStats(String peerId, final ActionCallback<ConnectionStats> callback) {
        // A null stream is passed through, so getStats decides what statistics to collect without
        // a specific stream.
        this.getConnectionStats(peerId,null, callback);
    }

    public void getConnectionStats(String peerId, Stream stream,
            final ActionCallback<ConnectionStats> callback) {
        // Only null is rejected here. An empty or unknown peer ID fails the table lookup below
        // with "peerId is invalid.".
        if (peerId == null) {
            if (callback != null)
                callback.onFailure(new WoogeenException("Invalid peerId"));
            return;
        } else {
            P2PPeerConnectionChannel peerConnectionChannel = peerConnectionChannelsHashTable
                    .get(peerId);
            if (peerConnectionChannel != null) {
                peerConnectionChannel.getStats(stream,callback);
            } else if (callback != null) {
                callback.onFailure(new WoogeenException("peerId is invalid."));
            }
        }
    }

    public void getAudioLevels(String peerId,
            final ActionCallback<ConnectionStats.AudioLevels> callback) {

        // Wraps getConnectionStats and builds AudioLevels from the full ConnectionStats on
        // success.
        ActionCallback<ConnectionStats> getStatsCallback = new ActionCallback<ConnectionStats>() {

            @Override
            public void onSuccess(ConnectionStats cs) {
                ConnectionStats.AudioLevels audioLevels = new ConnectionStats.AudioLevels(cs);
                if (callback != null) {
                    callback.onSuccess(audioLevels);
                }
            }

            @Override
            public void onFailure(WoogeenException e) {
                if (callback != null) {
                    // The original failure is replaced by a generic message, so callers do not see
                    // its cause.
                    callback.onFailure(new WoogeenException("Failed to get connection stats."));
                }
            }

        };
        getConnectionStats(peerId, getStatsCallback);
    }

    private void stopAll() {
        // For each peer, chat-closed is sent without a callback and the channel is closed.
        for (String peerId : this.peerConnectionChannelsHashTable.keySet()) {
            if (this.signalingClient != null) {
                try {
                    JSONObject closeMsg = new JSONObject();
                    closeMsg.put("type", "chat-closed");
                    this.signalingClient.sendMessage(closeMsg.toString(), peerId, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            P2PPeerConnectionChannel peerConnectionChannel = this.peerConnectionChannelsHashTable
                    .get(peerId);
            if (peerConnectionChannel != null) {
                peerConnectionChannel.close();
            }
        }
        // Entries are cleared in one step after the loop, rather than removed one by one while
        // keySet is being iterated.
        this.peerConnectionChannelsHashTable.clear();
    }

    void dispatchPeerMessage(JSONObject data, String peerId) {
        String chatType;
        // destInfo is true only when ua.runtime.name equals "FireFox" exactly. With no "ua" it
        // stays false. A "ua" lacking "runtime" or "name" throws, and the whole message is dropped
        // at the return below.
        boolean destInfo = false;
        try {
            chatType = data.getString("type");
            if(data.has("ua"))
                destInfo = data.getJSONObject("ua")
                    .getJSONObject("runtime").getString("name").equals("FireFox");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // A first invitation from a peer creates a PENDING channel and notifies observers. An
        // invitation for a known peer matters only when this side has already offered too, which
        // means the two invitations crossed.
        if (chatType.equals("chat-invitation")) {
            if (!this.peerConnectionChannelsHashTable.containsKey(peerId)) {
                P2PPeerConnectionChannel peerConnectionChannel = new P2PPeerConnectionChannel(this,
                        this.signalingClient, peerId, false);
                peerConnectionChannel.setDestFireFox(destInfo);
                this.peerConnectionChannelsHashTable.put(peerId, peerConnectionChannel);
                peerConnectionChannel.changeState(P2PPeerConnectionChannel.PeerConnectionState.PENDING);
                this.onInvited(peerId);

            } else {
                P2PPeerConnectionChannel peerConnectionChannel = peerConnectionChannelsHashTable
                        .get(peerId);
                if (peerConnectionChannel.getState() == P2PPeerConnectionChannel.PeerConnectionState.OFFERED) {
                    // Tie-break for crossed invitations. The side whose own ID compares lower
                    // accepts and becomes callee, and the other stays caller. Example: with selfId
                    // "alice" and peerId "bob", "bob".compareTo("alice") > 0, so alice sends
                    // chat-accepted and becomes MATCHED. On bob's side "alice".compareTo("bob") <
                    // 0, so bob keeps caller and then gets chat-accepted while OFFERED. With a
                    // null selfId, this side always stays caller.
                    if (this.signalingClient != null && this.selfId != null
                            && peerId.compareTo(this.selfId) > 0) {
                        try {
                            JSONObject acceptMsg = new JSONObject();
                            acceptMsg.put("type", "chat-accepted");
                            acceptMsg.put("ua", new JSONObject(WoogeenConst.userAgent));
                            this.signalingClient.sendMessage(acceptMsg.toString(), peerId, null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        peerConnectionChannel.setIsCaller(false);
                        peerConnectionChannel.changeState(P2PPeerConnectionChannel.PeerConnectionState.MATCHED);
                    } else {
                        peerConnectionChannel.setIsCaller(true);
                        peerConnectionChannel.setDestFireFox(destInfo);
                    }
                }
            }
            return;
        }

        // Messages other than invitations are dropped for peers without a channel.
        if (!this.peerConnectionChannelsHashTable.containsKey(peerId)) {
            return;
        }
        P2PPeerConnectionChannel peerConnectionChannel = this.peerConnectionChannelsHashTable
                .get(peerId);
        // A denial is honored only while this side's invitation is outstanding (OFFERED). The
        // channel is closed and removed before observers hear onDenied.
        if (chatType.equals("chat-denied")
                && peerConnectionChannel.getState() == P2PPeerConnectionChannel.PeerConnectionState.OFFERED) {
            peerConnectionChannel.close();
            peerConnectionChannelsHashTable.remove(peerId);
            this.onDenied(peerId);
        } else if (chatType.equals("chat-accepted")
                && (peerConnectionChannel.getState() == P2PPeerConnectionChannel.PeerConnectionState.OFFERED || peerConnectionChannel
                        .getState() == P2PPeerConnectionChannel.PeerConnectionState.PENDING)) {
            // The order matters: the state becomes MATCHED and the browser flag is set before the
            // channel's onAccepted runs, and observers are notified last. PENDING is accepted as
            // well as OFFERED.
            peerConnectionChannel.changeState(P2PPeerConnectionChannel.PeerConnectionState.MATCHED);
            peerConnectionChannel.setDestFireFox(destInfo);
            peerConnectionChannel.onAccepted();
            this.onAccepted(peerId);
        } else if (chatType.equals("chat-closed")
                && peerConnectionChannel.getState() != P2PPeerConnectionChannel.PeerConnectionState.OFFERED) {
            // onChatStopped is raised here only when a PENDING invitation is withdrawn before it
            // was answered.
            if (peerConnectionChannel.getState() == P2PPeerConnectionChannel.PeerConnectionState.PENDING) {
                this.onChatStopped(peerId);
            }
            peerConnectionChannel.close();
            peerConnectionChannelsHashTable.remove(peerId);
        } else if (chatType.equals("chat-negotiation-needed")) {
            // Renegotiation requests go to the channel whatever its state.
            peerConnectionChannel.dispatchRenegotiation();
        }
    }

    private void sendStreamInfo(LocalStream stream, String peerId) {
        try {
            JSONObject data = new JSONObject();
            // The stream name is the key the receiver uses in its streamTypeHashtable and
            // streamAttributesHashmap.
            data.put("streamId", stream.getName());
            data.put("type", stream instanceof LocalScreenStream ? "screen" : "camera");
            // Missing attributes are sent as JSON null, which dispatchStreamInfo on the receiving
            // side turns back into a null entry.
            data.put("attributes",
                    stream.getAttributes() == null ? JSONObject.NULL : new JSONObject(stream
                            .getAttributes()));

            JSONObject opt = new JSONObject();
            opt.put("type", "stream-type");
            opt.put("data", data);
            // The message is sent without a callback. If building the JSON fails, only the stack
            // trace is printed and publish still goes ahead.
            this.signalingClient.sendMessage(opt.toString(), peerId, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void dispatchStreamInfo(JSONObject data) throws JSONException {
        String type = data.getString("type");
        String streamName = data.getString("streamId");
        // Any type other than "camera" or "screen" falls back to CAMERA.
        StreamType streamType = StreamType.CAMERA;
        if ("camera".equals(type)) {
            streamType = StreamType.CAMERA;
        } else if ("screen".equals(type)) {
            streamType = StreamType.SCREEN;
        }

        JSONObject attributes = null;
        // A missing or JSON-null "attributes" leaves attributes null. HashMap accepts that null
        // value, where a Hashtable would throw.
        if (data.has("attributes") && data.get("attributes") != JSONObject.NULL)
            attributes = data.getJSONObject("attributes");

        // A later stream-type message for the same stream name overwrites the earlier kind and
        // attributes.
        streamTypeHashtable.put(streamName, streamType);
        streamAttributesHashmap.put(streamName, attributes);
    }

    void dispatchSignalingMsg(final String peerId, String message) {
        // Signaling payloads for peers without a channel are dropped.
        if (!this.peerConnectionChannelsHashTable.containsKey(peerId)) {
            return;
        }
        P2PPeerConnectionChannel peerConnectionChannel = this.peerConnectionChannelsHashTable
                .get(peerId);
        // The first signaling payload after the handshake moves MATCHED to CONNECTING. Other
        // states are left for the channel to manage.
        if(peerConnectionChannel.getState() == P2PPeerConnectionChannel.PeerConnectionState.MATCHED) {
            peerConnectionChannel.changeState(P2PPeerConnectionChannel.PeerConnectionState.CONNECTING);
        }
        peerConnectionChannel.dispatchMessage(message);
    }

    /**
     * Sends data to a remote peer, if a connection is established.
     *
     * @param msg The message to send.
     * @param peerId TPeer ID of a remote peer.
     * @param callback If sending the data is successful, the result parameter is null.
     */
    public void send(String msg, String peerId, ActionCallback<Void> callback) {
        if (this.peerState == PeerClientState.DISCONNECTED) {
                if (callback != null) {
                    callback.onFailure(new WoogeenP2PException(
                            "PeerClient haven't connect to a signaling server.",
                            WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE));
                }
                return;
        }
        // Empty messages are rejected along with null or empty peer IDs.
        if (peerId == null || msg == null || peerId.equals("") || msg.equals("")) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException(
                            "Peer ID or message is invalid."));
                }
                return;
        }
        // The limit counts UTF-16 chars, not encoded bytes. A 65535-char message passes and a
        // 65536-char one fails, while multibyte text under the limit can still exceed 64KB once
        // encoded.
        if (msg.length() > 65535) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException(
                            "The message should be shorter than 64KB."));
                }
                return;
        }
        if (this.peerConnectionChannelsHashTable.containsKey(peerId)) {
            android.util.Log.d(TAG, "Send data:" + msg + " to peer:" + peerId);
            P2PPeerConnectionChannel peerConnectionChannel = this.peerConnectionChannelsHashTable
                    .get(peerId);
            if (peerConnectionChannel == null) {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException("Invalid Peer ID."));
                }
                return;
            }
            // Data goes only over a CONNECTED channel. A WoogeenException from sendData is passed
            // to the callback instead of success.
            if(peerConnectionChannel.getState() == P2PPeerConnectionChannel.PeerConnectionState.CONNECTED){
                try {
                    peerConnectionChannel.sendData(msg);
                } catch (WoogeenException e) {
                    if (callback != null) {
                        callback.onFailure(e);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(null);
                }
            } else {
                if (callback != null) {
                    callback.onFailure(new WoogeenIllegalArgumentException("PeerConnection state invalid."));
                }
            }
        } else {
            if (callback != null) {
                callback.onFailure(new WoogeenIllegalArgumentException("Invalid Peer ID."));
            }
        }
    }

    void changeState(PeerClientState state) {
        // The state change is logged only when it actually changes. No observer event is raised
        // from here.
        if (this.peerState != state) {
            this.peerState = state;
            android.util.Log.d(TAG, "PeerClient State:" + this.peerState);
        }
    }

    PeerClientState getPeerState() {
        return this.peerState;
    }

    /**
     * Package-level stop without client-state or argument checks. If the peer has an entry, it
     * sends chat-closed, closes the channel and removes it. Unknown peers are ignored.
     */
    void removePeerConnection(String peerId) {
        if (this.peerConnectionChannelsHashTable.containsKey(peerId)) {
            if (this.signalingClient != null) {
                try {
                    JSONObject stopMsg = new JSONObject();
                    stopMsg.put("type", "chat-closed");
                    this.signalingClient.sendMessage(stopMsg.toString(), peerId, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            P2PPeerConnectionChannel peerConnectionChannel = this.peerConnectionChannelsHashTable
                    .get(peerId);
            peerConnectionChannel.close();
            this.peerConnectionChannelsHashTable.remove(peerId);
        }
    }

    /**
     * Each event method captures its arguments and posts a runnable to the handler thread.
     * Observers are read when the runnable runs, so only those registered at that moment are
     * notified.
     */
    void onInvited(final String peerId) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (PeerClientObserver observer : peerObservers) {
                    observer.onInvited(peerId);
                }
            }
        };
        handler.post(r);
    }

    void onDenied(final String peerId) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (PeerClientObserver observer : peerObservers) {
                    observer.onDenied(peerId);
                }
            }
        };
        handler.post(r);
    }

    void onAccepted(final String peerId) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (PeerClientObserver observer : peerObservers) {
                    observer.onAccepted(peerId);
                }
            }
        };
        handler.post(r);
    }

    void onChatStarted(final String peerId) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (PeerClientObserver observer : peerObservers) {
                    observer.onChatStarted(peerId);
                }
            }
        };
        handler.post(r);
    }

    void onChatStopped(final String peerId) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (PeerClientObserver observer : peerObservers) {
                    observer.onChatStopped(peerId);
                }
            }
        };
        handler.post(r);
    }

    void onDataReceived(final String peerId, final String data) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (PeerClientObserver observer : peerObservers) {
                    observer.onDataReceived(peerId, data);
                }
            }
        };
        handler.post(r);
    }

    /**
     * peerId is not passed on. The stream is cast to RemoteStream inside the runnable, so callers
     * must pass a RemoteStream, or the cast fails on the handler thread.
     */
    void onStreamAdded(final String peerId, final Stream stream) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (PeerClientObserver observer : peerObservers) {
                    observer.onStreamAdded((RemoteStream) stream);
                }
            }
        };
        handler.post(r);
    }

    /**
     * Same pattern and cast requirement as onStreamAdded, for removed streams.
     */
    void onStreamRemoved(final String peerId, final Stream stream) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (PeerClientObserver observer : peerObservers) {
                    observer.onStreamRemoved((RemoteStream) stream);
                }
            }
        };
        handler.post(r);
    }

    @Override
    public void onServerDisconnected() {
        // The state is set on the signaling callback's thread before observers run, so calls made
        // from an observer already see DISCONNECTED. Entries in the peer table are left as they
        // are.
        changeState(PeerClientState.DISCONNECTED);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (PeerClientObserver observer : peerObservers) {
                    observer.onServerDisconnected();
                }
            }
        };
        handler.post(r);
    }

    void onForceDisconnect() {
        // Closes every channel and sends chat-closed to each peer, but leaves the client state
        // unchanged.
        stopAll();
    }

    /**
     * Returns the cap from the last publish with PublishOptions, or Integer.MAX_VALUE if none was
     * given.
     */
    int getMaxVideoBw() {
        return this.maxVideoBw;
    }

    int getMaxAudioBw() {
        return this.maxAudioBw;
    }

    @Override
    public void onMessage(String target, String chatData) {
        try {
            JSONObject chatMessage = new JSONObject(chatData);
            String chatType = chatMessage.getString("type");
            // chat-signal payloads are passed through as strings to the peer's channel for
            // connection negotiation.
            if (chatType.equals("chat-signal")) {
                dispatchSignalingMsg(target, chatMessage.getString("data"));
            } else if (chatType.equals("stream-type")) {
                JSONObject pkg = chatMessage.getJSONObject("data");
                dispatchStreamInfo(pkg);
            } else {
                // Every other type, including unknown ones, goes to the handshake logic, which
                // ignores types it does not recognize.
                dispatchPeerMessage(chatMessage, target);
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing "type" or "data" field drops the message after printing
            // the stack trace.
            e.printStackTrace();
        }
    }
}
