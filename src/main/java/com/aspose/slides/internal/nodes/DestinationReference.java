/*
 * Defines a Reference that waits on exactly one name, its own, and when resolved keeps the first
 * value of the list it receives.
 */
package com.aspose.slides.internal.nodes;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.elements.NamedElement;
import com.aspose.slides.internal.layout.ValueRef;

public class DestinationReference extends Reference implements Dependent {

    private String name;

    private String[] names;

    private ValueRef resolvedItem = null;

    public DestinationReference(NamedElement key) {
        // Uses the element's name as the single dependency name.
        this(key.getName());
    }

    public DestinationReference(String name) {
        this.name = name;
        names = new String[] { name };
    }

    @Override
    public final void resolve(String key, List<ValueRef> values) {
        // Reads index 0, so the list passed in must hold at least one value.
        this.resolvedItem = values.get_Item(0);
    }

    @Override
    public final String[] getNames() {
        return names;
    }

    @Override
    public final boolean isImmediate() {
        return true;
    }

    @Override
    public String getKind() {
        return "Destination";
    }
}
