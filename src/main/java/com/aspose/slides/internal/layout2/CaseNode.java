/*
 * A unary node that, when applyNode receives a null sink, binds its node options onto the sink the
 * superclass produced, using ArgumentBinder's rules. With a non-null sink the result is returned
 * unbound.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.internal.nodes.UnaryNode;
import com.aspose.slides.internal.options.NodeOptions;
import com.aspose.slides.internal.options.UnaryConfig;
import com.aspose.slides.internal.nodes.ExpressionSink;

public class CaseNode extends UnaryNode {

    public CaseNode(NodeOptions config, UnaryConfig unaryConfig) {
        super(unaryConfig);
        this.config = config;
    }

    @Override
    public ExpressionSink applyNode(ExpressionSink sink) {        
        ExpressionSink applied;
        applied = super.applyNode(sink);
        if (sink == null) {
            ArgumentBinder.bind(applied, config, getResolver());
        }
        return applied;
    }
    
    /**
     * Held apart from the unary config given to the superclass and used only for binding.
     */
    private NodeOptions config;
}
