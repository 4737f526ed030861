package com.aspose.slides.internal.geometry3;

/** Stand-in for the TabStop type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TabStop implements Cloneable {
    public Object ComponentResolver;
    /** A type nested in the stand-in (its callers name it TabStop.IPresentationComponent). */
    public static class IPresentationComponent {
    }
    /** A type nested in the stand-in (its callers name it TabStop.ParentObject). */
    public static class ParentObject {
    }
    /** A type nested in the stand-in (its callers name it TabStop.Tab). */
    public static class Tab {
    }
    /** A type nested in the stand-in (its callers name it TabStop.TabCollection). */
    public static class TabCollection {
    }
    public TabStop copy() {
        try {
            return (TabStop) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
