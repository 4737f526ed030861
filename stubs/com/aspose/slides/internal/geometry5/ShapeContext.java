package com.aspose.slides.internal.geometry5;

/** Stand-in for the ShapeContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class ShapeContext {
    public ShapeContext() {
    }
    /** A type nested in the stand-in (its callers name it ShapeContext.IAudio). */
    public static class IAudio {
    }
    /** A type nested in the stand-in (its callers name it ShapeContext.IShape). */
    public static class IShape {
    }
    /** A type nested in the stand-in (its callers name it ShapeContext.OpcPart). */
    public static class OpcPart {
    }
    /** A type nested in the stand-in (its callers name it ShapeContext.SerializationContext). */
    public static class SerializationContext {
    }
}
