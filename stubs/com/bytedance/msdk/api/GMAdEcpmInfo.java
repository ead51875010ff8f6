// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which can't be had: price info of a shown ad; the stand-in's blank ads carry none.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    public String adnName;
    public String preEcpm;
    public String adNetworkRitId;
    public int reqBiddingType;

    public String getAdnName() {
        return adnName;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }
}
