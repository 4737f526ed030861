/*
 * Runs a page's content stream through a table of operator handlers and gathers what they build.
 * processPage resets the shared collectors, pushes the page's resource dictionary, and passes the
 * decoded stream to processOperators, which collects operands from the lexer and hands them to the
 * handler registered under each operator's name. Every handler is created once in the constructor
 * and shares this instance's graphics-state stack, resource stack and three collectors, so
 * per-page results rely on the reset that runs before each stream. The collectors' results then
 * become the fills, strokes and text runs of an OperatorOutput.
 */
package com.aspose.slides.internal.contentstream;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.contentparser.ContentLexer;
import com.aspose.slides.internal.glyphs.DefaultGlyphSource;
import com.aspose.slides.internal.rendering2.GlyphBuffer;
import com.aspose.slides.internal.glyphs.GlyphListener;
import com.aspose.slides.internal.rendering2.GlyphPathBuilder;
import com.aspose.slides.internal.glyphs.GlyphSource;
import com.aspose.slides.internal.glyphs.PathBuilder;
import com.aspose.slides.internal.rendering2.TextLineGrouper;
import com.aspose.slides.internal.rendering2.TextLineSink;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.operators.ArcOperator;
import com.aspose.slides.internal.operators.ClosePathOperator;
import com.aspose.slides.internal.operators.ConcatMatrixOperator;
import com.aspose.slides.internal.operators.DashOperator;
import com.aspose.slides.internal.operators.DefaultGlyphLayouter;
import com.aspose.slides.internal.operators.EndPathOperator;
import com.aspose.slides.internal.operators.ExtGStateOperator;
import com.aspose.slides.internal.operators.FontOperatorHandler;
import com.aspose.slides.internal.operators.FontResetHandler;
import com.aspose.slides.internal.operators.GlyphLayouter;
import com.aspose.slides.internal.operators.GraphicsStateOperator;
import com.aspose.slides.internal.operators.GrayFillOperator;
import com.aspose.slides.internal.operators.GrayStrokeOperator;
import com.aspose.slides.internal.operators.LastElementHandler;
import com.aspose.slides.internal.operators.LineJoinOperator;
import com.aspose.slides.internal.operators.LineOperator;
import com.aspose.slides.internal.operators.LineWidthOperator;
import com.aspose.slides.internal.operators.MatrixOperatorHandler;
import com.aspose.slides.internal.operators.MoveToOperator;
import com.aspose.slides.internal.operators.Operator;
import com.aspose.slides.internal.operators.OperatorHandler;
import com.aspose.slides.internal.operators.PatternOperator;
import com.aspose.slides.internal.operators.ResourceOperator;
import com.aspose.slides.internal.operators.RestoreStateOperator;
import com.aspose.slides.internal.operators.RgbFillOperator;
import com.aspose.slides.internal.operators.RgbStrokeOperator;
import com.aspose.slides.internal.operators.SaveStateOperator;
import com.aspose.slides.internal.operators.ScaleOperatorHandler;
import com.aspose.slides.internal.operators.SetColorOperator;
import com.aspose.slides.internal.operators.SetFontOperator;
import com.aspose.slides.internal.operators.SetMatrixOperator;
import com.aspose.slides.internal.operators.SetWidthOperator;
import com.aspose.slides.internal.operators.ShowObjectOperator;
import com.aspose.slides.internal.operators.TextFontOperator;
import com.aspose.slides.internal.page.Page;
import com.aspose.slides.internal.page.ResourceDictionary;
import com.aspose.slides.internal.pdfname.FilterChain;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.ms.System.Nullable;

public class ContentStreamProcessor implements ResourceTable, ContentProcessor
{
    /**
     * Page being processed; set by processPage before any early return and read by getFontSize, so
     * it is null until the first call.
     */
    private Page page;
    /**
     * Shared by the two collectors initialized next; Java runs field initializers in declaration
     * order, so this field must stay above them or they would receive null.
     */
    private final GlyphSource graphicsStateHolder = new DefaultGlyphSource();
    /**
     * Collects the paths returned as fills; the m, l, re, c, h, n and Do handlers and every
     * painting handler write to it.
     */
    private final PathBuilder textOperators = new GlyphPathBuilder(graphicsStateHolder);
    /**
     * Collects the strokes that processPage returns; among the registered handlers only the one
     * for Do receives it.
     */
    private final GlyphListener pathOperators = new GlyphBuffer(graphicsStateHolder);
    /**
     * Groups text into the lines returned as text runs; the handlers for BT, ET, Tj, TJ and Tm
     * write to it.
     */
    private final TextLineSink colorOperators = new TextLineGrouper();
    /**
     * Current graphics state with its save and restore stack, shared by most handlers so a change
     * made by one operator is seen by the next.
     */
    private final GraphicsStateHolder operatorContext = new GraphicsStateStack();
    /**
     * Resource dictionaries in scope, innermost on top; processWithContext pushes and pops around
     * each stream, and the handlers for Do, gs, Tf, sc and scn get this same stack to resolve
     * names.
     */
    private final Stack<ResourceDictionary> savedContexts = new Stack<ResourceDictionary>();
    /**
     * Operator name to handler; filled once by the constructor and only read afterwards.
     */
    private final Dictionary<String, OperatorHandler> operatorTable = new Dictionary<String, OperatorHandler>();

