package com.aspose.slides.internal.images;

import com.aspose.slides.internal.codecs.ImageInfo;
import com.aspose.slides.internal.codecs.ImageResource;
import com.aspose.slides.internal.pdfwriter.PdfContext;

/** Stand-in for the library's image/codec helper PdfImage (not in the tree): written from its callers under com/aspose. */
public class PdfImage
{
    public PdfImage(PdfContext arg0, byte[] arg1, ImageResource arg2, ImageInfo arg3) {}
}
