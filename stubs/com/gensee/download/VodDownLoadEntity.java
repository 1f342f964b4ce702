package com.gensee.download;

// Stand-in for the Gensee SDK's record of one recording download and its state.

public class VodDownLoadEntity {
    private final String downLoadId;
    private String vodSubject;
    private int nPercent;
    private long nLength;
    private int nStatus;
    private int nStopStatus;

    VodDownLoadEntity(String downLoadId) {
        this.downLoadId = downLoadId;
    }

    public String getDownLoadId() {
        return downLoadId;
    }

    public String getVodSubject() {
        return vodSubject;
    }

    public int getnPercent() {
        return nPercent;
    }

    public long getnLength() {
        return nLength;
    }

    public int getnStatus() {
        return nStatus;
    }

    public void setnStatus(int nStatus) {
        this.nStatus = nStatus;
    }

    /** For a stopped download: 0 when stopped on request. */
    public int getnStopStatus() {
        return nStopStatus;
    }
}
