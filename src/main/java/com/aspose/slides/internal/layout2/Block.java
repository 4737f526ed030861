/*
 * A layout cell that defers its content to a lazily built LineLayout. When executed, it either
 * forwards execution to that line layout (wrapped mode) or returns a single NativeNode placeholder
 * that points at it. The Traversable and range queries here are inert: they return the given list,
 * null or false, and visit does nothing. The visited, ready and wrapped flags are set from
 * outside; TrackingRegistry.register sets visited, and TrackingRegistry.removeIfReturned removes a
 * block only once it is ready.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imaging_text.ImageSource;
import com.aspose.slides.internal.layout.CellBase;
import com.aspose.slides.internal.layout.EvalEnvironment;
import com.aspose.slides.internal.layout.LayoutItem;
import com.aspose.slides.internal.layout.LayoutState;
import com.aspose.slides.internal.layout.LineLayout;
import com.aspose.slides.internal.layout.ListCell;
import com.aspose.slides.internal.layout.Reference2;
import com.aspose.slides.internal.layout.Token;
import com.aspose.slides.internal.options.BlockConfig;
import com.aspose.slides.internal.nodes.ExpressionSink;

public class Block extends CellBase implements Traversable {
    /**
     * Shared by all blocks. The constructor pre-increments it, so the first block gets index 1,
     * the second 2, and so on.
     */
    private static int idCounter;

    @Override
    public final List<ImageSource> passThrough(List<ImageSource> list) {
        return list;
    }

    @Override
    public final List<ImageSource> passThroughAt(List<ImageSource> list, int index) {
        return list;
    }    

    @Override
    public final String describe(Token token) {
        return null;
    }    

    @Override
    public final List<ImageSource> resolveRange(List<ImageSource> list, int min, int max) {
        return null;
    }

    @Override
    public void setOutput(ExpressionSink sink) {
        // In wrapped mode the sink is also forwarded to the parent; this block records it locally
        // either way.
        if (wrapped) {
            getParent().setOutput(sink);
        }
    
        output = sink;    
    }

    public final void setVisited(boolean value) {
        visited = value;
    } 

    @Override
    public List<ImageSource> execute(EvalEnvironment environment, int level) {
        // initCell creates the LineLayout only when none exists, so repeated executions reuse the
        // same cached cell.
        initCell();    
            
        cachedCell.setParent(this);
        cachedCell.initCell();
    
        // Wrapped blocks hand execution straight to the line layout and skip the placeholder
        // below. The finally marks the block completed even if that call throws.
        if (wrapped) {
            try {
                return cachedCell.execute(environment, level);
            } finally {
                setCompleted(true);                     
            }
        }
    
        // While done is false, each execution adds this block to the tracked-block list of a new
        // LayoutState, but only when that list is non-null.
        if (!done) {
            LayoutState state = new LayoutState(this);
            List<Block> tracked = state.getTrackedBlocks();
    
            if (tracked != null) {
                tracked.addItem(this);
            }
        }
    
        // Result shape: an outer list holding one ListCell, which holds one NativeNode whose cell
        // is the cached line layout. Traverser.linkNative can later pick out such a NativeNode and
        // give it a link.
        List set = new List<>();
        List<ImageSource> collection = new ListCell();
    
        NativeNode nativeNode = new NativeNode(0, null, null, true);
        cell = nativeNode;
        nativeNode.setCell(cachedCell);
    
        collection.addItem(cell);
        set.addItem(collection);
    
        // Marking completion lets a caller that loops on isCompleted, as Traverser.execute does,
        // stop after one pass.
        setCompleted(true);        
        return set;        
    }

    @Override
    public final boolean hasChildren(List<ImageSource> list) {
        return false;
    }

    @Override
    public final void visit(Token token, IntSequenceCursor sequence) {
    }
    
    /**
     * Kept so that initCell can build the LineLayout from the same config passed to the
     * superclass.
     */
    private BlockConfig config;
    private LineLayout cachedCell = null;
    private boolean visited = false;
    private boolean ready = false;
    private SwitchNode next = null;
    private ExpressionSink output;    
    private boolean done = false;
    private boolean wrapped = false;
    public int index;
    public Reference2 cell;
    public LayoutItem scope = null;

    public Block(BlockConfig config) {
        super(config);               
        this.config = config;    
        index = ++idCounter;
    }

    @Override
    public void initCell() {
        if (cachedCell == null) {
            cachedCell = new LineLayout(config);
        }
    }

    @Override
    public final boolean contains(List<ImageSource> list, int index) {
        return false;
    }

    public final void setReady(boolean value) {
        ready = value;
    }

    public final boolean isReady() {
        return ready;
    }    

    public final boolean isVisited() {
        return visited;
    } 

    public final LineLayout getCell() {
        return cachedCell;
    }

    public final ExpressionSink getOutput() {
        return output;
    }

    public final void setWrapped(boolean value) {
        wrapped = value;
    } 
}
