/*
 * Turns CFF Type 2 charstring operators into a glyph outline held in a PathBuilder2. Operands
 * gather on the inherited operand stack. Path operators first copy them into the fixed stack array
 * through readOperands and then build segments with SegmentFactory, which the path builder stores.
 * Stem and mask operators count stem pairs, while arithmetic operators work on the operand stack
 * directly. A leftover operand before a stem, move, mask or endchar is a width, added to the
 * private dict's nominal width. Subroutine calls run nested byte ranges up to ten deep, and
 * endChar closes the last subpath, can compose an accented glyph, and finishes the path.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.RandomGenerator;

public class CharStringInterpreter2 extends CharStringEngine {
   /**
    * Shared by every instance and filled once in the static block. buildAccentedGlyph uses it to
    * turn character codes into glyph names.
    */
   private static EncodingTable encodingTable = new EncodingTable();
   /**
    * The position of each name in this table is the case number used by executeOperator, so both
    * must keep the same order.
    */
   private static final NameTable operatorNames;
   /**
    * Local and global calls share this limit. A call made at depth 10 is skipped silently, after
    * its index operand has already been popped.
    */
   private static final int MAX_SUBR_DEPTH = 10;
   /**
    * Created on the first random operator and kept across reset, so one generator serves all
    * glyphs run through this instance.
    */
   private RandomGenerator random;
   /**
    * Counts nested subroutine calls of both kinds, incremented before execute and decremented in a
    * finally block.
    */
   private int subrDepth;
   /**
    * Total stem pairs seen since the last reset. The mask operators turn it into a byte count, and
    * reset sets it back to zero.
    */
   private int pairCount;
   private ArgumentChecker argChecker;
   private PathBuilder2 path;
   /**
    * Scratch copy of the operand stack with index 0 as the bottom operand. reset sizes it to 48
    * entries.
    */
   private double[] stack;
   /**
    * Holds the 32 slots used by put and get. reset replaces it, so stored values do not carry over
    * to the next glyph.
    */
   private double[] transientStore;
   /**
    * Holds the subroutine bytes currently being executed. Every load is paired with a release in a
    * finally block.
    */
   private BufferStack currentPoint = new BufferStack();
   private EmbeddedFontWriter activeGlyphs;
   private FontProgram fontProgram;
   private ShapeGroupMetrics fontMetrics;

   /**
    * Moves all operands into stack, bottom first, and leaves the operand stack empty. For operands
    * 10 20 30 the result is stack = {10, 20, 30} and a return value of 3. With more than 48
    * operands it records an error, discards them and returns 0, so callers draw nothing.
    */
   private int readOperands() {
      int count = this.operands().size();
      if(count > this.stack.length) {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
         this.operands().clear();
         return 0;
      }

      while(this.operands().size() > 0) {
         // The array index is computed before popNumber runs, so the top operand lands at the
         // highest index.
         this.stack[this.operands().size() - 1] = this.operands().popNumber();
      }

      return count;
   }

   public final ShapeGroupMetrics getFontMetrics() {
      return this.fontMetrics;
   }

   private void horizontalMove(double delta) {
      // The charstring gives the width as a difference from nominalWidth. With a nominal width of
      // 500 and delta -20, the width is 480.
      double width = this.fontProgram.getPrivateDict().nominalWidth + delta;
      this.path.setWidth(width, 0.0D);
   }

   public final void reset() {
      // Moves the current point back to the origin, so relative moves in the next charstring start
      // from (0, 0).
      this.state().getPosition().set(new Size2(0.0D, 0.0D));
      this.path = new PathBuilder2(this.fontMetrics);
      this.stack = new double[48];
      this.transientStore = new double[32];
      this.pairCount = 0;
      // The checker is bound to the operand stack, so each arity test looks at whatever operands
      // are current when it runs.
      this.argChecker = new ArgumentChecker(this.operands());
   }

   /**
    * Keeps the glyph collection, font program and metrics, then calls reset so the path and
    * buffers exist before the first operator runs.
    */
   public CharStringInterpreter2(FontContext context, EmbeddedFontWriter activeGlyphs, FontProgram fontProgram, ShapeGroupMetrics fontMetrics) {
      super(context);
      this.activeGlyphs = activeGlyphs;
      this.fontProgram = fontProgram;
      this.fontMetrics = fontMetrics;
      this.reset();
   }

   /**
    * Draws one line for each dx dy pair, leaving the last reserved operands unread and pushing
    * them back in their original order. rLineCurve relies on this to keep its six curve operands.
    * An odd leftover before the reserved part is dropped.
    */
   public final void drawLines(int reserved) {
      int count = this.readOperands();

      int index = 0;
      // A pair is drawn only if both of its values lie below the reserved tail. With 9 operands
      // and reserved 6, pairs start at indexes 0 and 2, but the second pair would reach index 3,
      // so only one line is drawn.
      while(index + 1 < count - reserved) {
         double dx = this.stack[index++];
         double dy = this.stack[index++];
         LineSegment line = SegmentFactory.line(this, dx, dy);
         this.path.addLine(line);
      }

      if(reserved > 0) {
         // position rises as reserved falls, so stack[count - reserved] through stack[count - 1]
         // are pushed in their original order.
         for(; reserved > 0; --reserved) {
            int position = count - reserved;
            if(position >= 0) {
               this.operands().push(this.stack[position]);
            }
         }
      }
   }

   /**
    * Pops a subroutine number, adds the local bias and, if the result is in range, runs that
    * subroutine's bytes through execute on this same interpreter. Operands the subroutine leaves
    * behind stay on the shared operand stack.
    */
   public final void callSubr() {
      if(this.argChecker.hasOneOperand()) {
         // For example, a bias of 107 turns operand -107 into index 0.
         int index = com.aspose.slides.internal.util.TypeUtil.toInt32(this.operands().popNumber(), 14) + this.fontProgram.getLocalSubrBias().getValue();
         if(index >= 0 && index < this.fontProgram.getLocalSubrs().getCount() && this.subrDepth < MAX_SUBR_DEPTH) {
            ++this.subrDepth;
            try {
               int[] offset = new int[]{0};
               int[] length = new int[]{0};
               this.fontProgram.getLocalSubrs().getRange(index, offset, length);
               int start = offset[0];
               int size = length[0];
               this.currentPoint.load(this.fontProgram.getLocalSubrs().getData(), start, size);
               this.execute(this.currentPoint);
            } finally {
               this.currentPoint.release();
               --this.subrDepth;
            }

         }
      }
   }

   /**
    * Pops n and pushes a copy of the operand n places below the top. With operands a b c, index 0
    * pushes c and index 2 pushes a. A negative n is treated as 0.
    */
   public final void indexOp() {
      long position = com.aspose.slides.internal.util.TypeUtil.toInt64(this.operands().popNumber(), 14);
      if(position < 0L) {
         position = 0L;
      }

      // readOperands runs only when the element exists. Otherwise nothing is removed and 0 is
      // pushed in place of the copy.
      int count = position < this.operands().size() ? this.readOperands() : 0;
      if(position < count) {
         double[] values = this.stack;
         double picked = values[(int)(count - 1 - position)];
         for(int index = 0; index < count; ++index) {
            this.operands().push(values[index]);
         }

         this.operands().push(picked);
      } else {
         this.operands().push(0.0D);
      }

   }

   /**
    * Works like callSubr, but takes the bias and byte ranges from the global subroutines of
    * activeGlyphs' font data. It shares subrDepth, so mixed local and global nesting counts
    * against one limit.
    */
   public final void callGlobalSubr() {
      if(this.argChecker.hasOneOperand()) {
         int index = com.aspose.slides.internal.util.TypeUtil.toInt32(this.operands().popNumber(), 14) + this.activeGlyphs.getFontData().getGlobalSubrBias().getValue();
         if(index >= 0 && index < this.activeGlyphs.getFontData().getGlobalSubrs().getCount() && this.subrDepth < MAX_SUBR_DEPTH) {
            ++this.subrDepth;
            try {
               int[] offset = new int[]{0};
               int[] length = new int[]{0};
               this.activeGlyphs.getFontData().getGlobalSubrs().getRange(index, offset, length);
               int start = offset[0];
               int size = length[0];
               this.currentPoint.load(this.activeGlyphs.getFontData().getGlobalSubrs().getData(), start, size);
               this.execute(this.currentPoint);
            } finally {
               this.currentPoint.release();
               --this.subrDepth;
            }

         }
      }
   }

   /**
    * Draws one curve for each group of six operands, leaving the last reserved operands unread and
    * pushing them back in order, like drawLines. rCurveLine uses reserved 2 to keep the trailing
    * line pair.
    */
   public final void drawCurveSequence(int reserved) {
      int count = this.readOperands();

      int index = 0;
      while(index + 5 < count - reserved) {
         double dxa = this.stack[index++];
         double dya = this.stack[index++];
         double dxb = this.stack[index++];
         double dyb = this.stack[index++];
         double dxc = this.stack[index++];
         double dyc = this.stack[index++];
         AffineMatrix curve = SegmentFactory.curve(this, dxa, dya, dxb, dyb, dxc, dyc);
         this.path.addCurve(curve);
      }

      if(reserved > 0) {
         for(; reserved > 0; --reserved) {
            int position = count - reserved;
            if(position >= 0) {
               this.operands().push(this.stack[position]);
            }
         }
      }
   }

   // Dispatches a charstring operator by its name.
   @Override
   public void executeOperator(String name) {
      // The case numbers follow the order of operatorNames. Case 25 is the "not" entry and case 35
      // is "ifelse". An index outside 0 to 47 does nothing.
      switch(operatorNames.indexOf(name)) {
         case 0:
            this.hStem();
            break;
         case 1:
            this.vStem();
            break;
         case 2:
            this.vMoveTo();
            break;
         case 3:
            this.rLineTo();
            break;
         case 4:
            this.hLineTo();
            break;
         case 5:
            this.vLineTo();
            break;
         case 6:
            this.rrCurveTo();
            break;
         case 7:
            this.callSubr();
            break;
         case 8:
            this.doReturn();
            break;
         case 9:
            this.endChar();
            break;
         case 10:
            this.hStemHm();
            break;
         case 11:
            this.hintMask();
            break;
         case 12:
            this.cntrMask();
            break;
         case 13:
            this.rMoveTo();
            break;
         case 14:
            this.hMoveTo();
            break;
         case 15:
            this.vStemHm();
            break;
         case 16:
            this.rCurveLine();
            break;
         case 17:
            this.rLineCurve();
            break;
         case 18:
            this.vvCurveTo();
            break;
         case 19:
            this.hhCurveTo();
            break;
         case 20:
            this.callGlobalSubr();
            break;
         case 21:
            this.vhCurveTo();
            break;
         case 22:
            this.hvCurveTo();
            break;
         case 23:
            this.andOp();
            break;
         case 24:
            this.orOp();
            break;
         case 25:
            this.ifElse();
            break;
         case 26:
            this.absOp();
            break;
         case 27:
            this.addOp();
            break;
         case 28:
            this.subOp();
            break;
         case 29:
            this.divOp();
            break;
         case 30:
            this.negate();
            break;
         case 31:
            this.eqOp();
            break;
         case 32:
            this.drop();
            break;
         case 33:
            this.put();
            break;
         case 34:
            this.get();
            break;
         case 35:
            this.ifElseOp();
            break;
         case 36:
            this.randomOp();
            break;
         case 37:
            this.mulOp();
            break;
         case 38:
            this.sqrtOp();
            break;
         case 39:
            this.dup();
            break;
         case 40:
            this.exch();
            break;
         case 41:
            this.indexOp();
            break;
         case 42:
            this.rollOp();
            break;
         case 43:
            this.hFlex();
            break;
         case 44:
            this.flex();
            break;
         case 45:
            this.hFlex1();
            break;
         case 46:
            this.flex1();
            break;
         case 47:
            this.endFreakingMask();
            break;
         default:
            break;
      }
   }

   /**
    * Draws a chain of curves whose tangents alternate between horizontal and vertical, four
    * operands per curve. startHorizontal picks whether the first curve leaves along x (hvcurveto)
    * or along y (vhcurveto). A final fifth operand sets the otherwise zero end delta of the last
    * curve.
    */
   public final void drawHvCurves(boolean startHorizontal) {
      int initialSize = this.operands().size();
      int index = 0;
      // With exactly six operands, one extra value is removed and the top five are pushed back, so
      // that five operands are left to read.
      if(initialSize == 6) {
         double[] saved = new double[5];
         for(int position = 0; position < 5; ++position) {
            saved[position] = this.operands().popNumber();
         }

         this.operands().popNumber();
         for(int position = 0; position < 5; ++position) {
            this.operands().push(saved[position]);
         }
      }

      int count = this.readOperands();
      while(index + 3 < count) {
         // phase flips every four operands, so consecutive curves alternate direction. Values 0,
         // 1, 0 for indexes 0, 4 and 8.
         int phase = index / 4 % 2;
         double dx3;
         double dy3;
         double dy1;
         double dx2;
         double dy2;
         double dx1;
         // This branch draws a curve that starts vertically: dx1 is zero and the first operand is
         // dy1.
         if(startHorizontal ? phase != 0 : phase == 0) {
            dy1 = this.stack[index++];
            dx2 = this.stack[index++];
            dy2 = this.stack[index++];
            dx3 = this.stack[index++];
            // Only the final operand after a complete group of four can be taken. With 5 operands
            // under hvcurveto, stack[4] becomes dx3 of the single curve.
            if(index == count - 1 && count % 4 > 0) {
               dy3 = this.stack[index];
               ++index;
               dx1 = 0.0D;
            } else {
               dy3 = 0.0D;
               dx1 = 0.0D;
            }
         } else {
            dx1 = this.stack[index++];
            dx2 = this.stack[index++];
            dy2 = this.stack[index++];
            dy3 = this.stack[index++];
            if(index == count - 1 && count % 4 > 0) {
               dx3 = this.stack[index];
               ++index;
               dy1 = 0.0D;
            } else {
               dy1 = 0.0D;
               dx3 = 0.0D;
            }
         }

         AffineMatrix curve = SegmentFactory.curve(this, dx1, dy1, dx2, dy2, dx3, dy3);
         this.path.addCurve(curve);
      }
   }

   /**
    * Needs one operand. Otherwise it records an error and leaves the stack as it is.
    */
   public final void negate() {
      if(this.argChecker.hasOneOperand()) {
         double result = ArithmeticOps.negate(this.operands().popNumber());
         this.operands().push(result);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

   }

   /**
    * Draws lines from all but the last six operands, then one curve from those six. With 10
    * operands that is two lines and one curve.
    */
   public final void rLineCurve() {
      this.drawLines(6);
      this.drawCurveSequence(0);
      this.operands().clear();
   }

   /**
    * Closes the previous subpath first, then starts a new one dy above the current point. A second
    * remaining operand is the width.
    */
   public final void vMoveTo() {
      this.beginPath();
      if(this.argChecker.hasOneOperand()) {
         double dy = this.operands().popNumber();
         // Exactly one operand left below dy means the charstring supplied a width.
         if(this.operands().size() == 1) {
            double width = this.operands().popNumber();
            this.horizontalMove(width);
         }

         PathStart start = SegmentFactory.moveTo(this, 0.0D, dy);
         this.path.moveTo(start);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

      this.operands().clear();
   }

   /**
    * Does nothing to the operands or the path.
    */
   public final void doReturn() {
   }

   public final void rLineTo() {
      this.drawLines(0);
      this.operands().clear();
   }

   public final void vhCurveTo() {
      this.drawHvCurves(false);
      this.operands().clear();
   }

   public final void hLineTo() {
      this.drawAlternatingLines(true);
      this.operands().clear();
   }

   /**
    * Draws curves that start and end vertically from groups of four operands. When the count is
    * not a multiple of four, the first operand is dx1 of the first curve only. With 5 operands the
    * values are dx1 = stack[0], and dy1, dx2, dy2, dy3 are stack[1..4].
    */
   public final void vvCurveTo() {
      int count = this.readOperands();

      int index = 0;
      while(index < count) {
         double dx1;
         // Only the first curve can take the extra leading operand. Later curves always start with
         // dx1 = 0.
         if(index == 0 && count % 4 > 0) {
            dx1 = this.stack[index++];
         } else {
            dx1 = 0.0D;
         }

         // A trailing group with fewer than four values is dropped.
         if(index + 4 > count) {
            break;
         }

         double dy1 = this.stack[index++];
         double dx2 = this.stack[index++];
         double dy2 = this.stack[index++];
         double dy3 = this.stack[index++];
         AffineMatrix curve = SegmentFactory.curve(this, dx1, dy1, dx2, dy2, 0.0D, dy3);
         this.path.addCurve(curve);
      }

      this.operands().clear();
   }

   /**
    * Needs 13 operands. The topmost one is popped and discarded, and the other twelve make two
    * curves joined end to end.
    */
   public final void flex() {
      if(this.argChecker.hasOperands(13)) {
         this.operands().popNumber();
         double dy6 = this.operands().popNumber();
         double dx6 = this.operands().popNumber();
         double dy5 = this.operands().popNumber();
         double dx5 = this.operands().popNumber();
         double dy4 = this.operands().popNumber();
         double dx4 = this.operands().popNumber();
         double dy3 = this.operands().popNumber();
         double dx3 = this.operands().popNumber();
         double dy2 = this.operands().popNumber();
         double dx2 = this.operands().popNumber();
         double dy1 = this.operands().popNumber();
         double dx1 = this.operands().popNumber();
         AffineMatrix first = SegmentFactory.curve(this, dx1, dy1, dx2, dy2, dx3, dy3);
         this.path.addCurve(first);
         AffineMatrix second = SegmentFactory.curve(this, dx4, dy4, dx5, dy5, dx6, dy6);
         this.path.addCurve(second);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

      this.operands().clear();
   }

   /**
    * Pops a shift and a count, then rotates the top count operands by shift positions. With a b c
    * d, count 3 and shift 1, the result is a d b c. With shift -1 it is a c d b.
    */
   public final void rollOp() {
      long shift = com.aspose.slides.internal.util.TypeUtil.toInt64(this.operands().popNumber(), 14);
      long count = com.aspose.slides.internal.util.TypeUtil.toInt64(this.operands().popNumber(), 14);
      if(count > 0L && count <= this.operands().size()) {
         int operandCount = this.readOperands();
         if(count > operandCount) {
            return;
         }

         // Reduces the shift to within the count, keeping its sign. A count of 3 with shift 4 acts
         // as a shift of 1.
         shift %= count;
         long last = operandCount - 1;
         long start = last - count;

         // start is the index of the last operand below the rotated group, and these are pushed
         // back unchanged first.
         for(long index = 0L; index <= start; index += 1L) {
            this.operands().push(this.stack[(int)index]);
         }

         // A negative shift pushes the group starting |shift| places in, then wraps the first
         // |shift| elements to the top.
         if(shift < 0L) {
            long index = (int)com.aspose.slides.ms.System.MathHelper.abs(shift) + start;
            while(true) {
               index += 1L;
               if(index >= operandCount) {
                  break;
               }

               this.operands().push(this.stack[(int)index]);
            }

            for(long rotated = start + 1L; rotated < (int)com.aspose.slides.ms.System.MathHelper.abs(shift) + start + 1L; rotated += 1L) {
               this.operands().push(this.stack[(int)rotated]);
            }

            return;
         }

         // A non-negative shift pushes the last shift elements first, then the rest of the group
         // after them.
         long index;
         long end = index = operandCount - shift;
         for(; index < operandCount; index += 1L) {
            this.operands().push(this.stack[(int)index]);
         }

         while(true) {
            start += 1L;
            if(start >= end) {
               return;
            }

            this.operands().push(this.stack[(int)start]);
         }
      }
   }

   /**
    * Closes the open subpath when SegmentFactory returns a closing segment. Moves and endChar call
    * this first, so each moveto starts a fresh contour.
    */
   public final void beginPath() {
      SubpathEnd end = SegmentFactory.closePath(this);
      if(end != null) {
         this.path.closeSubpath(end);
      }

   }

   /**
    * Draws again while the value is zero, so zero is never pushed.
    */
   public final void randomOp() {
      if(this.random == null) {
         this.random = new RandomGenerator();
      }

      double value;
      for(value = 0.0D; value == 0.0D; value = this.random.nextDouble()) {
         ;
      }

      this.operands().push(value);
   }

   /**
    * Pops stem pairs while at least two operands remain and adds each to pairCount. With 5
    * operands, two pairs are counted and the bottom value becomes the width.
    */
   public final void vStemHm() {
      if(this.argChecker.hasTwoOperands()) {
         do {
            this.operands().popNumber();
            this.operands().popNumber();
            ++this.pairCount;
         } while(this.operands().size() >= 2);
      }

      // After the pairs are gone, a single leftover operand is the width.
      if(this.operands().size() == 1) {
         double width = this.operands().popNumber();
         this.horizontalMove(width);
      }

      this.operands().clear();
   }

   public final void vLineTo() {
      this.drawAlternatingLines(false);
      this.operands().clear();
   }

   public final void mulOp() {
      if(this.argChecker.hasTwoOperands()) {
         double right = this.operands().popNumber();
         double result = ArithmeticOps.multiply(this.operands().popNumber(), right);
         this.operands().push(result);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

   }

   /**
    * Needs 7 operands and draws two curves along the baseline. The second curve's middle dy is
    * -dy2, so it comes back to the starting height. With dy2 = 15 the middle points sit 15 above
    * and then 15 back.
    */
   public final void hFlex() {
      if(this.argChecker.hasOperands(7)) {
         double dx6 = this.operands().popNumber();
         double dx5 = this.operands().popNumber();
         double dx4 = this.operands().popNumber();
         double dx3 = this.operands().popNumber();
         double dy2 = this.operands().popNumber();
         double dx2 = this.operands().popNumber();
         double dx1 = this.operands().popNumber();
         AffineMatrix first = SegmentFactory.curve(this, dx1, 0.0D, dx2, dy2, dx3, 0.0D);
         this.path.addCurve(first);
         AffineMatrix second = SegmentFactory.curve(this, dx4, 0.0D, dx5, -dy2, dx6, 0.0D);
         this.path.addCurve(second);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

      this.operands().clear();
   }

   public final void sqrtOp() {
      if(this.argChecker.hasOneOperand()) {
         double result = ArithmeticOps.sqrt(this.operands().popNumber());
         this.operands().push(result);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

   }

   /**
    * Needs 9 operands. The first curve ends at its start height plus dy1 + dy2, and the second
    * curve's end dy cancels dy1 + dy2 + dy5.
    */
   public final void hFlex1() {
      if(this.argChecker.hasOperands(9)) {
         double dx6 = this.operands().popNumber();
         double dy5 = this.operands().popNumber();
         double dx5 = this.operands().popNumber();
         double dx4 = this.operands().popNumber();
         double dx3 = this.operands().popNumber();
         double dy2 = this.operands().popNumber();
         double dx2 = this.operands().popNumber();
         double dy1 = this.operands().popNumber();
         double dx1 = this.operands().popNumber();
         // The second curve's start dy is 0; its end dy returns the path to the starting height.
         AffineMatrix first = SegmentFactory.curve(this, dx1, dy1, dx2, dy2, dx3, 0.0D);
         this.path.addCurve(first);
         AffineMatrix second = SegmentFactory.curve(this, dx4, 0.0D, dx5, dy5, dx6, -(dy1 + dy2 + dy5));
         this.path.addCurve(second);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

      this.operands().clear();
   }

   /**
    * Closes the last subpath before finishing. Four or more operands first compose an accented
    * glyph, which consumes four of them. A single value left after that is the width.
    */
   public final void endChar() {
      this.beginPath();
      // buildAccentedGlyph pops exactly four operands, so a fifth one below them can still become
      // the width.
      if(this.operands().size() >= 4) {
         this.buildAccentedGlyph();
      }

      if(this.operands().size() == 1) {
         double width = this.operands().popNumber();
         this.horizontalMove(width);
      }

      this.path.finish();
   }

   public final void rrCurveTo() {
      this.drawCurveSequence(0);
      this.operands().clear();
   }

   /**
    * Logical not: a nonzero operand gives 0 and a zero operand gives 1.
    */
   public final void ifElse() {
      if(this.argChecker.hasOneOperand()) {
         double value = this.operands().popNumber();
         OperandStack target = this.operands();
         if(value != 0.0D) {
            target.push(0.0D);
         } else {
            target.push(1.0D);
         }
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

   }

   /**
    * Needs 4 operands s1 s2 v1 v2 and pushes s1 when v1 <= v2, otherwise s2. With 7 8 2 3, 7 is
    * pushed.
    */
   public final void ifElseOp() {
      if(this.argChecker.hasOperands(4)) {
         double second = this.operands().popNumber();
         double first = this.operands().popNumber();
         double otherwise = this.operands().popNumber();
         double chosen = this.operands().popNumber();
         OperandStack target = this.operands();
         if(first <= second) {
            target.push(chosen);
         } else {
            target.push(otherwise);
         }
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

   }

   /**
    * Counts any stem pairs left on the stack before the mask, takes one leftover as the width, and
    * clears the stack.
    */
   public final void hintMask() {
      while(this.operands().size() > 1) {
         this.operands().popNumber();
         this.operands().popNumber();
         ++this.pairCount;
      }

      if(this.operands().size() == 1) {
         double width = this.operands().popNumber();
         this.horizontalMove(width);
      }

      this.operands().clear();
      // Leaves one number: the stem pair count rounded up to whole bytes of eight bits each. Ten
      // pairs give (10 + 7) >> 3 = 2.
      this.operands().push(this.pairCount + 7 >> 3);
   }

   /**
    * Compares with exact double equality and pushes 1 or 0.
    */
   public final void eqOp() {
      if(this.argChecker.hasTwoOperands()) {
         double right = this.operands().popNumber();
         double left = this.operands().popNumber();
         this.operands().push(left == right?1.0D:0.0D);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

   }

   // Composes a glyph from a base glyph and an accent glyph shifted by the given offset.
   public final void buildAccentedGlyph() {
      // The operands are popped in reverse of their order in the charstring: accent code, base
      // code, y offset, then x offset.
      int accentCode = com.aspose.slides.internal.util.TypeUtil.toInt32(this.operands().popNumber(), 14);
      int baseCode = com.aspose.slides.internal.util.TypeUtil.toInt32(this.operands().popNumber(), 14);
      double offsetY = this.operands().popNumber();
      double offsetX = this.operands().popNumber();
      // Composition happens only when neither code is already pending, so a glyph lookup that
      // comes back to a code in progress draws nothing instead of nesting again.
      if(!this.activeGlyphs.getPendingGlyphs().containsItem(accentCode) && !this.activeGlyphs.getPendingGlyphs().containsItem(baseCode)) {
         this.activeGlyphs.getPendingGlyphs().addItem(accentCode);
         this.activeGlyphs.getPendingGlyphs().addItem(baseCode);

         try {
            GlyphName accentName = new GlyphName(encodingTable.getName((char)accentCode));
            ShapeGroupMetrics accent = this.activeGlyphs.findGlyph(accentName);
            GlyphName baseName = new GlyphName(encodingTable.getName((char)baseCode));
            ShapeGroupMetrics base = this.activeGlyphs.findGlyph(baseName);
            double shiftX;
            double shiftY;
            // When the base glyph cannot be found, the accent is appended unshifted.
            if(base != null) {
               shiftX = this.getFontMetrics().getMinX() + offsetX;
               shiftY = this.getFontMetrics().getMaxX() + offsetY;
            } else {
               shiftX = 0.0D;
               shiftY = 0.0D;
            }

            if(accent != null) {
               this.path.appendShifted(accent.getPath(), shiftX, shiftY);
            }

            if(base != null) {
               this.path.append(base.getPath());
            }
         } finally {
            this.activeGlyphs.getPendingGlyphs().removeItem(accentCode);
            this.activeGlyphs.getPendingGlyphs().removeItem(baseCode);
         }

         return;
      }

   }

   /**
    * Pops an index and pushes the stored value at that index. An index outside 0 to 31 pushes 0.
    */
   public final void get() {
      if(this.argChecker.hasOneOperand()) {
         int index = com.aspose.slides.internal.util.TypeUtil.toInt32(this.operands().popNumber(), 14);
         if(index >= 0 && index < this.transientStore.length) {
            this.operands().push(this.transientStore[index]);
         } else {
            this.operands().push(0.0D);
         }
      }

   }

   /**
    * Mirrors vvCurveTo along the other axis: curves start and end horizontally, and a leading
    * extra operand is dy1 of the first curve. With 9 operands, stack[0] is dy1 and two curves are
    * drawn.
    */
   public final void hhCurveTo() {
      int count = this.readOperands();

      int index = 0;
      while(index < count) {
         double dy1;
         if(index == 0 && count % 4 > 0) {
            dy1 = this.stack[index++];
         } else {
            dy1 = 0.0D;
         }

         if(index + 4 > count) {
            break;
         }

         double dx1 = this.stack[index++];
         double dx2 = this.stack[index++];
         double dy2 = this.stack[index++];
         double dx3 = this.stack[index++];
         AffineMatrix curve = SegmentFactory.curve(this, dx1, dy1, dx2, dy2, dx3, 0.0D);
         this.path.addCurve(curve);
      }

      this.operands().clear();
   }

   /**
    * Counts pairs and the width the same way as hintMask, and leaves the mask byte count on the
    * stack.
    */
   public final void cntrMask() {
      while(this.operands().size() > 1) {
         this.operands().popNumber();
         this.operands().popNumber();
         ++this.pairCount;
      }

      if(this.operands().size() == 1) {
         double width = this.operands().popNumber();
         this.horizontalMove(width);
      }

      this.operands().clear();
      this.operands().push(this.pairCount + 7 >> 3);
   }

   /**
    * Closes the previous subpath, then starts a new one at the relative offset dx dy. A third
    * operand below them is the width.
    */
   public final void rMoveTo() {
      this.beginPath();
      if(this.argChecker.hasTwoOperands()) {
         double dy = this.operands().popNumber();
         double dx = this.operands().popNumber();
         if(this.operands().size() == 1) {
            double width = this.operands().popNumber();
            this.horizontalMove(width);
         }

         PathStart start = SegmentFactory.moveTo(this, dx, dy);
         this.path.moveTo(start);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

      this.operands().clear();
   }

   /**
    * Removes the top operand without an arity check.
    */
   public final void drop() {
      this.operands().popNumber();
   }

   /**
    * Swaps the two top operands without an arity check.
    */
   public final void exch() {
      double top = this.operands().popNumber();
      double below = this.operands().popNumber();
      this.operands().push(top);
      this.operands().push(below);
   }

   /**
    * Draws one line per operand, switching between the x and y axes each time. With horizontal
    * true and operands 10 20 30, the lines are (10, 0), (0, 20) and (30, 0).
    */
   private void drawAlternatingLines(boolean horizontal) {
      int count = this.readOperands();

      int index = 0;
      while(index < count) {
         double delta = this.stack[index++];
         LineSegment line = horizontal ? SegmentFactory.line(this, delta, 0.0D) : SegmentFactory.line(this, 0.0D, delta);
         this.path.addLine(line);
         horizontal = !horizontal;
      }

   }

   /**
    * Pushes 1 only when both operands are nonzero, otherwise 0.
    */
   public final void andOp() {
      if(this.argChecker.hasTwoOperands()) {
         double right = this.operands().popNumber();
         double left = this.operands().popNumber();
         if(left != 0.0D && right != 0.0D) {
            this.operands().push(1.0D);
         } else {
            this.operands().push(0.0D);
         }
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

   }

   /**
    * Discards every operand on the stack.
    */
   public final void endFreakingMask() {
      this.operands().clear();
   }

   public final void absOp() {
      if(this.argChecker.hasOneOperand()) {
         double value = this.operands().popNumber();
         this.operands().push(ArithmeticOps.abs(value));
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

   }

   /**
    * The last operand is popped before the arity check, so the operator needs eleven values in
    * all. The two curves' other end deltas come from the sums of the first five pairs.
    */
   public final void flex1() {
      double last = this.operands().popNumber();
      if(this.argChecker.hasOperands(10)) {
         double dy5 = this.operands().popNumber();
         double dx5 = this.operands().popNumber();
         double dy4 = this.operands().popNumber();
         double dx4 = this.operands().popNumber();
         double dy3 = this.operands().popNumber();
         double dx3 = this.operands().popNumber();
         double dy2 = this.operands().popNumber();
         double dx2 = this.operands().popNumber();
         double dy1 = this.operands().popNumber();
         double dx1 = this.operands().popNumber();
         double sumX = com.aspose.slides.ms.System.MathHelper.abs(dx1 + dx2 + dx3 + dx4 + dx5);
         double sumY = com.aspose.slides.ms.System.MathHelper.abs(dy1 + dy2 + dy3 + dy4 + dy5);
         double dx6 = 0.0D;
         double dy6;
         // The last value goes along the dominant axis of the summed deltas. With |sum dx| = 100
         // and |sum dy| = 20 it becomes dx6 and dy6 returns to the starting height; on a tie it
         // becomes dy6 and dx6 returns to the starting x.
         if(sumX > sumY) {
            dy6 = -(dy1 + dy2 + dy3 + dy4 + dy5);
            dx6 = last;
         } else {
            dx6 = -(dx1 + dx2 + dx3 + dx4 + dx5);
            dy6 = last;
         }

         AffineMatrix first = SegmentFactory.curve(this, dx1, dy1, dx2, dy2, dx3, dy3);
         this.path.addCurve(first);
         AffineMatrix second = SegmentFactory.curve(this, dx4, dy4, dx5, dy5, dx6, dy6);
         this.path.addCurve(second);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

      this.operands().clear();
   }

   /**
    * The lower operand is passed first and the top operand second.
    */
   public final void addOp() {
      if(this.argChecker.hasTwoOperands()) {
         double right = this.operands().popNumber();
         double result = ArithmeticOps.add(this.operands().popNumber(), right);
         this.operands().push(result);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

   }

   /**
    * Pushes the top operand a second time without an arity check.
    */
   public final void dup() {
      double value = this.operands().popNumber();
      this.operands().push(value);
      this.operands().push(value);
   }

   /**
    * Pops stem pairs while two or more remain and adds them to pairCount. A single leftover value
    * is the width.
    */
   public final void hStem() {
      if(this.argChecker.hasTwoOperands()) {
         do {
            this.operands().popNumber();
            this.operands().popNumber();
            ++this.pairCount;
         } while(this.operands().size() >= 2);
      }

      if(this.operands().size() == 1) {
         double width = this.operands().popNumber();
         this.horizontalMove(width);
      }

      this.operands().clear();
   }

   /**
    * The lower operand is passed first and the top operand second, then the result is pushed.
    */
   public final void subOp() {
      if(this.argChecker.hasTwoOperands()) {
         double right = this.operands().popNumber();
         double result = ArithmeticOps.subtract(this.operands().popNumber(), right);
         this.operands().push(result);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

   }

   /**
    * Curves start along x and then alternate direction.
    */
   public final void hvCurveTo() {
      this.drawHvCurves(true);
      this.operands().clear();
   }

   public final void vStem() {
      if(this.argChecker.hasTwoOperands()) {
         do {
            this.operands().popNumber();
            this.operands().popNumber();
            ++this.pairCount;
         } while(this.operands().size() >= 2);
      }

      if(this.operands().size() == 1) {
         double width = this.operands().popNumber();
         this.horizontalMove(width);
      }

      this.operands().clear();
   }

   /**
    * The lower operand is passed as the dividend and the top operand as the divisor.
    */
   public final void divOp() {
      if(this.argChecker.hasTwoOperands()) {
         double right = this.operands().popNumber();
         double result = ArithmeticOps.divide(this.operands().popNumber(), right);
         this.operands().push(result);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

   }

   /**
    * Pushes 1 when either operand is nonzero, otherwise 0.
    */
   public final void orOp() {
      if(this.argChecker.hasTwoOperands()) {
         double right = this.operands().popNumber();
         double left = this.operands().popNumber();
         if(left != 0.0D || right != 0.0D) {
            this.operands().push(1.0D);
         } else {
            this.operands().push(0.0D);
         }
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

   }

   /**
    * Closes the previous subpath, then starts a new one dx to the side of the current point. A
    * second operand below dx is the width.
    */
   public final void hMoveTo() {
      this.beginPath();
      if(this.argChecker.hasOneOperand()) {
         double dx = this.operands().popNumber();
         if(this.operands().size() == 1) {
            double width = this.operands().popNumber();
            this.horizontalMove(width);
         }

         PathStart start = SegmentFactory.moveTo(this, dx, 0.0D);
         this.path.moveTo(start);
      } else {
         this.errors().add("PostScript error. Wrong operands for operator (see a stack for operator name).");
      }

      this.operands().clear();
   }

   /**
    * Draws curves from all but the last two operands, then one line from those two. With 8
    * operands that is one curve and one line.
    */
   public final void rCurveLine() {
      this.drawCurveSequence(2);
      this.drawLines(0);
      this.operands().clear();
   }

   /**
    * Pops the index first and then the value. An index outside 0 to 31 discards the value.
    */
   public final void put() {
      if(this.argChecker.hasOneOperand()) {
         int index = com.aspose.slides.internal.util.TypeUtil.toInt32(this.operands().popNumber(), 14);
         double value = this.operands().popNumber();
         if(index >= 0 && index < this.transientStore.length) {
            this.transientStore[index] = value;
         }
      }

   }

   public final void hStemHm() {
      if(this.argChecker.hasTwoOperands()) {
         do {
            this.operands().popNumber();
            this.operands().popNumber();
            ++this.pairCount;
         } while(this.operands().size() >= 2);
      }

      if(this.operands().size() == 1) {
         double width = this.operands().popNumber();
         this.horizontalMove(width);
      }

      this.operands().clear();
   }

   static {
      // The table is filled here once, before any instance can compose an accented glyph.
      encodingTable.initialize();
      // The order of these names fixes the case numbers in executeOperator.
      operatorNames = new NameTable(new String[]{"hstem", "vstem", "vmoveto", "rlineto", "hlineto", "vlineto", "rrcurveto", "callsubr", "return", "endchar", "hstemhm", "hintmask", "cntrmask", "rmoveto", "hmoveto", "vstemhm", "rcurveline", "rlinecurve", "vvcurveto", "hhcurveto", "callgsubr", "vhcurveto", "hvcurveto", "and", "or", "not", "abs", "add", "sub", "div", "neg", "eq", "drop", "put", "get", "ifelse", "random", "mul", "sqrt", "dup", "exch", "index", "roll", "hflex", "flex", "hflex1", "flex1", "pickupyourfreakingmask"});
   }
}
