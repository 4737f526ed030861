/*
 * Plays back a stream of metafile records whose sizes are counted in 16-bit words, turning each
 * record into a call on the inherited renderTarget or into a change of the current drawing state.
 * finishRecording seeks the header's stream to its data offset and builds the ShortRecordReader
 * that every helper shares. It then loops: it reads a 32-bit word count and a 16-bit type, checks
 * the size, and hands the payload byte count to dispatchRecord. dispatchRecord routes each type to
 * a helper that reads its own fields from the shared reader. After each record the loop seeks to
 * the record's declared end, so a helper that reads too few or too many bytes does not shift later
 * records.
 */
package com.aspose.slides.internal.metafile3;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.text.CharHelper;
import com.aspose.slides.internal.util.TypeUtil;

public class WmfRecordPlayer extends MetafileRenderer {
    /**
     * Created anew in finishRecording and read by every helper, so the helpers can only run inside
     * that loop.
     */
    private ShortRecordReader reader;

    private void writePadding() {
        // Reads and discards one 16-bit field; the record has no other effect.
        reader.readUInt16();
    }

    private void addResetRecord() {
        // Masking with 0xFFFF turns both fields into unsigned values from 0 to 65535, so a high
        // bit does not produce a negative index.
        int objectIndex = reader.readUInt16() & 0xFFFF;
        int state = 0xFFFF & reader.readUInt16();
        // The cast throws ClassCastException if the object stored at that index is some other
        // record type.
        ClipRecord clip = (ClipRecord) getFillFlag().getObject(objectIndex);
        // The second value selects the brush through getPenForHandle, not the current brush.
        renderTarget.onPaintRegion(clip, null, getCurrentState().getPenForHandle(state));
    }

    private void addPenObject() {
        int objectIndex = reader.readUInt16() & 0xFFFF;
        int style = 0xFFFF & reader.readUInt16();
        // This field is skipped; only the signed value after it is used as the pen width.
        reader.readInt16();
        short width = reader.readInt16();
        Pen pen = new Pen(getCurrentState().getPenForHandle(style), width);
        ClipRecord clip = (ClipRecord) getFillFlag().getObject(objectIndex);
        // The region is outlined with the new pen and gets no fill, since the fill argument is
        // null.
        renderTarget.onPaintRegion(clip, pen, null);
    }

    private void addPaletteRecord() {
        int objectIndex = reader.readUInt16() & 0xFFFF;
        ClipRecord clip = (ClipRecord) getFillFlag().getObject(objectIndex);
        // The region is outlined with a fixed black pen and has no fill.
        renderTarget.onPaintRegion(clip, new Pen(Color2.BLACK), null);
    }

    @Override
    protected void finishRecording() {
        Stream stream = getMetafileHeader().getStream();
        // Playback starts at the header's offset, so the first record read is the one after the
        // header.
        stream.setPosition(getMetafileHeader().getOffset());
        reader = new ShortRecordReader(stream);
        while (stream.getPosition() < stream.getLength()) {
            // The count is read as signed, so a negative value fails the size check below and ends
            // playback.
            int size = reader.readInt32();
            int recordType = reader.readUInt16() & 0xFFFF;
            // This is the position after the 4-byte size and 2-byte type, where the payload
            // starts.
            int position = (int) stream.getPosition();
            // Record sizes are counted in 16-bit words and include the 6-byte header.
            if (size < 3 || (long) size * 2 - 6 > stream.getLength() - position) break;
            // Example: a count of 5 words gives 5 * 2 - 6 = 4 payload bytes.
            int recordSize = size * 2 - 6;
            // dispatchRecord returns false only for type 0, which ends the loop.
            if (!dispatchRecord(recordType, recordSize)) break;
            long currentPosition = stream.getPosition();
            long expected = position + recordSize;
            // Re-aligns the stream to the record's declared end whatever the helper consumed.
            if (currentPosition != expected)
                stream.setPosition(expected);
        }
    }

    private void readAndDrawBytes(int count, RectangleF rect1, RectangleF rect2) {
        // A count of zero or less reads nothing and draws nothing. Otherwise count bytes are
        // converted by toBmpBytes and passed on with rect1 first and rect2 second.
        if (count > 0) {
            byte[] bytes = ImageFormatDetector.toBmpBytes(reader, count);
            renderTarget.onStretchDib(rect1.toRectangleF(), rect2.toRectangleF(), bytes);
        }
    }

