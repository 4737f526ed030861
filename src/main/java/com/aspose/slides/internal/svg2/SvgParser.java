/*
 * Turns SVG markup into an SvgDocument tree and expands CSS style declarations into plain
 * attributes. parse walks the token stream from an XmlTokenReader and keeps a stack of open
 * elements; the top of the stack is the parent of each new element or text node. The bottom of the
 * stack is a synthetic "root" element, which is stored as the document root. For each node, all
 * attributes are collected first, and any style attribute is handed to parseStyle after the
 * others, so its declarations replace same-named attributes. parseStyle can also be called alone
 * to merge a style string into an existing attribute dictionary.
 */
package com.aspose.slides.internal.svg2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.ShapeGroupRecord.Regex;
import com.aspose.slides.internal.fileio.CharSource;
import com.aspose.slides.internal.svgdom.AnyElement;
import com.aspose.slides.internal.svgdom.AttributeSet;
import com.aspose.slides.internal.svgdom.ElementFactory;
import com.aspose.slides.internal.svgdom.SvgDocument;
import com.aspose.slides.internal.svgtext.RawText;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlTokenReader;

import java.util.regex.Matcher;

public class SvgParser
{
    /**
     Pattern for the CSS font shorthand property.
    */
    public static final Regex fontShorthandPattern = new Regex("\\s*(normal|italic|oblique)?\\s*(normal|small\\-caps)?\\s*(normal|bold|100|200|300|400|500|600|700|800|900)?\\s*(\\d+(px|%|pt|em|mm|in|cm)?)?\\s*(/+normal|\\d+(px|%|pt|em|mm|in|cm)?)?\\s*(([^,]*(\\s|,)*)*);?", 74);

    public static SvgDocument parse(String svg)
    {
        SvgDocument doc = new SvgDocument();
        // The prefixed name is swapped for a colon-free token before tokenizing and is restored to
        // "xlink:href" when attributes are read below. The replacement applies to every occurrence
        // in the input, text included.
        String xml = StringHelper.replace(svg, "xlink:href", "xlinkhref");

        try
        {
            // SvgWriter never writes this synthetic root as a tag; it emits only the root's
            // children.
            AnyElement root = doc.root = new AnyElement("root", new AttributeSet(), null);
            // Everything before the first "<svg" is dropped, so a leading XML declaration, DOCTYPE
            // or comment never reaches the reader.
            String data = StringHelper.trim(StringHelper.substring(xml, StringHelper.indexOf(xml, "<svg"), xml.length() - StringHelper.indexOf(xml, "<svg")));
            XmlTokenReader xtr = new XmlTokenReader(new CharSource(data));
            Stack<AnyElement> elements = new Stack<AnyElement>();
            elements.push(root);
            Dictionary<String, String> attrs;

            while (xtr.read())
            {
                // A fresh dictionary for each node keeps one element's attributes from leaking
                // into the next.
                attrs = new Dictionary<>();
                if (xtr.hasAttributes())
                {
                    String styleValue = StringHelper.EMPTY;

                    while (xtr.hasNextAttribute())
                    {
                        if ("xlinkhref".equals(xtr.getAttributeName()))
                        {
                            attrs.addItem("xlink:href", xtr.getValue());
                        }
                        else if ("style".equals(xtr.getAttributeName()))
                        {
                            styleValue = xtr.getAttribute("style");
                        }
                        else
                        {
                            attrs.addItem(xtr.getAttributeName(), xtr.getValue());
                        }
                    }
                    // The style is applied last, so fill="red" style="fill:blue" leaves fill as
                    // blue whatever the attribute order.
                    if (!StringHelper.isNullOrEmpty(styleValue))
                    {
                        parseStyle(attrs, styleValue);
                    }

                    // Walking the attributes moves the reader off the element, so it is moved back
                    // before the node type and name are read.
                    xtr.moveToElement();
                }
                // Node types 3, 4 and 13 become RawText nodes whose parent is the currently open
                // element.
                if (xtr.getNodeType() == 3 || xtr.getNodeType() == 4 || xtr.getNodeType() == 13)
                {
                    RawText rtext = new RawText();
                    rtext.attributes = new AttributeSet(attrs);
                    rtext.parent = elements.peek();
                    rtext.text = xtr.getValue();

                    // The text node is attached only when the reader reports an attribute name
                    // other than "svg" and an element is open; otherwise it is built and then
                    // discarded.
                    if (xtr.getAttributeName() != null && !StringHelper.equals(xtr.getAttributeName(), "svg") && elements.peek() != null)
                    {
                        elements.peek().children.addItem(elements.peek().children.size(), rtext);
                    }
                }
                if (xtr.getNodeType() == 1)
                {
                    AnyElement anyElement = ElementFactory.create(xtr.getName());
                    anyElement.attributes = new AttributeSet(attrs);
                    anyElement.parent = elements.peek();
                    elements.peek().children.addItem(elements.peek().children.size(), anyElement);

                    // Self-closing elements are not pushed, because no end token will come to pop
                    // them and later siblings must not become their children.
                    if (!xtr.isEmptyElement())
                    {
                        elements.push(anyElement);
                    }
                }
                else if (xtr.getNodeType() == 15 && StringHelper.equals(xtr.getName(), elements.peek().name))
                {
                    // Only an end token whose name matches the top of the stack pops it; a
                    // mismatched end token leaves the stack unchanged.
                    elements.pop();
                }
            }
        }
        catch (RuntimeException ex)
        {
            // When ignoreErrors is set, the partly built document is returned instead of the
            // exception being rethrown.
            if (!UnsupportedMetafileRecordException.ignoreErrors)
            {
                throw ex;
            }
        }

        return doc;
    }

