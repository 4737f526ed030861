/*
 * Fetches a stylesheet through a resource handler and keeps it only if the response's content type
 * allows CSS. filter wraps the request's source, passes it with the URI to the handler, then
 * filterCss turns the response into a result.
 */
package com.aspose.slides.internal.html;

import com.aspose.slides.internal.resources.ResourceHandler;
import com.aspose.slides.internal.resources.ResourceRequest;
import com.aspose.slides.internal.resources.ResourceResponse;
import com.aspose.slides.internal.stylesheets.StylesheetFilter;
import com.aspose.slides.internal.stylesheets.StylesheetRequest;
import com.aspose.slides.internal.stylesheets.StylesheetResult;
import com.aspose.slides.ms.System.StringHelper;

public class CssStylesheetFilter implements StylesheetFilter {
    /**
     * A null or empty content type is accepted, so "" keeps the content and encoding, while
     * "text/html" gives a result built from null.
     */
    private static StylesheetResult filterCss(ResourceResponse data) {
        // A response that declares a content type other than text/css is rejected
        if (!StringHelper.isNullOrEmpty(data.getContentType()) && (StringHelper.isNullOrEmpty(data.getContentType()) || !StringHelper.equals(data.getContentType(), "text/css")))
            return new StylesheetResult(null);

        return new StylesheetResult(data.getContent(),  data.getEncoding());
    }

    /**
     * Set once in the constructor and called on every filter request.
     */
    private ResourceHandler handler;

    @Override
    public final StylesheetResult filter(Object uri, StylesheetRequest data) {
        return filterCss(handler.handle(uri, wrapSource(data)));
    }

    private static ResourceRequest wrapSource(StylesheetRequest data) {
        return new ResourceRequest(data.getSource());
    }

    public CssStylesheetFilter(ResourceHandler handler) {
        this.handler = handler;
    }
}
