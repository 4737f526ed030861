/*
 * Pairs a list of IndexedTag paragraphs with a CharBuilder. The no-argument constructor makes its
 * own builder, while the other constructor shares the caller's builder, so several holders can
 * write into one buffer.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.CharBuilder;

class ParagraphHolder {

	private final List<IndexedTag> paragraphs;
	private final CharBuilder context;

	public ParagraphHolder() {
		paragraphs = new List<IndexedTag>();
		context = new CharBuilder();
	}

	public ParagraphHolder(CharBuilder context) {
		paragraphs = new List<IndexedTag>();
		this.context = context;
	}

	public final CharBuilder getContext() {
		return this.context;
	}

	public final List<IndexedTag> getParagraphs() {
		return paragraphs;
	}
}
