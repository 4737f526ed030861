/*
 * Thumbnail part type: it is not external, so writePackage compresses it, and its type is the
 * thumbnail relationship URI that loadParts looks up.
 */
package com.aspose.slides.internal.opc;

public abstract class ThumbnailPartBase extends PartBase {
    public static final PackageUri THUMBNAIL_TYPE = new PackageUri("http://schemas.openxmlformats.org/package/2006/relationships/metadata/thumbnail");

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public PackageUri getType() {
        return THUMBNAIL_TYPE;
    }
}
