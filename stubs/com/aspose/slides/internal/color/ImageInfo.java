package com.aspose.slides.internal.color;

/** Stand-in for the ImageInfo type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ImageInfo {
    /** A type nested in the stand-in (its callers name it ImageInfo.EmfHeader). */
    public static class EmfHeader {
    }
    /** A type nested in the stand-in (its callers name it ImageInfo.EmfMetafile). */
    public static class EmfMetafile {
        public Object getRecords() {
            throw new UnsupportedOperationException("EmfMetafile.getRecords is not available here");
        }
        public int getValue() {
            throw new UnsupportedOperationException("EmfMetafile.getValue is not available here");
        }
        public void save(Object a0) {
            throw new UnsupportedOperationException("EmfMetafile.save is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it ImageInfo.WmfHeader). */
    public static class WmfHeader {
    }
    public void getEndColor() {
        throw new UnsupportedOperationException("ImageInfo.getEndColor is not available here");
    }
    public Object getStartColor() {
        throw new UnsupportedOperationException("ImageInfo.getStartColor is not available here");
    }
}
