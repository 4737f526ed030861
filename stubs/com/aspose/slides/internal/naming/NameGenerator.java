package com.aspose.slides.internal.naming;

import com.aspose.slides.internal.dom.INodeRef;

/** Stand-in for the library's node name generator (not in the tree): written from NodeRegistry and UniqueNameGenerator, its caller and its implementation. */
public interface NameGenerator {
    String generateName(INodeRef node);
}
