/*
 * Reads and writes a line fill against the property records of an Office Art shape container,
 * looking records up by numeric id. applyFillStyle takes flags from the shape's own records, then
 * from the glow source container, then from built-in defaults, and uses them to pick the fill
 * type, color and pattern. writeFillStyle clears the old color records, sets a flag group and
 * writes color or pattern records according to the fill type.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.records.FlagsRecord;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.PathRecordList;
import com.aspose.slides.internal.records.ShapeFlags;
import com.aspose.slides.internal.records.ValueRecordE;
import com.aspose.slides.internal.util.TypeUtil;

class FillFormatHelper
{
    static void applyFillStyle(ILineFillFormat filleFormat, GlowAttributes attributes)
    {
        OfficeArtSpContainer spContainer = attributes.getShapeContainer();
        // A shape with no shape record gets an empty list, so the getRecord calls below run
        // against it instead of failing on null.
        PathRecordList optBaseList = spContainer.getShapeRecord() != null
            ? spContainer.getShapeRecord().getProperties()
            : null;

        if (optBaseList == null)
        {
            optBaseList = new PathRecordList();
        }

        final ValueRecordE fillValueRecord = (ValueRecordE)optBaseList.getRecord(383);
        ShapeFlags shapeFlags = (ShapeFlags)optBaseList.getRecord(511);
        OfficeArtSpContainer glowSource = attributes.getGlowSource() != null
            ? ((OfficeArtSpContainer)attributes.getGlowSource().getContainer())
            : null;

        // Flags missing from the shape itself are borrowed from the glow source, which must then
        // have a shape record.
        if (shapeFlags == null && glowSource != null)
        {
            shapeFlags = (ShapeFlags)glowSource.getShapeRecord().getProperties().getRecord(511);
        }

        if (shapeFlags == null)
        {
            // The default flags depend on the shape: with no record 383 and a shape atom instance
            // other than 75, the flags are built from 1572872L, otherwise from the no-argument
            // constructor.
            shapeFlags = fillValueRecord == null && spContainer.getShapeAtom().getRecordInstance() != 75
                ? new ShapeFlags(1572872L)
                : new ShapeFlags();
        }

        // The solid fill color is read only when record 448 or 449 is present, passing the glow
        // source and 0L along to ColorHelper.
        if (optBaseList.getRecord(448) != null || optBaseList.getRecord(449) != null)
        {
            ColorHelper.readColor(
                (ColorFormat)filleFormat.getSolidFillColor(),
                spContainer,
                glowSource,
                448,
                449,
                0L);
        }

        // When flag 80000 is set, flag 8 alone picks Solid or NoFill and the method returns before
        // the check further down.
        if (shapeFlags.isFlag80000())
        {
            filleFormat.setFillType(shapeFlags.isFlag8() ? FillType.Solid : FillType.NoFill);
            FlagsRecord flagsRecord = TypeUtil.cast(optBaseList.getRecord(452), FlagsRecord.class);
            // Record 452 turns the fill into a pattern only when its flag bits, masked to the low
            // 32 bits, equal exactly 1.
            if (flagsRecord != null && (flagsRecord.getFlagBits() & 4294967295L) == 1)
            {
                filleFormat.setFillType(FillType.Pattern);
                PatternFormatUtil.readPattern((PatternFormat)filleFormat.getPatternFormat(), true, attributes);
            }

            return;
        }

        // Without flag 80000, the fill becomes Solid only if the shape's own list holds record 511
        // and record 383 is present and enabled; flags borrowed or defaulted never reach this, and
        // in every other case the fill type is left as it was.
        if (optBaseList.getRecord(511) != null && fillValueRecord != null && fillValueRecord.isEnabled())
        {
            filleFormat.setFillType(FillType.Solid);
        }
    }

    static void writeFillStyle(ILineFillFormat filleFormat, OfficeArtSpContainer container, ImageBinder imageBinder)
    {
        // The shape must already have a shape record and a record 511 in its list, since both are
        // used here without a null check.
        PathRecordList pathRecordList = container.getShapeRecord().getProperties();
        ShapeFlags shapeFlags = TypeUtil.cast(pathRecordList.getRecord(511), ShapeFlags.class);
        // Records 513, 448 and 449 are removed first, so switching to no fill or a pattern leaves
        // no old color behind.
        pathRecordList.removeRecord(513);
        pathRecordList.removeRecord(448);
        pathRecordList.removeRecord(449);
        switch (filleFormat.getFillType())
        {
            case FillType.NoFill:
            // An unset type of -1 is written the same way as NoFill, by clearing flag group B.
            case -1:
                shapeFlags.setFlagGroupB(false);
                break;
            case FillType.Solid:
                shapeFlags.setFlagGroupB(true);
                ColorHelper.writeColor(
                    filleFormat.getSolidFillColor(),
                    pathRecordList,
                    448,
                    449,
                    imageBinder);
                break;
            case FillType.Gradient:
                // A gradient only raises a warning; the flags stay as they were and the cleared
                // color records are not written again.
                imageBinder.warn("Line fill type FillType.Gradient PPT serialization is not implemented yet.", 3);
                break;
            case FillType.Pattern:
                shapeFlags.setFlagGroupB(true);
                PatternFormatUtil.writePattern((PatternFormat)filleFormat.getPatternFormat(), container.getShapeRecord(), true, imageBinder);
                break;
            default:
                // Any fill type other than -1 and the four listed ones throws.
                throw new NotImplementedException();
        }
    }
}
