// Stand-in for the old org.webrtc API (not served by any registry): a labelled set of tracks.
package org.webrtc;

import java.util.LinkedList;
import java.util.List;

public class MediaStream {
    public final List<MediaStreamTrack> audioTracks = new LinkedList<MediaStreamTrack>();
    public final List<MediaStreamTrack> videoTracks = new LinkedList<MediaStreamTrack>();
    private final String label;

    public MediaStream(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    @Override
    public String toString() {
        return "[" + label + ":A=" + audioTracks.size() + ":V=" + videoTracks.size() + "]";
    }
}
