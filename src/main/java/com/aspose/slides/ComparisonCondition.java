/*
 * Evaluates a comparison between two sub-expressions and renders it back to text. evaluate runs
 * the left operand, then the right, and hands both values to ComparisonEvaluator. The numeric
 * result is tested against zero according to the operator code, and an error value from any stage
 * is returned as is. format and toString both join left operand, operator symbol and right operand
 * with single spaces, taking the symbol from a shared static table keyed by operator code.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumExtensions;
import com.aspose.slides.ms.System.StringExtensions;

class ComparisonCondition implements Expression
{
    /**
     * Maps the operator codes 0 to 5 that evaluate switches on to their text symbols; the static
     * block fills it once and afterwards it is only read.
     */
    private static final IGenericDictionary<Integer, String> operatorSymbols = new Dictionary<>();

    static
    {
        operatorSymbols.addItem(0, "=");
        operatorSymbols.addItem(1, "<>");
        operatorSymbols.addItem(2, "<");
        operatorSymbols.addItem(3, "<=");
        operatorSymbols.addItem(4, ">");
        operatorSymbols.addItem(5, ">=");
    }

    private final Expression right;
    private final Expression left;

    public final Expression getRight()
    {
        return right;
    }

    public final Expression getLeft()
    {
        return left;
    }

    private final int operator;

    public final int getOperator()
    {
        return operator;
    }

    @Override
    public final CellValue evaluate(EvalContext context)
    {
        // value type 3: error
        CellValue left = getLeft().evaluate(context).getCellValue();
        if (left.getType() == 3)
            return left;
        CellValue right = getRight().evaluate(context).getCellValue();
        if (right.getType() == 3)
            return right;

        // The comparison result must be a number whose sign drives the operator switch; any other
        // non-error type falls to the default branch below and throws.
        CellValue compare = new ComparisonEvaluator(context).compare(left.getCellValue(), right.getCellValue()).getCellValue();
        if (compare.getType() == 3)
            return compare;

        boolean result;
        switch (compare.getType())
        {
            // value type 1: number
            case 1:
                double compareValue = TypeUtil.convertTo(compare.getValue(), double.class).doubleValue();
                switch (getOperator())
                {
                    case 0: // =
                        result = compareValue == 0;
                        break;
                    case 1: // <>
                        result = compareValue != 0;
                        break;
                    case 2: // <
                        result = compareValue < 0;
                        break;
                    case 3: // <=
                        // Tested as less than 1 rather than at most 0: a result of 0 gives true
                        // and 1 gives false, so for the results -1, 0 and 1 this gives <=.
                        result = compareValue < 1;
                        break;
                    case 4: // >
                        result = compareValue > 0;
                        break;
                    case 5: // >=
                        // Tested as greater than -1: a result of -1 gives false, while 0 and 1
                        // give true.
                        result = compareValue > -1;
                        break;
                    default:
                        // Reached only for an operator code outside 0 to 5; the message names the
                        // code through the ComparisonOperator enum.
                        throw new CellUnsupportedDataException(StringExtensions.format("Unknown comparison operator '{0}' is encountered.", EnumExtensions.getName(ComparisonOperator.class, getOperator())));
                }
                break;
            default:
                throw new InvalidOperationException(StringExtensions.format("A comparison operation is failed for operands: '{0}', '{1}'.", left.getValue().toString(), right.getValue().toString()));
        }

        // value type 0: boolean
        return new CellValue(result, 0);
    }

    @Override
    public final String format(CellPosition source)
    {
        // Operands format themselves against the source position; for operator code 4 the middle
        // part is ">", giving text shaped like "left > right".
        return StringExtensions.format("{0} {1} {2}", getLeft().format(source), operatorSymbols.get_Item(getOperator()), getRight().format(source));
    }

    /**
     * The operator code is not range-checked here, so a bad code only surfaces when evaluate
     * throws.
     */
    public ComparisonCondition(int operator, Expression left, Expression right)
    {
        this.operator = operator;
        this.left = left;
        this.right = right;
    }

    @Override
    public String toString()
    {
        return StringExtensions.format("{0} {1} {2}", getLeft(), operatorSymbols.get_Item(getOperator()), getRight());
    }
}
