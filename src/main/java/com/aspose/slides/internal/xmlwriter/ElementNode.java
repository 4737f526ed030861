/*
 * Element node that writes its canonical start tag, children and end tag, as UTF-8 bytes or as
 * text, with a CanonicalVisitor deciding which namespace declarations appear. Each write first
 * sorts the element's attributes into three groups: namespace declarations to render now
 * (localnss), ordinary attributes (attrs), and declarations held back (unuseddefns). The visitor
 * fills these groups through handleNamespace, handleXmlAttribute and handleElementNamespaces.
 * Around the child walk it then keeps them as scope state through enterScope, addUnrendered,
 * addRendered and exitScope. The byte and text methods follow the same steps and differ only in
 * how output is produced.
 */
package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.Collections.Hashtable;
import com.aspose.slides.Collections.SortedList;
import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.encoding.Utf8Encoding;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlAttributeCollection;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;
import com.aspose.slides.ms.System.Xml.XmlNode;

import java.util.Iterator;

public class ElementNode extends XmlElement implements CanonicalNode
{
    /**
     * When false, the element writes no tags or attributes but still walks its children and
     * maintains namespace scope.
     */
    private boolean canonical;

    @Override
    public final void writeCanonicalBytes(ExtraAttribute output, int addEndLine, CanonicalVisitor nsVisitor)
    {
        // unuseddefns holds declarations the visitor defers. localnss and attrs are sorted by
        // NamespaceComparer and AttributeComparer, which fixes the order in which declarations and
        // attributes are written.
        Hashtable unuseddefns = new Hashtable();
        SortedList localnss = new SortedList(new NamespaceComparer());
        SortedList attrs = new SortedList(new AttributeComparer());
        Encoding encoding = new Utf8Encoding(false);

        XmlAttributeCollection attributes = getAttributes();

        if (attributes != null)
        {
            Iterator iterator = attributes.iterator();
            try
            {
                while (iterator.hasNext())
                {
                    XmlAttribute attr = (XmlAttribute) iterator.next();
                    // Each attribute is cast to AttributeNode before the other tests, so every
                    // attribute on this element must be an AttributeNode; CanonicalDocument's
                    // factories provide that for their own documents.
                    if ((((AttributeNode)attr).isIncluded()) || (XmlUtil.isNamespaceNode(attr)) ||
                        XmlUtil.isXmlNamespaceNode(attr))
                    {
                        // Namespace declarations and xml-namespace attributes reach the visitor
                        // even when the element is not canonical, so scope tracking stays
                        // complete; only ordinary included attributes depend on isCanonical().
                        if (XmlUtil.isNamespaceNode(attr))
                        {
                            nsVisitor.handleNamespace(attr, localnss, unuseddefns);
                        }
                        else if (XmlUtil.isXmlNamespaceNode(attr))
                        {
                            nsVisitor.handleXmlAttribute(attr, localnss, attrs, unuseddefns);
                        }
                        else if (isCanonical())
                        {
                            attrs.addItem(attr, null);
                        }
                    }
                }
            }
            finally
            {
                if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
                {
                    ((IDisposable) iterator).dispose();
                }
            }
        }

        // When the element's own prefix is not bound to its namespace in scope, a declaration is
        // built and offered to the visitor like a real one. Example: prefix "p" with URI "urn:a"
        // gives an attribute named "xmlns:p" with value "urn:a"; an empty prefix gives "xmlns".
        if (!XmlUtil.isNamespaceInScope(this, getPrefix(), getNamespaceURI()))
        {
            String namespaceName =
                getPrefix().length() > 0 ? StringHelper.concat("xmlns", ":", getPrefix()) : "xmlns";

            // The owner document must return an AttributeNode here, because the loops below cast
            // the keys of localnss to AttributeNode.
            XmlAttribute xa = getOwnerDocument().createAttribute(namespaceName);
            xa.setValue(getNamespaceURI());
            nsVisitor.handleNamespace(xa, localnss, unuseddefns);
        }

        if (isCanonical())
        {
            // Called before any output, so the visitor can still move declarations from
            // unuseddefns into localnss for the prefixes this element and its attributes use.
            nsVisitor.handleElementNamespaces(this, attrs, localnss, unuseddefns);

            byte[] openingBytes = encoding.encode(StringHelper.concat("<", getName()));
            output.transformBlock(openingBytes, 0, openingBytes.length, openingBytes, 0);

            // Declarations are written before ordinary attributes, each group in its comparer
            // order; every key must be an AttributeNode, which writes itself.
            Iterator iterator = localnss.getKeyList().iterator();
            try
            {
                while (iterator.hasNext())
                {
                    Object o = iterator.next();
                    AttributeNode n = (AttributeNode)(o instanceof AttributeNode ? o : null);
                    n.writeCanonicalBytes(output, addEndLine, nsVisitor);
                }
            }
            finally
            {
                if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
                {
                    ((IDisposable) iterator).dispose();
                }
            }
            Iterator attrIterator = attrs.getKeyList().iterator();
            try
            {
                while (attrIterator.hasNext())
                {
                    Object o = attrIterator.next();
                    AttributeNode n = (AttributeNode)(o instanceof AttributeNode ? o : null);
                    n.writeCanonicalBytes(output, addEndLine, nsVisitor);
                }
            }
            finally
            {
                if (TypeHelper.isInstanceOf(attrIterator, IDisposable.class))
                {
                    ((IDisposable) attrIterator).dispose();
                }
            }

            byte[] closeTag = encoding.encode(">");
            output.transformBlock(closeTag, 0, closeTag.length, closeTag, 0);
        }

        // The scope is entered after the start tag and before the children, so descendants see
        // this element's rendered and deferred declarations; it is left after the children, so
        // following siblings do not see them.
        nsVisitor.enterScope();
        nsVisitor.addUnrendered(unuseddefns);
        nsVisitor.addRendered(localnss);
        Iterator childIterator = getChildNodes().iterator();
        try
        {
            while (childIterator.hasNext())
            {
                // Children get the same addEndLine value this element received.
                CanonicalNodeWriter.writeNodeBytes((XmlNode) childIterator.next(), output, addEndLine, nsVisitor);
            }
        }
        finally
        {
            if (TypeHelper.isInstanceOf(childIterator, IDisposable.class))
            {
                ((IDisposable) childIterator).dispose();
            }
        }
        nsVisitor.exitScope();

        // The end tag uses getName(), the same qualified name as the start tag.
        if (isCanonical())
        {
            byte[] closingBytes = encoding.encode(StringHelper.concat("</", getName(), ">"));
            output.transformBlock(closingBytes, 0, closingBytes.length, closingBytes, 0);
        }
    }

