package com.aspose.slides.internal.layout2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.elements.LayoutElement;
import com.aspose.slides.internal.layout.Label;
import com.aspose.slides.internal.layout.LineLayout;
import com.aspose.slides.internal.model.LayoutObject;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

/** Tracks blocks registered for layout elements. */
public class TrackingRegistry {

    /**Pointer to latest tracker instance. */
    private static TrackingRegistry instance;
    private boolean dirty = false;
    private Label header = null;
    private boolean flag = false;

    /** Gets singleton instance of TrackingRegistry.
     * 
     * @return The tracker instance.
    */ 
    public static TrackingRegistry getInstance() {
        // After reset, the next call builds a fresh instance with an empty registry.
        if (instance == null) {
            instance = new TrackingRegistry();
        }
        return instance;
    }

    /**Gets index of the block registered for the element whose source is the given object.
     * 
     * @param element Specified layout element.
     * @param value Source object to look for.
     * @return Index of the matching block, or -1 if there is none.
     */
    public final int indexOf(LayoutElement element, LayoutObject value) {
        // Matching uses source identity, not equals. The position of the first match in the
        // element's list is returned.
        if (!registry.containsKey(element.getKey())) {
            return -1;
        }    
        List<Block> list = registry.get_Item(element.getKey());
        for (int i = 0; i < list.size(); i++) {
            LayoutObject entry = list.get_Item(i).getSource();
            if (entry == value) {
                return i;
            }
        }        
        return -1;
    }

    /**Gets list of items synchronized with specified layout element.
     *
     * @param block Input layout element.
     * @return List of items synchronized with given element.
     */
    public final List<Block> getList(LayoutElement block) {
        // Returns null, not an empty list, for an element with no registered blocks.
        if (!registry.containsKey(block.getKey())) {
            return null;
        }
        return registry.get_Item(block.getKey());
    }

    private List<LineLayout> items = new List<LineLayout>();
    private Dictionary<Object, List<Block>> registry = new Dictionary<Object, List<Block>>();
    
    /**Prevent initialization. */
    private TrackingRegistry() {}

    /**Clears the items and drops the tracker instance. */
    public final void reset() {
        // clear empties only the items. Registered blocks are dropped along with this instance,
        // because getInstance will then build a new one.
        clear();
        instance = null;
    }

    public final void setFlag(boolean value) {
        flag = value;
    } 

    public final boolean isFlag() {
        return flag;
    } 

    public final Label getHeader() {
        return header;
    } 

    public final void setHeader(Label value) {
        header = value;
    } 

    public final List<LineLayout> getItems() {
        return items;
    }

    /**Removes all layout items synchronized with the tracker */
    public final void clear() {
        // The block registry is untouched, so indexOf and getList still see earlier registrations.
        items.clear();
    }    

    /**Registers block as used by the layout element, unless a block with the same source is already registered.
     *
     * @param block Layout element.
     * @param value Block to register.
     */
    public final void register(LayoutElement block, Block value) {
        // The element's list is created on first registration.
        if (!registry.containsKey(block.getKey())) {
            registry.set_Item(block.getKey(), new List<Block>());
        }
    
        List<Block> list = registry.get_Item(block.getKey());
        List.Enumerator<Block> enumerator = list.iterator();

        try {
            while (enumerator.hasNext()) {
                // Duplicates are judged by source identity. A duplicate leaves the list and the
                // block's visited flag unchanged.
                if (enumerator.next().getSource() == value.getSource()) {
                    return;
                }
            }
        } finally {
            // The enumerator is disposed on both normal exit and the early return.
            if (TypeUtil.canCast(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }      
        }
    
        // Only blocks that are actually added get marked visited.
        value.setVisited(true);
        list.addItem(value);   
    }

    /**Sets the dirty flag. */
    public final void setDirty(boolean value) {
        dirty = value;
    } 

    /**
     * @return true if layout is marked as dirty.
     */
    public final boolean isDirty() {
        return dirty;
    } 

    public final boolean removeIfReturned(LayoutElement block, int position) {
        List<Block> list;
        Block entry;
    
        // Removes the block at the position only if it is ready. The element must be registered
        // and the position valid for its list.
        list = registry.get_Item(block.getKey());
        entry = list.get_Item(position);
        if (entry.isReady()) {            
            list.removeAt(position);
            return true;
        }
        return false;
    }
}
