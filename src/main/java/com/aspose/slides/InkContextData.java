/*
 * Holds the values that InkContextMapper carries between an InkSource element and the model: six
 * header strings, optional trace-list, transform and pen objects, a scale read from the latency
 * text, and a names list. readProperties fills it through the setters, and writeProperties reads
 * it back through the getters.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class InkContextData {
    private String name;
    private String type;
    private String kind;
    private String label;
    private String description;
    private String unit;
    private PenData pen;
    private TransformData transform;
    /**
     * Trace list built from the source's trace format. readProperties looks up channel brushes in
     * it, so it is null when the source had no trace format.
     */
    private ShapeGeometry2 traceList;
    /**
     * Latency value parsed as a double. Zero stands for "no latency", because writeProperties
     * skips a zero scale.
     */
    private double scale;
    /**
     * Has no setter here. When the list is non-empty, writeProperties throws
     * NotImplementedException.
     */
    private List<Object> names;

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final void setScale(double value) {
        this.scale = value;
    }

    public final void setType(String value) {
        this.type = value;
    }

    public final void setKind(String value) {
        this.kind = value;
    }

    public final void setLabel(String value) {
        this.label = value;
    }

    public final void setDescription(String value) {
        this.description = value;
    }

    public final void setUnit(String value) {
        this.unit = value;
    }

    public final void setPen(PenData value) {
        this.pen = value;
    }

    public final void setTransform(TransformData value) {
        this.transform = value;
    }

    public final void setTraceList(ShapeGeometry2 value) {
        this.traceList = value;
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final ShapeGeometry2 getTraceList() {
        return this.traceList;
    }

    public final TransformData getTransform() {
        return this.transform;
    }

    public final double getScale() {
        return this.scale;
    }

    public final PenData getPen() {
        return this.pen;
    }
    
    public final List<Object> getNames() { return this.names; }
}
