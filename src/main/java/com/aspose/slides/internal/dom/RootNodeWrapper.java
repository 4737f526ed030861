/*
 * Represents a fragment-style root node attached to a document. Its name is the document's
 * fragmentName, its kind is 11, and it tracks only the last child reported to it. createNode
 * returns a fresh, empty wrapper from the document.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.domapi.INode;
import com.aspose.slides.internal.domapi.IRootNode;

public class RootNodeWrapper extends TreeNode implements IRootNode
{
	private TreeNode parentNode;

	public RootNodeWrapper(XmlDocument2 document)
	{
		// A null document is rejected here, because getName and createNode both depend on
		// getDocument().
		if (document == null)
		{
			throw new ArgumentException();
		}
		super.setParent(document);
	}

	@Override
	public byte getNodeKind()
	{
		return 11;
	}

	@Override
	public String getName()
	{
		return getDocument().fragmentName;
	}

	@Override
	public void onChildChanged(TreeNode child)
	{
		// Only the most recently reported child is kept. getLastChild returns null until the first
		// report.
		this.parentNode = child;
	}

	@Override
	public TreeNode getLastChild()
	{
		return this.parentNode;
	}

	@Override
	public INode createNode(boolean deep)
	{
		return getDocument().createClassNode();
	}
}
