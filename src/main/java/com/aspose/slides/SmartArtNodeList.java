/*
 * Keeps SmartArtNode3 wrappers in step with a connection list record. The constructor wraps every
 * existing connection in order. addNode builds a new connection, attaches and numbers it against
 * the current list, and registers it. register appends the connection both to the wrapper list and
 * to the underlying record.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.CxnElementData;
import com.aspose.slides.internal.odf.CxnListData;

class SmartArtNodeList implements IGenericEnumerable<SmartArtNode3>
{
	private final CxnListData source;
	private final List<SmartArtNode3> nodes;

	public SmartArtNodeList(CxnListData source)
	{
		this.source = source;
		nodes = new List<SmartArtNode3>(source.getCxns().length);
		for (CxnElementData node : source.getCxns())
		{
			nodes.addItem(new SmartArtNode3(node));
		}
	}

	@Override
	public IGenericEnumerator<SmartArtNode3> iterator()
	{
		return nodes.iterator();
	}

	SmartArtNode3 addNode(int type, SmartArtShapeWrapper parent, SmartArtShapeWrapper sibling, String modelId)
	{
		SmartArtNode3 node = new SmartArtNode3(type);
		// Both orders are computed before register, so they count only connections already in the
		// list. For example, the first connection from a source gets order 0.
		node.layoutX(parent, this);
		node.layoutY(sibling, this);
		node.setLayoutId(modelId);
		register(node);
		return node;
	}

	/**
	 * register does not check for duplicates, so registering the same node twice adds it twice to
	 * both lists.
	 */
	public void register(SmartArtNode3 node)
	{
		nodes.addItem(node);
		source.getCxnAppender().invoke(SmartArtNode3.getNode(node));
	}
}
