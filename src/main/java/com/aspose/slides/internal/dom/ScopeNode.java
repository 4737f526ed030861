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
		// Needs a parent. insertBefore links the new node after this one.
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
	Replaces this node by a new node holding the given value, placed where
	this node was.
	*/
	public final IScope appendChild(String value)
	{
		removeAllChildren();
		// Parent is read before removeChild detaches this node.
		TreeNode parent = getParent();
		IScope text = null;

		// An empty value leaves nothing in this node's place.
		if (!StringHelper.isNullOrEmpty(value))
		{
			text = parent.getDocument().createScopeNode(value);
			parent.insertBefore(TypeUtil.tryCast(text, TreeNode.class), this);
		}

		parent.removeChild(this);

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
