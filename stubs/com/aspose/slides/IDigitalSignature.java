package com.aspose.slides;

import java.util.Date;

/** Stand-in for the library's IDigitalSignature interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IDigitalSignature {
    byte[] getCertificate();
    String getComments();
    Date getSignTime();
    boolean isValid();
    void setComments(String p0);
}
