/*
 * Root SVG element whose accept prepares its attributes before calling visitRoot. It adds an SVG
 * namespace declaration when none exists, drops attributes whose names do not begin with a letter,
 * and forces xmlns to the SVG namespace. After the visit it removes xmlns only if it was added
 * here.
 */
package com.aspose.slides.internal.svgnodes;

import com.aspose.slides.internal.dom.ElementNode;
import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.internal.svgdom.SvgVisitor;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.StringHelper;

public class SvgRootElement extends SvgElement
{
    public SvgRootElement(QualifiedName localName, XmlDocument2 ownerDocument)
    {
        super(localName, ownerDocument);
    }

    @Override
    public void accept(SvgVisitor visitor)
    {
        boolean removeXmlns = false;

        if (!hasAttribute("xmlns"))
        {
            setAttribute("xmlns", "http://www.w3.org/2000/svg");
            // Remembered so that the temporary declaration is removed once the visitor has
            // finished.
            removeXmlns = true;
        }

        // Drop attributes whose name does not start with a letter
        int i = 0;

        while (i < getAttributes().getCount())
        {
            ElementNode child = (ElementNode)getAttributes().itemAt(i);

            char firstChar = child.getName().charAt(0);

            if (!CharHelper2.isLetter(firstChar))
            {
                getAttributes().remove(child);
                // Step back so the increment below revisits this index, which now holds the
                // attribute that followed the removed one.
                i--;
            }

            i++;
        }

        // The lookup finds an attribute, because xmlns either existed or was just set, and its
        // leading x is a letter, so the loop kept it.
        XmlAttribute xmlnsAttr = getAttributes().getNamedItem("xmlns");

        // 5: ordinal, case-insensitive comparison
        if (StringHelper.isNullOrEmpty(xmlnsAttr.getValue())
            || !StringHelper.equals("http://www.w3.org/2000/svg", xmlnsAttr.getValue(), (short)5))
        {
            xmlnsAttr.setValue("http://www.w3.org/2000/svg");
        }

        visitor.visitRoot(this);

        if (removeXmlns)
        {
            removeAttribute("xmlns");
        }
    }
}
