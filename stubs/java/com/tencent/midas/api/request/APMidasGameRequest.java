package com.tencent.midas.api.request;

/** Stand-in for Midas (billing is not rebuilt): the request that init takes. */
public class APMidasGameRequest extends APMidasBaseRequest {
}