    private void readRecordSkipThree(int size) {
        reader.readUInt16();
        reader.readUInt16();
        reader.readUInt16();
        // The 22 bytes subtracted cover the three skipped words and the two rectangles read before
        // the bitmap, so the rest of the payload is bitmap data.
        readRecordBody(size - 10 * 2 - 2);
    }

    private void readRecordSkipTwo(int size) {
        reader.readUInt16();
        reader.readUInt16();
        // Same layout as readRecordSkipThree with one skipped word fewer, hence 20 bytes
        // subtracted.
        readRecordBody(size - 10 * 2);
    }

    private void readRecordBody(int size) {
        RectangleF rect1 = reader.readRectangleReversedDirect().toRectangleF();
        RectangleF rect2 = reader.readRectangleReversedDirect().toRectangleF();
        readAndDrawBytes(size, rect1.toRectangleF(), rect2.toRectangleF());
    }

    private void readDibRecord(int size) {
        // With 0x940 the short form has (0x940 >> 8) + 3 = 12 words. A payload of 18 bytes gives
        // (18 + 6) / 2 = 12, so it takes the else branch, which reads no bitmap.
        if (isValidRecordSize(size, 0x940)) {
            reader.readInt32();
            // The Y value comes before the X value in the record.
            float y = reader.readUInt16() & 0xFFFF;
            float x = 0xFFFF & reader.readUInt16();
            RectangleF rect = reader.readRectangleReversedDirect().toRectangleF();
            // The first rectangle places the rectangle's size at (x, y). The bitmap gets whatever
            // follows the 16 bytes of fixed fields.
            readAndDrawBytes(size - 8 * 2, new RectangleF(x, y, rect.getWidth(), rect.getHeight()).toRectangleF(), rect.toRectangleF());
        } else {
            // Only this leading 32-bit value decides whether anything is drawn. The rectangle is
            // filled when it equals 0x00F00021 and the record is ignored otherwise.
            int functionCode = reader.readInt32();
            reader.readUInt16();
            reader.readUInt16();
            reader.readUInt16();
            RectangleF rect = reader.readRectangleReversedDirect().toRectangleF();
            if (functionCode == 0x00F00021)
                renderTarget.onFillRect(rect.toRectangleF());
        }
    }

