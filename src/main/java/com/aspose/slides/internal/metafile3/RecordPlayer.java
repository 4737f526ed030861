/*
 * Replays a binary metafile record stream against a render target. finishRecording positions the
 * header's stream at its data offset, creates the shared reader and loops over records, each
 * starting with a 32-bit type code and a 32-bit total size. dispatchRecord routes each code to a
 * handler that reads the record's operands in order. The handler then either forwards geometry,
 * text, bitmaps or clip changes to renderTarget, or updates the current graphics state and current
 * point. After each handler the loop seeks to the record start plus its size, so codes without a
 * case are skipped and a handler's read position never carries into the next record. Handlers
 * depend on reader, so they only work once finishRecording has created it.
 */
package com.aspose.slides.internal.metafile3;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.font7.GlyphMap;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.region.RegionReader;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public class RecordPlayer extends com.aspose.slides.internal.metafile3.MetafileRenderer
{
    /**
     * Push depth counter, incremented after pushState for code 33 and decremented before popState
     * for code 34; nothing else in this class reads it.
     */
    private int index;

    /**
     * Created in finishRecording; every handler consumes operands from it in the record's field
     * order, so reading a field out of order misaligns the rest of that record.
     */
    private RecordReader reader;

    /**
     * Reads one matrix and replaces the world transform with it, then tells the target the path
     * state changed so later drawing uses the new transform.
     */
    private void applyImageData()
    {
        PdfByteString transformMatrix = reader.readMatrix();
        getCurrentState().setWorldTransform(transformMatrix);
        renderTarget.onPathStateChanged();
    }

    /**
     * Only signals onBeginPath to the target; no operands are read.
     */
    private void endPath()
    {
        renderTarget.onBeginPath();
    }

    /**
     * Only signals onEndPath to the target; no operands are read.
     */
    private void beginPath()
    {
        renderTarget.onEndPath();
    }

    // Maps glyph indices back to characters through the current font's glyph map
    private String decodeGlyphs(int[] glyphCodes)
    {
        // Without a font cache, font or glyph map there is nothing to translate through, so an
        // empty string is returned instead of failing.
        if (getCurrentState().getFontCache() == null || getCurrentState().getFontCache().getFont() == null
            || getCurrentState().getFontCache().getFont().getGlyphs() == null)
        {
            return StringHelper.empty;
        }
        GlyphMap glyphMap = getCurrentState().getFontCache().getFont().getGlyphs();
        CharBuilder sb = new CharBuilder(glyphCodes.length);
        for (int code : glyphCodes)
        {
            // Each code is looked up by index and the looked-up entry's getGlyphIndex value is
            // narrowed to a char, one char per code, so the result has glyphCodes.length
            // characters.
            sb.append((char) glyphMap.findGlyphByIndex(code).getGlyphIndex());
        }
        return sb.toString();
    }

    /**
     * Record layout: skipped bounds, destination origin, source rectangle, two sizes later passed
     * to extractBmpBytes, and the destination size; the unnamed reads only keep the position
     * aligned.
     */
    private void writePadding()
    {
        reader.readRectangle();
        int xDest = reader.readInt32();
        int yDest = reader.readInt32();
        int xSrc = reader.readInt32();
        int ySrc = reader.readInt32();
        int cxSrc = reader.readInt32();
        int cySrc = reader.readInt32();
        reader.readInt32();
        int cbBmiSrc = reader.readInt32();
        reader.readInt32();
        int cbBitsSrc = reader.readInt32();
        reader.readInt32();
        reader.readInt32();
        int cxDest = reader.readInt32();
        int cyDest = reader.readInt32();
        // Destination rectangle in record units, e.g. xDest 10, yDest 20, cxDest 100, cyDest 50
        // gives a 100 by 50 rectangle at (10, 20).
        RectangleF rec2 = new RectangleF(xDest, yDest, cxDest, cyDest);
        // A record with no bitmap bytes only narrows the clip to the destination rectangle.
        if (cbBitsSrc == 0)
        {
            renderTarget.onIntersectClipRect(rec2.cloneRect());
            return;
        }
        // The bitmap is read from the current position using the two sizes; the source rectangle
        // then selects the part of it stretched into the destination.
        byte[] rawBitmap = ImageFormatDetector.extractBmpBytes(reader, cbBmiSrc, cbBitsSrc);
        RectangleF rec3 = new RectangleF(xSrc, ySrc, cxSrc, cySrc);
        renderTarget.onStretchDib(rec3.cloneRect(), rec2.cloneRect(), rawBitmap);
    }

    /**
     * Record layout: skipped bounds, destination rectangle, raster operation code, source origin,
     * source matrix, background color, bitmap sizes and, only when bitmap bytes follow, source
     * width and height.
     */
    private void addResetRecord()
    {
        reader.readRectangle();
        int x = reader.readInt32();
        int y = reader.readInt32();
        int cx1 = reader.readInt32();
        int cy1 = reader.readInt32();
        int rasterOperation = reader.readInt32();
        int xSrc = reader.readInt32();
        int ySrc = reader.readInt32();
        PdfByteString matrix = reader.readMatrix();
        Color2 backgroundColor = reader.readColor();

        reader.readInt32();
        reader.readInt32();
        int cbBmi1 = reader.readInt32();
        reader.readInt32();

        int rasterSize1 = reader.readInt32();
        RectangleF rec2 = new RectangleF(x, y, cx1, cy1);
        // With no bitmap bytes no source size is read, and the operation code alone decides the
        // effect: one code sets the stroked flag, two others narrow the clip to the destination,
        // any other code does nothing.
        if (rasterSize1 == 0)
        {
            if (rasterOperation == 0x5A0049)
            {
                stroked = true;
            }
            else if (rasterOperation == 0x00CC0020 || rasterOperation == 0x00F00021)
            {
                renderTarget.onIntersectClipRect(rec2.cloneRect());
            }
            return;
        }
        int cxSrc = reader.readInt32();
        int cySrc = reader.readInt32();
        byte[] rawBitmap = ImageFormatDetector.extractBmpBytes(reader, cbBmi1, rasterSize1);
        // An empty extraction draws nothing.
        if (rawBitmap.length == 0)
        {
            return;
        }
        RectangleF rec3 = new RectangleF(xSrc, ySrc, cxSrc, cySrc);
        // The source rectangle uses the width and height read after the sizes, e.g. xSrc 0, ySrc
        // 0, cxSrc 32, cySrc 16 selects a 32 by 16 area.
        renderTarget.onBitBlt(rec3.cloneRect(), rec2.cloneRect(), matrix, backgroundColor, rasterOperation,
            rawBitmap);
    }

    /**
     * Codes 76 and 77 share this record layout and are handled identically.
     */
    private void addDefaultRecords()
    {
        addResetRecord();
    }

    /**
     * Stores the single 32-bit operand as the state's Y extent.
     */
    private void setCharacter()
    {
        getCurrentState().setExtentY(reader.readInt32());
    }

    /**
     * Reads a matrix and a 32-bit value that applyTransform combines with the current transform,
     * then signals that path state changed.
     */
    private void drawText()
    {
        PdfByteString transformMatrix = reader.readMatrix();
        int cbData32 = reader.readInt32();
        getCurrentState().applyTransform(transformMatrix, cbData32);
        renderTarget.onPathStateChanged();
    }

    /**
     * Reads bounds and two points and forwards them as an arc; with bit 0x02 (code 55) the end
     * point also becomes the current point, while code 45 leaves it unchanged.
     */
    private void applyPaint(int paintRecordType)
    {
        RectangleF rec1 = reader.readRectangle().cloneRect();
        PointF2 startPoint = reader.readPoint().copy();
        PointF2 endPoint = reader.readPoint().copy();
        renderTarget.onArc(rec1.cloneRect(), startPoint.copy(), endPoint.copy());
        if ((paintRecordType & 0x2) == 0x2)
        {
            updateCurrentPoint(endPoint.copy());
        }
    }

    /**
     * Bit 0x01 of the handler flags; callers use it to read points through the short-point reader
     * methods instead of the full ones.
     */
    private static boolean hasFillFlag(int flags)
    {
        return (flags & 0x01) == 0x01;
    }

    /**
     * Bit 0x02 of the handler flags; callers use it to start at the current point and to make the
     * last point drawn the new current point.
     */
    private static boolean hasStrokeFlag(int flags)
    {
        return (flags & 0x02) == 0x02;
    }

    /**
     * Reads a counted point array after discarding the bounds and forwards it as a Bezier
     * sequence.
     */
    private void drawPolygon(int paintRecordType)
    {
        reader.readRectangle();
        PointF2[] pts;
        if (hasFillFlag(paintRecordType))
        {
            pts = reader.readShortPointArrayCounted();
        }
        else
        {
            pts = reader.readPointArrayCounted();
        }
        // An empty array draws nothing and leaves the current point unchanged.
        if (pts.length < 1)
        {
            return;
        }
        // With bit 0x02 the current point is prepended, so n record points become n + 1 target
        // points, e.g. 3 points plus the current point form one cubic segment, and the last point
        // becomes current.
        if (hasStrokeFlag(paintRecordType))
        {
            PointF2[] promotedPts = copyWithPrefix(pts);
            renderTarget.onPolyBezier(promotedPts);
            updateCurrentPoint(promotedPts[promotedPts.length - 1].copy());
        }
        else
        {
            renderTarget.onPolyBezier(pts);
        }
    }

    /**
     * Reads several point arrays and forwards them together as polylines; the current point is
     * neither used nor changed.
     */
    private void fillPolygon(int paintRecordType)
    {
        reader.readRectangle(); // just skipping

        PointF2[][] points =
            hasFillFlag(paintRecordType) ? reader.readShortPointArrays() : reader.readPointArrays();
        renderTarget.onPolyPolyline(points);
    }

    /**
     * Reads one counted point array and forwards it as a polygon, with the encoding chosen by bit
     * 0x01.
     */
    private void drawPoints(int paintRecordType)
    {
        reader.readRectangle(); // just skipping

        PointF2[] pts =
            hasFillFlag(paintRecordType) ? reader.readShortPointArrayCounted() : reader.readPointArrayCounted();
        renderTarget.onPolygon(pts);
    }

    /**
     * Reads several point arrays and forwards them together as polygons, with the encoding chosen
     * by bit 0x01.
     */
    private void setPolyline(int paintRecordType)
    {
        reader.readRectangle(); // just skipping

        if (hasFillFlag(paintRecordType))
        {
            renderTarget.onPolyPolygon(reader.readShortPointArrays());
        }
        else
        {
            renderTarget.onPolyPolygon(reader.readPointArrays());
        }
    }

    // Walks the point type flags: moves, lines and groups of Bezier points
    private void drawLinesAndCurves(int paintRecordType)
    {
        // Record layout: skipped bounds, point count, that many points, then that many one-byte
        // type flags.
        reader.readRectangle();
        int count = reader.readInt32();
        PointF2[] points;
        if (hasFillFlag(paintRecordType))
        {
            points = reader.readShortPointArray(count);
        }
        else
        {
            points = reader.readPointArray(count);
        }
        int[] types = reader.readByteArray(count);
        // Only indices present in both arrays are walked, so a shorter points or types array is
        // never indexed past its end.
        int total = Math.min(count, Math.min(points.length, types.length));
        int i = 0;
        do
        {
            if (i >= total)
            {
                return;
            }
            int start = i;
            // Bits 2 and 4 together mark a move: the point only becomes the current point and
            // nothing is drawn.
            if ((types[i] & 6) == 6)
            {
                updateCurrentPoint(points[i].copy());
                i++;
                if (i >= total)
                {
                    return;
                }
            }
            // Bit 2 marks a line point: a line is drawn to it and it becomes current; bit 1 on the
            // same point ends the walk.
            if ((types[i] & 2) == 2)
            {
                renderTarget.onLineTo(points[i].copy());
                updateCurrentPoint(points[i].copy());
                if ((types[i] & 1) == 1)
                {
                    return;
                }
                i++;
                if (i >= total)
                {
                    return;
                }
            }
            // Bit 4 starts a Bezier group that needs three points; if fewer remain the walk ends,
            // e.g. with total 5 and i at 3 the test 5 >= 5 returns.
            if ((types[i] & 4) == 4)
            {
                if (i + 2 >= total)
                {
                    return;
                }
                PointF2[] bezier = (PointF2[]) SystemArray.unboxArray(
                    SystemArray.createInstance(TypeUtil.getType(PointF2.class), 4));
                // The segment starts at the current point, and the three record points serve as
                // two controls and an end point; that end point becomes current, and bit 1 on it
                // ends the walk.
                getCurrentPoint().copyTo(bezier[0]);
                points[i].copyTo(bezier[1]);
                int next = i + 1;
                points[next].copyTo(bezier[2]);
                i = next + 1;
                points[i].copyTo(bezier[3]);
                renderTarget.onPolyBezier(bezier);
                updateCurrentPoint(points[i].copy());
                if ((types[i] & 1) == 1)
                {
                    return;
                }
                i++;
            }
            // A flag byte matching none of the cases leaves i unchanged, and returning here stops
            // the loop from revisiting it forever.
            if (i == start)
            {
                return;
            }
        }
        while (i < count);
    }

    /**
     * Reads points the same way as drawPolygon but forwards them as a polyline; with bit 0x02 the
     * current point is prepended and the last point becomes current.
     */
    private void fillPolygonPath(int paintRecordType)
    {
        reader.readRectangle(); // just skipping

        PointF2[] pts1;
        if (hasFillFlag(paintRecordType))
        {
            pts1 = reader.readShortPointArrayCounted();
        }
        else
        {
            pts1 = reader.readPointArrayCounted();
        }

        // An empty array draws nothing.
        if (pts1.length < 1)
            return;

        if (hasStrokeFlag(paintRecordType))
        {
            PointF2[] promotedPts = copyWithPrefix(pts1);
            renderTarget.onPolyline(promotedPts);
            updateCurrentPoint(promotedPts[promotedPts.length - 1].copy());
        }
        else
        {
            renderTarget.onPolyline(pts1);
        }
    }

    /**
     * Only signals onStrokeAndFillPath; no operands are read.
     */
    private void closeFigure()
    {
        renderTarget.onStrokeAndFillPath();
    }

    /**
     * Reads one value, stores it with setMapModeKind and passes the stored value to onSetRop2.
     */
    private void drawChord()
    {
        int mapModeKind = reader.readInt32();
        getCurrentState().setMapModeKind(mapModeKind);
        renderTarget.onSetRop2(getCurrentState().getMapModeKind());
    }

    /**
     * Reads bounds and two points and forwards them as a chord; the current point is not changed.
     */
    private void drawArc()
    {
        RectangleF rec1 = reader.readRectangle().cloneRect();
        PointF2 startPoint = reader.readPoint().copy();
        PointF2 endPoint = reader.readPoint().copy();
        renderTarget.onChord(rec1.cloneRect(), startPoint.copy(), endPoint.copy());
    }

    /**
     * Skips bounds and one value, reads a handle, then reads a region through ClipRecord and fills
     * it with the paint the state resolves for that handle.
     */
    private void drawPie()
    {
        reader.readRectangle();
        reader.readInt32();
        int penHandle = reader.readInt32();
        ClipRecord ellipseRecord = createDrawState();
        com.aspose.slides.internal.drawing3.Paint2 pen = getCurrentState().getPenForHandle(penHandle);
        renderTarget.onPaintRegion(ellipseRecord, null, pen);
    }

    /**
     * Like drawPie but also reads a width after the handle, skips the next value, and outlines the
     * region with a pen built from the handle's paint and that width.
     */
    private void drawArcRecord()
    {
        reader.readRectangle();
        reader.readInt32();
        int penHandle = reader.readInt32();
        int width = reader.readInt32();
        reader.readInt32();
        Pen pen = new Pen(getCurrentState().getPenForHandle(penHandle), width);
        ClipRecord ellipseRecord = createDrawState();
        renderTarget.onPaintRegion(ellipseRecord, pen, null);
    }

    /**
     * Reads a point and a color and forwards them as a single pixel.
     */
    private void setBrush()
    {
        PointF2 point = reader.readPoint().copy();
        Color2 color = reader.readColor();
        renderTarget.onSetPixel(point.copy(), color);
    }

    private void readFontIndirect()
    {
        readFont();
    }

    /**
     * Skips bounds and one value, reads a region and outlines it with a black pen, ignoring the
     * state's selected objects.
     */
    private void drawEllipse()
    {
        reader.readRectangle();
        reader.readInt32();
        ClipRecord ellipseRecord = createDrawState();
        renderTarget.onPaintRegion(ellipseRecord, new Pen(Color2.Black), null);
    }

    /**
     * Reads a region the same way and fills it with the state's current pen object.
     */
    private void drawStringRecord()
    {
        reader.readRectangle();
        reader.readInt32();
        ClipRecord drawState = createDrawState();
        renderTarget.onPaintRegion(drawState, null, getCurrentState().getPenObject());
    }

    /**
     * Reads a PenRecord in its full layout and hands it to applyRecord.
     */
    private void readColorRef()
    {
        PenRecord basicHeader = new PenRecord();
        basicHeader.read(reader);
        applyRecord(basicHeader);
    }

    /**
     * Reads a PenRecord in its compact layout and hands it to applyRecord.
     */
    private void readTransform()
    {
        PenRecord basicHeader = new PenRecord();
        basicHeader.readCompact(reader);
        applyRecord(basicHeader);
    }

    /**
     * Reads one text item: reference point, character count and, when the count is nonzero,
     * options, a rectangle and the text; the rec argument comes from the caller's header and is
     * used only for right alignment.
     */
    private void transformRect(RectangleF rec)
    {
        PointF2 origin = reader.readPoint().copy();
        int charCount = reader.readInt32();
        // A zero count means no further fields belong to this item.
        if (charCount == 0)
        {
            return;
        }
        reader.readInt32();
        int fOptions = reader.readInt32();
        reader.readRectangle();
        reader.readInt32();
        String text;
        // Option bit 0x0010 means the text is stored as glyph codes translated by decodeGlyphs;
        // otherwise charCount characters are read as a string.
        if ((fOptions & 0x0010) != 0)
        {
            text = decodeGlyphs(reader.readShortArray(charCount));
        }
        else
        {
            text = reader.readUnicodeString(charCount);
        }
        // Option bit 0x0080 reverses the text and shifts the origin left by the measured width's
        // excess over rec's width, e.g. text 120 wide in an 80-wide rectangle at x 200 starts at x
        // 160.
        if ((fOptions & 0x0080) != 0)
        {
            text = reverseString(text);
            SizeF textSize = getCurrentState().measureText(text).copy();
            origin.setX(origin.getX() - (textSize.getWidth() - rec.getWidth()));
        }
        renderTarget.onExtTextOut(origin.copy(), text, null);
    }

    /**
     * Stores the single operand with setOwnerFlag.
     */
    private void setPolyFillMode()
    {
        getCurrentState().setOwnerFlag(reader.readInt32());
    }

    /**
     * Only signals onFillPath; no operands are read.
     */
    private void clearBuffer()
    {
        renderTarget.onFillPath();
    }

    /**
     * Stores the operand as the state's Y origin and passes the stored value to onSetPolyFillMode.
     */
    private void setTextAlign()
    {
        getCurrentState().setOriginY(reader.readInt32());
        renderTarget.onSetPolyFillMode(getCurrentState().getOriginY());
    }

    /**
     * Forwards the rectangle as an ellipse with a negative width or height made positive, e.g.
     * width -40 becomes 40 while X and Y stay as read.
     */
    private void readBounds()
    {
        RectangleF left = reader.readRectangle().cloneRect();
        RectangleF result =
            new RectangleF(left.getX(), left.getY(), MathHelper.abs(left.getWidth()), MathHelper.abs(left.getHeight()));
        renderTarget.onEllipse(result.cloneRect());
    }

    /**
     * Code 83 uses the same layout as code 84.
     */
    private void handleBoolean()
    {
        skipRecord();
    }

    /**
     * Reads the text header (a rectangle, then one 32-bit and two 16-bit values that are
     * discarded) and then a single text item.
     */
    private void skipRecord()
    {
        RectangleF rec = reader.readRectangle().cloneRect();
        reader.readInt32();
        reader.readInt16();
        reader.readInt16();
        transformRect(rec.cloneRect());
    }

    /**
     * Only signals onStrokePath; no operands are read.
     */
    private void saveState()
    {
        renderTarget.onStrokePath();
    }

    /**
     * Reads one value and passes it to onSelectClipPath.
     */
    private void restoreState()
    {
        int state = reader.readInt32();
        renderTarget.onSelectClipPath(state);
    }

    /**
     * Reads bounds and two points and forwards them as a pie.
     */
    private void setViewportExtents()
    {
        RectangleF rec1 = reader.readRectangle().cloneRect();
        PointF2 startPoint = reader.readPoint().copy();
        PointF2 endPoint = reader.readPoint().copy();
        renderTarget.onPie(rec1.cloneRect(), startPoint.copy(), endPoint.copy());
    }

    /**
     * Sets the path stack to null, the same value playRecord stores for mode 5 when its first
     * operand is zero.
     */
    private void selectObject()
    {
        getCurrentState().setPathStack(null);
    }

    /**
     * Reads a rectangle and a corner size and forwards them as a rounded rectangle.
     */
    private void setWindowOrigin()
    {
        RectangleF left = reader.readRectangle().cloneRect();
        SizeF size = reader.readSize().copy();
        renderTarget.onRoundRect(left.cloneRect(), size.copy());
    }

    /**
     * Reads the text header and then count text items, each read by transformRect against the same
     * header rectangle; a count of zero or below reads no items.
     */
    private void replayRecords()
    {
        RectangleF rec1 = reader.readRectangle().cloneRect();
        reader.readInt32();
        reader.readInt16();
        reader.readInt16();
        int count = reader.readInt32();
        for (int i = 0; i < count; i++)
        {
            transformRect(rec1.cloneRect());
        }
    }

    /**
     * Code 97 uses the same layout as code 96.
     */
    private void skipRecords()
    {
        replayRecords();
    }

    /**
     * Reads the x numerator and denominator, then the y pair, and scales the given size, e.g.
     * width 100 with xNum 3 and xDenom 2 gives 150.
     */
    private SizeF scalePoint(SizeF offsetPoint)
    {
        int xNum = reader.readInt32();
        int xDenom = reader.readInt32();
        int yNum = reader.readInt32();
        int yDenom = reader.readInt32();
        // A zero denominator throws, and the exception propagates out of finishRecording.
        if (yDenom == 0 || xDenom == 0)
        {
            throw new InvalidOperationException("Invalid scale values.");
        }
        return new SizeF(offsetPoint.getWidth() * xNum / xDenom, offsetPoint.getHeight() * yNum / yDenom);
    }

    /**
     * Reads a MetafileDecoder in its record-header layout and applies it.
     */
    private void readPalette()
    {
        MetafileDecoder basicHeader = new MetafileDecoder();
        basicHeader.readRecordHeader(reader);
        applyRecord(basicHeader);
    }

    /**
     * Reads a MetafileDecoder in its header-record layout; codes 93 and 94 both end here.
     */
    private void readFont()
    {
        MetafileDecoder basicHeader = new MetafileDecoder();
        basicHeader.readHeaderRecord(reader);
        applyRecord(basicHeader);
    }

    /**
     * Reads a RegionRecord and applies it.
     */
    private void readPen()
    {
        RegionRecord paletteRecord = new RegionRecord();
        paletteRecord.read(reader);
        applyRecord(paletteRecord);
    }

    /**
     * Reads a FontRecord and applies it.
     */
    private void readBrush()
    {
        FontRecord fontRecord = new FontRecord();
        fontRecord.read(reader);
        applyRecord(fontRecord);
    }

    /**
     * Reads a region record from the current position, so callers must first consume the fields
     * that precede it.
     */
    private ClipRecord createDrawState()
    {
        ClipRecord clipRecord = new ClipRecord();
        clipRecord.read(reader);
        return clipRecord;
    }

    // Combines the region stored in the record with the current clip according to the mode
    private void playRecord()
    {
        // A new clip group is started before any operand is read, for every mode including 5.
        renderTarget.onNewClipGroup();
        int rasterOperation = reader.readInt32();
        int nCount = reader.readInt32();
        // Mode 5 replaces the clip outright: a zero first operand clears it without reading a
        // region, otherwise the region read here becomes the clip.
        if (nCount == 5)
        {
            Region right;
            if (rasterOperation == 0)
            {
                right = null;
            }
            else
            {
                right = RegionReader.readRegion(reader);
            }
            getCurrentState().setPathStack(right);
            return;
        }
        // Other modes combine the region into the existing path stack: 1 intersects, 2 adds, 3
        // xors, 4 excludes, and any other mode leaves it as is.
        Region path = RegionReader.readRegion(reader);
        try
        {
            switch (nCount)
            {
                case 1:
                    getCurrentState().getPathStack().intersect(path);
                    break;
                case 2:
                    getCurrentState().getPathStack().addPath(path);
                    break;
                case 3:
                    getCurrentState().getPathStack().xor(path);
                    break;
                case 4:
                    getCurrentState().getPathStack().exclude(path);
                    break;
            }
        }
        finally
        {
            // The region read here is disposed whether or not combining succeeds.
            if (path != null)
            {
                path.dispose();
            }
        }
    }

    /**
     * Runs playback: records are read from the header's data offset until fewer than 8 bytes
     * remain, a handler reports stop, or a size field is zero or negative.
     */
    @Override
    protected void finishRecording()
    {
        Stream stream = getMetafileHeader().getStream();
        stream.setPosition(getMetafileHeader().getDataOffset());
        this.reader = new RecordReader(stream);
        // At least 8 bytes must remain for the code and size fields.
        while (stream.getPosition() < stream.getLength() && stream.getPosition() + 8L <= stream.getLength())
        {
            int position = (int) stream.getPosition();
            int code = reader.readInt32();
            int sizeField = reader.readInt32();

            // Codes 0 and 14 make dispatchRecord return false, which stops the loop.
            if (!dispatchRecord(code))
            {
                break;
            }

            // A size of zero or below could not move past the record, so playback stops.
            if (sizeField <= 0)
            {
                break;
            }

            // The next record starts at this record's start plus its size, e.g. a record at 100
            // with size 24 is followed by one at 124, wherever the handler left the stream.
            long nextPosition = position + sizeField;
            if (stream.getPosition() != nextPosition)
            {
                stream.setPosition(nextPosition);
            }
        }
    }

    // Prepends the current point to the given points
    private PointF2[] copyWithPrefix(PointF2[] source)
    {
        // The result is one element longer: index 0 gets a copy of the current point and the
        // source follows from index 1, e.g. 3 points give 4.
        PointF2[] result = (PointF2[]) SystemArray.unboxArray(
            SystemArray.createInstance(TypeUtil.getType(PointF2.class), source.length + 1));
        getCurrentPoint().copyTo(result[0]);
        SystemArray.wrapVector(source).copyTo(SystemArray.wrapVector(result), 1);
        return result;
    }

    /**
     * Only signals onCloseFigure; no operands are read.
     */
    private void endRecord()
    {
        renderTarget.onCloseFigure();
    }

    // Returns false when playback has to stop
    private boolean dispatchRecord(int record)
    {
        // Codes with no case leave result true, so playback continues and finishRecording skips
        // them by their size field.
        boolean result = true;
        switch (record)
        {
            case 0:
                result = false;
                break;
            case 2:
                drawPolygon(0);
                break;
            case 3:
                drawPoints(0);
                break;
            case 4:
            {
                fillPolygonPath(0);
                break;
            }
            // Codes with bit 0x02 start from the current point and update it to the last point
            // drawn.
            case 5:
            {
                drawPolygon(0x02);
                break;
            }
            case 6:
            {
                fillPolygonPath(0x02);
                break;
            }
            case 7:
            {
                fillPolygon(0);
                break;
            }
            case 8:
            {
                setPolyline(0);
                break;
            }
            case 9:
            {
                // The size is read here and passed on; code 32 reaches the same setRegion call
                // with a scaled size.
                SizeF size = reader.readSize();
                setRegion(size.copy());
                break;
            }
            case 10:
                drawLine(reader.readPoint().copy());
                break;
            case 11:
            {
                SizeF size = reader.readSize();
                drawBezier(size.copy());
                break;
            }
            case 12:
            {
                applyTransform(reader.readPoint().copy());
                break;
            }
            case 14:
                result = false;
                break;
            case 15:
                setBrush();
                break;
            case 17:
            {
                setStateFlag(reader.readInt32());
                break;
            }
            case 18:
            {
                setStateLength(reader.readInt32());
                break;
            }
            case 19:
            {
                setTextAlign();
                break;
            }
            case 20:
                drawChord();
                break;
            case 21:
                setCharacter();
                break;
            case 22:
            {
                setStateOffset(reader.readInt32());
                break;
            }
            case 24:
            {
                Color2 color = reader.readColor();
                setBrush(color);
                break;
            }
            case 25:
            {
                Color2 color = reader.readColor();
                setPenColor(color);
                break;
            }
            case 26:
            {
                SizeF size = reader.readSize();
                scaleRect(size.copy());
                break;
            }
            case 27:
            {
                drawPointAt(reader.readPoint().copy());
                break;
            }
            case 28:
                selectObject();
                break;
            case 29:
            {
                setClipRegion(reader.readRectangle().cloneRect());
                break;
            }
            case 30:
            {
                drawTransformedObject(reader.readRectangle().cloneRect());
                break;
            }
            case 31:
            {
                // Scales the transform's size by the record's two ratios and passes the result to
                // drawRect.
                drawRect(scalePoint(getTransform().getSize()).copy());
                break;
            }
            case 32:
            {
                // Scales the saved state's size by the record's two ratios before setting the
                // region.
                SizeF size = scalePoint(getCurrentState().getSavedState().getSize());
                setRegion(size.copy());
                break;
            }
            case 33:
            {
                pushState();
                index++;
                break;
            }
            case 34:
            {
                index--;
                popState();
                break;
            }
            case 35:
            {
                applyImageData();
                break;
            }
            case 36:
                drawText();
                break;
            case 37:
                setStateValue(reader.readInt32());
                break;
            case 38:
                readTransform();
                break;
            case 39:
                readPalette();
                break;
            case 40:
                setCurrentPointIndex(reader.readInt32());
                break;
            case 42:
                readBounds();
                break;
            case 43:
            {
                drawTransformed(reader.readRectangle().cloneRect());
                break;
            }
            case 44:
                setWindowOrigin();
                break;
            case 45:
                applyPaint(0);
                break;
            case 46:
                drawArc();
                break;
            case 47:
                setViewportExtents();
                break;
            case 49:
                readPen();
                break;
            case 54:
            {
                setOrigin(reader.readPoint().copy());
                break;
            }
            case 55:
                applyPaint(0x02);
                break;
            case 56:
                drawLinesAndCurves(0);
                break;
            case 59:
                endPath();
                break;
            case 60:
                beginPath();
                break;
            case 61:
                endRecord();
                break;
            case 62:
                clearBuffer();
                break;
            case 63:
                closeFigure();
                break;
            case 64:
                saveState();
                break;
            case 67:
                restoreState();
                break;
            case 71:
                drawPie();
                break;
            case 72:
                drawArcRecord();
                break;
            case 73:
                drawEllipse();
                break;
            case 74:
                drawStringRecord();
                break;
            case 75:
                playRecord();
                break;
            case 76:
                addDefaultRecords();
                break;
            case 77:
                addResetRecord();
                break;
            case 81:
                writePadding();
                break;
            case 82:
                readBrush();
                break;
            case 83:
                handleBoolean();
                break;
            case 84:
                skipRecord();
                break;
            // Codes 85 to 92 repeat the handlers of codes 2 to 8 and 56 with bit 0x01 set, so they
            // read the compact point encoding.
            case 85:
            {
                drawPolygon(0x01);
                break;
            }
            case 86:
            {
                drawPoints(0x01);
                break;
            }
            case 87:
            {
                fillPolygonPath(0x01);
                break;
            }
            case 88:
            {
                drawPolygon(0x02 | 0x01);
                break;
            }
            case 89:
            {
                fillPolygonPath(0x01 | 0x02);
                break;
            }
            case 90:
            {
                fillPolygon(0x01);
                break;
            }
            case 91:
            {
                setPolyline(0x01);
                break;
            }
            case 92:
            {
                drawLinesAndCurves(0x01);
                break;
            }
            case 93:
            {
                readFontIndirect();
                break;
            }
            case 94:
            {
                readFont();
                break;
            }
            case 95:
            {
                readColorRef();
                break;
            }
            case 96:
            {
                replayRecords();
                break;
            }
            case 97:
            {
                skipRecords();
                break;
            }
            case 98:
            {
                setPolyFillMode();
                break;
            }
        }
        return result;
    }
}
