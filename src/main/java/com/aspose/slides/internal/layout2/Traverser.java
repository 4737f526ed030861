/*
 * A layout node that runs a body value node until it completes and collects every list it returns.
 * It then attaches a Link built from the config to a NativeNode in the result. execute also walks
 * the nested results and fills each Reference2 from lookup, using a Wrapper keyed by that
 * reference. run collects token items and runs them in a nested environment, moving its start
 * after each one. initCell builds both children, so it has to run before execute or run touches
 * them.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imaging_text.ImageSource;
import com.aspose.slides.internal.imaging_text.ItemStack;
import com.aspose.slides.internal.imaging_text.ListCursor;
import com.aspose.slides.internal.imaging_text.ListCursorImpl;
import com.aspose.slides.internal.layout.EvalEnvironment;
import com.aspose.slides.internal.layout.Group;
import com.aspose.slides.internal.layout.LayoutItem;
import com.aspose.slides.internal.layout.Link;
import com.aspose.slides.internal.layout.ListCell;
import com.aspose.slides.internal.layout.Reference2;
import com.aspose.slides.internal.layout.Stack2;
import com.aspose.slides.internal.layout.Token;
import com.aspose.slides.internal.layout.Wrapper;
import com.aspose.slides.internal.options.TraverserConfig;
import com.aspose.slides.internal.util.TypeUtil;

public class Traverser extends LayoutNodeBase {    

    @Override
    public List<ImageSource> resolveRange(List<ImageSource> list, int min, int max) {
        // Ranges resolved by the superclass get the same native-node link as a full execution.
        List<ImageSource> set = super.resolveRange(list, min, max);
        linkNative(set);
        return set;
    }
    
    @Override
    public List<ImageSource> execute(EvalEnvironment environment, int level) {
        List<ImageSource> list;
        list = null;
        
        first.setParent(this);
        first.initCell();
    
        second.setParent(this);
        second.initCell();
    
        List set = new List<>();
    
        // The body must eventually report completion. Each pass appends its non-null result, so
        // several passes yield one flat combined list.
        while (!first.isCompleted()) {
            list = first.execute(environment, level);
            if (list != null) {
                set.addRange(list);
            }
        }
    
        // When the body produced nothing, a lone NativeNode placeholder is added and kept in
        // target, so linkNative still has a node to receive the link.
        if (set.size() == 0) {
            List<ImageSource> collection = new ListCell();
    
            target = new NativeNode(0, null, null, true);
            collection.addItem(target);            
            set.addItem(collection);            
        }
    
        setCompleted(true);        
        linkNative(set);
     
        ItemStack stack = new ListCursorImpl<>(set);
    
        ImageSource source;
        Group collection;
        Reference2 reference;
        while (stack.isEmpty()) {
            source = (ImageSource) stack.pop();
            collection = source.getStream();
    
            ItemStack nestedStack = new ListCursorImpl<>(collection);
    
            while (nestedStack.isEmpty()) {
                reference = (Reference2) nestedStack.pop();
                // Each reference's value comes from a lookup through a Wrapper of this node and
                // the reference's key.
                reference.setValue(lookup(new Wrapper(this, reference.getKey())));
            }
        }
    
        return set;        
    }

    @Override
    public void run(ListCursor<Token> stack, EvalEnvironment environment) {
        List list = new List<>();
        while (stack.isEmpty()) {
            Token token = stack.pop();
            if (token != null && token.getItem() != null) {
                list.addItem(token.getItem());
            }
        }

        // Unlike execute, the body is parented to this node's parent rather than to this node.
        first.setParent(getParent());

        EvalEnvironment nestedEnvironment = new EvalEnvironment(environment);
        Stack2 stack2 = new Stack2<>(new ListCursorImpl<>(list));

        LayoutItem token = null;
        while ((token = (LayoutItem)stack2.nextItem()) != null) {
            token.run(stack2, nestedEnvironment);

            // After each item, the nested environment's start moves to its current position and
            // flag 256 is set, so every later item starts where the previous one ended.
            nestedEnvironment.setStart(nestedEnvironment.getPosition());
            nestedEnvironment.setFlag(256, true);
        }
    }

    /**
     * Kept so that initCell can build both children from its body and link options.
     */
    private TraverserConfig config;
    private LayoutNodeBase first;
    private Link second;
    private Reference2 target;

    public Traverser(TraverserConfig config) {
        super(config);
        this.config = config;        
    }

    /**
     * Searches the items for the NativeNode to link. For a ready item, it checks the item's
     * synchronizer. For any other item, it checks the synchronizers in the item's stream. The
     * search stops at the first match, which receives the second child as its link.
     */
    private void linkNative(List<ImageSource> list) {
        ItemStack stack = new ListCursorImpl<>(list, list.size());
    
        NativeNode nativeNode = null;
        Reference2 reference;
        Group collection;
    
        while ((stack.isFull()) && nativeNode == null) {
            ImageSource item = (ImageSource) stack.peek();
    
            if (item.isReady()) {
                reference = (Reference2) item.getSynchronizer();
                if (TypeUtil.isInstanceOf(reference, NativeNode.class)) {
                    nativeNode = (NativeNode) reference;
                }
            } else {
                ImageSource source;
                collection = item.getStream();
                
                ItemStack nestedStack = new ListCursorImpl<>(collection, collection.size());
                while (nestedStack.isFull() && nativeNode == null) {
                    source = (ImageSource) nestedStack.peek();
                    reference = (Reference2) source.getSynchronizer();
                    // Within a stream, a NativeNode counts only if it is not yet linked, while the
                    // target placeholder counts whether or not it is linked.
                    if ((TypeUtil.isInstanceOf(reference, NativeNode.class) && !reference.isLinked()) || reference == target) {
                        nativeNode = (NativeNode) reference;
                    }
                }
            }
        }
    
        if (nativeNode != null) {
            nativeNode.setLink(second);
        }
    }

    @Override
    public void initCell() {
        // Each call replaces both children, dropping any state held by earlier ones.
        first = new ValueNode(config.getBodyOptions());
        second = new Link(config.getLinkOptions());
    }
}
