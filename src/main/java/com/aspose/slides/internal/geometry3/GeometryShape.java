/*
 * Places a geometry on a slide with its own text box, and turns the built geometry into a
 * transform that is moved and sized to the geometry's bounding box.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;

public final class GeometryShape extends SlideElement
{
	private final GeometryDefinition geometry;
	public final GeometryDefinition getGeometry()
	{
		return geometry;
	}

	private final TextBox textBox;
	public final TextBox getTextBox()
	{
		return textBox;
	}

	public GeometryShape(SlideModel slide, final ElementContainer parent, GeometryDefinition geometry)
	{
		super(slide, parent);

		if (slide == null)
			throw new ArgumentNullException("slide");

		if (geometry == null)
			throw new ArgumentNullException("geometry");

		this.geometry = geometry;
		textBox = new TextBox(this);
	}

	final ShapeTransform buildShape()
	{
		// A geometry that is already a PathBuilder2 is used as built; any other type must be an
		// AdjustableGeometry, otherwise the cast below throws ClassCastException.
		PathBuilder2 g = TypeUtil.castOrNull(geometry, PathBuilder2.class);

		ShapeTransform shape;
		Location position;
		if(g == null)
		{
			g = ((AdjustableGeometry)geometry).buildGeometry();
			shape = g.getTransform().copy();
			// Example: a transform position of (10, 20) plus a bounding box location of (2, 3)
			// gives (12, 23).
			position = new Location(
					g.getTransform().getPosition().getX() + g.getBoundingBox().getLocation().getX(),
					g.getTransform().getPosition().getY() + g.getBoundingBox().getLocation().getY()
			);
		}
		else
		{
			shape = g.getTransform().copy();
			position = g.getBoundingBox().getLocation();
		}
		shape.setPosition(position);
		shape.setSize(g.getBoundingBox().getSize());
		return shape;
	}
}
