/*
 * Moves the package core properties, such as title, author, dates and revision, between an OPC
 * part and an IDocumentProperties object. readCoreProperties scans the part's XML for the
 * coreProperties element and copies each field from a CorePropertiesPart built at that element.
 * writeCorePropertiesContent fills a new CorePropertiesPart from the properties and writes it out.
 * Both paths wrap their work in the start and finish calls inherited from PartContext. Both cast
 * the properties to DocumentProperties to reach the time values, so any other IDocumentProperties
 * implementation fails with a ClassCastException.
 */
package com.aspose.slides;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.odf.CorePropertiesPart;
import com.aspose.slides.ms.System.Int32Extensions;
import com.aspose.slides.ms.System.StringExtensions;

import com.aspose.slides.internal.opc.OpcPart;
class CorePropertiesReader extends com.aspose.slides.internal.opc.PartContext
{
    /**
     * The two constructors differ only in the context type they pass to the base class.
     */
    public CorePropertiesReader(com.aspose.slides.internal.opc.OpcPart opcPart, com.aspose.slides.internal.opc.ResourceContextBase context)
    {
        super(opcPart, context);
    }

    public CorePropertiesReader(com.aspose.slides.internal.opc.OpcPart opcPart, com.aspose.slides.internal.opc.DocumentContext context)
    {
        super(opcPart, context);
    }

    void readCoreProperties(IDocumentProperties documentProperties)
    {
        startReading();
        // Every element node is checked, so if the part held several matching elements each would
        // be applied in turn, and later values would overwrite earlier ones.
        while (getReader().read())
        {
            // node type 1: element
            if (getReader().getNodeType() == 1)
            {
                // The namespace URI and the local name must both match; an element named
                // coreProperties in another namespace is ignored.
                if ("http://schemas.openxmlformats.org/package/2006/metadata/core-properties".equals(getReader().getNamespaceUri()) && getReader().getLocalName().equals("coreProperties"))
                {
                    CorePropertiesPart part = new CorePropertiesPart(getReader());
                    documentProperties.setTitle(part.getTitle());
                    documentProperties.setAuthor(part.getCreator());
                    documentProperties.setSubject(part.getSubject());
                    documentProperties.setKeywords(part.getKeywords());
                    documentProperties.setComments(StringExtensions.concat(part.getDescription(), "", ""));
                    documentProperties.setCategory(part.getCategory());
                    documentProperties.setContentStatus(part.getContentStatus());
                    documentProperties.setContentType(part.getContentType());
                    DocumentProperties props = (DocumentProperties)documentProperties;
                    props.setCreatedTimeValue(part.getCreated().copyValue());
                    props.setLastSavedTimeValue(part.getModified().copyValue());
                    props.setLastPrintedValue(part.getLastPrinted().copyValue());
                    documentProperties.setLastSavedBy(part.getLastModifiedBy());
                    // A one-element array serves as the out parameter of tryParse; when the
                    // revision text is not an integer, for example "abc", the stored revision
                    // number is left unchanged.
                    int[] revisionNumber = new int[]{0};
                    boolean parsed = Int32Extensions.tryParse(part.getRevision(), revisionNumber);
                    if (parsed)
                    {
                        documentProperties.setRevisionNumber(revisionNumber[0]);
                    }
                }
            }
        }
        finishReading();
    }

    final void writeCoreProperties(IDocumentProperties documentProperties)
    {
        getPart().getStream();
        writeCorePropertiesContent(documentProperties);
    }

    void writeCorePropertiesContent(IDocumentProperties documentProperties)
    {
        startWriting();

        CorePropertiesPart part = new CorePropertiesPart();
        part.setTitle(documentProperties.getTitle());
        part.setCreator(documentProperties.getAuthor());
        part.setSubject(documentProperties.getSubject());
        part.setKeywords(documentProperties.getKeywords());
        part.setDescription(documentProperties.getComments());
        part.setCategory(documentProperties.getCategory());
        part.setContentStatus(documentProperties.getContentStatus());
        part.setContentType(documentProperties.getContentType());
        DocumentProperties props = (DocumentProperties)documentProperties;
        part.setCreated(props.getCreatedTimeValue().copyValue());
        part.setModified(props.getLastSavedTimeValue().copyValue());
        part.setLastPrinted(props.getLastPrintedValue().copyValue());
        part.setLastModifiedBy(documentProperties.getLastSavedBy());
        // Written with the invariant culture so the revision is locale-independent digits, for
        // example 12 becomes "12", which the tryParse in readCoreProperties reads back.
        part.setRevision(Int32Extensions.toString(documentProperties.getRevisionNumber(), CultureInfo.getInvariantCulture()));
        // The local name matches the coreProperties element that readCoreProperties looks for.
        part.writeTo(null, getWriter(), "coreProperties");
        finishWriting();
    }
}
