package com.tencent.midas.api;

/** Stand-in for Midas (billing is not rebuilt): the answer to a purchase; resultCode 0 is paid. */
public class APMidasResponse {
    public int resultCode;
}