    @Override
    public final float getFontSize()
    {
        // Reads the size from the page's text state rather than from the graphics state, and gives
        // 0 before any page has been processed.
        return ((page != null) ? page.getTextState().getFontSize() : 0F);
    }
    
    /**
     * Gives null for a name with no registered handler, which dispatchOperator takes as an
     * operator to skip.
     */
    private OperatorHandler findOperator(String key)
    {
        OperatorHandler result = null;

        if (operatorTable.containsKey(key))
        {
            result = operatorTable.get_Item(key);
        }
        
        return result;
    }
    
    /**
     * Returns a new OperatorOutput per call; the same processor can serve the next page because
     * its collectors are reset before each stream.
     */
    public final OperatorOutput processPage(Page page)
    {
        this.page = page;

        ResourceDictionary resources = page.getResources();
        FilterChain contentStream;
        if (page.getContents() != null)
        {
            contentStream = page.getContents().getFilterChain();
        }
        else
        {
            contentStream = null;
        }

        if (contentStream == null)
        {
            return new OperatorOutput();
        }

        // Must come before processing: handlers and collectors outlive each call, so without it
        // the previous page's paths, strokes, lines and graphics state would carry into this one.
        resetOperators();
        processWithContext(resources, contentStream);

        OperatorOutput result = new OperatorOutput();
        result.setFills(this.textOperators.getPaths());
        result.setStrokes(this.pathOperators.getStrokes());
        result.setTextRuns(this.colorOperators.getLines());
        return result;
    }

    /**
     * Makes dict the innermost resource scope for the duration of the stream and removes it
     * afterwards; with a null dict the scope already on top of the stack stays in effect.
     */
    private void processWithContext(ResourceDictionary dict, FilterChain stream)
    {
        if (dict != null)
        {
            savedContexts.push(dict);
            processOperators(stream);
            savedContexts.pop();
        }
        else
        {
            processOperators(stream);
        }
    }

    /**
     * Operands only mean something to the operator after them, so they are buffered and passed as
     * one list. For the tokens 1 0 0 RG, the list [1, 0, 0] goes to the RG handler and the next
     * operator starts from an empty list; operands before an unregistered operator are dropped
     * with it.
     */
    @Override
    public final void processOperators(FilterChain input)
    {
        // Operands accumulate until the next operator consumes them.
        List<Operand> operands = new List<Operand>();
        ContentLexer parser = new ContentLexer(input);
        IGenericEnumerator<Object> enumerator = parser.tokens();

        while (enumerator.hasNext())
        {
            Object token = enumerator.next();
            Operand operand = null;

            if (TypeUtil.isInstance(token, Operand.class))
            {
                operand = (Operand)TypeUtil.cast(token, Operand.class);
                operands.addItem(operand);
            }
            else if (TypeUtil.isInstance(token, Operator.class))
            {
                Operator operator = (Operator)TypeUtil.cast(token, Operator.class);
                dispatchOperator(operator, operands);
                // A new list is allocated instead of clearing the old one, so a handler that keeps
                // the list it received does not see it change.
                operands = new List<Operand>();
            }
            else
            {
                operands.addItem((Operand)token);
            }

        }
    }
    
    private void dispatchOperator(Operator operator, List<Operand> operands)
    {
        OperatorHandler handler = findOperator(operator.getName());
        if (handler != null)
        {
            handler.apply(operator, operands);
        }
    }

    public ContentStreamProcessor()
    {
        registerOperators();
    }

    private void resetOperators()
    {
        textOperators.reset();
        graphicsStateHolder.reset();
        operatorContext.resetState();
        pathOperators.clear();
        colorOperators.clear();
    }
    
