/*
 * Passes shape format and geometry between an IGeometryShape and ShapeProperties. The style method
 * writes and the layout method reads, each handling the format before the geometry.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ShapeProperties;

class GeometryShapeHelper
{
    public static void applyGeometryStyle(IGeometryShape shape,
            ShapeProperties properties, ResourceRegistry registry)
    {
        // Null properties make the write a no-op; applyGeometryLayout passes its properties on
        // without this check.
        if (properties == null)
            return;
        ShapeSerializer.writeShapeFormat(shape, properties, registry);
        GeometryConverter2.writeGeometry(shape, properties);
    }

    public static void applyGeometryLayout(IGeometryShape shape,
            ShapeProperties properties, SerializationContext context)
    {
        ShapeSerializer.readShapeFormat(shape, properties, context);
        GeometryConverter2.readGeometry(shape, properties);
    }
}
