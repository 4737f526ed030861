/*
 * Sends a node to its own canonical writer when it implements CanonicalNode, and otherwise
 * recurses into its children. A node type without canonical support therefore contributes only its
 * descendants' output. The byte and text variants run in parallel: writeNodeBytes and
 * writeChildrenBytes call each other, as do writeNodeText and writeChildrenText. The addEndLine
 * code and the visitor are passed through unchanged at every level.
 */
package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlNode;

import java.util.Iterator;

public class CanonicalNodeWriter
{
    /**
     * A CanonicalNode writes itself and handles its own children. Any other node is replaced in
     * the output by its children, written with the same addEndLine.
     */
    public static void writeNodeBytes(XmlNode childnode, ExtraAttribute output, int addEndLine, CanonicalVisitor nsVisitor)
    {

        if (TypeHelper.is(childnode, CanonicalNode.class))
        {
        	CanonicalNode node = (CanonicalNode)((childnode instanceof CanonicalNode) ? childnode : null);
            node.writeCanonicalBytes(output, addEndLine, nsVisitor);
        }
        else
        {
            writeChildrenBytes(childnode, output, addEndLine, nsVisitor);
        }
    }

    /**
     * Throws ArgumentNullException for a null node; an empty child list writes nothing. The
     * iterator is disposed in finally when it implements IDisposable, so it is released even if a
     * child write throws.
     */
    public static void writeChildrenBytes(XmlNode cnode, ExtraAttribute output, int addEndLine, CanonicalVisitor nsVisitor)
    {
        if (cnode == null)
        {
            throw new ArgumentNullException("node");
        }

        Iterator iterator = cnode.getChildNodes().iterator();
        try
        {
            while (iterator.hasNext())
            {
                CanonicalNodeWriter.writeNodeBytes((XmlNode) iterator.next(), output, addEndLine, nsVisitor);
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

    /**
     * Text counterpart of writeNodeBytes: the same dispatch, appending to a CharBuilder.
     */
    public static void writeNodeText(XmlNode childnode, CharBuilder output, int addEndLine, CanonicalVisitor nsVisitor)
    {
        if (TypeHelper.is(childnode, CanonicalNode.class))
        {
            CanonicalNode node = (CanonicalNode)((childnode instanceof CanonicalNode) ? childnode : null);
            node.writeCanonicalText(output, addEndLine, nsVisitor);
        }
        else
        {
            writeChildrenText(childnode, output, addEndLine, nsVisitor);
        }
    }

    /**
     * Text counterpart of writeChildrenBytes, with the same null check and iterator disposal.
     */
    public static void writeChildrenText(XmlNode cnode, CharBuilder output, int addEndLine, CanonicalVisitor nsVisitor)
    {
        if (cnode == null)
        {
            throw new ArgumentNullException("node");
        }

        Iterator iterator = cnode.getChildNodes().iterator();
        try
        {
            while (iterator.hasNext())
            {
                CanonicalNodeWriter.writeNodeText((XmlNode) iterator.next(), output, addEndLine, nsVisitor);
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
}
