/*
 * Runs a stack-based instruction program that moves outline points. execute reads one opcode byte
 * at a time from an InstructionStream and dispatches it to a private handler, and every handler
 * pops its operands from, and pushes results onto, the stack held in the shared ExecutionState2.
 * That state also carries the zone pointers zp0-zp2, the reference points rp0-rp2, the projection
 * and freedom vectors, the rounding settings and the loop counter, so handlers affect each other
 * only through it and through the position cursor. Point moves go through
 * state.dualProjection.setCoordinate with the gap between a target and a projected position, while
 * the context supplies control values, the ppem value and the function table. IF, ELSE and FDEF
 * scan forward with readInstructionLength, and CALL runs a nested ShapePath over the same context
 * and state.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.MathHelper;

public class ShapePath {
    /**
     * Set by the glyph constructor after the delegated constructor has stored program, context and
     * state.
     */
    private ShapeGroupMetrics glyph;
    /**
     * Offset of the next byte to read in program. execute, the push helpers and
     * readInstructionLength all advance it, so the skipping code and the executing code share one
     * cursor.
     */
    private int position = 0;
    /**
     * Function bodies recorded by defineFunction, keyed by the number popped just before FDEF.
     */
    private DoubleHashtable functions = new DoubleHashtable();
    /**
     * Bytecode being run; getStart and getEnd bound the cursor, and execute's loop treats getEnd
     * as inclusive.
     */
    private InstructionStream program; 
    /**
     * Reached through getDirectory for the control value table, the font info and the function
     * table.
     */
    private TableNode context;
    /**
     * Interpreter state shared with the nested interpreters created for CALL, so their stack and
     * point changes persist in the caller.
     */
    public ExecutionState2 state;
    /**
     * Runs the instructions held by the glyph's source, which must be a FontProgramData for the
     * cast to succeed, with the given context and state.
     */
    public ShapePath(ShapeGroupMetrics glyph, TableNode context,  ExecutionState2 state) {
        this(new InstructionStream((((FontProgramData)glyph.getSource()).instructions)), context, state);
        this.glyph = glyph;
    }
    
    /**
     * Pops the top value as e1 and the one below it as e2, then pushes 1.0 when e2 < e1 and 0.0
     * otherwise; 3 under 5 on top pushes 1.0. The other comparison handlers pop in the same order.
     */
    private void lessThan() {
        int e1 = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        int e2 = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        if (e2 < e1) {
            state.stack.pushDouble(1.0);
        } else {
            state.stack.pushDouble(0.0);
        }
    }

    /**
     * Pushes 1.0 when the lower operand is at most the top one; 4 under 4 pushes 1.0.
     */
    private void lessThanOrEqual() {
        int e1 = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        int e2 = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        if (e2 <= e1) {
            state.stack.pushDouble(1.0);
        } else {
            state.stack.pushDouble(0.0);
        }
    }

    /**
     * Pushes 1.0 when the lower operand exceeds the top one; 7 under 2 pushes 1.0.
     */
    private void greaterThan() {
        int e1 = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        int e2 = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        if (e2 > e1) {
            state.stack.pushDouble(1.0);
        } else {
            state.stack.pushDouble(0.0);
        }
    }

    /**
     * Rounds distance to an int, adding grid_period first when state.roundToGrid is 1. With the
     * flag set, 2.3 and period 0.5 round from 2.8 to 3; without it, 2.3 rounds to 2. Only
     * useRoundToGrid sets the flag, and nothing in this class clears it.
     */
    private int roundValue(double distance, double grid_period) {
        return  TypeUtil.floatToInt(MathHelper.round(state.roundToGrid == 1 ? distance + grid_period : distance), 14);
    }

    /**
     * Same pop order as lessThan; pushes 1.0 when the lower operand is at least the top one.
     */
    private void greaterThanOrEqual() {
        int e1 = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        int e2 = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        if (e2 >= e1) {
            state.stack.pushDouble(1.0);
        } else {
            state.stack.pushDouble(0.0);
        }
    }

    /**
     * Pops a function number and resolves it through the context's function table. A body that is
     * found runs in a new ShapePath that shares this context and state, so the callee works on the
     * caller's stack and points, and its ENDF returns control here. An unknown number is skipped
     * without popping anything more.
     */
    private void callFunction() {
        int functionId = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        InstructionStream function = context.getDirectory().getTable().getFunctionTable().getFunction(functionId);
        if (function != null)
        {
            ShapePath interpreter = new ShapePath(function, context, state);
            interpreter.execute();
        }
    }

    /**
     * Pops e1 and then e2 and pushes 1.0 when their int conversions match. The second operand goes
     * through objectToInt on a boxed Double rather than through floatToInt.
     */
    private void equal() {
        int e1 = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        int e2 = TypeUtil.objectToInt(Double.valueOf(state.stack.popNumber()), 14);
        if (e2 == e1) {
            state.stack.pushDouble(1.0);
        } else {
            state.stack.pushDouble(0.0);
        }
    }

    /**
     * Converts distance with floatToInt and does not use grid_period, so the non-rounding branches
     * of the MDRP and MIRP handlers reduce to this conversion.
     */
    private static double roundToGrid(double distance, double grid_period)
    {
        return TypeUtil.floatToInt(distance, 14);
    }

    /**
     * Pops the value first and then the slot number beneath it, and stores the value into
     * state.storage as an int.
     */
    private void writeStorage() {
        int value = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        int storeNumber = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        state.storage.set_Item(storeNumber, value);
    }

    /**
     * Pushes 1.0 when the two popped values differ after conversion, using the same conversions as
     * equal.
     */
    private void notEqual() {
        int e1 = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        int e2 = TypeUtil.objectToInt(Double.valueOf(state.stack.popNumber()), 14);
        if (e2 != e1) {
            state.stack.pushDouble(1.0);
        } else {
            state.stack.pushDouble(0.0);
        }
    }
    
    /**
     * Pops a slot number and pushes the Integer stored there by writeStorage; the cast expects an
     * Integer in that slot.
     */
    private void readStorage() {
        int index = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        this.state.stack.pushDouble(((Integer) this.state.storage.get_Item(index)).intValue());
    }
    
    /**
     * Pushes the pixels-per-em value times 64, so a ppem of 12 pushes 768. The value is cast to
     * int before it is scaled.
     */
    private void getPpem() {
        state.stack.pushDouble((int)this.context.getDirectory().getFontInfo().getPpemValue() * 64);
      }

    /**
     * Runs program against a new ExecutionState2, so nothing is shared with earlier runs.
     */
    public ShapePath(InstructionStream program, TableNode context) {
        this(program, context, new ExecutionState2());
      }

    /**
     * Pops a point in zone zp0. With roundFlag 1, the point's projected position is rounded with
     * roundState[0] and the gap is passed to setCoordinate, so a projection of 10.4 that rounds to
     * 10 moves the point by -0.4. With roundFlag 0 the move is zero, but the point still becomes
     * rp0 and rp1.
     */
    private void moveDirectAbsolutePoint(int roundFlag) {
        int point_index = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        double distance = 0;
        if (roundFlag == 1) {
          distance = this . state.projection . project(state.zp0.getOriginal().xs[point_index], state.zp0.getOriginal().ys[point_index]);
          // Rounded target minus the projected position gives the move that setCoordinate applies.
          distance = roundValue(distance, state.roundState[0]) - distance;
        }
        this.state.dualProjection.setCoordinate(state.zp0.getOriginal(), point_index, distance);
        this.state.rp1 = point_index;
        this.state.rp0 = point_index;
      }

      /**
       * Places a point in zp1 at a control-value distance from rp0 in zp0. The five flag bits come
       * from the opcode: bit 16 makes the point the new rp0, bit 8 enforces the minimum distance,
       * bit 4 selects rounding, and bits 0-1 pick the roundState entry. MIRP_31 (0xFF) sets all of
       * them.
       */
      private void moveIndirectRelativePoint(int flags) {
        int cvt_index = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        // index of point to move
        int point_index = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        // get control value
        double cvt_distance = context.getDirectory().getControlValueTable().getValue(cvt_index);
        // A control value within singleWidthCutIn of singleWidthValue is replaced by that width,
        // keeping the sign of the control value.
        if (this.isNearSingleWidth(cvt_distance)) {
          cvt_distance = cvt_distance >= 0 ? this.state.singleWidthValue : -this.state.singleWidthValue;
        }
        // Projected distance from rp0 to the point in the getOriginal arrays, which are the arrays
        // setCoordinate writes. It is subtracted below so that the point lands at the target
        // distance.
        double original_distance = this.state.projection.project(this.state.zp1.getOriginal().xs[point_index] - this.state.zp0.getOriginal().xs[this.state.rp0], this.state.zp1.getOriginal().ys[point_index] - this.state.zp0.getOriginal().ys[this.state.rp0]);
        // The same distance measured in the getCurrent arrays decides auto flip and the sign used
        // for the minimum distance.
        double current_distance = this.state.projection.project(this.state.zp1.getCurrent().xs[point_index] - this.state.zp0.getCurrent().xs[this.state.rp0], this.state.zp1.getCurrent().ys[point_index] - this.state.zp0.getCurrent().ys[this.state.rp0]);
        // With autoFlip on, a control value whose sign differs from a nonzero current distance is
        // negated. A current distance of 0 never flips it.
        if (this.state.autoFlip && (current_distance != 0.0) && ((current_distance < 0 && cvt_distance > 0) || (current_distance > 0 && cvt_distance < 0))) {
          cvt_distance = -cvt_distance;
        }
        // Bit 4 rounds with roundState[flags & 3]; otherwise the value is only converted to an
        // int.
        double distance = ((flags & 4)) != 0 ? roundValue(cvt_distance, state.roundState[flags & 3]) : roundToGrid(cvt_distance, state.roundState[flags & 3]);
        // The minimum distance keeps the side given by current_distance. With minimumDistance 1.0,
        // a distance of 0.4 becomes 1.0 when current_distance is >= 0, and -0.3 becomes -1.0 when
        // it is negative.
        if (((flags & 8)) != 0) {
            if (current_distance >= 0) {
                if (distance < this.state.minimumDistance) {
                  distance = this.state.minimumDistance;
                }
            } else {
                if (distance > -this.state.minimumDistance) {
                  distance = -this.state.minimumDistance;
                }
            }
        }
        // Passing the target minus the present gap moves the point so that its projected distance
        // from rp0 becomes distance.
        this.state.dualProjection.setCoordinate(state.zp1.getOriginal(), point_index, distance - original_distance);
        // rp1 takes the old rp0 before bit 16 can replace rp0, so the order of these assignments
        // matters.
        this.state.rp1 = this.state.rp0;
        if (((flags & 16)) != 0) {
          this.state.rp0 = point_index;
        }

        this.state.rp2 = point_index;
      }

      /**
       * Keeps a point in zp1 at its own distance from rp0, measured in the getCurrent arrays,
       * after single-width snapping, optional rounding and the minimum distance, and then moves it
       * in the getOriginal arrays. The flag bits mean the same as in moveIndirectRelativePoint.
       */
      private void moveDirectRelativePoint(int flags) {
        int point_index = TypeUtil.floatToInt(state.stack.popNumber(), 14);
        double object_distance = this.state.projection.project(this.state.zp1.getCurrent().xs[point_index] - this.state.zp0.getCurrent().xs[this.state.rp0], this.state.zp1.getCurrent().ys[point_index] - this.state.zp0.getCurrent().ys[this.state.rp0]);
        // A one-element array serves as an in/out argument so that applyMinimumDistance can
        // replace the value.
        double[] objdist_ref = new double[]{object_distance};
        this.applyMinimumDistance(objdist_ref);
        object_distance = objdist_ref[0];
        double distance = ((flags & 4)) != 0
                            ? roundValue(object_distance, this.state.roundState[flags & 3])
                            : roundToGrid(object_distance, this.state.roundState[flags & 3]);
        if (((flags & 8)) != 0) {
            if (object_distance >= 0) {
                if (distance < this.state.minimumDistance) {
                  distance = this.state.minimumDistance;
                }
            } else {
                if (distance > -this.state.minimumDistance) {
                  distance = -this.state.minimumDistance;
                }
            }
        }
        // Measured in the written arrays so that the delta takes the point from its present
        // projected position to distance from rp0.
        double original_distance = this.state.projection.project(this.state.zp1.getOriginal().xs[point_index] - this.state.zp0.getOriginal().xs[this.state.rp0], this.state.zp1.getOriginal().ys[point_index] - this.state.zp0.getOriginal().ys[this.state.rp0]);
        this.state.dualProjection.setCoordinate(
                this.state.zp1.getOriginal(),
                point_index,
                distance - original_distance);
        this.state.rp1 = this.state.rp0;
        this.state.rp2 = point_index;
        if (((flags & 16)) != 0) {
          this.state.rp0 = point_index;
        }
      }

      /**
       * Pops a control value index and then a point in zp0. It moves the point so that its own
       * projection, not a distance from a reference, equals the control value, rounded with
       * roundState[0] when roundFlag is 1. A control value of 20 and a projected position of 18.5
       * give a move of 1.5. The point then becomes both rp0 and rp1.
       */
      private void moveIndirectAbsolutePoint(int roundFlag)
      {
        double controlValueCutIn = this.state.controlValueCutIn;
        int cvtIndex = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        int pointIndex = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        int cvtValue = this.context.getDirectory().getControlValueTable().getValue(cvtIndex);
        double origProjValue = this.state.projection.project(this.state.zp0.getOriginal().xs[pointIndex], this.state.zp0.getOriginal().ys[pointIndex]);
        int newValue = cvtValue;
        if (roundFlag == 1)
        {
          newValue = roundValue(cvtValue, this.state.roundState[0]);
        }
        this.state.dualProjection.setCoordinate(
                this.state.zp0.getOriginal(),
                pointIndex,
                newValue - origProjValue);
        this.state.rp0 = pointIndex;
        this.state.rp1 = pointIndex;
      }

      /**
       * Rounds the top value with the roundState entry chosen by the opcode and pushes the int
       * result. ROUND1 uses index 0 and ROUND4 uses index 3.
       */
      private void roundOp(int roundStateIndex)
      {
        int roundedDistance = roundValue(
                this.state.stack.popNumber(),
                this.state.roundState[roundStateIndex]);
        this.state.stack.pushDouble(roundedDistance);
      }

      /**
       * Pops a distance in 1/64 units and then a point in zp1, and places the point at distance /
       * 64 from rp0 along the projection; 128 places it 2.0 away. Bit 0 of Of, taken from the
       * opcode, makes the point the new rp0 after rp1 has taken the old one.
       */
      private void moveStackIndirectRelativePoint(int Of)
      {
        // The distance is truncated to an int before the divide by 64.
        int distance = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        int pointIndex = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        double origProjValue = this.state.projection.project(
                this.state.zp1.getOriginal().xs[pointIndex] - this.state.zp0.getOriginal().xs[this.state.rp0],
                this.state.zp1.getOriginal().ys[pointIndex] - this.state.zp0.getOriginal().ys[this.state.rp0]);
        this.state.dualProjection.setCoordinate(
                this.state.zp1.getOriginal(),
                pointIndex,
                distance / 64.0 - origProjValue);
        this.state.rp1 = this.state.rp0;
        this.state.rp2 = pointIndex;
        if ((Of & 1) != 0)
        {
          this.state.rp0 = pointIndex;
        }

      }

      /**
       * Points the freedom, projection and dual vectors at one axis. Value 0 gives (0, 1) with
       * AxisProjection objects, and value 1 gives (1, 0) with FreedomProjection objects. Any other
       * value changes nothing, and execute only passes 0 or 1.
       */
      private void setVectorsAxis(int axis)
      {
        switch (axis)
        {
          case 0:
            this.state.freedomVector.setVector(0.0, 1.0);
            this.state.projectionVector.setVector(0.0, 1.0);
            this.state.dualVector.setVector(0.0, 1.0);
            this.state.projection = new AxisProjection();
            this.state.dualProjection = new AxisProjection();
            break;
          case 1:
            this.state.freedomVector.setVector(1.0, 0.0);
            this.state.projectionVector.setVector(1.0, 0.0);
            this.state.dualVector.setVector(1.0, 0.0);
            this.state.projection = new FreedomProjection();
            this.state.dualProjection = new FreedomProjection();
            break;
        }
      }

      /**
       * Pops p1 and then p2, and pushes 64 times the projected distance from p1 in zp0 to p2 in
       * zp1, so a distance of 1.5 pushes 96. Mode 0 measures in the getOriginal arrays, which
       * setCoordinate writes, and mode 1 measures in the getCurrent arrays. Any other mode pushes
       * 0.
       */
      private void measureDistance(int isGrid)
      {
        int pointIndex1 = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        int pointIndex2 = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        double distance = 0;
        switch (isGrid)
        {
          case 0:
            distance = this.state.projection.project(
                    this.state.zp1.getOriginal().xs[pointIndex2] - this.state.zp0.getOriginal().xs[pointIndex1],
                    this.state.zp1.getOriginal().ys[pointIndex2] - this.state.zp0.getOriginal().ys[pointIndex1]);
            break;
          case 1:
            distance = this.state.projection.project(
                    this.state.zp1.getCurrent().xs[pointIndex2] - this.state.zp0.getCurrent().xs[pointIndex1],
                    this.state.zp1.getCurrent().ys[pointIndex2] - this.state.zp0.getCurrent().ys[pointIndex1]);
            break;
        }
        this.state.stack.pushDouble(distance * 64);
      }

      /**
       * Builds the projection vector from the line between p1 in zp1 and p2 in zp2, using
       * getOriginal positions. Mode 0 uses the line itself and mode 1 uses a perpendicular, so dx
       * 3 and dy 4 give (-4, 3) in mode 1. The dual vector gets the same value, state.projection
       * becomes a DualProjection over the projection vector, and dualProjection is left as it was.
       */
      private void setProjectionVectorFromLine(int axis)
      {
        int pointIndex1 = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        int pointIndex2 = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        double distanceX =
                this.state.zp2.getOriginal().xs[pointIndex2] - this.state.zp1.getOriginal().xs[pointIndex1];
        double distanceY =
                this.state.zp2.getOriginal().ys[pointIndex2] - this.state.zp1.getOriginal().ys[pointIndex1];
        switch (axis)
        {
          case 0:
            this.state.projectionVector.setVector(distanceX, distanceY);
            this.state.dualVector.setVector(distanceX, distanceY);
            this.state.projection = new DualProjection(this.state.projectionVector);
            break;
          case 1:
            distanceY = -distanceY;
            this.state.projectionVector.setVector(distanceY, distanceX);
            this.state.dualVector.setVector(distanceY, distanceX);
            this.state.projection = new DualProjection(this.state.projectionVector);
            break;
        }
      }

      /**
       * Moves the points that are not touched on the chosen axis (1 for x, 0 for y) so that they
       * follow the touched points of their contour. Contours are walked in order, each running
       * from the point after the previous end point to its own entry in endPoints.
       */
      private void interpolateUntouchedPoints(int axis)
      {
        FontProgramData outline = this.state.zp2.getOriginal();
        FontProgramData newOutline = this.state.zp2.getCurrent();
        // The touch flags come from the getOriginal arrays, the ones that point moves write, and
        // are only read here.
        boolean[] touchFlags = axis == 1
                ? outline.xTouched
                : outline.yTouched;
        int startPoint = 0;
        for (int contour = 0; contour < this.state.zp2.getOriginal().contourCount; contour++)
        {
          // Masking keeps the low 16 bits, so end points are read as unsigned 16-bit values.
          int endPoint = (outline.endPoints[contour]) & 65535;
          int nextIndex = startPoint;
          int refPoint = 0;
          int firstPoint = -1;
          int packPoint = -1;
          int lastPoint = -1;
          // Finds the touched points in order and interpolates the points in the gap between each
          // neighbouring pair. With touched points 2 and 5 in a contour of points 0..9, points 3
          // and 4 are set from points 2 and 5.
          for (;;)
          {
            boolean hasMore = false;
            int[] pref = new int[]{refPoint};
            hasMore = findNextTrue(nextIndex, endPoint, touchFlags, pref);
            refPoint = pref[0];
            if (!hasMore)
            {
              break;
            }
            // firstPoint is fixed at the first touched point, while packPoint and lastPoint follow
            // the latest one.
            firstPoint = firstPoint == -1 ? refPoint : firstPoint;
            if (packPoint != -1)
            {
              int gap = refPoint - packPoint - 1;
              if (gap > 0)
              {
                interpolatePoints(
                        axis,
                        newOutline,
                        outline,
                        packPoint,
                        refPoint,
                        packPoint + 1,
                        refPoint - 1);
              }

            }
            // The search resumes just after the touched point that was found.
            nextIndex = refPoint + 1;
            packPoint = refPoint;
            lastPoint = packPoint;
          }

          // A contour with no touched point is left unchanged.
          if (firstPoint != -1 && lastPoint != -1)
          {
            if (firstPoint == lastPoint)
            {
              // a single touched point: shift the whole contour by its movement
              double touchedVal = axis == 1
                      ? newOutline.xs[packPoint]
                      : newOutline.ys[packPoint];
              double origVal = axis == 1
                      ? outline.xs[packPoint]
                      : outline.ys[packPoint];
              // Shift of the single touched point: its written position minus its reference
              // position.
              double delta = origVal - touchedVal;
              // Every other point of the contour moves by the same delta.
              for (int i = startPoint; i <= endPoint; i++)
              {
                if (i != packPoint)
                {
                  switch(axis) {
                    case 1 : outline.xs[i] += delta; break;
                    case 0 : outline.ys[i] += delta; break;
                  }
                }
              }

            }
            else
            {
              // Points before the first touched point and after the last one wrap around: they are
              // interpolated between firstPoint and lastPoint. In the 0..9 example, points 0-1 and
              // 6-9 use points 2 and 5 as references.
              if (startPoint != firstPoint)
              {
                interpolatePoints(
                        axis,
                        newOutline,
                        outline,
                        firstPoint,
                        lastPoint,
                        startPoint,
                        firstPoint - 1);
              }

              if (endPoint != lastPoint)
              {
                interpolatePoints(
                        axis,
                        newOutline,
                        outline,
                        firstPoint,
                        lastPoint,
                        lastPoint + 1,
                        endPoint);
              }

            }

          }

          // The start is right only when contours are stored back to back in endPoints order.
          startPoint = endPoint + 1;
        }

      }
      /**
       * Returns the live map, so entries added by later FDEFs show through it.
       */
      public final DoubleHashtable getFunctions()
      {
        return functions;
      }

      /**
       * Runs from the program start until the cursor passes getEnd or an ENDF returns. Bytes are
       * signed in Java, so opcodes 0x80 and above appear as negative case labels, and masks such
       * as & 7 or & 31 pull the inline argument out of the opcode.
       */
      public final void execute()
      {
        try {
        // Resetting position lets the same interpreter run its program again from the start.
        this.position = this.program.getStart();
        while (this.position <= this.program.getEnd()) {
                byte opCode = this.program.getByte(this.position++);
                switch (opCode) {
                    case -123: // SCANCTRL
                        setScanControl();
                    break;
                    case -118: // ROLL
                        rollTopThree();
                    break;
                    case -115: // SCANTYPE
                        setScanType();
                    break;
                    case -80: // PUSHB_0
                    case -79:
                    case -78:
                    case -77:
                    case -76:
                    case -75:
                    case -74:
                    case -73: // PUSHB_7
                        // & 0xFF turns the signed byte back into 0..255 before the low three bits
                        // give the count minus one, so PUSHB_2 (0xB2) pushes three bytes.
                        pushBytes(opCode & 0xFF & 7);
                    break;
                    case -72: // PUSHW_0
                    case -71:
                    case -70:
                    case -69:
                    case -68:
                    case -67:
                    case -66:
                    case -65: // PUSHW_7
                        pushWords(opCode & 0xFF & 7);
                    break;
                    case -64: // MDRP_0
                    case -63:
                    case -62:
                    case -61:
                    case -60:
                    case -59:
                    case -58:
                    case -57:
                    case -56:
                    case -55:
                    case -54:
                    case -53:
                    case -52:
                    case -51:
                    case -50:
                    case -49:
                    case -48:
                    case -47:
                    case -46:
                    case -45:
                    case -44:
                    case -43:
                    case -42:
                    case -41:
                    case -40:
                    case -39:
                    case -38:
                    case -37:
                    case -36:
                    case -35:
                    case -34:
                    case -33: // MDRP_31
                        // The low five bits become the flag set; MDRP_0 (0xC0) passes 0 and
                        // MDRP_31 (0xDF) passes 31.
                        moveDirectRelativePoint(opCode & 0xFF & 31);
                    break;
                    case -32: // MIRP_0
                    case -31:
                    case -30:
                    case -29:
                    case -28:
                    case -27:
                    case -26:
                    case -25:
                    case -24:
                    case -23:
                    case -22:
                    case -21:
                    case -20:
                    case -19:
                    case -18:
                    case -17:
                    case -16:
                    case -15:
                    case -14:
                    case -13:
                    case -12:
                    case -11:
                    case -10:
                    case -9:
                    case -8:
                    case -7:
                    case -6:
                    case -5:
                    case -4:
                    case -3:
                    case -2:
                    case -1: // MIRP_31
                        moveIndirectRelativePoint(opCode & 0xFF & 31);
                    break;
                    case 0: // SVTCA0
                    case 1: // SVTCA1
                        setVectorsAxis(opCode & 0xFF & 1);
                    break;
                    case 6: // SPVTL_0
                    case 7: // SPVTL_1
                        setProjectionVectorFromLine(opCode & 0xFF & 1);
                    break;
                    case 10: // SPVFS
                        setProjectionVectorFromStack();
                    break;
                    case 12: // GPV
                        getProjectionVector();
                    break;
                    case 14: // SFVTPV
                        setFreedomVectorToProjection();
                    break;
                    case 16: // SRP0
                        setReferencePoint0();
                    break;
                    case 17: // SRP1
                        setReferencePoint1();
                    break;
                    case 18: // SRP2
                        setReferencePoint2();
                    break;
                    case 24: // RTG
                        useRoundToGrid();
                    break;
                    case 27: // ELSE
                        skipToElse();
                    break;
                    case 29: // SCVTCI
                      setControlValueCutIn();
                    break;
                    case 32: // DUP
                        duplicate();
                    break;
                    case 33: // POP
                        popStack();
                    break;
                    case 35: // SWAP
                        swap();
                    break;
                    case 37: // CINDEX
                        copyIndex();
                    break;
                    case 43: // CALL
                        callFunction();
                    break;
                    case 44: // FDEF
                        defineFunction();
                    break;
                    case 45: // ENDF
                        endFunction();
                    // ENDF returns instead of breaking. This ends a function body run by CALL and
                    // hands control back to the caller.
                    return;
                    case 46: // MDAP0
                    case 47: // MDAP1
                        moveDirectAbsolutePoint(opCode & 0xFF & 1);
                    break;
                    case 48: // IUP_0
                        interpolateUntouchedPoints(0);
                    break;
                    case 49: // IUP_1
                        interpolateUntouchedPoints(1);
                    break;
                    case 57: // IP
                        interpolatePoint();
                    break;
                    case 58: // MSIRP_0
                    case 59: // MSIRP_1
                        moveStackIndirectRelativePoint(opCode & 0xFF & 1);
                    break;
                    case 60: // ALIGNRP
                        alignRelativePoints();
                    break;
                    case 62: // MIAP0
                    case 63: // MIAP1
                        moveIndirectAbsolutePoint(opCode & 0xFF & 1);
                    break;
                    case 64: // NPUSHB
                        pushNBytes();
                    break;
                    case 65: // NPUSHW
                        pushNWords();
                    break;
                    case 66: // WS
                        writeStorage();
                    break;
                    case 67: // RS
                        readStorage();
                    break;
                    case 68: // WCVTP
                        writeControlValue();
                    break;
                    case 69: // RCVT
                        readControlValue();
                    break;
                    case 72: // SCFS
                        setCoordinateFromStack();
                    break;
                    case 73: // MD_0
                        measureDistance(0);
                    break;
                    case 74: // MD_1
                        measureDistance(1);
                    break;
                    case 75: // MPPEM
                        getPpem();
                    break;
                    case 80: // LT
                        lessThan();
                    break;
                    case 81: // LTEQ
                        lessThanOrEqual();
                    break;
                    case 82: // GT
                        greaterThan();
                    break;
                    case 83: // GTEQ
                        greaterThanOrEqual();
                     break;
                    case 84: // EQ
                        equal();
                    break;
                    case 85: // NEQ
                        notEqual();
                    break;
                    case 86: // ODD
                        testOdd();
                    break;
                    case 87: // EVEN
                        testEven();
                    break;
                    case 88: // IF
                        ifOp();
                    break;
                    case 89: // EIF
                        endIf();
                    break;
                    case 96: // ADD
                        add();
                    break;
                    case 97: // SUB
                        subtract();
                    break;
                    case 98: // DIV
                        divide();
                    break;
                    case 99: // MUL
                        multiply();
                    break;
                    case 100: // ABS
                        absoluteValue();
                    break;
                    case 101: // NEG
                        negate();
                    break;
                    case 104: // ROUND1
                    case 105: // ROUND2
                    case 106: // ROUND3
                    case 107: // ROUND4
                        // opCode - 104 maps ROUND1..ROUND4 onto roundState indexes 0..3.
                        roundOp(opCode - 104);
                    break;
                    case 112: // WCVTF
                        writeControlValueScaled();
                    break;
                    // Any opcode without a case ends the run with NotSupportedException, and the
                    // message names the opcode through the Opcodes registration.
                    default: String message =
                    com.aspose.slides.ms.System.StringExtensions.format("oper\u0430tion 0x{0:x} is not supported", com.aspose.slides.ms.System.EnumNames.getName(Opcodes.class, opCode));
                          throw new NotSupportedException(
                            message);
                }

            }
        }
        catch (InterpreterException e)
      {
        // a nested definition inside a function body ends execution
      }
      }
      /**
       * Stores program, context and state; every other constructor ends here.
       */
      public ShapePath(InstructionStream program, TableNode context, ExecutionState2 state)
      {
        this.program = program;
        this.context = context;
        this.state = state;
      }
    /**
     * Pushes numberOfBytes + 1 inline bytes as unsigned values from 0 to 255, so 0xFF pushes 255.
     * The loop stops early if the program ends first, which leaves fewer values on the stack.
     */
    private void pushBytes(int numberOfBytes)
    {
      numberOfBytes++;
      while ((numberOfBytes > 0) && this.position <= this.program.getEnd())
      {
        this.state.stack.pushDouble(this.program.getByte(this.position++)&0xFF);
        numberOfBytes--;
      }

    }

    /**
     * Pushes numberOfWords + 1 big-endian 16-bit words, each built as high * 256 + low without
     * sign extension, so bytes 0xFF 0xFE push 65534. The counter counts bytes, two per word.
     */
    private void pushWords(int numberOfWords)
    {
      numberOfWords++;
      numberOfWords = numberOfWords * 2;
      while ((numberOfWords > 0) && this.position <= this.program.getEnd())
      {
        int high = this.program.getByte(this.position++)&0xFF;
        int low = this.program.getByte(this.position++)&0xFF;
        this.state.stack.pushDouble((high << 8) + low);
        numberOfWords -= 2;
      }

    }
    /**
     * Wraps raw instruction bytes and runs them against a new state.
     */
    public  ShapePath(byte[] instructions, TableNode context) {
        this(new InstructionStream(instructions), context);
    }
    /**
     * Sets points pointIndex..tailIndex on one axis from two reference points. Reference positions
     * come from object and moved positions come from outline, and only outline is written. A point
     * strictly between the references is placed linearly: references at 0 and 100 moved to 10 and
     * 130 put a point at 50 on 70. A point outside them, or equal to one, takes the shift of the
     * nearer reference, with ties going to next, so a point at 120 shifts with next to 150.
     */
    private static void interpolatePoints(
            int axis,
            FontProgramData object,
            FontProgramData outline,
            int prevIndex,
            int nextIndex,
            int pointIndex,
            int tailIndex)
    {
      double refPrev = (axis == 1)
              ? object.xs[prevIndex]
              : object.ys[prevIndex];
      double refNext = (axis == 1)
              ? object.xs[nextIndex]
              : object.ys[nextIndex];
      double newPrev = (axis == 1)
              ? outline.xs[prevIndex]
              : outline.ys[prevIndex];
      double newNext = (axis == 1)
              ? outline.xs[nextIndex]
              : outline.ys[nextIndex];
      for (int i = pointIndex; i <= tailIndex; i++)
      {
        double pos = (axis == 1)
                ? object.xs[i]
                : object.ys[i];
        double newPos;
        // Because the bounds are strict, equal references never reach the division below.
        if ((refNext > refPrev && pos > refPrev && pos < refNext) || (refNext < refPrev && pos > refNext && pos < refPrev))
        {
          newPos = newPrev + (newNext - newPrev) * ((pos - refPrev) / (refNext - refPrev));
        }
        else
        {
          newPos = ((MathHelper.abs(pos - refPrev)) < (MathHelper.abs(refNext - pos)))
                  ? (pos + (newPrev - refPrev))
                  : (pos + (newNext - refNext));
        }

        switch(axis) {
          case 0 : outline.ys[i] = newPos; break;
          case 1 : outline.xs[i] = newPos; break;
        }
      }

    }

    /**
     * Reads one opcode into instruction[0] and advances position past it and its inline data, so
     * the IF, ELSE and FDEF scans never mistake pushed data for opcodes. NPUSHB and NPUSHW read a
     * count byte, PUSHB_n skips n + 1 bytes, and PUSHW_n skips 2(n + 1) bytes. Other opcodes have
     * no inline data here.
     */
    private void readInstructionLength(InstructionStream program, byte[] instruction) {
      instruction[0] = program.getByte(position++);
      switch (instruction[0])
      {
        case 64://NPUSHB:
          // The count is read unsigned, so 0xFF skips 255 bytes.
          int count = this.program.getByte(position++)&0xFF;
          position += count;
          break;
        case 65://NPUSHW:
          count = this.program.getByte(position++)&0xFF;
          position += count * 2;
          break;
        case -80://PUSHB_0:
          position++;
          break;
        case -79://PUSHB_1:
          position += 2;
          break;
        case -78://PUSHB_2:
          position += 3;
          break;
        case -77://PUSHB_3:
          position += 4;
          break;
        case -76://PUSHB_4:
          position += 5;
          break;
        case -75://PUSHB_5:
          position += 6;
          break;
        case -74://PUSHB_6:
          position += 7;
          break;
        case -73://PUSHB_7:
          position += 8;
          break;
        case -72://PUSHW_0:
          position += 2;
          break;
        case -71://PUSHW_1:
          position += 4;
          break;
        case -70://PUSHW_2:
          position += 6;
          break;
        case -69://PUSHW_3:
          position += 8;
          break;
        case -68://PUSHW_4:
          position += 10;
          break;
        case -67://PUSHW_5:
          position += 12;
          break;
        case -66://PUSHW_6:
          position += 14;
          break;
        case -65://PUSHW_7:
          position += 16;
          break;
      }
    }
    /**
     * Snaps the value in objectDistance[0] to plus or minus singleWidthValue, keeping its sign,
     * when isNearSingleWidth accepts it; otherwise the value is left as is. The minimum distance
     * itself is applied by the caller.
     */
    private void applyMinimumDistance(double[] objectDistance)
    {
      if (this.isNearSingleWidth(objectDistance[0]))
      {
        objectDistance[0] = objectDistance[0] >= 0
                ? this.state.singleWidthValue
                : -this.state.singleWidthValue;
      }

    }

    /**
     * True when distance lies within singleWidthCutIn of singleWidthValue. A width of 1.0 with a
     * cut-in of 0.25 accepts 1.1 but not 1.3.
     */
    private boolean isNearSingleWidth(double distance)
    {
      return (MathHelper.abs(distance - this.state.singleWidthValue)) < this.state.singleWidthCutIn;
    }


      /**
       * Scans startIndex..endIndex inclusive for the first true flag and returns its index through
       * retval[0]. When none is found, retval[0] is -1 and the result is false.
       */
      private static boolean findNextTrue(int startIndex, int endIndex, boolean[] touchFlags, int[] retval) {
        for (int index = startIndex; index <= endIndex; index++)
        {
          if (touchFlags[index])
          {
            retval[0] = index;
            return true;
          }

        }

        retval[0] = -1;
        return false;
      }
      
    private void setReferencePoint2() {
        this.state.rp2 = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
    }
    /**
     * Exchanges the two top values: [a, b] with b on top becomes [b, a].
     */
    private void swap()
    {
      double e2 = this.state.stack.popNumber();
      double e1 = this.state.stack.popNumber();
      this.state.stack.pushDouble(e2);
      this.state.stack.pushDouble(e1);
    }

    /**
     * Nothing to do at EIF. A false IF and an ELSE both skip past their matching EIF during their
     * scans, so an EIF reached in normal flow only closes a branch that needs no cleanup.
     */
    private void endIf()
    {
    }

    /**
     * Pops a function number and records the bytes after FDEF, up to the ENDF, as a stream in
     * functions without running them. The cursor ends just past ENDF, so execution resumes after
     * the definition. A nested FDEF or IDEF throws InterpreterException. When no ENDF is found,
     * nothing is recorded and the cursor stays at the program end.
     */
    private void defineFunction() {
        int pointer = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        byte opCode;
        // startPos lies just past FDEF, so the body begins with the first instruction after it.
        int startPos = this.position;
        int endPos = this.position;
        boolean endFound = false;
        while (this.position <= this.program.getEnd() && endFound == false)
        {
          byte[] instruction = new byte[1];
          this.readInstructionLength(this.program, instruction);
          opCode = instruction[0];
          // IDEF or FDEF
          if (opCode == -119 || opCode == 44)
          {
            throw new InterpreterException();
          }

          // ENDF
          if (opCode == 45)
          {
            endFound = true;
            // endPos still holds the offset where the ENDF opcode starts, because it is only
            // updated after this check.
            this.getFunctions().putDouble(pointer,  new InstructionStream(this.program.getBytes(), startPos, endPos));
          }

          endPos = this.position;
        }

      }

      /**
       * Nothing to clean up; execute returns right after calling this for ENDF.
       */
      private void endFunction()
      {
      }

      /**
       * Reads a count byte and pushes that many following bytes as unsigned values. The count is
       * tested through & 0xFF, so 0xC8 means 200 and counts down correctly through the signed
       * byte, and a count of 0 pushes nothing.
       */
      private void pushNBytes()
      {
        byte count = this.program.getByte(this.position++);
        while ((count&0xFF) > 0 && this.position <= this.program.getEnd())
        {
          this.state.stack.pushDouble(this.program.getByte(this.position++)&0xFF);
          count--;
        }

      }

      /**
       * Pops a coordinate in 1/64 units and then a point in zp2, and moves the point so that its
       * projection is coord / 64, measuring its present position in the getCurrent arrays; 320
       * places it at 5.0. The local named position shadows the cursor field and leaves the cursor
       * untouched.
       */
      private void setCoordinateFromStack()
      {
        double coord = this.state.stack.popNumber();
        int pointIndex = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        double position = this.state.projection.project(
                this.state.zp2.getCurrent().xs[pointIndex],
                this.state.zp2.getCurrent().ys[pointIndex]);
        this.state.dualProjection.setCoordinate(
                this.state.zp2.getOriginal(),
                pointIndex,
                (coord / 64) - position);
      }

      /**
       * Copies the projection vector into the freedom vector and picks the dual projection from
       * its components. Both components nonzero give a DualProjection over the freedom vector,
       * only y nonzero gives AxisProjection as axis 0 does in setVectorsAxis, and anything else,
       * including a zero vector, gives FreedomProjection.
       */
      private void setFreedomVectorToProjection()
      {
        this.state.freedomVector.setVector(
                this.state.projectionVector.getX(),
                this.state.projectionVector.getY());
        if (this.state.freedomVector.getX() != 0 && this.state.freedomVector.getY() != 0)
        {
          this.state.dualProjection = new DualProjection(this.state.freedomVector);
        }
        else if (this.state.freedomVector.getY() != 0)
        {
          this.state.dualProjection = new AxisProjection();
        }
        else
        {
          this.state.dualProjection = new FreedomProjection();
        }

      }

      private void setControlValueCutIn()
      {
        // Stored as popped, without the int conversion or the 64 scaling used elsewhere.
        this.state.controlValueCutIn = this.state.stack.popNumber();
      }

      /**
       * Moves the third value to the top: [a, b, c] with c on top becomes [b, c, a].
       */
      private void rollTopThree()
      {
        double e3 = this.state.stack.popNumber();
        double e2 = this.state.stack.popNumber();
        double e1 = this.state.stack.popNumber();
        this.state.stack.pushDouble(e2);
        this.state.stack.pushDouble(e3);
        this.state.stack.pushDouble(e1);
      }

      private void setScanType()
      {
        this.state.scanType = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
      }

      private void absoluteValue()
      {
        double value = this.state.stack.popNumber();
        double converted =  MathHelper.abs(value);
        this.state.stack.pushDouble(converted);
      }

      /**
       * Pushes the control value at the popped index times 64, so a stored 3 pushes 192.
       */
      private void readControlValue()
      {
        int cvtIndex = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        double scaledValue = this.context.getDirectory().getControlValueTable().getValue(cvtIndex) * 64.0;
        this.state.stack.pushDouble(scaledValue);
      }

      /**
       * Pushes x and then y as stored, without the 64 scaling used elsewhere.
       */
      private void getProjectionVector()
      {
        this.state.stack.pushDouble(this.state.projectionVector.getX());
        this.state.stack.pushDouble(this.state.projectionVector.getY());
      }

      /**
       * Sets the flag read by roundValue, which from then on adds the grid period before rounding.
       */
      private void useRoundToGrid()
      {
        this.state.roundToGrid = 1;
      }

      /**
       * Pops once and pushes twice, leaving two copies of the top value.
       */
      private void duplicate()
      {
        double value = this.state.stack.popNumber();
        this.state.stack.pushDouble(value);
        this.state.stack.pushDouble(value);
      }

      private void setReferencePoint0() {
            state.rp0 =  TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
      }

      private void setReferencePoint1() {
        state.rp1 =  TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
      }

      /**
       * Pops the right operand first, so left + right follows the push order.
       */
      private  void add()
      {
        double rightOperand = this.state.stack.popNumber();
        double leftOperand = this.state.stack.popNumber();
        this.state.stack.pushDouble(leftOperand + rightOperand);
      }

      /**
       * Divides by 64 before rounding, so 192 becomes 3 and pushes 1.0. roundValue gets a grid
       * period of 0, so the round-to-grid flag has no effect here. Negative odd values give a
       * remainder of -1 and also count as odd.
       */
      private void testOdd()
      {
        int value = this.roundValue(this.state.stack.popNumber() / 64, 0.0);
        if ((value % 2) == 0)
        {
          this.state.stack.pushDouble(0.0);
        }
        else
        {
          this.state.stack.pushDouble(1.0);
        }

      }

      /**
       * Same conversion as testOdd with the results swapped, so 128 becomes 2 and pushes 1.0.
       */
      private void testEven()
      {
        int value = this.roundValue(this.state.stack.popNumber() / 64, 0.0);
        if ((value % 2) == 0)
        {
          this.state.stack.pushDouble(1.0);
        }
        else
        {
          this.state.stack.pushDouble(0.0);
        }

      }

      /**
       * Keeps the low 8 bits of the popped value. 0 clears scanControl, 255 sets it, and any other
       * value leaves it unchanged.
       */
      private void setScanControl() {
        int mode;
        mode = TypeUtil.floatToInt(this.state.stack.popNumber(), 14) & 255;
        switch (mode)
        {
          case 0:
            this.state.scanControl = false;
            break;
          case 255:
            this.state.scanControl = true;
            break;
        }
      }

      private void popStack()
      {
        this.state.stack.popNumber();
      }

      /**
       * Pops state.loopCounter points from zp2 and moves each one so it keeps its relative place
       * between rp1 in zp0 and rp2 in zp1. The place is measured in the getCurrent arrays and
       * applied to the getOriginal ones: references at 0 and 100 there and at 0 and 50 here put a
       * point at 40 on 20.
       */
      private void interpolatePoint()
      {
        while (this.state.loopCounter > 0)
        {
          int pointIndex = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
          double origOfs = this.state.projection.project(
                  this.state.zp2.getCurrent().xs[pointIndex],
                  this.state.zp2.getCurrent().ys[pointIndex]);
          double origRef1 = this.state.projection.project(
                  this.state.zp0.getCurrent().xs[this.state.rp1],
                  this.state.zp0.getCurrent().ys[this.state.rp1]);
          double origRef2 = this.state.projection.project(
                  this.state.zp1.getCurrent().xs[this.state.rp2],
                  this.state.zp1.getCurrent().ys[this.state.rp2]);
          double origDistance = this.state.projection.project(
                  this.state.zp2.getOriginal().xs[pointIndex],
                  this.state.zp2.getOriginal().ys[pointIndex]);
          double origRef1Distance = this.state.projection.project(
                  this.state.zp0.getOriginal().xs[this.state.rp1],
                  this.state.zp0.getOriginal().ys[this.state.rp1]);
          double origRef2Distance = this.state.projection.project(
                  this.state.zp1.getOriginal().xs[this.state.rp2],
                  this.state.zp1.getOriginal().ys[this.state.rp2]);
          // Equal reference positions would divide by zero, so in that case the point is left
          // where it is.
          if (origRef1 != origRef2)
          {
            // TypeUtil.requireType checks that the projection is a FreedomProjection before any
            // point is written.
            TypeUtil.requireType(this.state.projection, FreedomProjection.class);
            this.state.dualProjection.setCoordinate(
                    this.state.zp2.getOriginal(),
                    pointIndex,
                    origRef1Distance + (origRef2Distance - origRef1Distance) * ((origOfs - origRef1) / (origRef2 - origRef1)) - origDistance);
          }

          this.state.loopCounter--;
        }

        // The counter goes back to 1 once the points are done, so the next looping instruction
        // handles one point unless the counter is set again.
        this.state.loopCounter = 1;
      }
      
      /**
       * Divides the product by 64 to keep 1/64 units: 128 times 192 (2 and 3) gives 384 (6).
       */
      private void multiply()
      {
        double e2 = this.state.stack.popNumber();
        double e1 = this.state.stack.popNumber();
        this.state.stack.pushDouble((e1 * e2) / 64.0);
      }

      /**
       * Multiplies the quotient by 64 to keep 1/64 units, so 384 over 128 gives 192. A zero
       * divisor gives an infinite or NaN double rather than an exception.
       */
      private void divide()
      {
        double e2 = this.state.stack.popNumber();
        double e1 = this.state.stack.popNumber();
        this.state.stack.pushDouble((e1 / e2) * 64.0);
      }
  
      /**
       * Pops a value and then an index, and stores the value as an int without dividing by 64,
       * unlike writeControlValue.
       */
      private void writeControlValueScaled()
      {
        double cvtValue = this.state.stack.popNumber();
        int cvtIndex = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        this.context.getDirectory().getControlValueTable().setValue(cvtIndex,
                TypeUtil.toIntValue(cvtValue,14));
      }
      /**
       * Pops y and then x, so x was pushed first. Only the two vectors are set; state.projection
       * and dualProjection stay as they are.
       */
      private void setProjectionVectorFromStack()
      {
        double y = this.state.stack.popNumber();
        double x = this.state.stack.popNumber();
        this.state.projectionVector.setVector(x, y);
        this.state.dualVector.setVector(x, y);
      }

      /**
       * A nonzero condition falls through into the IF branch. A zero condition scans forward with
       * a depth counter: nested IFs raise it, EIFs lower it, and the scan stops after an ELSE at
       * depth 1 or after the EIF that brings the depth to 0. For IF ... IF ... EIF ELSE, the inner
       * EIF brings the depth back to 1 and the ELSE ends the scan.
       */
      private void ifOp() {
        int value = TypeUtil.objectToInt(Double.valueOf(this.state.stack.popNumber()), 14);
        if (value == 0)
        {
          boolean elseFound = false;
          byte opCode = 0;
          int nestedCount = 1;
          while (this.position <= this.program.getEnd() && elseFound == false)
          {
            byte[] instruction = new byte[1];
            this.readInstructionLength(this.program, instruction);
            opCode = instruction[0];
            switch (opCode)
            {
              case 27: // ELSE
                if (nestedCount == 1)
                {
                  elseFound = true;
                }

                break;
              case 88: // IF
                nestedCount++;
                break;
              case 89: // EIF
                nestedCount--;
                if (nestedCount == 0)
                {
                  elseFound = true;
                }

                break;
            }

          }

        }

      }

      private void negate()
      {
        double value = this.state.stack.popNumber();
        this.state.stack.pushDouble(-value);
      }
    /**
     * Reached at ELSE after a taken IF branch; skips to just past the matching EIF. Nested IFs are
     * counted so that inner EIFs do not end the skip, and ELSE opcodes met on the way are passed
     * over.
     */
    private void skipToElse()
    {
      boolean nextFound = false;
      byte opCode = 0;
      int ifCount = 1;
      while (this.position <= this.program.getEnd() && nextFound == false)
      {
        byte[] instruction = new byte[1];
        this.readInstructionLength(this.program, instruction);
        opCode = instruction[0];
        switch (opCode)
        {
          case 88: // IF
            ifCount++;
            break;
          case 89: // EIF
            ifCount--;
            if (ifCount == 0)
            {
              nextFound = true;
            }

            break;
        }

      }

    }

    /**
     * Pops an index and pushes a copy of the element that getDoubleAt returns for index - 1,
     * leaving the rest of the stack unchanged.
     */
    private void copyIndex()
    {
      int index = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
      this.state.stack.pushDouble(this.state.stack.getDoubleAt( (index - 1)));
    }

    /**
     * Pops state.loopCounter points from zp1 and moves each one by minus its projected distance
     * from rp0, measured in the getOriginal arrays, so that its projection matches rp0's. The
     * counter is reset to 1 afterwards.
     */
    private void alignRelativePoints()
    {
      while (this.state.loopCounter > 0)
      {
        int pointIndex = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
        double distance = this.state.projection.project(
                this.state.zp1.getOriginal().xs[pointIndex] - this.state.zp0.getOriginal().xs[this.state.rp0],
                this.state.zp1.getOriginal().ys[pointIndex] - this.state.zp0.getOriginal().ys[this.state.rp0]);
        this.state.dualProjection.setCoordinate(
                this.state.zp1.getOriginal(),
                pointIndex,
                -distance);
        this.state.loopCounter--;
      }

      this.state.loopCounter = 1;
    }

    /**
     * Pops a value in 1/64 units and then an index, and stores the value divided by 64 as an int,
     * so 128 stores 2.
     */
    private void writeControlValue()
    {
      double value = this.state.stack.popNumber();
      int cvtIndex = TypeUtil.floatToInt(this.state.stack.popNumber(), 14);
      this.context.getDirectory().getControlValueTable().setValue(cvtIndex,
              TypeUtil.toIntValue(value / 64,14));
    }

    /**
     * Pops the right operand first, so pushing 5 and then 3 leaves 2.
     */
    private void subtract()
    {
      double rightOperand = this.state.stack.popNumber();
      double leftOperand = this.state.stack.popNumber();
      this.state.stack.pushDouble(leftOperand - rightOperand);
    }

    /**
     * Like pushNBytes, but for unsigned big-endian words. The loop needs two bytes left, so an odd
     * trailing byte is never read.
     */
    private void pushNWords()
    {
      byte count = this.program.getByte(this.position++);
      while ((count&0xFF) > 0 && this.position <= this.program.getEnd() - 1)
      {
        int high = this.program.getByte(this.position++)&0xFF;
        int low = this.program.getByte(this.position++)&0xFF;
        this.state.stack.pushDouble((high << 8) + low);
        count--;
      }

    }

    /**
     * Registers opcode names against their byte values for EnumNames lookups, such as the error
     * message in execute. Values are signed bytes, so -0x50 is the byte 0xB0 for PUSHB_0.
     */
    public final static class Opcodes extends EnumHelper {
      private Opcodes() {

      }

      static  {
        register(new PlainEnumInfo(Opcodes.class, Byte.class) {
          {
            addConstant("SVTCA0", 0x0L);
            addConstant("SVTCA1", 0x1L);
            addConstant("SPVTL_0", 0x6L);
            addConstant("SPVTL_1", 0x7L);
            addConstant("SPVFS", 0xAL);
            addConstant("GPV", 0xCL);
            addConstant("SFVTPV", 0xEL);
            addConstant("SRP0", 0x10L);
            addConstant("SRP1", 0x11L);
            addConstant("SRP2", 0x12L);
            addConstant("RTG", 0x18L);
            addConstant("ELSE", 0x1BL);
            addConstant("SCVTCI", 0x1DL);
            addConstant("IDEF", -0x77L);
            addConstant("DUP", 0x20L);
            addConstant("POP", 0x21L);
            addConstant("SWAP", 0x23L);
            addConstant("CINDEX", 0x25L);
            addConstant("CALL", 0x2BL);
            addConstant("MDAP0", 0x2EL);
            addConstant("MDAP1", 0x2FL);
            addConstant("FDEF", 0x2CL);
            addConstant("ENDF", 0x2DL);
            addConstant("IUP_0", 0x30L);
            addConstant("IUP_1", 0x31L);
            addConstant("IP", 0x39L);
            addConstant("MSIRP_0", 0x3AL);
            addConstant("MSIRP_1", 0x3BL);
            addConstant("ALIGNRP", 0x3CL);
            addConstant("MIAP0", 0x3EL);
            addConstant("MIAP1", 0x3FL);
            addConstant("NPUSHB", 0x40L);
            addConstant("NPUSHW", 0x41L);
            addConstant("WS", 0x42L);
            addConstant("RS", 0x43L);
            addConstant("WCVTP", 0x44L);
            addConstant("RCVT", 0x45L);
            addConstant("SCFS", 0x48L);
            addConstant("MD_0", 0x49L);
            addConstant("MD_1", 0x4AL);
            addConstant("MPPEM", 0x4BL);
            addConstant("LT", 0x50L);
            addConstant("LTEQ", 0x51L);
            addConstant("GT", 0x52L);
            addConstant("GTEQ", 0x53L);
            addConstant("EQ", 0x54L);
            addConstant("NEQ", 0x55L);
            addConstant("ODD", 0x56L);
            addConstant("EVEN", 0x57L);
            addConstant("IF", 0x58L);
            addConstant("EIF", 0x59L);
            addConstant("ADD", 0x60L);
            addConstant("SUB", 0x61L);
            addConstant("DIV", 0x62L);
            addConstant("MUL", 0x63L);
            addConstant("ABS", 0x64L);
            addConstant("NEG", 0x65L);
            addConstant("ROUND1", 0x68L);
            addConstant("ROUND2", 0x69L);
            addConstant("ROUND3", 0x6AL);
            addConstant("ROUND4", 0x6BL);
            addConstant("WCVTF", 0x70L);
            addConstant("SCANCTRL", -0x7BL);
            addConstant("ROLL", -0x76L);
            addConstant("SCANTYPE", -0x73L);
            addConstant("PUSHB_0", -0x50L);
            addConstant("PUSHB_1", -0x4FL);
            addConstant("PUSHB_2", -0x4EL);
            addConstant("PUSHB_3", -0x4DL);
            addConstant("PUSHB_4", -0x4CL);
            addConstant("PUSHB_5", -0x4BL);
            addConstant("PUSHB_6", -0x4AL);
            addConstant("PUSHB_7", -0x49L);
            addConstant("PUSHW_0", -0x48L);
            addConstant("PUSHW_1", -0x47L);
            addConstant("PUSHW_2", -0x46L);
            addConstant("PUSHW_3", -0x45L);
            addConstant("PUSHW_4", -0x44L);
            addConstant("PUSHW_5", -0x43L);
            addConstant("PUSHW_6", -0x42L);
            addConstant("PUSHW_7", -0x41L);
            addConstant("MDRP_0", -0x40L);
            addConstant("MDRP_1", -0x3FL);
            addConstant("MDRP_2", -0x3EL);
            addConstant("MDRP_3", -0x3DL);
            addConstant("MDRP_4", -0x3CL);
            addConstant("MDRP_5", -0x3BL);
            addConstant("MDRP_6", -0x3AL);
            addConstant("MDRP_7", -0x39L);
            addConstant("MDRP_8", -0x38L);
            addConstant("MDRP_9", -0x37L);
            addConstant("MDRP_10", -0x36L);
            addConstant("MDRP_11", -0x35L);
            addConstant("MDRP_12", -0x34L);
            addConstant("MDRP_13", -0x33L);
            addConstant("MDRP_14", -0x32L);
            addConstant("MDRP_15", -0x31L);
            addConstant("MDRP_16", -0x30L);
            addConstant("MDRP_17", -0x2FL);
            addConstant("MDRP_18", -0x2EL);
            addConstant("MDRP_19", -0x2DL);
            addConstant("MDRP_20", -0x2CL);
            addConstant("MDRP_21", -0x2BL);
            addConstant("MDRP_22", -0x2AL);
            addConstant("MDRP_23", -0x29L);
            addConstant("MDRP_24", -0x28L);
            addConstant("MDRP_25", -0x27L);
            addConstant("MDRP_26", -0x26L);
            addConstant("MDRP_27", -0x25L);
            addConstant("MDRP_28", -0x24L);
            addConstant("MDRP_29", -0x23L);
            addConstant("MDRP_30", -0x22L);
            addConstant("MDRP_31", -0x21L);
            addConstant("MIRP_0", -0x20L);
            addConstant("MIRP_1", -0x1FL);
            addConstant("MIRP_2", -0x1EL);
            addConstant("MIRP_3", -0x1DL);
            addConstant("MIRP_4", -0x1CL);
            addConstant("MIRP_5", -0x1BL);
            addConstant("MIRP_6", -0x1AL);
            addConstant("MIRP_7", -0x19L);
            addConstant("MIRP_8", -0x18L);
            addConstant("MIRP_9", -0x17L);
            addConstant("MIRP_10", -0x16L);
            addConstant("MIRP_11", -0x15L);
            addConstant("MIRP_12", -0x14L);
            addConstant("MIRP_13", -0x13L);
            addConstant("MIRP_14", -0x12L);
            addConstant("MIRP_15", -0x11L);
            addConstant("MIRP_16", -0x10L);
            addConstant("MIRP_17", -0xFL);
            addConstant("MIRP_18", -0xEL);
            addConstant("MIRP_19", -0xDL);
            addConstant("MIRP_20", -0xCL);
            addConstant("MIRP_21", -0xBL);
            addConstant("MIRP_22", -0xAL);
            addConstant("MIRP_23", -0x9L);
            addConstant("MIRP_24", -0x8L);
            addConstant("MIRP_25", -0x7L);
            addConstant("MIRP_26", -0x6L);
            addConstant("MIRP_27", -0x5L);
            addConstant("MIRP_28", -0x4L);
            addConstant("MIRP_29", -0x3L);
            addConstant("MIRP_30", -0x2L);
            addConstant("MIRP_31", -0x1L);
          }
        });
      }     
    }
}
