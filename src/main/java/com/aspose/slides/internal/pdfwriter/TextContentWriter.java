/*
 * Emits PDF text operators for text runs into a content stream. writeText chooses the font, flags
 * and CID mode for a run, then splits it into pieces that writeGlyphs draws one by one.
 * writeGlyphs opens a text object if needed, sets font, spacing, position, rendering mode and
 * colours through the context's resources, and writes the string with a CID or simple-font
 * encoder. State is kept between calls: whether BT is open, the last text matrix and position, and
 * the next show operator; endText closes the block.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.flags.FlagHelper;
import com.aspose.slides.internal.font7.FontLocator;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.ms.TextSegmenter;
import com.aspose.slides.internal.pdf.font.FontBase;
import com.aspose.slides.internal.pdf.font.FontProgram;
import com.aspose.slides.internal.pdf.font.SimpleFont;
import com.aspose.slides.internal.pdf.font.TrueTypeFont;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.StringExtensions;

public class TextContentWriter
{
	private final PdfStream stream;
	private final PdfContext context;

	private PdfByteString lastTextMatrix;
	/**
	 * The show operator for the next string: normally Tj, or ' after a move that only changes y.
	 */
	private String lastOperator;
	private float lastX;
	private float lastY;

	private boolean inText;

	private static PdfByteString createTextMatrix(FontBase font, PointF2 location)
	{
		// Builds the matrix [1 0 c -1 x y], where d = -1 flips the y axis and c is a fixed shear
		// constant for italic fonts and 0 otherwise.
		PdfByteString matrix = new PdfByteString(1, 0,
			((font.isItalic()) ? (float)((float)0.34906584f) : 0f),
			-1,
			location.getX(),
			 location.getY());
		return matrix;
	}

	public static FontInfo selectFont(FontInfo defaultFont, String text)
	{
		// The first named fallback is created only if the locator finds it, while the other two
		// are always created. For an "Arial" run, the first fallback is tried, then the third. For
		// any other run, the second, first and third are tried in that order, and the third is
		// returned even when it cannot encode the text.
		FontInfo secondFont = FontLocator.getInstance().lookupFont("Arial Unicode MS", defaultFont.getFlags()) == null ? null :
			FontLocator.getInstance().createFont("Arial Unicode MS", defaultFont.getSize(), defaultFont.getFlags());
		FontInfo japaneseFont = FontLocator.getInstance().createFont("MS Gothic", defaultFont.getSize(), defaultFont.getFlags());
		FontInfo latinFont =
			FontLocator.getInstance().createFont("Times New Roman", defaultFont.getSize(), defaultFont.getFlags());

		if ("Arial".equals(defaultFont.getFontName()))
		{
			if (secondFont != null && canEncode(secondFont, text))
			{
				return secondFont;
			}
			else
			{
				return japaneseFont;
			}
		}
		else
		{
			if (canEncode(latinFont, text))
			{
				return latinFont;
			}
			else if (secondFont != null && canEncode(secondFont, text))
			{
				return secondFont;
			}

			return japaneseFont;
		}
	}

	private String expandTabs(String text)
	{
		// Text without a tab is returned unchanged.
		if (StringExtensions.indexOfChar(text, '\t') == -1)
		{
			return text;
		}
		CharBuilder tab4 = new CharBuilder();
		// Each tab becomes getSeed() spaces, with the seed read as unsigned; a seed of 4 turns
		// "a\tb" into "a    b".
		for (int i = 0; i < (context.getOptions().getSeed() & 0xffffffffL); ++i)
		{
			tab4.append(' ');
		}

		String spaces = tab4.toString();
		CharBuilder builder = new CharBuilder();
		for (int i = 0; i < text.length(); ++i)
		{
			char ch = text.charAt(i);
			if (ch == '\t')
			{
				builder.appendString(spaces);
			}
			else
			{
				builder.append(ch);
			}
		}

		return builder.toString();
	}

	public final void endText()
	{
		// Does nothing outside a text object, so extra calls add no stray ET.
		if (!inText)
		{
			return;
		}

		stream.writeName("ET");
		inText = false;
	}

	private static boolean isIdentityMatrix(PdfByteString matrix)
	{
		// Checks only the a, b, c and d terms against the plain flipped orientation; the
		// translation is ignored.
		return matrix.getA() == 1 && matrix.getB() == 0 && matrix.getC() == 0 && matrix.getD() == -1;
	}

	public final void beginText()
	{
		// Each new BT resets the show operator to Tj and replaces the last text matrix.
		if (inText)
		{
			return;
		}

		stream.writeName("BT");
		inText = true;

		lastOperator = "Tj";
		lastTextMatrix = new PdfByteString();
	}

	private void setCharSpacing(int spacing)
	{
		// The value goes to writeRenderingMode; writeGlyphs passes 0, 1 or 2.
		context.getResources().writeRenderingMode(spacing, stream);
	}

	private void setTextMatrix(PdfByteString matrix)
	{
		stream.writeByteString(matrix, "Tm");
	}

	private void moveTextPosition(FontBase font, PointF2 location, float scale)
	{
		PdfByteString textMatrix = createTextMatrix(font, location.copy());
		textMatrix.scale(scale, scale, 0);

		// Relative moves are used only when both the new and the previous matrix have the plain
		// orientation; otherwise a full Tm is written.
		if (isIdentityMatrix(textMatrix) && isIdentityMatrix(lastTextMatrix))
		{
			// If the position matches the saved one, nothing is written and the previous matrix is
			// kept. lastX may already include padding added by writeGlyphs.
			if (textMatrix.getE() == lastX && textMatrix.getF() == lastY)
			{
				return;
			}

			// The deltas are taken from the previous matrix's translation, not from lastX and
			// lastY.
			float x = textMatrix.getE() - lastTextMatrix.getE();
			float y = textMatrix.getF() - lastTextMatrix.getF();

			// A pure vertical move uses the ' operator on the next show, first writing a new
			// leading if y differs from the current one.
			if (x == 0)
			{
				if (y != context.getResources().getState().getLeading())
				{
					context.getResources().writeLeading(y, stream);
				}
				lastOperator = "'";
			}
			else
			{
				// Example: from (10, 100) to (40, 112) with leading 12, x = 30 and y = 12, which
				// writes "30 -12 Td". With any other leading, TD is written and the stored leading
				// becomes y.
				if (y == context.getResources().getState().getLeading())
				{
					stream.writeTriple("{0} {1} Td", PdfStreamWriter.formatReal(x), PdfStreamWriter.formatReal(-y));
				}
				else
				{
					stream.writeTriple("{0} {1} TD", PdfStreamWriter.formatReal(x), PdfStreamWriter.formatReal(-y));
					context.getResources().getState().setLeading(y);
				}
			}
		}
		else
		{
			setTextMatrix(textMatrix);
		}

		// The position is saved on both paths, including after a full Tm.
		saveTextPosition(textMatrix);
		lastTextMatrix = textMatrix;
	}

	private void saveTextPosition(PdfByteString textMatrix)
	{
		lastX = textMatrix.getE();
		lastY = textMatrix.getF();
	}

	public final void writeText(TextRun textRun)
	{
		String text = expandTabs(textRun.getText());

		int flags;
		// Per-font flags come from the options map keyed by font name; any other font uses the
		// default flags.
		if (context.getOptions().getEncryptionOptions().containsKey(textRun.getFont().getFontName()))
		{
			flags = context.getOptions().getEncryptionOptions().getValue(textRun.getFont().getFontName());
		}
		else
		{
			flags = context.getOptions().getDefaultFlags();
		}

		FontInfo font = textRun.getFont();
		boolean useCID;

		// With bit 1 set, CID encoding is used only for non-ASCII text, and bit 2 is added when
		// CID is needed and neither bit 2 nor bit 4 is present.
		if (FlagHelper.hasFlag(flags, 1))
		{
			useCID = !BinaryUtils.isAscii(text);

			if (useCID && !FlagHelper.hasFlag(flags, 4) && !FlagHelper.hasFlag(flags, 2))
			{
				flags |= 2;
			}
		}
		else
		{
			// Without bit 1, bit 4 on an embedded font replaces all flags with exactly 2, and CID
			// encoding is always used.
			if (FlagHelper.hasFlag(flags, 4) && font.getFont().isEmbedded())
			{
				flags = 2;
			}

			useCID = true;
		}

		// Any char missing from the font's glyphs triggers a fallback font chosen by selectFont.
		if (!canEncode(font, text))
		{
			font = selectFont(font, text);
		}

		FontBase actualFont = context.getZoom().getFontResource(font, useCID, flags);

		// Runs of kind 1 are drawn by writeTextRuns, with per-character offsets when present;
		// other kinds are split by TextSegmenter.
		if (textRun.getFont().getKind() == 1)
		{
			writeTextRuns(text, actualFont, 1, useCID, textRun);
		}
		else
		{
			TextSegmenter en = new TextSegmenter(text);
			PointF2 location = textRun.getDefaultSize();
			location = location.copy();
			while (en.hasNext())
			{
				String txt;
				PointF2 position;
				float scale;

				// Non-wide segments are drawn at scale 1; wide segments are upper-cased and drawn
				// at the font's scale.
				if (!en.getCurrent().isWide())
				{
					txt = en.getCurrent().getText();
					position = location.copy();
					scale = (float)1.0f;
				}
				else
				{
					txt = StringExtensions.toUpper(en.getCurrent().getText());
					position = location.copy();
					scale = textRun.getFont().getScale();
				}

				writeGlyphs(txt, actualFont, position, scale, useCID, textRun);

				// The advance uses the width of the original segment text, not the upper-cased
				// text, so later segments keep the source layout.
				location.setX(location.getX() + textRun.getFont().measureWidth(en.getCurrent().getText()));
			}
		}
	}

	private void writeEncodedText(String text, SimpleFont font)
	{
		stream.writeRaw("(");
		// The chars are marked as used before the string is written.
		font.markUsedChars(text);
		stream.writeLiteral(text);
		stream.writeName(")");
		stream.writeName(lastOperator);
		lastOperator = "Tj";
	}

	private void writeTextRuns(String text, FontBase font, float type, boolean useCID, TextRun textRun)
	{
		// Without offsets, the whole text is drawn once at the default location and scale 1. With
		// offsets, each char is drawn at x = offsets[i] with the default y, using type as the
		// scale.
		if (textRun.getOffsets() == null)
		{
			writeGlyphs(text, font, textRun.getDefaultSize().copy(), 1f, useCID, textRun);
		}
		else
		{
			for (int i = 0; i < text.length(); ++i)
			{
				String txt = CharHelper.toStringChar(text.charAt(i));
				float position = textRun.getOffsets()[i];
				writeGlyphs(txt, font, new PointF2(position, (textRun.getDefaultSize().getY())).copy(), type,
					useCID, textRun);
			}
		}
	}

	private void writeGlyphs(String text, FontBase font, PointF2 location, float fontScale, boolean useCID,
		TextRun textRun)
	{
		beginText();

		context.getResources().writeFont(font, textRun.getFont().getSize(), stream);
		context.getResources().writeCharSpacing(textRun.getMaxWidth(), stream);

		moveTextPosition(font, location.copy(), fontScale);

		// A contour is drawn when an outline colour is set or the font is bold.
		boolean drawContour = Color2.isNotEqual(textRun.getOutlineColor(), Color2.Empty) || font.isBold();

		// No contour: mode 0 with the fill colour. With a contour: mode 2 plus the fill colour
		// when one is set, otherwise mode 1.
		if (!drawContour)
		{
			setCharSpacing(0);
			context.getResources().writeColor(textRun.getFillColor(), false, stream);
		}
		else
		{
			if (Color2.isNotEqual(textRun.getFillColor(), Color2.Empty))
			{
				setCharSpacing(2);
				context.getResources().writeColor(textRun.getFillColor(), false, stream);
			}
			else
			{
				setCharSpacing(1);
			}

			if (font.isBold() && textRun.getOutlineColor().isEmpty())
			{
				// The pen width is the font size / 30, so 24 gives 0.8; the stroke uses the fill
				// colour if set, otherwise the outline colour.
				float penWidth = textRun.getFont().getSize() / 30f;
				stream.writeKeyValue("{0} w", PdfStreamWriter.formatReal(penWidth));
				Color2 color = Color2.isNotEqual(textRun.getFillColor(), Color2.Empty)
					? textRun.getFillColor()
					: textRun.getOutlineColor();
				context.getResources().writeColor(color, true, stream);
			}
			else if (!textRun.getOutlineColor().isEmpty() && font.isBold() || !textRun.getOutlineColor().isEmpty())
			{
				stream.writeKeyValue("{0} w", PdfStreamWriter.formatReal(textRun.getAscent()));
				context.getResources().writeColor(textRun.getOutlineColor(), true, stream);
			}
		}

		if (useCID)
		{
			boolean writeSpace = writeCidText(text, (FontProgram) font,
				TypeUtil.as(textRun.getTag(), int[].class));
			// Padding is added to lastX only when the encoder reports no space and the run has no
			// max width.
			boolean isJustified = textRun.getMaxWidth() != 0;
			if (!writeSpace && !isJustified)
			{
				lastX += textRun.getDefaultPadding().getWidth();
			}
		}
		else
		{
			writeEncodedText(text, (TrueTypeFont) font);
		}
	}

	public static boolean canEncode(FontInfo font, String text)
	{
		// Returns false at the first char that maps to the default glyph; empty text returns true.
		for (int i = 0; i < text.length(); ++i)
		{
			char ch = text.charAt(i);
			if (font.getFont().getGlyphs().getGlyphOrDefault(ch).equals(font.getFont().getGlyphs().getDefaultGlyph()))
			{
				return false;
			}

		}

		return true;
	}

	private boolean writeCidText(String text, FontProgram fontProgram, int[] codes)
	{
		stream.writeRaw("(");
		// For this font a dotted circle is appended after each of these vowel signs
		if (StringExtensions.indexOf(fontProgram.getName(), "MicrosoftNewTaiLue") != -1)
		{
			text = StringExtensions.replace(text, "\u19b5", "\u19b5\u25cc");
			text = StringExtensions.replace(text, "\u19b6", "\u19b6\u25cc");
			text = StringExtensions.replace(text, "\u19b7", "\u19b7\u25cc");
			text = StringExtensions.replace(text, "\u19ba", "\u19ba\u25cc");
		}
		// encodeCid writes the codes straight to the underlying writer and reports whether a space
		// was written, which writeGlyphs uses for padding.
		boolean writeSpace = fontProgram.encodeCid(text, stream.getWriter(), codes);
		stream.writeName(")");
		stream.writeName(lastOperator);
		lastOperator = "Tj";

		return writeSpace;
	}

	public TextContentWriter(PdfContext context, PdfStream contents)
	{
		this.context = context;
		stream = contents;
	}
}
