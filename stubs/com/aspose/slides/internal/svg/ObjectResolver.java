package com.aspose.slides.internal.svg;

import com.aspose.slides.internal.model.ResourceData;
import com.aspose.slides.internal.model.ResourceReference;

/** Stand-in for the library's SVG external-resource resolver interface (not in the tree): written from its
 *  implementer ExternalResourceLoader in com.aspose.slides. */
public interface ObjectResolver {
    ResourceData resolve(Object context, ResourceReference reference);
}
