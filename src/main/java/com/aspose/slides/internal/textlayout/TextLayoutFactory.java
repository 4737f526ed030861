/*
 * Adapts a ResourceLoader to the ResourceSource interface of the text renderer. layout turns the
 * request's URI into a LoadRequest, loads it with the caller's input object as requester, and
 * repackages the response as FontData. PageExporter installs one as the render options' resource
 * source, sharing its own loader.
 */
package com.aspose.slides.internal.textlayout;

import com.aspose.slides.internal.imaging_text.FontData;
import com.aspose.slides.internal.imaging_text.ResourceRequest;
import com.aspose.slides.internal.imaging_text.ResourceSource;
import com.aspose.slides.internal.resources.LoadRequest;
import com.aspose.slides.internal.resources.LoadResponse;
import com.aspose.slides.internal.resources.ResourceLoader;

public class TextLayoutFactory implements ResourceSource
{
    /**
     * Copies data, content type, error and name, so a failed load still yields FontData, with the
     * error carried on it rather than thrown here.
     */
    private static FontData createBreak(LoadResponse source)
    {
        FontData fontData = new FontData(source.getData(), source.getContentType());

        fontData.setError(source.getError());
        fontData.setName(source.getName());

        return fontData;
    }

    @Override
    public final FontData layout(Object input, ResourceRequest stream)
    {
        ResourceLoader loader = this.factory;

        Object textSource = input;

        return createBreak(loader.load(textSource, wrapValue(stream)));
    }

    private static LoadRequest wrapValue(ResourceRequest stream)
    {
        return new LoadRequest(stream.getUri());
    }

    private ResourceLoader factory;

    public TextLayoutFactory(ResourceLoader factory)
    {
        this.factory = factory;
    }
}
