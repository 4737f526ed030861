/*
 * Stores element nodes for one owning DomDocument in the NodeHandler base and looks them up by
 * plain or namespaced name. Nodes stored through adopt, adoptNode or appendNode first pass through
 * applyNamespace, so a declaration with the "xmlns" prefix registers its namespace with the
 * owner's name cache at the moment it is stored. Lookups, creation and removal go straight to the
 * base storage.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.domapi.INodeCount;
import com.aspose.slides.internal.domapi.INodeSG;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class NamespaceCollection extends NodeHandler<ElementNode> implements INodeCount
{

	/**
	 * Stores by plain name via putItem, and after registering any namespace the node declares;
	 * adoptNode routes here too.
	 */
	public final ElementNode adopt(ElementNode node)
	{
		applyNamespace(node);
		return TypeUtil.asType(putItem(node), ElementNode.class);
	}

	public final INodeSG createAttributeNs(String ns, String name)
	{
		return TypeUtil.asType(createByNameNs(ns, name), ElementNode.class);
	}

	/**
	 * Same namespace step as adopt, but stores under the node's namespace and name via putItemNs.
	 */
	public final INodeSG appendNode(INodeSG node)
	{
		applyNamespace(TypeUtil.asType(node, ElementNode.class));
		return (INodeSG)putItemNs(TypeUtil.asType(node, ElementNode.class));
	}

	/**
	 * Matches by reference, not by name, so an equal but distinct node is not found; only the
	 * first match is removed, and null means nothing was removed.
	 */
	public final INodeSG removeItem(INodeSG node)
	{
		for (int i = 0; i < this.getLength(); i++)
		{
			if (this.item(i) == node)
			{
				this.removeAt(i);
				return node;
			}
		}
		return null;
	}

	@Override
	public final INodeSG adoptNode(INodeSG node)
	{
		return adopt(TypeUtil.asType(node, ElementNode.class));
	}

	public final INodeSG createElement(String name)
	{
		return TypeUtil.asType(createByName(name), ElementNode.class);
	}

	@Override
	public final INodeSG getItemByName(String name)
	{
		return TypeUtil.asType(getByName(name), ElementNode.class);
	}

	public final INodeSG getItemNs(String ns, String name)
	{
		return TypeUtil.asType(getByNameNs(ns, name), ElementNode.class);
	}

	// nodes with the "xmlns" prefix register a namespace on the owner
	private void applyNamespace(ElementNode node)
	{
		// Example: a node with prefix "xmlns", local name "svg" and some URI as its value adds the
		// pair ("svg", that URI) to the owner's name cache; any other prefix changes nothing.
		if (StringHelper.areEqual(node.getPrefix(), "xmlns"))
			node.getOwner().getNameCache().addNamespace(node.getLocalName(), node.getValue());
	}

	@Override
	public final boolean containsName(String name)
	{
		return getByName(name) != null;
	}

	/**
	 * Package-private, so instances come from code in this package; the owner is handed to the
	 * base, which the namespace step later reaches through node.getOwner().
	 */
	NamespaceCollection(DomDocument owner)
	{
		super(owner, (short)5);
	}
}
