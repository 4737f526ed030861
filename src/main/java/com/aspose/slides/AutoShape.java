/*
 * Represents a shape that can hold a text frame and draws, scales and auto-sizes itself around
 * that text. renderContent draws the geometry first, then the text, and then clears the text
 * layout. drawWithFallbackFill swaps in a temporary fill for one draw and restores it afterwards.
 * applyAutofit resizes the frame to the measured text and moves it so an anchor point stays where
 * it was. The autofit pass is guarded by autofitRunning and skipped while computeLayoutKey still
 * equals the key saved in maxUnsignedInt by refreshAutofitState. The textFrame field is null until
 * addTextFrame or setTextFrame runs, so most members check it first.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

/**
 * 
 * Represents an autoshape. 
 * 
**/
public class AutoShape extends GeometryShape implements IAutoShape
{
	/**
	 * When useBackgroundFill is set, the fill state is computed from the slide's frame and the
	 * slide's effective background fill. Otherwise it uses the frame and fill source passed in.
	 */
	@Override
    public ShapeFillState renderShape(ShapeRenderer2 renderer, ShapeFrame frame, GraphicsPath path, ShapeFillState[] overrideShapeFillState, byte algorithm, IFillParamSource fillParamSource, Shape[] relatedShapes, BulletContext bulletContext) {
		if (useBackgroundFill)
		{
			return super.computeFillState(renderer, getSlideOrNull().getFrame(), path, overrideShapeFillState, algorithm, (IFillParamSource) getSlideOrNull().getBackground().getEffective().getFillFormat(), relatedShapes, bulletContext);
		}

		return super.computeFillState(renderer, frame, path, overrideShapeFillState, algorithm, fillParamSource, relatedShapes, bulletContext);
	}
	
	/**
	 * The cast holds because the constructor installs an AutoShapeLock.
	 */
	@Override
	public final IAutoShapeLock getShapeLock() {
		return (IAutoShapeLock)super.getShapeLock();
	}
	
	/**
	 * Computes this shape's text bounds against its absolute frame and placeholder shapes, and
	 * keeps only the four margins written to the out-arrays. The returned rectangle is dropped.
	 * Those margins are copied onto normTextFrame, which then inherits formatting from the
	 * paragraph frames that computeBoundsFor reported.
	 */
	final void updateMargins(TextFrame normTextFrame)
	{
		Shape[] relatedShapes = getPlaceholderShapes();
		ShapeFrame absFrame = getAbsoluteFrame();

		// Each one-element array is an out parameter that computeBoundsFor fills.
		float[] left = new float[]{ 0.0f };
		float[] top = new float[]{ 0.0f };
		float[] right = new float[]{ 0.0f };
		float[] bottom = new float[]{ 0.0f };
		TextFrame[][] paraTextFrames = new TextFrame[][]{ null };
		this.textFrame.computeBoundsFor(
			absFrame,
			relatedShapes,
			left,
			top,
			right,
			bottom,
			paraTextFrames).cloneRect();

		normTextFrame.getTextFrameFormat().setMarginLeft(left[0]);
		normTextFrame.getTextFrameFormat().setMarginTop(top[0]);
		normTextFrame.getTextFrameFormat().setMarginRight(right[0]);
		normTextFrame.getTextFrameFormat().setMarginBottom(bottom[0]);

		this.textFrame.inheritFormatting(paraTextFrames[0], normTextFrame);
	}

	/**
	 * Temporarily replaces this shape's fill, draws the shape, then restores a snapshot in
	 * finally, so the fill is unchanged even if drawing throws. With an enabled text frame it
	 * warns and uses the presentation's no-image picture. Otherwise it uses the owner's fill, and
	 * with no owner it draws with the current fill.
	 */
	private void drawWithFallbackFill(ShapeRenderer2 renderer, BulletContext bulletContext, InterruptionToken token)
	{
		FillFormat fillFormat;
		FillFormat clonedFormat;

		// hasOmml is tested before the owner check, so an enabled text frame takes the picture
		// path even when there is no owner.
		if (hasOmml()) {
			TypeUtil.<Presentation>tryCast(this.getPresentationComponent().getPresentation(), Presentation.class).getLoadOptions().warnInvalidValue(
				"Rasterization of the current OMML content (mathematical data) is not supported",
				1
			);
			fillFormat = (FillFormat)this.getFillFormat();
			// The snapshot must be taken before any change so that finally can restore the
			// original fill.
			clonedFormat = fillFormat.snapshot();
		}
		else if (getFallbackFillFormat() == null) {
			super.renderShape(renderer, bulletContext, token);
			return;
		}
		else {
			fillFormat = (FillFormat)this.getFillFormat();
			clonedFormat = fillFormat.snapshot();
		}

		try {
			if (hasOmml()) {
				getFillFormat().setFillType((byte) 4);
				getFillFormat().getPictureFillFormat().getPicture().setImage(((ImageCollection)getPresentation().getImages()).getNoImage());
				getFillFormat().getPictureFillFormat().setPictureFillMode(1);
			}
			else {
				// Copies the owner's fill onto this shape's fill for the duration of the draw.
				fillFormat.restoreFormat(getFallbackFillFormat());
			}
		
			super.renderShape(renderer, bulletContext, token);
		}
		finally {
			fillFormat.restoreFormat(clonedFormat);
		}
	}