    public static void parseStyle(Dictionary<String, String> attributes, String style)
    {
        String styleName = StringHelper.EMPTY;
        String styleValue;
        // Declarations are separated by semicolons, line breaks or tabs. Each one is then split at
        // ":" into a name and a value, and pieces without a colon are ignored.
        String[] styleOptions = StringHelper.split(style, new String[] { ";", "\r", "\n", "\t" }, 1);

        for (String option : styleOptions)
        {
            String[] values = StringHelper.split(option, new String[] { ":" }, 1);

            if (values.length >= 2)
            {
                // The font shorthand is expanded into longhand properties. For "font: italic bold
                // 12px Arial", group 1 is italic, group 3 is bold, group 4 is 12px and group 8 is
                // Arial, which gives four entries.
                if ("font".equals(StringHelper.toLowerCase(values[0])))
                {
                    Matcher match = Regex.getPattern(fontShorthandPattern).matcher(values[1]);
                    if (match.find())
                    {
                        String fontStyle = match.group(1);
                        // Only italic or oblique is stored; "normal" in the shorthand leaves any
                        // existing font-style untouched.
                        if (fontStyle != null && ("italic".equals(fontStyle) || "oblique".equals(fontStyle)))
                        {
                            if (attributes.containsKey("font-style"))
                            {
                                attributes.removeItemByKey("font-style");
                            }
                            attributes.addItem("font-style", fontStyle);
                        }

                        String fontWeight = match.group(3);
                        if (fontWeight != null)
                        {
                            if (attributes.containsKey("font-weight"))
                            {
                                attributes.removeItemByKey("font-weight");
                            }
                            attributes.addItem("font-weight", fontWeight);
                        }

                        String fontSize = match.group(4);
                        if (fontSize != null)
                        {
                            if (attributes.containsKey("font-size"))
                            {
                                attributes.removeItemByKey("font-size");
                            }
                            attributes.addItem("font-size", fontSize);
                        }

                        // Group 8 takes the rest of the value after the size and line height. It
                        // can be an empty string when no family follows.
                        String fontFamily = match.group(8);
                        if (fontFamily != null)
                        {
                            if (attributes.containsKey("font-family"))
                            {
                                attributes.removeItemByKey("font-family");
                            }
                            attributes.addItem("font-family", fontFamily);
                        }
                    }
                }
                else
                {
                    // All other declarations are trimmed and replace any existing attribute with
                    // the same name.
                    styleName = StringHelper.trim(values[0]);
                    styleValue = StringHelper.trim(values[1]);

                    if (attributes.containsKey(styleName))
                    {
                        attributes.removeItemByKey(styleName);
                    }
                    attributes.addItem(styleName, styleValue);
                }
            }
        }
    }
}
