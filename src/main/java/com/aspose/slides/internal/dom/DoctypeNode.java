/*
 * Represents a document type declaration node holding a name, public id, system id and internal
 * subset, all fixed at construction. XmlDocument2.getDoctype finds this node among the document's
 * children by its kind 10. createNode copies the four strings into a new node through the owning
 * document. toString renders a DOCTYPE line from the name and the non-empty ids.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.domapi.IDoctypeNode;
import com.aspose.slides.internal.domapi.INode;
import com.aspose.slides.internal.domapi.INodeView;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.StringHelper;

public class DoctypeNode extends TreeNode implements IDoctypeNode
{
	private NodeHandler<TreeNode> childrenView;
	private NodeHandler<TreeNode> childrenSnapshot;
	private String name;
	private String publicId;
	private String systemId;
	private String internalSubset;

	@Override
	public byte getNodeKind()
	{
		return 10;
	}

	/**
	 * Built on first request and cached, so repeated calls return the same handler;
	 * getChildrenSnapshot keeps its own separate handler over this same node.
	 */
	public final INodeView getChildrenView()
	{
		if (childrenView == null)
		{
			childrenView = new NodeHandler<TreeNode>(this);
		}
		return childrenView;
	}

	@Override
	public INode createNode(boolean deep)
	{
		// The deep flag is ignored, and the copy is built only from the four stored strings.
		return getDocument().createDoctypeNode(name, publicId, systemId, internalSubset);
	}

	public DoctypeNode(String name, String id, String uri, String subId, XmlDocument2 parent)
	{
		this.name = name;
		this.publicId = id;
		this.systemId = uri;
		this.internalSubset = subId;
	}

	public final String getName2()
	{
		return this.name;
	}

	public final INodeView getChildrenSnapshot()
	{
		if (childrenSnapshot == null)
		{
			childrenSnapshot = new NodeHandler<TreeNode>(this);
		}
		return this.childrenSnapshot;
	}

	public final String getPublicId()
	{
		return this.publicId;
	}

	public final String getSystemId()
	{
		return this.systemId;
	}

	@Override
	public String toString()
	{
		CharBuilder str = new CharBuilder();
		// Example: name "root", empty public id and system id "r.dtd" gives <!DOCTYPE root SYSTEM
		// "r.dtd">. The internal subset never appears in the output, and each id is skipped when
		// it is null or empty.
		str.appendFormatted("<!DOCTYPE {0}", name);
		if (!StringHelper.isNullOrEmpty(publicId))
		{
			str.appendFormatted(" PUBLIC \"{0}\"", publicId);
		}
		if (!StringHelper.isNullOrEmpty(systemId))
		{
			str.appendFormatted(" SYSTEM \"{0}\"", systemId);
		}
		str.appendString(">");
		return str.toString();
	}

	public final String getInternalSubset()
	{
		return this.internalSubset;
	}

	@Override
	public String getName()
	{
		return getName2();
	}
}