    /**
     * Text counterpart of writeCanonicalBytes. It uses the same attribute sorting, visitor calls
     * and scope handling, but appends strings to a CharBuilder instead of feeding UTF-8 bytes.
     */
    @Override
    public final void writeCanonicalText(CharBuilder output, int addEndLine, CanonicalVisitor nsVisitor)
    {
        Hashtable unuseddefns = new Hashtable();
        SortedList localnss = new SortedList(new NamespaceComparer());
        SortedList attrs = new SortedList(new AttributeComparer());

        XmlAttributeCollection attributes = getAttributes();

        if (attributes != null)
        {
            Iterator iterator = attributes.iterator();
            try
            {
                while (iterator.hasNext())
                {
                    XmlAttribute attr = (XmlAttribute) iterator.next();
                    if ((((AttributeNode)attr).isIncluded()) || (XmlUtil.isNamespaceNode(attr)) ||
                        XmlUtil.isXmlNamespaceNode(attr))
                    {
                        if (XmlUtil.isNamespaceNode(attr))
                        {
                            nsVisitor.handleNamespace(attr, localnss, unuseddefns);
                        }
                        else if (XmlUtil.isXmlNamespaceNode(attr))
                        {
                            nsVisitor.handleXmlAttribute(attr, localnss, attrs, unuseddefns);
                        }
                        else if (isCanonical())
                        {
                            attrs.addItem(attr, null);
                        }
                    }
                }
            }
            finally
            {
                if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
                {
                    ((IDisposable) iterator).dispose();
                }
            }
        }

        // Builds the same declaration as the byte writer, so both outputs carry the same namespace
        // declarations.
        if (!XmlUtil.isNamespaceInScope(this, getPrefix(), getNamespaceURI()))
        {
            String namespaceName =
                getPrefix().length() > 0 ? StringHelper.concat("xmlns", ":", getPrefix()) : "xmlns";

            XmlAttribute xa = getOwnerDocument().createAttribute(namespaceName);
            xa.setValue(getNamespaceURI());
            nsVisitor.handleNamespace(xa, localnss, unuseddefns);
        }

        if (isCanonical())
        {
            nsVisitor.handleElementNamespaces(this, attrs, localnss, unuseddefns);

            output.appendString(StringHelper.concat("<", getName()));

            Iterator iterator = localnss.getKeyList().iterator();
            try
            {
                while (iterator.hasNext())
                {
                    Object o = iterator.next();
                    AttributeNode n = (AttributeNode)(o instanceof AttributeNode ? o : null);
                    n.writeCanonicalText(output, addEndLine, nsVisitor);
                }
            }
            finally
            {
                if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
                {
                    ((IDisposable) iterator).dispose();
                }
            }
            
            Iterator attrIterator = attrs.getKeyList().iterator();
            try
            {
                while (attrIterator.hasNext())
                {
                    Object o = attrIterator.next();
                    AttributeNode n = (AttributeNode)(o instanceof AttributeNode ? o : null);
                    n.writeCanonicalText(output, addEndLine, nsVisitor);
                }
            }
            finally
            {
                if (TypeHelper.isInstanceOf(attrIterator, IDisposable.class))
                {
                    ((IDisposable) attrIterator).dispose();
                }
            }

            output.appendString(">");
        }

        // These scope calls must stay paired with exitScope below; an unbalanced change would
        // shift the rendered state seen by later siblings.
        nsVisitor.enterScope();
        nsVisitor.addUnrendered(unuseddefns);
        nsVisitor.addRendered(localnss);
        Iterator childIterator = getChildNodes().iterator();
        try
        {
            while (childIterator.hasNext())
            {
                CanonicalNodeWriter.writeNodeText((XmlNode) childIterator.next(), output, addEndLine, nsVisitor);
            }
        }
        finally
        {
            if (TypeHelper.isInstanceOf(childIterator, IDisposable.class))
            {
                ((IDisposable) childIterator).dispose();
            }
        }
        nsVisitor.exitScope();
        if (isCanonical())
        {
            output.appendString(StringHelper.concat("</", getName(), ">"));
        }
    }

    @Override
    public final void setCanonical(boolean value)
    {
        canonical = value;
    }

    public final boolean isCanonical()
    {
        return canonical;
    }

    public ElementNode(String prefix, String localName, String namespaceURI, XmlDocument doc, boolean isCanonical)
    {
        super(prefix, localName, namespaceURI, doc);
        canonical = isCanonical;
    }
}
