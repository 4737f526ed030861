/*
 * Holds one resource handle for text input and owns it: dispose releases the handle and clears the
 * reference.
 */
package com.aspose.slides.internal.textinput;

import com.aspose.slides.internal.fileio.ResourceHandle;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.input.IResourceHolder;

public class ResourceHolder implements IResourceHolder {
    @Override
    public final ResourceHandle getResource() {
        return resource;
    }

    @Override
    public final void setResource(ResourceHandle value) {
        resource = value;
    }

    private ResourceHandle resource;

    @Override
    public final void dispose() {
        typeface = null;
        // The null check plus reset let dispose run more than once without disposing the handle
        // twice.
        if (resource != null) {
            resource.dispose();
            resource = null;
        }
    }

    private Stream typeface;
}
