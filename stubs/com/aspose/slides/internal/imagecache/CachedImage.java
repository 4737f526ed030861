/*
 * In this stub each constructor drops its argument and each method throws
 * UnsupportedOperationException, so no image, name, stream or bytes can be read back from a
 * CachedImage made here.
 */
package com.aspose.slides.internal.imagecache;

import com.aspose.slides.internal.color.Bitmap2;

import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.metafile4.MetafileImage;

/** Stand-in for the library's image/codec helper CachedImage (not in the tree): written from its callers under com/aspose. */
public class CachedImage
{
    public PixelFormats getImage() { throw new UnsupportedOperationException("CachedImage.getImage is not available here"); }
    public String getName() { throw new UnsupportedOperationException("CachedImage.getName is not available here"); }
    public CachedImage(Bitmap2 arg0) {}
    public CachedImage(byte[] arg0) {}
    public boolean isOpen() { throw new UnsupportedOperationException("CachedImage.isOpen is not available here"); }
    public com.aspose.slides.internal.fileio.Stream getStream() { throw new UnsupportedOperationException("CachedImage.getStream is not available here"); }
    public boolean hasImage() { throw new UnsupportedOperationException("CachedImage.hasImage is not available here"); }
    public void setImage(Object arg0) { throw new UnsupportedOperationException("CachedImage.setImage is not available here"); }
    public boolean canDispose() { throw new UnsupportedOperationException("CachedImage.canDispose is not available here"); }
    public byte[] getData() { throw new UnsupportedOperationException("CachedImage.getData is not available here"); }
    public CachedImage(PixelFormats arg0) {}
    public boolean hasData() { throw new UnsupportedOperationException("CachedImage.hasData is not available here"); }
    public boolean hasBytes() { throw new UnsupportedOperationException("CachedImage.hasBytes is not available here"); }
    public boolean canRescale() { throw new UnsupportedOperationException("CachedImage.canRescale is not available here"); }
    public PixelFormats getPixelFormats() { throw new UnsupportedOperationException("CachedImage.getPixelFormats is not available here"); }
    public boolean isMetafile() { throw new UnsupportedOperationException("CachedImage.isMetafile is not available here"); }
    public CachedImage(MetafileImage arg0, byte[] arg1) {}
    public CachedImage(PixelFormats arg0, byte[] arg1) {}
    public byte[] getBytes() { throw new UnsupportedOperationException("CachedImage.getBytes is not available here"); }
    public boolean isCacheable() { throw new UnsupportedOperationException("CachedImage.isCacheable is not available here"); }
}
