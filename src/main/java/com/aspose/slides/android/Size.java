/*
 * Immutable pair of int width and height that compares by value, hashes from both fields and
 * prints as width x height.
 */
package com.aspose.slides.android;

public class Size {
	private final int width;
	private final int height;

	public Size( int width, int height  ) {
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals( Object o ) {
		if ( o == null )
			return false;

		if ( this == o )
			return true;

		boolean result = false;

		if ( o instanceof Size ) {
			Size s = (Size) o;
			result = this.width == s.width && this.height == s.height;
		}

		return result;
	}

	public int getHeight() {
		return this.height;
	}

	public int getWidth() {
		return this.width;
	}

	@Override
	public int hashCode() {
		// Rotates width by 16 bits before the XOR with height, so swapped sizes usually hash
		// apart: 2x1 gives 131073, while 1x2 gives 65538.
		return this.height ^ ( ( this.width << 16 ) | ( this.width >>> 16 ) );
	}

	@Override
	public String toString() {
		return this.width + "x" + this.height;
	}
}
