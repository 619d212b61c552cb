// Stand-in for the Intel CS for WebRTC base SDK (not served by any registry): a connection's statistics.
package com.intel.webrtc.base;

import java.util.ArrayList;
import java.util.List;

/** One entry per track sent or received; the stand-in engine measures nothing else. */
public class ConnectionStats {
    public final List<MediaTrackStats> mediaTracksStatsList = new ArrayList<MediaTrackStats>();

    public static class MediaTrackStats {
        public final String trackId;

        public MediaTrackStats(String trackId) {
            this.trackId = trackId;
        }
    }

    public static class VideoSenderMediaTrackStats extends MediaTrackStats {
        public VideoSenderMediaTrackStats(String trackId) {
            super(trackId);
        }
    }

    public static class VideoReceiverMediaTrackStats extends MediaTrackStats {
        public VideoReceiverMediaTrackStats(String trackId) {
            super(trackId);
        }
    }

    public static class AudioSenderMediaTrackStats extends MediaTrackStats {
        public AudioSenderMediaTrackStats(String trackId) {
            super(trackId);
        }
    }

    public static class AudioReceiverMediaTrackStats extends MediaTrackStats {
        public AudioReceiverMediaTrackStats(String trackId) {
            super(trackId);
        }
    }

    /** The audio tracks of a connection's statistics. */
    public static class AudioLevels {
        public final List<MediaTrackStats> audioTracksStatsList = new ArrayList<MediaTrackStats>();

        public AudioLevels(ConnectionStats stats) {
            for (MediaTrackStats track : stats.mediaTracksStatsList) {
                if (track instanceof AudioSenderMediaTrackStats || track instanceof AudioReceiverMediaTrackStats) {
                    audioTracksStatsList.add(track);
                }
            }
        }
    }
}
