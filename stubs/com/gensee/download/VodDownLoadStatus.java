package com.gensee.download;

// Stand-in for the Gensee SDK's states of a recording download.

public enum VodDownLoadStatus {
    BEGIN, START, STOP, FINISH, FAILED, DENY;

    public int getStatus() {
        return ordinal();
    }
}
