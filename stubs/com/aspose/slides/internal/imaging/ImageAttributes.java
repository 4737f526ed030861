package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's image/codec helper ImageAttributes (not in the tree): written from its callers under com/aspose. */
public class ImageAttributes
{
    public void setColorKey(Color2 arg0, Color2 arg1) { throw new UnsupportedOperationException("ImageAttributes.setColorKey is not available here"); }
    public void dispose() { throw new UnsupportedOperationException("ImageAttributes.dispose is not available here"); }
}
