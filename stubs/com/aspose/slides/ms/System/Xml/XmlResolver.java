package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.Uri;

/**
 * Stand-in for the library's .NET XmlResolver (not in the tree): gives the entity (a stream) of an absolute URI.
 * do__6 is the name the first commit's resolvers override.
 */
public abstract class XmlResolver {
    public abstract Object do__6(Uri absoluteUri, String role, ClrType ofObjectToReturn);
}
