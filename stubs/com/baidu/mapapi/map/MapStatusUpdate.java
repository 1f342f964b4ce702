package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK's status change: a whole new status, or a zoom only.

public class MapStatusUpdate {
    private final MapStatus status;
    private final float zoom;

    MapStatusUpdate(MapStatus status, float zoom) {
        this.status = status;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        return status != null ? status : new MapStatus(current.target, zoom);
    }
}
