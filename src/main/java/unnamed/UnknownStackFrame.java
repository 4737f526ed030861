/*
 * StackFrame whose accessors all return fixed values: unknown-class and unknown-method markers,
 * line number 0 and a null file name.
 */
package unnamed;

public final class UnknownStackFrame extends StackFrame {
    @Override // unnamed.StackFrame
    public final String getClassName() {
        return "<unknown class>";
    }

    @Override // unnamed.StackFrame
    public final String getMethodName() {
        return "<unknown method>";
    }

    @Override // unnamed.StackFrame
    public final int getLineNumber() {
        return 0;
    }

    @Override // unnamed.StackFrame
    public final String getFileName() {
        return null;
    }
}
