/*
 * Contract for registering and removing string-keyed entries for CellPosition parts; registerAll
 * also receives a list of CellReference2 successors.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;

interface ResourceRegistry2 {
    void removeKey(final String id);

    void register(final String relId, final CellPosition part);

    void registerAll(final String relId, final CellPosition part, IGenericList<CellReference2> successors);

    void unregister(final String id, final CellPosition part);
}
