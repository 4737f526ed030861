/*
 * Imitates the library's slide without its real behaviour: nearly every member throws
 * UnsupportedOperationException, and the only state kept is two plain fields, the hidden flag,
 * which setHidden writes and getHidden reads back, and the step listener, which setStepListener
 * stores.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.cache.BoundedCache;
import com.aspose.slides.internal.color.NativeColor;
import com.aspose.slides.internal.drawing.IGraphics;
import com.aspose.slides.internal.images.CacheKey;

/** Stand-in for the library's Slide class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Slide extends BaseSlide implements ISlide {
    public Slide(SlideCollection p0) {
    }
    private boolean hidden;
    public void assignLayoutSlide(ILayoutSlide p0) {
        throw new UnsupportedOperationException("Slide.assignLayoutSlide is not available here");
    }
    public IGraphics createGraphics(NativeColor p0) {
        throw new UnsupportedOperationException("Slide.createGraphics is not available here");
    }
    public Object createRecorder(Object p0, BoundedCache<CacheKey,CachedImage> p1, RenderOptions p2, SortedList<Integer,Integer> p3, InterruptionToken p4) {
        throw new UnsupportedOperationException("Slide.createRecorder is not available here");
    }
    public SlideRecording createRecorder(boolean p0, BoundedCache<CacheKey,CachedImage> p1, RenderOptions p2, SortedList<Integer,Integer> p3, InterruptionToken p4) {
        throw new UnsupportedOperationException("Slide.createRecorder is not available here");
    }
    public ThemeEffectiveData createThemeEffective() {
        throw new UnsupportedOperationException("Slide.createThemeEffective is not available here");
    }
    public Background getBackground() {
        throw new UnsupportedOperationException("Slide.getBackground is not available here");
    }
    public com.aspose.slides.internal.odf.ExtensibleElementData getExtLst() {
        throw new UnsupportedOperationException("Slide.getExtLst is not available here");
    }
    public void setExtLst(com.aspose.slides.internal.odf.ExtensibleElementData value) {
        throw new UnsupportedOperationException("Slide.setExtLst is not available here");
    }
    public FillPaintState getFillPaintState() {
        throw new UnsupportedOperationException("Slide.getFillPaintState is not available here");
    }
    public IGraphics getGraphics(NativeColor p0) {
        throw new UnsupportedOperationException("Slide.getGraphics is not available here");
    }
    public boolean getHidden() {
        return this.hidden;
    }
    public LayoutSlide getLayoutRef() {
        throw new UnsupportedOperationException("Slide.getLayoutRef is not available here");
    }
    /**
     * Throws here, whereas in Aspose.Slides getLayoutSlide returns the layout slide that this
     * slide is based on.
     */
    public LayoutSlide getLayoutSlide() {
        throw new UnsupportedOperationException("Slide.getLayoutSlide is not available here");
    }
    public LayoutSlide getLayoutSlideInternal() {
        throw new UnsupportedOperationException("Slide.getLayoutSlideInternal is not available here");
    }
    public MasterSlide getMasterRef() {
        throw new UnsupportedOperationException("Slide.getMasterRef is not available here");
    }
    public MasterSettings getMasterSettings() {
        throw new UnsupportedOperationException("Slide.getMasterSettings is not available here");
    }
    public MasterSlide getMasterSlide() {
        throw new UnsupportedOperationException("Slide.getMasterSlide is not available here");
    }
    public Object getMasterSlideInternal() {
        throw new UnsupportedOperationException("Slide.getMasterSlideInternal is not available here");
    }
    public String getName() {
        throw new UnsupportedOperationException("Slide.getName is not available here");
    }
    public void setName(String value) {
        throw new UnsupportedOperationException("Slide.setName is not available here");
    }
    public NotesSlideManager getNotesSlideManager() {
        throw new UnsupportedOperationException("Slide.getNotesSlideManager is not available here");
    }
    public int getNumber() {
        throw new UnsupportedOperationException("Slide.getNumber is not available here");
    }
    public boolean getOwnLayoutSlide() {
        throw new UnsupportedOperationException("Slide.getOwnLayoutSlide is not available here");
    }
    public boolean getOwnMasterSlide() {
        throw new UnsupportedOperationException("Slide.getOwnMasterSlide is not available here");
    }
    public Presentation getParentPresentation() {
        throw new UnsupportedOperationException("Slide.getParentPresentation is not available here");
    }
    public IPresentation getPresentation() {
        throw new UnsupportedOperationException("Slide.getPresentation is not available here");
    }
    public IBaseSlide getSettings() {
        throw new UnsupportedOperationException("Slide.getSettings is not available here");
    }
    /**
     * Throws here, unlike Aspose.Slides, where getShapes returns the slide's shape collection.
     */
    public IShapeCollection getShapes() {
        throw new UnsupportedOperationException("Slide.getShapes is not available here");
    }
    public boolean getShowMasterShapes() {
        throw new UnsupportedOperationException("Slide.getShowMasterShapes is not available here");
    }
    public void setShowMasterShapes(boolean value) {
        throw new UnsupportedOperationException("Slide.setShowMasterShapes is not available here");
    }
    public Object getSlideElements() {
        throw new UnsupportedOperationException("Slide.getSlideElements is not available here");
    }
    public long getSlideId() {
        throw new UnsupportedOperationException("Slide.getSlideId is not available here");
    }
    public void setSlideId(long value) {
        throw new UnsupportedOperationException("Slide.setSlideId is not available here");
    }
    public Object getSlideIdEntry() {
        throw new UnsupportedOperationException("Slide.getSlideIdEntry is not available here");
    }
    public Object getSlideIdRecord() {
        throw new UnsupportedOperationException("Slide.getSlideIdRecord is not available here");
    }
    public int getSlideIndex() {
        throw new UnsupportedOperationException("Slide.getSlideIndex is not available here");
    }
    /**
     * Throws here, while in Aspose.Slides getSlideNumber gives the slide's number in the
     * presentation.
     */
    public int getSlideNumber() {
        throw new UnsupportedOperationException("Slide.getSlideNumber is not available here");
    }
    public int getSlideNumberInternal() {
        throw new UnsupportedOperationException("Slide.getSlideNumberInternal is not available here");
    }
    public NotesSlideProperties getSlideProperties() {
        throw new UnsupportedOperationException("Slide.getSlideProperties is not available here");
    }
    public Slide getSlideProps() {
        throw new UnsupportedOperationException("Slide.getSlideProps is not available here");
    }
    /**
     * Throws here; in Aspose.Slides getSlideShowTransition returns the slide's transition
     * settings.
     */
    public SlideShowTransition getSlideShowTransition() {
        throw new UnsupportedOperationException("Slide.getSlideShowTransition is not available here");
    }
    public int getStepCount() {
        throw new UnsupportedOperationException("Slide.getStepCount is not available here");
    }
    private VoidAction stepListener;
    public void setStepListener(VoidAction value) {
        stepListener = value;
    }
    public ShapeStyleState2 getStyleState() {
        throw new UnsupportedOperationException("Slide.getStyleState is not available here");
    }
    public IOverrideThemeManager getThemeManager() {
        throw new UnsupportedOperationException("Slide.getThemeManager is not available here");
    }
    public IAnimationTimeLine getTimeline() {
        throw new UnsupportedOperationException("Slide.getTimeline is not available here");
    }
    public Shape getTimingGetter() {
        throw new UnsupportedOperationException("Slide.getTimingGetter is not available here");
    }
    public SlideTimingHolder getTimingHolder() {
        throw new UnsupportedOperationException("Slide.getTimingHolder is not available here");
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("Slide.get_Item is not available here");
    }
    public void removeComment(Comment p0) {
        throw new UnsupportedOperationException("Slide.removeComment is not available here");
    }
    public Object renderSlide(SvgCanvas p0, BoundedCache<CacheKey,CachedImage> p1, RenderOptions p2, InterruptionToken p3) {
        throw new UnsupportedOperationException("Slide.renderSlide is not available here");
    }
    public void scale(float p0, float p1) {
        throw new UnsupportedOperationException("Slide.scale is not available here");
    }
    public void scale(float p0, float p1, float p2) {
        throw new UnsupportedOperationException("Slide.scale is not available here");
    }
    public void setHidden(boolean p0) {
        this.hidden = p0;
    }
}
