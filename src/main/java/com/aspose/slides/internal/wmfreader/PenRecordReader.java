/*
 * Reads a pen in stream order: a 16-bit style, a PointS width through PointSReader, then an
 * RgbaColor through RgbaColorReader. The parts are returned as a new PenRecord.
 */
package com.aspose.slides.internal.wmfreader;

public class PenRecordReader extends ImageRecordBase {

    public com.aspose.slides.internal.metafile5.ImageRecord readRecord(com.aspose.slides.internal.fileio.BinaryReader reader) {
        final com.aspose.slides.internal.geometry.PenRecord r = new com.aspose.slides.internal.geometry.PenRecord();
        int penStyle = reader.readUInt16();
        // A style not defined in PenStyle throws MetafileFormatException before the width or
        // colour is read, leaving the stream just after the style field.
        if (!com.aspose.slides.ms.System.EnumHelper.isDefined(com.aspose.slides.internal.util.TypeUtil.typeOf(com.aspose.slides.internal.enums.PenStyle.class), penStyle)) {
            throw new com.aspose.slides.internal.errors.MetafileFormatException("Invalid PenStyle value for WmfPen");
        }
        r.setPenStyle(penStyle & 0x0ffff);
        r.setWidth((com.aspose.slides.internal.geometry.PointS) new com.aspose.slides.internal.wmfreader.PointSReader().readRecord(reader));
        r.setColor((com.aspose.slides.internal.geometry.RgbaColor) new com.aspose.slides.internal.wmfreader.RgbaColorReader().readRecord(reader));
        return r;
    }
}
