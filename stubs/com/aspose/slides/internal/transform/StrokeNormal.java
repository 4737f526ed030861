package com.aspose.slides.internal.transform;

/** Stand-in for the stroke normal that StrokeFactory.createNormal gives for a path (not in the tree), written from its caller (routing.ConnectorRouter reads the normal's dx and dy at a point); not available here. */
public class StrokeNormal {
    /** A normal vector (its callers read dx and dy). */
    public static class Vector {
        public float dx;
        public float dy;
    }
    public Vector normalAt(float x, float y) {
        throw new UnsupportedOperationException("StrokeNormal.normalAt is not available here");
    }
}
