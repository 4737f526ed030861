package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Element with x, y and z attributes; values are kept in points and stored in the XML as EMUs (12700 per point).
*/
public class PointOffset3D extends XmlElementBase
{
    /**
     * Indexes 0, 1 and 2 map to x, y and z in both switches of readAttributes, so the key order
     * must not change.
     */
    private static final NameTable xyzKeys = new NameTable("x", "y", "z");

    private double offsetX;
    private double offsetZ;
    private double offsetY;

    public PointOffset3D()
    {
        this.initialize();
    }

    @Override
    protected void reset() 
    {
        this.offsetX = Double.NaN;
        this.offsetY = Double.NaN;
        // NaN marks an axis that was neither parsed nor set, and an attribute absent from the
        // input leaves it NaN.
        this.offsetZ = Double.NaN;
    }

    @Override
    protected void onInitialized() 
    {
    }

    @Override
    protected void initDelegates() 
    {
    }

    public final double getOffsetX()
    {
        return this.offsetX;
    }

    public PointOffset3D(XmlReader xr)
    {
        this.parseElement(xr);
    }

    private void readAttributes(XmlReader xr) 
    {
        while(xr.byte__4())
        {
            String attrName= xr.public__2();

            // Namespace declarations hold no coordinate, so they are passed over.
            if("xmlns".equals(attrName))
            {
                continue;
            }

            boolean needSkip=true;

            // A matched value is converted from EMUs to points, so z="-12700" gives -1.0. A
            // repeated attribute overwrites the earlier value.
            switch(this.xyzKeys.indexOf(xr.throw__2()))
            {
                case 0:
                    this.offsetX = XmlConvert.char__2(xr.switch__2()) / 12700.0;
                    needSkip=false;
                    break;
                case 1:
                    this.offsetY = XmlConvert.char__2(xr.switch__2()) / 12700.0;
                    needSkip=false;
                    break;
                case 2:
                    this.offsetZ = XmlConvert.char__2(xr.switch__2()) / 12700.0;
                    needSkip=false;
                    break;
            }

            // This is the fallback lookup by qualified name for attributes the first lookup
            // missed. Names matching neither lookup are ignored.
            if(needSkip)
            {
                switch(this.xyzKeys.indexOf(this.readQualifiedName(xr)))
                {
                    case 0:
                        this.offsetX = XmlConvert.char__2(xr.switch__2()) / 12700.0;
                        break;
                    case 1:
                        this.offsetY = XmlConvert.char__2(xr.switch__2()) / 12700.0;
                        break;
                    case 2:
                        this.offsetZ = XmlConvert.char__2(xr.switch__2()) / 12700.0;
                        break;
                }
            }
        }

        xr.new__4();
    }

    public final void setOffsetX(final double value)
    {
        this.offsetX = value;
    }

    public final void setOffsetZ(final double value)
    {
        this.offsetZ = value;
    }

    public final void setOffsetY(final double value)
    {
        this.offsetY = value;
    }

    @Override
    protected void parseContent(XmlReader xr) 
    {
        // This element's own name, matched against end tags so that the loop stops only at this
        // element's closing tag.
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
            this.xyzKeys.indexOf(localName);
            xr.aA_();
            needRead = false;

        }
    }

    @Override
    public void writeTo(String format, XmlWriter xw, String nodeUri)
    {
        // Unlike PointOffset there is no prefix lookup here, and the namespace argument is always
        // null.
        xw.writeStartElement(format, nodeUri, null);
        // Points are scaled back to EMUs, so 0.5 writes "6350".
        xw.writeAttributeString("x", XmlConvert.do__12(TypeUtil.convert(MathHelper.round(this.offsetX * 12700.0), 14)));
        xw.writeAttributeString("y", XmlConvert.do__12(TypeUtil.convert(MathHelper.round(this.offsetY * 12700.0), 14)));
        xw.writeAttributeString("z", XmlConvert.do__12(TypeUtil.convert(MathHelper.round(this.offsetZ * 12700.0), 14)));
        xw.writeEndElement();
    }

    public final double getOffsetY()
    {
        return this.offsetY;
    }

    public final double getOffsetZ()
    {
        return this.offsetZ;
    }

    /** getOffsetX under the name the root package calls it by. */
    public final double getX() {
        return getOffsetX();
    }

    /** getOffsetY under the name the root package calls it by. */
    public final double getY() {
        return getOffsetY();
    }

    /** getOffsetZ under the name the root package calls it by. */
    public final double getZ() {
        return getOffsetZ();
    }

    /** setOffsetX under the name the root package calls it by. */
    public final void setX(double value) {
        setOffsetX(value);
    }

    /** setOffsetY under the name the root package calls it by. */
    public final void setY(double value) {
        setOffsetY(value);
    }

    /** setOffsetZ under the name the root package calls it by. */
    public final void setZ(double value) {
        setOffsetZ(value);
    }
}