	/**
	 * The cast holds because the constructor passes a FormatItem as the format data.
	 */
	final FormatItem getAutoShapeData()
	{
		return (FormatItem)super.getFormatData();
	}

	/**
	 * Without a text frame, only the frame is scaled. Otherwise it stores scaleFactor as the
	 * autofit scale, then scales each paragraph's text format, any end-paragraph portion format,
	 * negative spaceWithin values and every portion format, and finally the frame. For example,
	 * spaceWithin -120 at factor 0.5 becomes -60, while positive values stay as they are.
	 */
	@Override
	public void scale(float ratioX, float ratioY, float scaleFactor)
	{
		if (getTextFrame() == null)
		{
			super.scaleIfChanged(ratioX, ratioY, scaleFactor);
			return;
		}

		Shape[] relatedShapes = getPlaceholderShapes();
		TextFrameFormat textFrameFormat = (TextFrameFormat)getTextFrame().getTextFrameFormat();
		textFrameFormat.getAutofitFormat().setScale(scaleFactor);

		if (TypeUtil.isInstanceOf(this.getSlide(), Slide.class))
		{
			// Spacing is scaled only on a Slide, and only when there are no placeholder shapes or
			// every related text frame format matches this one.
			if (relatedShapes.length == 0 || textFrameFormat.matchesAll(collectTextFrameFormats(relatedShapes)))
			{
				textFrameFormat.scaleSpacing(scaleFactor);
			}
		}

		IGenericEnumerator<IParagraph> paragraphsIterator = getTextFrame().getParagraphs().iterator();
		try
		{
			while (paragraphsIterator.hasNext())
			{
				Paragraph paragraph = (Paragraph)paragraphsIterator.next();
				paragraph.getTextFormat().scale(scaleFactor);

				if (paragraph.getEndParagraphPortionFormat() != null)
				{
					((PortionFormat)paragraph.getEndParagraphPortionFormat()).scale(scaleFactor);
				}

				if (!FloatHelper.isNaN(paragraph.getParagraphFormat().getSpaceWithin()))
				{
					if (paragraph.getParagraphFormat().getSpaceWithin() < 0)
					{
						paragraph.getParagraphFormat().setSpaceWithin(paragraph.getParagraphFormat().getSpaceWithin() * scaleFactor);
					}
				}

				IGenericEnumerator<IPortion> portionsIterator = paragraph.getPortions().iterator();
				try
				{
					while (portionsIterator.hasNext())
					{
						Portion portion = (Portion)portionsIterator.next();
						portion.getFormat().scale(scaleFactor);

						// On a slide with no related shapes, a portion whose font height is NaN
						// gets its effective height stored explicitly. This happens after the
						// portion's own scale call.
						if (TypeUtil.isInstanceOf(this.getSlide(), Slide.class) &&
							FloatHelper.isNaN(portion.getFormat().getFontHeight()) &&
							relatedShapes.length == 0)
						{
							portion.getFormat().setFontHeight(portion.getFormat().getEffective().getFontHeight());
						}
					}
				}
				finally
				{
					// The iterator is disposed only if it implements IDisposable.
					if (TypeUtil.implementsInterface(portionsIterator, IDisposable.class))
					{
						portionsIterator.dispose();
					}
				}
			}
		}
		finally
		{
			if (TypeUtil.implementsInterface(paragraphsIterator, IDisposable.class))
			{
				paragraphsIterator.dispose();
			}
		}

		super.scaleIfChanged(ratioX, ratioY, scaleFactor);
	}

