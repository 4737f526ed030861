/*
 * buildTriangles reads the type byte of each point. Low bits 0 start a subpath, 1 add a line, and
 * 3 take the current point plus the next three points as a cubic; bit 0x80 closes the subpath.
 * Each cubic goes to collectTriangles, which seeds a node chain with the curve's ends, lets
 * subdivide insert midpoints recursively, and appends the new nodes to the geometry.
 * tessellateWithTolerance then has the geometry compute its outlines, and tessellate fixes the
 * tolerance at 0.25.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

/// <summary>
/// Flattens the Bézier curves of a path into line segments, subdividing each curve until it lies within a tolerance.
/// </summary>
public class Tessellator
{
    /**
     * Returns an empty geometry for a path with no points. A cubic consumes three points after the
     * current one, so a path that ends partway through a Bézier would index past the point array.
     */
    private static GeometryPath buildTriangles(com.aspose.slides.internal.brush.GraphicsPath path, float tolerance)
    {
        if (path.getPointCount() == 0)
        {
            return new GeometryPath();
        }
        GeometryPath geometry = new GeometryPath();
        Vector2 current = new Vector2(0f);
        for (int i = 0; i < path.getPointCount(); i++)
        {
            byte flags = path.getPathTypes()[i];
            // Type 2 has no case, so a point of that type only has its close bit checked.
            switch ((flags & 0xff) & 3)
            {
                case 1:
                    {
                        current = new Vector2(path.getPoints()[i].getX(), path.getPoints()[i].getY());
                        geometry.addLine(current.copy());
                        break;
                    }
                case 3:
                    {
                        Vector2 start = current.copy();
                        Vector2 control1 = new Vector2(path.getPoints()[i].getX(), path.getPoints()[i].getY());
                        Vector2 control2 = new Vector2(path.getPoints()[i + 1].getX(), path.getPoints()[i + 1].getY());
                        // Together with the loop's own increment, this steps past all three curve
                        // points.
                        i += 2;
                        Vector2 end = new Vector2(path.getPoints()[i].getX(), path.getPoints()[i].getY());
                        collectTriangles(start, control1, control2, end, geometry, tolerance);
                        // The close bit is taken from the curve's last point.
                        flags = path.getPathTypes()[i];
                        current = new Vector2(path.getPoints()[i].getX(), path.getPoints()[i].getY());
                        break;
                    }
                case 0:
                    {
                        current = new Vector2(path.getPoints()[i].getX(), path.getPoints()[i].getY());
                        geometry.startSubpath(current.copy());
                        break;
                    }
            }
            if (((flags & 0xff) & 128) == 0x80)
            {
                geometry.finishLastSubpath();
            }
        }
        return geometry;
    }


    public static GeometryPath tessellate(com.aspose.slides.internal.brush.GraphicsPath path, boolean preserveFacets, Nullable<Vector2> outlines)
    {
        return tessellateWithTolerance(path, preserveFacets, outlines, 0.25f);
    }


    public static GeometryPath tessellateWithTolerance(com.aspose.slides.internal.brush.GraphicsPath path, boolean preserveFacets, Nullable<Vector2> outlines, float tolerance)
    {
        // An empty path gives an empty geometry, which has no outlines.
        GeometryPath triList = buildTriangles(path, tolerance);
        triList.computeOutlines(preserveFacets, outlines);
        return triList;
    }


    private static void subdivide(PathNode root, Vector2 controlA, Vector2 middle, PathNode terminal, float tolerance, int depth)
    {
        // Calls at depths 0 to 15 can each insert one node, so one curve gains at most 65,535
        // points.
        if (depth > 15)
        {
            return;
        }
        Vector2 startPoint = root.getPosition().copy();
        Vector2 endPoint = terminal.getPosition().copy();
        // vec2 is the midpoint of the two control points, and both halves use it.
        Vector2 vec2 = Vector2.multiply(Vector2.add(controlA, middle), 0.5f).copy();
        Vector2[] samples = (Vector2[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.getType(Vector2.class), 5));

        // Split the cubic curve at its midpoint (de Casteljau).
        Vector2.multiply(Vector2.add(startPoint, controlA), 0.5f).copyTo(samples[0]);
        Vector2.multiply(Vector2.add(samples[0], vec2), 0.5f).copyTo(samples[1]);
        Vector2.multiply(Vector2.add(endPoint, middle), 0.5f).copyTo(samples[4]);
        Vector2.multiply(Vector2.add(samples[4], vec2), 0.5f).copyTo(samples[3]);
        Vector2.multiply(Vector2.add(samples[1], samples[3]), 0.5f).copyTo(samples[2]);

        // Stops when a half's control points already match the split points just computed, because
        // splitting again would reproduce them.
        if ((GeometryUtils.nearlyEquals(controlA.copy(), samples[0].copy()) && GeometryUtils.nearlyEquals(middle.copy(), samples[1].copy())) || (GeometryUtils.nearlyEquals(controlA.copy(), samples[3].copy()) && GeometryUtils.nearlyEquals(middle.copy(), samples[4].copy())))
        {
            return;
        }
        // The first split always happens because the midpoint of an S-shaped curve can lie on the
        // chord. Example: start (0,0), controls (1,1) and (2,-1) and end (3,0) give the midpoint
        // (1.5,0), at distance zero.
        if ((depth != 0) && !exceedsTolerance(startPoint.copy(), endPoint.copy(), samples[2].copy(), tolerance))
        {
            return;
        }
        // The recursive calls use this midpoint as the end of the first half and the start of the
        // second.
        PathNode node = new PathNode(samples[2].copy(), 2);
        root.insertBefore(node);
        subdivide(root, samples[0].copy(), samples[1].copy(), node, tolerance, depth + 1);
        subdivide(node, samples[3].copy(), samples[4].copy(), terminal, tolerance, depth + 1);
    }


    private static void collectTriangles(Vector2 i, Vector2 j, Vector2 k, Vector2 l, GeometryPath sink, float tolerance)
    {
        PathNode node = new PathNode(i.copy(), 2);
        PathNode terminal = new PathNode(l.copy(), 2);
        node.insertBefore(terminal);
        subdivide(node, j.copy(), k.copy(), terminal, tolerance, 0);

        // The walk starts after the first node, whose point is already the current point in the
        // geometry, and appends each later node through the end point.
        for (PathNode curr = node.getParent(); curr != null; curr = curr.getParent())
        {
            sink.addSegment(curr);
        }
    }


    /// <summary>
    /// Whether the distance of the test point from the line through start and end is greater than the tolerance.
    /// </summary>
    private static boolean exceedsTolerance(Vector2 start, Vector2 end, Vector2 test, float tolerance)
    {
        // The absolute value is the test point's distance from the line times the chord length, so
        // comparing it with tolerance times that length avoids a division. Example: start (0,0),
        // end (4,0) and test (2,1) give 4 > 0.25·4 = 1, which is true. When start equals end both
        // sides are zero and the result is false.
        float x0 = start.getX();
        float x1 = end.getX();
        float y0 = start.getY();
        float y1 = end.getY();
        float vx = test.getX();
        float vy = test.getY();
        return MathHelper.abs((y1 - y0) * vx - (x1 - x0) * vy + x1 * y0 - y1 * x0) > tolerance
                * (float)MathHelper.sqrt(MathHelper.pow(y1 - y0, 2.0) + MathHelper.pow(x1 - x0, 2.0));
    }
}
