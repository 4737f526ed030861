/*
 * Parses a list element whose recognised children are extraClrScheme elements and keeps them in
 * extraSchemes in the order they are met. Entries enter the list either while parsing or through
 * addScheme, which the add delegate exposes to code that builds the list by hand. reset creates
 * the list. parseContent, addScheme, writeTo and getSchemes all use that list, so they need reset
 * to have run first. writeTo writes the entries back under the "a" prefix inside the outer
 * element.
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

/**
 * Ordered list of "extraClrScheme" children, each held as a ColorSchemeAndMapping and written back in
 * the same order.
 */
public class ColorSchemeListElement extends XmlElementBase
{

    private static final NameTable clrSchemeName = new NameTable("extraClrScheme");
    /**
     * The parse path and addScheme both append to this list, so entries added by hand after
     * parsing follow the parsed ones.
     */
    private List<ColorSchemeAndMapping> extraSchemes;
    private ColorSchemeAndMapping.SetClrMapDelegate appendDelegate;

    /**
     * Constructor of the class for internal use.
     */
    public ColorSchemeListElement()
    {
        initialize();
    }

    /**
     * Created in initDelegates; each create() call appends a new empty scheme through addScheme
     * and returns it for the caller to fill.
     */
    private ColorSchemeAndMapping.AddClrMapDelegate addDelegate;

    public final ColorSchemeAndMapping.AddClrMapDelegate getAddDelegate()
    {
        return this.addDelegate;
    }

    /**
     * Constructor of the class for internal use.
     */
    public ColorSchemeListElement(XmlReader xr)
    {
        parseElement(xr);
    }

    private void skipAttributes(XmlReader xr)
    {

    }

    @Override
    protected void reset()
    {
        // A fresh list each time, so any earlier entries are dropped.
        this.extraSchemes = new List<ColorSchemeAndMapping>();
    }

    @Override
    protected void parseContent(XmlReader xr)
    {
        String s = xr.getName();

        // skipAttributes is empty, so attributes of the list element are not read.
        skipAttributes(xr);
        if (xr.isEmptyElement())
        {
            return;
        }
        else
        {
            // set after skip(), which already leaves the reader on the next node
            boolean flag = false;
            do
            {
                if ((!flag || xr.isEof()) && !xr.read())
                    break;
                flag = false;

                switch (xr.getNodeType())
                {
                case 15: // end element
                    if (StringHelper.equals(xr.getName(), s))
                    {
                        return;
                    }
                    break;

                case 1: // element
                    // The table has only index 0, so any child name other than extraClrScheme goes
                    // to the default branch and is skipped.
                    switch (clrSchemeName.indexOf(xr.getName()))
                    {
                    case 0:
                        // Duplicates are kept: each extraClrScheme child becomes its own entry.
                        extraSchemes.addItem(new ColorSchemeAndMapping(xr));
                        break;

                    default:
                        xr.skip();
                        flag = true;
                        break;
                    }
                    break;
                }
            } while (true);
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xw, String xmlName)
    {
        // An empty list still produces the outer start and end tags with nothing between them.
        xw.writeStartElement(prefix, xmlName, null);

        List.Enumerator<ColorSchemeAndMapping> enumerator = extraSchemes.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                ColorSchemeAndMapping item = enumerator.next();
                item.writeTo("a", xw, "extraClrScheme");
            }
        }
        finally
        {
            // Disposal sits in finally so the enumerator is released even if an item's writeTo
            // throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        xw.writeEndElement();
    }

    private ColorSchemeAndMapping addScheme()
    {
        ColorSchemeAndMapping item = new ColorSchemeAndMapping();
        // The item is appended before it is returned, so the caller fills an entry that is already
        // in the list.
        extraSchemes.addItem(item);

        return item;
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        this.addDelegate = new ColorSchemeAndMapping.AddClrMapDelegate()
        {
            @Override
            public ColorSchemeAndMapping create()
            {
                return addScheme();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeListElementData.AddExtraClrSchemeInternal()";
            }
        };
        this.appendDelegate = new ColorSchemeAndMapping.SetClrMapDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeListElementData.AppendExtraClrSchemeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorSchemeAndMappingElementData)";
            }
        };
    }

    public final ColorSchemeAndMapping[] getSchemes()
    {
        // An empty list gives a zero-length array rather than null.
        return extraSchemes.toArray(new ColorSchemeAndMapping[0]);
    }

    public abstract static class SchemeFactory extends Delegate
    {
        public abstract ColorSchemeListElement create();
        /**
         * Forwards to create(), so subclasses implement only create.
         */
        public final ColorSchemeListElement createListElement() { return create(); }
    }


    public abstract static class AppendDelegate extends Delegate
    {
    }

    public abstract static class Handler2 extends Delegate {
    }
}
