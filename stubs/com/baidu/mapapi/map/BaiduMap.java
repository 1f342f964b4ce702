package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK's map: keeps the map type, status (centre, zoom) and overlays
// the code sets, and draws nothing.

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private int mapType = MAP_TYPE_NORMAL;
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private final List<Overlay> overlays = new ArrayList<Overlay>();

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.applyTo(mapStatus);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    /** Keeps the overlay; MarkerOptions give a Marker. */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }
}
