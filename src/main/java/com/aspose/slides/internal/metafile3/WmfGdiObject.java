/*
 * Contract for table entries, giving a GDI type code and a settable integer handle.
 */
package com.aspose.slides.internal.metafile3;

public interface WmfGdiObject {
    int getObjectType();

    void setHandle(int result);

    int getHandle();
}
