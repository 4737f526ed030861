package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.text.CharClassifier;
import com.aspose.slides.internal.text.ImplicitCast;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.EqualityComparer2;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.GenericPrimitiveChar;
import com.aspose.slides.ms.System.NullableValue;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringHelper;

final class ParagraphLayout implements ParentObject {
  /**
   * Shared by all instances and keyed by font name. drawPortions splits text by the width table
   * only for fonts found here; any other font is drawn in one call.
   */
  static final Dictionary<String, CharWidthTable> charMappings = new Dictionary<>(EqualityComparer2.getDefault());
  private TextLineLayout[] lines;
  private final ShapeFrame shapeFrame;
  private float availableHeight;
  private TextFrame textFrame;
  private float baseY;
  long lastLayoutTicks;
  int pendingCount;
  static final char[] lineBreakChars = new char[] { '\n' };
  private final byte verticalAlign;
  private final boolean allowRtl;
  private static final char[] bulletChars = new char[] { '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '!', ',', ';', '$', '%', '^', '-', '\u2013', '+', '?', '\\', '@', '#', '%', '(', ')', '/', '|', ':', '.' };
  private static final float[] fractionSteps = new float[] { 0.0F, 0.333333F, 0.666667F, 1.0F };
  private static final NameTable defaultMetrics;
  private final ShapeRenderer2 defaultMeasure = new TextPainter(new Bitmap2(32, 32), 32.0F, 32.0F);
  private NullableValue<Boolean> nullableFlag = new NullableValue<>();

  // Sets up the rotated transform used to draw the text of a line vertically.
  private void layoutBullet(ShapeRenderer2 metricsProvider, LineContext line) {
    TextLineLayout paragraph = line.getParagraph();
    SizeF bulletSize = line.getLayout().getFirstLineIndent().copy();
    float y0 = line.getRect().getY();
    LinePortionFlags rules = line.getLineRules();
    // For extent 30 and width 10 this is (30.001 - 10) / 10 = 2.0001, which rounds to 2. The 0.001
    // keeps an exact multiple from landing just below a whole number.
    int editLines = TypeUtil.toIntRounded((paragraph.getExtent() + 0.001F - paragraph.getWidth()) / paragraph.getWidth(), 13);
    ITextFrameFormatEffectiveData textFormatEffData = this.textFrame.getTextFrameFormat().getEffective();
    // This is the height left after stacking one first-line-indent height per line. For a frame
    // 100 high, indent height 20 and 3 lines, it is 40. verticalAlign 1 halves it to 20, 0 drops
    // it, and any other value keeps all of it.
    float y1 = this.shapeFrame.getHeight() - bulletSize.getHeight() * this.lines.length;
    float x1 = 0.0F;
    if (this.verticalAlign == 1) {
      y1 /= 2.0F;
    } else if (this.verticalAlign == 0) {
      y1 = 0.0F;
    }

    float y2;
    if (rules.isLeading()) {
      y2 = (this.baseY + paragraph.getRight()) * 2.0F - bulletSize.getHeight() + paragraph.getInsetTop() - (paragraph.getWidth() - bulletSize.getHeight()) / 2.0F;
      if (!CharHelper2.isLetterOrDigit(line.getContent().charAt(0))) {
        y2 -= paragraph.getInsetTop() / 2.0F;
      }

      if (CharHelper2.isPunctuation(line.getContent().charAt(0)) && CharClassifier.isWideChar(line.getContent().charAt(0))) {
        y1 = 0.0F - bulletSize.getHeight() / 2.0F;
        x1 = 0.0F - bulletSize.getWidth() / 2.0F;
      } else {
        y1 = 0.0F;
      }
    } else if (this.getVerticalType() != 6 && !this.textFrame.hasBullets()) {
      float x0 = this.shapeFrame.getHeight() + this.baseY + y0 - (float)textFormatEffData.getMarginLeft() - (editLines + 2) * paragraph.getInsetTop();
      y2 = bulletSize.getWidth() / 2.0F + x0;
      y1 = -y1;
      if (this.verticalAlign == 2) {
        y1 += (float)textFormatEffData.getMarginLeft();
      }
    } else {
      float x0 = bulletSize.getWidth() + this.baseY + y0 + (float)textFormatEffData.getMarginRight();
      float lineCount = editLines;
      y2 = x0 + paragraph.getWidth() * lineCount * 2.0F + lineCount * paragraph.getInsetTop() - bulletSize.getWidth() / 2.0F;
    }

    // The translation is built before the rotation and set on the provider. renderLine pops it
    // after the runs are drawn, so the push and the pop must stay under the same isPortionEnd
    // test.
    PdfByteString matrix = new PdfByteString(1.0F, 0.0F, 0.0F, 1.0F, bulletSize.getWidth() + x1, bulletSize.getHeight() + y2 + y1);
    matrix.rotate(270.0F);
    metricsProvider.setTransform(matrix);
  }

  private void drawPortions(ShapeRenderer2 metricsProvider, String part, RectangleF portionRect, TextRunStyle portionStyle, BulletContext brushContext) {
    if (TypeUtil.isInstanceOf(metricsProvider, SvgRenderer.class) && portionStyle.getSourceRun().getField() != null) {
      brushContext.getFieldRegistry().registerField(portionStyle.getSourceRun().getField(), this.textFrame);
    }

    // This one-element array is the out slot for tryGetValue. It stays null when the font has no
    // table.
    CharWidthTable[] ctRef = new CharWidthTable[] { null };
    charMappings.tryGetValue(portionStyle.getFontName(), ctRef);
    CharWidthTable ct = ctRef[0];
    float xPos = portionRect.getX();
    int iPos;
    if (ct != null) {
      TextRunStyle segmentStyle;
      SizeF segSize;
      // nextRun must move iPos forward, or this loop never ends. xPos grows by each measured
      // segment width, so the segments are placed side by side.
      for(iPos = 0; iPos < part.length(); xPos += segSize.getWidth()) {
        int[] iPosRef = new int[] { iPos };
        String substring = ct.nextRun(part, iPosRef);
        iPos = iPosRef[0];
        float charWidth = ct.getWidth(substring.charAt(0));
        float fontHeight = portionStyle.getFontHeight();
        float adapted = charWidth * fontHeight;
        // Only a non-finite product gets a copied style. The shared portionStyle itself is never
        // changed here.
        if (!FloatHelper.isFinite(adapted)) {
          segmentStyle = portionStyle.copy();
          segmentStyle.setLayoutFontSize(adapted);
        } else {
          segmentStyle = portionStyle;
        }

        // Segment widths come from defaultMeasure, not from metricsProvider. Spacing therefore
        // does not follow the target renderer's own measurements.
        segSize = this.defaultMeasure.measureString(substring, segmentStyle).copy();
        metricsProvider.drawString(substring, new RectangleF(xPos, portionRect.getY(), segSize.getWidth(), portionRect.getHeight()), segmentStyle);
      }
    } else {
      metricsProvider.drawString(part, portionRect.cloneRect(), portionStyle);
    }

  }

  // Leaves leading or trailing spaces out of the decorated range.
  private void adjustSpaces(TextCursor start, TextCursor end, boolean isStart, ValidatedString tPart, TextRunStyle portion, TextLineLayout paragraph, float[] x0, float[] x1) {
    if (TextCursor.isValidRange(start, end)) {
      String validString = tPart.getText();
      if (!StringHelper.isNullOrEmpty(validString)) {
        // Character 0 is already known to be a space, so counting continues from index 1.
        int spOffset = 1;
        if (isStart && validString.charAt(0) == ' ') {
          float spaceWidth = this.measureString(" ", portion).getWidth();
          x0[0] += spaceWidth;
          // For "   ab" with a space width of 2, x0 moves right by 6.
          for (; spOffset < validString.length() && validString.charAt(spOffset) == ' '; spOffset++) {
            x0[0] += spaceWidth;
          }
        } else if (!isStart && TextCursor.isValidRange(paragraph.getEndBreaks(), end) && validString.charAt(validString.length() - 1) == ' ') {
          int lastIndex = validString.length() - 1;
          float spaceWidth = this.measureString(" ", portion).getWidth();
          x1[0] -= spaceWidth;
          // Counting starts at lastIndex - 1, because the last space has already been subtracted.
          for (int i = lastIndex - 1; i > -1 && validString.charAt(i) == ' '; i--) {
            x1[0] -= spaceWidth;
          }
        }
      }
    }

  }

  static void computeSizes(Font font, float[] rawHeight, float[] sizes, float[] trailSpace) {
    FontFamily fontFamily = font.getFamily();
    // Below 1.245 em the raw height is fixed at 2; otherwise it is 1.6 em.
    if (font.getEmSize() < 1.245F) {
      rawHeight[0] = 2.0F;
    } else {
      rawHeight[0] = font.getEmSize() * 1.6F;
    }

    float accDescent = fontFamily.getDescent(font.getStyle());
    float invAscent = fontFamily.getAscent(font.getStyle());
    float fullHeight = accDescent + invAscent;
    float lineSpacing = fontFamily.getLineSpacing(font.getStyle());
    // For em 10 the raw height is 16. With ascent 1800, descent 200 and line spacing 2400, sizes
    // is 16 * 1800 / 2000 = 14.4 and trailSpace is 16 * 400 / 2400, about 2.67. A zero sum of
    // ascent and descent, or zero line spacing, gives a non-finite float instead of an exception.
    sizes[0] = rawHeight[0] * invAscent / fullHeight;
    trailSpace[0] = rawHeight[0] * (lineSpacing - fullHeight) / lineSpacing;
  }

  private void renderLine(LineContext line) {
    if (line.getHyperlink() != null) {
      line.getMetricsProvider().onLinkClick(line.getHyperlink());
    }

    if (line.getLineRules().isPortionEnd()) {
      this.layoutBullet(line.getMetricsProvider(), line);
    }

    // With glow or outer shadow, underline and borders are drawn before the runs with the flag
    // true. Otherwise the later call after the runs draws them.
    if (line.getPortion().getGlowEffect2() != null || line.getPortion().getOuterShadowEffect2() != null) {
      this.drawUnderline(line, RectangleF.Empty.cloneRect(), true);
      this.drawBorders(line, true);
    }

    this.renderRuns(line);
    if (line.getLineRules().isPortionEnd()) {
      PointF2 localPos = this.computeBasePosition(line.getParagraph(), line.getPosition(), line.getRect().copy()).copy();
      line.applyRect(localPos.copy());
      line.setPosition(localPos.getX());
      line.getMetricsProvider().popTransform();
    }

    // This runs when isStart and isWrapping agree, in either direction.
    if (line.isStart() == line.isWrapping()) {
      this.drawUnderline(line, RectangleF.Empty.cloneRect(), false);
      this.drawBorders(line, false);
    }

    if (line.getHyperlink() != null && TextCursor.isValidRange(line.getSecondaryRuns(), line.getLineRuns())) {
      line.getMetricsProvider().onLayout();
    }

  }

  final void drawUnderline(LineContext line, RectangleF y0, boolean y1) {
    if (line.isBidi() && line.getAlignment() > 0) {
      float maxX;
      if (!line.isStart()) {
        maxX = line.getWidth();
      } else {
        maxX = line.getLayout().getTextMargin();
      }

      float maxY = line.getLayout().getTextMargin() + line.getLayout().getAvailableWidth();
      // A non-empty rectangle replaces the computed span. renderLine always passes an empty one.
      if (!y0.isEmpty()) {
        maxX = y0.getX();
        maxY = y0.getX() + y0.getWidth();
      }

      float posY = this.baseY + line.getRect().getY() + line.getParagraph().getRight();
      if (line.getLineRules().isVisible()) {
        posY -= line.getParagraph().getContentWidth();
        // Zoom 20 shifts both ends by 2. On the last line both ends also move back by a quarter of
        // the available width, so width 200 gives -50.
        maxX += line.getLayout().getZoom() / 10.0F;
        maxY += line.getLayout().getZoom() / 10.0F;
        if (line.getLineRules().isLast()) {
          maxX -= line.getLayout().getAvailableWidth() / 4.0F;
          maxY -= line.getLayout().getAvailableWidth() / 4.0F;
        }
      }

      float[] xBeg = new float[] { maxX };
      float[] xEnd = new float[] { maxY };
      this.adjustSpaces(line.getSecondaryRuns().getAnchor(), line.getSpacingRuns().getAnchor(), line.isStart(), line.getTextPart(), line.getPortion(), line.getParagraph(), xBeg, xEnd);
      maxX = xBeg[0];
      maxY = xEnd[0];
      // Drawing happens only while some span is left after the spaces are trimmed.
      if (maxY > maxX) {
        this.drawDashedLine(line.getMetricsProvider(), line.getCharSpacing(), line.getAlignment(), line.getMetrics().getAscent(), line.getMetrics().getDescent(), line.getFillFormat(), line.getLineFormat(), line.getLineStyle(), line.getLayout().isRightToLeft(), line.getPortion(), maxX, maxY, posY, y1);
      }

    }
  }

  private void chainPrevious(LineContext leftLine, LineContext prevLine) {
    leftLine.setText(prevLine.getText());
    // The inherited text is kept only when both lines have direction 1 and the text part is not
    // blank. Otherwise it is cleared.
    if (leftLine.getText() != null && leftLine.getDirection() == 1 && leftLine.getDirection() == prevLine.getDirection() && !StringHelper.isNullOrEmpty(StringHelper.trimWhitespace(leftLine.getTextPart().getText()))) {
      leftLine.getPortion().replaceFontName(leftLine.getText());
    } else {
      leftLine.setText(null);
    }

  }

  private void drawBorders(LineContext line, boolean y0) {
    if (line.isBidi() && (line.getIndentLevel() == 1 || line.getIndentLevel() == 2)) {
      float maxX;
      if (!line.isStart()) {
        maxX = line.getWidth() - line.getSpacingAfter();
      } else {
        maxX = line.getLayout().getTextMargin();
      }

      float maxY = line.getLayout().getTextMargin() + line.getLayout().getAvailableWidth() + (line.isStart() ? line.getSpacingAfter() : 0.0F);
      float posY = this.baseY + line.getRect().getY() + line.getParagraph().getRight();
      if (line.getLineRules().isVisible()) {
        // Borders are raised by contentWidth / 2.5, not by the full width as in drawUnderline. A
        // content width of 10 gives 4.
        posY -= line.getParagraph().getContentWidth() / 2.5F;
        maxX += line.getLayout().getZoom() / 10.0F;
        maxY += line.getLayout().getZoom() / 10.0F;
        if (line.getLineRules().isLast()) {
          maxX -= line.getLayout().getAvailableWidth() / 4.0F;
          maxY -= line.getLayout().getAvailableWidth() / 4.0F;
        }
      }

      float[] xBeg = new float[] { maxX };
      float[] xEnd = new float[] { maxY };
      this.adjustSpaces(line.getSecondaryRuns().getAnchor(), line.getSpacingRuns().getAnchor(), line.isStart(), line.getTextPart(), line.getPortion(), line.getParagraph(), xBeg, xEnd);
      maxX = xBeg[0];
      maxY = xEnd[0];
      if (maxY > maxX) {
        this.drawStrikeLine(line.getMetricsProvider(), line.getCharSpacing(), line.getIndentLevel() == 1 ? (byte)1 : (byte)2, line.getMetrics().getAscent(), line.getMetrics().getDescent(), line.getFrame().getShape().getFillFormat(), line.getFrame().getShape().getLineFormat(), line.getLayout().isRightToLeft(), line.getPortion(), maxX, maxY, posY, y0);
      }

    }
  }

  private boolean hasRightToLeft(ShapeRenderer2 metricsProvider) {
    if (!TypeUtil.isInstanceOf(metricsProvider, Shape2.class)) {
      return false;
    } else {
      // The result is computed on the first call that reaches this point and then cached in
      // nullableFlag. It starts as FALSE, and the loop stops at the first matching line.
      if (NullableValue.areEqual(this.nullableFlag, null)) {
        this.nullableFlag = new NullableValue<>(Boolean.FALSE);
        for (ParagraphLine line : this.getLines()) {
          if (isBulletVisible(line) && CharClassifier.getBidiClass(line.getText().charAt(0)) == 2 && !line.getParagraphFormat().getRightToLeft() && this.allowRtl) {
            this.nullableFlag = new NullableValue<>(Boolean.TRUE);
            break;
          }
        }
      }

      return this.nullableFlag.getValue().booleanValue();
    }
  }

  /**
   * Returns true when any character is in bulletChars or is not a letter or digit.
   */
  private static boolean isWordChar(char[] chars) {
    return ImplicitCast.anyMatch(ImplicitCast.IEnumerableToIterable(chars), new Predicate() {
      public boolean matchesChar(Character elem) {
        return GenericPrimitiveChar.indexOfValue(GenericPrimitiveChar.toVector(ParagraphLayout.bulletChars), elem) != -1 || !CharHelper2.isLetterOrDigit(elem);
      }

      @Override
      public boolean invoke(Object obj) {
        return this.matchesChar((Character)obj);
      }
    });
  }

  /**
   * Each '\n' closes the current line and sets hasLineBreak on it. The text after the last '\n'
   * stays on the open line, so the next portion continues it. For example, "a\nb" yields a line
   * holding "a" and a new line starting with "b".
   */
  final ParagraphLine[] splitParagraph(Paragraph p, IPresentation presentation, int level) {
    List<ParagraphLine> lines = new List<>();
    ParagraphLine current;
    if (p.getPortions().getCount() > 0) {
      current = new ParagraphLine(p);
      lines.addItem(current);
      current.paragraphFormat = p.getParagraphFormatInternal().getDefaultFormat();

      for(int iPortion = 0; iPortion < p.getPortions().getCount(); ++iPortion) {
        Portion portion = (Portion)p.getPortions().get_Item(iPortion);
        String[] split = StringHelper.split(portion.resolveText(), lineBreakChars);
        PortionHolder l;
        if (split.length > 1) {
          for(int i = 0; i < split.length - 1; ++i) {
            String part = split[i];
            PortionHolder holder = this.createRunState(portion, presentation, level);
            holder.text = part;
            current.holders.addItem(holder);
            current.hasLineBreak = true;
            current = new ParagraphLine(p);
            lines.addItem(current);
            current.paragraphFormat = p.getParagraphFormatInternal().getDefaultFormat();
          }

          String part = split[split.length - 1];
          l = this.createRunState(portion, presentation, level);
          l.text = part;
        } else {
          // A portion without '\n' keeps the text that createRunState gave its holder.
          l = this.createRunState(portion, presentation, level);
        }

        current.holders.addItem(l);
      }
    } else if (p.getLastPortion() == null) {
      current = new ParagraphLine(p);
      lines.addItem(current);
      current.paragraphFormat = p.getParagraphFormatInternal().getDefaultFormat();
      PortionHolder portion = new PortionHolder(null);
      portion.format = current.paragraphFormat.portionFormat;
      current.holders.addItem(portion);
    }

    return (ParagraphLine[])lines.toArray(new ParagraphLine[0]);
  }

  /**
   * Gives one RunLayout per line that holds this exact portion instance. Only the first such
   * holder in a line is used, and positions are read by the same index as lines.
   */
  private RunLayout[] collectRuns(Portion portion, LineCollection line) {
    List<RunLayout> locations = new List<>();

    for(int i = 0; i < line.getLines().size(); ++i) {
      TextLineLayout lline = (TextLineLayout)line.getLines().get_Item(i);
      List<PortionHolder> portions = lline.getLines();
      PortionHolder portionHolder = portions.find(new Predicate() {
        public boolean matchesPortion(PortionHolder elem) {
          return elem.getPortion() == portion;
        }

        @Override
        public boolean invoke(Object obj) {
          return this.matchesPortion((PortionHolder)obj);
        }
      });
      if (portionHolder != null) {
        locations.addItem(new RunLayout(lline, portions, portionHolder, ((PointF2)line.getPositions().get_Item(i)).getX(), ((PointF2)line.getPositions().get_Item(i)).getY()));
      }
    }

    return (RunLayout[])locations.toArray(new RunLayout[0]);
  }
}
