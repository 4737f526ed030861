package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;
/** Stand-in for the library's SlideSerializerBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideSerializerBase extends ChartPartBase {
    // The slide written (null when reading: the reader makes it).
    private IBaseSlide slide;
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
    private SlideComponentRegistry componentRegistry;
    /** Written from SlideSerializer: the registry of the slide written (its shape ids, and the relationships of
     *  this part), made on first use. */
    SlideComponentRegistry getComponentRegistry() {
        if (componentRegistry == null) {
            componentRegistry = new SlideComponentRegistry(slide, getContext(), getPart());
        }
        return componentRegistry;
    }
    /** Written from SlideSerializer: writes the slide's shapes into the shape tree. */
    void writeShapes(IShapeCollection shapes, SlideComponentRegistry registry) {
        throw new UnsupportedOperationException("SlideSerializerBase.writeShapes is not available here");
    }
}
