/*
 * Holds three Edge2 references, a Triangle and a Vertex kept in the inherited bitmap field, and
 * exposes them only through getters.
 */
package com.aspose.slides.internal.geometry2;

class Triangle2 extends BitmapHolder {
    private Edge2 vertexA;
    private Edge2 vertexC;
    private Edge2 vertexB;
    private Triangle flags;

    /**
     * Arguments arrive as A, bitmap, C, B, so the C edge comes before the B edge.
     */
    public Triangle2(Edge2 vertexA, Vertex bitmap, Edge2 vertexC, Edge2 vertexB, Triangle flags) {
        this.vertexA = vertexA;
        this.bitmap = bitmap;
        this.vertexC = vertexC;
        this.vertexB = vertexB;
        this.flags = flags;
    }

    public final Edge2 getVertexC() {
        return vertexC;
    }

    public final Edge2 getVertexA() {
        return vertexA;
    }

    public final Edge2 getVertexB() {
        return vertexB;
    }

    public final Triangle getFlags() {
        return flags;
    }
}
