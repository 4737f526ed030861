package com.aspose.slides.internal.geometry3;

import com.aspose.slides.SmartArtShape;

/** Stand-in for the LayoutNode type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class LayoutNode {
    /** A type nested in the stand-in (its callers name it LayoutNode.AttributeEntry). */
    public static class AttributeEntry {
    }
    /** A type nested in the stand-in (its callers name it LayoutNode.ConstraintName). */
    public static class ConstraintName {
    }
    /** A type nested in the stand-in (its callers name it LayoutNode.DataItem). */
    public static class DataItem {
    }
    /** A type nested in the stand-in (its callers name it LayoutNode.DependencyGraph). */
    public static class DependencyGraph {
    }
    /** A type nested in the stand-in (its callers name it LayoutNode.GraphWriter). */
    public static class GraphWriter {
    }
    /** A type nested in the stand-in (its callers name it LayoutNode.LayoutItemInfo). */
    public static class LayoutItemInfo {
        protected Object copyChildren() {
            throw new UnsupportedOperationException("LayoutItemInfo.copyChildren is not available here");
        }
        protected Object getChildNodes() {
            throw new UnsupportedOperationException("LayoutItemInfo.getChildNodes is not available here");
        }
        public Object getOwner() {
            throw new UnsupportedOperationException("LayoutItemInfo.getOwner is not available here");
        }
        public Object getParent() {
            throw new UnsupportedOperationException("LayoutItemInfo.getParent is not available here");
        }
        public String getShapeWrapper() {
            throw new UnsupportedOperationException("LayoutItemInfo.getShapeWrapper is not available here");
        }
        public void writeGraph(Object writer) {
            throw new UnsupportedOperationException("LayoutItemInfo.writeGraph is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it LayoutNode.SmartArtTextLayout). */
    public static class SmartArtTextLayout {
    }
    public void attachShape(SmartArtShape a0) {
        throw new UnsupportedOperationException("LayoutNode.attachShape is not available here");
    }
    public boolean canLayout() {
        throw new UnsupportedOperationException("LayoutNode.canLayout is not available here");
    }
    public int explicitValues() {
        throw new UnsupportedOperationException("LayoutNode.explicitValues is not available here");
    }
    public boolean getAssociatedNode() {
        throw new UnsupportedOperationException("LayoutNode.getAssociatedNode is not available here");
    }
    public boolean getConstraint(int a0) {
        throw new UnsupportedOperationException("LayoutNode.getConstraint is not available here");
    }
    public Object getConstraintValue(int a0) {
        throw new UnsupportedOperationException("LayoutNode.getConstraintValue is not available here");
    }
    public boolean getExplicitValues() {
        throw new UnsupportedOperationException("LayoutNode.getExplicitValues is not available here");
    }
    public Extents getExtents() {
        throw new UnsupportedOperationException("LayoutNode.getExtents is not available here");
    }
    public Object getId() {
        throw new UnsupportedOperationException("LayoutNode.getId is not available here");
    }
    public boolean getLayoutDefinition() {
        throw new UnsupportedOperationException("LayoutNode.getLayoutDefinition is not available here");
    }
    public void getLayoutTree() {
        throw new UnsupportedOperationException("LayoutNode.getLayoutTree is not available here");
    }
    public boolean getLineProperties() {
        throw new UnsupportedOperationException("LayoutNode.getLineProperties is not available here");
    }
    public String getName() {
        throw new UnsupportedOperationException("LayoutNode.getName is not available here");
    }
    public Location getPosition() {
        throw new UnsupportedOperationException("LayoutNode.getPosition is not available here");
    }
    public boolean getPresentationPoint() {
        throw new UnsupportedOperationException("LayoutNode.getPresentationPoint is not available here");
    }
    public String getPresentationStyle() {
        throw new UnsupportedOperationException("LayoutNode.getPresentationStyle is not available here");
    }
    public static double getScale() {
        throw new UnsupportedOperationException("LayoutNode.getScale is not available here");
    }
    public Object getSettings() {
        throw new UnsupportedOperationException("LayoutNode.getSettings is not available here");
    }
    public com.aspose.slides.internal.odf.StyleReferences getShapeElement() {
        throw new UnsupportedOperationException("LayoutNode.getShapeElement is not available here");
    }
    public void getStyleData() {
        throw new UnsupportedOperationException("LayoutNode.getStyleData is not available here");
    }
    public com.aspose.slides.internal.odf.LayoutVariables getWrapper() {
        throw new UnsupportedOperationException("LayoutNode.getWrapper is not available here");
    }
    public boolean hasFixedValue(int a0) {
        throw new UnsupportedOperationException("LayoutNode.hasFixedValue is not available here");
    }
    public void render(Object a0) {
        throw new UnsupportedOperationException("LayoutNode.render is not available here");
    }
    public Object setLocation(Location a0) {
        throw new UnsupportedOperationException("LayoutNode.setLocation is not available here");
    }
    public long setValue(double a0, int a1) {
        throw new UnsupportedOperationException("LayoutNode.setValue is not available here");
    }
    /** A type nested in the stand-in (its callers name it LayoutNode.wrapper). */
    public static class wrapper {
    }
}
