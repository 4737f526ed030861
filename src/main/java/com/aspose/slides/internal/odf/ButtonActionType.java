package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ButtonActionType {


	private static final NameIndex names =
			new NameIndex(1, new String[] { "submit", "reset", "push", "url" });
	// Parses the XML name of a value; returns its code, or 0 if the name is unknown.
	public static int parse(String name) {
		NameIndex nametable = names;
		// contains is tested first so that a name missing from the table maps to 0.
		return nametable.contains(name) ? nametable.indexOf(name) : 0;
	}

	// Formats a value code as its XML name.
	public static String format(int code) {

		// The code is not range-checked here.
		return names.nameAt(code);
	}

}