    /**
     * Returns false only for type 0. Unknown types return true and are skipped by the seek in
     * finishRecording. size is used only by the bitmap and text helpers.
     */
    protected boolean dispatchRecord(int recordType, int size) {
        // Assigned only in the two cases that break out of the switch.
        SizeF extent;
        // Both window-extent records break out of the switch to share the setRegion call at
        // the end.
        switch (recordType) {
            case 0:
                return false;
            case 0x001E:
                pushState();
                return true;
            case 0x00F7:
                addEmptyObject();
                return true;
            case 0x0102:
                setStateLength(reader.readInt16());
                return true;
            case 0x0103:
                setStateFlag(reader.readInt16());
                return true;
            case 0x0104:
                readCharacterRecord();
                return true;
            case 0x0106:
                applyRecordRead();
                return true;
            case 0x0107:
                writePadding();
                return true;
            case 0x0108:
                applyCharacterExtra();
                return true;
            case 0x0127:
                popState();
                return true;
            case 0x012A:
                addPaletteRecord();
                return true;
            case 0x012B:
                drawObjectWithPen();
                return true;
            case 0x012C:
                readListRecord();
                return true;
            case 0x012D:
                setStateValue(reader.readUInt16() & 0xFFFF);
                return true;
            case 0x012E:
                setStateOffset(reader.readUInt16() & 0xFFFF);
                return true;
            case 0x0142:
                addRegionRecord();
                return true;
            case 0x01F0:
                setCurrentPointIndex(reader.readUInt16() & 0xFFFF);
                return true;
            case 0x01F9:
                addFontObject();
                return true;
            case 0x0201:
                setPenColor(reader.readColor());
                return true;
            case 0x0209:
                setBrush(reader.readColor());
                return true;
            case 0x020B:
                drawLine(reader.readPoint().copy());
                return true;
            case 0x020C:
                // Example: the extent is taken directly from the record's size fields.
                extent = reader.readSize();
                break;
            case 0x020D:
                applyTransform(reader.readPoint().copy());
                return true;
            case 0x020E:
                drawBezier(reader.readSize().toSizeF());
                return true;
            case 0x020F:
                addOffsetPoints();
                return true;
            case 0x0211:
                addOffsetAndApply();
                return true;
            case 0x0213:
                setOrigin(reader.readPoint().copy());
                return true;
            case 0x0214:
                drawPointAt(reader.readPoint().copy());
                return true;
            case 0x0220:
                scaleRect(reader.readSize().toSizeF());
                return true;
            case 0x0228:
                addResetRecord();
                return true;
            case 0x02FA:
                addPenObject2();
                return true;
            case 0x02FB:
                addFontRecord();
                return true;
            case 0x02FC:
                addBitmapObject();
                return true;
            case 0x0324:
                applyBrushObject();
                return true;
            case 0x0325:
                applyPolygonFill();
                return true;
            case 0x0410:
                // The saved state's size is scaled by the four ratio fields that follow in the
                // record.
                extent = scaleExtent(getCurrentState().getSavedState().getSize());
                break;
            case 0x0412:
                // Uses the same scaling, but against the transform's size, and passes the result
                // to drawBezier rather than setRegion.
                drawBezier(scaleExtent(getTransform().getSize()).toSizeF());
                return true;
            case 0x0415:
                setClipRegion(reader.readRectangle().toRectangleF());
                return true;
            case 0x0416:
                drawTransformedObject(reader.readRectangle().toRectangleF());
                return true;
            case 0x0418:
                applyBoolean();
                return true;
            case 0x041B:
                drawTransformed(reader.readRectangle().toRectangleF());
                return true;
            case 0x041F:
                applyPatternRecord();
                return true;
            case 0x0429:
                addPenObject();
                return true;
            case 0x0521:
                drawTextRecord();
                return true;
            case 0x0538:
                applyLineStyle();
                return true;
            case 0x061C:
                applyFontRecord();
                return true;
            case 0x061D:
                addRegionObject();
                return true;
            case 0x0626:
                skipTwoFields();
                return true;
            case 0x06FF:
                addPaletteEntry();
                return true;
            case 0x0817:
                applyTextColor();
                return true;
            case 0x081A:
                applyPaletteEntry();
                return true;
            case 0x0830:
                applyBrushOrigin();
                return true;
            case 0x0940:
                readDibRecord(size);
                return true;
            case 0x0A32:
                readTextRecord(size);
                return true;
            case 0x0B41:
                readRecordSkipTwo(size);
                return true;
            case 0x0F43:
                readRecordSkipThree(size);
                return true;
            default:
                return true;
        }
        // Reached only from the cases that break, after extent has been set.
        setRegion(extent.toSizeF());
        return true;
    }

    private void readListRecord() {
        int objectIndex = reader.readUInt16() & 0xFFFF;
        ClipRecord clip = TypeUtil.tryCast(getFillFlag().getObject(objectIndex), ClipRecord.class);
        // When the slot holds no ClipRecord, the path stack is reset to a region covering the
        // transform. A ClipRecord with no rectangles leaves the path stack unchanged.
        if (clip == null) {
            getCurrentState().setPathStack(new Region(getTransform()));
        } else {
            List<RectangleF> rects = clip.getRects();
            if (rects.size() > 0) {
                getCurrentState().setPathStack(new Region(rects.get_Item(0).toRectangleF()));
                // The first rectangle seeds a new region and each later one is added to it.
                for (int i = 1; i < rects.size(); i++)
                    getCurrentState().getPathStack().addRectangle(rects.get_Item(i).toRectangleF());
            }
        }
    }

    private void applyBoolean() {
        renderTarget.onEllipse(reader.readRectangle().toRectangleF());
    }

    private void addOffsetPoints() {
        PointF2 offset = getCurrentState().getSavedState().getLocation();
        PointF2 point = reader.readPoint().copy();
        // The point is added to the saved location. For example, a location of (10, 20) and a
        // point of (3, -4) give (13, 16). computeTransform must follow so the transform reflects
        // the new origin.
        getCurrentState().setSavedOrigin(new PointF2(offset.getX() + point.getX(), offset.getY() + point.getY()));
        getCurrentState().computeTransform();
    }

