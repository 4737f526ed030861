package com.aspose.slides;

/**
 * Stand-in for the library's interface IValueEnumerator (not in the tree): the members its implementers (MixedValueEnumerator) override.
 */
interface IValueEnumerator {
    String getStringValue();
    void reset();
    boolean hasNext();
    Object next();
    void dispose();
}
