/*
 * Imitates a group's shape list that keeps its shapes in an internal List in insertion order.
 * get_Item, indexOf, size, iterator and clear read or empty that list, and addInternal is the only
 * way a shape enters it. Every factory that would build a new shape throws
 * UnsupportedOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ShapeCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  keeps its shapes in order; making new shapes (the add* factories) says it is not available here. */
public class ShapeCollection implements IShapeCollection, ParentObject {
    private final GroupShape owner;
    private final com.aspose.slides.Collections.Generic.List<IShape> shapes = new com.aspose.slides.Collections.Generic.List<IShape>();
    public ShapeCollection(GroupShape p0) {
        owner = p0;
    }
    public AutoShape addAutoShape() {
        throw new UnsupportedOperationException("ShapeCollection.addAutoShape is not available here");
    }
    public AutoShape addAutoShapeInternal() {
        throw new UnsupportedOperationException("ShapeCollection.addAutoShapeInternal is not available here");
    }
    public void addClone(IShape p0) {
        throw new UnsupportedOperationException("ShapeCollection.addClone is not available here");
    }
    public Connector addConnector() {
        throw new UnsupportedOperationException("ShapeCollection.addConnector is not available here");
    }
    public Connector addConnector(int p0, float p1, float p2, float p3, float p4) {
        throw new UnsupportedOperationException("ShapeCollection.addConnector is not available here");
    }
    public IVideoFrame addEmptyVideoFrame() {
        throw new UnsupportedOperationException("ShapeCollection.addEmptyVideoFrame is not available here");
    }
    public Shape addGroupShape() {
        throw new UnsupportedOperationException("ShapeCollection.addGroupShape is not available here");
    }
    /**
     * Appends to the end of the list with no null or duplicate check.
     */
    public void addInternal(SmartArtShape p0) {
        shapes.addItem(p0);
    }
    public void clear() {
        shapes.clear();
    }
    public PictureFrame addPictureFrame() {
        throw new UnsupportedOperationException("ShapeCollection.addPictureFrame is not available here");
    }
    public Table addTable(Float p0, Float p1, double[] p2, double[] p3) {
        throw new UnsupportedOperationException("ShapeCollection.addTable is not available here");
    }
    public IVideoFrame addVideoFrame(IVideo p0) {
        throw new UnsupportedOperationException("ShapeCollection.addVideoFrame is not available here");
    }
    public IChart createChart(int p0) {
        throw new UnsupportedOperationException("ShapeCollection.createChart is not available here");
    }
    public GroupShape getOwnerGroup() {
        return owner;
    }
    public Object getParentGroup() {
        throw new UnsupportedOperationException("ShapeCollection.getParentGroup is not available here");
    }
    public SmartArt getSmartArt() {
        throw new UnsupportedOperationException("ShapeCollection.getSmartArt is not available here");
    }
    public IShape get_Item(int p0) {
        return shapes.get_Item(p0);
    }
    public int indexOf(Shape p0) {
        return shapes.indexOf(p0);
    }
    public IAudioFrame insertAudioCdFrame() {
        throw new UnsupportedOperationException("ShapeCollection.insertAudioCdFrame is not available here");
    }
    public AudioFrame insertEmbeddedAudioFrame(Object p0) {
        throw new UnsupportedOperationException("ShapeCollection.insertEmbeddedAudioFrame is not available here");
    }
    public AudioFrame insertLinkedAudioFrame(String p0) {
        throw new UnsupportedOperationException("ShapeCollection.insertLinkedAudioFrame is not available here");
    }
    public IGenericEnumerator<IShape> iterator() {
        return shapes.iterator();
    }
    public int size() {
        return shapes.size();
    }
    /** Adds a chart of the given type, its frame placed later from the part being read. */
    public IChart addChart(int type) {
        throw new UnsupportedOperationException("ShapeCollection.addChart is not available here");
    }
}
