/*
 * Imitates a serialization context: one relationships field is set through setRelationships and
 * returned by both getRelationships and getPartRelationships, while every other member throws
 * UnsupportedOperationException.
 */
package com.aspose.slides;
import com.aspose.slides.internal.opc.PresentationPartSorter;

import com.aspose.slides.internal.opc.OpcPackage;

import com.aspose.slides.internal.opc.OpcPart;
/** Stand-in for the library's SerializationContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SerializationContext extends PptxSaveContext {
    /** The relationships of the part being written (also handed out as getPartRelationships). */
    private com.aspose.slides.internal.opc.RelationshipCollection relationships;
    /** The written part of each slide (PresentationCodec looks slides' parts up in it). */
    public com.aspose.slides.Collections.Generic.Dictionary<IBaseSlide, OpcPart> getPartMap() {
        throw new UnsupportedOperationException("SerializationContext.getPartMap is not available here");
    }
    /** The load's resource registry and its components by id (SlideSerializer makes its AudioResolver from them). */
    public ResourceRegistry getMode() {
        throw new UnsupportedOperationException("SerializationContext.getMode is not available here");
    }
    public com.aspose.slides.Collections.Generic.SortedList<String, ISlideComponent> getComponentIndex() {
        throw new UnsupportedOperationException("SerializationContext.getComponentIndex is not available here");
    }
    public IAudio getAudioForPart(OpcPart p0) {
        throw new UnsupportedOperationException("SerializationContext.getAudioForPart is not available here");
    }
    public int getChartColorsFileNumber() {
        throw new UnsupportedOperationException("SerializationContext.getChartColorsFileNumber is not available here");
    }
    public int getChartExFileNumber() {
        throw new UnsupportedOperationException("SerializationContext.getChartExFileNumber is not available here");
    }
    public int getChartFileNumber() {
        throw new UnsupportedOperationException("SerializationContext.getChartFileNumber is not available here");
    }
    public int getChartStyleFileNumber() {
        throw new UnsupportedOperationException("SerializationContext.getChartStyleFileNumber is not available here");
    }
    public OpcPart getImagePart(IPPImage p0) {
        throw new UnsupportedOperationException("SerializationContext.getImagePart is not available here");
    }
    public int getNextActiveXFileNumber() {
        throw new UnsupportedOperationException("SerializationContext.getNextActiveXFileNumber is not available here");
    }
    public int getNextDrawingNumber() {
        throw new UnsupportedOperationException("SerializationContext.getNextDrawingNumber is not available here");
    }
    public int getNextEmbeddingIndex() {
        throw new UnsupportedOperationException("SerializationContext.getNextEmbeddingIndex is not available here");
    }
    public int getNextId() {
        throw new UnsupportedOperationException("SerializationContext.getNextId is not available here");
    }
    public int getNextImageFileNumber() {
        throw new UnsupportedOperationException("SerializationContext.getNextImageFileNumber is not available here");
    }
    public OpcPart getOrAddImagePart(IPPImage p0) {
        throw new UnsupportedOperationException("SerializationContext.getOrAddImagePart is not available here");
    }
    public OpcPackage getPackage() {
        throw new UnsupportedOperationException("SerializationContext.getPackage is not available here");
    }
    public OpcPart getPart(Object p0) {
        throw new UnsupportedOperationException("SerializationContext.getPart is not available here");
    }
    public OpcPart getPartForAudio(IAudio p0) {
        throw new UnsupportedOperationException("SerializationContext.getPartForAudio is not available here");
    }
    public int getPartIndex() {
        throw new UnsupportedOperationException("SerializationContext.getPartIndex is not available here");
    }
    public com.aspose.slides.internal.opc.RelationshipCollection getPartRelationships() {
        return this.relationships;
    }
    public PresentationPartSorter getPartSorter() {
        throw new UnsupportedOperationException("SerializationContext.getPartSorter is not available here");
    }
    public Presentation getPresentation() {
        throw new UnsupportedOperationException("SerializationContext.getPresentation is not available here");
    }
    public com.aspose.slides.internal.opc.RelationshipCollection getRelationships() {
        return this.relationships;
    }
    public Object getResources() {
        throw new UnsupportedOperationException("SerializationContext.getResources is not available here");
    }
    public IBaseSlide getSettings() {
        throw new UnsupportedOperationException("SerializationContext.getSettings is not available here");
    }
    /** Whether the package being written is embedded in another document (SmartArtPPTXSerialization picks part folders by it). */
    public boolean isEmbedded() {
        throw new UnsupportedOperationException("SerializationContext.isEmbedded is not available here");
    }
    /** Keyed by table style id: TableStyleHelper writes only the styles whose ids are keys here. */
    public com.aspose.slides.Collections.Generic.Dictionary<com.aspose.slides.ms.System.Guid, String> getStyleNames() {
        throw new UnsupportedOperationException("SerializationContext.getStyleNames is not available here");
    }
    public boolean getTransformContext() {
        throw new UnsupportedOperationException("SerializationContext.getTransformContext is not available here");
    }
    public com.aspose.slides.internal.opc.OpcPart getVideoPart(Object p0) {
        throw new UnsupportedOperationException("SerializationContext.getVideoPart is not available here");
    }
    public int nextComponentId() {
        throw new UnsupportedOperationException("SerializationContext.nextComponentId is not available here");
    }
    public void setRelationships(com.aspose.slides.internal.opc.RelationshipCollection p0) {
        this.relationships = p0;
    }
    public void warn(String p0, int p1) {
        throw new UnsupportedOperationException("SerializationContext.warn is not available here");
    }
}
