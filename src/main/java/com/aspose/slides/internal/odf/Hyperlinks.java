/*
 * Holds the hyperlink children of a container element. parseContent builds a Hyperlink from each
 * child named hyperlink, which reads that child from the same reader, and keeps them in document
 * order; other children are skipped. writeTo writes the container, then each stored Hyperlink with
 * prefix "ssml" and name "hyperlink" in that order. No attributes of the container itself are
 * kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Hyperlinks extends XmlElementBase
{
    public Hyperlinks()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // A fresh empty list. writeTo walks it, so an instance with no children written into it
        // produces an empty container element.
        this.hyperlinkList = new List<>();
    }

    public Hyperlinks(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Each delegate only reports a fixed identifier string through getDelegateId.
        this.addDelegate = new Hyperlink.HyperlinkAddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_HyperlinksElementData.AddHyperlinkInternal()";
            }

        };
        this.appendDelegate = new Hyperlink.HyperlinkAppendDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_HyperlinksElementData.AppendHyperlinkInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_HyperlinkElementData)";
            }

        };
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String containingTag = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // set only right after a skip, which already moved the reader to the next node
        boolean __tryPassChild = false;
        while ((__tryPassChild && !reader.isEof()) ||
                reader.read())
        {
            __tryPassChild = false;
            // node types: 1 = element, 15 = end element
            int readState = reader.getNodeType();
            if (readState != 1)
            {
                if (readState == 15 &&
                        StringHelper.areEqual(reader.getLocalName(), containingTag))
                    break;
                continue;
            }

            switch (hyperlinkKey.indexOf(reader.getLocalName()))
            {
                case 0:
                {
                    // The Hyperlink constructor parses the child from this same reader, stopping
                    // at its end tag, or at once if it is self-closing. The next pass of the loop
                    // then continues after that child.
                    Hyperlink hyperlink = new Hyperlink(reader);
                    hyperlinkList.addItem(hyperlink);
                    break;
                }
                default:
                    reader.skip();
                    __tryPassChild = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String outerPrefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(outerPrefix, localName, null);
        List.Enumerator<Hyperlink> enumerator = this.hyperlinkList.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                Hyperlink obj = enumerator.next();
                obj.writeTo("ssml", writer, "hyperlink");
            }
        }
        finally
        {
            // The enumerator is disposed in finally, only when it implements IDisposable, so it is
            // released even if a write throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        writer.writeEndElement();
    }

    /**
     * No attributes are kept for this element. Since the reader is never moved onto an attribute,
     * no moveToElement is needed before parseContent checks isEmptyElement.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    private List<Hyperlink> hyperlinkList;
    private Hyperlink.HyperlinkAppendDelegate appendDelegate;
    private Hyperlink.HyperlinkAddDelegate addDelegate;
    private static final NameTable hyperlinkKey =
            new NameTable(
                    "hyperlink"
            );

    public static abstract class HyperlinksAddDelegate extends Delegate
    {
    }

    public static abstract class HyperlinksApplier extends Delegate
    {
        public abstract void apply(Hyperlinks dst);
    }
}
