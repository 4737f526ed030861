/*
 * Labels the triangles of a mesh by how deeply they sit inside flipped edges, strips the
 * even-depth parts, and can split what remains into separate meshes. labelRegion floods a label
 * through non-flipped edges. countFaces starts with label 0 at the triangle beside the first
 * boundary edge, then labels each deeper layer reached across flipped edges and counts the layers
 * with odd labels. resolveParity then unlinks edges and triangles with even labels. When there is
 * more than one odd region, decomposeInto relabels connected components and builds one child mesh
 * per component; triangle state is the shared working data of every pass.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Queue;

final class FaceBuilder
{
    /**
     * The mesh every pass reads and changes in place; each child mesh gets its own builder.
     */
    private Mesh graph;


    /**
     * Returns the neighbor of the given segment edge whose state is still -1. If both are
     * unvisited the second wins, and null means both sides are already labelled.
     */
    private Triangle findUnvisitedNeighbor(StreamList storage, int segment, int index)
    {
        Triangle neighbor = null;
        if (storage.getItem(segment).get(index).getNeighbors()[0].getState() == -1)
        {
            neighbor = storage.getItem(segment).get(index).getNeighbors()[0];
        }
        if (storage.getItem(segment).get(index).getNeighbors()[1].getState() == -1)
        {
            neighbor = storage.getItem(segment).get(index).getNeighbors()[1];
        }
        return neighbor;
    }


    /**
     * Returns how many regions got an odd nesting label. Example: the border area gets 0, a filled
     * shape inside it 1, a hole in that shape 2 and an island in the hole 3, which gives a count
     * of 2.
     */
    private int countFaces()
    {
        EdgeList edgeList = new EdgeList();
        int edgeCount = graph.getEdges().size();
        for (int index = 0; index < edgeCount; index++)
        {
            if (graph.getEdges().get(index).isFlipped())
            {
                edgeList.add(graph.getEdges().get(index));
            }
        }
        // Everything reachable from the boundary triangle without crossing a flipped edge gets
        // label 0; this flood and the later ones only spread into triangles still at -1.
        Triangle border = graph.getBoundary().getEdges().get(0).getSingleNeighbor();
        labelRegion(border, 0);
        StreamList edgeSegments = new StreamList();
        edgeSegments.addItem(new EdgeList());
        edgeSegments.addItem(new EdgeList());
        int flippedCount = edgeList.size();
        // Segment 0 holds the flipped edges that touch label 0, through which the next depth is
        // reached; segment 1 keeps the rest for later passes.
        for (int index = 0; index < flippedCount; index++)
        {
            if ((edgeList.get(index).getNeighbors()[0].getState() != 0) && (edgeList.get(index).getNeighbors()[1].getState() != 0))
            {
                edgeSegments.getItem(1).add(edgeList.get(index));
            }
            else
            {
                edgeSegments.getItem(0).add(edgeList.get(index));
            }
        }
        int regionCount = 0;
        int regionIndex = 0;
        // Each pass labels depth regionIndex + 1 from the edges in segment regionIndex and then
        // re-sorts the next segment; the loop ends at the first empty segment.
        while (edgeSegments.getItem(regionIndex).size() > 0)
        {
            for (int cursor = 0; cursor < edgeSegments.getItem(regionIndex).size(); cursor++)
            {
                Triangle neighbor = findUnvisitedNeighbor(edgeSegments, regionIndex, cursor);
                if (neighbor != null)
                {
                    int nextLabel = regionIndex + 1;
                    labelRegion(neighbor, nextLabel);
                    if ((nextLabel % 2) == 1)
                    {
                        regionCount++;
                    }
                }
            }
            int nextIndex = regionIndex + 1;
            // Edges of the next segment that touch the depth just labelled stay there as its
            // frontier; the rest move into a fresh list two segments ahead.
            EdgeList frontier = edgeSegments.getItem(nextIndex);
            edgeSegments.setItem(nextIndex, new EdgeList());
            edgeSegments.addItem(new EdgeList());
            for (int slot = 0; slot < frontier.size(); slot++)
            {
                if ((frontier.get(slot).getNeighbors()[0].getState() == nextIndex) || (frontier.get(slot).getNeighbors()[1].getState() == nextIndex))
                {
                    edgeSegments.getItem(nextIndex).add(frontier.get(slot));
                }
                else
                {
                    edgeSegments.getItem(regionIndex + 2).add(frontier.get(slot));
                }
            }
            regionIndex++;
        }
        return regionCount;
    }


    private int computeFaceCount()
    {
        // -1 marks a mesh without a boundary. The parity pass runs after the labelling because it
        // reads the labels.
        if (graph.getBoundary() == null)
        {
            return -1;
        }
        int faceCount = countFaces();
        resolveParity();
        return faceCount;
    }


    /**
     * Files copies of the flipped edges into per-region lists by their triangles' labels. An edge
     * between two different labels goes to both lists, an edge with one triangle goes to that
     * triangle's list, and an edge with no triangle is dropped. It must run after buildAdjacency,
     * because addRegionEdge reads the per-region vertex copies that buildAdjacency makes.
     */
    private StreamList buildLabels(int regionCount)
    {
        StreamList result = new StreamList(regionCount);
        for (int index = 0; index < regionCount; index++)
        {
            result.addItem(new EdgeList());
        }
        int edgeCount = graph.getEdges().size();
        for (int index = 0; index < edgeCount; index++)
        {
            if (graph.getEdges().get(index).isFlipped())
            {
                Edge2 current = graph.getEdges().get(index);
                Triangle a = current.getNeighbors()[0];
                Triangle b = current.getNeighbors()[1];
                int label;
                if ((a != null) && (b != null))
                {
                    if (a.getState() != b.getState())
                    {
                        addRegionEdge(result, current, a.getState());
                        label = b.getState();
                    }
                    else
                    {
                        label = a.getState();
                    }
                }
                else if ((a != null) && (b == null))
                {
                    label = a.getState();
                }
                else if ((a == null) && (b != null))
                {
                    label = b.getState();
                }
                else
                {
                    continue;
                }
                addRegionEdge(result, current, label);
            }
        }
        return result;
    }


    /**
     * Gives each vertex one copy per distinct label among the triangles in its extra list and
     * files each copy in that label's list. Example: a vertex whose triangles carry labels 0, 0
     * and 2 gets copies in lists 0 and 2, and slot 1 of its neighbor array stays null.
     */
    private ItemList buildAdjacency(int regionCount)
    {
        ItemList result = new ItemList(regionCount);
        for (int index = 0; index < regionCount; index++)
        {
            result.addItem(new VertexList());
        }
        List<Integer> seen = new List<Integer>();
        int vertexCount = graph.getVertices().getCount();
        for (int index = 0; index < vertexCount; index++)
        {
            // seen is reused for every vertex, so it is cleared before each one.
            seen.clear();
            int extras = graph.getVertices().getVertex(index).getExtra().getCount();
            for (int slot = 0; slot < extras; slot++)
            {
                if (seen.indexOf(Integer.valueOf(graph.getVertices().getVertex(index).getExtra().getTriangle(slot).getState())) == -1)
                {
                    seen.addItem(graph.getVertices().getVertex(index).getExtra().getTriangle(slot).getState());
                }
            }
            int limit = seen.size();
            // The array is indexed by label, so every label must be below regionCount.
            graph.getVertices().getVertex(index).setNeighbors(new Vertex[regionCount]);
            for (int slot = 0; slot < limit; slot++)
            {
                Vertex node = new Vertex(graph.getVertices().getVertex(index));
                graph.getVertices().getVertex(index).getNeighbors()[seen.get_Item(slot)] = node;
                result.getItem(seen.get_Item(slot)).addVertex(node);
            }
        }
        return result;
    }


    /// <summary>
    /// Labels the regions of the mesh and splits it into one mesh per region. When there is at most one region the
    /// mesh itself is returned; when the mesh has no boundary the result is null.
    /// </summary>
    public final Path2 decompose()
    {
        // computeFaces reports the odd-region count through this one-element array.
        int[] refs = new int[] { 0 };
        Path2 result = computeFaces(refs);
        int segmentCount = refs[0];
        // A count of 0 or 1 yields a single copy of the mesh; a count of -1 yields null.
        if (segmentCount <= 1)
        {
            return result;
        }
        return decomposeInto(segmentCount);
    }


    /**
     * processorCount is the odd-region count, and it sets the size of every per-region list and
     * array used here.
     */
    private Path2 decomposeInto(int processorCount)
    {
        int faceCount = graph.getFaces().getCount();
        for (int index = 0; index < faceCount; index++)
        {
            // Every face is reset to -1 so that labelRegion can spread, since it only enters
            // triangles still at -1.
            graph.getFaces().getTriangle(index).setState(-1);
        }
        int currentLabel = 0;
        for (int cursor = 0; cursor < faceCount; cursor++)
        {
            if (graph.getFaces().getTriangle(cursor).getState() == -1)
            {
                labelRegion(graph.getFaces().getTriangle(cursor), currentLabel);
                currentLabel++;
            }
        }
        // buildAdjacency must come before buildLabels, which reads the vertex copies it creates.
        ItemList vertexBuckets = buildAdjacency(processorCount);
        StreamList edgeBuckets = buildLabels(processorCount);
        Path2 result = new Path2(processorCount);
        for (int index = 0; index < processorCount; index++)
        {
            Edge mesh = new Edge(vertexBuckets.getItem(index), edgeBuckets.getItem(index));
            FaceBuilder child = new FaceBuilder(mesh);
            // The child's count is discarded; the call is made for its labelling and parity passes
            // on the new mesh.
            child.computeFaceCount();
            result.addSegment(mesh);
        }
        return result;
    }


    private Path2 computeFaces(int[] faceCountRef)
    {
        int localCount = computeFaceCount();
        faceCountRef[0] = localCount;
        if ((localCount == 1) || (localCount == 0))
        {
            Path2 result = new Path2(1);
            result.addSegment(graph.copy());
            return result;
        }
        return null;
    }


    /**
     * Breadth-first flood from seed that gives clue to every triangle reachable through
     * non-flipped edges and still at -1. pending counts the triangles queued but not yet taken, so
     * a value below zero after the decrement means the queue is empty. A triangle is queued only
     * as it leaves -1, so it enters the queue at most once, and the face count is enough capacity.
     */
    private void labelRegion(Triangle seed, int clue)
    {
        int pending = 0;
        BooleanQueue frontier = new BooleanQueue(graph.getFaces().getCount());
        seed.setState(clue);
        Triangle current = seed;
        while (true)
        {
            for (int cursor = 0; cursor < 3; cursor++)
            {
                if (current.getEdges()[cursor].isFlipped())
                {
                    continue;
                }
                Triangle neighbor = current.getEdges()[cursor].getOtherNeighbor(current);
                if ((neighbor != null) && (neighbor.getState() == -1))
                {
                    neighbor.setState(clue);
                    frontier.enqueue(neighbor);
                    pending++;
                }
            }
            pending--;
            if (pending < 0)
            {
                break;
            }
            current = frontier.dequeue();
        }
        seed.setState(clue);
    }


    /**
     * Builds the edge between the tag-region copies of both endpoints and adds it to that region's
     * list, skipping it when the two copies are the same point.
     */
    private void addRegionEdge(StreamList collection, Edge2 source, int tag)
    {
        if (source.getEndpoints()[0].getNeighbors()[tag].isSamePoint(source.getEndpoints()[1].getNeighbors()[tag]) == false)
        {
            Edge2 stub = new Edge2(source.getEndpoints()[0].getNeighbors()[tag], source.getEndpoints()[1].getNeighbors()[tag]);
            collection.getItem(tag).add(stub);
        }
    }


    public FaceBuilder(Mesh currentGraph)
    {
        graph = currentGraph;
    }


    /**
     * First, each non-flipped edge loses its vertex links when all of its existing triangles have
     * even labels. Then, for each flipped edge with two triangles, the triangle with the even
     * label is unlinked, checking the first side before the second.
     */
    private void resolveParity()
    {
        // The edges are queued and counted up front, so the first pass covers them as they stood
        // before any removal.
        Queue<Edge2> edgeQueue = new Queue<Edge2>(graph.getEdges().size());
        for (int index = 0; index < graph.getEdges().size(); index++)
        {
            edgeQueue.enqueue(graph.getEdges().get(index));
        }
        int queueCount = edgeQueue.size();
        for (int index = 0; index < queueCount; index++)
        {
            Edge2 edge = edgeQueue.dequeue();
            if (!edge.isFlipped())
            {
                if ((edge.getNeighbors()[0] != null) && (edge.getNeighbors()[1] != null) && ((edge.getNeighbors()[0].getState() % 2) == 0) && ((edge.getNeighbors()[1].getState() % 2) == 0))
                {
                    TriangleLinker.removeVertexLinks(graph, edge, false);
                }
                if (((edge.getNeighbors()[0] == null) && (edge.getNeighbors()[1] != null) && ((edge.getNeighbors()[1].getState() % 2) == 0))
                        || ((edge.getNeighbors()[1] == null) && (edge.getNeighbors()[0] != null) && ((edge.getNeighbors()[0].getState() % 2) == 0)))
                {
                    TriangleLinker.removeVertexLinks(graph, edge, false);
                }
            }
        }
        int edgeCount = graph.getEdges().size();
        for (int index = 0; index < edgeCount; index++)
        {
            Edge2 edge = graph.getEdges().get(index);
            // Flipped edges with a missing side are skipped in this pass.
            if (edge.isFlipped() && (edge.getNeighbors()[0] != null) && (edge.getNeighbors()[1] != null))
            {
                if ((edge.getNeighbors()[0].getState() % 2) == 0)
                {
                    TriangleLinker.removeTriangleLinks(graph, edge.getNeighbors()[0], true);
                }
                else if ((edge.getNeighbors()[1].getState() % 2) == 0)
                {
                    TriangleLinker.removeTriangleLinks(graph, edge.getNeighbors()[1], true);
                }
            }
        }
    }
}
