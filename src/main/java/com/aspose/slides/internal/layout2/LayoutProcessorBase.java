/*
 * Lays out a single cell as one native node and renders the command behind it, with optional
 * border-and-padding space cells before and after. layout asks selectCommand for the command,
 * takes the path from getPath, measures an interval with measureRect and stores the results in a
 * Placement. It then emits leading padding, a NativeNode at the interval's minimum and trailing
 * padding, all wrapped in an outer list. layoutLines later rebuilds the same sequence from the
 * stored placement. render writes path level, spacing offset and border styling into the command,
 * so layout has to run first.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.layout.SpaceCell;
import com.aspose.slides.internal.layout.CellOffset;
import com.aspose.slides.internal.layout.Token;
import com.aspose.slides.internal.layout.MarkerCell;
import com.aspose.slides.internal.layout.EvalEnvironment;
import com.aspose.slides.internal.layout.NodeUtils;
import com.aspose.slides.ms.System.StringHelper;

public abstract class LayoutProcessorBase extends com.aspose.slides.internal.layout.CellBase implements ShapePath {
    /**
     * The command chosen by layout through selectCommand, or set directly with setCommand; render
     * reads it through getCommand and measureRect reads its size.
     */
    protected com.aspose.slides.internal.areas.CaseState command = null;
    /**
     * The border and padding source; while it is null, no padding cells are emitted and render
     * skips the border styling.
     */
    protected com.aspose.slides.internal.style2.CommonBordersAndPadding context = null;
    protected LayoutPath path = null;
    protected boolean finished = false;
    /**
     * Built only in layout; layoutLines and applyOffset read it, so layout must run before either
     * of them.
     */
    protected Placement placement = null;

    public LayoutProcessorBase() {
    }

    @Override
    public List<com.aspose.slides.internal.imaging_text.ImageSource> passThrough(List<com.aspose.slides.internal.imaging_text.ImageSource> list) {
        return list;
    }

    /**
     * Mirrors addLeadingPadding with end values: an end width of 2 plus an end padding of 3 adds a
     * glue marker and a 5-wide space cell, while a total of 0 adds nothing.
     */
    protected void addTrailingPadding(List<com.aspose.slides.internal.imaging_text.ImageSource> r) {
        if (context != null) {
            int pad = context.getEndWidth(false) + context.getEndPadding(false, this);
            if (pad > 0) {
                r.addItem(new MarkerCell(0, com.aspose.slides.internal.layout.Reference2.GLUE, false, new CellOffset(this, -1), true));
                r.addItem(new SpaceCell(pad, 0, 0, new CellOffset(this, -1), true));
            }
        }
    }

    @Override
    public List<com.aspose.slides.internal.imaging_text.ImageSource> passThroughAt(List<com.aspose.slides.internal.imaging_text.ImageSource> list, int mode) {
        // The mode is ignored and the list passes through unchanged.
        return passThrough(list);
    }

    public LayoutProcessorBase(com.aspose.slides.internal.xmlwriter2.CellContext context) {
        super(context);
    }

    @Override
    public List<com.aspose.slides.internal.imaging_text.ImageSource> layoutLines(List<com.aspose.slides.internal.imaging_text.ImageSource> list, int mode) {
        // An empty cell yields null, not an empty list.
        if (isEmptyCell()) {
            return null;
        }
        List<com.aspose.slides.internal.imaging_text.ImageSource> r = new List<com.aspose.slides.internal.imaging_text.ImageSource>();
        addLeadingPadding(r);
        // Unlike layout, this node takes its path from the stored placement and is created with
        // the flag true.
        r.addItem(new NativeNode(placement.rect.getMin(), placement.path, wrapOffset(new CellOffset(this, 0)), true));
        addTrailingPadding(r);
        setDone(true);
        return r;
    }

    @Override
    public boolean contains(List<com.aspose.slides.internal.imaging_text.ImageSource> s, int p) {
        // p is not used; hasChildren clears the done flag and always answers false.
        return hasChildren(s);
    }

    public com.aspose.slides.internal.areas.CaseState selectCommand(EvalEnvironment env) {
        return command;
    }

    @Override
    public final List<com.aspose.slides.internal.imaging_text.ImageSource> slice(List<com.aspose.slides.internal.imaging_text.ImageSource> graph, int size, int max) {
        // max is dropped and size is forwarded as the layout mode.
        return layoutLines(graph, size);
    }

    @Override
    public void setOutput(com.aspose.slides.internal.nodes.ExpressionSink e) {
    }

    @Override
    public List<com.aspose.slides.internal.imaging_text.ImageSource> layout(EvalEnvironment env, int mode) {
        command = selectCommand(env);
        // With no command the cell is marked done and produces null, so nothing is measured or
        // placed.
        if (command == null) {
            setDone(true);
            return null;
        }
        path = getPath(env);
        // The default measureRect returns a single-point interval of the command's size and
        // ignores the depth passed here.
        com.aspose.slides.internal.geom.Interval rect = measureRect(env.getDepth());
        placement = new Placement((short)0, rect, false, path);
        List<com.aspose.slides.internal.imaging_text.ImageSource> r = new com.aspose.slides.internal.layout.ListCell();
        addLeadingPadding(r);
        r.addItem(new NativeNode(placement.rect.getMin(), path, wrapOffset(new CellOffset(this, 0)), false));
        addTrailingPadding(r);
        setDone(true);
        // The list cell is wrapped in an outer list that holds only it.
        List bulk = new List<>();
        bulk.addItem(r);
        return bulk;
    }

    protected final void applyOffset(com.aspose.slides.internal.areas.CaseState target, EvalEnvironment env) {
        int offset = 0;
        // The sign of the ratio picks an edge: a ratio of 0.5 with a right edge of 300 gives 150
        // before TypeUtil.castToInt, and a ratio of 0 leaves the offset at 0.
        double ratio = env.getSpacingRatio();
        if ((ratio < 0.0)) {
            offset += com.aspose.slides.internal.util.TypeUtil.castToInt(ratio * (placement.rect.getLeft()), 14);
        } else if ((ratio > 0.0)) {
            offset += com.aspose.slides.internal.util.TypeUtil.castToInt(ratio * (placement.rect.getRight()), 14);
        }
        // The width is the placement minimum shifted by the offset, and the spacing records that
        // same offset.
        target.setWidth(placement.rect.getMin() + offset);
        target.setSpacing(offset);
    }

    protected LayoutPath getPath(EvalEnvironment env) {
        return env.getPath();
    }

    @Override
    public boolean hasChildren(List<com.aspose.slides.internal.imaging_text.ImageSource> s) {
        setDone(false);
        return false;
    }

    @Override
    public com.aspose.slides.internal.nodes.ExpressionSink wrap(com.aspose.slides.internal.nodes.ExpressionSink sink) {
        return null;
    }

    @Override
    public void prepare(Token token, IntSequenceCursor cursor) {

    }

    @Override
    public void render(com.aspose.slides.internal.imaging_text.ListCursor<Token> tape, EvalEnvironment env) {
        reset();
        com.aspose.slides.internal.areas.CaseState target = getCommand();
        // Styling and output happen only when some left or right spacing exists; the order is path
        // level, own offset, then border style and offset from the context, then handing the
        // command to output.
        if ((target.getLeftSpacing() > 0) || (target.getRightSpacing() > 0)) {
            applyStyle(target, env);
            applyOffset(target, env);
            if (context != null) {
                NodeUtils.applyStyle(target, context, false, false, this);
                NodeUtils.applyOffset(target, context, this);
            }
            output.setOutput(target);
        }
        // The remaining tokens are always drained, whether or not anything was output.
        while (tape.hasMore()) {
            tape.pop();
        }
    }

    public final void setCommand(com.aspose.slides.internal.areas.CaseState value) {
        command = value;
    }

    protected final void applyStyle(com.aspose.slides.internal.areas.CaseState target, EvalEnvironment env) {
        // Needs path, which is set in layout.
        target.setPathLevel(path.getLevel());
    }

    protected final void setContext(com.aspose.slides.internal.style2.CommonBordersAndPadding value) {
        context = value;
    }

    protected void addLeadingPadding(List<com.aspose.slides.internal.imaging_text.ImageSource> r) {
        if (context != null) {
            int pad = context.getStartWidth(false) + context.getStartPadding(false, this);
            if (pad > 0) {
                r.addItem(new MarkerCell(0, com.aspose.slides.internal.layout.Reference2.GLUE, false, new CellOffset(this, -1), true));
                r.addItem(new SpaceCell(pad, 0, 0, new CellOffset(this, -1), true));
            }
        }
    }

    @Override
    public String describe(Token token) {
        return StringHelper.EMPTY;
    }

    protected com.aspose.slides.internal.areas.CaseState getCommand() {
        return command;
    }

    protected com.aspose.slides.internal.geom.Interval measureRect(int depth) {
        return com.aspose.slides.internal.geom.Interval.single(command.getSize());
    }

    /**
     * Holds what layout measured so that later calls to layoutLines, applyOffset and render can
     * reuse it without measuring again.
     */
    protected static class Placement {
        public Placement(short flags, com.aspose.slides.internal.geom.Interval rect, boolean visible, LayoutPath path) {
            this.flags = flags;
            this.rect = rect;
            this.visible = visible;
            this.path = path;
        }

        public short flags;
        public com.aspose.slides.internal.geom.Interval rect;
        public boolean visible;
        public LayoutPath path;
    }

}