    /**
     * Most handlers take operatorContext; those that look up resources also take savedContexts,
     * and path, text and paint handlers get the collector they write to.
     */
    private void registerOperators()
    {
        // The Do handler receives this processor twice, as its ResourceTable and as its
        // ContentProcessor, plus both path collectors.
        operatorTable.addItem("Do", new ShowObjectOperator(operatorContext, savedContexts, this, 
            pathOperators, textOperators, this));

        operatorTable.addItem("gs", new FontOperatorHandler(operatorContext, savedContexts));
        operatorTable.addItem("w", new SetWidthOperator(operatorContext));
        operatorTable.addItem("J", new LineWidthOperator(operatorContext));
        operatorTable.addItem("j", new LineJoinOperator(operatorContext));
        operatorTable.addItem("d", new DashOperator(operatorContext));
        operatorTable.addItem("cm", new ConcatMatrixOperator(operatorContext));

        operatorTable.addItem("q", new SaveStateOperator(operatorContext));
        operatorTable.addItem("Q", new RestoreStateOperator(operatorContext));
        operatorTable.addItem("BT", new GraphicsStateOperator(colorOperators));

        operatorTable.addItem("ET", new FontResetHandler(colorOperators));
        operatorTable.addItem("Tc", new LastElementHandler(operatorContext));
        operatorTable.addItem("Tw", new SetFontOperator(operatorContext));
        operatorTable.addItem("Ts", new SetColorOperator(operatorContext));
        operatorTable.addItem("Tz", new ScaleOperatorHandler(operatorContext));
        operatorTable.addItem("Tf", new ExtGStateOperator(operatorContext, savedContexts));
        operatorTable.addItem("Tj", new GlyphLayouter(operatorContext, this, colorOperators));
        operatorTable.addItem("TJ", new DefaultGlyphLayouter(operatorContext, this, colorOperators));
        operatorTable.addItem("Tm", new SetMatrixOperator(colorOperators));

        operatorTable.addItem("cs", new ResourceOperator(operatorContext));
        operatorTable.addItem("sc", new PatternOperator(operatorContext, savedContexts, this));
        operatorTable.addItem("scn", new PatternOperator(operatorContext, savedContexts, this));
        operatorTable.addItem("rg", new RgbFillOperator(operatorContext));
        operatorTable.addItem("RG", new RgbStrokeOperator(operatorContext));
        operatorTable.addItem("g", new GrayFillOperator(operatorContext));
        operatorTable.addItem("G", new GrayStrokeOperator(operatorContext));
        
        operatorTable.addItem("m", new LineOperator(operatorContext, textOperators, this));
        operatorTable.addItem("l", new MoveToOperator(operatorContext, textOperators, this));
        operatorTable.addItem("re", new ArcOperator(operatorContext, textOperators, this));
        operatorTable.addItem("c", new MatrixOperatorHandler(operatorContext, textOperators, this));
        operatorTable.addItem("h", new ClosePathOperator(textOperators));
        operatorTable.addItem("n", new EndPathOperator(textOperators));

        // All nine painting operators share one handler type; the third argument is true for S, s,
        // B, B*, b and b* and false for f, f* and F, the Nullable is 0 for starred names, 1 for f,
        // F, B and b, and null for S and s, and the last argument is false only for S, B and B*.
        operatorTable.addItem("f*", new TextFontOperator(operatorContext, textOperators, false, 
            new Nullable<Integer>(Integer.valueOf(0).intValue()), true));
        operatorTable.addItem("f", new TextFontOperator(operatorContext, textOperators, false, 
            new Nullable<Integer>(Integer.valueOf(1).intValue()), true));
        operatorTable.addItem("F", new TextFontOperator(operatorContext, textOperators, false, 
            new Nullable<Integer>(Integer.valueOf(1).intValue()), true));
        operatorTable.addItem("S", new TextFontOperator(operatorContext, textOperators, true, 
            null, false));
        operatorTable.addItem("s", new TextFontOperator(operatorContext, textOperators, true, 
            null, true));
        operatorTable.addItem("B*", new TextFontOperator(operatorContext, textOperators, true, 
            new Nullable<Integer>(Integer.valueOf(0).intValue()), false));
        operatorTable.addItem("B", new TextFontOperator(operatorContext, textOperators, true, 
            new Nullable<Integer>(Integer.valueOf(1).intValue()), false));
        operatorTable.addItem("b", new TextFontOperator(operatorContext, textOperators, true, 
            new Nullable<Integer>(Integer.valueOf(1).intValue()), true));
        operatorTable.addItem("b*", new TextFontOperator(operatorContext, textOperators, true, 
            new Nullable<Integer>(Integer.valueOf(0).intValue()), true));
    }
}
