/*
 * Groups eleven typed lists of ink element data, one for each kind, such as style data, fills,
 * transforms, shadows and mappings. The constructor creates every list and the fields have no
 * setters. Each getter therefore returns the same live list for the object's whole lifetime, and
 * callers add or remove entries on it directly.
 */
package com.aspose.slides;

class ElementCollections {
    /**
     * Creating every list here means no getter returns null, even before anything is added;
     * iterating a fresh instance just sees zero entries.
     */
    public ElementCollections() {
        shadows = new com.aspose.slides.Collections.Generic.List<ShadowElement>();
        fills = new com.aspose.slides.Collections.Generic.List<CanvasFill>();
        lines = new com.aspose.slides.Collections.Generic.List<CanvasTransform>();
        styles = new com.aspose.slides.Collections.Generic.List<ElementStyleData>();
        patterns = new com.aspose.slides.Collections.Generic.List<InkContextData>();
        extras = new com.aspose.slides.Collections.Generic.List<MappingData>();
        glows = new com.aspose.slides.Collections.Generic.List<StrokePointData>();
        effects = new com.aspose.slides.Collections.Generic.List<ShapeGeometry2>();
        frames = new com.aspose.slides.Collections.Generic.List<ShapePath>();
        blocks = new com.aspose.slides.Collections.Generic.List<PresetShapeDefinition>();
        markers = new com.aspose.slides.Collections.Generic.List<InkMarker>();
    }

    /**
     * Holds StrokePointData, the type ElementConverter reads from an ink timestamp.
     */
    private com.aspose.slides.Collections.Generic.List<StrokePointData> glows;

    public final com.aspose.slides.Collections.Generic.List<StrokePointData> getGlows() {
        return glows;
    }

    private com.aspose.slides.Collections.Generic.List<ShapePath> frames;

    public final com.aspose.slides.Collections.Generic.List<ShapePath> getFrames() {
        return frames;
    }

    /**
     * Holds ShapeGeometry2 values, the type ElementConverter builds from a trace format.
     */
    private com.aspose.slides.Collections.Generic.List<ShapeGeometry2> effects;

    public final com.aspose.slides.Collections.Generic.List<ShapeGeometry2> getEffects() {
        return effects;
    }

    /**
     * Holds ShadowElement values, the type ElementConverter builds from a brush element.
     */
    private com.aspose.slides.Collections.Generic.List<ShadowElement> shadows;

    public final com.aspose.slides.Collections.Generic.List<ShadowElement> getShadows() {
        return shadows;
    }

    private com.aspose.slides.Collections.Generic.List<PresetShapeDefinition> blocks;

    public final com.aspose.slides.Collections.Generic.List<PresetShapeDefinition> getBlocks() {
        return blocks;
    }

    /**
     * Holds CanvasTransform values, the same type as the line slot of ElementStyleData.
     */
    private com.aspose.slides.Collections.Generic.List<CanvasTransform> lines;

    public final com.aspose.slides.Collections.Generic.List<CanvasTransform> getLines() {
        return lines;
    }

    private com.aspose.slides.Collections.Generic.List<InkMarker> markers;

    public final com.aspose.slides.Collections.Generic.List<InkMarker> getMarkers() {
        return markers;
    }

    private com.aspose.slides.Collections.Generic.List<CanvasFill> fills;

    public final com.aspose.slides.Collections.Generic.List<CanvasFill> getFills() {
        return fills;
    }

    private com.aspose.slides.Collections.Generic.List<ElementStyleData> styles;

    public final com.aspose.slides.Collections.Generic.List<ElementStyleData> getStyles() {
        return styles;
    }

    /**
     * Holds InkContextData, the type ElementConverter reads from an ink source.
     */
    private com.aspose.slides.Collections.Generic.List<InkContextData> patterns;

    public final com.aspose.slides.Collections.Generic.List<InkContextData> getPatterns() {
        return patterns;
    }

    /**
     * Holds MappingData, the type BrushConverter stores as a brush's extra.
     */
    private com.aspose.slides.Collections.Generic.List<MappingData> extras;

    public final com.aspose.slides.Collections.Generic.List<MappingData> getExtras() {
        return extras;
    }
}
