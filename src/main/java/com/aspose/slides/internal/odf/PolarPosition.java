/*
 * Models an element whose attributes name guides for a radius and an angle, plus their min and max
 * limits, and whose pos child holds an XYValues position. readAttributes stores each of the six
 * attributes as the raw string, with no conversion. parseContent builds a new XYValues from the
 * reader for each pos child and skips any other child. writeTo emits only the non-null attributes,
 * in the order gdRefR, minR, maxR, gdRefAng, minAng, maxAng, followed by the pos child under
 * prefix "a".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Element with radius and angle guide references, their limits and a pos child element.
*/
public class PolarPosition extends XmlElementBase
{
    /**
     * Index 0 is the pos child and is matched only in parseContent. Indexes 1 to 6 are the
     * attributes, so an attribute named pos is ignored by readAttributes.
     */
    private static final NameTable keys = new NameTable("pos", "gdRefR", "minR", "maxR", "gdRefAng", "minAng", "maxAng");

    /**
     * Set to an empty XYValues by onInitialized and replaced by each pos child that is parsed.
     */
    private XYValues posElement;
    /**
     * Attribute values are kept exactly as given; null means the attribute was absent, and writeTo
     * leaves it out.
     */
    private String gdRefR;
    private String maxR;
    private String minR;
    private String gdRefAng;
    private String minAng;
    private String maxAng;

    public PolarPosition()
    {
        this.initialize();
    }

    @Override
    protected void reset() 
    {
    }

    @Override
    protected void onInitialized() 
    {
        posElement = new XYValues();
    }

    @Override
    protected void initDelegates() 
    {
    }

    public final String getGdRefAng()
    {
        return this.gdRefAng;
    }

    public final String getMinAng()
    {
        return this.minAng;
    }

    public final String getMaxAng()
    {
        return this.maxAng;
    }

    public PolarPosition(XmlReader xr)
    {
        this.parseElement(xr);
    }

    private void readAttributes(XmlReader xr) 
    {
        while(xr.byte__4())
        {
            String attrName= xr.public__2();

            if("xmlns".equals(attrName))
            {
                continue;
            }

            boolean needSkip=true;

            // The first pass uses the name as the reader reports it. Cases start at 1 because
            // index 0 belongs to the pos element.
            switch(this.keys.indexOf(xr.throw__2()))
            {
                case 1:
                    this.gdRefR = xr.switch__2();
                    needSkip=false;
                    break;
                case 2:
                    this.minR = xr.switch__2();
                    needSkip=false;
                    break;
                case 3:
                    this.maxR = xr.switch__2();
                    needSkip=false;
                    break;
                case 4:
                    this.gdRefAng = xr.switch__2();
                    needSkip=false;
                    break;
                case 5:
                    this.minAng = xr.switch__2();
                    needSkip=false;
                    break;
                case 6:
                    this.maxAng = xr.switch__2();
                    needSkip=false;
                    break;
            }

            if(needSkip)
            {
                // Fallback lookup through readQualifiedName, reached only when the first switch
                // matched none of the six attributes.
                switch(this.keys.indexOf(this.readQualifiedName(xr)))
                {
                    case 1:
                        this.gdRefR = xr.switch__2();
                        break;
                    case 2:
                        this.minR = xr.switch__2();
                        break;
                    case 3:
                        this.maxR = xr.switch__2();
                        break;
                    case 4:
                        this.gdRefAng = xr.switch__2();
                        break;
                    case 5:
                        this.minAng = xr.switch__2();
                        break;
                    case 6:
                        this.maxAng = xr.switch__2();
                        break;
                }
            }
        }

        // Runs after the last attribute, before parseContent checks for child content.
        xr.new__4();
    }

    @Override
    protected void parseContent(XmlReader xr) 
    {
        // Captured before the attributes are read, so the loop stops at this element's own end tag
        // rather than at the end of the pos child.
        String nodeName = xr.super__2();

        this.readAttributes(xr);
        if(xr.short__2())
        {
            return;
        }

        // false right after a skip, which already moved the reader to the next node
        boolean needRead = true;

        while(true)
        {
            // The loop ends when the advance call fails; after a skip, the advance runs only if
            // the other check is true.
            if((needRead || xr.const__2()) && !xr.case__2())
            {
                break;
            }

            needRead = true;

            // node types: 1 = element, 15 = end element
            int nt = xr.import__2();
            if(nt == 15 && StringHelper.equals(xr.super__2(), nodeName))
            {
                break;
            }

            if(nt != 1)
            {
                continue;
            }

            String localName = xr.super__2();
            switch(this.keys.indexOf(localName))
            {
                case 0:
                    // A second pos child replaces the first, so the last one wins.
                    this.posElement = new XYValues(xr);
                    needRead = true;
                    break;
                default:
                    // Any child other than pos is skipped, including one named like an attribute,
                    // such as minR.
                    xr.aA_();
                    needRead = false;
                    break;
            }
        }
    }

    /**
     * Each setter stores the string as is, with no check that it names a guide or holds a number.
     */
    public final void setMaxR(final String value)
    {
        this.maxR = value;
    }

    public final void setMinR(final String value)
    {
        this.minR = value;
    }

    public final void setMinAng(final String value)
    {
        this.minAng = value;
    }

    public final void setMaxAng(final String value)
    {
        this.maxAng = value;
    }

    public final void setGdRefR(final String value)
    {
        this.gdRefR = value;
    }

    public final void setGdRefAng(final String value)
    {
        this.gdRefAng = value;
    }

    @Override
    public void writeTo(String format, XmlWriter xw, String nodeUri)
    {
        xw.writeStartElement(format, nodeUri, null);
        // The null checks make each attribute optional: a field that was never set, or was set to
        // null, is not written.
        if(this.gdRefR != null)
        {
            xw.writeAttributeString("gdRefR", this.gdRefR);
        }
        if(this.minR != null)
        {
            xw.writeAttributeString("minR", this.minR);
        }
        if(this.maxR != null)
        {
            xw.writeAttributeString("maxR", this.maxR);
        }
        if(this.gdRefAng != null)
        {
            xw.writeAttributeString("gdRefAng", this.gdRefAng);
        }
        if(this.minAng != null)
        {
            xw.writeAttributeString("minAng", this.minAng);
        }
        if(this.maxAng != null)
        {
            xw.writeAttributeString("maxAng", this.maxAng);
        }
        // pos is written unconditionally and after every attribute, because the writer takes
        // attributes only before child content.
        this.posElement.writeTo("a", xw, "pos");
        xw.writeEndElement();
    }

    public final String getGdRefR()
    {
        return this.gdRefR;
    }

    public final String getMinR()
    {
        return this.minR;
    }

    public final String getMaxR()
    {
        return this.maxR;
    }

    public final XYValues getPos()
    {
        return this.posElement;
    }
}
