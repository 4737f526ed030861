/*
 * Collects control-point triples in insertion order; getItems returns the live list, so callers
 * see and can change every later addition.
 */
package com.aspose.slides.internal.curvepoints;

import java.util.ArrayList;
import java.util.List;

public class PointLinkList {
    private final List<ControlPoints> items = new ArrayList<>();

    public List<ControlPoints> getItems() {
        return items;
    }

    public void addItem(ControlPoints controlPoints) {
        items.add(controlPoints);
    }
}
