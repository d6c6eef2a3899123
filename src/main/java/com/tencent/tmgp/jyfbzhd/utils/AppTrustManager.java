/*
 * Wraps the X509 trust manager that the default TrustManagerFactory builds for the given key store
 * and passes every check and query on to it. An exception from the delegate reaches the caller
 * unchanged.
 */
package com.tencent.tmgp.jyfbzhd.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Trusts what the platform's default trust manager trusts for the key store (null: the system's). */
public class AppTrustManager implements X509TrustManager {
    private X509TrustManager defaultTrustManager;

    public AppTrustManager(KeyStore keyStore) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null key store makes the factory use the platform's default trusted certificates.
        factory.init(keyStore);
        // The first X509TrustManager in the factory's list becomes the delegate; any later ones
        // are ignored.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                defaultTrustManager = (X509TrustManager) manager;
                return;
            }
        }
        // Throwing here means no instance is ever built with a null delegate, so the methods below
        // can call it without a check.
        throw new GeneralSecurityException("no X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // When the chain is not trusted, the delegate throws CertificateException, and that
        // rejects the connection.
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager.getAcceptedIssuers();
    }
}
