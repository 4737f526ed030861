/*
 * Lays out one text-source item as a cell. It picks a command according to the source kind: a
 * character, a plain run, a dotted block with filler, or nested content laid out by a
 * LayoutWriter. Bounds come from the offsets of the flow's previous, start and next nodes, each
 * reduced by the total border and padding. initCell must run first because it supplies the font
 * engine and the border context. layout emits a native node, glue, a space cell and a closing
 * native node. For kind 158, render replays the nested writer's commands; other kinds go through
 * the base render.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.areas.BlockState;
import com.aspose.slides.internal.areas.CharState;
import com.aspose.slides.internal.areas.CompositeState;
import com.aspose.slides.internal.areas.PlainState;
import com.aspose.slides.internal.borders.InterfaceTag;
import com.aspose.slides.internal.layout.SpaceCell;
import com.aspose.slides.internal.layout.CellOffset;
import com.aspose.slides.internal.layout.Token;
import com.aspose.slides.internal.layout.MarkerCell;
import com.aspose.slides.internal.layout.EvalEnvironment;
import com.aspose.slides.internal.layout.NodeUtils;
import com.aspose.slides.internal.layout.ListSlice;
import com.aspose.slides.ms.System.StringHelper;

public class TextLayoutProcessor extends LayoutProcessorBase {
    /**
     * Font face created in initCell; kind 35 uses it to measure the width of '.'.
     */
    private com.aspose.slides.internal.fontmetrics.FontMetrics engine = null;
    /**
     * Output of the nested writer for kind 158, consumed later by render.
     */
    private List<com.aspose.slides.internal.imaging_text.ImageSource> commands = null;
    private LayoutWriter writer = null;
    /**
     * Set while measuring bounds to the depth value minus the total padding.
     */
    private int pendingOffset = 0;

    private com.aspose.slides.internal.flow.TextSource source;

    private com.aspose.slides.internal.geom.Interval computeBounds(int x) {
        // With no context the pad stays 0, so the raw node offsets are used.
        int pad = 0;
        if (context != null) {
            pad = context.getTotalWidth(false, this);
        }
        setPendingOffset(x - pad);
        int s = source.getFlow().getStartNode(this).getNode().getOffset(this);
        int o = s - pad;
        // With a pad of 4 and previous, start and next offsets of 10, 20 and 30, the interval is
        // (6, 16, 26).
        return com.aspose.slides.internal.geom.Interval
                .of(source.getFlow().getPreviousNode(this).getNode().getOffset(this) - pad,
                        o,
                        source.getFlow().getNextNode(this).getNode().getOffset(this) - pad);
    }

    @Override
    public int readProperty(int pathId, com.aspose.slides.internal.xmlwriter2.CellContext context) {
        // The incoming context is ignored; the input answers using its own context.
        return getInput().readProperty(pathId, getInput().getContext());
    }

    @Override
    public com.aspose.slides.internal.areas.CaseState selectCommand(EvalEnvironment env) {
        return createCommand(env);
    }

    private com.aspose.slides.internal.areas.CaseState createCommand(EvalEnvironment env) {
        // A negative position means no index is assigned to the command.
        int i = source.getPosition();
        com.aspose.slides.internal.areas.CaseState cmd;
        // For kind 123, a sub-kind other than '_' becomes a character state carrying that
        // character; '_' becomes a plain state.
        if (source.getKind() == 123) {
            if (source.getSubKind() != '_') {
                CharState charState = new CharState();
                cmd = charState;
                charState.setChar(source.getSubKind());
                charState.setOffset(source.getNode().getOffset(this));
            } else {
                cmd = new PlainState();
                if (i >= 0) {
                    cmd.setIndex(i);
                }
            }
            cmd.setStart(source.getNode().getOffset(this));
            // For kind 123, the trait value always comes from the source's current character.
            cmd.setTrait(com.aspose.slides.internal.nodes.BooleanBinding.VALUE, source.getCurrent().getChar());
            if (i >= 0) {
                cmd.setIndex(i);
            }
        } else if (source.getKind() == 134) {
            cmd = new PlainState();
            cmd.setStart(source.getNode().getOffset(this));
            if (i >= 0) {
                cmd.setIndex(i);
            }
        } else {
            int kind = source.getKind();
            com.aspose.slides.internal.nodes.ExpressionSink addition = null;
            if (kind == 35) {
                BlockState ins = new BlockState();
                // Kind 35 builds a block one '.' wide: if that width is 6 and the end node's
                // offset is 20, a plain filler 14 wide is added and the composite spans 20.
                int w = engine.getGlyphWidth('.');
                int[] insIndices = (i < 0) ? null : new int[] { i };
                ins.initialize(StringHelper.repeat(StringHelper.EMPTY, '.'), w, null, insIndices, null, 0);
                ins.setWidth(w);
                ins.setStart(w);
                ins.setEnd(w);
                NodeUtils.attachEngine(ins, engine);
                ins.setTrait(com.aspose.slides.internal.nodes.BooleanBinding.VALUE, source.getCurrent().getChar());
                int right = source.getEndNode().getOffset(this);
                if (right > w) {
                    addition = new PlainState();
                    addition.setWidth(right - w);
                    if (i >= 0) {
                        addition.setIndex(i);
                    }
                    w = right;
                }
                CompositeState state = new CompositeState();
                state.setChar(w);
                state.addBlock(ins);
                if (addition != null) {
                    state.addBlock(addition);
                }
                // The composite starts at the block's last node.
                state.setStart(ins.getLastNode());
                cmd = state;
            } else if (source.getKind() != 158) {
                cmd = null;
            } else {
                // Without an owner, the missing content is reported through the owner cell's event
                // sink and no command is produced, so layout finishes with null.
                if (source.getOwner() == null) {
                    DrawingLayout.of(getOwnerCell().getServices().getEventSink())
                            .contentMissing(this, getOwnerCell().getLocator());
                    return null;
                }
                lastCommand = null;
                // the content is laid out by a nested writer
                CompositeState state = new CompositeState();
                // The writer is kept so that render can replay the nested commands later.
                writer = new LayoutWriter(state, this);
                setWriter(writer);
                ValueNode valueNode = new ValueNode(source);
                writer.setValueNode(valueNode);
                valueNode.initCell();
                // The nested layout runs in a fresh environment that shares only the parent's
                // path.
                EvalEnvironment childEnv = new EvalEnvironment(0);
                childEnv.setPath(env.getPath());
                commands = writer.layout(childEnv, 0);
                // A non-zero pending offset from the writer means content was laid out; as with
                // kind 35, it is extended by a plain filler up to the end node's offset when that
                // offset is larger.
                int width = writer.getPendingOffset();
                if (width != 0) {
                    if (source.getEndNode().getOffset(this) > width) {
                        addition = new PlainState();
                        addition.setWidth(source.getEndNode().getOffset(this) - width);
                        if (i >= 0) {
                            addition.setIndex(i);
                        }
                        width = source.getEndNode().getOffset(this);
                    }
                    state.setChar(width);
                    if (addition != null) {
                        state.addBlock(addition);
                    }
                    cmd = state;
                } else {
                    // A zero width falls back to a plain state indexed by the source's index
                    // instead of its position.
                    cmd = new PlainState();
                    cmd.setStart(source.getNode().getOffset(this));
                    i = source.getIndex();
                    cmd.setIndex(i);
                }
            }
        }
        NodeUtils.setPath(cmd, source.getPath());
        return cmd;
    }

    @Override
    public List<com.aspose.slides.internal.imaging_text.ImageSource> layoutLines(
            List<com.aspose.slides.internal.imaging_text.ImageSource> list, int mode) {
        if (isEmptyCell()) {
            return null;
        }
        List<com.aspose.slides.internal.imaging_text.ImageSource> r = new List<com.aspose.slides.internal.imaging_text.ImageSource>();
        addLeadingPadding(r);
        // The line variant has no break special case: outside modes 70 and 0 the space is always
        // the placement minimum, and the opening node shows 0.
        r.addItem(new NativeNode(0, placement.path, new CellOffset(this, -1), true));
        r.addItem(new MarkerCell(0, com.aspose.slides.internal.layout.Reference2.GLUE, false, new CellOffset(this, -1), true));
        r.addItem(mode != 70 && mode != 0 ? new SpaceCell(placement.rect.getMin(), 0, 0, new CellOffset(this, 0), false) : new SpaceCell(placement.rect, new CellOffset(this, 0), false));
        r.addItem(new NativeNode(0, placement.path, new CellOffset(this, -1), true));
        addTrailingPadding(r);
        setDone(true);
        return r;
    }

    @Override
    public boolean hasChildren(List<com.aspose.slides.internal.imaging_text.ImageSource> s) {
        setDone(false);
        return false;
    }

    @Override
    public List<com.aspose.slides.internal.imaging_text.ImageSource> layout(EvalEnvironment env, int mode) {
        command = selectCommand(env);
        List<com.aspose.slides.internal.imaging_text.ImageSource> result = new com.aspose.slides.internal.layout.ListCell();
        if (command == null) {
            setDone(true);
            return null;
        }
        // The path is built from the command's last node and the source's path fields, nested
        // under the environment's path.
        path = new LayoutPath(command.getLastNode(), source.getPathKey(), source.getPathOrigin(), source.getPathScope(), source.getPathRole(), env.getPath());
        com.aspose.slides.internal.geom.Interval rect = measureRect(env.getDepth());
        if (source.getKind() == 158
                && com.aspose.slides.internal.util.TypeUtil.is(command, CompositeState.class)) {
            int pos = ((CompositeState) command).getStartOffset();
            // For kind 158 the composite start can raise the minimum: a min of 10, a max of 40 and
            // a start of 25 give an interval with min 25, the same base and max 40; a start of 10
            // or 50 leaves the interval unchanged.
            if (rect.getMin() < pos && pos <= rect.getMax()) {
                rect = com.aspose.slides.internal.geom.Interval.of(rect.getBase(), pos, rect.getMax());
            }
        }
        // The placement records the environment's path, so layoutLines emits nodes with that path
        // rather than the one built above.
        placement = new Placement((short) 0, rect, false, env.getPath());
        command.setRange(rect.getRight(), rect.getLeft(), 0);
        addLeadingPadding(result);
        com.aspose.slides.internal.geom.Interval placeholder = com.aspose.slides.internal.geom.Interval.EMPTY;
        int show = placement.rect.getMin();
        com.aspose.slides.internal.xmlwriter2.CellContext startContext = getInput().getContext();
        // Outside modes 70 and 0 the node shows the minimum and, unless the break case below
        // applies, the space cell uses the minimum of an empty interval.
        if (mode != 70 && mode != 0) {
            if (com.aspose.slides.internal.util.TypeUtil.is(startContext, com.aspose.slides.internal.flow.ContextBreak.class)
                    && com.aspose.slides.internal.util.TypeUtil.as(startContext,
                    com.aspose.slides.internal.flow.ContextBreak.class).getBreakNode().getCode() == 207
                    && com.aspose.slides.internal.util.TypeUtil.is(source.getFlow().getStartNode(this), InterfaceTag.class)
                    && env.getDepth() == 0) {
                // At depth 0, when the start context is a break with code 207 and the start node
                // is an InterfaceTag, a fixed single-point space is used and the node shows 0.
                placeholder = com.aspose.slides.internal.geom.Interval.single(116250);
                show = 0;
            }
        } else {
            // Modes 70 and 0 hand the whole measured interval to the space cell and show 0.
            placeholder = placement.rect;
            show = 0;
        }
        result.addItem(new NativeNode(show, path, new CellOffset(this, -1), true));
        result.addItem(new MarkerCell(0, com.aspose.slides.internal.layout.Reference2.GLUE, false, new CellOffset(this, -1), true));
        result.addItem(mode != 70 && mode != 0 ? new SpaceCell(placeholder.getMin(), 0, 0, new CellOffset(this, 0), false) : new SpaceCell(placeholder, new CellOffset(this, 0), false));
        result.addItem(new NativeNode(0, path, new CellOffset(this, -1), true));
        addTrailingPadding(result);
        setDone(true);
        List graph = new List<>();
        graph.addItem(result);
        return graph;
    }

    @Override
    public void prepare(Token token, IntSequenceCursor cursor) {
        super.prepare(token, cursor);
    }

    @Override
    public void render(com.aspose.slides.internal.imaging_text.ListCursor<Token> tape, EvalEnvironment env) {
        // Kind 158 always applies the offset and border styling, unlike the base render, which
        // needs positive spacing; it depends on the writer and commands from layout.
        if (source.getKind() != 158) {
            super.render(tape, env);
        } else {
            reset();
            applyOffset(command, env);
            if (context != null) {
                NodeUtils.applyStyle(command, context, false, false, this);
                NodeUtils.applyOffset(command, context, this);
            }
            List items = commands;
            ListSlice<com.aspose.slides.internal.imaging_text.ImageSource> frag =
                    new ListSlice<com.aspose.slides.internal.imaging_text.ImageSource>(
                            items, 0, items.size());
            // The full range of nested commands is rendered before the composite command is
            // output.
            writer.render(frag, env);
            output.setOutput(command);
            while (tape.hasMore()) {
                tape.pop();
            }
        }
    }

    public TextLayoutProcessor(com.aspose.slides.internal.flow.TextSource source) {
        // The source serves both as the cell context for the base class and as the typed source
        // kept here.
        super(source);
        this.source = source;
    }

    private void setPendingOffset(int value) {
        pendingOffset = value;
    }

    @Override
    public void clearCache() {
        // The local cache is cleared before the base class clears its own.
        cache.clear();
        super.clearCache();
    }

    @Override
    public int getPendingOffset() {
        return pendingOffset;
    }

    @Override
    public void initCell() {
        com.aspose.slides.internal.fontmetrics.FontLookup lookup = source.getFontContext().getFontLookup();
        com.aspose.slides.internal.fontmetrics.FontDescriptor[] fontDescriptors =
                source.getGlyphs().getDescriptors(lookup);
        // The face is taken from the first font descriptor only, at that descriptor's size.
        engine = lookup.getFaceForSize(fontDescriptors[0], source.getGlyphs().font.getOffset(this), fontDescriptors[0].getSize());
        setContext(source.getBorders());
    }

    @Override
    protected com.aspose.slides.internal.geom.Interval measureRect(int pos) {
        return computeBounds(pos);
    }
}
