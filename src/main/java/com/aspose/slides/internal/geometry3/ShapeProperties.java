/*
 * Gathers the formatting of a shape: text frame, geometry and paragraph formats, fills, outline
 * settings, a 3D scene, effects, style, hyperlinks, and flags such as visibility, lock and hidden
 * state. Most setters store the given reference as is. setFill keeps its own copy, and setOpacity
 * rejects negative values. deepCopy goes through a private copy constructor, which passes each
 * non-null reference member through its copy method and carries the primitive values over.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public final class ShapeProperties implements IGenericCloneable
{
	private TextFrameFormat textFrame;
	public final TextFrameFormat getTextFrame()
	{
		return textFrame;
	}
	public final void setTextFrame(TextFrameFormat value)
	{
		textFrame = value;
	}

	/**
	 * The GeometryFormat behind getShapeGeometry and setShapeGeometry is kept in this field named
	 * paragraphProps.
	 */
	private GeometryFormat paragraphProps;
	public final GeometryFormat getShapeGeometry()
	{
		return paragraphProps;
	}
	public final void setShapeGeometry(GeometryFormat value)
	{
		this.paragraphProps = value;
	}
	
	/**
	 * getParagraphProps and setParagraphProps read and write this field named zOrder; the z-order
	 * number is kept in zOrderValue.
	 */
	private ParagraphFormat zOrder;
	public final ParagraphFormat getParagraphProps()
	{
		return zOrder;
	}
	public final void setParagraphProps(ParagraphFormat value)
	{
		zOrder = value;
	}
	
	private OutlineSettings outline;
	public final OutlineSettings getOutline()
	{
		return outline;
	}

	private Scene3D scene3d;
	public final Scene3D getScene3d()
	{
		return scene3d;
	}
	public final void setScene3d(Scene3D value)
	{
		scene3d = value;
	}

	private OutlineSettings outlineEffects;
	public final OutlineSettings getOutlineEffects()
	{
		return outlineEffects;
	}
	public final void setOutlineEffects(OutlineSettings value)
	{
		outlineEffects = value;
	}

	private int zOrderValue;
	public final int getZOrder()
	{
		return zOrderValue;
	}

	private boolean visible;
	public final void setVisible(boolean value)
	{
		visible = value;
	}

	private int renderQuality;
	public final void setRenderQuality(int value)
	{
		renderQuality = value;
	}

	private boolean antialiased;
	public final void setAntialiased(boolean value)
	{
		antialiased = value;
	}

	private boolean locked;
	public final void setLocked(boolean value)
	{
		locked = value;
	}

	/**
	 * Only negative values are rejected; there is no upper bound, and the default constructor
	 * leaves opacity at 0.0.
	 */
	private double opacity;
	public final void setOpacity(double value)
	{
		if (value < 0.0D)
			throw new ArgumentOutOfRangeException("value");
		opacity = value;
	}

	private ShapeStyle shapeStyle;
	public final void setShapeStyle(ShapeStyle value)
	{
		shapeStyle = value;
	}

	/**
	 * setBackgroundFill writes this field named shapeGeometry, and the copy constructor reads it
	 * back from the same field.
	 */
	private AreaFill shapeGeometry;
	public final void setBackgroundFill(AreaFill value)
	{
		shapeGeometry = value;
	}

	private AreaFill foregroundFill;
	public final AreaFill getForegroundFill()
	{
		return foregroundFill;
	}
	public final void setForegroundFill(AreaFill value)
	{
		foregroundFill = value;
	}

	/**
	 * setBorderFill writes this field named backgroundFill.
	 */
	private AreaFill backgroundFill;
	public final void setBorderFill(AreaFill value)
	{
		backgroundFill = value;
	}

	private ShapeFill fill;
	public final ShapeFill getFill()
	{
		return fill;
	}
	public final void setFill(ShapeFill value)
	{
		// Storing the same instance again is skipped; any other non-null value is stored as a
		// copy, and null clears the fill.
		if (fill == value)
			return;
		fill = value != null ? value.copy() : null;
	}

	private boolean hidden;
	public final boolean isHidden()
	{
		return hidden;
	}
	public final void setHidden(boolean value)
	{
		hidden = value;
	}

	private HyperlinkSet hyperlinks;
	public final HyperlinkSet getHyperlinks()
	{
		return hyperlinks;
	}
	public final void setHyperlinks(HyperlinkSet value)
	{
		hyperlinks = value;
	}

	private EffectList effects;
	public final void setEffects(EffectList value)
	{
		effects = value;
	}

	// The paragraph's bullet (TextPathBuilder and PresetGeometry give a BulletGlyph its own glyph
	// path); no member of this class sets it.
	private Object bullet;
	public final Object getBullet()
	{
		return bullet;
	}

	/**
	 * Fields not set here keep the Java defaults: opacity is 0.0, locked and hidden are false, and
	 * the outline, scene, effect, style, hyperlink and area fill references are null.
	 */
	public ShapeProperties()
	{
		zOrderValue = 0;
		visible = true;
		renderQuality = 4;
		antialiased = true;
		setTextFrame(new DefaultTextFrameFormat());
		setParagraphProps(new DefaultParagraphFormat());
		setFill(new DefaultShapeFill());
	}

	private ShapeProperties(ShapeProperties properties)
	{
		// Each reference is copied only when it is non-null, so members that are absent in the
		// source stay null in the copy instead of failing on copy().
		setBackgroundFill(properties.shapeGeometry == null ? null : properties.shapeGeometry.copy());
		setBorderFill(properties.backgroundFill == null ? null : properties.backgroundFill.copy());
		setForegroundFill(properties.foregroundFill == null ? null : properties.getForegroundFill().copy());
		setShapeGeometry(properties.paragraphProps == null ? null : properties.paragraphProps.copy());
		setTextFrame(properties.textFrame == null ? null : properties.textFrame.copy());
		setParagraphProps(properties.zOrder == null ? null : properties.getParagraphProps().copy());
		setFill(properties.fill == null ? null : properties.fill.copy());
		setEffects(properties.effects == null ? null : properties.effects.copy());
		setShapeStyle(properties.shapeStyle == null ? null : properties.shapeStyle.copy());
		setZOrder(properties.zOrderValue);
		// The source opacity passed setOpacity's check when it was stored, so this call cannot
		// throw.
		setOpacity(properties.opacity);
		setVisible(properties.visible);
		setRenderQuality(properties.renderQuality);
		setLocked(properties.locked);
		setScene3d(properties.scene3d == null ? null : properties.scene3d.copy());
		setAntialiased(properties.antialiased);
		setHyperlinks(properties.hyperlinks == null ? null : properties.hyperlinks.copy());
		setOutline(properties.outline == null ? null : properties.outline.copy());
		setOutlineEffects(properties.outlineEffects == null ? null : properties.outlineEffects.copy());
		setHidden(properties.hidden);
	}
	
	public final void setZOrder(int value)
	{
		zOrderValue = value;
	}
	public final void setOutline(OutlineSettings value)
	{
		outline = value;
	}

	@Override
	public final Object cloneT()
	{
		return deepCopy();
	}

	public final ShapeProperties deepCopy()
	{
		return new ShapeProperties(this);
	}

}
