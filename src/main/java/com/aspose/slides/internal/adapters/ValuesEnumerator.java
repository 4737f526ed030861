/*
 * Enumerates values by delegating to its ValuesCollection's shared iterator, so enumerators from
 * one collection move together. A reset replaces that iterator with a fresh one over the current
 * values.
 */
package com.aspose.slides.internal.adapters;

import com.aspose.slides.Collections.IEnumerator;

class ValuesEnumerator implements IEnumerator {

    final ValuesCollection owner;

    ValuesEnumerator(ValuesCollection owner) {
        this.owner = owner;
    }

    @Override
    public boolean hasNext() {
        return owner.valueIterator.hasNext();
    }

    @Override
    public Object next() {
        return owner.valueIterator.next();
    }

    @Override
    public void remove() {
        owner.valueIterator.remove();
    }

    @Override
    public void reset() {
        owner.valueIterator = owner.owner.map.values().iterator();
    }
}
