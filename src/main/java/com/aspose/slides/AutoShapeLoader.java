/*
 * Builds an AutoShape from a binary shape container record and its attributes, then applies
 * geometry, fill, line, effects and adjustment values to it. buildAutoShape reuses the shape
 * already held by the attributes or adds a new one, runs the common handling, and then picks the
 * geometry. A mapped preset type sets the geometry index, while an unmapped type either reads
 * custom geometry from the shape record or applies a per-instance implementation. Adjustment
 * values are read from consecutive properties and turned into guides, and for one shape type the
 * frame is widened to the full circle's bounds. finishShape closes and applies the link target
 * last.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.FlagsRecord;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.ShapePropertiesRecord;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

class AutoShapeLoader extends ShapeHandlerBase {
    /**
     * Acts only when the attributes hold an AutoShape, and closes the link target's context before
     * applying it.
     */
    static void finishShape(GlowAttributes linkTo) {
        AutoShape autoShape = TypeUtil.cast(linkTo.getShape(), AutoShape.class);
        if (autoShape == null) {
            return;
        }
        ContextHelper.closeContext(linkTo.getLinkTarget());
        linkTo.getLinkTarget().apply();
    }

    static void buildAutoShape(ImageEntry entry) {
        GlowAttributes link = entry.getAttributes();
        OfficeArtSpContainer container = TypeUtil.cast(entry.getRecord(), OfficeArtSpContainer.class);
        AutoShape shape = TypeUtil.cast(link.getShape(), AutoShape.class);
        // A shape from an earlier pass is reused; otherwise a new AutoShape is added and stored on
        // the attributes so that finishShape and later readers find it.
        if (shape == null) {
            shape = entry.getShapes().addAutoShape();
            link.setShape(shape);
        }

        ShapeHandlerBase.applyCommon(entry);
        int shapeType = ConnectionSiteCalculator.mapAutoShapeType(container.getShapeAtom().getRecordInstance());
        ShapePropertiesRecord shapeAtom = container.getShapeAtom();
        // A zero mapped type means the record instance has no direct preset. Instances 0 and 100
        // are read as custom geometry from the shape record, and any other instance goes through
        // AutoShapeImp.
        if (shapeType == 0) {
            if (shapeAtom.getRecordInstance() == 0
                    || container.getShapeAtom().getRecordInstance() == 100) {
                new GeometryRecordReader(shape.getGeometry(), container.getShapeRecord());
                // Custom geometry that yields no fill styles clears the target and removes this
                // entry from the shape entries. The early return then skips fill, line, effects
                // and finishShape for it.
                if (shape.getGeometry().getFillStyles() == null) {
                    link.clearTarget();
                    link.getLevels().getShapeEntries().removeItemByKey(entry.getKey());
                    return;
                }
            } else {
                AutoShapeImp implementation = AutoShapeImp.forRecordInstance(container.getShapeAtom().getRecordInstance());
                ShapeHandlerBase.applyImplementation(shape.getGeometry(), implementation, container);
            }
        } else {
            // For a mapped type, the geometry index is set only when flag 12 of the shape atom is
            // set.
            if (shapeAtom.isFlag12())
                shape.getGeometry().setIndex(shapeType);
        }
        // Fill is read before the line and effects, and the line format gets the shape type code
        // of the shape as it now stands.
        FillFormatBinaryCodec.readFillFormat((FillFormat) shape.getFillFormat(), link);

        IShapeFrame frame = shape.getFrame();
        LineFormatHelper.apply(shape.getLineFormat(), ConnectionSiteCalculator.toShapeTypeCode(shape.getShapeType()), false, link);
        EffectFormatApplier.writeEffects(shape.getEffectFormat(), link);
        ShapeEntryProcessor.process(entry);
        // Adjustments are processed only when the geometry has a double-values array.
        if (shape.getGeometry().getDoubleValues() != null) {
            int[] adjustIndices;
            AutoShapeImpBase implementationBase = AutoShapeImp.forRecordInstance(container.getShapeAtom().getRecordInstance());
            // The index array is as long as the longer of the geometry values and the
            // implementation defaults. The defaults fill the leading slots, and any remaining
            // slots start at zero, so 3 values and 2 defaults give [d0, d1, 0].
            if (implementationBase != null && implementationBase.getDefaultIndices() != null) {
                adjustIndices = new int[MathHelper.max(shape.getGeometry().getDoubleValues().length, implementationBase.getDefaultIndices().length)];
                SystemArray.copyArray(SystemArray.wrapVector(implementationBase.getDefaultIndices()), SystemArray.wrapVector(adjustIndices), implementationBase.getDefaultIndices().length);
            } else {
                adjustIndices = new int[shape.getGeometry().getDoubleValues().length];
            }

            // adjustment values are stored in properties starting at id 327
            for (int i = 0; i < adjustIndices.length; i++) {
                FlagsRecord property;
                if (container.getShapeRecord() != null)
                    property = TypeUtil.cast(container.getShapeRecord().getProperties().getRecord(i + 327), FlagsRecord.class);
                else
                    property = null;
                // A missing property, or one that is not a FlagsRecord, leaves the default or zero
                // in that slot.
                if (property != null)
                    adjustIndices[i] = (int) property.getFlagBits();
            }

            // Each value is replaced by a fresh entry named adj plus its index, with zero. The
            // guides are then computed from the index array and the frame size.
            for (int i = 0; i < shape.getGeometry().getDoubleValues().length; i++)
                shape.getGeometry().getDoubleValues()[i] = new AdjustmentValue(StringHelper.concat("adj", IntFormatter2.formatInt(i)), 0L);
            ConnectionSiteCalculator.computeGuides(shape.getGeometry().getDoubleValues(), shape.getGeometry().getEntries(), adjustIndices, frame.getWidth(), frame.getHeight());
            // For shape type 89, the first two values are taken as start and end angles in
            // degrees, reduced modulo 360.
            if (shapeType == 89) {
                double startAngle = shape.getGeometry().getDoubleValues()[0].getAngle() % 360.0F;
                double endAngle = shape.getGeometry().getDoubleValues()[1].getAngle() % 360.0F;
                double startRadians = startAngle / 180.0 * 3.141592653589793;
                double endRadians = endAngle / 180.0 * 3.141592653589793;
                // Each angle becomes a point on a circle of diameter 1 centred at (0.5, 0.5), and
                // the four clamps below force the box of the two end points to include that
                // centre.
                double startCos = 0.5 + MathHelper.cos(startRadians) / 2.0;
                double startSin = 0.5 + MathHelper.sin(startRadians) / 2.0;
                double endCos = 0.5 + MathHelper.cos(endRadians) / 2.0;
                double endSin = 0.5 + MathHelper.sin(endRadians) / 2.0;
                double minX = MathHelper.min(startCos, endCos);
                double minY = MathHelper.min(startSin, endSin);
                double maxX = MathHelper.max(startCos, endCos);
                double maxY = MathHelper.max(startSin, endSin);
                if (minX > 0.5)
                    minX = 0.5;
                if (maxX < 0.5)
                    maxX = 0.5;
                if (minY > 0.5)
                    minY = 0.5;
                if (maxY < 0.5)
                    maxY = 0.5;
                // A sweep that wraps past zero gets 360 added to its end angle so the crossing
                // tests work. A sweep beyond 360 reaches the right edge (maxX 1), and crossing 90,
                // 180 or 270 pushes maxY, minX or minY to the circle's edge.
                if (startAngle > endAngle)
                    endAngle = endAngle + 360.0;
                if (endAngle > 360.0)
                    maxX = 1.0;
                if (startAngle < 90.0 && endAngle > 90.0)
                    maxY = 1.0;
                if (startAngle < 180.0 && endAngle > 180.0)
                    minX = 0.0;
                if (startAngle < 270.0 && endAngle > 270.0)
                    minY = 0.0;
                // The frame covers only the box fraction, so dividing by that fraction gives the
                // full circle's size, and the origin is shifted back by the box offset. For
                // example, a width of 100 over x 0.5..1 gives 200, with left = x - 100.
                double width = frame.getWidth() / (maxX - minX);
                double height = frame.getHeight() / (maxY - minY);
                double left = frame.getX() - minX * width;
                double top = frame.getY() - minY * height;
                shape.setFrame(new ShapeFrame(left, top, width, height, frame.getFlipH(), frame.getFlipV(), frame.getRotation()));
            }

        }

        // finishShape runs after all formatting, and the autofit state is refreshed last.
        finishShape(link);
        shape.refreshAutofitState();
    }
}
