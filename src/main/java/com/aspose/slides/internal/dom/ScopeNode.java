package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.nodes.INode;
import com.aspose.slides.internal.nodes.IScope;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.StringHelper;

public class ScopeNode extends NamedNode implements IScope {

	public ScopeNode(String text, XmlDocument2 document) {
        super(text, document);
	}

	@Override
	public void removeAttributeByName(String name)
	{
		appendChild(name);
	}

	@Override
	public String getName(){
		return getDocument().textName;
	}

	@Override
	public String getValue() {
		return getText();
	}

	@Override
	public String getPrefix(){
		return getName();
	}


	public final IScope splitOff(int offset)
	{
		// The number of characters from offset to the end; a length of 10 with offset 4 gives 6.
		int endOffset = getLength5() - offset;
		String newText = substring(offset, endOffset);
		removeRange(offset, endOffset);
		IScope newNode = getDocument().createScopeNode(newText);
		// Needs a parent. The new node goes before this one.
		getParent().insertBefore(TypeUtil.tryCast(newNode, TreeNode.class),
				this);

		return newNode;
	}

	public final boolean isWhitespace()
	{
		// Empty text counts as whitespace.
		for (int i = 0; i < getText().length(); i++)
		{
			if (!(CharHelper2.isWhiteSpace(getText().charAt(i))))
				return false;
		}

		return true;
	}


	@Override
	public INode createNode(boolean deep)
	{
		return getDocument().createScopeNode(getText());
	}

	public final String getPackageName()
	{
		return getTextContent();
	}

	@Override
	public byte getNodeKind(){
		return 3;
	}

	/**
	Replaces this node by a new node holding the given value, placed before
	the former previous sibling or appended to the parent.
	*/
	public final IScope appendChild(String value)
	{
		removeAllChildren();
		// Parent and previous sibling are read before removeChild detaches this node.
		TreeNode parent = getParent();
		TreeNode ps = getPreviousSibling();
		getParent().removeChild(this);

		// This node is already removed at this point, so an empty value leaves nothing in its
		// place.
		if (StringHelper.isNullOrEmpty(value))
			return null;

		IScope text = parent.getDocument().createScopeNode(value);

		if (ps != null)
			parent.insertBefore(TypeUtil.tryCast(text, TreeNode.class), ps);
		else
			parent.appendNode(text);

		return text;
	}

	@Override
	public String getTextContent() {
		return getValue();
	}

	@Override
	public String toString() {
		return super.toString();
	}

}
