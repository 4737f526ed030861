package com.aspose.slides;

/** Stand-in for the library's MathNodeConverter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathNodeConverter {
    public static void readElement(Object p0, MathElementList p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("MathNodeConverter.readElement is not available here");
    }
    public static Object writeElement(IMathElement p0, SerializationContext p1) {
        throw new UnsupportedOperationException("MathNodeConverter.writeElement is not available here");
    }
}
