package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.StringHelper;

/**
 Stores the channel items of an ink trace format.
 
 */
class ShapeGeometry2 {
    private String name;
    private List<BrushData> primaryItems;
    private List<BrushData> secondaryItems;

    /**
     Gets the identifier.
     
     @return The identifier.
     */
    public final String getName() {
        return name;
    }

    /**
     Gets the list of primary items.
     
     @return The list of primary items.
     */
    public final List<BrushData> getPrimaryItems() {
        return primaryItems;
    }

    /**
     * Both lists start empty and have no setter, so they are never null and converters can append
     * directly.
     */
    public ShapeGeometry2() {
        primaryItems = new List<BrushData>();
        secondaryItems = new List<BrushData>();
    }

    public final void setName(String value) {
        this.name = value;
    }

    /**
     * Searches primary items only and returns the first whose tag equals channelName. Returns null
     * for a null name or when nothing matches.
     */
    final BrushData findItem(String channelName) {
        if (channelName != null) {
            for (BrushData item : this.getPrimaryItems()) {
                if (StringHelper.areEqual(channelName, item.getTag())) {
                    return item;
                }
            }
        }

        return null;
    }

    /**
     Gets the list of secondary items.
     
     @return The list of secondary items.
     */
    public final List<BrushData> getSecondaryItems() {
        return secondaryItems;
    }
}
