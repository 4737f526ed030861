/*
 * Every accessor here throws UnsupportedOperationException instead of returning a format, so code
 * that asks for PNG, JPEG, EMF or any other type, or for a format's GUID, fails where the
 * library's class hands back the format object.
 */
package com.aspose.slides;

/** Stand-in for the library's ImageFormatType class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ImageFormatType {
    public static Object defaultFormat() {
        throw new UnsupportedOperationException("ImageFormatType.defaultFormat is not available here");
    }
    public static ImageFormatType getBmp() {
        throw new UnsupportedOperationException("ImageFormatType.getBmp is not available here");
    }
    public static ImageFormatType getEmf() {
        throw new UnsupportedOperationException("ImageFormatType.getEmf is not available here");
    }
    public static ImageFormatType getExif() {
        throw new UnsupportedOperationException("ImageFormatType.getExif is not available here");
    }
    public static ImageFormatType getGif() {
        throw new UnsupportedOperationException("ImageFormatType.getGif is not available here");
    }
    public Object getGuid() {
        throw new UnsupportedOperationException("ImageFormatType.getGuid is not available here");
    }
    public static ImageFormatType getIcon() {
        throw new UnsupportedOperationException("ImageFormatType.getIcon is not available here");
    }
    public static ImageFormatType getJpeg() {
        throw new UnsupportedOperationException("ImageFormatType.getJpeg is not available here");
    }
    public static ImageFormatType getMemoryBmp() {
        throw new UnsupportedOperationException("ImageFormatType.getMemoryBmp is not available here");
    }
    public static ImageFormatType getPng() {
        throw new UnsupportedOperationException("ImageFormatType.getPng is not available here");
    }
    public static Object getRasterFormat() {
        throw new UnsupportedOperationException("ImageFormatType.getRasterFormat is not available here");
    }
    public static ImageFormatType getTiff() {
        throw new UnsupportedOperationException("ImageFormatType.getTiff is not available here");
    }
    public static ImageFormatType getWmf() {
        throw new UnsupportedOperationException("ImageFormatType.getWmf is not available here");
    }
    public static Object png() {
        throw new UnsupportedOperationException("ImageFormatType.png is not available here");
    }
}
