/*
 * Represents a formula function call as a name plus an ordered list of argument expressions added
 * through addChild. Evaluation computes every argument first and hands the results to
 * FormulaFunctions by name. format and toString both render the call as NAME(arg, arg); they
 * differ only in how each argument is rendered.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class FunctionExpression implements Expression {

    /**
     * Function name, used both to look up the function at evaluation time and as the rendered
     * prefix.
     */
    private final java.lang.String name;

    /**
     * Arguments in call order; that order is kept in both evaluation and rendering.
     */
    private final List<Expression> children;

    /**
     Vычисляет выражение в заданном контексте вычисления.
     */
    @Override
    public final CellValue evaluate(EvalContext evalContext) {
        // Arguments are evaluated eagerly and in order before the function runs, so the function
        // receives plain CellValues rather than expressions.
        final List<CellValue> args = new List<CellValue>(this.children.size());
        {
            final IGenericEnumerator<Expression> child = this.getChildren().iterator();
            try {
                while (child.hasNext()) {
                    args.addItem(child.next().evaluate(evalContext).getCellValue());
                }
            } finally {
                if (TypeUtil.isInstance(child, IDisposable.class)) {
                    child.dispose();
                }
            }
        }
        // Lookup and execution of the named function happen in FormulaFunctions; this class does
        // no argument checking of its own.
        return FormulaFunctions.evaluateFunction(this.getName(), args, evalContext);
    }

    /**
     Получает Имя функции.
     */
    public final java.lang.String getName() {
        return this.name;
    }

    /**
     Форматирует выражение в соответствии с ячейкой ячейки в формуле.
     
     @param position Позиция ячейки, которая содержит формулу
     @return Форматированное выражение
     */
    @Override
    public final java.lang.String format(CellPosition position) {
        CharBuilder builder = new CharBuilder(this.getName());
        builder.append('(');
        {
            final IGenericEnumerator<Expression> child = this.getChildren().iterator();
            try {
                while (child.hasNext()) {
                    // Each argument is formatted relative to the cell position and followed by ",
                    // "; the trailing separator is removed below.
                    builder.appendFormatted("{0}, ", child.next().format(position));
                }
            } finally {
                if (TypeUtil.isInstance(child, IDisposable.class)) {
                    child.dispose();
                }
            }
        }
        // Drops the last ", " only when at least one argument exists. Example: SUM with children
        // rendering as A1 and 2 gives SUM(A1, 2), and with no children it gives SUM().
        if (this.children.size() > 0) {
            ((CharBuilder) builder).remove(builder.getLength() - 2, 2);
        }
        ((CharBuilder) builder).append(')');
        return ((CharBuilder) builder).toString();
    }

    /**
     * Appends to the end, so the expression becomes the next argument.
     */
    public final void addChild(Expression expression) {
        this.children.addItem(expression);
    }

    /**
     Объявляет экземпляр FunctionExpression класса.
     
     @param name Имя функции
     */
    public FunctionExpression(java.lang.String name) {
        this.name = name;
        this.children = new List<Expression>();
    }

    /**
     Получает дочерние выражения функции.
     */
    public final IGenericEnumerable<Expression> getChildren() {
        // Returns the live child list rather than a copy.
        return this.children;
    }

    @Override
    public java.lang.String toString() {
        CharBuilder builder = new CharBuilder(this.getName());
        builder.append('(');
        {
            final IGenericEnumerator<Expression> child = this.getChildren().iterator();
            try {
                while (child.hasNext()) {
                    // Same layout as format, but each argument uses its own toString, so no cell
                    // position is needed.
                    builder.appendFormatted("{0}, ", child.next());
                }
            } finally {
                if (TypeUtil.isInstance(child, IDisposable.class)) {
                    child.dispose();
                }
            }
        }
        if (this.children.size() > 0) {
            ((CharBuilder) builder).remove(builder.getLength() - 2, 2);
        }
        ((CharBuilder) builder).append(')');
        return builder.toString();
    }
}
