/*
 * Keeps an ordered list of TimeTemplate entries, read from and written as tmpl child elements.
 * Parsing appends one TimeTemplate per tmpl child in document order and skips any other child with
 * its subtree; the element itself has no attributes to read. writeTo opens the element, writes
 * each template in list order under the name tmpl, and closes it, so an empty list gives an
 * element with no children. Both delegate fields use TimeTemplate's nested delegate types and only
 * report a delegate id. Within this class, templates are added only by parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TemplateList extends XmlElementBase
{
    public abstract static class AppendChildDelegate extends Delegate
    {
    }

    public abstract static class AddChildDelegate extends Delegate
    {
    }

    private List<TimeTemplate> templates;

    private TimeTemplate.AddChildDelegate addTemplate;

    private TimeTemplate.AppendChildDelegate appendTemplate;

    public TemplateList()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // Each reset starts with an empty list; parseContent and writeTo both use templates
        // without a null check.
        templates = new List<TimeTemplate>();
    }

    private void readTemplateAttributes(XmlReader reader)
    {

    }

    @Override
    protected void initDelegates()
    {
        addTemplate = new TimeTemplate.AddChildDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTemplateListElementData.AddTmplInternal()";
            }
        };
        appendTemplate = new TimeTemplate.AppendChildDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTemplateListElementData.AppendTmplInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTemplateElementData)";
            }
        };
    }

    @Override
    protected void onInitialized()
    {

    }

    @Override
    public void writeTo(String namespace, XmlWriter writer, String nodeName)
    {
        writer.writeStartElement(namespace, nodeName, null);
        List.Enumerator<TimeTemplate> enumerator = templates.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                TimeTemplate template = enumerator.next();
                template.writeTo("p", writer, "tmpl");
            }
        }
        finally
        {
            // Disposal sits in finally so the enumerator is released even when a template fails to
            // write.
            if (TypeUtil.is(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        writer.writeEndElement();
    }

    public TemplateList(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getName();
        readTemplateAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // node type 1 is an element, 15 an end element; after a skip the
        // reader already stands on the next node
        boolean skipped = false;
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15
                        || !StringExtensions.equals(reader.getName(), name)))
        {
            skipped = false;

            if (reader.getNodeType() != 1)
                continue;

            // tmplName contains only tmpl, so tmplIndex is the only case that matches and an
            // element with any other name is skipped.
            int i = tmplName.indexOf(reader.getName());
            switch (i)
            {
                case tmplIndex:
                    TimeTemplate template = new TimeTemplate(reader);
                    // Each tmpl child becomes its own entry; repeated children are all kept in
                    // document order.
                    templates.addItem(template);
                    continue;
                default:
                    reader.skip();
                    skipped = true;
                    continue;
            }
        }
    }


    private static final NameTable tmplName = new NameTable("tmpl");

    private static final int tmplIndex = 0;

    public abstract static class AddTemplateDelegate extends Delegate {
    }

    public abstract static class AppendTemplateDelegate extends Delegate {
    }
}
