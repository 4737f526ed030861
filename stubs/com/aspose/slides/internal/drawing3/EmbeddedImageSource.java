package com.aspose.slides.internal.drawing3;

import com.aspose.slides.internal.color.PixelFormats;

/** Stand-in for the image paint that carries its decoded image beside the bytes (not in the tree), written from its callers: an ImageSource whose cached bitmap is the given image. */
public class EmbeddedImageSource extends ImageSource {
    public EmbeddedImageSource(PixelFormats image, byte[] data, int type) {
        super(data, type);
        this.cachedBitmap = image;
    }
}
