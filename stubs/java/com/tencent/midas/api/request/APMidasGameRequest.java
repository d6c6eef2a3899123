/* Stand-in for Midas (billing is not rebuilt): the request that init takes. */
package com.tencent.midas.api.request;

public class APMidasGameRequest extends APMidasBaseRequest {
}
