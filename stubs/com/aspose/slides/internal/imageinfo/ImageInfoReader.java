package com.aspose.slides.internal.imageinfo;

/** Stand-in for the library's image/codec helper ImageInfoReader (not in the tree): written from its callers under com/aspose. */
public class ImageInfoReader
{
    public ImageInfoReader(byte[] arg0) {}
    public int getType() { throw new UnsupportedOperationException("ImageInfoReader.getType is not available here"); }
    public ImageSize getImageSize() { throw new UnsupportedOperationException("ImageInfoReader.getImageSize is not available here"); }
    public FrameInfo getFrameInfo() { throw new UnsupportedOperationException("ImageInfoReader.getFrameInfo is not available here"); }
    public int getDpi() { throw new UnsupportedOperationException("ImageInfoReader.getDpi is not available here"); }

    /** The size the image header reports. */
    public static class ImageSize {
        public int getWidth() { throw new UnsupportedOperationException("ImageSize.getWidth is not available here"); }
        public int getHeight() { throw new UnsupportedOperationException("ImageSize.getHeight is not available here"); }
        public float getResolution() { throw new UnsupportedOperationException("ImageSize.getResolution is not available here"); }
    }

    /** The frame the image header reports. */
    public static class FrameInfo {
        public int getFrameWidth() { throw new UnsupportedOperationException("FrameInfo.getFrameWidth is not available here"); }
    }
}
