/*
 * SVG node named rawText that holds a text string and a trimmed flag; every constructor chains to
 * the no-argument one, so the node name is always set.
 */
package com.aspose.slides.internal.svgtext;

import com.aspose.slides.internal.svgdom.AnyElement;
import com.aspose.slides.internal.svgdom.SvgNode;
import com.aspose.slides.ms.System.StringHelper;

public class RawText extends SvgNode {
	public String text = StringHelper.EMPTY;
	public boolean trimmed = false;

	public RawText() {
		super("rawText");
	}

	public RawText(String text) {
		this();
		this.text = text;
	}

	public RawText(String text, boolean trimmed) {
		this();
		this.text = text;
		this.trimmed = trimmed;
	}

	@Override
	public AnyElement copy() {
		RawText rawText = (RawText)super.copy();
		rawText.text = text;
		return rawText;
	}
}
