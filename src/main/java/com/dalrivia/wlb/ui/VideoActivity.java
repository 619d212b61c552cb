/*
 * Drives a PeerClient whose signalling runs over HTTP through the nested ServerChannel. It
 * connects first, then either invites the door terminal or waits for onInvited, and publishes the
 * camera once onChatStarted fires. Observer and action callbacks change views only through
 * runOnUiThread, so they may arrive on any thread. Finishing is the shared failure path, and
 * onDestroy removes the observer, disconnects and closes the camera.
 */
package com.dalrivia.wlb.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.ServerSetting;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.intel.webrtc.base.ActionCallback;
import com.intel.webrtc.base.LocalCameraStream;
import com.intel.webrtc.base.RemoteStream;
import com.intel.webrtc.base.WoogeenException;
import com.intel.webrtc.p2p.PeerClient;
import com.intel.webrtc.p2p.PeerClientConfiguration;
import com.intel.webrtc.p2p.SignalingChannelInterface;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The door intercom, a PeerClient call over the server's signalling. With extra "destId" (a
 * visitor's call that FirstService's notification opens) it waits for that terminal's invitation
 * and offers to answer it (dialog_video); without, it calls the house's own door terminal
 * (User.Equipment). Once the call is connected the camera is published to the other side.
 * Hanging up, a refusal or the other side's hanging up closes the screen.
 */
