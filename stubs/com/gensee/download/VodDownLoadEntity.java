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

    VodDownLoadEntity(VodDownLoadEntity other) {
        downLoadId = other.downLoadId;
        vodSubject = other.vodSubject;
        nPercent = other.nPercent;
        nLength = other.nLength;
        nStatus = other.nStatus;
        nStopStatus = other.nStopStatus;
    }

    public String getDownLoadId() {
        return downLoadId;
    }

    public String getVodSubject() {
        return vodSubject;
    }

    void setVodSubject(String vodSubject) {
        this.vodSubject = vodSubject;
    }

    void setnPercent(int nPercent) {
        this.nPercent = nPercent;
    }

    void setnLength(long nLength) {
        this.nLength = nLength;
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

    void setnStopStatus(int nStopStatus) {
        this.nStopStatus = nStopStatus;
    }

    /** For a stopped download: 1 when stopped on request, 0 while it waits its turn. */
    public int getnStopStatus() {
        return nStopStatus;
    }
}