	final void setTextFrame(TextFrame value)
	{
		textFrame = value;
	}

	/**
	 * Footer and header placeholders announce themselves through onText before drawing, and the
	 * outer finally answers with onBegin. The geometry is drawn, possibly with a temporary frame,
	 * and then the text is drawn unless the shape is hidden. The computed text layout is cleared
	 * only after normal completion.
	 */
	@Override
	public void renderContent(ShapeRenderer2 renderer, BulletContext bulletContext, InterruptionToken token) {
		ShapeRenderer2 myRenderer = renderer;
		try {
			if (getPlaceholder() != null)
			{
				String footerHeader;

				switch (getPlaceholder().getType())
				{
					// Placeholder type 6 announces "Footer" and type 7 announces "Header". Other
					// types announce nothing.
					case 6:
						footerHeader = "Footer";
						renderer.onText(footerHeader);
						break;
					case 7:
						footerHeader = "Header";
						renderer.onText(footerHeader);
						break;
				}
			}

			if (bulletContext != null)
			{
				bulletContext.setHyperlink(getHyperlinkClick());
			}

			boolean restoreFrame = false;
			ShapeFrame storedFrame = null;
			ShapeFrame[] customFrameRef = new ShapeFrame[]{null};

			// A temporary frame is used only for non-blank trimmed text, a non-empty font
			// substitution rule list, and updateFrames returning false. updateFrames is called
			// last, so it runs only when the earlier tests pass, and it writes the frame into
			// customFrameRef.
			if (this.textFrame != null && this.textFrame.getText() != null && !"".equals(StringHelper.trim(this.textFrame.getText())) && getSlideComponent().getPresentation().getFontsManager().getFontSubstRuleList().size() != 0 && !this.textFrame.updateFrames(customFrameRef, bulletContext))
			{
				restoreFrame = true;
			}

			ShapeFrame customFrame = customFrameRef[0];
			if (restoreFrame)
			{
				// The current frame is saved so it can be reapplied after the geometry is drawn,
				// which means the text is drawn with the original frame.
				storedFrame = getFrameWithDefaults();
				applyFrameData(customFrame.getFrameData());
			}

			super.renderShape(myRenderer, bulletContext, token);

			if (storedFrame != null)
			{
				applyFrameData(storedFrame.getFrameData());
			}

			if (!getHidden() && this.textFrame != null)
			{
				ShapeBoundsHelper boundsHelper = null;

				// With wrap mode 2, the renderer is redirected to the frame bounds, and
				// resolveTarget in finally undoes this. The renderer reference travels through a
				// one-element array because either call may replace it.
				if (TypeUtil.<TextFrameFormat>tryCast(this.textFrame.getTextFrameFormat(), TextFrameFormat.class).getWrapMode() == 2)
				{
					boundsHelper = new ShapeBoundsHelper();
					ShapeRenderer2[] myRendererRef = {myRenderer};
					boundsHelper.applyTargetBounds(myRendererRef, ((ShapeFrame)getFrame()).getBounds().cloneRect());
					myRenderer = myRendererRef[0];
				}

				PdfByteString svgMatrix = this.textFrame.computeLayoutTransform(bulletContext);

				try {
					// ShapeRenderSwitch gets the first chance to draw. If it declines, bulleted
					// text goes through ShapeRenderer3, and other text is laid out under
					// svgMatrix, with the transform popped in finally. If the layout also
					// declines, the shape is drawn again with the fallback fill.
					boolean handled = ShapeRenderSwitch.renderShape(myRenderer, bulletContext, this, this.textFrame);
					if (!handled)
					{
						if (this.textFrame.hasBullets())
						{
							ShapeRenderer3 shapeRenderer3 = new ShapeRenderer3(null);
							try {
								shapeRenderer3.drawShape(myRenderer, bulletContext, this, this.textFrame, svgMatrix);
							}
							finally {
								shapeRenderer3.dispose();
							}
						}
						else
						{
							myRenderer.setTransform(svgMatrix);
							try {
								if (bulletContext != null)
								{
									bulletContext.setBounds(new RectangleF(0, 0, this.getWidth(), this.getHeight()));
								}
								handled = this.textFrame.applyLayout(myRenderer, bulletContext);
							}
							finally {
								myRenderer.popTransform();
							}

							if (!handled)
							{
								drawWithFallbackFill(myRenderer, bulletContext, token);
							}
						}
					}
				}
				finally {
					// onEnd is sent only when a hyperlink was still active; the hyperlink is
					// cleared at the same time.
					if (bulletContext != null && bulletContext.getHyperlink() != null)
					{
						bulletContext.setHyperlink(null);
						myRenderer.onEnd();
					}

					if (boundsHelper != null)
					{
						ShapeRenderer2[] myRendererRef = {myRenderer};
						boundsHelper.resolveTarget(myRendererRef);
						myRenderer = myRendererRef[0];
					}
				}
			}
		}
		finally {
			// Runs even when drawing throws, so the hyperlink is always cleared and every
			// footer/header onText gets its onBegin.
			if (bulletContext != null)
			{
				bulletContext.setHyperlink(null);
			}

			if (getPlaceholder() != null && (getPlaceholder().getType() == 6 || getPlaceholder().getType() == 7)) {
				myRenderer.onBegin();
			}
		}

		// Clears the computed text layout, which is not reached if rendering threw.
		breakTextFrame();
	}

