/*
 * Represents a named node whose name parts come from a QualifiedName and whose value is a text
 * string. getValue returns the stored text, and getName returns the qualified name. Attribute
 * callbacks feed back into the node: onAttributeAdded stores the value as text, and
 * onAttributeRemoved renames the node's local part. A whitespace-preservation flag is set by
 * XmlDocument2.createElement from the implementation's sheet factory.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.domapi.IDomDocument;
import com.aspose.slides.internal.domapi.IElementNode;
import com.aspose.slides.internal.domapi.INode;
import com.aspose.slides.internal.domapi.INodeKindName;
import com.aspose.slides.internal.util.TypeUtil;

public final class ElementNode extends TreeNode implements IElementNode
{
	private boolean dirty;
	private String text;
	private boolean preserveWhitespace;
	private QualifiedName owner;

	@Override
	public byte getNodeKind()
	{
		// NodeKindName labels kind 2 as "attribute".
		return 2;
	}

	@Override
	public final boolean isPreserveWhitespace()
	{
		return this.preserveWhitespace;
	}

	@Override
	public final String getQualifiedName()
	{
		return this.owner.getQualifiedName();
	}

	@Override
	public final String getText()
	{
		return this.text;
	}

	@Override
	public INode createNode(boolean deep)
	{
		return getDocument().createElement(getBaseUri(), getPrefix(), getLocalName());
	}

	@Override
	public final void setText(String text)
	{
		// Storing text always clears the dirty flag, and no other member in this class sets that
		// flag.
		this.text = text;
		this.dirty = false;

	}

	public final INodeKindName createNodeKind()
	{
		return new NodeKindName(this);
	}

	public final void setPreserveWhitespace(boolean value)
	{
		this.preserveWhitespace = value;
	}

	@Override
	public void onAttributeRemoved(String key)
	{
		QualifiedName current = owner;
		// The key is interned through the name table of the document that owns the QualifiedName
		// before it becomes the new local name.
		current.setLocalName(current.getOwner().getNameTable().add(key));

	}

	public final boolean isDirty()
	{
		return this.dirty;
	}

	@Override
	public void onAttributeAdded(String value)
	{
		setText(value);
	}

	public final IDomDocument toFinalNode()
	{
		return TypeUtil.cast(getParent(), DomDocument.class);

	}

	public ElementNode(QualifiedName name, XmlDocument2 parent)
	{
		super(parent);
		this.owner = name;
	}

	@Override
	public String getName()
	{
		return getQualifiedName();
	}

	@Override
	public String getValue()
	{
		return getText();
	}

	@Override
	public String getBaseUri()
	{
		// getBaseUri returns the QualifiedName's local part, while getLocalName below returns its
		// URI. createNode passes these values on as they stand.
		return owner.getLocalName();
	}

	@Override
	public String getLocalName()
	{
		return owner.getUri();
	}

	@Override
	public String getPrefix()
	{
		return owner.getPrefix();
	}
}
