package com.aspose.slides.internal.geometry2;

/** 
 Put all geometry processing steps here.
*/
final class GeometryProcessor
{
    public static void process(Mesh mesh)
    {
        new Triangulator2(mesh).triangulate();
        new ConstraintRecovery(mesh).recoverConstraintEdges();
    }
}