	final void setDataFlag(boolean value)
	{
		getAutoShapeData().setEnabled(value);
	}

	/**
	 * Without a text frame nothing changes. Otherwise the frame keeps its position, flips and
	 * rotation and takes the given width and height.
	 */
	final void resizeFrame(Shape[] relatedShapes, float width, float height)
	{
		if (textFrame == null)
		{
			return;
		}
		
		ShapeFrame frame = (ShapeFrame)getFrame();
		setFrame(new ShapeFrame(frame.getX(), frame.getY(), width, height, frame.getFlipH(), frame.getFlipV(), frame.getRotation()));
	}

	/**
	 * Feeds matchesAll in scale.
	 */
	private ITextFrameFormat[] collectTextFrameFormats(Shape[] relatedShapes)
	{
		ITextFrameFormat[] textFormats = new ITextFrameFormat[relatedShapes.length];
		for (int i = 0; i < relatedShapes.length; i++)
		{
			// Entries for shapes that are not AutoShapes or have no text frame stay null. The array
			// is always as long as relatedShapes.
			AutoShape related = TypeUtil.<AutoShape>tryCast(relatedShapes[i], AutoShape.class);
			if (related != null && related.getTextFrame() != null)
			{
				textFormats[i] = related.getTextFrame().getTextFrameFormat();
			}
		}
		return textFormats;
	}

	/**
	 * This field is null until addTextFrame or setTextFrame sets it, and most members check for
	 * null before using it.
	 */
	private TextFrame textFrame;
	private boolean useBackgroundFill = false;

	/**
	 * The single FormatItem passed here is what getAutoShapeData, getFormatData and getLayoutData
	 * all return.
	 */
	AutoShape(ParentObject parentObject)
	{
		super(parentObject, new FormatItem());
		super.setShapeLock(new AutoShapeLock());
	}

	final TextFrame getTextFrameInternal()
	{
		return textFrame;
	}

	/**
	 * Returns true only when a text frame exists and is enabled.
	 */
	final boolean hasOmml()
	{
		return getTextFrameInternal() != null && getTextFrameInternal().isEnabled();
	}

	/**
	 * Returns null when there is no owner; deepCopy sets the owner to its new copy.
	 */
	final IFillFormat getFallbackFillFormat()
	{
		return getOwner() == null ? null : getOwner().getFillFormat();
	}

	final boolean getAutoShapeFlag()
	{
		return getAutoShapeData().isEnabled();
	}

	/** 
	 * Adds the text frame.
	 * 
	 * @param text The text.
	 * 
	 * @return Returns text frame.
	*/
	@Override
	public ITextFrame addTextFrame(String text)
	{
		// The frame is created on first use, and each call appends text to the same frame.
		if (textFrame == null)
			textFrame = new TextFrame(this);

		((ParagraphCollection)textFrame.getParagraphs()).addText(text);

		return getTextFrame();
	}

