/*
 * Maps integer handles to WMF GDI objects in one of two numbering schemes, chosen at construction.
 * Without high-bit indexing, handles are dense slots counted from 0, and freed slots stay as null
 * entries for reuse. With it, generated handles have the top bit set and removed entries are
 * deleted.
 */
package com.aspose.slides.internal.metafile3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.InvalidOperationException;

public class WmfObjectTable {
    private int nextSlot;
    private final Dictionary<Integer, WmfGdiObject> objectTable = new Dictionary<Integer, WmfGdiObject>();
    private final boolean highBitIndexing;

    /**
     * Returns the first null slot among 0 to size-1, e.g. {0:A, 1:null, 2:B} gives 1; a missing
     * key or the lack of any null slot throws.
     */
    private int findFreeSlot() {
        for (int slot = 0; slot < objectTable.size(); ++slot) {
            if (!objectTable.containsKey(slot))
                throw new InvalidOperationException("WMF Objects find slot error");
            if (objectTable.get_Item(slot) == null)
                return slot;
        }
        throw new InvalidOperationException("Object count is out of range.");
    }

    public final WmfGdiObject getObject(int objectIndex) {
        WmfGdiObject[] result = new WmfGdiObject[]{null};
        objectTable.tryGetValue(objectIndex, result);
        return result[0];
    }

    public final void addObject(WmfGdiObject gdiObject) {
        int result;
        if (highBitIndexing) {
            // Generated handles carry the high bit so they can be told apart from the object's own handle.
            if (objectTable.size() <= 19) {
                // Only while the table holds at most 19 entries; e.g. nextSlot 3 gives 0x80000003,
                // a negative int.
                result = nextSlot++ | 0x80000000;
                gdiObject.setHandle(result);
            } else
                result = gdiObject.getHandle();
        } else {
            // A null object reserves a new slot, while a real object must reuse a null slot or
            // findFreeSlot throws.
            if (gdiObject == null)
                result = nextSlot++;
            else
                result = findFreeSlot();
        }
        objectTable.set_Item(result, gdiObject);
    }

    public WmfObjectTable(boolean highBitIndexing) {
        this.highBitIndexing = highBitIndexing;
    }

    public final void removeObject(int objectIndex) {
        if (highBitIndexing) {
            // Generated high-bit handles are kept; only the objects' own handles are removed.
            if ((objectIndex & 0x80000000) == 0x80000000)
                return;
            objectTable.removeItemByKey(objectIndex);
        } else {
            // Storing null keeps the key, so the slot range stays dense for findFreeSlot.
            objectTable.set_Item(objectIndex, null);
        }
    }
}
