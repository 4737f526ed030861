package com.aspose.slides.internal.ppt;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.records.RecordReference;

/**
 * Stand-in for the library's view of a persist directory atom (not in the tree): written from its callers
 * (Presentation.loadPowerPointDocument reads the atom and hands it to DocumentDecryptor). The record itself is
 * internal.records.PersistDirectoryAtom, which implements this.
 */
public interface PersistDirectoryRecord
{
    /** One entry per persist object: start is the persist id, end is the object's offset in the document stream. */
    List<RecordReference> getEntries();
}
