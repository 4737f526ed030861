/*
 * Reads and writes the extension children of an ExtensibleElementData, each identified by the uri
 * attribute on its root element. findExt scans the children for a matching uri, and getOrAddExt
 * falls back to creating a new child through the list's child factory. The load and save methods
 * use these two to round-trip a NonVisualDrawingProps through the brace-enclosed uri extension,
 * writing it as XML text and parsing it back. addDataModelExt appends a dataModelExt element
 * carrying a relationship id to the diagram-namespace extension. Runtime failures during load and
 * save are passed to ExceptionHandler.handle.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.StringReader;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlElement;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlTextReader;
import com.aspose.slides.ms.System.Xml.XmlTextWriter;

public class DiagramExtensions
{
    /** 
     Gets DiagramExt element.
     
     
     
     @return DiagramExt element.
    */
    public static OfficeArtExtension getDiagramExt(ExtensibleElementData _this)
    {
        // Returns null when _this is null or when no child's root carries this uri.
        return findExt(_this, "http://schemas.microsoft.com/office/drawing/2008/diagram");
    }

    /** 
     Loads data model NonVisualDrawingProps from ExtensibleElementData.
     
     
     
     @return Data model NonVisualDrawingProps.
    */
    public static NonVisualDrawingProps loadDataModel(ExtensibleElementData _this)
    {
        XmlFragmentElementData fragmentData = findExt(_this, "{E40237B7-FDA0-4F09-8148-C483321AD2D9}");
        if (fragmentData != null)
        {
            try
            {
                // The whole root element is turned back into text, a:ext wrapper included, so that
                // a fresh reader can walk it from the start.
                StringReader memoryStream = new StringReader(fragmentData.getDocument().getDocumentElement().getOuterXml());
                try
                {
                    XmlTextReader xmlReader = new XmlTextReader(memoryStream);
                    try
                    {
                        // The first read lands on the a:ext wrapper, so the loop's reads start at
                        // its contents. The first element found there, such as the cNvPr written
                        // by saveDataModel, is parsed and returned at once.
                        xmlReader.read();
                        while (!xmlReader.isEof())
                        {
                            xmlReader.read();
                            if (xmlReader.getNodeType() == 1)
                            {
                                NonVisualDrawingProps nonVisualDrawingProps = new NonVisualDrawingProps(xmlReader);
                                // Returning from inside the try still runs both finally blocks, so
                                // the reader and the string reader are disposed.
                                return nonVisualDrawingProps;
                            }
                        }
                    }
                    finally
                    {
                        xmlReader.dispose();
                    }
                }
                finally
                {
                    memoryStream.dispose();
                }
            }
            catch (RuntimeException e)
            {
                // If the handler returns, control falls through to the final null.
                ExceptionHandler.handle(e);
            }
        }

        // A null result means there is no such extension, its root has no child element, or
        // parsing failed.
        return null;
    }

    /** 
     Saves data model NonVisualDrawingProps to ExtensibleElementData.
     
     
     
     @param drawingProps NonVisualDrawingProps data model.
    */
    public static void saveDataModel(ExtensibleElementData _this, NonVisualDrawingProps drawingProps)
    {
        // The extension is created if it is missing, so a save does not need an earlier load.
        XmlFragmentElementData fragmentData = getOrAddExt(_this, "{E40237B7-FDA0-4F09-8148-C483321AD2D9}");

        try
        {
            ByteBufferStream streamBuffer = new ByteBufferStream();
            try
            {
                XmlTextWriter xmlWriter = new XmlTextWriter(streamBuffer, Encoding.getUtf8());
                try
                {
                    // The complete a:ext element is rebuilt with the same uri, because load
                    // replaces the fragment's whole document with this content rather than
                    // appending to it.
                    xmlWriter.writeStartElement("a", "ext","http://schemas.openxmlformats.org/drawingml/2006/main");
                    xmlWriter.writeAttributeString("uri", "{E40237B7-FDA0-4F09-8148-C483321AD2D9}");
                    writeCNvPr(xmlWriter, drawingProps);
                    xmlWriter.writeEndElement();
                    // Flushing pushes buffered output into streamBuffer. Rewinding to 0 is also
                    // needed, because writing left the position at the end and load would
                    // otherwise read nothing.
                    xmlWriter.flush();

                    streamBuffer.setPosition(0L);
                    fragmentData.getDocument().load(streamBuffer);
                }
                finally
                {
                    xmlWriter.dispose();
                }
            }
            finally
            {
                streamBuffer.dispose();
            }
        }
        catch (RuntimeException e)
        {
            ExceptionHandler.handle(e);
        }
    }

    /** 
     Gets existing or creates a new DiagramExt element.
     
     
     
     @param uri Uri of element.
     @return Diagram Ext.
    */
    public static OfficeArtExtension getOrAddExt(ExtensibleElementData _this, String uri)
    {
        OfficeArtExtension ext = findExt(_this, uri);
        if (ext == null)
        {
            // When _this is an ExtensionList2, its factory appends the new extension to its list,
            // so later findExt calls see it.
            ext = (OfficeArtExtension)_this.getChildFactory().create();
            // The skeleton binds the a prefix and carries the uri that findExt matches through the
            // root's uri attribute.
            ext.loadXml(StringHelper.format("<a:ext uri=\"{0}\" xmlns:a=\"{1}\"></a:ext>", uri, "http://schemas.openxmlformats.org/drawingml/2006/main"));
        }
        return ext;
    }

    /** 
     Adds DiagramExt element to ExtensibleElementData.
     
     
     
     @param relId Relationship Id.
    */
    public static void addDataModelExt(ExtensibleElementData _this, String relId)
    {
        // The dataModelExt element is appended on every call, so calling this twice on the same
        // list leaves two such children.
        XmlFragmentElementData extEl = getOrAddExt(_this, "http://schemas.microsoft.com/office/drawing/2008/diagram");
        XmlElement el = extEl.getDocument().createElement("dsp", "dataModelExt", "http://schemas.microsoft.com/office/drawing/2008/diagram");
        el.setAttribute("relId", relId);
        el.setAttribute("minVer", "http://schemas.openxmlformats.org/drawingml/2006/diagram");
        extEl.getDocument().getDocumentElement().appendChild(el);
    }

    /**
     * Writes id and name always, descr only when it is not the empty string, title only when it is
     * non-null, and hidden only when it is true. Each hyperlink that is present becomes a child
     * element.
     */
    private static void writeCNvPr(XmlWriter xmlWriter, NonVisualDrawingProps drawingProps)
    {
        xmlWriter.writeStartElement("dgm14", "cNvPr","http://schemas.microsoft.com/office/drawing/2010/diagram");

        xmlWriter.writeAttributeString("id", XmlIntegerConverter.toString(drawingProps.getId()));

        xmlWriter.writeAttributeString( "name", drawingProps.getName());

        if (!"".equals( drawingProps.getDescription())) {

            xmlWriter.writeAttributeString( "descr", drawingProps.getDescription());
        }

        if ( drawingProps.getTitle() != null) {

            xmlWriter.writeAttributeString( "title", drawingProps.getTitle());
        }

        if (drawingProps.isHidden()) {
            // The ternary always yields "1" here, because this branch is only entered when hidden
            // is true.
            xmlWriter.writeAttributeString( "hidden", drawingProps.isHidden() ? "1" : "0");
        }

        if ( drawingProps.getHlinkClick() != null) {

            writeHyperlink(xmlWriter, "hlinkClick", ( drawingProps.getHlinkClick()));
        }

        if ( drawingProps.getHlinkHover() != null) {

            writeHyperlink(xmlWriter, "hlinkHover", ( drawingProps.getHlinkHover()));
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Despite its name, ns is the element's local name (hlinkClick or hlinkHover). It is written
     * with a null namespace, which relies on the a prefix already being bound by the enclosing
     * a:ext.
     */
    private static void writeHyperlink(XmlWriter xmlWriter, String ns, HyperlinkElementData data)
    {
        xmlWriter.writeStartElement("a", ns, null);
        // The r prefix is declared on the hyperlink element itself, so the r:id and r:embed
        // attributes below resolve.
        xmlWriter.writeQualifiedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");

        if (data.getRelationshipId() != null) {
            xmlWriter.writeQualifiedAttribute("r", "id", null, data.getRelationshipId());
        }

        if (!"".equals( data.getInvalidUrl())) {

            xmlWriter.writeAttributeString("invalidUrl", data.getInvalidUrl());
        }

        if (!"".equals( data.getAction())) {

            xmlWriter.writeAttributeString("action", data.getAction());
        }

        if (!"".equals( data.getTgtFrame())) {

            xmlWriter.writeAttributeString("tgtFrame", data.getTgtFrame());
        }

        if (!"".equals( data.getTooltip())) {

            xmlWriter.writeAttributeString("tooltip", data.getTooltip());
        }

        // history is written only when it is false, so it always appears as "0". highlightClick
        // and endSnd are written only when true, so they always appear as "1".
        if (!data.isHistory()) {

            xmlWriter.writeAttributeString("history", data.isHistory() ? "1" : "0");
        }

        if (data.isHighlightClick()) {

            xmlWriter.writeAttributeString("highlightClick", data.isHighlightClick() ? "1" : "0");
        }

        if (data.isEndSnd()) {

            xmlWriter.writeAttributeString("endSnd", data.isEndSnd() ? "1" : "0");
        }

        if ( data.getSound() != null) {

            xmlWriter.writeStartElement("a", "snd", null);

            // r:embed is written whenever a sound is present. Its name is omitted only when it
            // equals the empty string, and builtIn appears only when it is true.
            xmlWriter.writePrefixedAttribute("r", "embed", data.getSound().getEmbedId());

            if (!"".equals( data.getSound().getName())) {

                xmlWriter.writeAttributeString("name", data.getSound().getName());
            }

            if (data.getSound().isBuiltIn()) {
                xmlWriter.writeAttributeString( "builtIn", data.getSound().isBuiltIn() ? "1" : "0");
            }

            xmlWriter.writeEndElement();
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Checks the children in order and returns the first one whose root element has a uri
     * attribute equal to the requested uri. Children without a uri attribute are passed over, and
     * each match is cast to OfficeArtExtension.
     */
    private static OfficeArtExtension findExt(ExtensibleElementData extensibleData, String uri)
    {
        if (extensibleData == null)
        {
            return null;
        }

        for (XmlFragmentElementData child : extensibleData.getChildren())
        {
            XmlAttribute uriAttr = child.getDocument().getDocumentElement().getAttributes().getNamedItem("uri");

            if (uriAttr != null && StringHelper.areEqual(( uriAttr.getValue()), uri))
            {
                return (OfficeArtExtension)child;
            }
        }

        return null;
    }
    public DiagramExtensions() {
    }
}
