package com.aspose.slides.Collections;

/** Stand-in for the library's .NET IDictionaryEnumerator (not in the tree): written from its callers under com/aspose. */
public interface IDictionaryEnumerator extends IEnumerator {
    DictionaryEntry getEntry();

    Object getKey();

    Object getValue();
}
