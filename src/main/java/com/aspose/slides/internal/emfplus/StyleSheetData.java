/*
 * Holds the parsed EMF+ records for one stream: an ordered list of record headers and a map from
 * integer id to byte blob. Callers fill the list and map through the getters, which return the
 * live collections. getFirstEntry reads the list's first element as the file header.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.emfdata.VersionedRecord;
import com.aspose.slides.internal.util.TypeUtil;

public final class StyleSheetData {
    private final List<EmfPlusRecordHeader> entries = new List<EmfPlusRecordHeader>();
    private final Dictionary<Integer, VersionedRecord> entriesById = new Dictionary<Integer, VersionedRecord>();
    private final Dictionary<Integer, byte[]> blobsById = new Dictionary<Integer, byte[]>();

    /**
     * Gets the first entry as a header.
     *
     * @return The first entry or <c>null</c> if no such entry.
     */

    public final EmfPlusHeader getFirstEntry() {
        // An empty list gives null. Otherwise the element at position 0 goes through
        // TypeUtil.castTo with EmfPlusHeader as the target type.
        if ((entries != null) && (entries.size() > 0))
            return TypeUtil.<EmfPlusHeader>castTo(entries.get_Item(0), EmfPlusHeader.class);
        else
            return null;
    }


    public final Dictionary<Integer, byte[]> getBlobs() {
        return blobsById;
    }


    public final List<EmfPlusRecordHeader> getEntries() {
        return entries;
    }

}
