/*
 * Holds shared constants for HTML handling: element-name groups, a UTF-8 encoding, an en-US
 * culture and interned tag names. All of them are static and are created once when the enclosing
 * classes load.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.calendar.CultureInfo;

public class HtmlTags
{
	public static class ElementSets
	{
		public static class ElementGroups
		{
			public final static String[] specialElements = new String[] { "button", "fieldset", "input", "keygen", "label", "object", "output", "select", "textarea", "img" };
			/**
			 * Every entry here also appears in specialElements.
			 */
			public final static String[] formControls = new String[] { "input", "keygen", "output", "select", "textarea" };
		}
	}

	/**
	 * Holds the UTF-8 encoding object, not a culture.
	 */
	public static final Encoding defaultCulture = Encoding.getUtf8();

	public static final CultureInfo usEnglish = new CultureInfo("en-US");

	public static class TagNames
	{

		/**
		 * Each tag name is interned once, when TagNames loads, and every reader of these fields
		 * shares the resulting instances.
		 */
		public static final InternedName htmlTag = InternedName.intern("html");
		public static final InternedName scriptTag = InternedName.intern("script");
		public static final InternedName optionTag = InternedName.intern("option");
		public static final InternedName optgroupTag = InternedName.intern("optgroup");
		public static final InternedName bodyTag = InternedName.intern("body");
		public static final InternedName framesetTag = InternedName.intern("frameset");
		public static final InternedName noframesTag = InternedName.intern("noframes");
		public static final InternedName fontTag = InternedName.intern("font");
		public static final InternedName templateTag = InternedName.intern("template");
		public static final InternedName tableTag = InternedName.intern("table");
		public static final InternedName formTag = InternedName.intern("form");
	}
}
