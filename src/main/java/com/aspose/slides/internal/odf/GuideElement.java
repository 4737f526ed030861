/*
 * Holds one guide, an orientation and a position, both carried only as attributes. readAttributes
 * fills the two fields from the orient and pos attributes, and parseContent then skips any child
 * elements. writeTo emits an empty element and writes an attribute only when it differs from the
 * default set in reset, which is vert orientation and position zero. A position is stored as the
 * attribute's integer divided by 12700 and is scaled back on write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GuideElement extends XmlElementBase
{
    /**
     * The default orientation, parsed once from "vert" in the static block; reset uses it, and
     * writeTo leaves out any orient equal to it.
     */
    public static final byte vertOrientation;
    /**
     * The position of the guide.
     */
    private double pos;
    /**
     * The orientation of the guide
     */
    private byte orient;

    public GuideElement()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        orient = vertOrientation;
        pos = 0.0D;
    }

    public GuideElement(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader)
    {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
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
                if(xmlReader.getNodeType() != 1)
                {
                    continue readLoop;
                }
                childNames.indexOf(xmlReader.getLocalName());
                // Every child element is skipped together with its subtree, so the guide keeps no
                // child content.
                xmlReader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);
        // Left out when it equals the default, because a reader that resets to vert gets the same
        // value back.
        if(orient != vertOrientation)
        {
            xmlWriter.writeAttributeString("orient", OrientationValues.toXmlString(orient));
        }
        if(pos != 0.0D)
        {
            // pos is multiplied by 12700 and rounded before conversion; for example 1.5 writes
            // 19050, and reading 19050 gives 1.5 again.
            xmlWriter.writeAttributeString("pos", XmlIntegerConverter.toXmlString(TypeUtil.convertToInteger(MathHelper.round(pos * 12700D), 14)));
        }
        xmlWriter.writeEndElement();
    }

    private void readAttributes(XmlReader reader)
    {
        while(reader.moveToNextAttribute())
        {
            // Namespace declarations also appear as attributes and are ignored.
            if("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            NameTable names = childNames;
            boolean handled;
            // The name from getName is tried first, and only names not found there fall back to
            // the qualified name.
            switch(names.indexOf(reader.getName()))
            {
                case 0:
                    orient = OrientationValues.parse(reader.getValue());
                    handled = true;
                    break;

                case 1:
                    // Example: pos="25400" gives 25400 / 12700 = 2.0.
                    pos = XmlIntegerConverter.parse(reader.getValue()) / 12700D;
                    handled = true;
                    break;

                default:
                    handled = false;
                    break;
            }
            if(!handled)
            {
                // Retry the lookup with the name built by the base class.
                switch(names.indexOf(readQualifiedName(reader)))
                {
                    case 0:
                        orient = OrientationValues.parse(reader.getValue());
                        break;

                    case 1:
                        pos = XmlIntegerConverter.parse(reader.getValue()) / 12700D;
                        break;
                }
            }
        }
        // Returns the reader from the last attribute to the element, which parseContent then tests
        // with isEmptyElement and reads on from.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    static 
    {
        vertOrientation = OrientationValues.parse("vert");
    }

    /**
     * Holds the attribute names; readAttributes relies on orient being index 0 and pos index 1.
     */
    private static final NameTable childNames = new NameTable(new String[] {
            "orient", "pos"
    });

    public static abstract class AppendGuideDelegate extends Delegate {
    }

    public static abstract class AddGuideDelegate extends Delegate {
    }
}
