package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK's marker image: the drawable resource it stands for.

public class BitmapDescriptor {
    private final int resourceId;
    private boolean recycled;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public void recycle() {
        recycled = true;
    }
}
