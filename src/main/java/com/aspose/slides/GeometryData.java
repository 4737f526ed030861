/*
 * Holds one geometry record: a closed flag, six long values and a connection point. The first
 * constructor stores the numbers as given. The second resolves each string through
 * Geometry2DPPTXUnsupportedProps.parseAdjustable with the same name-to-index map and adjust value
 * list. It builds the point from the two position strings with that same map and list.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

class GeometryData
{
	boolean closed;
	long width;
	long height;
	long fill;
	long stroke;
	long extrusion;
	long text;
	GeometryConnection point;

	public GeometryData(boolean closed, long width, long height, long fill, long stroke, long extrusion, long text, long x, long y)
	{
		this.closed = closed;
		this.width = width;
		this.height = height;
		this.fill = fill;
		this.stroke = stroke;
		this.extrusion = extrusion;
		this.text = text;
		this.point = new GeometryConnection(x, y);
	}

	public GeometryData(boolean closed, String width, String height, String fill, String stroke, String extrusion, String text, String px, String py, Dictionary<String, Integer> adjustNameToIndex, List<GeometryGuide> adjustValues)
	{
		this.closed = closed;
		this.width = Geometry2DPPTXUnsupportedProps.parseAdjustable(width, adjustNameToIndex, adjustValues);
		this.height = Geometry2DPPTXUnsupportedProps.parseAdjustable(height, adjustNameToIndex, adjustValues);
		this.fill = Geometry2DPPTXUnsupportedProps.parseAdjustable(fill, adjustNameToIndex, adjustValues);
		this.stroke = Geometry2DPPTXUnsupportedProps.parseAdjustable(stroke, adjustNameToIndex, adjustValues);
		this.extrusion = Geometry2DPPTXUnsupportedProps.parseAdjustable(extrusion, adjustNameToIndex, adjustValues);
		this.text = Geometry2DPPTXUnsupportedProps.parseAdjustable(text, adjustNameToIndex, adjustValues);
		this.point = new GeometryConnection(px, py, adjustNameToIndex, adjustValues);
	}
}
