/*
 * Extends ElementBase so that a top-level format (one created with no format stack) is also bound
 * to the given NodeOptions and this element's node.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.internal.elements.ElementBase;
import com.aspose.slides.internal.nodes.ExpressionSink;
import com.aspose.slides.internal.volatile_.TableElement;
import com.aspose.slides.internal.options.NodeOptions;

public class BoundsAwareElement extends ElementBase
{
	public BoundsAwareElement(NodeOptions wrapper, TableElement node)
	{
		super(node);

		gridOptions = wrapper;
	}

	@Override
	public ExpressionSink createFormat(ExpressionSink formatStack)
	{
		ExpressionSink result = super.createFormat(formatStack);
		// Binding happens only for a root format; when a format stack is passed in, the parent
		// result from super is returned unchanged.
		if (formatStack == null)
		{
			ArgumentBinder.bind(result, gridOptions, getNode());
		}
		return result;
	}

	private NodeOptions gridOptions;
}
