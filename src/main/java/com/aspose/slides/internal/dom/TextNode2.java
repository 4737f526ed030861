package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.nodes.IText;
import com.aspose.slides.internal.nodes.INode;

/**
Represents a text node.
*/
public class TextNode2 extends TreeNode implements IText {

	/**
	Creates a text node with the given content.

	@param text The initial content of the text node.
	*/
	public TextNode2(String text, XmlDocument2 document) {
        super(document);

		// The text is stored as the document's name table returns it.
		this.text = getDocument().getNameTable().intern(text);
	}

	@Override
	public String getName(){
		return text;
	}

	@Override
	public String getPrefix(){
		return text;
	}

	@Override
	public INode createNode(boolean deep)
	{
		// The deep flag is ignored; the copy holds the same text in the same document.
		return getDocument().createText(this.text);
	}

	@Override
	public byte getNodeKind(){
		return 5;
	}

	private String text;
}
