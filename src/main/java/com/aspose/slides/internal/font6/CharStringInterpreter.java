/*
 * Runs a charstring-encoded dictionary one token at a time through a CharStringOperandReader over
 * the buffer stack: integer and real operands are pushed onto the operand stack as doubles, and
 * each operator name goes to the context's readKey, which consumes or clears the operands gathered
 * before it.
 */
package com.aspose.slides.internal.font6;

public class CharStringInterpreter extends
                                   PsInterpreter
{
    @Override
    protected CharStringOperand createProgram(final BufferStack bufferStack) {
        return new CharStringOperandReader(bufferStack);
    }
    
    @Override
    protected void executeStep(final CharStringOperand charStringOperand) {
        final CharStringOperandReader charStringOperandReader = CharStringOperandReader.class.cast(charStringOperand);
        // Operands pile up on the stack until the next operator arrives.
        switch (charStringOperandReader.getOperatorType()) {
            case 1: {
                this.operandStack.pushDouble(charStringOperandReader.readInt());
                break;
            }
            case 2: {
                this.operandStack.pushDouble(charStringOperandReader.readReal());
                break;
            }
            case 0: {
                final String keyword = charStringOperandReader.readKeyword();
                if (keyword == null) {
                    this.reportUnsupported(keyword);
                    break;
                }
                this.getContext().readKey(keyword);
                break;
            }
        }
    }
}
