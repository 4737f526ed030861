/*
 * Read-only result of PageExporter.export. The package-private constructor takes the registry's
 * context and page array once, so a later setRules on the registry does not change getPages, while
 * getSource returns the registry itself as a NodeLookup.
 */
package com.aspose.slides.internal.pagesetup;

import com.aspose.slides.internal.dom.IDocument;
import com.aspose.slides.internal.geometry4.Page;
import com.aspose.slides.internal.lookup.NodeLookup;
import com.aspose.slides.internal.lookup.NodeRegistry;

public class PageResult
{
    private NodeRegistry source;
    private IDocument pageContent;
    private Page[] pages;

    PageResult(NodeRegistry source)
    {
        this.source = source;
        this.pageContent = source.getContext();
        this.pages = source.getRules();
    }

    public final Page[] getPages()
    {
        return this.pages;
    }

    public final NodeLookup getSource()
    {
        return this.source;
    }
}
