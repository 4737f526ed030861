/*
 * Maps the shape type names "shape", "circle" and "rect" to NameIndex indices and back;
 * parseShapeType returns 0 for any name the index lacks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ShapeTypes {

	private static final NameIndex shapeNames;
	
	static {
		shapeNames = new NameIndex(1,
			new String[] {	"shape", "circle", "rect" });
	}
	
	public static int parseShapeType(String shapeType)
	{
		return shapeNames.contains(shapeType)
			? shapeNames.indexOf(shapeType)
			: 0;
	}
	
	public static String formatShapeType(int shapeType)
	{
		return shapeNames.nameAt(shapeType);
	}
}
