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
    public boolean canDispose() { throw new UnsupportedOperationException("CachedImage.canDispose is not available here"); }
    public byte[] getData() { throw new UnsupportedOperationException("CachedImage.getData is not available here"); }
    public CachedImage(PixelFormats arg0) {}
    public boolean hasData() { throw new UnsupportedOperationException("CachedImage.hasData is not available here"); }
    public boolean hasBytes() { throw new UnsupportedOperationException("CachedImage.hasBytes is not available here"); }
    public boolean canRescale() { throw new UnsupportedOperationException("CachedImage.canRescale is not available here"); }
    public byte[] getPixelFormats() { throw new UnsupportedOperationException("CachedImage.getPixelFormats is not available here"); }
    public boolean isMetafile() { throw new UnsupportedOperationException("CachedImage.isMetafile is not available here"); }
    public CachedImage(MetafileImage arg0, byte[] arg1) {}
    public CachedImage(PixelFormats arg0, byte[] arg1) {}
    public Object getBytes() { throw new UnsupportedOperationException("CachedImage.getBytes is not available here"); }
}
