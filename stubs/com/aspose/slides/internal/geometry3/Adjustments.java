package com.aspose.slides.internal.geometry3;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a preset geometry's adjust values (not in the tree), written from its callers: named numbers (in
 * 100000ths, as DrawingML's avLst). The define/default forms are used by the geometries' default hooks, the set/put
 * forms by callers that copy values between shapes; all store the value under the name. A name never set reads 0.
 */
public class Adjustments {
    private final Map<String, Double> values = new LinkedHashMap<String, Double>();

    public void setValue(String name, double value) {
        values.put(name, value);
    }

    public double getValue(String name) {
        Double v = values.get(name);
        return v == null ? 0 : v;
    }

    public double get(String name) {
        return getValue(name);
    }

    public void set(String name, double value) {
        setValue(name, value);
    }

    public void put(String name, double value) {
        setValue(name, value);
    }

    public void define(String name, double value) {
        setValue(name, value);
    }

    public void add(String name, double value) {
        setValue(name, value);
    }

    public void putDefault(String name, double value) {
        setValue(name, value);
    }

    public void setDefault(String name, double value) {
        setValue(name, value);
    }

    public boolean contains(String name) {
        return values.containsKey(name);
    }

    public void copyTo(Adjustments other) {
        other.values.putAll(values);
    }
}
