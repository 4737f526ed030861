/*
 * Resolves a keyed reference into a case state for layout. If the resolver already holds the key,
 * that entry's text becomes a BlockState sized by the measured text. Otherwise a CatchState
 * placeholder is created and registered under the key, sized as if it held three "M" characters.
 * The resolved flag records which branch ran, and resolve also stores the result in state.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.internal.layout.EvalEnvironment;
import com.aspose.slides.internal.layout.LayoutItem;
import com.aspose.slides.internal.options.NodeConfig;
import com.aspose.slides.internal.states.BlockState;
import com.aspose.slides.internal.states.CaseState;
import com.aspose.slides.internal.states.CatchState;

public class BooleanNode extends ExpressionNode {

    public BooleanNode(NodeConfig config) {
        super(config);
        this.config = config;
    }

    private CaseState resolveReference(LayoutItem scopeItem) {
        int length = computeLength();        
    
        BlockState reference;
        String name;
        int width;
    
        // Because the placeholder is registered below, a second resolve for the same key takes
        // this branch and reads the placeholder's text.
        if (getResolver().contains(config.getKey())) {
            name = getResolver().get(config.getKey()).getText();
            width = measure(name);
    
            reference = new BlockState();
            reference.setLength(length);
            // The text range runs from 0 to the computed length, not to the length of the stored
            // string.
            reference.setText(name, 0, length);
            reference.setWidth(width);
    
            resolved = true;
        } else {
            CatchState placeholder = new CatchState(config.getKey(), formatInfo, CatchState.DEFAULT_STYLE);
            reference = placeholder;
            getResolver().register(config.getKey(), placeholder);
            // No text is known yet, so the width comes from a fixed three-character sample.
            width = measure("MMM");
    
            reference.setLength(length);
            reference.setWidth(width);
    
            resolved = false;
        }
    
        finish(reference);        
        return reference;        
    }

    @Override
    public CaseState resolve(EvalEnvironment context) {
        return state = resolveReference(target);        
    }
}
