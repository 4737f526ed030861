package com.aspose.slides.internal.ms;

import com.aspose.slides.internal.encoding.CharBuilder;

/**
* A run of consecutive characters that share the same case flag.
*/
public class TextRun {

	private CharBuilder builder;
	private boolean wide;

	/**
	 * The flag is fixed at construction. TextSegmenter sets it to whether the run's characters are
	 * lowercase.
	 */
	public TextRun(boolean wide) {
		builder = new CharBuilder();
		this.wide = wide;
	}

	public final void append(char c) {
		builder.append(c);
	}

	public final String getText() {
		return builder.toString();
	}

	public final boolean isWide() {
		return wide;
	}

}
