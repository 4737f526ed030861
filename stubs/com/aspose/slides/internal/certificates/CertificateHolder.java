package com.aspose.slides.internal.certificates;

/** Stand-in for the library's certificate holder (not in the tree): written from its caller DigitalSignature, which
 *  builds it from a PKCS#12 file or its bytes and a password and reads the certificate's encoded data back. */
public class CertificateHolder {
    private final byte[] data;
    private final String password;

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

    /** The DER encoding of the first certificate in the PKCS#12 data. */
    public byte[] getRawData() {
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
}
