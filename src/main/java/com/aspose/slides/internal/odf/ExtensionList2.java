/*
 * Holds an ordered list of OfficeArtExtension children, parsed from an extension list element and
 * written back to one. parseContent collects each ext child and skips any other element.
 * getChildren exposes an array of the list to helpers such as DiagramExtensions.findExt. The child
 * factory built in initDelegates appends new empty extensions to the same list, and writeTo emits
 * the children in list order under the a prefix with the local name ext.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** 
 CT_OfficeArtExtensionListElementData Class
 
*/
public class ExtensionList2 extends ExtensibleElementData
{
    @Override
    protected ExtensibleElementData createInstance()
    {
        return new ExtensionList2();
    }

    /**
     * Index 0 is the only name the parse switch handles; any other name takes the default branch
     * and is skipped.
     */
    private static final NameTable extNames = new NameTable(
        "ext");
    public ExtensionList2()
    {
        initialize();
    }

    /**
     * Does nothing, so attributes on the list element are not read.
     */
    private void skipHeader(XmlReader xmlReader)
    {
    }

    /** 
     Initializes a new instance of the CT_OfficeArtExtensionListElementData class from the given XML stream.
     
     
     
     @param xmlReader The XML stream reader.
    */
    public ExtensionList2(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    @Override
    protected void reset()
    {
        // exts is assigned only here, so every other member depends on reset having run first.
        exts = new List<OfficeArtExtension>();
    }

    private List<OfficeArtExtension> exts;
    @Override
    public XmlFragmentElementData[] getChildren()
    {
        // A new array is built on each call, so children added later through the factory do not
        // appear in arrays already returned.
        return exts.toArray(new OfficeArtExtension[0]);
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String elementName = xmlReader.getName();
        skipHeader(xmlReader);
        // A self-closing list has no children and leaves the list empty.
        if (xmlReader.isEmptyElement())
        {
            return;
        }
        // set when the reader already stands on the next node and must not be advanced
        boolean helped = false;
        // The loop reads a new node unless helped is set. It stops at end of file or at the end
        // tag (node type 15) whose name equals the list element's own name.
        while (((helped && !xmlReader.isEof()) || xmlReader.read()) && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getName(), elementName)))
        {
            if (xmlReader.getNodeType() != 1)
            {
                helped = false;
                continue;
            }
            switch (extNames.getIndex(xmlReader.getName())) {
                default:
                    xmlReader.skip();
                    break;
                case 0: // ext
                    // The extension constructor consumes its element. helped is then set, so the
                    // next pass examines the current node instead of reading past it.
                    OfficeArtExtension ext = new OfficeArtExtension(xmlReader);
                    exts.addItem(ext);
                    break;
            }
            helped = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName)
    {
        // The namespace argument is null when the writer already maps a to the drawing namespace;
        // otherwise that namespace is passed explicitly.
        writer.writeStartElement(prefix, elementName, ("a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main"))) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
        List.Enumerator<OfficeArtExtension> enumerator = exts.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                OfficeArtExtension item = enumerator.next();
                item.writeTo("a", writer, "ext");
            } } finally {if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {enumerator.dispose(); } }
        writer.writeEndElement();
    }

    private XmlFragmentElementData addExt()
    {
        OfficeArtExtension ext = new OfficeArtExtension();
        exts.addItem(ext);
        return ext;
    }


    @Override
    protected void onInitialized()
    {

    }


    @Override
    protected void initDelegates()
    {
        // Each create call appends a separate new extension rather than reusing an earlier one.
        extFactory = new XmlFragmentElementData.XmlFragmentAdder()
        {
            @Override
            public XmlFragmentElementData create()
            {
                return addExt();
            }
            
            @Override
            public java.lang.String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_OfficeArtExtensionListElementData.AddExtInternal()";
            }
        };
    }

    private XmlFragmentElementData.XmlFragmentAdder extFactory;
    @Override
    public XmlFragmentElementData.XmlFragmentAdder getChildFactory()
    {
        return this.extFactory;
    }

    public abstract static class ExtensionList2Factory extends com.aspose.slides.ms.System.Delegate {
        public abstract ExtensibleElementData create();
    }

    public abstract static class ExtensionList2Setter extends com.aspose.slides.ms.System.Delegate {
        public abstract void set(ExtensibleElementData value);
    }
}
