/*
 * Syntax-tree node holding an ordered, initially empty list of statement nodes. getStatements
 * hands the list out directly, so it is filled in place, and visitors dispatch to
 * visitStatementListNode.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;

public class StatementListNode extends Declaration {
    private IGenericList<Node2> statements = new List<>();

    public final IGenericList<Node2> getStatements() {
        return this.statements;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitStatementListNode(this);
    }
}
