/*
 * Builds an XML document whose node factories produce canonical-aware node types, and writes its
 * top-level children in canonical form, either as bytes fed to an ExtraAttribute or as text
 * appended to a CharBuilder. Each factory passes the document's canonical flag into the node it
 * creates, and comments also get the withComments flag, so each node later decides for itself
 * whether to emit anything. Serialization walks the top-level children in order and hands each one
 * to CanonicalNodeWriter. With it goes an addEndLine code that tells comments and whitespace where
 * they sit relative to type-1 nodes.
 */
package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlCDataSection;
import com.aspose.slides.ms.System.Xml.XmlComment;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;
import com.aspose.slides.ms.System.Xml.XmlEntityReference;
import com.aspose.slides.ms.System.Xml.XmlNode;
import com.aspose.slides.ms.System.Xml.XmlProcessingInstruction;
import com.aspose.slides.ms.System.Xml.XmlSignificantWhitespace;
import com.aspose.slides.ms.System.Xml.XmlText;
import com.aspose.slides.ms.System.Xml.XmlWhitespace;

import java.util.Iterator;

public class CanonicalDocument extends XmlDocument implements CanonicalNode
{
    /**
     * Copied into every CommentNode this document creates; a comment writes output only when this
     * flag and its own canonical flag are both true.
     */
    private boolean withComments;
    /**
     * Fixed at construction and passed to every node factory below, so each created node starts
     * with this canonical setting.
     */
    private boolean canonical;
    private boolean canonicalFlag;

    @Override
    public final void writeCanonicalBytes(ExtraAttribute output, int addEndLine, CanonicalVisitor nsVisitor)
    {
        // addLine is 0 until the first top-level node of type 1 has been written, and 2 after it;
        // type-1 nodes themselves always get 1. Example: children comment, type-1 node, comment
        // are written with 0, 1, 2, so the first comment gets a trailing newline and the last one
        // a leading newline.
        int addLine = 0;
        Iterator iterator = getChildNodes().iterator();
        try
        {
            while (iterator.hasNext())
            {
                XmlNode node = (XmlNode) iterator.next();
                if (node.getNodeType() == 1)
                {
                    CanonicalNodeWriter.writeNodeBytes(node, output, 1, nsVisitor);
                    addLine = 2;
                }
                else
                {
                    CanonicalNodeWriter.writeNodeBytes(node, output, addLine, nsVisitor);
                }
            }
        }
        finally
        {
            // Disposes the iterator when its class implements IDisposable, even if a write throws.
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    @Override
    public final void writeCanonicalText(CharBuilder output, int addEndLine, CanonicalVisitor nsVisitor)
    {
        // Same addLine sequence as writeCanonicalBytes, appending characters instead of feeding
        // bytes.
        int addLine = 0;
        Iterator iterator = getChildNodes().iterator();
        try
        {
            while (iterator.hasNext())
            {
                XmlNode node = (XmlNode) iterator.next();
                if (node.getNodeType() == 1)
                {
                    CanonicalNodeWriter.writeNodeText(node, output, 1, nsVisitor);
                    addLine = 2;
                }
                else
                {
                    CanonicalNodeWriter.writeNodeText(node, output, addLine, nsVisitor);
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

    @Override
    public final void setCanonical(boolean value)
    {
        canonicalFlag = value;
    }

    /**
     * isCanonical seeds both canonical and canonicalFlag; withComments is fixed for the document's
     * lifetime.
     */
    public CanonicalDocument(boolean isCanonical, boolean withComments)
    {
        // Whitespace is preserved so that whitespace in the source is kept as WhitespaceNode
        // instances, which write their text when they sit inside a type-1 node.
        setPreserveWhitespace(true);
        this.withComments = withComments;
        canonical = isCanonical;
        canonicalFlag = isCanonical;
    }

    /**
     * Attribute factories return AttributeNode. ElementNode casts every attribute to
     * AttributeNode, so attributes on this document's elements must come from these factories.
     */
    @Override
    public XmlAttribute createAttribute(String prefix, String localName, String namespaceURI)
    {
        return new AttributeNode(prefix, localName, namespaceURI, this, canonical);
    }

    @Override
    public XmlCDataSection createCDataSection(String data)
    {
        return new CDataNode(data, this, canonical);
    }

    /**
     * The only factory that passes withComments, which lets comments be kept or dropped per
     * document.
     */
    @Override
    public XmlComment createComment(String data)
    {
        return new CommentNode(data, this, canonical, withComments);
    }

    /**
     * Default attributes are AttributeNode as well, so the cast in ElementNode also holds for
     * them.
     */
    @Override
    protected XmlAttribute createDefaultAttribute(String prefix, String localName, String namespaceURI)
    {
        return new AttributeNode(prefix, localName, namespaceURI, this, canonical);
    }

    @Override
    public XmlElement createElement(String prefix, String localName, String namespaceURI)
    {
        return new ElementNode(prefix, localName, namespaceURI, this, canonical);
    }

    @Override
    public XmlEntityReference createEntityReference(String name)
    {
        return new EntityReferenceNode(name, this, canonical);
    }

    @Override
    public XmlProcessingInstruction createProcessingInstruction(String target, String data)
    {
        return new ProcessingInstructionNode(target, data, this, canonical);
    }

    @Override
    public XmlText createTextNode(String text)
    {
        return new TextNode(text, this, canonical);
    }

    @Override
    public XmlWhitespace createWhitespace(String text)
    {
        return new WhitespaceNode(text, this, canonical);
    }

    @Override
    public XmlSignificantWhitespace createSignificantWhitespace(String text)
    {
        return new SignificantWhitespaceNode(text, this, canonical);
    }
}
