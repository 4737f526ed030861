package com.aspose.slides;

/**
 * Stand-in for the library's interface IDataEnumerator (not in the tree): the members its implementers (DataIterator) override.
 */
interface IDataEnumerator {
    String getError();
    void reset();
    boolean hasNext();
    Double next();
    void dispose();
}
