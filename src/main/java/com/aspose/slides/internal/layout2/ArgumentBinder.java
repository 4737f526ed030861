/*
 * Binds node options onto a newly created expression sink. It applies the option style, then
 * either links a named variable through the resolver or attaches a formatted text entry under the
 * boolean binding key. CaseNode and CharNode call bind on the result of their applyNode, and
 * createCase here calls it on each case state it makes, so all three paths share the same binding
 * rules.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.internal.layout.NodeUtils;
import com.aspose.slides.internal.layout.Resolver;
import com.aspose.slides.internal.options.NodeOptions;
import com.aspose.slides.internal.nodes.BooleanBinding;
import com.aspose.slides.internal.nodes.ExpressionSink;
import com.aspose.slides.internal.sinks.WarningBinding;
import com.aspose.slides.internal.states.CaseState;
import com.aspose.slides.internal.states.ElseState;
import com.aspose.slides.internal.states.ForState;
import com.aspose.slides.internal.text.TextUtil;
import com.aspose.slides.internal.util.TypeUtil;

public class ArgumentBinder extends ValueNode {
    
    public ArgumentBinder(NodeOptions options) {
        super(options);
    }

    /**
     * Variable binding takes precedence over text: when the options have both, only the variable
     * branch runs, and with neither only the style is applied.
     */
    public static void bind(ExpressionSink expression, NodeOptions options, Resolver resolver) {
        NodeUtils.applyStyle(expression, options.getStyle());
        if (options.hasVariable()) {
            String name;   
            WarningBinding parameter;
    
            name = options.getVariableName();
            parameter = new WarningBinding(name, expression);
    
            // The new binding is linked against whatever the resolver already holds for the name.
            // If linking leaves it invalid, it is neither registered nor attached to the sink.
            parameter.link(name, resolver.find(name));
            if (!parameter.isInvalid()) {
                resolver.register(name, parameter);
    
                // Only ForState sinks keep the binding themselves; any other sink reaches it
                // through the resolver alone.
                if (TypeUtil.isInstanceOf(expression, ForState.class)) {                
                    ((ForState) expression).addBinding(parameter);
                }
            }                           
        }
        else if (options.hasText()) {
            String string;
            boolean matches = false;
            
            string = TextUtil.format(options.getTextSource());
            // The entry flag is true only when the options kind equals 190.
            matches = options.getKind() == 190;
            // An empty formatted string leaves the sink without a boolean entry.
            if (string.length() > 0) {
                expression.setProperty(BooleanBinding.KEY, new BooleanBinding.Entry(string, matches));   
            }   
        }        
    }

    @Override
    protected CaseState createCase(boolean flag) {
        CaseState state;
        state = super.createCase(flag);
        ArgumentBinder.bind(state, (NodeOptions)options, getResolver());
        return state;
    }

    @Override
    protected ElseState createEmptyNode() {
        // The empty node is a ForState, the one sink type that bind attaches a variable binding to
        // directly.
        return new ForState();
    }
}
