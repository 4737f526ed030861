/*
 * Contract for types that accept a string-to-string alias map and report their alias names.
 */
package com.aspose.slides.internal.util;

import com.aspose.slides.Collections.Generic.Dictionary;

public interface AliasProvider
{
	void setAliases(Dictionary<String, String> aliases);
	String[] getAliasNames();
}
