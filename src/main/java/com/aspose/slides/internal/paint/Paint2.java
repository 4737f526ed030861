/*
 * A holder that pairs a name, a FormatImage, a kind code, a bounding rectangle and an owning
 * StyledShape, all fixed by the constructor. Only opacity, visibility and the enabled flag have
 * public setters. The rectangle is cloned on the way in and on the way out, so callers cannot
 * alter the stored geometry through a shared reference.
 */
package com.aspose.slides.internal.paint;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.image.FormatImage;

public class Paint2
{
	private StyledShape owner;
	private FormatImage transform;
	private int kind;
	private float opacity;
	private boolean enabled;
	private boolean visible;
	private String name;
	private RectangleF geometry;

	public final float getOpacity()
	{
		return this.opacity;
	}

	public final void setVisible(boolean value)
	{
		this.visible = value;
	}

	public final void setOpacity(float value)
	{
		this.opacity = value;
	}

	public final boolean isEnabled()
	{
		return this.enabled;
	}

	private void setKind(int value)
	{
		this.kind = value;
	}

	private void setTransform(FormatImage value)
	{
		this.transform = value;
	}

	private void setOwner(StyledShape value)
	{
		this.owner = value;
	}

	private void setGeometry(RectangleF value)
	{
		this.geometry = value.cloneRect();
	}

	private void setName(String value)
	{
		this.name = value;
	}

	public final void setEnabled(boolean value)
	{
		this.enabled = value;
	}

	/**
	 * g must be non-null because it is cloned, here and again in setGeometry. Opacity starts at 0
	 * and both flags start false until they are set.
	 */
	public Paint2(String name, FormatImage transform, RectangleF g, int kind, StyledShape owner)
	{
		this.geometry = new RectangleF();
		setName(name);
		setTransform(transform);
		setGeometry(g.cloneRect());
		setKind(kind);
		setOwner(owner);
	}

	public final StyledShape getOwner()
	{
		return this.owner;
	}

	public final boolean isVisible()
	{
		return this.visible;
	}

	public final FormatImage getTransform()
	{
		return this.transform;
	}

	public final RectangleF getGeometry()
	{
		return this.geometry.cloneRect();
	}

	public final int getKind()
	{
		return this.kind;
	}
}
