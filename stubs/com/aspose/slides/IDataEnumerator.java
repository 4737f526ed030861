package com.aspose.slides;

/**
 * Stand-in for the library's interface IDataEnumerator (not in the tree): the members its implementers (DataIterator) override.
 */
interface IDataEnumerator {
    String getText();
    void reset();
    boolean hasNext();
    Object next();
    void dispose();
}
