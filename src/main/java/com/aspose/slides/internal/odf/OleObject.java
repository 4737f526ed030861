/*
 * Models an OLE object element with its attributes, which are shape id, name, icon flag,
 * relationship id, image size, program id, and its children: one embed or link element and an
 * optional picture. parseContent fills the fields from an XmlReader, reading attributes in
 * parseAttributes and then building OleEmbed, OleLink or Picture from child elements. writeTo
 * emits the element in the presentation namespace and declares the r and a prefixes when the
 * writer lacks them. It then writes each attribute that is set, followed by the embed or link
 * child and the picture. Builder code reaches addEmbedOrLink and addPicture through factory
 * delegates; each refuses to create a second child.
 */
package com.aspose.slides.internal.odf;

public class OleObject extends com.aspose.slides.internal.odf.XmlElementBase
{
    private String relId;
    /**
     * Image width in points. The attribute holds EMUs, 12700 per point, and NaN marks it as unset.
     */
    private double imgWidth;
    /**
     * Image height in points, same units and NaN convention as imgWidth.
     */
    private double imgHeight;
    private String name;
    private String progId;
    private String spid;
    private boolean showAsIcon;
    /**
     * Holds either an OleEmbed under the name "embed" or an OleLink under the name "link". The
     * name selects the cast in writeTo and is also the child's element name.
     */
    private com.aspose.slides.internal.odf.NamedValue embedOrLink;
    private com.aspose.slides.internal.odf.Picture picture;
    /**
     * pictureFactory and embedOrLinkFactory have getters; pictureSetter only supplies a delegate
     * id here.
     */
    private com.aspose.slides.internal.odf.Picture.Factory pictureFactory;
    private com.aspose.slides.internal.odf.Picture.Setter pictureSetter;
    private com.aspose.slides.internal.odf.NamedValue.NamedValueFactory embedOrLinkFactory;

    public final com.aspose.slides.internal.odf.Picture.Factory getPictureFactory()
    {
        return pictureFactory;
    }
    public final com.aspose.slides.internal.odf.NamedValue.NamedValueFactory getEmbedOrLinkFactory()
    {
        return embedOrLinkFactory;
    }

    public OleObject()
    {
        initialize();
    }

