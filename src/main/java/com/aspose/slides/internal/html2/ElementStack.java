package com.aspose.slides.internal.html2;

import com.aspose.slides.Collections.Generic.List;

/**
 * Mirrors open element names and counts nested float elements. Every endElement must follow a
 * matching startElement, since it removes the last name.
 */
public class ElementStack implements WriterListener {

	private XslFoWriter writer;
	private int floatDepth;
	private List<String> elementStack = new List<String>();

	public final int getFloatDepth() {
		return floatDepth;
	}

	@Override
	public final void startElement(String elementName) {
		if ("float".equals(elementName)) {
			floatDepth++;
		}

		elementStack.addItem(elementName);
	}

	public ElementStack(XslFoWriter input) {
		this.writer = input;
	}

	private boolean pendingSpace;

	@Override
	public final void endElement() {
		String elName = elementStack.get_Item(elementStack.size() - 1);
		elementStack.removeAt(elementStack.size() - 1);

		if ("float".equals(elName)) {
			// After a float nested at depth 3 or more closes, one "&nbsp;" is written when the
			// outermost float closes, unless the third name from the top is "inline".
			if (floatDepth >= 3) {
				pendingSpace = true;
			}

			floatDepth--;

			if (pendingSpace && floatDepth == 0) {

				if (elementStack.size() > 2
						&& "inline".equals(elementStack.get_Item(elementStack
								.size() - 3))) {
				} else {
					writer.writeEscapedText("&nbsp;");
				}
				pendingSpace = false;
			}
		}
	}
}
