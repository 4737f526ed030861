/*
 * Abstract base for node sources that leaves iteration, count and indexed access to subclasses and
 * adds no state or behavior.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.nodes.INode;
import com.aspose.slides.internal.nodes.INodeSource;

public abstract class NodeSource implements INodeSource {
    @Override
    public abstract IGenericEnumerator<INode> iterator();

    @Override
    public abstract int getCount();

    @Override
    public abstract INode getAt(int index);
}
