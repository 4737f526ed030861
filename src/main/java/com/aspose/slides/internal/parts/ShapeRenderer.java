/*
 * Walks an element tree as a visitor and writes drawing commands through a RenderContext into its
 * own PartPackage. A sized group opens a page of its width and height when entered and closes it
 * when left; styled elements map to begin and end group, text lines to paths, and fill shapes are
 * rendered against the current transform with a shared cache. Form-like nodes are skipped when the
 * current layer is hidden; otherwise ShapeBuilder expands them into a StyledElement that goes back
 * through this same visitor.
 */
package com.aspose.slides.internal.parts;

import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.FontElement;
import com.aspose.slides.internal.geometry4.ScalarElement;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.SizedGroup;
import com.aspose.slides.internal.geometry4.TextLabel;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.geometry4.TextShape;
import com.aspose.slides.internal.geometry4.LabelShape;
import com.aspose.slides.internal.geometry5.ShapeCache;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.packaging.PartPackage;
import com.aspose.slides.internal.parts.ResourceCache;

public class ShapeRenderer extends ShapeVisitor
{
	private final ShapeCache shapeCache = new ShapeCache();
	private final PartPackage partPackage = new PartPackage();
	/**
	 * Relies on declaration order: partPackage is initialized first, so the context receives a
	 * non-null package.
	 */
	private final RenderContext renderContext = new RenderContext(this.partPackage);
	private ShapeBuilder builder;

	public final void finish()
	{
		this.renderContext.finish();
	}

	public final PartPackage getPartPackage()
	{
		return this.partPackage;
	}

	@Override
	public void visitFontElement(FontElement node)
	{
		if (!this.renderContext.getState().getLayer().isVisible())
			return;
		StyledElement styledElement = this.builder.buildBytePath(node);
		styledElement.accept(this);
	}

	@Override
	public void leaveStyledElement(StyledElement node)
	{
		this.renderContext.getWriter().endGroup();
	}

	@Override
	public void visitStyledElement(StyledElement node)
	{
		this.renderContext.getWriter().beginGroup(node);
	}

	@Override
	public void leaveSizedGroup(SizedGroup element)
	{
		this.renderContext.endPage();
	}

	@Override
	public void visitScalarElement(ScalarElement node)
	{
		if (!this.renderContext.getState().getLayer().isVisible())
			return;
		StyledElement styledElement = this.builder.buildCharShape(node);
		styledElement.accept(this);
	}

	@Override
	public void visitTextLine(TextLine group)
	{
		this.renderContext.getWriter().writePath(group);
	}

	@Override
	public void visitTextLabel(TextLabel line)
	{
		if (!this.renderContext.getState().getLayer().isVisible())
			return;
		StyledElement styledElement = this.builder.buildElseShape(line);
		styledElement.accept(this);
	}

	@Override
	public void visitFillShape(FillShape node)
	{
		FillShape region = node.render(this, this.shapeCache, false, this.renderContext.getState().getTransform());
		if (region == null)
			return;
		this.renderContext.getWriter().writeShape(region);
	}

	public final void acceptFloat(Element2 element)
	{
		element.accept(this);
	}

	@Override
	public void visitNative(TextShape node)
	{
		if (!this.renderContext.getState().getLayer().isVisible())
			return;
		StyledElement styledElement = this.builder.buildNativeShape(node);
		styledElement.accept(this);
	}

	@Override
	public void visitLabelShape(LabelShape node)
	{
		if (!this.renderContext.getState().getLayer().isVisible())
			return;
		StyledElement styledElement = this.builder.buildStaticShape(node);
		styledElement.accept(this);
	}

	@Override
	public void enterSizedGroup(SizedGroup element)
	{
		SizedGroup node = element;
		this.renderContext.beginPage(node.getWidth(), node.getHeight());
		// The page is begun first, then its origin is set from the location of the group's bounds.
		this.renderContext.setOrigin(node.getBounds().getLocation());
	}

	@Override
	public void endTextLine(TextLine element)
	{
		this.renderContext.getWriter().endPath();
	}

	@Override
	public void visitTextRun(TextRun element)
	{
		// Text with a visible border or fill is drawn as a group of its own.
		if (element.getBorder() != null && element.getBorder().getStroke() != null
				&& element.getBorder().getStroke().getWidth() != 0
			|| element.getFill() != null && element.getFill().getAlpha() != 0
			|| (element.getFill() == null || Color2.isEqual(element.getFillColor(), Color2.Empty))
				&& element.getBorder() != null && element.getBorder().getStroke() != null
				&& Color2.isNotEqual(element.getOutlineColor(), Color2.Empty))
		{
			// Reached when the border stroke has a nonzero width, the fill has nonzero alpha, or
			// there is no usable fill but a stroke with a non-empty outline color; every other run
			// goes straight to writeText.
			StyledElement voidNode = new StyledElement();
			ElementGroup group = TextLine.createFromVoid(element);
			voidNode.setLayout(element.getMargin());
			// The transform is the run's format transform, or a new one, then translated by the
			// run's width and by the default height minus the font's baseline offset.
			voidNode.setStyle(element.getFormat() == null ? new PdfByteString() : element.getFormat().getTransform());
			voidNode.getTransform().translate(
				element.getSize().getWidth(),
				element.getDefaultSize().getHeight() - element.getFont().getBaselineOffset(), 1);
			voidNode.setKey(element.getDecoration());
			voidNode.setTag(element.getTag());
			for (int i = 0; i < group.getChildCount(); ++i)
				voidNode.add(group.getChild(i));
			// The new node is visited like any other styled element, so its children become a
			// group of their own.
			voidNode.accept(this);
		}
		else
			this.renderContext.getWriter().writeText(element);
	}

	public ShapeRenderer(ResourceCache cache, RenderSettings state)
	{
		// The cache and settings reach the context before any visit, and the same settings drive
		// the builder's visibility checks.
		this.renderContext.setResourceCache(cache);
		this.renderContext.setSettings(state);
		this.builder = new ShapeBuilder(state);
	}
}
