package com.aspose.slides.internal.opc;

/** Stand-in for the library's part of an OpenDocument package (not in the tree): written from its callers in
 *  com.aspose.slides (the ODP reader and writer and their image cache). It is a package part holding its bytes; the
 *  writer marks the parts it stores encrypted. */
public class ImageSource extends OpcPart {
    private boolean encrypted;

    public ImageSource(OpcPackage opcPackage, String name, PartType type, byte[] data) {
        super(opcPackage, name, type, data);
    }

    public final void setEncrypted(boolean value) {
        encrypted = value;
    }

    public final boolean isEncrypted() {
        return encrypted;
    }

    /** The part's bytes (an image part's encoded image). */
    public final byte[] getSourceData() {
        return getData();
    }

    /** The part's bytes are held in memory, so there is no archive entry to decode from instead. */
    public final com.aspose.slides.internal.zip.ZipEntry getSourceImage() {
        return null;
    }
}
