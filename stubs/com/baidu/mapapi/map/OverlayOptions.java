package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK's overlay description, from which BaiduMap makes the overlay.

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