    private void readTextRecord(int size) {
        PointF2 point = reader.readPoint().copy();
        int textLength = reader.readUInt16() & 0xFFFF;
        int options = 0xFFFF & reader.readUInt16();
        RectangleF rect = RectangleF.Empty.toRectangleF();
        // A nonzero options value means a rectangle follows; otherwise rect stays empty.
        if (options != 0) reader.readRectangle().copyTo(rect);
        String text;
        if (textLength != 0) {
            text = decodeText(textLength);
        } else {
            // With no text, bit 2 of options fills the rectangle instead.
            if ((options & 2) != 0)
                renderTarget.onFillRectSolid(rect.toRectangleF());
            text = "";
        }
        int dxCount = 0;
        // Counts bytes read so far: 8 for the fixed fields, 8 for the optional rectangle, and the
        // text bytes. Example: 5 text bytes with a rectangle gives 21, so one pad byte is read and
        // the count becomes 22.
        int padded = 8 + (options != 0 ? 8 : 0) + textLength;
        if (padded % 2 != 0) {
            reader.readByte();
            padded++;
        }
        short[] spacing;
        // Spacing values are read only if the payload has bytes left after the text.
        if (padded < size) {
            if (text.length() == textLength) {
                spacing = new short[textLength];
                for (; dxCount < textLength; dxCount++)
                    spacing[dxCount] = reader.readInt16();
            } else {
                // When decoding produced fewer chars than bytes, there are textLength / 2 spacing
                // entries, and the value after each one is discarded.
                int count = textLength / 2;
                spacing = new short[count];
                for (; dxCount < count; dxCount++) {
                    spacing[dxCount] = reader.readInt16();
                    reader.readInt16();
                }
            }
        } else spacing = null;
        // Bit 0x80 reverses the text and moves x left by the measured width minus the rectangle
        // width.
        if ((options & 0x80) != 0) {
            text = MetafileRenderer.reverseString(text);
            SizeF sizeF = getCurrentState().measureText(text).toSizeF();
            point.setX(point.getX() - (sizeF.getWidth() - rect.getWidth()));
        }
        renderTarget.onExtTextOut(point.copy(), text, spacing);
    }

    private void addOffsetAndApply() {
        PointF2 offset = getTransform().getLocation();
        PointF2 point = reader.readPoint().copy();
        // The record's point is added to the transform's location before it is applied.
        applyTransform(new PointF2(offset.getX() + point.getX(), offset.getY() + point.getY()));
        getCurrentState().computeTransform();
    }

    private String decodeText(int length) {
        byte[] bytes = reader.readBytes(length);
        // The font's encoding is used unless the charset is 2 or the face is a symbol font. In
        // those cases each byte is mapped on its own through CharHelper.toChar, with values from 0
        // to 255.
        if (getCurrentState().getFont().getCharSet() != 2 && !CharHelper.isSymbolFont(getCurrentState().getFont().getFaceName()))
            return getCurrentState().getFont().getEncoding().decode(bytes);
        CharBuilder builder = new CharBuilder();
        for (byte b : bytes)
            builder.append(CharHelper.toChar((char) (b & 0xFF & 0xFF)));
        return builder.toString();
    }

    private void addEmptyObject() {
        // Registers a PenRecord built without reading any fields from the record.
        applyRecord(new PenRecord());
    }

    private void addPaletteEntry() {
        ClipRecord clip = new ClipRecord();
        clip.readShort(reader);
        applyRecord(clip);
    }

    private void applyPaletteEntry() {
        PointF2 point1 = reader.readPoint().copy();
        PointF2 point2 = reader.readPoint().copy();
        RectangleF rect = reader.readRectangle().toRectangleF();
        // The second point read is passed before the first; applyBrushOrigin and applyTextColor do
        // the same.
        renderTarget.onPie(rect.toRectangleF(), point2.copy(), point1.copy());
    }

    private void readCharacterRecord() {
        getCurrentState().setMapModeKind(reader.readUInt16() & 0xFFFF);
        // Map mode 7 also sets the inherited stroked flag. No other value clears it here.
        if (getCurrentState().getMapModeKind() == 7)
            stroked = true;
    }

    private void applyBrushOrigin() {
        PointF2 point1 = reader.readPoint().copy();
        PointF2 point2 = reader.readPoint().copy();
        RectangleF rect = reader.readRectangle().toRectangleF();
        renderTarget.onChord(rect.toRectangleF(), point2.copy(), point1.copy());
    }

    private void addPenObject2() {
        PenRecord pen = new PenRecord();
        pen.readShort(reader);
        applyRecord(pen);
    }

