/*
 * Reads an algorithm element's typed parameters once, in the constructor, into layout settings
 * that read-only getters then expose. These cover line number and spacing, centering, direction
 * flags, row or column mode and alignment. Each recognised parameter type overwrites one field, so
 * when a type repeats the last value wins; unrecognised types are skipped.
 */
package com.aspose.slides;

class SmartArtLayoutAttributes extends StaticLayout {
	private static final com.aspose.slides.internal.util.NameTable FIXED_PARSER = new com.aspose.slides.internal.util.NameTable("",
			"fixed", "", "", "", "", "");

	private int lineNumber = 0;
	private int lineSpacing = 2;
	private boolean isCentered = false;
	private boolean isSameDirection = true;
	private int rowOrColumnMode = 0;
	private boolean isRowDirection = true;
	private int horizontalAlign = 2;
	private int verticalAlign = 2;

	/**
	 * Maps the index that FIXED_PARSER.indexOf returns for the value: 3 gives 1, 4 gives 2, 5
	 * gives 3, and any other index gives 0.
	 */
	private int parseFixedDirection(String value) {
		int index = FIXED_PARSER.indexOf(value);
		switch (index) {
		case 3: {
			return 1;
		}
		case 4: {
			return 2;
		}
		case 5: {
			return 3;
		}
		default: {
			return 0;
		}
		}
	}

	public final int getLineSpacing() {
		return lineSpacing;
	}

	private void setLineSpacing(int value) {
		lineSpacing = value;
	}

	private void setLineNumber(int value) {
		lineNumber = value;
	}

	/**
	 * Uses the same lookup as parseFixedDirection, but only indexes 0 and 1 map, to 1 and 2;
	 * anything else gives 0.
	 */
	private int parseAlignment(String value) {
		int index = FIXED_PARSER.indexOf(value);
		switch (index) {
		case 0: {
			return 1;
		}
		case 1: {
			return 2;
		}
		default: {
			return 0;
		}
		}
	}

	public final boolean isCentered() {
		return isCentered;
	}

	public SmartArtLayoutAttributes(com.aspose.slides.internal.odf.AlgorithmElementData al) {
		// These two calls override the field initialisers, so a parameter list without types 6, 7,
		// 21 or 54 leaves lineNumber at 2 and lineSpacing at 2.
		setLineNumber(2);
		setLineSpacing(2);
		for (com.aspose.slides.internal.odf.TypeValueElementData lmprm : al.getParams()) {
			if ((lmprm.getType() == 6)) {
				// Types 6 and 21 both write lineNumber, and types 7 and 54 both write lineSpacing,
				// so whichever comes later in the list decides the value.
				lineNumber = parseAlignment(lmprm.getValue());
			} else if ((lmprm.getType() == 7)) {
				lineSpacing = com.aspose.slides.ms.System.ValueConverter.toByteFromStringDefault(lmprm.getValue());
			} else if ((lmprm.getType() == 29)) {
				isCentered = "ctr".equals(lmprm.getValue());
			} else if ((lmprm.getType() == 11)) {
				isSameDirection = "sameDir".equals(lmprm.getValue());
			} else if ((lmprm.getType() == 19)) {
				rowOrColumnMode = parseFixedDirection(lmprm.getValue());
			} else if ((lmprm.getType() == 18)) {
				isRowDirection = "row".equals(lmprm.getValue());
			} else if ((lmprm.getType() == 27)) {
				horizontalAlign = StaticLayout.parseInt(lmprm.getValue());
			} else if ((lmprm.getType() == 28)) {
				verticalAlign = StaticLayout.parseNumber(lmprm.getValue());
			} else if ((lmprm.getType() == 21)) {
				setLineNumber(StaticLayout.parseInt(lmprm.getValue()));
			} else if ((lmprm.getType() == 54)) {
				setLineSpacing(StaticLayout.parseNumber(lmprm.getValue()));
			}
		}
	}

	public final int getRowOrColumnMode() {
		return rowOrColumnMode;
	}

	public final boolean isRowDirection() {
		return isRowDirection;
	}

	public final int getHorizontalAlign() {
		return horizontalAlign;
	}

	public final int getVerticalAlign() {
		return verticalAlign;
	}

	public final int getLineNumber() {
		return lineNumber;
	}

	public final boolean isSameDirection() {
		return isSameDirection;
	}
}
