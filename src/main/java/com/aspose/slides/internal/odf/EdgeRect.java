/*
 * Holds four ShadowRatioElementData values for the left, top, right and bottom edges. They are
 * read from the l, t, r and b child elements and written back in that fixed order. parseContent
 * walks the children of the current element and hands the reader to a ShadowRatioElementData
 * constructor for each known name, skipping any other child. writeTo emits the start element, each
 * edge under prefix "a", then the end element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Element with l, t, r and b child elements.
*/
public class EdgeRect extends XmlElementBase
{
    /**
     * Indexes 0 to 3 from indexOf select the left, top, right and bottom field in parseContent, so
     * this order must match those switch cases.
     */
    private static final NameTable rectKeys = new NameTable("l", "t", "r", "b");

    private ShadowRatioElementData left;
    private ShadowRatioElementData right;
    private ShadowRatioElementData top;
    private ShadowRatioElementData bottom;

    public EdgeRect()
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
        // Gives each edge a fresh empty value; a later parse replaces only the edges that appear
        // as children.
        left = new ShadowRatioElementData();
        top = new ShadowRatioElementData();
        right = new ShadowRatioElementData();
        bottom = new ShadowRatioElementData();
    }

    @Override
    protected void initDelegates() 
    {
    }

    public final ShadowRatioElementData getLeft()
    {
        return this.left;
    }

    public EdgeRect(XmlReader xr)
    {
        this.parseElement(xr);
    }

    private void readAttributes(XmlReader xr) 
    {
    }

    @Override
    protected void parseContent(XmlReader xr) 
    {
        // Kept so the loop below stops at the end element with this same name and not at the end
        // of a nested child.
        String nodeName = xr.super__2();

        this.readAttributes(xr);
        // When this check is true, the child loop never runs and every edge keeps the value it
        // already had.
        if(xr.short__2())
        {
            return;
        }

        // false right after a skip, which already moved the reader to the next node
        boolean needRead = true;

        while(true)
        {
            // The loop ends when the advance call returns false; after a skip (needRead false),
            // the advance call runs only if the other check is true.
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
            // A repeated child, such as two l elements, replaces the earlier value, so the last
            // one wins.
            switch(this.rectKeys.indexOf(localName))
            {
                case 0:
                    this.left = new ShadowRatioElementData(xr);
                    needRead = true;
                    break;
                case 1:
                    this.top = new ShadowRatioElementData(xr);
                    needRead = true;
                    break;
                case 2:
                    this.right = new ShadowRatioElementData(xr);
                    needRead = true;
                    break;
                case 3:
                    this.bottom = new ShadowRatioElementData(xr);
                    needRead = true;
                    break;
                default:
                    // Any name outside l, t, r and b lands here and is skipped rather than stored.
                    xr.aA_();
                    needRead = false;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String format, XmlWriter xw, String nodeUri)
    {
        xw.writeStartElement(format, nodeUri, null);
        // The edge name is passed as the local name and "a" as the prefix, mirroring the reader
        // side, where the name picks the field.
        this.left.writeTo("a", xw, "l");
        this.top.writeTo("a", xw, "t");
        this.right.writeTo("a", xw, "r");
        this.bottom.writeTo("a", xw, "b");
        xw.writeEndElement();
    }

    public final ShadowRatioElementData getBottom()
    {
        return this.bottom;
    }

    public final ShadowRatioElementData getTop()
    {
        return this.top;
    }

    public final ShadowRatioElementData getRight()
    {
        return this.right;
    }
}
