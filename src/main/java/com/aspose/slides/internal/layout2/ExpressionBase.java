/*
 * Base for expression-driven layout processors. On each execute it builds a GotoState command that
 * frames a subclass-made sink, then defers to the superclass. getPath turns the resolved case
 * state's content into a FlowResult, using the config's alignment, wrap mode, indent and spacing
 * and the environment's direction. getIntProperty answers width and height from the config and
 * count from the resolved state. Subclasses supply createSink.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.style2.CommonBordersAndPadding;
import com.aspose.slides.internal.imaging_text.ImageSource;
import com.aspose.slides.internal.geometry.Point2;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.layout.EvalEnvironment;
import com.aspose.slides.internal.layout.NodeUtils;
import com.aspose.slides.internal.model.LayoutObject;
import com.aspose.slides.internal.options.ExpressionConfig;
import com.aspose.slides.internal.nodes.ExpressionSink;
import com.aspose.slides.internal.states.CaseState;
import com.aspose.slides.internal.states.GotoState;

public abstract class ExpressionBase extends LayoutProcessorBase {

    protected abstract ExpressionSink createSink();
    
    @Override
    public int getIntProperty(int id, LayoutObject source) {
        int size;
        
        // Ids 7 and 8 cast the source to ExpressionConfig, so the source must be one. Id 12
        // resolves and returns the state's count. Any other id goes to the superclass.
        switch(id) {
            case 7:
                return ((ExpressionConfig)source).getWidth();
            case 8:
                return ((ExpressionConfig)source).getHeight();
            case 12:
                // Resolve is called with a null environment here, so a subclass's resolve must
                // cope with that; BooleanNode and DefaultNode do not use the argument.
                CaseState state = resolve(null);
                size = state.getCount();
                return size;
            default:
                size = super.getIntProperty(id, source);
                return size;
        }  
    } 

    @Override
    public List<ImageSource> execute(EvalEnvironment environment, int level) {
        // The command is rebuilt on every execution, so each run gets a new sink and newly
        // computed offsets.
        setCommand(buildNode());
        return super.execute(environment, level);
    }

    @Override
    protected FlowResult getPath(EvalEnvironment environment) {
        FlowResult process;
        ExpressionConfig fontOptions;
        CaseState state;

        fontOptions = (ExpressionConfig)this.options;
        state = resolve(environment);
        
        process = new FlowResult(
            state.getContent(),
            fontOptions.getAlignment(),
            fontOptions.getWrapMode(),
            fontOptions.getIndent(),
            fontOptions.getSpacing(),
            environment.getDirection()
        );
    
        return process;        
    }
   
    private GotoState buildNode() {
        int layoutType;
        int leftOffset;
        int topOffset;
        GotoState process;

        ExpressionConfig options;
        Size2 limits;
        ExpressionSink expression;
        PositionCalculator calculator;        
        Point2 startOffsets;
        CommonBordersAndPadding boxProcessor;        
    
        options = (ExpressionConfig)this.options;
        limits = new Size2(options.getWidth(), options.getHeight());
        layoutType = options.getLayoutType();
    
        calculator = new PositionCalculator(options, this, limits.copy());
        // The start offset begins at the calculator's layout hint and is then moved inward by the
        // border and padding of the top side and one horizontal side.
        startOffsets = calculator.getLayoutHint().cloneRect();
    
        boxProcessor = options.getBorders();
        setContext(boxProcessor);
    
        // Side 0's length plus its width is added to Y.
        topOffset = boxProcessor.getSideLength(0, false, this) + boxProcessor.getSideWidth(0, false);
        startOffsets.setY(startOffsets.getY() + topOffset);
    
        // Side 3 is chosen when layoutType is not -1 and its low bit is set, otherwise side 2. For
        // example, layoutType 5 picks side 3, while 4 or -1 picks side 2; that side's length plus
        // width is added to X.
        leftOffset = boxProcessor.getSideLength(layoutType != -1 && (layoutType & 1) != 0 ? 3 : 2, false, this)
                + boxProcessor.getSideWidth(layoutType != -1 && (layoutType & 1) != 0 ? 3 : 2, false);
        startOffsets.setX(startOffsets.getX() + leftOffset);
    
        expression = createSink();   
        // The transform is applied to the inner sink here and to the outer GotoState below.
        NodeUtils.applyTransform(expression, options.getTransform());
    
        attachSink(expression);
    
        process = new GotoState(expression, layoutType);
    
        NodeUtils.applyStyle(process, options.getStyle());        
        NodeUtils.applyTransform(process, options.getTransform());
    
        process.setWidth(calculator.getSize().getWidth());
        process.setHeight(calculator.getSize().getHeight());
        process.setOffset(startOffsets.cloneRect());
        process.setBoundsChanged(calculator.isBoundsChanged());    
        process.setIndex(0);    
    
        // Borders, padding and background all come from the same CommonBordersAndPadding object
        // that was set as the context above.
        NodeUtils.applyBorders(process, boxProcessor, false, false, false, false, this);
        NodeUtils.applyPadding(process, boxProcessor, false, false, false, false, this);
        NodeUtils.applyBackground(process, boxProcessor, this);
    
        return process;            
    }

    public ExpressionBase(ExpressionConfig ast) {
        super(ast);
    }
}
