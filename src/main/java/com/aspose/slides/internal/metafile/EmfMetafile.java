/*
 * Models an EMF metafile as a header record holding an EmfHeader, plus the ordered record list
 * from getState. The size getters read through the header's computeTransform and return
 * Integer.MIN_VALUE when the header or EmfHeader is missing; the DPI getters and getHeader need
 * both to be present. The sized constructor builds a four-record metafile and calls updateOffsets
 * after each addition, which keeps record offsets, the header's record count and its byte total in
 * step with the list. createRenderer accepts a metafile only when it has at most four records, as
 * a freshly sized one does.
 */
package com.aspose.slides.internal.metafile;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.internal.metafile5.MetafileBase;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.drawing2.Renderer;
import com.aspose.slides.internal.emf.EmfHeader;
import com.aspose.slides.internal.emfplus.EmfPlusRecordHeader;
import com.aspose.slides.internal.emfplus.FixedValueObject;
import com.aspose.slides.internal.emfplus.EmfPlusHeader;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.metafile2.Palette;
import com.aspose.slides.internal.metafile2.EmfDescriptionRecord;
import com.aspose.slides.internal.metafile2.CommentRecord2;
import com.aspose.slides.internal.emfdata.GraphicsVersion;
import com.aspose.slides.internal.reading.MetafileStreamReader;
import com.aspose.slides.internal.render3.EmfRenderer;
import com.aspose.slides.internal.render3.RenderSettings;
import com.aspose.slides.internal.emfplus.StyleSheetData;
import com.aspose.slides.internal.geometry.PointL;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

public class EmfMetafile extends MetafileBase implements com.aspose.slides.internal.metafile2.MetafileSource {
    private EmfDescriptionRecord header;

    public final EmfDescriptionRecord getRecordSet() {
        return header;
    }

    public final void setHeader(EmfDescriptionRecord value) {
        header = value;
    }

    private StyleSheetData dcState;

    public final StyleSheetData getDcState() {
        return dcState;
    }

    public final void setDcState(StyleSheetData value) {
        dcState = value;
    }

    @Override
    public int getRowBytes() {
        // Each call recomputes computeTransform; Integer.MIN_VALUE signals that no EMF header is
        // available.
        return getRecordSet() != null && getRecordSet().getEmfHeader() != null
                ? getRecordSet().getEmfHeader().computeTransform().getRowBytes()
                : Integer.MIN_VALUE;
    }

    @Override
    public int getPixelWidth() {
        return getRecordSet() != null && getRecordSet().getEmfHeader() != null
                ? getRecordSet().getEmfHeader().computeTransform().getPixelWidth()
                : Integer.MIN_VALUE;
    }

    @Override
    public int getPixelHeight() {
        return getRecordSet() != null && getRecordSet().getEmfHeader() != null
                ? getRecordSet().getEmfHeader().computeTransform().getPixelHeight()
                : Integer.MIN_VALUE;
    }

    @Override
    public int getPixelFormat() {
        return getRecordSet() != null && getRecordSet().getEmfHeader() != null
                ? getRecordSet().getEmfHeader().computeTransform().getPixelFormat()
                : Integer.MIN_VALUE;
    }

    @Override
    public int getVersion() {
        // The version comes from the first entry of dcState: 5 when that entry is dual mode, 4
        // otherwise, and 3 when dcState or its first entry is null.
        if (getDcState() != null && getDcState().getFirstEntry() != null) {
            if (getDcState().getFirstEntry().isDualMode())
                return 5;
            else
                return 4;
        }

        return 3;
    }

    @Override
    public float getDpiX() {
        // Computes pixels per inch as device pixels times 25.4 over millimeters, reading both as
        // unsigned 32-bit values. For example, a device of 1600 over 400 mm gives 1600 * 25.4 /
        // 400 = 101.6. The division is done in float, so 0 mm gives Infinity or NaN rather than an
        // exception.
        return (getRecordSet().getEmfHeader().getDevice().getX() & 0xffffffffL) * 25.4f
                / (getRecordSet().getEmfHeader().getMillimeters().getX() & 0xffffffffL);
    }

    @Override
    public float getDpiY() {
        return (getRecordSet().getEmfHeader().getDevice().getY() & 0xffffffffL) * 25.4f
                / (getRecordSet().getEmfHeader().getMillimeters().getY() & 0xffffffffL);
    }

    @Override
    public com.aspose.slides.internal.color.Rectangle getHeader() {
        return getRecordSet().getEmfHeader().getBounds().toRectangleBounds();
    }

    @Override
    public void setMatrix(Stream value) {
        // Offsets and header totals are brought up to date over the current records before the
        // stream reader fills this metafile.
        updateOffsets();
        new MetafileStreamReader(value).readInto(this);
    }

    @Override
    public com.aspose.slides.internal.color.Bitmap2 getImageData() {
        // Rasterizes the whole page with the settings from RenderSettings.getInstance.
        return new EmfRenderer(this, RenderSettings.getInstance()).renderPage();
    }

    @Override
    public Renderer createRenderer() {
        // The sized constructor adds exactly four records (the header, two EMF+ comments and a
        // palette), so a metafile that has gained nothing beyond those can still get a recorder.
        if (getState().size() > 4) {
            throw new ArgumentException("Unable to create graphics from a not empty metafile");
        }
        return new com.aspose.slides.internal.drawing.MetafileRecorder(this);
    }

