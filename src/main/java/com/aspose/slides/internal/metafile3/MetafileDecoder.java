/*
 * Holds one GDI fill object read from a metafile and turns it into a drawing paint. Several reader
 * methods fill the same fields: readRecordHeader and readRecordState take a type, a color and
 * flags, while readHeaderRecord, readPayload and readRawRecord set type 240 and keep bitmap bytes.
 * readRecord then builds a paint from whatever the last reader or setter left: type 0 gives a
 * SolidBrush, type 2 a LinearGradientBrush from the flags and both colors, and 240 an ImageSource.
 * Type 1 gives null. The handle and the record size share one field.
 */
package com.aspose.slides.internal.metafile3;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.LinearGradientBrush;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.drawing3.TransformBase;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;

public class MetafileDecoder implements WmfGdiObject {

    private byte[] data;
    private int dataOffset;
    private int recordSize;
    private int recordType = 0;
    private Color2 penColor = Color2.White;
    private Color2 brushColor = Color2.Empty;
    private int flags = 0;
    /**
     * The last paint built by readRecord. A type with no case returns it again, or null if nothing
     * has been built yet.
     */
    private Paint2 currentRecord;

    @Override
    public final int getObjectType() {
        return 1;
    }

    public final int getRecordType() {
        return recordType;
    }

    @Override
    public final int getHandle() {
        // The handle lives in recordSize, so readHeaderRecord and readRecordHeader overwrite any
        // value passed to setHandle.
        return recordSize;
    }

    public final Paint2 readRecord(PdfByteString transform) {
        Paint2 brush = null;
        switch (recordType) {
            case 0:
                brush = new SolidBrush(penColor);
                currentRecord = brush;
                break;
            case 2:
                brush = new LinearGradientBrush(flags, penColor, brushColor);
                currentRecord = brush;
                break;
            case 240:
                TransformBase img = new ImageSource(data, dataOffset);
                img.setTransform(transform);
                brush = img;
                currentRecord = brush;
                break;
            case 1:
                return null;
        }
        // Reached for types 0, 2, 240 and any type with no case; for the last group the cached
        // paint from an earlier call is returned unchanged.
        return currentRecord;
    }

    public final void readPayload(ShortRecordReader decoder) {
        recordType = 240;
        dataOffset = 0;
        // The byte count is everything left in the stream after the current position, narrowed to
        // int.
        data = ImageFormatDetector.toBmpBytes(decoder, (int) (decoder.getBaseStream().getLength() - decoder.getBaseStream().getPosition()));
    }

    public final void setRecordType(int value) {
        recordType = value;
    }

    @Override
    public final void setHandle(int value) {
        recordSize = value;
    }

    public final void readHeaderRecord(RecordReader decoder) {
        // start of the record, before its 8-byte type and size
        int recordStart = (int) decoder.getBaseStream().getPosition() - 8;
        recordSize = decoder.readInt32();
        recordType = 240;
        dataOffset = 0;
        decoder.readInt32();
        int offBmi = decoder.readInt32();
        int cbBmi = decoder.readInt32();
        decoder.readInt32();
        int cbBits = decoder.readInt32();
        long streamLength = decoder.getBaseStream().getLength();
        long bmiStart = (long) recordStart + offBmi;
        // bmiStart is computed in long, so recordStart + offBmi cannot overflow before the check.
        // For example, with recordStart 100, offBmi 76 and a 500-byte stream, bmiStart is 176, so
        // both cbBmi and cbBits may be at most 324.
        if (offBmi < 0 || cbBmi < 0 || cbBits < 0 || bmiStart < 0 || bmiStart > streamLength
                || cbBmi > streamLength - bmiStart || cbBits > streamLength - bmiStart) {
            throw new InvalidOperationException("Invalid bitmap record.");
        }
        decoder.getBaseStream().setPosition(recordStart + offBmi);
        data = ImageFormatDetector.extractBmpBytes(decoder, cbBmi, cbBits);
    }

    public final void readRecordHeader(RecordReader reader) {
        recordSize = reader.readInt32();
        recordType = (int) reader.readUInt32();
        penColor = reader.readColor();
        flags = reader.readInt32();
    }

    public final void readRawRecord(ShortRecordReader reader) {
        recordType = 240;
        dataOffset = 0;
        // Reads as many bytes as the whole stream length, whatever the current position is.
        data = reader.readBytes((int) reader.getBaseStream().getLength());
    }

    public final void readRecordState(ShortRecordReader reader) {
        // The 16-bit form of readRecordHeader. It reads no size, so the handle is kept.
        recordType = reader.readInt16();
        penColor = reader.readColor();
        flags = reader.readInt16();
    }

    public final void setBrushColor(Color2 value) {
        brushColor = value;
    }

    public final void setPenColor(Color2 value) {
        penColor = value;
    }
}
