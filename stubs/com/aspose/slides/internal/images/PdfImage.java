package com.aspose.slides.internal.images;

import com.aspose.slides.internal.codecs.ImageInfo;
import com.aspose.slides.internal.codecs.ImageResource;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfStream;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

/**
 * Stand-in for an image XObject of the PDF writer (not in the tree): written from its caller
 * pdfwriter.ResourceManager, which keeps one per distinct image. Turning the encoded image into
 * image XObject data (decoding, colour space, masks) is not available here.
 */
public class PdfImage extends PdfStream {
    private final byte[] content;
    private final ImageResource imageResource;
    private final ImageInfo imageInfo;

    public PdfImage(PdfContext context, byte[] content, ImageResource imageResource, ImageInfo imageInfo) {
        super(context);
        this.content = content;
        this.imageResource = imageResource;
        this.imageInfo = imageInfo;
    }

    @Override
    public int getResourceType() {
        // images are XObject resources
        return 4;
    }

    @Override
    public void write(PdfWriter writer) {
        throw new UnsupportedOperationException("writing an image XObject is not available here");
    }
}
