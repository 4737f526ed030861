/*
 * Tiling pattern whose single cell is an encoded image. The gradient constructor encodes the brush
 * into an 8 x 8 cell and leaves the matrix null, so the base class writes its default scale. The
 * image-source constructor loads a raster, and processImage sets the content, size, steps and
 * matrix from the brush. write draws the content into the pattern through resourceWriter before
 * the stream itself is written. writeExtras then emits the tiling dictionary with the resources
 * that drawing collected.
 */
package com.aspose.slides.internal.pattern;

import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.codecs.ImageEncoder;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.compression.CachedRasterImage;
import com.aspose.slides.internal.compression.RasterImage;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.LinearGradientBrush;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

public class TilingPattern extends Pattern2 {

    /**
     * Encoded image bytes drawn as the pattern cell in write.
     */
    private byte[] content;
    private int width;
    /**
     * Distance between neighbouring cells. It equals the cell size except for brushes in state 4.
     */
    private int xStep;
    private int height;
    private int yStep;
    /**
     * Set to true only by processImage, so gradient patterns are drawn with false.
     */
    private boolean isColored;
    private PdfByteString patternMatrix;

    public TilingPattern(PdfContext pdfContext, final LinearGradientBrush brush) {
        super(pdfContext);

        byte[] bytes = ImageEncoder.encode(brush);
        this.content = encodeContent(bytes);
        this.width = 8;
        this.xStep = 8;
        this.height = 8;
        this.yStep = 8;
    }

    /**
     * Returns the bytes unchanged when PDF/A is off and colour space options are set. Otherwise it
     * decodes the image, fills transparent pixels using the options, and re-saves it with format 4
     * when the image's colour space is 4 and format 5 otherwise.
     */
    private byte[] encodeContent(byte[] bytes) {
        if (!getDocument().getOptions().isPdfAEnabled()
                && getDocument().getOptions().getColorSpaceOptions() != null) {
            return bytes;
        }

        RasterImage image = new RasterImage(bytes);
        try {
            image.fillTransparentPixels(getDocument().getOptions().getColorSpaceOptions());

            ByteBufferStream writer = new ByteBufferStream();
            try {
                if (image.getColorSpace() == 4)
                    image.saveAs(writer, 4);
                else
                    image.saveAs(writer, 5);
                return writer.toArray();
            } finally {
                writer.dispose();
            }
        } finally {
            image.dispose();
        }
    }

    @Override
    public void write(PdfWriter writer) {
        // Must run before super.write, so the drawn content and its resources exist when the
        // stream and its dictionary are written. The rectangle matches the /BBox written in
        // writeExtras.
        resourceWriter.drawImage(content, null, new RectangleF(0, 0, width, height), null, isColored);
        super.write(writer);
    }

    public TilingPattern(PdfContext pdfContext, ImageSource brush) {
        super(pdfContext);

        Bitmap2[] cachedBitmap_ = {null};

        RasterImage image;
        // A successful tryLoadFromBytes selects CachedRasterImage, which is built from the brush.
        // The loaded bitmap placed in cachedBitmap_ is not used here.
        if (getDocument().tryLoadFromBytes(brush.getData(), cachedBitmap_)) {
            image = new CachedRasterImage(brush);
        } else {
            image = new RasterImage(brush);
        }

        try {
            processImage(pdfContext, brush, image);
        } finally {
            image.dispose();
        }
    }

    @Override
    protected PdfByteString getMatrix() {
        return patternMatrix;
    }

    private void processImage(PdfContext pdfContext, ImageSource brush, RasterImage image) {
        // Images with colour space 4 or 5 keep the brush's original bytes. Any other image is
        // re-encoded with format 5.
        if (image.getColorSpace() == 4 || image.getColorSpace() == 5) {
            content = brush.getData();
        } else {
            ByteBufferStream stream = new ByteBufferStream();
            image.saveAs(stream, 5);
            content = BinaryUtils.readAllBytes(stream);
        }

        // Only images with an alpha channel go through encodeContent's transparent-pixel filling.
        if (RasterImage.hasAlphaChannel(image.getCore())) {
            this.content = encodeContent(content);
        }

        width = image.getWidth();
        height = image.getHeight();
        isColored = true;
        patternMatrix = brush.getTransform();

        // In state 4 the steps are twice the larger of page size and image size, which keeps
        // neighbouring copies far apart. For example, a page width of 612 and an image width of
        // 100 give an xStep of 1224.
        if (brush.getState() == 4) {

            xStep = TypeUtil.toInt(2 * MathHelper.max(pdfContext.getDocument().getPageSize().getWidth(), width), 13);
            yStep = TypeUtil.toInt(2 * MathHelper.max(pdfContext.getDocument().getPageSize().getHeight(), height), 13);
        } else {
            xStep = width;
            yStep = height;
        }
    }

    @Override
    public void writeExtras(PdfWriter writer) {
        super.writeExtras(writer);
        // In PDF, PaintType 1 marks a coloured tiling pattern whose content sets its own colours,
        // and TilingType 3 requests constant spacing with faster tiling.
        writer.writeNamedInt("/PaintType", 1);
        writer.writeNamedInt("/TilingType", 3);
        writer.writeNamedQuad("/BBox", new RectangleF(0, 0, width, height));
        writer.writeNamedInt("/XStep", xStep);
        writer.writeNamedInt("/YStep", yStep);
        // The resources gathered while write drew the content are nested inside this dictionary
        // under /Resources.
        writer.writeRaw("/Resources");
        writer.beginDict();
        contentWriter.writeResourceDictionary(writer);
        writer.endDict();
        writeMatrix(writer);
    }

    @Override
    protected int getPatternType() {
        // PatternType 1 is the PDF code for a tiling pattern, and Pattern2.writeExtras writes it
        // to /PatternType.
        return 1;
    }

}
