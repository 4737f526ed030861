package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ShapeCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeCollection implements IShapeCollection, ParentObject {
    public ShapeCollection(GroupShape p0) {
    }
    public Shape addAutoShape() {
        throw new UnsupportedOperationException("ShapeCollection.addAutoShape is not available here");
    }
    public AutoShape addAutoShapeInternal() {
        throw new UnsupportedOperationException("ShapeCollection.addAutoShapeInternal is not available here");
    }
    public void addClone(Shape p0) {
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
    public void addInternal(SmartArtShape p0) {
        throw new UnsupportedOperationException("ShapeCollection.addInternal is not available here");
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
        throw new UnsupportedOperationException("ShapeCollection.getOwnerGroup is not available here");
    }
    public Object getParentGroup() {
        throw new UnsupportedOperationException("ShapeCollection.getParentGroup is not available here");
    }
    public SmartArt getSmartArt() {
        throw new UnsupportedOperationException("ShapeCollection.getSmartArt is not available here");
    }
    public String get_Item(int p0) {
        throw new UnsupportedOperationException("ShapeCollection.get_Item is not available here");
    }
    public int indexOf(Shape p0) {
        throw new UnsupportedOperationException("ShapeCollection.indexOf is not available here");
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
        throw new UnsupportedOperationException("ShapeCollection.iterator is not available here");
    }
    public int size() {
        throw new UnsupportedOperationException("ShapeCollection.size is not available here");
    }
}
