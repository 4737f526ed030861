/*
 * Represents a unary arithmetic expression in a cell formula: evaluate resolves the operand,
 * converts it to a number and applies the operator, while format and toString place the operator
 * symbol before or after the operand text. Only operators 1 and 5 are handled; any other raises
 * CellUnsupportedDataException.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumExtensions;
import com.aspose.slides.ms.System.StringExtensions;

class UnaryExpression implements Expression {
    public final int getOperator() {
        return operator;
    }

    @Override
    public final CellValue evaluate(EvalContext context) {
        // A type-3 value, before or after conversion, is returned unchanged instead of being
        // computed.
        CellValue operandValue = getOperand().evaluate(context).resolve();

        if ((operandValue.getType() == 3)) {
            return operandValue;
        }

        CellValue resultValue = operandValue.convert(context).resolve();

        if ((resultValue.getType() == 3)) {
            return resultValue;
        }

        // Operator 1 negates and operator 5 divides by 100, so 50 yields 0.5; both results carry
        // type 1.
        double operandNumber = TypeUtil.unboxing(resultValue.getValue(), double.class).doubleValue();
        switch (getOperator()) {
            case 1:
                return new CellValue(-operandNumber, 1);
            case 5:
                return new CellValue(operandNumber / 100, 1);
        }

        throw new CellUnsupportedDataException(
                StringExtensions.format("Unknown unary operator '{0}' is encountered.", EnumExtensions.getName(ArithmeticOperation.class, getOperator())));
    }

    @Override
    public final String format(CellPosition position) {
        String operatorSign = operatorSymbols.get_Item(getOperator());
        String formatPattern = getFormatPattern();
        return StringExtensions.format(formatPattern, operatorSign, getOperand().format(position));
    }

    public UnaryExpression(int operator, Expression operand) {
        this.operator = operator;
        this.operand = operand;
    }

    /**
     * The pattern puts {0}, the symbol, before or after {1}, the operand: with operand 50,
     * operator 5 prints 50% and operator 1 prints -50.
     */
    private String getFormatPattern() {
        switch (getOperator()) {
            case 1:
                return "{0}{1}";
            case 5:
                return "{1}{0}";
        }

        throw new CellUnsupportedDataException(
                StringExtensions.format("Unknown unary operator '{0}' is encountered.", EnumExtensions.getName(ArithmeticOperation.class, getOperator())));
    }

    public final Expression getOperand() {
        return operand;
    }

    @Override
    public String toString() {
        String operatorSign = operatorSymbols.get_Item(getOperator());
        String formatPattern = getFormatPattern();
        // Unlike format, the operand is inserted through its own string form, not formatted for a
        // cell position.
        return StringExtensions.format(formatPattern, operatorSign, getOperand());
    }

    /**
     * Keys match the operators handled by evaluate and getFormatPattern.
     */
    private static final IGenericDictionary<Integer, String> operatorSymbols = new Dictionary<Integer, String>();
    private final int operator;
    private final Expression operand;

    static {
        operatorSymbols.addItem(1, "-");
        operatorSymbols.addItem(5, "%");
    }
}