    private void applyFontRecord() {
        SizeF size = reader.readSize().toSizeF();
        RectangleF rect = reader.readRectangle().toRectangleF();
        // The corner size is read before the rectangle.
        renderTarget.onRoundRect(rect.toRectangleF(), size.toSizeF());
    }

    private void addRegionObject() {
        reader.readInt32();
        RectangleF rect = reader.readRectangleReversedDirect().toRectangleF();
        // The leading 32-bit value is discarded; only the rectangle is used.
        renderTarget.onFillRect(rect.toRectangleF());
    }

    // True when the record is not the short form whose size is derived from the record type.
    private static boolean isValidRecordSize(int size, int expected) {
        return (size + 6) / 2 != (expected >> 8) + 3;
    }

    private void applyCharacterExtra() {
        short extra = reader.readInt16();
        getCurrentState().setOriginX(extra);
    }

    private void drawTextRecord() {
        String text = decodeText(reader.readUInt16() & 0xFFFF);
        // After an odd number of text bytes, one byte is skipped so the point is read from an even
        // offset.
        if (BinaryUtils.isOdd(reader.getBaseStream().getPosition()))
            reader.getBaseStream().setPosition(reader.getBaseStream().getPosition() + 1L);
        PointF2 point = reader.readPoint().copy();
        renderTarget.onTextOut(point.copy(), text);
    }

    private void skipTwoFields() {
        // Consumes two 16-bit fields and has no other effect.
        reader.readInt16();
        reader.readUInt16();
    }

    private void applyPatternRecord() {
        // The color comes before the point in the record.
        Color2 color = reader.readColor();
        PointF2 point = reader.readPoint().copy();
        renderTarget.onSetPixel(point.copy(), color);
    }

    private void applyPolygonFill() {
        renderTarget.onPolyline(reader.readPointArrayCounted());
    }

    private void addBitmapObject() {
        MetafileDecoder decoder = new MetafileDecoder();
        decoder.readRecordState(reader);
        applyRecord(decoder);
    }

    private void applyBrushObject() {
        renderTarget.onPolygon(reader.readPointArrayCounted());
    }

    private void addFontObject() {
        MetafileDecoder decoder = new MetafileDecoder();
        decoder.readRawRecord(reader);
        applyRecord(decoder);
    }

    private void applyLineStyle() {
        renderTarget.onPolyPolygon(reader.readPointArrays());
    }

    private void addRegionRecord() {
        reader.readInt32();
        MetafileDecoder decoder = new MetafileDecoder();
        decoder.readPayload(reader);
        applyRecord(decoder);
    }

    private void applyTextColor() {
        PointF2 point1 = reader.readPoint().copy();
        PointF2 point2 = reader.readPoint().copy();
        RectangleF rect = reader.readRectangle().toRectangleF();
        renderTarget.onArc(rect.toRectangleF(), point2.copy(), point1.copy());
    }

    private SizeF scaleExtent(SizeF sizeF) {
        // Four signed values are read in record order. The width is scaled by the fourth over the
        // third and the height by the second over the first. Example: a size of 100x50 with values
        // 2, 1, 4, 3 gives 100 * 3 / 4 = 75 by 50 * 1 / 2 = 25.
        short dy1 = reader.readInt16();
        short dx1 = reader.readInt16();
        short dy2 = reader.readInt16();
        short dx2 = reader.readInt16();
        // A zero divisor throws, and nothing here catches it, so playback stops.
        if (dy1 == 0 || dy2 == 0)
            throw new InvalidOperationException("Invalid scale values.");
        return new SizeF(sizeF.getWidth() * dx2 / dy2, sizeF.getHeight() * dx1 / dy1);
    }

    private void drawObjectWithPen() {
        int objectIndex = reader.readUInt16() & 0xFFFF;
        ClipRecord clip = (ClipRecord) getFillFlag().getObject(objectIndex);
        // Paints the region using the current state's pen object as the fill argument and passes
        // no outline pen.
        renderTarget.onPaintRegion(clip, null, getCurrentState().getPenObject());
    }

    private void applyRecordRead() {
        // The Y origin is stored as an unsigned 0 to 65535 value, while applyCharacterExtra stores
        // the X origin as signed.
        getCurrentState().setOriginY(reader.readUInt16() & 0xFFFF);
    }

    private void addFontRecord() {
        FontRecord font = new FontRecord();
        // The FontRecord reads its own fields in compact form before it is registered.
        font.readCompact(reader);
        applyRecord(font);
    }
}
