/* Stand-in for Midas (billing is not rebuilt): who pays and for what. */
package com.tencent.midas.api.request;

public class APMidasBaseRequest {
    public String offerId;
    public String openId;
    public String openKey;
    public String sessionId;
    public String sessionType;
    public String pf;
    public String pfKey;
    public String zoneId;
    public String acctType;
    public MPInfo mpInfo = new MPInfo();
    public ExtendInfo extendInfo = new ExtendInfo();

    public static class MPInfo {
        public String payChannel;
    }

    public static class ExtendInfo {
        public boolean isShowNum;
        public boolean isShowListOtherNum;
        public String unit;
    }
}
