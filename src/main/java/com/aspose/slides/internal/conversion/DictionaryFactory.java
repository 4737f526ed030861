/*
 * Creates a new, empty Dictionary keyed by strings that compares keys with EqualityComparer2's
 * default comparer.
 */
package com.aspose.slides.internal.conversion;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.ms.System.EqualityComparer2;

public class DictionaryFactory {
    public static <TValue> Dictionary<String, TValue> newDictionary() {
        return new Dictionary<String, TValue>(EqualityComparer2.getDefault());
    }
}
