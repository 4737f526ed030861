/*
 * Holds the control entries of a control-list element as AlternateContent objects, in document
 * order. Parsing turns each control child into one entry and skips every other child. writeTo
 * writes the entries back in list order. createControl, reached through getAddControlDelegate,
 * appends a blank entry for the caller to fill. reset supplies the empty list that both parsing
 * and adding depend on.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;

public class ControlList extends XmlElementBase 
{
    public static abstract class AppendControlDelegate extends Delegate 
    {
    }

    public static abstract class AddControlDelegate extends Delegate 
    {
        public abstract ControlList addControl();
    }

    /**
     * Only name 0 is used, and it matches control child elements, not attributes.
     */
    private static final NameTable attributeNames = new NameTable("control");

    private List<AlternateContent> controls;
    private AlternateContent.ElementSetter appendControlDelegate;
    private AlternateContent.ElementFactory addControlDelegate;

    public final AlternateContent.ElementFactory getAddControlDelegate() 
    {
        return this.addControlDelegate;
    }

    public ControlList() 
    {
        this.initialize();
    }

    public ControlList(XmlReader reader) 
    {
        this.parseElement(reader);
    }

    /**
     * Empty, so any attributes on the list element are ignored here and are not written back by
     * writeTo.
     */
    private void readAttributes(XmlReader reader) 
    {
    }

    @Override
    protected void reset() 
    {
        // Creates a fresh empty list; parseContent and createControl both add to it, so it must
        // exist before either of them runs.
        this.controls = new List<AlternateContent>();
    }

    @Override
    protected void parseContent(XmlReader reader) 
    {
        String startName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement()) 
        {
            return;
        }
        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // node type 15 is an end element, 1 an element
        while ((skipped && !reader.isEndOfElement() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), startName))) 
        {
            skipped = false;
            if (reader.getNodeType() != 1) 
            {
                continue;
            }
            // A control child becomes a new AlternateContent read by its own constructor and then
            // appended; any other element is skipped along with its subtree.
            int index = attributeNames.indexOf(reader.getName());
            switch (index) 
            {
            case 0: 
                AlternateContent e0 = new AlternateContent(reader);
                this.controls.addItem(e0);
                break;
            default: 
                reader.skip();
                skipped = true;
                continue;
            }
        }
    }

    @Override
    public void writeTo(String name, XmlWriter writer, String qnPath) 
    {
        writer.writeStartElement(name, qnPath, null);
        // Entries are written in list order, each given "p" and "control"; the finally block
        // disposes the enumerator even if a write throws.
        List.Enumerator<AlternateContent> enumerator = this.controls.iterator();
        try 
        {
            while (enumerator.hasNext()) 
            {
                enumerator.next().writeTo("p", writer, "control");
            }
        }
        finally 
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) 
            {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    private AlternateContent createControl() 
    {
        // The entry is appended before it is returned, so whatever the caller sets on it is
        // written later by writeTo.
        AlternateContent data = new AlternateContent();
        this.controls.addItem(data);
        return data;
    }

    @Override
    protected void onInitialized() 
    {
    }

    @Override
    protected void initDelegates() 
    {
        this.addControlDelegate = new AlternateContent.ElementFactory() 
        {
            @Override
            public AlternateContent create() 
            {
                return ControlList.this.createControl();
            }

            @Override
            public String getDelegateId() 
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlListElementData.AddControlInternal()";
            }
        }
        ;

        this.appendControlDelegate = new AlternateContent.ElementSetter() 
        {
            @Override
            public String getDelegateId() 
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlListElementData.AppendControlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_ControlElementData)";
            }
        }
        ;
    }

    public final AlternateContent[] toControlArray() 
    {
        // Returns the entries in the order in which they were parsed or added.
        return this.controls.toArray(new AlternateContent[0]);
    }
}
