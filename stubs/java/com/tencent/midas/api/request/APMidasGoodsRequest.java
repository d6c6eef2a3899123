/* Stand-in for Midas (billing is not rebuilt): a purchase of goods named by a token URL. */
package com.tencent.midas.api.request;

public class APMidasGoodsRequest extends APMidasBaseRequest {
    public int tokenType;
    public String goodsTokenUrl;
}
