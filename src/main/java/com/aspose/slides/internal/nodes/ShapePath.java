/*
 * A container enabled on construction that adds the width of each simple appended node to
 * totalWidth. Non-simple nodes add nothing.
 */
package com.aspose.slides.internal.nodes;

public class ShapePath extends ContainerNode
{
    public ShapePath(int globalIndex)
    {
        this.setProperty(BooleanOption.ENABLED, Boolean.TRUE);
        this.setIndex(globalIndex);
    }

    @Override
    public void append(CharNode node)
    {
        super.append(node);
        if (node.isSimple())
        {
            this.totalWidth += node.getWidth();
        }
    }

}
