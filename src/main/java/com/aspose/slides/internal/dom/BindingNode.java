package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.nodes.IBinding;
import com.aspose.slides.internal.nodes.INode;

public class BindingNode extends NamedNode implements IBinding {

	/// <summary>
	/// Creates a binding node with the given text.
	/// </summary>
	/// <param name="text">The text.</param>
	/// <param name="document">The owner document.</param>
    public BindingNode(String text, XmlDocument2 document) {
        super(text, document);
	}

	@Override
	public String getName(){
		// Every binding node reports the document's shared commentName.
		return getDocument().commentName;
	}

	@Override
	public INode createNode(boolean deep) {
		// The deep flag is ignored; the copy holds the same text.
		return getDocument().createBinding(getText());
	}

	@Override
	public byte getNodeKind(){
		return 8;
	}
}
