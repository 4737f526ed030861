/*
 * Turns one image entry into shape state, on one of two paths. If a shape resolves for the entry,
 * dispatchEffect updates that shape: it disables the entries of the parent cache, applies the
 * placeholder, fills in a missing frame and style, and bumps the update count. Otherwise it hands
 * the entry to a builder chosen by its kind. tryResolveCurrentShape picks the path, and it never
 * resolves a shape for kind 1.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.records.OfficeArtContainerBase;
import com.aspose.slides.ms.System.IDisposable;

class AnimationDispatcher {
    static void dispatchEffect(ImageEntry ent) {
        Shape shape = tryResolveCurrentShape(ent);
        if (shape != null) {
            ContentCache contentCache = (ContentCache)TypeUtil.asType(ent.getParent(), ContentCache.class);
            // Sibling entries are disabled only when the parent is a ContentCache and the resolved
            // shape is not a group.
            if (contentCache != null && TypeUtil.asType(shape, GroupShape.class) == null) {
                List.Enumerator<ImageEntry> enumerator = contentCache.getEntries().iterator();

                try {
                    while(enumerator.hasNext()) {
                        ImageEntry child = enumerator.next();
                        child.setEnabled(false);
                    }
                } finally {
                    // Runs in finally, so the enumerator is disposed even if setEnabled throws
                    // partway through.
                    if (TypeUtil.isType(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }

                }
            }

            // The frame is saved before applyPlaceholder so it can be put back if the placeholder
            // leaves empty bounds.
            ShapeFrame prevFrame = shape.getCurrentFrame();
            PlaceholderHelper.applyPlaceholder(ent);
            if (shape.getCurrentFrame().getBounds().isEmpty()) {
                shape.setFrameValue(prevFrame);
            }

            GeometryShape autoShape = (GeometryShape)TypeUtil.asType(shape, GeometryShape.class);
            // A style index of -1 counts as unset and is replaced with 5. Any other value is kept.
            if (autoShape != null && autoShape.getShapeStyle().getStyleIndex() == -1) {
                autoShape.getShapeStyle().setStyleIndex(5);
            }

            // This is the parent's shape, which may not be the same object as the resolved shape
            // above.
            Shape sh = (Shape)ent.getParent().getShape();
            // When the parent shape's raw frame has empty bounds, it is rebuilt from the geometry
            // record. Without that record the method returns early and skips incrementUpdateCount.
            if (((ShapeFrame) sh.getRawFrame()).getBounds().isEmpty()) {
                OfficeArtContainerBase geom;
                if ((geom = ent.getGeometryRecord()) == null) {
                    return;
                }

                sh.applyFrameData(ShapeGeometryConverter.createGeometry(geom));
            }

            shape.incrementUpdateCount();
        } else {
            // Entries without a resolvable shape are built according to their kind.
            switch(ent.getKind()) {
                // Kind 1 always lands in this branch, because tryResolveCurrentShape rejects it.
                case 1:
                    KindOneEntryBuilder.build(ent);
                    break;
                // Kinds 2, 5 and 6 share the default builder with any value not listed, negatives
                // included.
                case 2:
                case 5:
                case 6:
                default:
                    DefaultEntryBuilder.build(ent);
                    break;
                case 3:
                    AutoShapeLoader.buildAutoShape(ent);
                    break;
                case 4:
                    KindFourEntryBuilder.build(ent);
                    break;
                case 7:
                    DiagramConverter.buildDiagram(ent);
                    break;
                case 8:
                    ConnectorFormatUpdater.updateConnectorFormat(ent);
                    break;
                case 9:
                    PictureFrameInitializer.initPictureFrame(ent);
                    break;
                case 10:
                case 11:
                case 12:
                    GroupedKindEntryBuilder.build(ent);
                    break;
                case 13:
                    VideoFrameLinker.applyVideoLink(ent);
                    break;
                case 14:
                    LateKindEntryBuilder.buildKind14(ent);
                    break;
                case 15:
                    LateKindEntryBuilder.buildKind15(ent);
            }
        }

    }

    /**
     * Returns null when the entry has no shape, is kind 1, or EffectUtil.findShape finds nothing.
     */
    private static Shape tryResolveCurrentShape(ImageEntry ent) {
        if (ent.hasShape() && ent.getKind() != 1) {
            Shape shape = EffectUtil.findShape(ent);
            if (shape != null) {
                return shape;
            }
        }
        return null;
    }
}
