// Stand-in for the Baidu map SDK's BaiduMap (not served by any registry).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's state: where it looks, the user's location, the overlays put on it. A tap on its
 * TextureMapView reaches the OnMapClickListener as the point under the finger.
 */
public class BaiduMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 12;
    private OnMapClickListener mapClickListener;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.status.target != null) {
            target = update.status.target;
        }
        if (update.status.zoom >= 0) {
            zoom = update.status.zoom;
        }
    }

    /** No animation here: the map is at once where it is told to go. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    /** The stand-in draws no location dot. */
    public void setMyLocationData(MyLocationData data) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlays.add(overlay);
        overlay.map = this;
        return overlay;
    }

    void remove(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
    }

    /** A tap dx, dy pixels from the view's centre, at 256 pixels for 360 degrees at zoom 0. */
    void tap(float dx, float dy) {
        if (mapClickListener == null) {
            return;
        }
        double degreesPerPixel = 360 / (256 * Math.pow(2, zoom));
        mapClickListener.onMapClick(new LatLng(target.latitude - dy * degreesPerPixel,
                target.longitude + dx * degreesPerPixel));
    }
}
