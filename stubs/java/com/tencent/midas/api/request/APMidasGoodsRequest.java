package com.tencent.midas.api.request;

/** Stand-in for Midas (billing is not rebuilt): a purchase of goods named by a token URL. */
public class APMidasGoodsRequest extends APMidasBaseRequest {
    public int tokenType;
    public String goodsTokenUrl;
}
