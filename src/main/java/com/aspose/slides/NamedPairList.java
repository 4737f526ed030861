/*
 * Holds a name, a value and an ordered list of string key/value pairs. addPair appends an entry
 * and getPairs exposes the live list; keys are not checked, so duplicates stay as separate
 * entries.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;

class NamedPairList {
    private String name;

    final String getName() {
        return name;
    }

    final void setName(String value) {
        name = value;
    }

    private String value;

    final String getValue() {
        return value;
    }

    final void setValue(String value) {
        this.value = value;
    }

    private List<KeyValuePair<String, String>> pairs;

    final List<KeyValuePair<String, String>> getPairs() {
        return pairs;
    }

    final void setPairs(List<KeyValuePair<String, String>> value) {
        pairs = value;
    }

    NamedPairList(String name, String value) {
        this(name, value, 0);
    }

    /**
     * The two-string constructor starts with capacity 0, and the enumerable constructor copies the
     * given pairs into a new list.
     */
    NamedPairList(String name, String value, int capacity) {
        this.setName(name);
        this.setValue(value);
        this.setPairs(new List<KeyValuePair<String, String>>(capacity));
    }

    NamedPairList(String name, String value, IGenericEnumerable<KeyValuePair<String, String>> values) {
        this.setName(name);
        this.setValue(value);
        this.setPairs(new List<KeyValuePair<String, String>>(values));
    }

    final void addPair(String key, String value) {
        getPairs().addItem(new KeyValuePair<String, String>(key, value));
    }
}
