package com.aspose.slides;

import java.util.UUID;

/** Stand-in for the library's ICustomXmlPart interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ICustomXmlPart {
    UUID getItemId();
    String[] getNamespaceSchemas();
    String getXmlAsString();
    byte[] getXmlData();
    void remove();
    void setItemId(UUID p0);
    void setXmlAsString(String p0);
    void setXmlData(byte[] p0);
}
