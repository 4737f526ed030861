/*
 * Describes a property by its name, value node and list of property names.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.Collections.Generic.List;

public interface PropertyInfo {
	String getName();

	Node2 getValueNode();

	List<String> getPropertyNames();
}
