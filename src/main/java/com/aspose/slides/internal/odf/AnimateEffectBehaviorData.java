/*
 * Holds one animate-effect behavior element: a transition code, filter and prLst strings, a common
 * behavior block and an optional progress value. The element is read from an XmlReader and written
 * back with an XmlWriter. parseContent walks the attributes through parseAttributes and then the
 * children, building CommonBehavior and AnimVariant from the same reader. reset marks transition
 * with -1, and writeTo leaves out that attribute and any null string. The progressProvider
 * delegate creates the single progress value through addProgress.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimateEffectBehaviorData extends XmlElementBase
{
    /**
     * cBhvr and progress (indexes 0 and 1) are child names, and transition, filter and prLst
     * (indexes 2 to 4) are attribute names.
     */
    private static final NameTable attributeNames = new NameTable("cBhvr", "progress", "transition", "filter", "prLst");

    /**
     * -1 after reset means unset, and writeTo then omits the attribute.
     */
    private byte transition;

    /**
     * Kept as raw text; null means writeTo omits the attribute.
     */
    private String prLst;

    /**
     * Kept as raw text; null means writeTo omits the attribute.
     */
    private String filter;

    /**
     * Null until a progress child is read or addProgress is called.
     */
    private AnimVariant progress;

    private AnimVariant.ValueFactory progressSetter;

        public final String getFilter()
        {
            return filter;
        }

    private CommonBehavior commonBehavior;

    private AnimVariant.Factory progressProvider;

        public final CommonBehavior getCommonBehavior()
        {
            return commonBehavior;
        }

        public final AnimVariant getProgress()
        {
            return progress;
        }

        public final byte getTransition()
        {
            return transition;
        }

        public final String getPrLst()
        {
            return prLst;
        }

    /**
     * Starts an empty element through the base class's initialize instead of from XML.
     */
    public AnimateEffectBehaviorData()
    {
        this.initialize();
    }

    @Override
    protected void initDelegates()
    {
        // create() routes to addProgress, so a second request throws; progressSetter below
        // supplies only an id.
        progressProvider = new AnimVariant.Factory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateEffectBehaviorElementData.AddProgressInternal()";
            }

            @Override
            public AnimVariant create()
            {
                return addProgress();
            }
        };

        progressSetter = new AnimVariant.ValueFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateEffectBehaviorElementData.SetProgressInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimVariantElementData)";
            }
        };

    }

    /**
     * Builds the instance from the reader's current element via the base class's parseElement.
     */
    public AnimateEffectBehaviorData(XmlReader reader)
    {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveNextAttribute() == true)
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            boolean flagFullReadAttr = false;
            // The local-name lookup comes first; only indexes 2 to 4 are acted on.
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 2://transition
                    // The text is mapped to a byte code, and formatTransition in writeTo maps it
                    // back.
                    this.transition = TransitionConverter.parseTransition(reader.getValue());



                    flagFullReadAttr = true;
                    break;
                case 3://filter
                    this.filter = reader.getValue();


                    flagFullReadAttr = true;
                    break;
                case 4://prLst
                    this.prLst = reader.getValue();


                    flagFullReadAttr = true;
                    break;
            }
            // Skipping the second lookup keeps a matched attribute from being parsed twice.
            if (flagFullReadAttr)
            {
                continue;
            }

            // Retries with the name built by readQualifiedName when the local name found no entry.
            switch (attributeNames.indexOf(readQualifiedName(reader)))
            {
                case 2://transition
                    this.transition = TransitionConverter.parseTransition(reader.getValue());



                    break;
                case 3://filter
                    this.filter = reader.getValue();


                    break;
                case 4://prLst
                    this.prLst = reader.getValue();


                    break;
            }
        }

        // Moves back to the element so parseContent tests the element, not the last attribute.
        reader.moveToElement();
    }

    @Override
    protected void reset()
    {
        // Only transition has a sentinel; filter, prLst and progress stay null when absent.
        transition = -1;
    }

    public final void setPrLst(String value)
    {
        prLst = value;
    }

    public final void setTransition(byte value)
    {
        transition = value;
    }

    @Override
    protected void onInitialized()
    {
        // Gives writeTo a cBhvr to write when the element is built in code.
        commonBehavior = new CommonBehavior();
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Kept so the loop stops at this element's own end tag.
        String startElement = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement() == true)
        {
            return;
        }

        // Set after skip(), which already leaves the reader on the next node, so the loop tests
        // that node instead of advancing.
        boolean flagFullReadElement = false;
        // after skip() the reader already stands on the next node
        while ((flagFullReadElement == true && reader.isEndOfElement() == false) || reader.hasNextNode())
        {
            flagFullReadElement = false;

            // 15: end element
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), startElement))
            {
                break;
            }

            // 1: element
            if (reader.getNodeType() != 1)
            {
                continue;
            }

            // Names are matched as written, so an attribute name used as an element name falls to
            // the skip branch.
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0://cBhvr
                    this.commonBehavior = new CommonBehavior(reader);
                    break;
                case 1://progress
                    // AnimVariant reads the progress subtree from the shared reader, and a
                    // repeated progress replaces the earlier one.
                    this.progress = new AnimVariant(reader);
                    break;
                default:
                    reader.skip();
                    flagFullReadElement = true;
                    break;
            }
        }
    }

    public final void setFilter(String value)
    {
        filter = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        // Attributes must come before any child, so cBhvr and progress are written last.
        writer.writeStartElement(prefix, localName, null);

        if (this.transition != -1)
        {
            writer.writeAttributeString("transition", TransitionConverter.formatTransition(this.transition));
        }

        if (this.filter != null)
        {
            writer.writeAttributeString("filter", this.filter);
        }

        if (this.prLst != null)
        {
            writer.writeAttributeString("prLst", this.prLst);
        }

        // Children use the p prefix whatever prefix this element has.
        this.commonBehavior.writeTo("p", writer, "cBhvr");

        if (this.progress != null)
        {
            this.progress.writeTo("p", writer, "progress");
        }

        writer.writeEndElement();
    }

    private AnimVariant addProgress()
    {
        // Refuses a second progress value rather than replacing the first.
        if (this.progress != null)
        {
            throw new Exception("Only one <progress> element can be added.");
        }

        this.progress = new AnimVariant();

        return this.progress;
    }
}
