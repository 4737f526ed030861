/*
 * Keeps per-slide registries: components keyed by string id, placeholders keyed by numeric id, and
 * a connector-to-properties map, plus the slide's package part and the resource registry whose
 * state controls access to relationships. An id that is already registered goes to an overflow
 * list instead of replacing the earlier entry, except in addShape, which overwrites. While the
 * context is disabled, the register methods store nothing and report success.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.odf.NonVisualConnectorProperties;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.RelationshipCollection;
import com.aspose.slides.ms.System.EqualityComparer2;
import com.aspose.slides.ms.System.LongFormatter;

class SlideContext2
{
    private boolean disabled;

    public final ResourceRegistry getMode()
    {
        return mode;
    }
    private ResourceRegistry mode;
    private OpcPart slideData;

    /**
     * The numeric shape id is formatted as a string key; a shape with an id already present
     * replaces the stored entry instead of going to the overflow list.
     */
    public final void addShape(IShape shape)
    {
        String id = LongFormatter.format(((Shape) shape).getShapeIdValue());
        if (this.getComponentIndex().containsKey(id))
            this.getComponentIndex().set_Item(id, shape);
        else
            this.getComponentIndex().addItem(id, shape);
    }

    /**
     * Null is ignored here, but the constructor can still store a null part.
     */
    final void setSlideData(OpcPart slideData)
    {
        if (slideData != null)
            this.slideData = slideData;
    }

    public final void setDisabled(boolean value)
    {
        disabled = value;
    }

    public final boolean addPlaceholder(long id, IPlaceholder placeholder)
    {
        return addPlaceholderChecked(id, placeholder, true);
    }

    /**
     * Returns false for an id already in the index, and then adds the placeholder to the overflow
     * list only when doAdd is true. A new id is indexed and returns true. When the context is
     * disabled, nothing is stored and the result is true.
     */
    public final boolean addPlaceholderChecked(long id, IPlaceholder placeholder, boolean doAdd)
    {
        if (!this.isDisabled())
        {
            if (this.getPlaceholderIndex().containsKey(id))
            {
                if (doAdd)
                    this.getPlaceholderList().addItem(placeholder);

                return false;
            }
            this.getPlaceholderIndex().addItem(id, placeholder);
        }
        return true;
    }

    /**
     * The id "0" is always handled as a duplicate, so it lands in the overflow list and returns
     * false, just like an id already indexed.
     */
    public final boolean addComponent(String id, ISlideComponent component)
    {
        if (!this.isDisabled())
        {
            if (this.getComponentIndex().containsKey(id) || ("0".equals(id)))
            {
                this.getComponentList().addItem(component);
                return false;
            }
            this.getComponentIndex().addItem(id, component);
        }
        return true;
    }

    public SlideContext2(ResourceRegistry mode, OpcPart slideData)
    {
        this.mode = mode;
        this.slideData = slideData;
        // Every collection is created here and is never reassigned afterwards, so callers can hold
        // on to the returned references.
        componentIndex = new SortedList<String, ISlideComponent>(EqualityComparer2.getDefault());
        componentList = new List<ISlideComponent>();
        connectorMap = new Dictionary<IConnector, NonVisualConnectorProperties>();
        placeholderIndex = new SortedList<Long, IPlaceholder>();
        placeholderList = new List<IPlaceholder>();
    }

    private final List<IPlaceholder> placeholderList;
    public final List<IPlaceholder> getPlaceholderList()
    {
        return placeholderList;
    }

    public final Dictionary<IConnector, NonVisualConnectorProperties> getConnectorMap()
    {
        return connectorMap;
    }
    private final Dictionary<IConnector, NonVisualConnectorProperties> connectorMap;

    public final boolean isDisabled()
    {
        return disabled;
    }

    /**
     * States 0 to 2 dereference the slide part directly, while state 3 returns null when there is
     * no part. Any other state throws ArgumentOutOfRangeException.
     */
    public final RelationshipCollection getLayoutSource()
    {
        switch (mode.getState())
        {
            case 0:
            case 1:
            case 2:
                return this.slideData.getRelationships();
            case 3:
                // In this state the part may be missing
                return this.slideData == null ? null : this.slideData.getRelationships();
            default:
                throw new ArgumentOutOfRangeException();
        }
    }

    public final OpcPart getSlideData()
    {
        return this.slideData;
    }

    private final SortedList<String, ISlideComponent> componentIndex;
    public final SortedList<String, ISlideComponent> getComponentIndex()
    {
        return componentIndex;
    }

    private final List<ISlideComponent> componentList;
    public final List<ISlideComponent> getComponentList()
    {
        return componentList;
    }

    private final SortedList<Long, IPlaceholder> placeholderIndex;
    public final SortedList<Long, IPlaceholder> getPlaceholderIndex()
    {
        return placeholderIndex;
    }
}