	/**
	 * Returns true if any of these holds: the base class has content, a shape style is set, the
	 * shape is a placeholder of type 2 or 3 in a presentation whose source format is not 0, the
	 * size or shape type is locked, or the text frame has mixed indents.
	 */
	@Override
	public boolean requiresRecalc()
	{
		if (super.hasContent())
		{
			return true;
		}
		else if (getShapeStyle() != null)
		{
			return true;
		}
		else if (getPlaceholder() != null && getPresentation().getSourceFormat() != 0 &&
		(getPlaceholder().getType() == 2 || getPlaceholder().getType() == 3))
		{
			return true;
		}
		else if (getAutoShapeLock().getSizeLocked() || getAutoShapeLock().getShapeTypeLocked())
		{
			return true;
		}
		else if (getTextFrameInternal() != null && getTextFrameInternal().hasMixedIndents())
		{
			return true;
		}

		return false;
	}

	/**
	 * Builds a new AutoShape parented on this one, with the same id and frame and fill type 0.
	 * This shape's paragraphs are not copied; the copy gets the text " ", and its first portion
	 * gets fill type 0. The copy is recorded as this shape's owner and returned.
	 */
	@Override
	public Shape deepCopy()
	{
		AutoShape copy = new AutoShape(this);
		copy.initShapeId(this.getShapeIdValue());
		copy.setFrame(this.getFrame());
		copy.getFillFormat().setFillType((byte) 0);
		// This call is what supplies paragraph 0 and portion 0, which are read by index below.
		copy.addTextFrame(" ");

		IParagraph par = copy.getTextFrame().getParagraphs().get_Item(0);
		IPortion por = par.getPortions().get_Item(0);
		por.getPortionFormat().getFillFormat().setFillType((byte) 0);

		this.setOwner(copy);

		return this.getOwner();
	}

	/**
	 * Returns false without a text frame; otherwise returns whether that frame contains math.
	 */
	final boolean needsAutofitCheck()
	{
		TextFrame txFrame = this.textFrame;
		if (txFrame == null)
			return false;

		return txFrame.containsMath();
	}

	@Override
	public void refreshAutofitState()
	{
		// Records the current key so that applyAutofit skips work until the key changes.
		maxUnsignedInt = computeLayoutKey();
	}

	/**
	 * Blocks a nested applyAutofit while a pass is resizing the frame. It is cleared on both exits
	 * that follow the point where it is set.
	 */
	private boolean autofitRunning = false;

