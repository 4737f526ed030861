package com.aspose.slides;

import com.aspose.slides.internal.records.OfficeArtContainerBase;

/** Stand-in for the library's entry of one shape read from a binary presentation's drawing records (not in the tree):
 *  written from its callers (the binary import: diagrams, picture frames, tables, connectors, video frames; the export
 *  context keeps them by shape id). The entry's record is asked for under three names (getRecord, getSpContainer,
 *  getOwner), and its kind under three (getKind, getEntryType, getType). Nothing here fills them, so
 *  they say they are not available here. */
class ImageEntry {
    private boolean enabled = true;

    /** The shape's OfficeArt container record. */
    public OfficeArtContainerBase getRecord() {
        throw new UnsupportedOperationException("ImageEntry.getRecord is not available here");
    }
    public OfficeArtContainerBase getSpContainer() {
        return getRecord();
    }
    public OfficeArtContainerBase getOwner() {
        return getRecord();
    }
    /** The record that holds the shape's geometry, or null. */
    public OfficeArtContainerBase getGeometryRecord() {
        throw new UnsupportedOperationException("ImageEntry.getGeometryRecord is not available here");
    }
    /** The entry's kind: 3 auto shape, 7 diagram, 8 connector, 9 picture frame, 13 video frame, ... */
    public int getKind() {
        throw new UnsupportedOperationException("ImageEntry.getKind is not available here");
    }
    public int getEntryType() {
        return getKind();
    }
    public int getType() {
        return getKind();
    }
    public boolean hasShape() {
        throw new UnsupportedOperationException("ImageEntry.hasShape is not available here");
    }
    public Object getEntryObject() {
        throw new UnsupportedOperationException("ImageEntry.getEntryObject is not available here");
    }
    public Object getContent() {
        throw new UnsupportedOperationException("ImageEntry.getContent is not available here");
    }
    /** The attributes the shape is read with (written from PictureFrameInitializer and AutoShapeLoader). */
    public GlowAttributes getAttributes() {
        throw new UnsupportedOperationException("ImageEntry.getAttributes is not available here");
    }
    /** The collection the entry's shape is made in, when its attributes hold none yet (written from AutoShapeLoader,
     *  ConnectorFormatUpdater and PictureFrameInitializer). */
    public ShapeCollection getShapes() {
        throw new UnsupportedOperationException("ImageEntry.getShapes is not available here");
    }
    /** The attributes of the entry's parent entry (AnimationDispatcher reads its shape, or its child entries when it
     *  is a ContentCache). */
    public GlowAttributes getParent() {
        throw new UnsupportedOperationException("ImageEntry.getParent is not available here");
    }
    /** The shape id the slide's shape entries hold this entry under (AutoShapeLoader removes it by this key). */
    public long getKey() {
        throw new UnsupportedOperationException("ImageEntry.getKey is not available here");
    }
    /** Written from DiagramConverter: the diagrams of the entry; a diagram whose relation table stays empty is removed. */
    public com.aspose.slides.Collections.Generic.List<LegacyDiagram> getDiagrams() {
        throw new UnsupportedOperationException("ImageEntry.getDiagrams is not available here");
    }
    public boolean isEnabled() {
        return enabled;
    }
    public void setEnabled(boolean value) {
        enabled = value;
    }
    /** Written from RenderingSerializer: the entry whose bounds are used first. */
    ImageEntry getPrimaryEntry() {
        throw new UnsupportedOperationException("ImageEntry.getPrimaryEntry is not available here");
    }
    /** Written from RenderingSerializer: the entry whose bounds are used when there is no primary one. */
    ImageEntry getSecondaryEntry() {
        throw new UnsupportedOperationException("ImageEntry.getSecondaryEntry is not available here");
    }
    com.aspose.slides.internal.color.Rectangle getBounds() {
        throw new UnsupportedOperationException("ImageEntry.getBounds is not available here");
    }
}
