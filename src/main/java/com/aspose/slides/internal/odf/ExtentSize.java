/*
 * Holds a width and height in points for an element whose cx and cy attributes carry EMUs.
 * readAttributes divides each attribute value by 12700 as it is read, and writeTo multiplies by
 * 12700 and rounds on the way out, so 914400 EMUs reads as 72 points and is written back as
 * 914400. Child elements are never stored: parseContent reads the attributes, then skips every
 * child until the element's own end tag. setExtentX, setX and setWidth all write the same field,
 * and so do their Y forms.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Element with cx and cy attributes; values are kept in points and stored in the XML as EMUs (12700 per point).
*/
public class ExtentSize extends XmlElementBase
{
    public abstract static class SizeReader extends MulticastDelegate
    {
    }


    public abstract static class SizeFactory extends MulticastDelegate
    {
        public abstract ExtentSize create();
    }


    /**
     * Index 0 maps to extentX and index 1 to extentY, in both switches of readAttributes.
     */
    private static final NameTable extentKeys = new NameTable("cx", "cy");

    private double extentX;
    private double extentY;

    public ExtentSize()
    {
        this.initialize();
    }

    @Override
    protected void reset() 
    {
        // After reset(), both getters return NaN until a cx or cy attribute is read or a setter is
        // called.
        this.extentX = Double.NaN;
        this.extentY = Double.NaN;
    }

    @Override
    protected void onInitialized() 
    {
    }

    @Override
    protected void initDelegates() 
    {
    }

    public final double getExtentX()
    {
        return this.extentX;
    }

    public ExtentSize(XmlReader xr)
    {
        this.parseElement(xr);
    }

    private void readAttributes(XmlReader xr) 
    {
        while(xr.byte__4())
        {
            String attrName= xr.public__2();

            // A bare xmlns declaration is passed over and never matched as cx or cy; the loop
            // condition then moves to the next attribute.
            if("xmlns".equals(attrName))
            {
                continue;
            }

            boolean needSkip=true;

            // The first match uses the attribute name as the reader gives it. Only when that finds
            // neither cx nor cy is the name from readQualifiedName tried, so each attribute sets a
            // field at most once.
            switch(this.extentKeys.indexOf(xr.throw__2()))
            {
                case 0:
                    // Converts EMUs to points: for example, cx="127000" gives 10.0.
                    this.extentX = XmlConvert.char__2(xr.switch__2()) / 12700.0;
                    needSkip=false;
                    break;
                case 1:
                    this.extentY = XmlConvert.char__2(xr.switch__2()) / 12700.0;
                    needSkip=false;
                    break;
            }

            if(needSkip)
            {
                switch(this.extentKeys.indexOf(this.readQualifiedName(xr)))
                {
                    case 0:
                        this.extentX = XmlConvert.char__2(xr.switch__2()) / 12700.0;
                        break;
                    case 1:
                        this.extentY = XmlConvert.char__2(xr.switch__2()) / 12700.0;
                        break;
                }
            }
        }

        // Runs once after the last attribute, before parseContent moves on to its content checks.
        xr.new__4();
    }

    public final void setExtentX(final double value)
    {
        this.extentX = value;
    }

    public final void setExtentY(final double value)
    {
        this.extentY = value;
    }

    @Override
    protected void parseContent(XmlReader xr) 
    {
        // Captured before the attributes are read, so the loop stops at this element's own end tag
        // rather than at a nested one.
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
            // The loop ends when the advance call fails; right after a skip, the advance happens
            // only if the other check holds.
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
            this.extentKeys.indexOf(localName);
            // Every child element is skipped, including one named cx or cy, so only attributes set
            // the extents.
            xr.aA_();
            needRead = false;

        }
    }

    @Override
    public void writeTo(String format, XmlWriter xw, String nodeUri)
    {
        // Passes no namespace when the drawingml namespace is already bound to prefix "a" in
        // scope, and passes its URI otherwise, so the declaration is not repeated.
        xw.writeStartElement(format, nodeUri, "a".equals(xw.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
        // Converts points back to EMUs with rounding: for example, 10.5 points gives 133350.
        xw.writeAttributeString("cx", XmlConvert.do__12(TypeUtil.convert(MathHelper.round(this.extentX * 12700.0), 14)));
        xw.writeAttributeString("cy", XmlConvert.do__12(TypeUtil.convert(MathHelper.round(this.extentY * 12700.0), 14)));
        xw.writeEndElement();
    }

    public final double getExtentY()
    {
        return this.extentY;
    }

    /** setExtentX under the name the root package calls it by. */
    public final void setX(double value) {
        setExtentX(value);
    }

    /** setExtentY under the name the root package calls it by. */
    public final void setY(double value) {
        setExtentY(value);
    }

    /** Alias of setExtentX(double) (cx). */ public final void setWidth(double value) { setExtentX(value); }

    /** Alias of setExtentY(double) (cy). */ public final void setHeight(double value) { setExtentY(value); }
}
