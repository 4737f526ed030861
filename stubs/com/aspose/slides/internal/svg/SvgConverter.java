package com.aspose.slides.internal.svg;

import com.aspose.slides.internal.fileio.ByteBufferStream;

/** Stand-in for the library's SVG-to-metafile converter (not in the tree): written from its caller
 *  ImageCollection.addImage(ISvgImage), which converts SVG text to image data, resolving external resources
 *  through the given resolver. */
public class SvgConverter {
    private final ObjectResolver resolver;

    public SvgConverter(ObjectResolver resolver) {
        this.resolver = resolver;
    }

    public final ByteBufferStream convert(String svgContent) {
        throw new UnsupportedOperationException("SvgConverter.convert is not available here");
    }
}
