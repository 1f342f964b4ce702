package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK's factory of status changes.

public class MapStatusUpdateFactory {

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom);
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status, status.zoom);
    }
}
