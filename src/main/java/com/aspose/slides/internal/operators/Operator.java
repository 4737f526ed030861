/*
 * Represents a content-stream operator by its name, with an optional descriptor map and raw byte
 * data. The static factory of shares one instance per name through a process-wide cache, so data
 * or a descriptor set on a cached instance is seen by every caller that later asks for the same
 * name; "ID" and "BI" are the exceptions.
 */
package com.aspose.slides.internal.operators;
import com.aspose.slides.internal.util.TypeUtil;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.ms.System.StringHelper;

public class Operator {
    private static Dictionary<String, Operator> cache;

    static {
        if (cache == null) {
            cache = new Dictionary<String, Operator>();
        }
    }

    // "ID" and "BI" operators are always created anew and never cached
    public static Operator of(String name) {
        Operator operator = null;
        if ("ID".equals(name) || "BI".equals(name)) {
            operator = new Operator(name);
        } else if (cache.containsKey(name) && (operator = cache.get_Item(name)) != null) {
            // we have one return it!
        } else {
            // Reached when the name is absent or maps to null: set_Item replaces a null entry,
            // addItem adds a new one, and the result is read back from the cache.
            operator = new Operator(name);
            if (!cache.containsKey(name))
                cache.addItem(name, operator);
            else
                cache.set_Item(name, operator);
            operator = cache.get_Item(name);
        }
        return operator;
    }

    private String name;

    private void setName(String value) {
        name = value;
    }

    public final String getName() {
        return name;
    }

    private MapValue descriptor;
    private byte[] data;

    public final byte[] getData() {
        return this.data;
    }

    public final void setDescriptor(MapValue value) {
        this.descriptor = value;
    }

    public final void setData(byte[] value) {
        this.data = value;
    }

    public Operator(String name) {
        // Names beginning with "/" throw ArgumentException, so of rejects them as well and nothing
        // is cached for them.
        if (StringHelper.startsWith(name, "/")) throw new ArgumentException(
                StringHelper.format("Illegal operator '{0}'. Reason: Not allowed to start with '/'", name));
        setName(name);
    }
}
