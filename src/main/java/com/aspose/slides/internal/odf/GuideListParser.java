/*
 * Reads and writes a list of guides. parseContent turns each child named guide into a GuideElement
 * and appends it to guides in document order, skipping any other child together with its subtree.
 * writeTo writes the list back as guide elements under prefix p, in the same order. reset supplies
 * a fresh empty list, and initDelegates builds two delegates that only report fixed identifier
 * strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GuideListParser extends XmlElementBase
{
    private static final NameTable childNames;
    /**
     * Guides in document order; with no guides, writeTo emits an empty list element.
     */
    private List<GuideElement> guides;
    private GuideElement.AppendGuideDelegate appendGuideDelegate;
    private GuideElement.AddGuideDelegate addGuideDelegate;

    public GuideListParser()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        guides = new List<>();
    }

    public GuideListParser(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing list has no end tag, so guides keeps the list that reset gave it.
        if(xmlReader.isEmptyElement())
        {
            return;
        }

readLoop:
        while(true)
        {
            // After skip() the reader already stands on the next node, so no read is needed.
            for(boolean skipped = false; (skipped && !xmlReader.isEof() || xmlReader.read())
                    && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), elementName)); skipped = true)
            {
                // Non-element nodes are passed over; continuing readLoop resets skipped, so the
                // next node is read.
                if(xmlReader.getNodeType() != 1)
                {
                    continue readLoop;
                }
                switch(childNames.indexOf(xmlReader.getLocalName()))
                {
                    case 0:
                        // The GuideElement constructor consumes the whole guide element, its
                        // attributes included.
                        GuideElement guideElement = new GuideElement(xmlReader);
                        guides.addItem(guideElement);
                        continue readLoop;
                }
                // Any child other than guide is dropped with its subtree and is not written back.
                xmlReader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);
        List.Enumerator<GuideElement> enumerator = guides.iterator();
        try
        {
            while(enumerator.hasNext())
            {
                // Each guide is written under prefix p with local name guide.
                enumerator.next().writeTo("p", xmlWriter, "guide");
            }
        }
        finally
        {
            // The enumerator is disposed in finally whenever it implements IDisposable, even if a
            // guide's writeTo throws.
            if(TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
        xmlWriter.writeEndElement();
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // These delegates override only getDelegateId; no callback method is defined on them here.
        addGuideDelegate = new GuideElement.AddGuideDelegate() {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GuideListElementData.AddGuideInternal()";
            }

        };
        appendGuideDelegate = new GuideElement.AppendGuideDelegate() {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GuideListElementData.AppendGuideInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GuideElementData)";
            }

        };
    }

    static 
    {
        childNames = new NameTable(new String[] {
            "guide"
        });
    }

    public static abstract class GuideListAppendDelegate extends Delegate {
    }

    public static abstract class GuideListAddDelegate extends Delegate {
    }
}
