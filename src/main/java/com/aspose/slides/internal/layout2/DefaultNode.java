/*
 * Resolves the configured key through the resolver into a case state. A found value yields a
 * BlockState with its text and measured width. A missing one yields a CatchState sized as three
 * "M" characters. Unlike BooleanNode, this placeholder is not registered, so each resolve of an
 * absent key builds a new one.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.internal.layout.EvalEnvironment;
import com.aspose.slides.internal.layout.ValueRef;
import com.aspose.slides.internal.options.DefaultConfig;
import com.aspose.slides.internal.states.BlockState;
import com.aspose.slides.internal.states.CaseState;
import com.aspose.slides.internal.states.CatchState;

public class DefaultNode extends ExpressionNode {

    public DefaultNode(DefaultConfig config) {
        super(config);
    }

    private CaseState resolveDefault() {
        ValueRef storage = getResolver().find(config.getKey());
        int length = computeLength();
        BlockState reference;
        String string;
        int width;
    
        if (storage != null) {
            string = storage.getText();
            width = measure(string);
    
            reference = new BlockState();
            reference.setLength(length);
            // The range ends at the computed length rather than at the length of the stored
            // string.
            reference.setText(string, 0, length);
            reference.setWidth(width);
    
            resolved = true;
        } else {
            reference = new CatchState(config.getKey(), formatInfo);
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
        return state = resolveDefault();        
    }
}
