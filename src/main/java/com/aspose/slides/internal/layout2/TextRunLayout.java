/*
 * Lays out a single text run measured with one set of font metrics. initialize must run first: it
 * chooses metrics from the first font descriptor for the style's family at the resolved size.
 * selectCommand builds a BlockState for the whole source text, with its width taken from glyph
 * widths and its ascent from cap height. getCommand copies the stored command into a fresh
 * BlockState carrying effects and properties, then finalizeRun refreshes its text and width
 * adjustment.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.fontmetrics.FontDescriptor;
import com.aspose.slides.internal.fonts.FontFamily;
import com.aspose.slides.internal.fontmetrics.FontMetrics;
import com.aspose.slides.internal.nodes.BooleanBinding;
import com.aspose.slides.internal.layout.EvalEnvironment;
import com.aspose.slides.internal.layout.NodeUtils;
import com.aspose.slides.internal.metrics.LineMetrics;
import com.aspose.slides.internal.options.TextRunInfo;
import com.aspose.slides.internal.textruns.BlockState;
import com.aspose.slides.internal.textruns.CaseState;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class TextRunLayout extends LayoutProcessorBase
{
	private FontMetrics fontMetrics;

	/**
	 * Sums glyph widths per UTF-16 char with no pairing adjustments, so "ab" with widths 5 and 7
	 * gives 12 and an empty string gives 0.
	 */
	private int measureText(String text)
	{
		int measuredWidth = 0;
		for (int i = 0; i < text.length(); ++i)
		{
			char c = text.charAt(i);
			measuredWidth += fontMetrics.getGlyphWidth(c);
		}
		return measuredWidth;
	}

	@Override
	protected TextRunPath getPath(EvalEnvironment env)
	{
		return new TextRunPath(
			fontMetrics,
			styleInfo.getSizeRules().getSizeRule(this).getValue().resolve(this),
			styleInfo.getBold(),
			styleInfo.getItalic(),
			styleInfo.getUnderline(),
			styleInfo.getStrikethrough(),
			env.getLevel());
	}

	/**
	 * The adjustment is the width of the full source text minus the width already in lb, so it is
	 * 0 when the copied width matches; the placement metrics offset is that width.
	 */
	private void finalizeRun(BlockState lb)
	{
		lb.setText(getSource().getText(), 0);

		int adjustedWidth = measureText(lb.getText()) - lb.getWidth();
		lb.setAdjustment(adjustedWidth);
		placement.metrics = LineMetrics.fromOffset(lb.getWidth());
	}

	public TextRunLayout(TextRunInfo descriptor)
	{
		super(descriptor);

		styleInfo = descriptor;
	}

	private TextRunInfo styleInfo;

	@Override
	public void initialize()
	{
		FontFamily styleSet = styleInfo.getFontSource().getFamily();
		FontDescriptor[] chain = styleInfo.getFontSet().getDescriptors(styleSet);
		// Expects at least one descriptor; only the first is used, at the size resolved from the
		// font set's size source.
		fontMetrics = styleSet.getFaceForSize(chain[0], styleInfo.getFontSet().sizeSource.resolve(this), chain[0].getStyle());

		setContext(styleInfo.getLayoutContext());
	}

	@Override
	public CaseState selectCommand(EvalEnvironment env)
	{
		BlockState lb = new BlockState();
		String fullText = getSource().getText();

		int initialWidth = measureText(fullText);

		lb.setText(fullText, 0);
		lb.setWidth(initialWidth);
		// Descent is the cap height minus the font's default width.
		lb.setDescent(fontMetrics.getCapHeight() - fontMetrics.getDefaultWidth());
		lb.setAscent(fontMetrics.getCapHeight());
		NodeUtils.applyFontMetrics(lb, fontMetrics);
		lb.setProperty(BooleanBinding.PROPERTY_KEY, styleInfo.getLanguage().ch());
		NodeUtils.applyFill(lb, styleInfo.getFill());
		NodeUtils.applyOutline(lb, styleInfo.getOutline());

		return (CaseState)lb;
	}

	@Override
	protected CaseState getCommand()
	{
		// Expects the inherited command to be a BlockState, as produced by selectCommand.
		BlockState source = (BlockState)command;

		BlockState lb = new BlockState();
		NodeUtils.applyEffects(lb, styleInfo.getEffects());

		lb.setWidth(source.getWidth());
		lb.setDescent(source.getDescent());
		lb.setLineGap(source.getLineGap());
		lb.setAscent(source.getAscent());

		// Set before the copy loop, so a source property with the same key overwrites this value.
		lb.setProperty(BooleanBinding.PROPERTY_KEY, styleInfo.getLanguage().ch());

		Dictionary.Enumerator<Integer, Object> enumerator = source.getProperties().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				KeyValuePair<Integer, Object> metaEntry = enumerator.next();
				((Dictionary) lb.getProperties()).set_Item(metaEntry.getKey(), metaEntry.getValue());
			}
		}
		finally
		{
			// Runs in finally, so the enumerator is disposed even if copying throws, but only when
			// it implements IDisposable.
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		finalizeRun(lb);
		return (CaseState)lb;
	}
}
