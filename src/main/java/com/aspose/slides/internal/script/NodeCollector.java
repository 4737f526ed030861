/*
 * Collects top-level declarations from a parsed program into a symbol table, then rewrites the
 * bodies of the collected functions. visit(ProgramUnit) visits each top-level element. A
 * VarDeclaration is turned into a function by buildVariable and stored under its own name. A
 * NamedDeclaration reached through the value of a ConditionalNode is stored under the text of the
 * node's target literal. After all elements, each listed name's function body is scanned by a
 * NameScanner that shares the same name list. Only ProgramUnit, ConditionalNode, PrefixNode,
 * VarDeclaration and NamedDeclaration do anything here; declarations inside any other node kind
 * are not collected.
 */
package com.aspose.slides.internal.script;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.javascript.AccessorDescriptor;
import com.aspose.slides.internal.javascript.ArgumentList;
import com.aspose.slides.internal.javascript.AssignmentNode;
import com.aspose.slides.internal.javascript.BinaryExpression;
import com.aspose.slides.internal.javascript.BlockNode;
import com.aspose.slides.internal.javascript.CallNode;
import com.aspose.slides.internal.javascript.CompositeNode;
import com.aspose.slides.internal.javascript.ConditionalNode;
import com.aspose.slides.internal.javascript.ElementNode;
import com.aspose.slides.internal.javascript.ExpressionList;
import com.aspose.slides.internal.javascript.ExpressionStatement;
import com.aspose.slides.internal.javascript.FunctionBase;
import com.aspose.slides.internal.javascript.FunctionSignature;
import com.aspose.slides.internal.javascript.IfStatement;
import com.aspose.slides.internal.javascript.JsValue;
import com.aspose.slides.internal.javascript.ListExpression;
import com.aspose.slides.internal.javascript.ListInitializer;
import com.aspose.slides.internal.javascript.LiteralNode;
import com.aspose.slides.internal.javascript.LoopNode;
import com.aspose.slides.internal.javascript.MemberNode;
import com.aspose.slides.internal.javascript.Name;
import com.aspose.slides.internal.javascript.NamedDeclaration;
import com.aspose.slides.internal.javascript.Node2;
import com.aspose.slides.internal.javascript.NodePair;
import com.aspose.slides.internal.javascript.NodeVisitor;
import com.aspose.slides.internal.javascript.NullNode;
import com.aspose.slides.internal.javascript.PairNode;
import com.aspose.slides.internal.javascript.ParenthesizedNode;
import com.aspose.slides.internal.javascript.PrefixNode;
import com.aspose.slides.internal.javascript.ProgramUnit;
import com.aspose.slides.internal.javascript.PropertyInfo;
import com.aspose.slides.internal.javascript.PropertyTable;
import com.aspose.slides.internal.javascript.ReturnNode;
import com.aspose.slides.internal.javascript.ScriptContext;
import com.aspose.slides.internal.javascript.ScriptContextProvider;
import com.aspose.slides.internal.javascript.ScriptEngine;
import com.aspose.slides.internal.javascript.ScriptObject;
import com.aspose.slides.internal.javascript.Sequence;
import com.aspose.slides.internal.javascript.StatementListNode;
import com.aspose.slides.internal.javascript.StatementNode;
import com.aspose.slides.internal.javascript.StringLiteral;
import com.aspose.slides.internal.javascript.SwitchNode;
import com.aspose.slides.internal.javascript.ThrowNode;
import com.aspose.slides.internal.javascript.ThrowsNode;
import com.aspose.slides.internal.javascript.UnaryNode;
import com.aspose.slides.internal.javascript.VarDeclaration;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class NodeCollector implements NodeVisitor, ScriptContextProvider
{
    /**
     * Names whose function bodies are rescanned at the end, in the order recorded; a name recorded
     * twice appears twice.
     */
    private List<String> names=new List<String>();
    /**
     * Symbol table that receives each built function by name; the rescan reads the functions back
     * from it.
     */
    private FunctionSignature symbols;
    /**
     * Returned by getScriptContext; its interface type creates every function built here.
     */
    private ScriptEngine context;
    /**
     * Hand-off slot: visit(NamedDeclaration) writes it and visit(ConditionalNode) reads it right
     * after visiting its value.
     */
    private JsValue currentValue;


    private FunctionBase buildVariable(PropertyInfo declaration)
    {
        // The new function takes its body and name from the declaration and its parameters from
        // the declaration's property names.
        FunctionBase function=getScriptContext().getInterfaceType().createFunction();
        function.setBody(declaration.getValueNode());
        function.setName(declaration.getName());
        function.setParameters(declaration.getPropertyNames());
        return function;
    }

    @Override
    public final void visit(BinaryExpression item)
    {
    }

    @Override
    public final void visit(AssignmentNode item)
    {
    }

    @Override
    public final void visit(UnaryNode item)
    {
    }

    @Override
    public final void visit(CallNode item)
    {
    }

    @Override
    public final void visit(MemberNode item)
    {
    }

    @Override
    public final void visit(LiteralNode item)
    {

    }

    @Override
    public final void visit(ReturnNode item)
    {
    }

    @Override
    public final void visit(ThrowNode item)
    {
    }

    @Override
    public final void visit(ArgumentList item)
    {
    }

    @Override
    public final void visit(ListExpression item)
    {
    }

    @Override
    public final void visit(ProgramUnit item)
    {
        // Each program item is an ElementNode, and only its wrapped node is visited, so a
        // top-level node of a kind with an empty visit adds nothing.
        IGenericEnumerator<Object> iterator=item.getItems().iterator();
        try
        {
            while (iterator.hasNext())
            {
                Object element=iterator.next();
                ((Node2)((ElementNode)element).getNode()).accept(this);
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(iterator, IDisposable.class))
                iterator.dispose();
        }

        // Rescan the bodies of the collected functions against the collected names
        if (names.size() != 0)
        {
            // The list is not changed during this loop, because NameScanner only reads it. A name
            // listed twice has its body scanned twice; the second pass changes nothing, because
            // rewritten pairs no longer have a StringLiteral second node.
            List.Enumerator<String> enumerator=names.iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    String name=enumerator.next();
                    // Within this class only buildVariable results are put into symbols, so each
                    // listed name maps to a FunctionBase.
                    FunctionBase function=(FunctionBase)symbols.resolveValue(name);
                    // A new scanner for each function, all sharing the same list.
                    NameScanner scanner=new NameScanner(names);
                    function.getBody().accept(scanner);
                }
            }
            finally
            {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                    enumerator.dispose();
            }
        }
    }

    @Override
    public final void visit(AccessorDescriptor item)
    {
    }

    @Override
    public final void visit(Name item)
    {
    }

    @Override
    public final void visit(NullNode item)
    {
    }

    @Override
    public final void visit(ExpressionStatement item)
    {
    }

    @Override
    public final void visit(Sequence item)
    {
    }

    @Override
    public final void visit(StatementNode item)
    {
    }

    @Override
    public final void visit(ConditionalNode item)
    {
        // Only index 0 visits the value. The current value is cleared first, so another index
        // or a value that is not a declaration leaves it null, and a null current value records nothing.
        setCurrentValue(null);
        if (item.getIndex() == 0)
            item.getValue().accept(this);
        if (getCurrentValue() != null)
        {
            // castTo yields null when the target is not a NodePair; the target is then wrapped as
            // the first node of a pair with no second. Example: a StringLiteral target "f" becomes
            // (f, null) and the value is recorded under "f".
            NodePair pair=TypeUtil.castTo(item.getTarget(), NodePair.class);
            if (pair == null)
                pair=new NodePair(item.getTarget(), null);
            if (TypeUtil.isInstance(pair.getFirst(), com.aspose.slides.internal.javascript.StringLiteral.class))
            {
                com.aspose.slides.internal.javascript.StringLiteral stringLiteral=(com.aspose.slides.internal.javascript.StringLiteral)pair.getFirst();
                String str=stringLiteral.getValue();
                // Every non-null current value is stored in symbols, but only a PropertyInfo value
                // is also listed for the rescan.
                if (TypeUtil.isInstance(getCurrentValue(), PropertyInfo.class))
                    names.addItem(str);
                symbols.putValue(str, getCurrentValue());
            }
        }
    }

    @Override
    public final void visit(BlockNode item)
    {
    }

    @Override
    public final void visit(PairNode item)
    {
    }

    @Override
    public final void visit(ExpressionList item)
    {
    }

    @Override
    public final void visit(com.aspose.slides.internal.javascript.StringLiteral item)
    {
    }

    @Override
    public final void visit(IfStatement item)
    {
    }

    @Override
    public final void visit(ParenthesizedNode item)
    {
    }

    @Override
    public final void visit(ListInitializer item)
    {
    }

    @Override
    public final void visit(PrefixNode item)
    {
        // Following the operand lets a declaration wrapped in a prefix node still be reached.
        item.getOperand().accept(this);
    }

    @Override
    public final void visit(VarDeclaration item)
    {
        // Recorded in symbols and names together, keyed by the declaration's own name;
        // currentValue is left untouched.
        symbols.putValue(item.getName(), buildVariable(item));
        names.addItem(item.getName());
    }

    @Override
    public final void visit(PropertyTable item)
    {
    }

    @Override
    public final void visit(CompositeNode item)
    {
    }

    @Override
    public final void visit(SwitchNode item)
    {
    }

    @Override
    public final void visit(ThrowsNode item)
    {
    }

    @Override
    public final void visit(NamedDeclaration item)
    {
        // Only hands the function on; the enclosing ConditionalNode decides the key. A
        // NamedDeclaration visited directly as a program item is therefore not recorded, and the
        // next ConditionalNode clears the slot.
        setCurrentValue(buildVariable(item));
    }

    @Override
    public final void visit(StatementListNode item)
    {
    }

    @Override
    public final void visit(FunctionBase function, ScriptObject target, JsValue[] canRun)
    {
    }

    @Override
    public final void visit(LoopNode item)
    {
    }

    @Override
    public final void visit(NodePair item)
    {
    }

    @Override
    public final JsValue getResultValue()
    {
        // No result value; everything collected is in symbols.
        return null;
    }

    @Override
    public final void setCurrentValue(JsValue value)
    {
        currentValue=value;
    }

    @Override
    public final JsValue getCurrentValue()
    {
        return currentValue;
    }

    public NodeCollector(FunctionSignature symbols, ScriptEngine context)
    {
        // Both must be set before any node is visited, since the declaration visits use them.
        this.symbols=symbols;
        this.context=context;
    }

    @Override
    public final JsValue resolveValue(JsValue name)
    {
        // Resolves nothing and always returns null.
        return null;
    }

    @Override
    public final ScriptContext getScriptContext()
    {
        return context;
    }
}
