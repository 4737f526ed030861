/*
 * Format descriptor that pairs one MIME type with an ApsShapeRenderer for output and a
 * DefaultReader for input, and reports the format as streamable. Each create call builds a new
 * object from the given ResourceContext, and nothing is cached.
 */
package com.aspose.slides.internal.paths;

import com.aspose.slides.internal.format.DefaultReader;
import com.aspose.slides.internal.format.DocumentFormat;
import com.aspose.slides.internal.format.DocumentReader;
import com.aspose.slides.internal.format.DocumentRenderer;
import com.aspose.slides.internal.resources.ResourceContext;

public class ApsExFormat extends DocumentFormat
{
    /**
     * This static array is returned as is by getMimeTypes, so every caller gets the same instance.
     */
    private static String[] mimeTypes = new String[] { "application/X-fop-ex-aps" };

    @Override
    public DocumentRenderer createRenderer(ResourceContext res)
    {
        // The handler list and validation flag come straight from the resource context passed in.
        DocumentRenderer renderer = new ApsShapeRenderer(
            res, res.handlers, res.isValidated()
        );
        return renderer;
    }

    @Override
    public DocumentReader createReader(ResourceContext res)
    {
        DocumentReader reader = new DefaultReader(res);
        return reader;
    }

    @Override
    public boolean isStreamable()
    {
        return true;
    }

    @Override
    public String[] getMimeTypes()
    {
        return mimeTypes;
    }
}
