/* Stand-in for Midas (billing is not rebuilt): the answer to a purchase; resultCode 0 is paid. */
package com.tencent.midas.api;

public class APMidasResponse {
    public int resultCode;
}
