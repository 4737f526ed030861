package com.aspose.slides.internal.certificates;

/** Stand-in for the library's certificate holder (not in the tree): written from its caller DigitalSignature, which
 *  builds it from a PKCS#12 file or its bytes and a password and reads the certificate's encoded data back. */
public class CertificateHolder {
    private final byte[] data;
    private final String password;
    /** The certificate's DER encoding, when the holder is built from it alone. */
    private byte[] encoded;

    public CertificateHolder(String fileName, String password) {
        try (java.io.InputStream in = new java.io.FileInputStream(fileName)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
            this.data = out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
        this.password = password;
    }

    public CertificateHolder(byte[] data, String password) {
        this.data = data;
        this.password = password;
    }

    /** From a certificate's DER encoding alone (DigitalSignatureXmlWriter reads it from a signature's KeyInfo). */
    public CertificateHolder(byte[] encoded) {
        this.data = null;
        this.password = null;
        this.encoded = encoded;
    }

    /** The DER encoding of the first certificate in the PKCS#12 data. */
    public byte[] getRawData() {
        if (encoded != null) return encoded;
        try {
            java.security.KeyStore store = java.security.KeyStore.getInstance("PKCS12");
            store.load(new java.io.ByteArrayInputStream(data), password == null ? new char[0] : password.toCharArray());
            for (java.util.Enumeration<String> e = store.aliases(); e.hasMoreElements();) {
                java.security.cert.Certificate c = store.getCertificate(e.nextElement());
                if (c != null) return c.getEncoded();
            }
            return null;
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private java.security.cert.X509Certificate certificate() {
        try {
            return (java.security.cert.X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509")
                    .generateCertificate(new java.io.ByteArrayInputStream(getRawData()));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The certificate's serial number in hexadecimal digits. */
    public String getSerialNumber() {
        return certificate().getSerialNumber().toString(16);
    }

    public CertificateInfo getCertificateInfo() {
        return new CertificateInfo(certificate());
    }

    /** The signature method URI for the certificate's key. */
    public String getSignatureMethod() {
        throw new UnsupportedOperationException("CertificateHolder.getSignatureMethod is not available here");
    }

    /** The certificate's fields that DigitalSignatureXmlWriter reads. */
    public static class CertificateInfo {
        private final java.security.cert.X509Certificate certificate;

        CertificateInfo(java.security.cert.X509Certificate certificate) {
            this.certificate = certificate;
        }

        /** The issuer's distinguished name (RFC 2253 form). */
        public String getIssuerName() {
            return certificate.getIssuerX500Principal().getName();
        }
    }
}
