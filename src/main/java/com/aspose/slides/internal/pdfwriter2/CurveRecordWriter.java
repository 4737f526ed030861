/*
 * Writes one TextLine as a shape record with its bounds, one fill, one stroke and its outline. The
 * fill paint goes through ObjectDispatchWriter and the pen through StyleWriter. PathFlattener then
 * visits the line to emit its edges between the ShapePathWriter start and close calls.
 * RecordHeaderWriter reserves the header before any body byte and fills in type 83 and the body
 * size at the end.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.ms.Color2;

public class CurveRecordWriter extends WriterBase {

    public CurveRecordWriter(SwfDocumentBuilder builder) {
        super(builder);
    }

    public final void writeCurve(TextLine line, short code) {
        RectangleF bounds = BoundsCalculator.calculate(line).cloneRect();

        // bounds must fit into the signed 16-bit range
        if ((bounds.getLeft() < -32768.0F) || (bounds.getLeft() > 32767.0F) ||
                (bounds.getRight() < -32768.0F) || (bounds.getRight() > 32767.0F) ||
                (bounds.getTop() < -32768.0F) || (bounds.getTop() > 32767.0F) ||
                (bounds.getBottom() < -32768.0F) || (bounds.getBottom() > 32767.0F)) {
            // The return comes before beginRecord, so a line outside this range leaves nothing in
            // the stream.
            return;
        }

        RecordHeaderWriter header = new RecordHeaderWriter(getOwner());
        // beginRecord must come before the first body byte, because endRecord counts the size from
        // the position saved there plus the six reserved bytes.
        header.beginRecord();
        getStream().writeInt16(code);
        getStream().writeRect(BinaryUtils.toFixedPoint(bounds.getLeft()), BinaryUtils.toFixedPoint(bounds.getRight()), BinaryUtils.toFixedPoint(bounds.getTop()), BinaryUtils.toFixedPoint(bounds.getBottom()));
        getStream().writeRect(BinaryUtils.toFixedPoint(bounds.getLeft()), BinaryUtils.toFixedPoint(bounds.getRight()), BinaryUtils.toFixedPoint(bounds.getTop()), BinaryUtils.toFixedPoint(bounds.getBottom()));
        getStream().writeBits(0, 5, false);
        getStream().writeBits(0, 1, false);
        getStream().writeBits(0, 1, false);
        getStream().writeBits(0, 1, false);

        // A line without a format, or one that is not uniform, gets a transparent white solid
        // fill, so a fill entry is always written.
        Paint2 pBrush = line.getFormat() != null && ShapeBoundsTracker.isUniform(line) ? line.getFormat() : new SolidBrush(Color2.TRANSPARENT_WHITE);
        new ObjectDispatchWriter(getOwner()).writeShape(pBrush);

        Pen pen = line.getStyle() != null ? line.getStyle() : new Pen(Color2.EMPTY, 1.0F);
        new StyleWriter(getOwner()).write(pen);

        getStream().writeBits(1, 4, false);
        getStream().writeBits(1, 4, false);

        ShapePathWriter shapePath = new ShapePathWriter(getOwner());
        shapePath.writeStartPath();
        shapePath.writeEndShape();

        // PathFlattener builds its own ShapePathWriter from the same builder, and its edges are
        // emitted between writeEndShape above and writeClosePath below.
        PathFlattener flattener = new PathFlattener(getOwner());
        flattener.accept(line);
        shapePath.writeClosePath();

        header.endRecord(83);
    }
}
