package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumExtensions;
import com.aspose.slides.ms.System.StringExtensions;

/**
 * Stand-in for the chart formula engine's binary operator node (not in the tree): written from its caller, FormulaParser,
 * and its sibling UnaryExpression. The operator is an ArithmeticOperation code: 0 addition, 1 subtraction,
 * 2 multiplication, 3 division, 4 power. Operands are evaluated as UnaryExpression does (a text or error value is handed
 * back unchanged); division by zero gives the "#DIV/0!" error text.
 */
class BinaryOperatorNode implements Expression {
    private static final String[] SIGNS = {"+", "-", "*", "/", "^"};

    private final int operator;
    private final Expression left;
    private final Expression right;

    BinaryOperatorNode(int operator, Expression left, Expression right) {
        this.operator = operator;
        this.left = left;
        this.right = right;
    }

    @Override
    public final CellValue evaluate(EvalContext context) {
        CellValue leftValue = left.evaluate(context).resolve();
        if (leftValue.getType() == 3) {
            return leftValue;
        }
        CellValue rightValue = right.evaluate(context).resolve();
        if (rightValue.getType() == 3) {
            return rightValue;
        }
        leftValue = leftValue.convert(context).resolve();
        if (leftValue.getType() == 3) {
            return leftValue;
        }
        rightValue = rightValue.convert(context).resolve();
        if (rightValue.getType() == 3) {
            return rightValue;
        }
        double a = TypeUtil.unboxing(leftValue.getValue(), double.class).doubleValue();
        double b = TypeUtil.unboxing(rightValue.getValue(), double.class).doubleValue();
        switch (operator) {
            case 0:
                return new CellValue(a + b, 1);
            case 1:
                return new CellValue(a - b, 1);
            case 2:
                return new CellValue(a * b, 1);
            case 3:
                return b == 0 ? new CellValue("#DIV/0!", 3) : new CellValue(a / b, 1);
            case 4:
                return new CellValue(Math.pow(a, b), 1);
        }
        throw unknownOperator();
    }

    @Override
    public final String format(CellPosition position) {
        return left.format(position) + sign() + right.format(position);
    }

    @Override
    public String toString() {
        return String.valueOf(left) + sign() + right;
    }

    private String sign() {
        if (operator < 0 || operator >= SIGNS.length) {
            throw unknownOperator();
        }
        return SIGNS[operator];
    }

    private CellUnsupportedDataException unknownOperator() {
        return new CellUnsupportedDataException(StringExtensions.format("Unknown binary operator '{0}' is encountered.",
                EnumExtensions.getName(ArithmeticOperation.class, operator)));
    }
}
