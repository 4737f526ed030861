/*
 * Holds an operator and its list of numeric operands; toString prints both after the class name
 * written by TextHelper.appendClass.
 */
package unnamed;

import java.util.ArrayList;

public final class OperatorExpression {
    public ArrayList operands;
    public DictOperator operator;

    public final Number getOperand(final int index) {
        // Throws IndexOutOfBoundsException for a bad index and ClassCastException for an element
        // that is not a Number.
        return (Number) this.operands.get(index);
    }

    public final boolean hasOperands() {
        return !this.operands.isEmpty();
    }

    @Override
    public final String toString() {
        Class<OperatorExpression> clazz = OperatorExpression.class;
        StringBuilder sb = new StringBuilder();
        TextHelper.appendClass(clazz, sb, "[operands=");
        return sb.append(this.operands).append(", operator=").append(this.operator).append("]").toString();
    }
}
