package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's TextAnimationCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextAnimationCollection {
    public TextAnimation add() {
        throw new UnsupportedOperationException("TextAnimationCollection.add is not available here");
    }
    public void add(TextAnimation p0) {
        throw new UnsupportedOperationException("TextAnimationCollection.add is not available here");
    }
    public IGenericEnumerator<ITextAnimation> iterator() {
        throw new UnsupportedOperationException("TextAnimationCollection.iterator is not available here");
    }
}
