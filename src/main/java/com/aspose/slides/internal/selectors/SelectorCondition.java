/*
 * Minimal contract a combinator needs from each part: element matching, a specificity score and a
 * text description.
 */
package com.aspose.slides.internal.selectors;

public interface SelectorCondition
{
	boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo);

	int getSpecificity();

	String describe();
}
