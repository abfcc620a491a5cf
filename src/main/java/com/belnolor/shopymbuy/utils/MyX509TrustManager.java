/*
 * Wraps the platform's default X509 trust manager. The constructor initialises a
 * TrustManagerFactory with no key store and keeps the first X509TrustManager that the factory
 * returns. Afterwards, every check and issuer query is passed to that instance unchanged.
 * Construction fails with IllegalStateException if the factory cannot be created or offers no X509
 * manager.
 */
package com.belnolor.shopymbuy.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts what the platform's default trust store trusts (on the JVM, the store given with
 * -Djavax.net.ssl.trustStore).
 */
public class MyX509TrustManager implements X509TrustManager {

    private final X509TrustManager mDefault;

    public MyX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the platform's default trusted
            // certificates rather than a store built here.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    found = (X509TrustManager) trustManager;
                    break;
                }
            }
            if (found == null) {
                throw new IllegalStateException("no default X509TrustManager");
            }
            mDefault = found;
        } catch (GeneralSecurityException e) {
            // Checked security exceptions are rethrown as unchecked ones, so callers need no try
            // block but construction can still fail.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        mDefault.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        mDefault.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return mDefault.getAcceptedIssuers();
    }
}
