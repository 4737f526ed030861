/*
 * Stores script properties by name in a dictionary. A put overwrites any entry under the same
 * name, and lookups report absence through a false flag or a null result rather than an exception.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;

public class PropertyMap implements PropertyStore {
    private Dictionary<String, Property> properties = new Dictionary<>(5);

    @Override
    public final IGenericEnumerable<Property> values() {
        return this.properties.getValues();
    }

    @Override
    public final IGenericEnumerator<KeyValuePair<String, Property>> iterator() {
        return this.properties.iterator();
    }

    @Override
    public final Property putProperty(String name, Property property) {
        // set_Item replaces an existing property of that name instead of failing on a duplicate
        // key, and the same property instance is returned.
        this.properties.set_Item(name, property);
        return property;
    }

    @Override
    public final void removeProperty(String name) {
        this.properties.removeItemByKey(name);
    }

    @Override
    public final boolean tryGetProperty(String name, Property[] ref_result) {
        // Cleared first so that a miss leaves null in the out slot, which getProperty then returns
        // as is.
        ref_result[0] = null;
        boolean containsName = this.properties.containsKey(name);
        if (containsName)
            ref_result[0] = this.properties.get_Item(name);
        return containsName;
    }

    @Override
    public final Property getProperty(String name) {
        Property[] result = {null};
        tryGetProperty(name, result);
        return result[0];
    }
}
