/*
 * Read-only access to a layout element, a layout group, readiness and caching flags, and a
 * reference object.
 */
package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.internal.layout.AbstractLayoutElement;
import com.aspose.slides.internal.layout.Group;

public interface ImageSource
{
    AbstractLayoutElement getSynchronizer();

    boolean isReady();

    Group getStream();

    boolean isCached();
    Object getReference();
}
