/*
 * Keeps per-slide bookkeeping while a slide is serialized: shape ids, component ids, a list of
 * names and a running id counter. allocateId hands out counter values starting at 1, and
 * registerShape pushes the counter past each recorded shape id so that later allocations start
 * above it. Component ids come from the serialization context instead.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.RelationshipCollection;

class SlideComponentRegistry
{
    private SerializationContext owner;
    private OpcPart parentContext;
    private BaseSlideSettings slideInfo;
    private final com.aspose.slides.Collections.Generic.Dictionary<IShape, Long> shapeIds;
    private com.aspose.slides.Collections.Generic.Dictionary<ISlideComponent, Integer> componentIds;
    private long idCounter = 1L;
    private List<String> names = new List<String>();
    private OpcPart context;

    final OpcPart getContext()
    {
        return context;
    }
    
    final void setContext(OpcPart context)
    {
        this.context = context;
    }    
    
    final int registerComponent(ISlideComponent component)
    {
        // Ids come from the context's nextComponentId, not from idCounter.
        int id = getSettings().nextComponentId();
        componentIds.addItem(component, id);
        return id;
    }
    
    public final SerializationContext getSettings()
    {
        return owner;
    }
    
    final long allocateId()
    {
        // Returns the current value and then increments it, so the first call yields 1.
        long id = idCounter++;
        return id;
    }
    
    public final OpcPart getParentContext()
    {
        return parentContext;
    }
    
    final List<String> getNames()
    {
        return names;
    }
    
    SlideComponentRegistry(IBaseSlide target, SerializationContext serContext, OpcPart parentElement)
    {
        owner = serContext;
        parentContext = parentElement;
        slideInfo = ((BaseSlide)target).getOwner();
        shapeIds = new com.aspose.slides.Collections.Generic.Dictionary<IShape, Long>();
        componentIds = new com.aspose.slides.Collections.Generic.Dictionary<ISlideComponent, Integer>();
    }
    
    final com.aspose.slides.Collections.Generic.Dictionary<IShape, Long> getShapeIds()
    {
        return shapeIds;
    }
    
    final void registerShape(IShape shape, long spid)
    {
        shapeIds.addItem(shape, spid);
        // ids are compared as unsigned 32-bit values
        if ((idCounter & 0xFFFFFFFFL) <= (spid & 0xFFFFFFFFL))
        {
            // For example, a counter of 5 with spid 9 gives 10, spid 3 leaves 5, and spid
            // 0xFFFFFFFF wraps the counter to 0.
            idCounter = ((spid & 0xFFFFFFFFL) + 1) & 0xFFFFFFFFL;
        }
    }
    
    final Dictionary<ISlideComponent, Integer> getComponentIds()
    {
        return componentIds;
    }
    
    /**
     * Returns the relationships of the parent part, not anything from the serialization context.
     */
    public final RelationshipCollection getOwner()
    {
        return parentContext.getRelationships();
    }
}