public class VideoActivity extends BaseActivity implements PeerClient.PeerClientObserver {
    /**
     * Made in onCreate and used by the hang-up button, the incoming-call dialog and onDestroy.
     */
    PeerClient peerClient;
    /**
     * One camera stream serves the whole life of the screen: it is published when a chat starts
     * and closed in onDestroy.
     */
    private final LocalCameraStream camera = new LocalCameraStream();
    /**
     * The peer in use: destId or User.Equipment at first, then whoever invited this client, so
     * that hang-up stops the current caller.
     */
    private String peerId;
    private TextView tvState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_video);
        setLeftListener();
        setTitleName(getString(R.string.video_title));
        final String destId = getIntent().getStringExtra("destId");
        isHaveCallphone = false;
        // For example, a notification with destId set targets that terminal, while a plain start
        // calls User.Equipment.
        peerId = destId != null ? destId : User.Equipment;
        tvState = (TextView) findViewById(R.id.video_peer);
        tvState.setText(peerId);
        findViewById(R.id.video_hangup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the chat with the current peer without a callback and closes the screen
                // without waiting for the result.
                peerClient.stop(peerId, null);
                finish();
            }
        });
        // Each screen gets a fresh ServerChannel, so no signalling state is shared with an earlier
        // call.
        peerClient = new PeerClient(new PeerClientConfiguration(), new ServerChannel());
        peerClient.addObserver(this);
        // User.TOKEN becomes the channel's ticket, which identifies this user to the server on
        // each request.
        peerClient.connect(User.TOKEN, new ActionCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // With destId set, nothing is sent here; the screen waits for that terminal's
                // invitation in onInvited.
                if (destId == null) {
                    // A failed invitation reaches Finishing and closes the screen.
                    peerClient.invite(peerId, new Finishing());
                    show(getString(R.string.video_calling, peerId));
                }
            }

            @Override
            public void onFailure(WoogeenException e) {
                new Finishing().onFailure(e);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The observer is removed first, so events raised while disconnecting no longer reach this
        // closing screen.
        peerClient.removeObserver(this);
        peerClient.disconnect(null);
        camera.close();
        super.onDestroy();
    }

    /**
     * Callable from any thread, because the text is set on the UI thread.
     */
    private void show(final String state) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvState.setText(state);
            }
        });
    }

    /** A failure is told and closes the screen. */
    private class Finishing implements ActionCallback<Void> {
        /**
         * A success needs no action. The same class serves invite, accept and publish, and
         * onDenied and onServerDisconnected call onFailure directly with their own message.
         */
        @Override
        public void onSuccess(Void result) {
        }

        @Override
        public void onFailure(final WoogeenException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The exception's message becomes the toast text, for example the video_denied
                    // string when the other side refuses.
                    Toast.makeText(VideoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }
    }

    @Override
    public void onInvited(final String id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                peerId = id;
                final Dialog dialog = new Dialog(VideoActivity.this);
                dialog.setContentView(R.layout.dialog_video);
                // Not cancelable, so the dialog ends only by answering or refusing.
                dialog.setCancelable(false);
                ((TextView) dialog.findViewById(R.id.video_caller)).setText(getString(R.string.video_incoming, id));
                dialog.findViewById(R.id.btn_startVideo1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Accepting leads to onChatStarted, where the camera is published; a
                        // failed accept closes the screen.
                        peerClient.accept(id, new Finishing());
                    }
                });
                dialog.findViewById(R.id.btn_stopVideo1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Refusing tells the caller and closes this screen at once.
                        peerClient.deny(id, null);
                        finish();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onDenied(String id) {
        // A refusal is handled as a failure, so it is shown as a toast and closes the screen.
        new Finishing().onFailure(new WoogeenException(getString(R.string.video_denied)));
    }

    @Override
    public void onAccepted(String id) {
    }

    @Override
    public void onChatStarted(String id) {
        // Publishing waits for the chat to start, so the camera goes only to a connected peer; a
        // failure closes the screen.
        peerClient.publish(camera, id, new Finishing());
        show(getString(R.string.video_talking));
    }

    @Override
    public void onChatStopped(String id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The chat ending from either side closes the screen on the UI thread.
                finish();
            }
        });
    }

    @Override
    public void onDataReceived(String id, String message) {
    }

    @Override
    public void onStreamAdded(RemoteStream stream) {
        // The state line then names the remote user whose stream arrived.
        show(getString(R.string.video_talking) + " · " + stream.getRemoteUserId());
    }

    @Override
    public void onStreamRemoved(RemoteStream stream) {
    }

    @Override
    public void onServerDisconnected() {
        // Losing the signalling server ends the call like any other failure.
        new Finishing().onFailure(new WoogeenException(getString(R.string.video_offline)));
    }

    /**
     * Signalling over the app's server, as the user the ticket given to connect belongs to:
     * messages go out one at a time, in order (Signaling/Send), and those waiting for this user
     * are fetched every half second (Signaling/Receive) until disconnect. A failed fetch counts as
     * losing the server.
     */
    static class ServerChannel implements SignalingChannelInterface {
        /**
         * Base of every endpoint; call appends the name, such as Send, and passes the result
         * through ServerSetting.apply.
         */
        private static final String URL = "https://api.door.example/Signaling/";
        private final OkHttpClient client = new OkHttpClient();
        /**
         * One thread runs connect, send and disconnect, so they reach the server in call order;
         * disconnect shuts this executor down, so the channel cannot be reused after it.
         */
        private final ExecutorService sender = Executors.newSingleThreadExecutor();
        /**
         * Copy-on-write, because the poller thread iterates over it while other threads may add to
         * it.
         */
        private final List<SignalingChannelObserver> observers = new CopyOnWriteArrayList<SignalingChannelObserver>();
        /**
         * Volatile because it is written on the sender thread and read by the poller, which stops
         * once it differs from its own token.
         */
        private volatile String ticket;

        @Override
        public void addObserver(SignalingChannelObserver observer) {
            observers.add(observer);
        }

        @Override
        public void connect(final String token, final ActionCallback<String> callback) {
            sender.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Set before the Connect request so that its Ticket header carries the
                        // token.
                        ticket = token;
                        String self = call("Connect", new FormBody.Builder()).toString();
                        Thread poller = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                poll(token);
                            }
                        });
                        poller.setDaemon(true);
                        poller.start();
                        callback.onSuccess(self);
                    } catch (IOException e) {
                        ticket = null;
                        callback.onFailure(new WoogeenException(e.getMessage()));
                    }
                }
            });
        }

        @Override
        public void disconnect(final ActionCallback<Void> callback) {
            sender.execute(new Runnable() {
                @Override
                public void run() {
                    ticket = null;
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                    sender.shutdown();
                }
            });
        }

        @Override
        public void sendMessage(final String message, final String peerId, final ActionCallback<Void> callback) {
            sender.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        call("Send", new FormBody.Builder().add("To", peerId).add("Message", message));
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    } catch (IOException e) {
                        if (callback != null) {
                            callback.onFailure(new WoogeenException(e.getMessage()));
                        }
                    }
                }
            });
        }

        private void poll(String token) {
            // For example, after disconnect sets ticket to null, this check fails after the
            // current fetch and sleep, and the loop ends.
            while (token.equals(ticket)) {
                try {
                    for (JsonElement message : call("Receive", new FormBody.Builder()).getAsJsonArray()) {
                        JsonObject m = message.getAsJsonObject();
                        for (SignalingChannelObserver observer : observers) {
                            observer.onMessage(m.get("From").getAsString(), m.get("Message").getAsString());
                        }
                    }
                    Thread.sleep(500);
                } catch (IOException e) {
                    // Only the current session reports the loss, and only once, because clearing
                    // the ticket also ends the loop.
                    if (token.equals(ticket)) {
                        ticket = null;
                        for (SignalingChannelObserver observer : observers) {
                            observer.onServerDisconnected();
                        }
                    }
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        /** The reply's Data; a refusal or a failed request is an IOException with the reason. */
        private JsonElement call(String name, FormBody.Builder form) throws IOException {
            Request request = new Request.Builder().url(ServerSetting.apply(URL + name))
                    .header("Ticket", "" + ticket).post(form.build()).build();
            try (Response response = client.newCall(request).execute()) {
                JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                if (reply.get("Errorcode").getAsInt() != 0) {
                    throw new IOException(reply.get("Errormsg").getAsString());
                }
                return reply.get("Data");
            } catch (RuntimeException e) {
                throw new IOException(e.getMessage());
            }
        }
    }
}