    @Override
    protected void onInitialized()
    {
    }
    @Override
    protected void initDelegates()
    {
        // Delegate that lets callers create the embed or link child by element name. It fails if
        // either one is already present.
        embedOrLinkFactory = new NamedValue.NamedValueFactory()
        {
            @Override
            public NamedValue create(String name)
            {
                return OleObject.this.addEmbedOrLink(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectElementData.AddOleObjectInternal(System.String)";
            }
        };
        // Delegate for creating the picture child; addPicture throws when a picture already
        // exists.
        pictureFactory = new Picture.Factory()
        {
            @Override
            public Picture create()
            {
                return OleObject.this.addPicture();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectElementData.AddPicInternal()";
            }
        };
        // Overrides only getDelegateId. It performs no assignment of the picture itself.
        pictureSetter = new Picture.Setter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OleObjectElementData.SetPicInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData)";
            }
        };
    }

    public OleObject(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseElement(reader);
    }

    public final com.aspose.slides.internal.odf.NamedValue getEmbedOrLink()
    {
        return embedOrLink;
    }

    public final String getSpid()
    {
        return spid;
    }

    public final void setSpid(String spid)
    {
        this.spid = spid;
    }

    public final com.aspose.slides.internal.odf.Picture getPicture()
    {
        return picture;
    }

    public final String getName()
    {
        return name;
    }

    public final void setName(String name)
    {
        this.name = name;
    }

    public final boolean getShowAsIcon()
    {
        return showAsIcon;
    }

    public final void setShowAsIcon(boolean showAsIcon)
    {
        this.showAsIcon = showAsIcon;
    }

    public final String getRelId()
    {
        return relId;
    }

    public final void setRelId(String relId)
    {
        this.relId = relId;
    }

    public final double getImgWidth()
    {
        return imgWidth;
    }

    public final void setImgWidth(double imgWidth)
    {
        this.imgWidth = imgWidth;
    }

    public final double getImgHeight()
    {
        return imgHeight;
    }

    public final void setImgHeight(double imgHeight)
    {
        this.imgHeight = imgHeight;
    }

    public final String getProgId()
    {
        return progId;
    }

    public final void setProgId(String progId)
    {
        this.progId = progId;
    }

    @Override
    protected void reset()
    {
        // The empty name, false and NaN are exactly the values writeTo treats as absent. relId,
        // spid and progId are not reset, and only null suppresses them.
        name = "";
        showAsIcon = false;
        imgWidth = Double.NaN;
        imgHeight = Double.NaN;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // Kept so that only this element's own end tag ends the child scan below.
        String elementName = reader.getElementName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        outer:
        while (true)
        {
            // After skipElement this is true. read() then runs only if hasMoreNodes() reports more
            // nodes; otherwise the node left by the skip is tested directly.
            boolean skipped = false;
            // node type 15 is an end element, 1 is an element
            while ((skipped && !reader.hasMoreNodes() || reader.read())
                    && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringExtensions.equals(reader.getElementName(), elementName)))
            {
                if (reader.getNodeType() != 1)
                {
                    // Non-element nodes restart the outer loop, clearing skipped before the next
                    // read.
                    continue outer;
                }
                // Child names use indexes 0 to 2 of the shared table. Attribute names such as spid
                // or name, if they appear as elements, land in default and are skipped.
                switch (com.aspose.slides.internal.odf.OleObject.oleAttributeNames.indexOf(reader.getElementName()))
                {
                    case 0:
                        // A later embed or link in the input replaces an earlier one. Only
                        // addEmbedOrLink refuses a second child.
                        embedOrLink = new NamedValue("embed", new OleEmbed(reader));
                        continue outer;
                    case 1:
                        embedOrLink = new NamedValue("link", new OleLink(reader));
                        continue outer;
                    case 2:
                        // Picture consumes its own subtree; a repeated pic element replaces the
                        // previous picture.
                        picture = new Picture(reader);
                        continue outer;
                    default:
                        // Unknown child elements are skipped entirely, including any nested end
                        // tags.
                        reader.skipElement();
                        skipped = true;
                        continue;
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String parentNamespace)
    {
        // Here parentNamespace is passed as the local name, with the presentation namespace given
        // separately.
        writer.writeStartElement("p", parentNamespace, "http://schemas.openxmlformats.org/presentationml/2006/main");
        // Declares the relationships prefix r only if the writer has no prefix bound to that
        // namespace yet.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
        {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        // Declares the DrawingML prefix a under the same rule.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
        {
            writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }
        String spidValue = spid;
        if (spidValue != null)
        {
            writer.writeAttribute("spid", spidValue);
        }
        // The empty name from reset counts as absent. A null name is not equal to "", so it
        // reaches writeAttribute.
        if (!"".equals(name))
        {
            writer.writeAttribute("name", name);
        }
        boolean showAsIconValue = showAsIcon;
        if (showAsIconValue)
        {
            writer.writeAttribute("showAsIcon", showAsIconValue ? "1" : "0");
        }
        if (relId != null)
        {
            // Repeats the r declaration check right before r:id, the attribute that uses the
            // prefix.
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            {
                writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            }
            writer.writeAttribute("r:id", relId);
        }
        // Converts points back to EMUs and rounds before range handling by TypeUtil.ensureRange.
        // For example, imgWidth 2.0 gives 25400.
        if (!com.aspose.slides.ms.System.DoubleExtensions.isNaN(imgWidth))
        {
            writer.writeAttribute("imgW", (com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(com.aspose.slides.internal.util.TypeUtil.ensureRange(com.aspose.slides.ms.System.MathExtensions.round(imgWidth * 12700d), 14))));
        }
        if (!com.aspose.slides.ms.System.DoubleExtensions.isNaN(imgHeight))
        {
            writer.writeAttribute("imgH", (com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(com.aspose.slides.internal.util.TypeUtil.ensureRange(com.aspose.slides.ms.System.MathExtensions.round(imgHeight * 12700d), 14))));
        }
        String progIdValue = progId;
        if (progIdValue != null)
        {
            writer.writeAttribute("progId", progIdValue);
        }
        if (embedOrLink != null)
        {
            // The stored name picks the concrete type. "embed" maps to index 0 and "link" to index
            // 1; any other name writes no child.
            switch (com.aspose.slides.internal.odf.OleObject.oleAttributeNames.indexOf(embedOrLink.getName()))
            {
                case 0:
                    ((OleEmbed)embedOrLink.getValue()).writeTo("p", writer, embedOrLink.getName());
                    break;
                case 1:
                    ((OleLink)embedOrLink.getValue()).writeTo("p", writer, embedOrLink.getName());
                    break;
            }
        }
        if (picture != null)
        {
            // The picture is written as the element named "pic".
            picture.writeTo("p", writer, "pic");
        }
        writer.writeEndElement();
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributePrefix()))
            {
                continue;
            }
            boolean handled = false;
            // Attributes are matched by local name first. The table lists "r:id" with its prefix,
            // while the local name of r:id is "id", so that attribute can only match in the
            // second, qualified-name pass.
            switch (com.aspose.slides.internal.odf.OleObject.oleAttributeNames.indexOf(reader.getAttributeLocalName()))
            {
                case 4:
                    name = reader.getAttributeValue();
                    handled = true;
                    break;
                case 5:
                    showAsIcon = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    handled = true;
                    break;
                case 6:
                    relId = reader.getAttributeValue();
                    handled = true;
                    break;
                case 7:
                    // EMU text becomes points by dividing by 12700 in double arithmetic. For
                    // example, imgW="1270000" gives 100.0.
                    imgWidth = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLong(reader.getAttributeValue()) / 12700d;
                    handled = true;
                    break;
                case 8:
                    imgHeight = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLong(reader.getAttributeValue()) / 12700d;
                    handled = true;
                    break;
                case 9:
                    progId = reader.getAttributeValue();
                    handled = true;
                    break;
                case 3:
                    spid = reader.getAttributeValue();
                    handled = true;
                    break;
            }
            if (handled)
            {
                continue;
            }
            // Runs only when the local-name lookup found nothing. It tries the name built by
            // readQualifiedName for the current attribute.
            switch (com.aspose.slides.internal.odf.OleObject.oleAttributeNames.indexOf(readQualifiedName(reader)))
            {
                case 3:
                    spid = reader.getAttributeValue();
                    break;
                case 4:
                    name = reader.getAttributeValue();
                    break;
                case 5:
                    showAsIcon = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getAttributeValue());
                    break;
                case 6:
                    relId = reader.getAttributeValue();
                    break;
                case 7:
                    imgWidth = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLong(reader.getAttributeValue()) / 12700d;
                    break;
                case 8:
                    imgHeight = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLong(reader.getAttributeValue()) / 12700d;
                    break;
                case 9:
                    progId = reader.getAttributeValue();
                    break;
            }
        }
        // Moves back from the attributes to the element, so isEmptyElement and read in
        // parseContent see the element.
        reader.moveToElement();
    }

    private com.aspose.slides.internal.odf.NamedValue addEmbedOrLink(String localName)
    {
        // One embed-or-link child per object: once either exists, both names are refused.
        if (embedOrLink != null)
        {
            throw new com.aspose.slides.exceptions.Exception("OleObject already is initialized.");
        }
        // Only "embed" and "link" are accepted. "pic" or any other name throws with the offending
        // name in the message.
        switch (com.aspose.slides.internal.odf.OleObject.oleAttributeNames.indexOf(localName))
        {
            case 0:
                embedOrLink = new NamedValue("embed", new OleEmbed());
                break;
            case 1:
                embedOrLink = new NamedValue("link", new OleLink());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringExtensions.concat("Wrong element: ", localName));
        }
        return embedOrLink;
    }

    private com.aspose.slides.internal.odf.Picture addPicture()
    {
        if (picture != null)
        {
            // Allows at most one picture through the builder path.
            throw new com.aspose.slides.exceptions.Exception("Only one <pic> element can be added.");
        }
        picture = new Picture();
        return picture;
    }

    /**
     * Indexes 0 to 2 are child element names, and 3 to 9 are attribute names. The switch cases
     * throughout the class depend on this order.
     */
    private static final com.aspose.slides.internal.util.NameTable oleAttributeNames = new com.aspose.slides.internal.util.NameTable("embed", "link", "pic", "spid", "name", "showAsIcon", "r:id", "imgW", "imgH", "progId");
    /**
     * Delegate type for a creator that returns a new OleObject.
     */
    public static abstract class Factory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract com.aspose.slides.internal.odf.OleObject create();
    }
    /**
     * Delegate type with no abstract members of its own.
     */
    public static abstract class Setter extends com.aspose.slides.ms.System.Delegate
    {
    }
}
