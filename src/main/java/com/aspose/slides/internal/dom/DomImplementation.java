/*
 * Acts as the factory and feature source for one XhtmlExporter: the documents, text renderers and
 * renderers it creates are all bound to that exporter. Feature queries check a fixed three-name
 * table, and getFeature hands back this same object for any request, which is how
 * DomDocument.serialize reaches createDocumentBuilder through the "LS" feature. Range features go
 * to a per-instance RangeFactory, and a per-instance SheetFactory is exposed through its getter.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.domcore.DomException;
import com.aspose.slides.internal.domcore.IDoctype;
import com.aspose.slides.internal.domcore.IDocument;
import com.aspose.slides.internal.htmlelements.HtmlDocument;
import com.aspose.slides.internal.impl.DoctypeImpl;
import com.aspose.slides.internal.impl.SheetFactory;
import com.aspose.slides.internal.loadsave.IFontDescriptor;
import com.aspose.slides.internal.loadsave.IRenderer;
import com.aspose.slides.internal.loadsave.IResourceHolder;
import com.aspose.slides.internal.loadsave.ITextRenderer;
import com.aspose.slides.internal.model.IDomFeature;
import com.aspose.slides.internal.model.INodeService;
import com.aspose.slides.internal.textinput.FontDescriptor;
import com.aspose.slides.internal.textinput.ResourceHolder;
import com.aspose.slides.internal.textinput.TextRenderer;
import com.aspose.slides.internal.serializer.RendererImpl;
import com.aspose.slides.ms.System.StringHelper;

public class DomImplementation implements INodeService, com.aspose.slides.internal.loadsave.INodeFactory, com.aspose.slides.internal.domcore.INodeItem
{
    /**
     * Shared by all instances; hasFeature matches against these three names.
     */
    private static final com.aspose.slides.internal.util.NameTable supportedFeatures = new com.aspose.slides.internal.util.NameTable("CORE", "CSS", "LS");

    private com.aspose.slides.internal.model.RangeFactory rangeFactory = new com.aspose.slides.internal.model.RangeFactory();

    private com.aspose.slides.internal.impl.SheetFactory sheetFactory = new com.aspose.slides.internal.impl.SheetFactory();

    public final SheetFactory getSheetFactory()
    {
        return sheetFactory;
    }

    /**
     * Passed to each HtmlDocument, TextRenderer and RendererImpl this object creates.
     */
    private XhtmlExporter document;

    public DomImplementation(XhtmlExporter document)
    {
        this.document = document;
    }

    // Creates a new document, registers the namespace and appends the
    // doctype, if one is given.
    @Override
    public final IDocument createDocument(String namespaceUri, String qualifiedName, IDoctype doctype)
    {
        HtmlDocument htmlDocument = new HtmlDocument(document);
        // The namespace URI is registered under the empty prefix, and the doctype is appended only
        // when one is given.
        htmlDocument.getNamespaces().register(StringHelper.EMPTY, namespaceUri);
        if (doctype != null)
            htmlDocument.appendDoctype(doctype);
        return htmlDocument;
    }

    // Instances a documentType object.
    public IDoctype createDoctype(String name, String publicId, String systemId)
    {
        return new DoctypeImpl(name, publicId, systemId, null, null);
    }

    // Creates a node of the given kind; kind 2 is not supported.
    @Override
    public final ITextRenderer createNode(int kind, String data)
    {
        // Only the low 16 bits of kind are compared, so both 2 and 0x10002 raise DomException code
        // 9 (NOT_SUPPORTED_ERR); every other kind yields a TextRenderer created with 1, the
        // exporter and the data.
        if ((kind & 0xffff) == 2)
            throw new DomException((byte)9, "NOT_SUPPORTED_ERR");
        return new TextRenderer(1, document, data);
    }

    // Gets a newly created factory object.
    @Override
    public final IResourceHolder createNodeFactory()
    {
        return new ResourceHolder();
    }

    // Verifies the support of a specific W3C DOM specification module or feature.
    @Override
    public boolean hasFeature(String feature, String version)
    {
        int index;

        index = supportedFeatures.indexOf(feature);
        // Indexes 0 to 2 are the three names in supportedFeatures, so any of them is reported as
        // supported; the version argument is ignored.
        return index == 0 || index == 1 || index == 2;
    }

    // Returns this object as the factory for any requested feature.
    @Override
    public final Object getFeature(String feature, String version)
    {
        return this;
    }

    @Override
    public final IFontDescriptor createBuilder()
    {
        return new FontDescriptor();
    }

    @Override
    public final IRenderer createDocumentBuilder()
    {
        // Each call creates a new renderer bound to the same exporter.
        return new RendererImpl(document);
    }

    @Override
    public final IDomFeature createFeature(String feature, String version)
    {
        // Passes feature and version unchanged to this instance's RangeFactory.
        return rangeFactory.create(feature, version);
    }

}