	@Override
	public void applyAutofit()
	{
		// The pass runs only for a text frame with paragraphs and autofit type 2, when no pass is
		// running and the key has changed. It also requires a shape type that is not a connector
		// type and a presentation that is neither loading nor updating.
		if (textFrame == null)
			return;

		TextFrameFormatEffective effective = ((TextFrameFormat)textFrame.getTextFrameFormat()).getEffectiveInternal();

		if (textFrame.getParagraphs().getCount() == 0)
			return;

		if (effective.getAutofitType() != 2)
			return;

		if (autofitRunning)
			return;

		// maxUnsignedInt holds the layout key from the last completed pass, so autofit reruns only
		// after that key changes.
		if (maxUnsignedInt == computeLayoutKey())
			return;

		if (Connector.validConnectorTypes.containsKey(getShapeType()))
			return;

		if (((Presentation)getPresentation()).isLoading() || isUpdating())
			return;

		autofitRunning = true;

		// horizontal anchor derived from the first paragraph's alignment
		float horAnchor = 0;
		// Alignments 1, 3 and 4 give 0.5, alignment 2 gives 1, and anything else gives 0. For
		// example, alignment 2 with bounds 200 wide puts the anchor at x = 200.
		switch (textFrame.getParagraphs().get_Item(0).getParagraphFormat().getEffective().getAlignment())
		{
			case 1:
			case 3:
			case 4:
				horAnchor = 0.5f;
				break;
			case 2:
				horAnchor = 1;
				break;
		}

		// vertical anchor derived from the text anchoring type
		float verAnchor = 0;
		// Anchoring types 1 and 4 give 0.5, type 2 gives 1, and anything else gives 0.
		switch (effective.getAnchoringType())
		{
			case 1:
			case 4:
				verAnchor = 0.5f;
				break;
			case 2:
				verAnchor = 1;
				break;
		}

		ShapeFrame absFrame = getAbsoluteFrame();
		float centerX = (float) absFrame.getCenterX();
		float centerY = (float) absFrame.getCenterY();

		// The sum is NaN if either center is NaN. The flag is reset here because this return comes
		// after it was set.
		if (FloatHelper.isNaN(centerX + centerY))
		{
			autofitRunning = false;
			return;
		}

		boolean wrapText = effective.getWrapText();
		boolean autoKerning = effective.getAutoKerning();

		Shape[] relatedShapes = getPlaceholderShapes();

		float[] left = new float[]{ 0.0f };
		float[] top = new float[]{ 0.0f };
		float[] right = new float[]{ 0.0f };
		float[] bottom = new float[]{ 0.0f };
		TextFrame[][] paraTextFrames = new TextFrame[][]{ null };
		RectangleF normBounds = textFrame.computeBoundsFor(
			absFrame,
			relatedShapes,
			left,
			top,
			right,
			bottom,
			paraTextFrames).cloneRect();
		float leftMargin = left[0];
		float topMargin = top[0];
		float rightMargin = right[0];
		float bottomMargin = bottom[0];
		TextFrame[] paraFrames = paraTextFrames[0];

		PdfByteString transform = textFrame.computeTransform(
			absFrame,
			normBounds.cloneRect(),
			leftMargin,
			topMargin,
			rightMargin,
			bottomMargin,
			(byte) 0,
			0f,
			(byte) (wrapText ? 1 : 0),
			(byte) (autoKerning ? 1 : 0));

		// The anchor point is expressed in bounds coordinates and mapped through the transform.
		// prevText keeps its position from before the resize.
		PointF2[] textSize = new PointF2[]{ new PointF2(normBounds.getWidth() * horAnchor, normBounds.getHeight() * verAnchor) };
		transform.applyPoints(textSize);

		PointF2 prevText = textSize[0].copy();

		// Text is laid out inside the bounds minus the margins; bounds 300 wide with margins of 10
		// and 10 leave 280.
		textFrame.updateLayout(normBounds.getWidth() - leftMargin - rightMargin, normBounds.getHeight() - topMargin - bottomMargin, getShapeStyle(), null);

		SizeF textSizeLayout = textFrame.getTextSize().copy();

		// The new size is the measured text plus the margins; text of 150×40 with margins of 10,
		// 10, 5 and 5 gives a 170×50 frame.
		resizeFrame(
			relatedShapes,
			textSizeLayout.getWidth() + leftMargin + rightMargin,
			textSizeLayout.getHeight() + topMargin + bottomMargin);

		absFrame = getAbsoluteFrame();

		transform = textFrame.computeTransform(
			absFrame,
			normBounds.cloneRect(),
			leftMargin,
			topMargin,
			rightMargin,
			bottomMargin,
			(byte) 0,
			0f,
			(byte) (wrapText ? 1 : 0),
			(byte) (autoKerning ? 1 : 0));

		// The out-arrays are reloaded with the earlier margins and paragraph frames before the
		// second computeBoundsFor, which copies its result into normBounds.
		left[0] = leftMargin;
		top[0] = topMargin;
		right[0] = rightMargin;
		bottom[0] = bottomMargin;
		paraTextFrames[0] = paraFrames;
		textFrame.computeBoundsFor(
			absFrame,
			relatedShapes,
			left,
			top,
			right,
			bottom,
			paraTextFrames).copyTo(normBounds);

		textSize[0].setX(horAnchor * normBounds.getWidth());
		textSize[0].setY(verAnchor * normBounds.getHeight());

		transform.applyPoints(textSize);

		// The frame shifts by the anchor's old position minus its new one. For example, an anchor
		// that moved from x 400 to 390 moves the frame 10 to the right, so the anchor point stays
		// fixed.
		setFrameInternal(new ShapeFrame(
			absFrame.getX() + prevText.getX() - textSize[0].getX(),
			absFrame.getY() + prevText.getY() - textSize[0].getY(),
			absFrame.getWidth(),
			absFrame.getHeight(),
			absFrame.getFlipH(),
			absFrame.getFlipV(),
			absFrame.getRotation()));

		textFrame.setLayout(null);

		// The flag is cleared before refreshAutofitState stores the key, so a later call with an
		// unchanged key returns early.
		autofitRunning = false;

		refreshAutofitState();
	}

	final boolean startsWithField()
	{
		TextFrame txFrame = this.getTextFrameInternal();

		// Returns false when there is no frame, no paragraph or no portion. Otherwise only the
		// first portion of the first paragraph is checked for a field.
		if (txFrame != null && this.getTextFrameInternal().getParagraphs().getCount() > 0) {
			IParagraph ip = this.getTextFrameInternal().getParagraphs().get_Item(0);

			if (ip.getPortions().getCount() > 0 && ip.getPortions().get_Item(0).getField() != null) {
				return true;
			}
		}

		return false;
	}

