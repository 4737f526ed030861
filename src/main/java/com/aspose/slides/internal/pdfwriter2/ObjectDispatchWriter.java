/*
 * Encodes a Paint2 as a fill entry and picks the layout from getKind: 0 solid, 1 linear gradient,
 * 2 image source, 3 texture, and any other kind as a solid of Color2.EMPTY. Gradient and image
 * fills become byte arrays that the builder's getFontKeyId turns into a 16-bit id, followed by a
 * tag byte and a matrix. Textures write tag 16, a matrix fitted to their rectangle and then a
 * color table. writeShape puts a byte 1 before the entry; writeObject writes the entry alone.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.codecs.BrushEncoder;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.LinearGradientBrush;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.drawing3.TextureBrush;
import com.aspose.slides.internal.ms.Color2;

public class ObjectDispatchWriter extends WriterBase {
    public ObjectDispatchWriter(SwfDocumentBuilder builder) {
        super(builder);
    }

    public final void writeShape(Paint2 paint) {
        getStream().writeByte(1);

        // getKind must match the concrete class, because each case casts paint to it and a
        // mismatch throws ClassCastException.
        switch (paint.getKind()) {
            case 0:
                writeDefault((SolidBrush)paint);
                break;
            case 1:
                writeLinearGradient((LinearGradientBrush)paint);
                break;

            case 2:
                writeImage((ImageSource)paint);
                break;

            case 3:
                writeTexture((TextureBrush)paint);
                break;

            default:
                writeDefault(new SolidBrush(Color2.EMPTY));
                break;
        }
    }

    private void writeDefault(SolidBrush data) {
        getStream().writeByte(0);
        getStream().writeColor(data.getBrush());
    }

    private void writeLinearGradient(LinearGradientBrush brush) {
        writeBytes(BrushEncoder.encodeBrush(brush), null, 0);
    }

    private void writeImage(ImageSource source) {
        writeBytes(source.getData(), source.getTransform(), source.getState());
    }

    private void writeTexture(TextureBrush image) {
        getStream().writeByte(16);

        PdfByteString matrixBuffer = image.getTransform() != null ? image.getTransform().copy() : new PdfByteString();
        // The matrix is moved to the centre of the getTransform2 rectangle and scaled by its size
        // over 32768. For example, a 100 by 50 rectangle at (10, 20) gives a centre of (60, 45)
        // and scales of about 0.00305 and 0.00153.
        matrixBuffer.translate(image.getTransform2().getX() + image.getTransform2().getWidth() / 2.0F, image.getTransform2().getY() + image.getTransform2().getHeight() / 2.0F, 0);
        matrixBuffer.scale(image.getTransform2().getWidth() / 32768.0F, image.getTransform2().getHeight() / 32768.0F, 0);
        getStream().writeMatrix(matrixBuffer);

        ColorTableWriter writer = new ColorTableWriter(getOwner());
        writer.writeColors(image);
    }

    private void writeBytes(byte[] bytes, PdfByteString matrix, int flags) {
        matrix = matrix == null ? new PdfByteString() : matrix;

        // The id is written after the tag byte. A flags value of 4 selects tag 0x41 and any other
        // value selects 0x40; gradients always pass 0, so they always get 0x40.
        short xid = getOwner().getFontKeyId(bytes);
        getStream().writeByte((byte)((flags == 4 ? 0x41 : 0x40) & 0xff));
        getStream().writeInt16(xid);
        getStream().writeMatrix(matrix);
    }

    public final void writeObject(Paint2 paint) {
        switch (paint.getKind()) {
            case 0:
                writeDefault((SolidBrush)paint);
                break;
            case 1:
                writeLinearGradient((LinearGradientBrush)paint);
                break;

            case 2:
                writeImage((ImageSource)paint);
                break;

            case 3:
                writeTexture((TextureBrush)paint);
                break;

            default:
                writeDefault(new SolidBrush(Color2.EMPTY));
                break;
        }
    }
}
