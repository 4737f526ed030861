/*
 * Gives a label and a local name for a tree node according to its kind. Kind 2 gives "attribute"
 * and kind 1 gives "element"; any other kind yields null from both getName and getLocalName.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.domapi.INodeKindName;

public class NodeKindName implements INodeKindName
{
	private TreeNode node;

	public final String getName()
	{
		if (node.getNodeKind() == 2)
		{
			return "attribute";
		}
		else if (node.getNodeKind() == 1)
		{
			return "element";
		}
		else
		{
			return null;
		}
	}

	public final boolean lookupNamespaceUri(String namespaceUri, String localName, byte kind)
	{
		throw new NotImplementedException();
	}

	NodeKindName(TreeNode node)
	{
		this.node = node;
	}

	public final String getLocalName()
	{
		// Kinds other than 1 and 2 return null even when the node itself has a local name.
		if (node.getNodeKind() != 2 && node.getNodeKind() != 1)
		{
			return null;
		}
		return node.getLocalName();
	}
}
