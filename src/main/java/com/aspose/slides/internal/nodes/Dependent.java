/*
 * Callback contract: resolve receives a name and the values stored under it.
 */
package com.aspose.slides.internal.nodes;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.layout.ValueRef;

public interface Dependent {
    void resolve(String key, List<ValueRef> values);

    String[] getNames();

    boolean isImmediate();
}
