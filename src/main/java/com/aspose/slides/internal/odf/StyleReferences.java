package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

// <summary>
// The Style Reference Type.
// </summary>
public class StyleReferences extends XmlElementBase
{
    /**
     * Positions 0–3 are matched by number in parseContent; reordering this table changes which
     * field each child fills.
     */
    private static final NameTable childNames = new NameTable(new String[] { "lnRef", "fillRef", "effectRef", "fontRef" });
    private StyleMatrixReference lnRef;
    private StyleMatrixReference effectRef;
    private StyleMatrixReference fillRef;
    private FontRef fontRef;

    // <summary>
    // Initializes a new instance of the class.
    // </summary>
    public StyleReferences()
    {
        // onInitialized gives all four references empty instances.
        initialize();
    }

    // <summary>
    // Sets the default values.
    // </summary>
    @Override
    protected void reset()
    {
    }

    // <summary>
    // Gets the ln reference.
    // </summary>
    public final StyleMatrixReference getLnRef()
    {
        return lnRef;
    }

    // <summary>Initializes a new instance of the class.</summary>
    public StyleReferences(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    // <summary>Parses element attributes.</summary>
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
    {
    }

    // <summary>
    // Parses element content.
    // </summary>
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
    {
        String elementName = xmlReader.getLocalName();
        // This element reads no attributes, so the reader stays on the element node.
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;

        // After a skip the reader already stands on the next node, so it is not read again
        boolean skipped = false;
        while ((skipped && !xmlReader.isEof()) || xmlReader.read())
        {
            skipped = false;

            // node type 15 is an end element, 1 an element
            if (xmlReader.getNodeType() == 15)
            {
                if (com.aspose.slides.ms.System.StringHelper.equals(xmlReader.getLocalName(), elementName))
                    return;

                continue;
            }
            if (xmlReader.getNodeType() != 1)
                continue;

            int index = childNames.indexOf(xmlReader.getLocalName());

            // A repeated child replaces the earlier one. Unknown children are skipped along with
            // their subtree.
            if (index == 0)
            {
                // lnRef
                lnRef = new StyleMatrixReference(xmlReader);
            }
            else if (index == 1)
            {
                // fillRef
                fillRef = new StyleMatrixReference(xmlReader);
            }
            else if (index == 2)
            {
                // effectRef
                effectRef = new StyleMatrixReference(xmlReader);
            }
            else if (index == 3)
            {
                // fontRef
                fontRef = new FontRef(xmlReader);
            }
            else
            {
                xmlReader.skip();
                skipped = true;
            }
        }
    }

    // <summary>
    // Writes item to the XmlWriter.
    // </summary>
    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);
        // All four references are written unconditionally, in this fixed order, whatever order
        // they were read in. Each field must therefore be non-null here.
        lnRef.writeTo("a", xmlWriter, "lnRef");
        fillRef.writeTo("a", xmlWriter, "fillRef");
        effectRef.writeTo("a", xmlWriter, "effectRef");
        fontRef.writeTo("a", xmlWriter, "fontRef");
        xmlWriter.writeEndElement();
    }

    // <summary>
    // Gets the font reference.
    // </summary>
    public final FontRef getFontRef()
    {
        return fontRef;
    }

    // <summary>
    // Implement this method if you need custom post-initialization.
    // </summary>
    @Override
    protected void onInitialized()
    {
        // Filling every reference with an empty instance lets writeTo write all four without null
        // checks.
        lnRef = new StyleMatrixReference();
        fillRef = new StyleMatrixReference();
        effectRef = new StyleMatrixReference();
        fontRef = new FontRef();
    }

    // <summary>
    // Initializes factories and setters for collections and sub-elements.
    // </summary>
    @Override
    protected void initDelegates()
    {
    }

    // <summary>
    // Gets the fill reference.
    // </summary>
    public final StyleMatrixReference getFillRef()
    {
        return fillRef;
    }

    // <summary>
    // Gets the Effect Reference.
    // </summary>
    public final StyleMatrixReference getEffectRef()
    {
        return effectRef;
    }

    // <summary>
    // Setter delegate.
    // </summary>
    public static abstract class Setter extends com.aspose.slides.ms.System.Delegate
    {
    }

    // <summary>
    // Getter delegate.
    // </summary>
    public static abstract class Getter extends com.aspose.slides.ms.System.Delegate
    {
        // <summary>
        // Gets value.
        // </summary>
        public StyleReferences get() {
            return create();
        }

        public StyleReferences invoke() {
            return get();
        }

        public StyleReferences create() {
            return invoke();
        }
    }

    /** Alias of getFontRef(). */ public final FontRef getFontReference() { return getFontRef(); }

    /** Alias of getLnRef(). */ public final StyleMatrixReference getLineReference() { return getLnRef(); }

    /** Alias of getLnRef(). */ public final StyleMatrixReference getLineRef() { return getLnRef(); }

    /** Alias of getFillRef(). */ public final StyleMatrixReference getFillReference() { return getFillRef(); }

    /** Alias of getEffectRef(). */ public final StyleMatrixReference getEffectReference() { return getEffectRef(); }
}