    public EmfMetafile(int width, int height) {
        super(width, height);
        setHeader(new EmfDescriptionRecord(this));
        getRecordSet().setType(0x00000001);
        getRecordSet().setSize(0x00000058);
        getRecordSet().setEmfHeader(new EmfHeader());
        getRecordSet().getEmfHeader().setBounds(new Rectangle());
        getRecordSet().getEmfHeader().setRecordSignature(1179469088);
        getRecordSet().getEmfHeader().setVersion(0x00010000);
        getRecordSet().getEmfHeader().setBytes(0x00000058);
        getRecordSet().getEmfHeader().setRecords(0x00000001);
        getRecordSet().getEmfHeader().setHandles(0x0001);
        getRecordSet().getEmfHeader().setReserved(0x0000);
        getRecordSet().getEmfHeader().setNDescription(0x00000000);
        getRecordSet().getEmfHeader().setOffDescription(0x00000000);
        getRecordSet().getEmfHeader().setNPalEntries(0x00000000);
        // The device size is 0x640 by 0x384, that is 1600 by 900 pixels, and millimeters are
        // derived from it, so the frame below depends on both.
        getRecordSet().getEmfHeader().setDevice(new PointL(0x00000640, 0x00000384));
        getRecordSet().getEmfHeader().setMillimeters(MetricsHelper.toMillimeters(getRecordSet().getEmfHeader().getDevice()));
        // The frame is in hundredths of a millimeter: millimeters * 100 * width / device pixels,
        // rounded. For width 800 with a device of 1600 and 400 mm, X is 400 * 100 * 800 / 1600 -
        // 35 = 19965. X subtracts 35 before rounding, while Y subtracts it after conversion to
        // int.
        getRecordSet().getEmfHeader()
                .setFrame(new Rectangle(0, 0,
                        TypeUtil.toInt(
                                Double.valueOf(MathHelper.round((getRecordSet().getEmfHeader().getMillimeters().getX()
                                        & 0xffffffffL) * 100.0f
                                        * width
                                        / (getRecordSet().getEmfHeader().getDevice().getX() & 0xffffffffL)
                                        - 35.0f)),
                                14),
                        TypeUtil.toInt(
                                Double.valueOf(MathHelper.round(
                                        (getRecordSet().getEmfHeader().getMillimeters().getY() & 0xffffffffL)
                                                * 100.0f * height
                                                / (getRecordSet().getEmfHeader().getDevice().getY()
                                                        & 0xffffffffL))),
                                14) - 35));
        // The header record is added first, so updateOffsets places it at offset 0.
        getState().addRecord(getRecordSet());
        updateOffsets();

        // First EMF+ comment: 44 bytes overall with 32 data bytes, carrying a 28-byte
        // EmfPlusHeader that is not dual mode and reports 96 logical DPI.
        CommentRecord2 empf = new CommentRecord2();
        empf.setSize(0x0000002c);
        empf.setDataSize(0x00000020);
        // "EMF+" signature
        empf.setCommentIdentifier(0x2B464D45L);

        EmfPlusHeader emfPlusHeader = new EmfPlusHeader();
        emfPlusHeader.setFlags((short) (0));
        emfPlusHeader.setSize(28);
        emfPlusHeader.setDataSize(16);
        emfPlusHeader.setDualMode(false);
        emfPlusHeader.setVideoDisplay(true);
        emfPlusHeader.setEmfPlusFlags(0x00000001L);
        emfPlusHeader.setLogicalDpiX(96);
        emfPlusHeader.setLogicalDpiY(96);
        emfPlusHeader.setVersion(new GraphicsVersion());
        empf.setRecords(new EmfPlusRecordHeader[] { emfPlusHeader });
        getState().addRecord(empf);
        updateOffsets();

        // Second EMF+ comment: 28 bytes with 16 data bytes, carrying a 12-byte FixedValueObject
        // under the same identifier.
        empf = new CommentRecord2();
        empf.setSize(0x0000001c);
        empf.setDataSize(0x00000010);
        empf.setCommentIdentifier(0x2B464D45L);
        FixedValueObject record = new FixedValueObject();
        record.setFlags((short) (0));
        record.setSize(12);
        empf.setRecords(new EmfPlusRecordHeader[] { record });
        getState().addRecord(empf);
        updateOffsets();

        // Final record, of type 0x0e and 20 bytes in size; after it is added the record count is
        // 4.
        Palette palette = new Palette(this);
        palette.setType(0x0000000e);
        palette.setSize(0x00000014);
        palette.setWidth(0x0000);
        palette.setHeight(0x0000);
        palette.setFlags(0x0014);
        getState().addRecord(palette);
        updateOffsets();
    }

    // Recomputes each record's offset and the header's record count and total byte size.
    public final void updateOffsets() {
        // The count is masked to an unsigned value before it is stored.
        getRecordSet().getEmfHeader().setRecords(getState().size() & 0xffffffffL);

        // Offsets accumulate record sizes. For the sized constructor's records of 88, 44, 28 and
        // 20 bytes, they land at 0, 88, 132 and 160, and the stored total is 180.
        int offset = 0;
        for (int i = 0; i < getState().size(); i++) {
            RecordHeader record = (RecordHeader) getState().getAt(i);
            record.setOffset(offset);
            offset += record.getSize();
        }

        getRecordSet().getEmfHeader().setBytes(offset & 0xffffffffL);
    }

    @Override
    public String toString() {
        // Builds one line per record from that record's own toString, in list order. The
        // enumerator is disposed in finally, but only when it implements IDisposable.
        CharBuilder builder = new CharBuilder();
        {
            IGenericEnumerator<ImageRecord> enumerator = getState().iterator();
            try {
                while (enumerator.hasNext()) {
                    RecordHeader r = (RecordHeader) enumerator.next();
                    builder.appendLine(r.toString());
                }
            } finally {
                if (TypeUtil.isImplementing(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        return builder.toString();
    }

    /**
     * Leaves the header unset, so the size getters return Integer.MIN_VALUE; the DPI getters,
     * getHeader and updateOffsets need setHeader to be called first.
     */
    public EmfMetafile() {
    }
}
