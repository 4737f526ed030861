/*
 * Builds an XML element tree in memory and serialises it through toString. Tag names, text and
 * attribute values are checked in their raw form, stored unescaped, and escaped again when
 * written. The child and attribute lists are created lazily on the first add, so either can stay
 * null. writeTo recurses through the children into one shared builder, ending each element with
 * SpecialFolder.separator and self-closing elements that have no text and no children.
 */
package com.aspose.slides.internal.xml;
import com.aspose.slides.ms.System.Xml.XmlAttribute;

import com.aspose.slides.Collections.ArrayList;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.SpecialFolder;
import com.aspose.slides.ms.System.StringHelper;

public final class XmlElement
{
    /**
     * Name and value pair that is fixed once built; addAttribute creates it and writeTo reads it.
     */
    static class XmlAttribute
    {
        private String name;
        private String value;

        public String getName()
        {
            return name;
        }

        public String getValue()
        {
            return value;
        }

        public XmlAttribute(String name, String value)
        {
            // The validators return false for null, so a null name or value raises
            // ArgumentException here rather than a null-argument exception.
            if (!isValidAttributeName(name))
            {
                throw new ArgumentException("Invalid XML attribute name: " + name);
            }

            if (!isValidAttributeValue(value))
            {
                throw new ArgumentException("Invalid XML attribute value: " + value);
            }

            this.name = name;
            // Stored unescaped: "a &amp; b" is kept as "a & b" and written back as "a &amp; b".
            this.value = unescape(value);
        }
    }

    /**
     * Tag and attribute names reject spaces and angle brackets, while text rejects only angle
     * brackets, so text may contain spaces.
     */
    private static final char[] tagNameForbidden = { ' ', '<', '>' };
    private static final char[] textForbidden = { '<', '>' };
    private static final char[] attrNameForbidden = { ' ', '<', '>' };
    /**
     * A raw '"' is rejected but "&quot;" is accepted, since values are checked before unescaping.
     */
    private static final char[] attrValueForbidden = { '"', '<', '>' };

    /**
     * Used as a quick pre-check so escape can return the input untouched when none of these
     * characters appear.
     */
    private static final char[] escapeChars = { '<', '>', '"', '\'', '&' };

    private String tagName;

    public String getTagName()
    {
        return tagName;
    }

    /**
     * Stored unescaped; both null and "" are written as no text.
     */
    private String text;

    /**
     * Stays null until the first addChild, so getChildren may return null.
     */
    private ArrayList children;

    public ArrayList getChildren()
    {
        return children;
    }

    /**
     * Keeps insertion order; addAttribute keeps names unique.
     */
    private ArrayList attributes;

    public XmlElement(String tag)
    {
        this(tag, null);
    }

    public XmlElement(String tag, String text)
    {
        if (tag == null)
        {
            // Null is reported as ArgumentNullException before the validity check, which would
            // also reject it.
            throw new ArgumentNullException("tag");
        }

        if (!isValidTagName(tag))
        {
            throw new ArgumentException("Invalid XML string: " + tag);
        }

        this.tagName = tag;
        setText(text);
    }

    /**
     * Returns null for null input. Otherwise each of the five special characters is replaced: a<b
     * & "c" becomes a&lt;b &amp; &quot;c&quot;.
     */
    public static String escape(String data)
    {
        if (data == null)
        {
            return null;
        }

        if (StringHelper.indexOfAny(data, escapeChars) == -1)
        {
            return data;
        }

        CharBuilder fresh = new CharBuilder();
        int len = data.length();
        for (int i = 0; i < len; i++)
        {
            char ch = data.charAt(i);
            switch (ch)
            {
                case '<':
                    fresh.appendString("&lt;");
                    continue;
                case '>':
                    fresh.appendString("&gt;");
                    continue;
                case '"':
                    fresh.appendString("&quot;");
                    continue;
                case '\'':
                    fresh.appendString("&apos;");
                    continue;
                case '&':
                    fresh.appendString("&amp;");
                    continue;
                default:
                    fresh.append(ch);
                    break;
            }
        }

        return fresh.toString();
    }

    public void addChild(XmlElement child)
    {
        if (child == null)
        {
            throw new ArgumentNullException("child");
        }

        if (children == null)
        {
            children = new ArrayList();
        }
        // Children are written in the order they are added.
        children.addItem(child);
    }

    public void setText(String text)
    {
        if (text != null)
        {
            if (!isValidText(text))
            {
                throw new ArgumentException("Invalid XML string: " + text);
            }
        }
        // Validation runs on the raw text before unescaping, so "&lt;" passes and is stored as
        // "<". Null text stays null.
        this.text = unescape(text);
    }

