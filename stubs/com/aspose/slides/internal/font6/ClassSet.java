package com.aspose.slides.internal.font6;

/** Stand-in for the library's ClassSet (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ClassSet<T> {
    public static <T> com.aspose.slides.Collections.Generic.List<ClassSet<T>> readSets(Class<T> ruleType, long offset,
            com.aspose.slides.internal.font6.FontDataReader reader, boolean required) {
        throw new UnsupportedOperationException("ClassSet.readSets is not available here");
    }
}
