/*
 * Holds one ink context as plain fields: eight reference strings and six optional nested data
 * objects, one for each child element kind. ElementConverter fills it on import and reads it on
 * export, where a null nested object means that child is not written.
 */
package com.aspose.slides;

class ElementStyleData {
    /**
     * Carries the brush reference in ElementConverter.
     */
    private String title;

    public final String getTitle() {
        return title;
    }

    /**
     * Carries the timestamp reference in ElementConverter.
     */
    private String description;

    public final String getDescription() {
        return description;
    }

    /**
     * Canvas child data, set by ElementConverter only when the context element has a canvas.
     */
    private CanvasFill fill;

    private String id;

    public final String getId() {
        return id;
    }

    /**
     * Canvas transform child data, stored under line.
     */
    private CanvasTransform line;

    /**
     * Trace format child data, converted by GeometryConverter3.
     */
    private ShapeGeometry2 effect;

    /**
     * Ink source child data, converted by InkContextMapper.
     */
    private InkContextData pattern;

    /**
     * Brush child data, converted by ShadowConverter.
     */
    private ShadowElement shadow;

    /**
     * Timestamp child data, converted by StrokePointMapper.
     */
    private StrokePointData glow;

    /**
     * Carries the canvas reference in ElementConverter.
     */
    private String alias;

    public final String getAlias() {
        return alias;
    }

    private String url;

    public final String getUrl() {
        return url;
    }

    private String caption;

    public final String getCaption() {
        return caption;
    }

    private String style;

    public final String getStyle() {
        return style;
    }

    private String format;

    public final String getFormat() {
        return format;
    }

    public final void setTitle(String value) {
        title = value;
    }

    public final void setDescription(String value) {
        description = value;
    }

    public final void setFill(CanvasFill value) {
        fill = value;
    }

    public final void setAlias(String value) {
        alias = value;
    }

    public final void setUrl(String value) {
        url = value;
    }

    public final void setCaption(String value) {
        caption = value;
    }

    public final void setStyle(String value) {
        style = value;
    }

    public final void setFormat(String value) {
        format = value;
    }


    public final void setShadow(ShadowElement value) {
        shadow = value;
    }


    public final void setLine(CanvasTransform value) {
        line = value;
    }


    public final void setPattern(InkContextData value) {
        pattern = value;
    }


    public final void setGlow(StrokePointData value) {
        glow = value;
    }


    public final void setEffect(ShapeGeometry2 value) {
        effect = value;
    }

    public final void setId(String value) {
        id = value;
    }

    public final CanvasFill getFill() {
        return fill;
    }

    public final CanvasTransform getLine() {
        return line;
    }

    public final ShapeGeometry2 getEffect() {
        return effect;
    }

    public final InkContextData getPattern() {
        return pattern;
    }

    public final ShadowElement getShadow() {
        return shadow;
    }

    public final StrokePointData getGlow() {
        return glow;
    }
}
