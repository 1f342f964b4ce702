package com.gensee.entity;

// Stand-in for the Gensee SDK's details of a recording, as its site would send them.

public class VodObject {
    private long duration;
    private long startTime;
    private long endTime;
    private long storage;

    public VodObject(long duration, long startTime, long endTime, long storage) {
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.storage = storage;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStorage() {
        return storage;
    }
}
