package com.aspose.slides.internal.xmlwriter2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.common.XmlDocumentSource;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.sax.AttributeList;
import com.aspose.slides.internal.sax.Locator;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;
import com.aspose.slides.ms.System.Xml.XmlText;

/**
 * Writes elements, attributes and text nodes into an XML document.
 */
public abstract class XmlElementWriter extends FoNode implements XmlDocumentSource
{
    /**
     * Always returns an empty point.
     */
    public PointF2 resolvePoint(PointI point, String links)
    {
        return PointF2.empty;
    }

    /**
     * Shared by every writer. A prefix declared with "xmlns:" on any element stays visible to all
     * elements written later.
     */
    private static Dictionary<String , String> namespaces = new Dictionary<String, String>();

    /**
     * Name of the element.
     */
    protected String elementName;
    protected XmlElement element;
    protected XmlDocument document;

    /**
     * attributes of the started element
     */
    private AttributeList attributes = null;

    static
    {
        namespaces.addItem("xlink", "http://www.w3.org/1999/xlink");
    }

    /**
     * write all attribites
     * 
     * @param xmldDocument document, not used
     * @param xmlElement element, not used
     */
    public final void writeAttributes(XmlDocument xmldDocument,
                                                    XmlElement xmlElement)
    {
        // Both arguments are ignored; the element and attributes held by this writer are used
        // instead.
        applyAttributes(element, attributes);
    }

    /**
     * @param attributeSource
     * @param attributeName
     * @param attributeDirty
     */
    @Override
    public void handleNamespace(
                                            Locator attributeSource,
                                            final String attributeName, String attributeDirty)
    {
        // do not parse styles applied for fo directly - store it as is

        if (StringHelper.equals("http://www.w3.org/1999/XSL/Format",
            attributeName))
        {
            // Only attributes in the XSL-FO namespace are forwarded; all others are dropped.
            processNamespace(attributeSource, attributeName, attributeDirty);
        }

    }

    /**
     * add text into current element
     * 
     * @param text text node
     * @param start start of string
     * @param length string length
     * @param guideValue properties
     * @param source source
     */
    @Override
    public void appendText(char[] text, int start, int length,
                                          GuideValue guideValue, Locator source)
    {
        // The element must already exist, from writeElement or createDocument; otherwise there is
        // no node to append the text to.
        super.appendText(text, start, length, guideValue, source);
        String nodeText = StringHelper.newString(text, start, length);
        XmlText textNode = document.createTextNode(nodeText);
        element.appendChild(textNode);
    }

    /**
     * add child node into existed node
     * 
     * @param child child node
     */
    @Override
    public void addChild(FoNode child)
    {
        // Only writer children are written, under this element; other node kinds are ignored here.
        if (TypeUtil.isInstanceOf(child, XmlElementWriter.class))
        {
            ((XmlElementWriter)child).writeElement(document, element);
        }
    }

    /**
     * Public method for entry point
     * 
     * @param dom document instance
     * @param parent - elliment consumer
     */
    public final void writeElement(XmlDocument dom, XmlElement parent)
    {
        // The attributes captured by startElement are used once. They are cleared after this call,
        // so calling it again without a new startElement has no list to apply.
        document = dom;
        element =
            dom.createElement(elementName, this.getNamespaceUri());

        // write attributes
        applyAttributes(element, attributes);

        attributes = null;
        parent.appendChild(element);
    }

    /**
     * apply attributes, defined in attr into element elt
     * 
     * @param elt element
     * @param attr attributes
     */
    private static void applyAttributes(XmlElement elt, AttributeList attr)
    {
        // attr must not be null. Entries are applied in list order, so an "xmlns:p" declaration
        // must come before attributes that use prefix p, or be made by an earlier element.
        for (int a = 0; a < attr.getLength(); a++)
        {
            String value = attr.getValue(a);
            String name = attr.getName(a);
            int separator = StringHelper.indexOf(name, ":");
            if (separator == -1) // add as is
                elt.setAttribute(name, value);
            else
            {
                // replace namespace
                String prefix =
                    com.aspose.slides.ms.System.StringExtensions.substring(name, 0,
                        separator);
                separator++;
                String localName = StringHelper.substring(name, separator);
                if (StringHelper.equals(prefix, "xmlns"))
                {
                    // Registers the prefix globally rather than writing the declaration as an
                    // attribute of this element.
                    namespaces.set_Item(localName, value);
                }
                else
                {
                    // For "xlink:href" the prefix "xlink" resolves to the XLink namespace and
                    // "href" is set in it. An unregistered prefix leaves the namespace null.
                    String[] values = new String[]{null};
                    namespaces.tryGetValue(prefix, values);
                    String nspace = values[0];
                    elt.setAttribute(localName, nspace, value);
                }
            }
        }
    }

    /**
     * Create new node
     * 
     * @param name name of element
     * @param source source
     * @param attributes attributes
     * @param parameter parameter
     */
    @Override
    public void startElement(String name,
                                               Locator source, AttributeList attributes,
                                               GuideValue parameter)
    {
        this.setSource(source);
        this.elementName = name;
        this.attributes = attributes;
    }

    /**
     * @param parentNode parent node
     */
    public XmlElementWriter(FoNode parentNode)
    {
        super(parentNode);
    }

    /**
     * Gets current DOM file.
     */
    public final XmlDocument getDocument()
    {
        return document;
    }

    /**
     * Gets immutable property _elementName.
     */
    @Override
    public String getName()
    {
        return elementName;
    }

    /**
     * Builds the DOM document for this element.
     * 
     * @return document for xslt processing
     */
    public final XmlDocument createDocument()
    {
        // Clears state first, so a failure below never leaves the fields pointing at an older
        // document.
        document = null;
        element = null;
        try
        {
            document = new XmlDocument();

            XmlElement root =
                document.createElement(elementName, this
                    .getNamespaceUri());

            document.appendChild(root);
            element = document.getDocumentElement();
            // Unlike writeElement, this keeps the captured attributes, so they remain available
            // afterwards.
            writeAttributes(document, element);

            // Adds a default namespace declaration only when the attributes did not supply one.
            // The xlink declaration below is always written.
            if (!element.hasAttribute("xmlns",
                "http://www.w3.org/2000/xmlns/"))
            {
                element.setAttribute("xmlns",
                    "http://www.w3.org/2000/xmlns/", this.getNamespaceUri());
            }
            element.setAttribute("xmlns:xlink",
                "http://www.w3.org/1999/xlink");
        }
        catch (RuntimeException ex)
        {
        }
        return document;
    }

    public final com.aspose.slides.internal.values.ValueSet getAttributeSource()
    {
        return null;
    }
}
