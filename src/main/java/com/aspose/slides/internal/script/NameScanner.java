/*
 * Walks a parsed function body and rewrites it in place: each NodePair whose first node is an
 * ArgumentList and whose second is a StringLiteral holding one of the collected names gets a new
 * second node, a NodePair of a Name with that text and a StringLiteral "this". Most visit methods
 * only recurse into their children in a fixed order, so such pairs are reached at any depth.
 * LiteralNode, Name, NullNode, StringLiteral, ProgramUnit, StatementNode, ThrowsNode and LoopNode
 * are not descended into, so pairs below them stay unchanged. The name list comes from
 * NodeCollector and is only read here.
 */
package com.aspose.slides.internal.script;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.javascript.AccessorDescriptor;
import com.aspose.slides.internal.javascript.ArgumentList;
import com.aspose.slides.internal.javascript.AssignmentNode;
import com.aspose.slides.internal.javascript.BinaryExpression;
import com.aspose.slides.internal.javascript.BlockNode;
import com.aspose.slides.internal.javascript.CallNode;
import com.aspose.slides.internal.javascript.CompositeNode;
import com.aspose.slides.internal.javascript.ConditionalNode;
import com.aspose.slides.internal.javascript.Declaration;
import com.aspose.slides.internal.javascript.ElementNode;
import com.aspose.slides.internal.javascript.ExpressionList;
import com.aspose.slides.internal.javascript.ExpressionStatement;
import com.aspose.slides.internal.javascript.IfStatement;
import com.aspose.slides.internal.javascript.ListExpression;
import com.aspose.slides.internal.javascript.ListInitializer;
import com.aspose.slides.internal.javascript.LiteralNode;
import com.aspose.slides.internal.javascript.LoopNode;
import com.aspose.slides.internal.javascript.MemberNode;
import com.aspose.slides.internal.javascript.NamedDeclaration;
import com.aspose.slides.internal.javascript.Name;
import com.aspose.slides.internal.javascript.Node2;
import com.aspose.slides.internal.javascript.NodePair;
import com.aspose.slides.internal.javascript.NodeVisitor;
import com.aspose.slides.internal.javascript.NullNode;
import com.aspose.slides.internal.javascript.PairNode;
import com.aspose.slides.internal.javascript.ParenthesizedNode;
import com.aspose.slides.internal.javascript.PrefixNode;
import com.aspose.slides.internal.javascript.ProgramUnit;
import com.aspose.slides.internal.javascript.PropertyNode;
import com.aspose.slides.internal.javascript.PropertyTable;
import com.aspose.slides.internal.javascript.ReturnNode;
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

public class NameScanner implements NodeVisitor
{
    /**
     * Names to look for; the constructor stores the caller's list by reference, and it is only
     * queried with containsItem.
     */
    private List<String> names;


    @Override
    public final void visit(BinaryExpression item)
    {
        // Left before right; either side may itself contain a pair to rewrite.
        item.getLeft().accept(this);
        item.getRight().accept(this);
    }

    @Override
    public final void visit(AssignmentNode item)
    {
        // Target, value and extra are visited with no null check, so all three must be present.
        item.getTarget().accept(this);
        item.getValue().accept(this);
        item.getExtra().accept(this);
    }

    @Override
    public final void visit(UnaryNode item)
    {
        item.getOperand().accept(this);
    }

    @Override
    public final void visit(CallNode item)
    {
        item.getCallee().accept(this);
        // Receiver and arguments are optional; only the receiver's property node and the
        // arguments' inner node are walked, not the wrappers themselves.
        if (item.getReceiver() != null)
            item.getReceiver().getProperty().accept(this);
        if (item.getArguments() != null)
            item.getArguments().getNode().accept(this);
    }

    @Override
    public final void visit(MemberNode item)
    {
        // Only the object side of a member access is walked.
        item.getObject().accept(this);
    }

    @Override
    public final void visit(LiteralNode item)
    {
    }

    @Override
    public final void visit(ReturnNode item)
    {
        // A return with no value has nothing to walk.
        if (item.getValue() != null)
            item.getValue().accept(this);
    }

    @Override
    public final void visit(ThrowNode item)
    {
        item.getValue().accept(this);
        // The value is required; the finalizer is optional.
        if (item.getFinalizer() != null)
            item.getFinalizer().accept(this);
    }

    @Override
    public final void visit(ArgumentList item)
    {
        // Every item is cast to Declaration before it is visited.
        for (int i=0; i < item.getItems().size(); ++i)
            ((Declaration)item.getItems().get_Item(i)).accept(this);
    }

    @Override
    public final void visit(ListExpression item)
    {
        // Head first, then each element in order, each cast to Declaration.
        item.getHead().accept(this);
        for (int i=0; i < item.getElements().size(); ++i)
            ((Declaration)item.getElements().get_Item(i)).accept(this);
    }

    @Override
    public final void visit(ProgramUnit item)
    {
    }

    @Override
    public final void visit(AccessorDescriptor item)
    {
        // The key is always walked; getter and setter are each optional.
        item.getKey().accept(this);
        if (item.getGetter() != null)
            item.getGetter().accept(this);
        if (item.getSetter() != null)
            item.getSetter().accept(this);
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
        item.getExpression().accept(this);
    }

