/*
 * Walks a string as an enumerator, producing maximal runs of characters that are either all
 * lowercase or all not lowercase. index marks the last consumed character and starts at -1, before
 * the first.
 */
package com.aspose.slides.internal.ms;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.ms.System.CharHelper2;

/**
* Splits a string into runs of lowercase and non-lowercase characters.
*/
public class TextSegmenter implements IGenericEnumerator
{
	private String text;
	private int length;
	private int index;
	private TextRun current;

	private boolean readChar(char[] result) {
		if (this.index + 1 < this.length)
		{
				result[0] = this.text.charAt(this.index + 1);
				return true;
		}
		else 
		{
				result[0] = '\0';
				return false;
		}
	}

	public TextSegmenter(String airplaneText) {
		this.index = -1;
		this.text = airplaneText;
		this.length = airplaneText.length();
	}

	@Override
	public final void dispose() {
		this.text = null;
	}

	@Override
	public final boolean hasNext() {
		// An empty string ends at once, since index -1 equals length - 1. For "abC", the first
		// call builds the run "ab" and the second builds "C"; readChar only peeks, so the break
		// leaves the differing character for the next call.
		if (this.index == this.length - 1) {
			return false;
		}

		this.index++;
		char c = this.text.charAt(this.index);
		boolean flag = CharHelper2.isLowerCase(c);
		this.current = new TextRun(flag);
		this.current.append(c);
		char[] nextChar = new char[1];
		while (this.readChar(nextChar)) {
			c = nextChar[0];
			boolean isLower = CharHelper2.isLowerCase(c);
			if (this.current.isWide() && isLower) {
				this.index++;
				this.current.append(c);
			} else if (!(this.current.isWide() || isLower)) {
				this.index++;
				this.current.append(c);
			} else {
				break;
			}
		}

		return true;
	}

	public final TextRun getCurrent() {
		return this.current;
	}
	
	@Override
	public Object next()
	{
	  return getCurrent();																			
	}
	
	@Override
	public void remove()
	{
	  throw new UnsupportedOperationException();																			
	}

	@Override
	public final void reset() {
		// Setting index back to -1 makes the next hasNext start again from the first character.
		this.index = -1;
		this.current = null;
	}

}
