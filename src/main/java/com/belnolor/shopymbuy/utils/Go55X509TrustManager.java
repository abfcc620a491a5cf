/*
 * Checks TLS server certificate chains in two stages. First, every trust manager built from the
 * platform's default trust store must accept the chain, and any CertificateException one of them
 * throws ends the check. Then, only when the key exchange type is "ECDHE_RSA", the first
 * certificate of the chain is compared with two certificates bundled in the app's assets. Its
 * public key, subject and issuer must each equal those of one of the bundled certificates. Client
 * chains are not checked, and no accepted issuers are reported.
 */
package com.belnolor.shopymbuy.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class Go55X509TrustManager implements X509TrustManager {


    /**
     * Needed only to open the bundled certificate files from the assets.
     */
    private Context mContext;

    public Go55X509TrustManager(Context context) {
        this.mContext = context;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // 服务器端需要验证的客户端证书，其实就是客户端的证书
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // 验证服务钥证书
        if (chain == null) {
            throw new CertificateException("checkServerTrusted: X509Certificate array is null");
        }
        // Null and empty chains are refused up front because the comparison below reads chain[0].
        if (chain.length < 1) {
            throw new CertificateException("checkServerTrusted: X509Certificate is empty");
        }
        //系统默认的校验方法
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
            // A null KeyStore makes the factory use the platform's default trust store. A
            // CertificateException from any manager propagates out of this method. The two caught
            // exceptions are only printed, and checking goes on.
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        // 仅对ECDHE_RSA再与本地证书进行比对
        if (!(null != authType && authType.equals("ECDHE_RSA"))) {
            // For any other authType, including null, passing the system check is enough.
            return;
        }

        String goCertPublicKey = "";
        String goCertSubject = "";
        String goCertIssuer = "";
        // Try-with-resources closes the asset stream. A CertificateException from the factory is
        // not caught here and leaves the method.
        try (InputStream in = mContext.getAssets().open("55go.cer")) {
            // 获取本地信任服务器端CA证书及其相关信息
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            X509Certificate serverCert = (X509Certificate) certificateFactory
                    .generateCertificate(in);
            // The sign argument 1 reads the encoded key bytes as a positive number, and
            // toString(16) gives lowercase hex without leading zeros. The live key at 209 goes
            // through the same conversion, so the strings are comparable.
            BigInteger serverPublicKey = new BigInteger(1, serverCert.getPublicKey().getEncoded());
            goCertPublicKey = serverPublicKey.toString(16);// 客户端信任的服务器端证书公钥
            goCertSubject = serverCert.getSubjectDN().getName();// 证书所有者的身份信息
            goCertIssuer = serverCert.getIssuerDN().getName();// 证书颁发者的身份信息
        } catch (IOException e) {
            e.printStackTrace();
        }

        String picCertPublicKey = "";
        String picCertSubject = "";
        String picCertIssuer = "";
        // Same steps as above for the second bundled certificate, so a server may match either
        // file.
        try (InputStream in = mContext.getAssets().open("pic.cer")) {
            // 获取本地信任服务器端CA证书及其相关信息
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            X509Certificate serverCert = (X509Certificate) certificateFactory
                    .generateCertificate(in);
            BigInteger serverPublicKey = new BigInteger(1, serverCert.getPublicKey().getEncoded());
            picCertPublicKey = serverPublicKey.toString(16);// 客户端信任的服务器端证书公钥
            picCertSubject = serverCert.getSubjectDN().getName();// 证书所有者的身份信息
            picCertIssuer = serverCert.getIssuerDN().getName();// 证书颁发者的身份信息
        } catch (IOException e) {
            e.printStackTrace();
        }

        //获取当前服务器端证书及其相关信息，并与客户端信任的服务器端证书进行比较
        X509Certificate cert = chain[0];
        // chain[0] is the server's own certificate, the first entry of the chain it sent.
        PublicKey publicKey = cert.getPublicKey();
        BigInteger servicePublicKey = new BigInteger(1, publicKey.getEncoded());
        String servicePublicKeyStr = servicePublicKey.toString(16);
        // 客户端信任的服务器端证书公钥
        if (!goCertPublicKey.equals(servicePublicKeyStr) && !picCertPublicKey.equals(servicePublicKeyStr)) {
            throw new CertificateException("server's PublicKey is not equals to client's PublicKey");
        }
        String subjectName = cert.getSubjectDN().getName();// 证书所有者的身份信息
        if (!goCertSubject.equals(subjectName) && !picCertSubject.equals(subjectName) ) {
            throw new CertificateException("server's subject is not equals to client's subject");
        }
        String issuserName = cert.getIssuerDN().getName();// 证书颁发者的身份信息
        if (!goCertIssuer.equals(issuserName) && !picCertIssuer.equals(issuserName)) {
            throw new CertificateException("server's issuser is not equals to client's issuser");
        }

    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty array tells the TLS layer that no issuers are advertised.
        return new X509Certificate[0];
    }
}
