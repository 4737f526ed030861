/*
 * Turns a GraphicsPath into extruded triangle meshes: buildMeshes tessellates the path, then, by
 * bits in mode, adds caps at z and z - depth for each outline that decomposes (bit 2) and side
 * walls along each polyline (bit 4). Every mesh goes through addMesh, which stamps it with a
 * running counter, so flags follow creation order and repeated buildMeshes calls append rather
 * than replace. Wall normals are computed per segment and then optionally blended at joins by
 * buildJoinGeometry before triangles are emitted. computeBounds and applyGradient read the
 * finished list, and applyGradient overwrites the per-vertex edges values with a linear ramp
 * across the meshes' bounding box.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.Nullable;

public class PathMeshBuilder implements IGenericEnumerable<TriangleMesh> {
    /**
     * Meshes in the order addMesh received them; the iterator, computeBounds and applyGradient all
     * walk this list directly.
     */
    private List<TriangleMesh> meshes = new List<TriangleMesh>();
    /**
     * Next flag value handed out by addMesh; being a short, it wraps to negative after 32767
     * meshes.
     */
    private short nextMeshIndex = (short)0;

    /**
     * Starts empty; meshes come only from addMesh or a later buildMeshes call.
     */
    public PathMeshBuilder() {
    }

    /**
     * Returns the axis-aligned box of all meshes after transform through the one-element out
     * arrays, replacing each slot with a fresh Vector3 so objects the caller put there are not
     * modified. Only vertices referenced by triangle indices count, once per reference; with no
     * meshes or no triangles the result stays min = +infinity, max = -infinity.
     */
    public final void computeBounds(Matrix4x4 transform, Vector3[] min, Vector3[] max) {
        min[0] = new Vector3(Float.POSITIVE_INFINITY);
        max[0] = new Vector3(Float.NEGATIVE_INFINITY);
        List.Enumerator<TriangleMesh> enumerator = meshes.iterator();
        try {
            while (enumerator.hasNext()) {
                TriangleMesh m = enumerator.next();
                Vector3[] vertices = m.getVertices();
                for (int i : m.getTriangles()) {
                    Vector3 p = transform.transformPoint(vertices[i].copy()).copy();

                    // Per-axis running min and max; points (1,5,0) and (3,2,-1) give min (1,2,-1)
                    // and max (3,5,0).
                    min[0].setX(MathHelper.min(min[0].getX(), p.getX()));
                    min[0].setY(MathHelper.min(min[0].getY(), p.getY()));
                    min[0].setZ(MathHelper.min(min[0].getZ(), p.getZ()));

                    max[0].setX(MathHelper.max(max[0].getX(), p.getX()));
                    max[0].setY(MathHelper.max(max[0].getY(), p.getY()));
                    max[0].setZ(MathHelper.max(max[0].getZ(), p.getZ()));
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }

    /**
     * Iterates the internal list itself, in addMesh order.
     */
    @Override
    public final IGenericEnumerator<TriangleMesh> iterator() {
        return meshes.iterator();
    }

    /**
     * Builds immediately; buildMeshes holds the null check and the handling of the mode bits.
     */
    public PathMeshBuilder(GraphicsPath graphicsPath, float z, float depth, int mode, int joinType, boolean reversed, boolean mirrorX, Nullable<Vector2> gradient) {
        buildMeshes(graphicsPath, z, depth, mode, joinType, reversed, mirrorX, gradient);
    }

    /**
     * Sets the mesh's flag to the next counter value before storing it; a null mesh is rejected
     * before the counter advances.
     */
    public final void addMesh(TriangleMesh mesh) {
        if (mesh == null)
            throw new ArgumentNullException("mesh");

        mesh.setFlag(nextMeshIndex++);
        meshes.addItem(mesh);
    }

    /**
     * For each outline, adds two meshes per decomposed segment: a cap at z with +Z normals and a
     * cap at z - depth with -Z normals. An outline whose decomposition returns null adds nothing,
     * and the remaining outlines are still processed.
     */
    private void buildFillMeshes(GeometryPath geometryPath, float z, float depth) {
        final Vector3 upVector = new Vector3(0, 0, 1);
        final Vector3 downVector = new Vector3(0, 0, -1);
        Vector2 startBounds = geometryPath.getStartBounds().copy();
        Vector2 endBounds = geometryPath.getEndBounds().copy();
        // Extent of the path's bounds, used to place each vertex relative to them; a zero width or
        // height makes the float divisions below give infinite or NaN coordinates.
        Vector2 sizeBounds = Vector2.subtract(endBounds, startBounds).copy();
        List.Enumerator<ShapePath> enumerator = geometryPath.getOutlines().iterator();
        try {
            while (enumerator.hasNext()) {
                ShapePath outline = enumerator.next();
                Path2 segments;
                try
                {
                    // decompose yields a Path2 whose segments each carry their own vertex list and
                    // triangle faces, handled one by one below.
                    Mesh mesh = new Mesh(outline.toPath());
                    segments = new FaceBuilder(mesh).decompose();
                    if (segments == null)
                        continue;
                }
                catch (RuntimeException exception)
                {
                    // Outlines that cannot be triangulated are skipped.
                    ExceptionHandler.handle(exception);
                    continue;
                }

                for (int i = 0; i < segments.getCount(); i++) {
                    Mesh segment = segments.getSegment(i);
                    int[] topTriangles = new int[segment.getFaces().getCount() * 3];
                    int[] bottomTriangles = new int[segment.getFaces().getCount() * 3];
                    // The five per-vertex arrays are indexed alike, so index j in each refers to
                    // vertex j of the segment.
                    Vector3[] topPositions = (Vector3[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.getClrType(Vector3.class), segment.getVertices().getCount()));
                    Vector3[] bottomPositions = (Vector3[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.getClrType(Vector3.class), segment.getVertices().getCount()));
                    Vector3[] topNormals = (Vector3[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.getClrType(Vector3.class), segment.getVertices().getCount()));
                    Vector3[] bottomNormals = (Vector3[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.getClrType(Vector3.class), segment.getVertices().getCount()));
                    Vector2[] edges = (Vector2[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.getClrType(Vector2.class), segment.getVertices().getCount()));

                    for (int j = 0; j < segment.getVertices().getCount(); j++) {
                        Vertex v = segment.getVertices().getVertex(j);
                        topPositions[j] = new Vector3((float)v.getX(), (float)v.getY(), z);
                        bottomPositions[j] = new Vector3((float)v.getX(), (float)v.getY(), z - depth);
                        upVector.copyTo(topNormals[j]);
                        downVector.copyTo(bottomNormals[j]);
                        // x is measured from the left bound and y downward from the top bound:
                        // with bounds (0,0)-(100,50), vertex (25,10) becomes (0.25, 0.8).
                        edges[j].setX(((float)v.getX() - startBounds.getX()) / sizeBounds.getX());
                        edges[j].setY((endBounds.getY() - (float)v.getY()) / sizeBounds.getY());
                    }

                    // The top face uses reversed winding so both caps face outwards.
                    int ti = 0;
                    int bi = 0;
                    for (int j = 0; j < segment.getFaces().getCount(); j++) {
                        // indexOfVertex turns each triangle corner back into its position in the
                        // segment's vertex list, the index used by all arrays above.
                        int a = segment.getVertices().indexOfVertex(segment.getFaces().getTriangle(j).getVertices()[0]);
                        int b = segment.getVertices().indexOfVertex(segment.getFaces().getTriangle(j).getVertices()[1]);
                        int c = segment.getVertices().indexOfVertex(segment.getFaces().getTriangle(j).getVertices()[2]);
                        topTriangles[ti++] = c;
                        topTriangles[ti++] = b;
                        topTriangles[ti++] = a;
                        bottomTriangles[bi++] = a;
                        bottomTriangles[bi++] = b;
                        bottomTriangles[bi++] = c;
                    }


                    TriangleMesh topMesh = new TriangleMesh(2);
                    topMesh.setVertices(topPositions);
                    topMesh.setTriangles(topTriangles);
                    topMesh.setAuxVertices(topNormals);
                    topMesh.setEdges(edges);
                    // The top cap is added just before the bottom cap, so its flag is one lower.
                    addMesh(topMesh);

                    TriangleMesh bottomMesh = new TriangleMesh(2);
                    bottomMesh.setVertices(bottomPositions);
                    bottomMesh.setTriangles(bottomTriangles);
                    bottomMesh.setAuxVertices(bottomNormals);
                    bottomMesh.setEdges(edges);
                    addMesh(bottomMesh);
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }

    /**
     * For each tessellated polyline, builds a wall from z down to z - depth with four vertices per
     * segment, so neighbouring segments share no vertices and can carry different normals. The
     * outward mesh is always added; an inward mesh follows except in the case tested after it.
     */
    private void buildStrokeMeshes(GeometryPath geometryPath, float z, float depth, int mode, int joinType, boolean reversed) {
        Vector2 startBounds = geometryPath.getStartBounds().copy();
        Vector2 endBounds = geometryPath.getEndBounds().copy();
        Vector2 sizeBounds = Vector2.subtract(endBounds, startBounds).copy();
        IGenericEnumerator<ShapePath> enumerator = geometryPath.iterator();
        try {
            while (enumerator.hasNext()) {
                ShapePath polyline = enumerator.next();
                // A polyline with fewer than two points has no segment to extrude.
                if (polyline.pointCount() < 2)
                    continue;

                int segmentCount = polyline.pointCount() - 1;
                // Example: 3 points give 2 segments, 8 vertices and halfVertexCount 4; segment 1
                // uses indices 2 and 3 at z and 6 and 7 at z - depth.
                int vertexCount = segmentCount * 4;
                int halfVertexCount = segmentCount * 2;
                // First half holds the front edge of each segment, second half the back edge.
                Vector3[] positions = (Vector3[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.getClrType(Vector3.class), vertexCount));
                int vertexIndex = 0;
                for (int i = 0; i < segmentCount; i++, vertexIndex += 2)
                {
                    positions[vertexIndex] = new Vector3(polyline.getPoint(i).getX(), polyline.getPoint(i).getY(), z);
                    positions[vertexIndex + 1] = new Vector3(polyline.getPoint(i + 1).getX(), polyline.getPoint(i + 1).getY(), z);
                    positions[vertexIndex + halfVertexCount] = new Vector3(polyline.getPoint(i).getX(), polyline.getPoint(i).getY(), z - depth);
                    positions[vertexIndex + halfVertexCount + 1] = new Vector3(polyline.getPoint(i + 1).getX(), polyline.getPoint(i + 1).getY(), z - depth);
                }

                Vector3[] normals = (Vector3[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.getClrType(Vector3.class), vertexCount));
                for (int i = 0; i < segmentCount; i++) {
                    float dx = polyline.getPoint(i + 1).getX() - polyline.getPoint(i).getX();
                    float dy = polyline.getPoint(i + 1).getY() - polyline.getPoint(i).getY();
                    // The normal is the segment direction turned a quarter turn in the XY plane,
                    // so a segment along +X gets (0, -1, 0); all four vertices of the segment
                    // receive it.
                    Vector3 normalVector = new Vector3(dy, -dx, 0).normalize().copy();
                    int baseIndex = i * 2;
                    normalVector.copyTo(normals[halfVertexCount + baseIndex + 1]);
                    normalVector.copyTo(normals[halfVertexCount + baseIndex]);
                    normalVector.copyTo(normals[baseIndex + 1]);
                    normalVector.copyTo(normals[baseIndex]);
                }

                Vector2[] edges = (Vector2[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.getClrType(Vector2.class), vertexCount));
                // Same bounds-relative mapping as the fill caps; both depth copies of a point get
                // identical values because only x and y are read.
                for (int i = 0; i < vertexCount; i++) {
                    edges[i].setX((positions[i].getX() - startBounds.getX()) / sizeBounds.getX());
                    edges[i].setY((endBounds.getY() - positions[i].getY()) / sizeBounds.getY());
                }

                // Join blending rewrites the normals array in place, before that array is attached
                // to any mesh below.
                buildJoinGeometry(polyline, normals, joinType);
                int index = 0;
                int[] triangles = new int[segmentCount * 6];
                // Each segment becomes a quad of two triangles over its z pair f0, f1 and its z -
                // depth pair b0, b1: (f0, b0, f1) and (b1, f1, b0); with halfVertexCount 4,
                // segment 0 gives (0, 4, 1) and (5, 1, 4).
                for (int i = 0; i < segmentCount; i++) {
                    int baseIndex = i * 2;
                    triangles[index++] = baseIndex;
                    triangles[index++] = baseIndex + halfVertexCount;
                    triangles[index++] = baseIndex + 1;
                    triangles[index++] = baseIndex + halfVertexCount + 1;
                    triangles[index++] = baseIndex + 1;
                    triangles[index++] = baseIndex + halfVertexCount;
                }

                TriangleMesh topMesh = new TriangleMesh(4);
                topMesh.setVertices(positions);
                topMesh.setTriangles(triangles);
                topMesh.setAuxVertices(normals);
                topMesh.setEdges(edges);
                addMesh(topMesh);

                // Only the outward wall is kept when the polyline is closed, bit 2 of mode is set
                // and reversed is false; an open polyline always gets both sides.
                if (polyline.isClosed() && (mode & 2) != 0 && !reversed)
                    continue;

                // Inner side of the wall: negated normals and reversed winding.
                Vector3[] bottomNormals = (Vector3[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.getClrType(Vector3.class), normals.length));
                for (int i = 0; i < bottomNormals.length; i++) {
                    Vector3.negate(normals[i]).copyTo(bottomNormals[i]);
                }

                int[] flippedTriangles = new int[segmentCount * 6];
                // Swaps the first and third index of each triple, so (0, 4, 1) becomes (1, 4, 0)
                // over the same vertices.
                for (int i = 0; i < flippedTriangles.length; i += 3) {
                    flippedTriangles[i] = triangles[i + 2];
                    flippedTriangles[i + 1] = triangles[i + 1];
                    flippedTriangles[i + 2] = triangles[i];
                }

                // The inner mesh is given the same positions and edges arrays as the outward one;
                // only normals and indices differ.
                TriangleMesh bottomMesh = new TriangleMesh(4);
                bottomMesh.setVertices(positions);
                bottomMesh.setTriangles(flippedTriangles);
                bottomMesh.setAuxVertices(bottomNormals);
                bottomMesh.setEdges(edges);
                addMesh(bottomMesh);
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }

    /**
     * Replaces the edges entry of each triangle-referenced vertex with a point interpolated
     * between startPoint and endPoint by the vertex's place in the untransformed bounding box of
     * all meshes. x follows only horizontal position and y only vertical position, measured down
     * from the top. Example: bounds (0,0)-(200,100), vertex (50,25), start (0,0), end (1,1) give
     * (0.25, 0.75).
     */
    public final void applyGradient(Vector2 startPoint, Vector2 endPoint) {
        Vector3 min = new Vector3();
        Vector3 max = new Vector3();
        Vector3[] minRef = { min };
        Vector3[] maxRef = { max };
        // computeBounds puts new objects in the arrays, so the results are copied back into the
        // locals min and max.
        computeBounds(Matrix4x4.identity().copy(), minRef, maxRef);
        minRef[0].copyTo(min);
        maxRef[0].copyTo(max);

        List.Enumerator<TriangleMesh> enumerator = meshes.iterator();
        try {
            while (enumerator.hasNext()) {
                TriangleMesh mesh = enumerator.next();
                // An index repeated across triangles rewrites the same entry with the same value;
                // a vertex no triangle references keeps its old edges entry.
                for (int index : mesh.getTriangles()) {
                    float tx = (mesh.getVertices()[index].getX() - min.getX()) / (max.getX() - min.getX());
                    float ty = (max.getY() - mesh.getVertices()[index].getY()) / (max.getY() - min.getY());
                    float x = startPoint.getX() + (endPoint.getX() - startPoint.getX()) * tx;
                    float y = startPoint.getY() + (endPoint.getY() - startPoint.getY()) * ty;
                    mesh.getEdges()[index] = new Vector2(x, y);
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }

    // Averages the normals of adjacent segments so that their joins are shaded smoothly.
    private void buildJoinGeometry(ShapePath polyline, Vector3[] vertices, int joinType) {
        // -1 disables blending; any other value besides 0, 1 and 2 also leaves the normals
        // untouched through the default branch.
        if (joinType == -1)
            return;

        // segmentCount holds the point count and vertexCount the segment count; oppositeIndex
        // equals the caller's halfVertexCount, so vertices[k + oppositeIndex] is the z - depth
        // copy of vertex k.
        int segmentCount = polyline.pointCount();
        int vertexCount = segmentCount - 1;
        int startIndex = 1;
        int endIndex = vertexCount;
        int oppositeIndex = vertexCount * 2;
        switch (joinType) {
        case 0:
            if (!polyline.isReversed()) {
                // The join at interior point i pairs vertices[2i - 1], the end of segment i - 1,
                // with vertices[2i], the start of segment i, and writes their normalised sum to
                // both and to their depth copies; with 3 points the only join, i = 1, sets 1, 2, 5
                // and 6.
                for (int i = startIndex; i < endIndex; i++)
                {
                    // Case 0 blends only where this point and the next both report getIndex()
                    // equal to 2.
                    if (polyline.getPoint(i).getIndex() == 2 && polyline.getPoint(i + 1).getIndex() == 2) {
                        int baseIndex = i * 2;
                        Vector3 normal = Vector3.add(vertices[baseIndex - 1], vertices[baseIndex]).normalize().copy();
                        normal.copyTo(vertices[baseIndex + oppositeIndex]);
                        normal.copyTo(vertices[baseIndex - 1 + oppositeIndex]);
                        normal.copyTo(vertices[baseIndex]);
                        normal.copyTo(vertices[baseIndex - 1]);
                    }
                }

                // The closing join of a closed polyline pairs vertices[0], the start of the first
                // segment, with vertices[oppositeIndex - 1], the end of the last, plus their depth
                // copies.
                if (polyline.isClosed() && polyline.getPoint(endIndex).getIndex() == 2 && polyline.getPoint(1).getIndex() == 2) {
                    Vector3 normal = Vector3.add(vertices[0], vertices[oppositeIndex - 1]).normalize().copy();
                    normal.copyTo(vertices[oppositeIndex - 1 + oppositeIndex]);
                    normal.copyTo(vertices[0 + oppositeIndex]);
                    normal.copyTo(vertices[oppositeIndex - 1]);
                    normal.copyTo(vertices[0]);
                }
            } else {
                // Walks joins from last to first and tests point i against point i - 1; each join
                // touches its own indices, so the walking order does not change the result.
                for (int i = endIndex - 1; i > startIndex - 1; i--)
                {
                    if (polyline.getPoint(i).getIndex() == 2 && polyline.getPoint(i - 1).getIndex() == 2) {
                        int baseIndex = i * 2;
                        Vector3 normal = Vector3.add(vertices[baseIndex - 1], vertices[baseIndex]).normalize().copy();
                        normal.copyTo(vertices[baseIndex + oppositeIndex]);
                        normal.copyTo(vertices[baseIndex - 1 + oppositeIndex]);
                        normal.copyTo(vertices[baseIndex]);
                        normal.copyTo(vertices[baseIndex - 1]);
                    }
                }

                // The closing test here reads points 0 and endIndex - 1 rather than endIndex and
                // 1.
                if (polyline.isClosed() && polyline.getPoint(startIndex - 1).getIndex() == 2 && polyline.getPoint(endIndex - 1).getIndex() == 2) {
                    Vector3 normal = Vector3.add(vertices[0], vertices[oppositeIndex - 1]).normalize().copy();
                    normal.copyTo(vertices[oppositeIndex - 1 + oppositeIndex]);
                    normal.copyTo(vertices[0 + oppositeIndex]);
                    normal.copyTo(vertices[oppositeIndex - 1]);
                    normal.copyTo(vertices[0]);
                }
            }
            break;
        case 1:
            // Only joins sharper than 45 degrees are left unsmoothed.
            for (int i = startIndex; i < endIndex; i++) {
                int baseIndex = i * 2;
                // The dot of two unit normals is the cosine of the turn: a 30 degree turn gives
                // about 0.866 and is blended, while a 90 degree turn gives 0 and keeps a hard
                // edge.
                if (Vector3.dot(vertices[baseIndex - 1].copy(), vertices[baseIndex].copy()) > 0.7071068F) {
                    Vector3 normal = Vector3.add(vertices[baseIndex - 1], vertices[baseIndex]).normalize().copy();
                    normal.copyTo(vertices[baseIndex + oppositeIndex]);
                    normal.copyTo(vertices[baseIndex - 1 + oppositeIndex]);
                    normal.copyTo(vertices[baseIndex]);
                    normal.copyTo(vertices[baseIndex - 1]);
                }
            }

            if (polyline.isClosed() && Vector3.dot(vertices[0].copy(), vertices[oppositeIndex - 1].copy()) > 0.7071068F) {
                Vector3 normal = Vector3.add(vertices[0], vertices[oppositeIndex - 1]).normalize().copy();
                normal.copyTo(vertices[oppositeIndex - 1 + oppositeIndex]);
                normal.copyTo(vertices[0 + oppositeIndex]);
                normal.copyTo(vertices[oppositeIndex - 1]);
                normal.copyTo(vertices[0]);
            }
            break;
        // Case 2 blends every interior join, and the closing join of a closed polyline, with no
        // test.
        case 2:
            for (int i = startIndex; i < endIndex; i++) {
                int baseIndex = i * 2;
                Vector3 normal = Vector3.add(vertices[baseIndex - 1], vertices[baseIndex]).normalize().copy();
                normal.copyTo(vertices[baseIndex + oppositeIndex]);
                normal.copyTo(vertices[baseIndex - 1 + oppositeIndex]);
                normal.copyTo(vertices[baseIndex]);
                normal.copyTo(vertices[baseIndex - 1]);
            }

            if (polyline.isClosed()) {
                Vector3 normal = Vector3.add(vertices[0], vertices[oppositeIndex - 1]).normalize().copy();
                normal.copyTo(vertices[oppositeIndex - 1 + oppositeIndex]);
                normal.copyTo(vertices[0 + oppositeIndex]);
                normal.copyTo(vertices[oppositeIndex - 1]);
                normal.copyTo(vertices[0]);
            }
            break;
        default:
            break;
        }
    }

    /**
     * Tessellates the path, passing mirrorX and gradient to Tessellator, then adds fill caps when
     * bit 2 of mode is set and stroke walls when bit 4 is set, fills first. Mode 6 builds both, a
     * mode with neither bit adds nothing, and results are appended to meshes already held.
     */
    public final void buildMeshes(GraphicsPath graphicsPath, float z, float depth, int mode, int joinType, boolean reversed, boolean mirrorX, Nullable<Vector2> gradient) {
        if (graphicsPath == null)
            throw new ArgumentNullException("graphicsPath");

        GeometryPath geometryPath = Tessellator.tessellate(graphicsPath, mirrorX, gradient);
        if ((mode & 2) != 0)
            buildFillMeshes(geometryPath, z, depth);

        if ((mode & 4) != 0)
            buildStrokeMeshes(geometryPath, z, depth, mode, joinType, reversed);
    }
}
