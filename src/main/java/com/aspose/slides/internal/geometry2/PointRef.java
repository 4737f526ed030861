/*
 * Wraps a Vertex by storing it in the inherited bitmap field.
 */
package com.aspose.slides.internal.geometry2;

class PointRef extends BitmapHolder
{
    public PointRef(Vertex v)
    {
        this.bitmap = v;
    }
}
