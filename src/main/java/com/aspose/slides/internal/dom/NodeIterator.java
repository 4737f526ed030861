/*
 * Wraps an ITreeWalker as an enumerator: hasNext advances the walker and next reads the walker's
 * current node, so hasNext must be called before each next. reset moves the walker back to its
 * root, and dispose releases it and nulls the field, so later calls fail with
 * NullPointerException.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.domcore.INode;
import com.aspose.slides.internal.traversal.ITreeWalker;

// Enumerates nodes by advancing a tree walker.
public class NodeIterator implements IGenericEnumerator
{
    private ITreeWalker walker;

    @Override
    public final void dispose()
    {
        walker.dispose();
        walker = null;
    }

    public final INode nextNode()
    {
        // Reads the walker's current node without advancing, so calling it twice returns the same
        // node.
        return walker.getCurrentNode();
    }

    @Override
    public final boolean hasNext()
    {
        // Each call moves the walker one step, so calling hasNext twice in a row skips a node; a
        // null result ends the enumeration.
        current = walker.advance();
        return current != null;
    }

    @Override
    public Object next()
    {
        return nextNode();
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset()
    {
        // After this, the next hasNext advances from the root again.
        walker.setCurrentNode(walker.getRoot());
    }

    private INode current;

    public NodeIterator(ITreeWalker treeWalker)
    {
        // A null walker is rejected here, because every other method dereferences it.
        if (treeWalker == null)
            throw new ArgumentNullException("treeWalker");
        walker = treeWalker;
    }
}
