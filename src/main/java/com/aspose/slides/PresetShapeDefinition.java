/*
 * Describes one preset shape by three name strings and five lists: paths, handles, guides,
 * adjustments and nested child definitions. The constructor creates the lists empty and they have
 * no setters. Callers fill them through the returned references, which stay non-null.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class PresetShapeDefinition {
    private String name;
    private String displayName;
    private String typeName;

    private List<ShapePath> paths;
    private List<ShapeHandle> handles;
    private List<ShapeGuide> guides;
    private List<ShapeAdjustment> adjusts;
    /**
     * Children are further definitions of the same type, so definitions can nest to any depth.
     */
    private List<PresetShapeDefinition> children;

    public final String getName() {
        return name;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getTypeName() {
        return typeName;
    }

    /**
     * Package-private, so only classes in this package can create definitions.
     */
    PresetShapeDefinition() {
        paths = new List<ShapePath>();
        handles = new List<ShapeHandle>();
        guides = new List<ShapeGuide>();
        adjusts = new List<ShapeAdjustment>();
        children = new List<PresetShapeDefinition>();
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final void setDisplayName(String value) {
        this.displayName = value;
    }

    public final void setTypeName(String value) {
        this.typeName = value;
    }

    public final List<ShapeAdjustment> getAdjusts() {
        return adjusts;
    }

    public final List<ShapeGuide> getGuides() {
        return guides;
    }

    public final List<ShapePath> getPaths() {
        return paths;
    }

    public final List<PresetShapeDefinition> getChildren() {
        return children;
    }

    public final List<ShapeHandle> getHandles() {
        return handles;
    }
}