    @Override
    public final void visit(Sequence item)
    {
        // Head is required and tail optional; after them, each child property's key and then value
        // is walked.
        item.getHead().accept(this);
        if (item.getTail() != null)
            item.getTail().accept(this);
        if (item.getChildren() != null)
        {
            IGenericEnumerator<PropertyNode> enumerator=item.getChildren().iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    PropertyNode key=enumerator.next();
                    key.getKey().accept(this);
                    key.getValue().accept(this);
                }
            }
            finally
            {
                // Disposal sits in finally so the enumerator is released even when a nested visit
                // throws; the other enumerator loops below follow the same pattern.
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                    enumerator.dispose();
            }
        }
    }

    @Override
    public final void visit(StatementNode item)
    {
    }

    @Override
    public final void visit(ConditionalNode item)
    {
        // Target before value, both required.
        item.getTarget().accept(this);
        item.getValue().accept(this);
    }

    @Override
    public final void visit(BlockNode item)
    {
        // Head, label and tail are all required and walked in that order.
        item.getHead().accept(this);
        item.getLabel().accept(this);
        item.getTail().accept(this);
    }

    @Override
    public final void visit(PairNode item)
    {
        item.getKey().accept(this);
        item.getValue().accept(this);
    }

    @Override
    public final void visit(ExpressionList item)
    {
        // Every expression is walked in list order.
        IGenericEnumerator<Node2> enumerator=item.getItems().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                Node2 key=enumerator.next();
                key.accept(this);
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }

    @Override
    public final void visit(com.aspose.slides.internal.javascript.StringLiteral item)
    {
    }

    @Override
    public final void visit(IfStatement item)
    {
        // Test and consequent are required; the alternate only when present.
        item.getTest().accept(this);
        item.getConsequent().accept(this);
        if (item.getAlternate() != null)
            item.getAlternate().accept(this);
    }

    @Override
    public final void visit(ParenthesizedNode item)
    {
        item.getExpression().accept(this);
    }

    @Override
    public final void visit(ListInitializer item)
    {
        IGenericEnumerator<Object> enumerator=item.getItems().iterator();
        try
        {
            // Each entry is an ElementNode; only the node it wraps is walked.
            while (enumerator.hasNext())
                ((Node2)((ElementNode)enumerator.next()).getNode()).accept(this);
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }

    @Override
    public final void visit(PrefixNode item)
    {
        item.getOperand().accept(this);
    }

    @Override
    public final void visit(VarDeclaration item)
    {
        item.getValueNode().accept(this);
    }

    @Override
    public final void visit(PropertyTable item)
    {
        Dictionary.Enumerator enumerator=item.getTable().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                // Only the values of the table are walked, each cast to Declaration; keys are not
                // visited.
                KeyValuePair key=(KeyValuePair)enumerator.next();
                ((Declaration)key.getValue()).accept(this);
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }

    @Override
    public final void visit(CompositeNode item)
    {
        // All four children are required and walked in this order.
        item.getTarget().accept(this);
        item.getConsequent().accept(this);
        item.getExpression().accept(this);
        item.getAlternate().accept(this);
    }

    @Override
    public final void visit(SwitchNode item)
    {
        // Only the body of the switch is walked.
        item.getBody().accept(this);
    }

    @Override
    public final void visit(ThrowsNode item)
    {
    }

    @Override
    public final void visit(NamedDeclaration item)
    {
        // Only the value node is walked, so the declared name itself is never rewritten.
        item.getValueNode().accept(this);
    }

    @Override
    public final void visit(StatementListNode item)
    {
        // Statements are walked in order, each cast to Node2.
        for (int c=0; c < item.getStatements().size(); ++c)
            ((Node2)item.getStatements().get_Item(c)).accept(this);
    }

    @Override
    public final void visit(LoopNode item)
    {
    }

    @Override
    public final void visit(NodePair item)
    {
        // The second node is walked before the check below, so any pair nested inside it is
        // rewritten before this pair is examined; a replacement created here is not walked
        // afterwards.
        if (item.getSecond() != null)
            item.getSecond().accept(this);
        // A collected name used with an argument list is replaced by a member reference on "this"
        if (TypeUtil.isInstance(item.getFirst(), ArgumentList.class))
            if (TypeUtil.isInstance(item.getSecond(), com.aspose.slides.internal.javascript.StringLiteral.class))
            {
                com.aspose.slides.internal.javascript.StringLiteral key=(com.aspose.slides.internal.javascript.StringLiteral)item.getSecond();
                // Example: with names ["f", "g"], a pair (ArgumentList, "g") gets the second node
                // (Name "g", StringLiteral "this"), while (ArgumentList, "h") is left as it is.
                if (names.containsItem(key.getValue()))
                {
                    NodePair replacement=new NodePair(new Name(key.getValue()), new com.aspose.slides.internal.javascript.StringLiteral("this"));
                    item.setSecond(replacement);
                }
            }
        // The first node is walked last and without a null check, so it must be present.
        item.getFirst().accept(this);
    }

    public NameScanner(List<String> names)
    {
        new List<String>();
        // The same list object as the caller's, not a copy.
        this.names=names;
    }
}