	// properties

	/** 
	 *  Represents autoshape's lock.
	*/
	@Override
	public final IAutoShapeLock getAutoShapeLock()
	{
		return (IAutoShapeLock)super.getShapeLock();
	}

	/** 
	 *  Represents autoshape's text frame.
	*/
	@Override
	public final ITextFrame getTextFrame()
	{
		// Returns null until a text frame has been added.
		return textFrame;
	}

	/** 
	 *  Use background fill.
	*/
	@Override
	public final boolean getUseBackgroundFill()
	{
		return useBackgroundFill;
	}

	@Override
	public long computeLayoutKey() {
		// The low 32 bits of updateCount and of the text frame's layout key are added, and the sum
		// is masked to 32 bits, so it wraps around. For example, 0xFFFFFFFF + 2 gives 1.
		long key = updateCount & 0xffffffffL;

		TextFrame txFrame = this.textFrame;
		key += ((txFrame != null ? txFrame.format.getLayoutKey() : 0L) & 0xffffffffL);

		return (key & 0xffffffffL);
	}

	@Override
	public FormatItem getFormatData() {
		// Returns the same FormatItem as getLayoutData.
		return getAutoShapeData();
	}

	/**
	 * Expects a text frame, because textFrame is dereferenced here without a null check. It resets
	 * formats and invalidates the layout. For autofit type 1 it then lays the text out inside the
	 * bounds minus the margins and invalidates the layout again when the font scale is 1 or the
	 * line spacing scale is 0.
	 */
	@Override
	public void finalizeText() {
		super.reset();

		textFrame.format.invalidateLayout();

		IGenericEnumerator<IParagraph> paragraphsIterator = textFrame.getParagraphs().iterator();
		try
		{
			while (paragraphsIterator.hasNext())
			{
				Paragraph paragraph = (Paragraph)paragraphsIterator.next();

				paragraph.getTextFormat().reset();

				IGenericEnumerator<IPortion> portionsIterator = paragraph.getPortions().iterator();
				try
				{
					while (portionsIterator.hasNext())
					{
						Portion portion = (Portion)portionsIterator.next();

						portion.getFormat().finalizeFormat();
					}
				}
				finally
				{
					if (TypeUtil.implementsInterface(portionsIterator, IDisposable.class))
					{
						portionsIterator.dispose();
					}
				}
			}
		}
		finally
		{
			if (TypeUtil.implementsInterface(paragraphsIterator, IDisposable.class))
			{
				paragraphsIterator.dispose();
			}
		}

		TextFrameFormatEffective effective = textFrame.format.getEffectiveInternal();
	    if(effective.getAutofitType() == 1)
	    {
	        textFrame.format.applyAutofitType(effective.getAutofitType());

	        ShapeFrame absFrame = this.getAbsoluteFrame();
	        Shape[] relatedShapes = this.getPlaceholderShapes();

	        float[] left = new float[] { 0 };
            float[] top = new float[] { 0 };
            float[] right = new float[] { 0 };
            float[] bottom = new float[] { 0 };
            TextFrame[][] paraTxFrames = new TextFrame[][] { null };

            RectangleF normBounds = this.textFrame.computeBoundsFor(
	            absFrame,
	            relatedShapes,
	            left,
	            top,
	            right,
	            bottom,
                paraTxFrames).cloneRect();
            float leftMargin = left[0];
            float topMargin = top[0];
            float rightMargin = right[0];
            float bottomMargin = bottom[0];

            textFrame.updateLayout(normBounds.getWidth() - leftMargin - rightMargin, normBounds.getHeight() - topMargin - bottomMargin, getShapeStyle(), null);

	        if(textFrame.format.getFontScale() == 1 || textFrame.format.getLineSpacingScale() == 0)
	        {
	            textFrame.format.invalidateLayout();
	        }
	    }
	}

	@Override
	public ShapeSerializationState getLayoutData() {
		return getAutoShapeData();
	}

	/** 
	 *  Use background fill.
	*/
	@Override
	public final void setUseBackgroundFill(boolean value)
	{
		useBackgroundFill = value;
	}


    final void breakTextFrame() {
        TextFrame txFrame = this.textFrame;
        // Clears the layout only if a text frame exists; renderContent calls this after drawing.
        if (txFrame != null)
        {
            txFrame.clearLayout();
        }
    }
}