    public void addAttribute(String attrName, String attrValue)
    {
        if (attrName == null)
        {

            throw new ArgumentNullException("name");
        }

        if (attrValue == null)
        {

            throw new ArgumentNullException("value");
        }

        // The duplicate check comes before the list is created and before the new attribute
        // validates its name and value.
        if (findAttribute(attrName) != null)
        {

            throw new ArgumentException(StringHelper.concat("Duplicate attribute : ", attrName));
        }

        if (attributes == null)
        {
            attributes = new ArrayList();
        }

        attributes.addItem(new XmlAttribute(attrName, attrValue));
    }

    /**
     * The builder is a one-element array so that every recursive call appends to the same buffer.
     */
    private void writeTo(CharBuilder[] builder, int level)
    {
        builder[0].appendString("<");
        builder[0].appendString(this.tagName);

        if (this.attributes != null)
        {
            // One space follows the tag name, and the separator is placed between attribute pairs
            // but not after the last one.
            builder[0].appendString(" ");
            CharBuilder temp;
            String value;
            for (int i = 0; i < this.attributes.size(); i++)
            {
                XmlAttribute attribute = (XmlAttribute) this.attributes.get_Item(i);
                temp = builder[0].appendString(attribute.getName());
                temp.appendString("=\"");
                value = escape(attribute.getValue());
                builder[0].appendString(value).appendString("\"");

                if (i != this.attributes.size() - 1)
                {
                    builder[0].appendString(SpecialFolder.separator);
                }
            }
        }

        // An element with attributes only is written as <tag x="1"/> followed by the separator.
        if ((this.text == null || StringHelper.equals(this.text, StringHelper.EMPTY))
            && (this.children == null || this.children.size() == 0))
        {
            builder[0].appendString("/>").appendString(SpecialFolder.separator);
        }
        else
        {
            // Text is written before any children, so mixed content always puts the text first.
            builder[0].appendString(">").appendString(escape(this.text));

            if (this.children != null)
            {
                // The separator is written whenever a child list exists, even an empty one, if
                // text is present.
                builder[0].appendString(SpecialFolder.separator);
                for (Object child : this.children)
                {
                    ((XmlElement) child).writeTo(builder, level + 1);
                }
            }

            builder[0].appendString("</").appendString(this.tagName).appendString(">")
                .appendString(SpecialFolder.separator);
        }
    }

    private static String unescape(String data)
    {
        if (data == null)
        {
            return null;
        }

        // &lt; and &gt; are replaced before &amp;, so "&amp;lt;" yields "&lt;" rather than "<".
        CharBuilder xml = new CharBuilder(data);
        xml.replace("&lt;", "<");
        xml.replace("&gt;", ">");
        xml.replace("&amp;", "&");
        // &quot; and &apos; are replaced after &amp;, so "&amp;quot;" becomes "&quot;" and then a
        // double quote.
        xml.replace("&quot;", "\"");
        xml.replace("&apos;", "'");
        return xml.toString();
    }

    /**
     * All four validators return false for null.
     */
    public static boolean isValidAttributeName(String name)
    {
        return name != null && StringHelper.indexOfAny(name, attrNameForbidden) == -1;
    }

    public static boolean isValidAttributeValue(String value)
    {
        return value != null
               && StringHelper.indexOfAny(value, attrValueForbidden) == -1;
    }

    public static boolean isValidTagName(String tagName)
    {
        return tagName != null
               && StringHelper.indexOfAny(tagName, tagNameForbidden) == -1;
    }

    public static boolean isValidText(String text)
    {
        return text != null && StringHelper.indexOfAny(text, textForbidden) == -1;
    }

    /**
     * Searches direct children only and returns the first one whose tag matches. It returns null
     * when there are no children or no match.
     */
    public XmlElement getChild(String tag)
    {
        if (tag == null)
        {
            throw new ArgumentNullException("tag");
        }
        if (this.children == null)
        {
            return null;
        }
        XmlElement child;
        for (int i = 0; i < this.children.size(); i++)
        {
            child = (XmlElement) this.children.get_Item(i);
            if (StringHelper.equals(child.tagName, tag))
            {
                return child;
            }
        }

        return null;
    }

    /**
     * Linear search by name that returns null when no attribute matches; addAttribute uses it to
     * reject duplicates.
     */
    XmlAttribute findAttribute(String name)
    {
        if (this.attributes != null)
        {
            for (XmlAttribute attribute : (Iterable<XmlAttribute>) this.attributes)
            {
                if (StringHelper.equals(attribute.getName(), name))
                {
                    return attribute;
                }
            }
        }

        return null;
    }

    @Override
    public String toString()
    {
        // Wraps a fresh builder in a one-element array for writeTo, starting at level 0.
        CharBuilder[] builder = new CharBuilder[] { new CharBuilder() };
        writeTo(builder, 0);
        return builder[0].toString();
    }
}
