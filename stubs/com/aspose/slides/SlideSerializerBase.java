package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;
/** Stand-in for the library's SlideSerializerBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideSerializerBase extends ChartPartBase {
    // The slide written (null when reading: the reader makes it).
    private IBaseSlide slide;
    private SlideComponentRegistry componentRegistry;
    public SlideSerializerBase(OpcPart p0, SerializationContext p1, IBaseSlide p2) {
        super(p0, p1);
        slide = p2;
    }
    public SlideSerializerBase(OpcPart p0, ResourceRegistry p1) {
        super(p0, p1);
    }
    public IBaseSlide getSlide() {
        return slide;
    }
    /** The id bookkeeping of the slide being written, made on first use for this part. */
    public SlideComponentRegistry getComponentRegistry() {
        if (componentRegistry == null) {
            componentRegistry = new SlideComponentRegistry(slide, getContext(), getPart());
        }
        return componentRegistry;
    }
    /** Writes the slide's shapes into its shape tree. */
    public void writeShapes(IShapeCollection p0, SlideComponentRegistry p1) {
        throw new UnsupportedOperationException("SlideSerializerBase.writeShapes is not available here");
    }
    /** Reads the theme that the slide's part relates to into the slide's theme manager. */
    public void readThemeManager(IMasterThemeManager p0) {
        throw new UnsupportedOperationException("SlideSerializerBase.readThemeManager is not available here");
    }
}
