/*
 * Carries a named style setting with an enabled flag and a suffix; only the name has a setter, and
 * it is package-private.
 */
package com.aspose.slides.internal.counterstyles;

public class StyleSpec {
	private boolean enabled;

	public final boolean isEnabled() {
		return enabled;
	}

	private String suffix;

	public final String getSuffix() {
		return suffix;
	}

	private String name;

	public final String getName() {
		return name;
	}

	final void setName(String value) {
		name = value;
	}
}
