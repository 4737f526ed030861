/*
 * Recursive-descent parser for a transform list. It pulls tokens from the tokenizer, reads one or
 * more rotate, scale, skewX, skewY or translate commands with their arguments, and passes the
 * argument texts to the handler's matching method. A token's kind is held in its startOffset
 * field: kinds 2 to 6 start the five commands, 1 is a value, 7 and 8 enclose arguments, 9
 * separates scale values, and 0 ends the input. Errors go to the ErrorReporter and parsing goes on
 * without advancing. setHandler must be called before parse, because dispatchCommand calls the
 * handler with no null check.
 */
package com.aspose.slides;

class PathCommandParser
{
    /**
     * Counts the tokens accepted since the last reported error. It starts at 2 so the first error
     * is reported; flushPending resets it to 0, which holds back follow-on errors until two more
     * tokens have been read.
     */
    private int pendingCount;
    private OdpShapeTransform handler;
    TransformTokenizer tokenizer;
    ErrorReporter emitter;
    ExpressionNode lastToken;
    
    /**
     * Consumes the kind-2 token that starts a rotate command.
     */
    private void readMoveTo() {
        expectToken(2);
    }
    
    // Advances to the next token; tokens of a kind above 10 are skipped.
    private void readToken() {
        while (true) {
            this.lastToken = this.token;
            this.token = this.tokenizer.nextToken();
            if (this.token.startOffset <= 10) {
                ++this.pendingCount;
                return;
            }
            // Restoring the previous token means the next pass sets lastToken to it again, so
            // lastToken always names the last token that was accepted, never a skipped one.
            this.token = this.lastToken;
        }
    }

    public final void parse() {
        // An empty placeholder token gives the first readToken something to move into lastToken.
        this.token = new ExpressionNode();
        this.token.text = "";
        this.readToken();
        this.readCommands();
        // After the commands, the input must end with kind 0; any other token is reported.
        this.expectToken(0);
    }
    
    // Reports an error only if at least two tokens were read since the last one.
    private void flushPending(final int n) {
        if (this.pendingCount >= 2) {
            final ErrorReporter emitter = this.emitter;
            final ExpressionNode lastToken = this.token;
            emitter.reportError(lastToken.level, lastToken.size, n);
        }
        this.pendingCount = 0;
    }
    
    /**
     * Reads skewY: kind 5, then kind 7, one value and kind 8. The value text is returned through
     * array[0], a one-element out-parameter.
     */
    private void readSingleArg(final String[] array) {
        this.expectFive();
        this.expectSeven();
        this.expectToken(1);
        array[0] = this.lastToken.text;
        this.expectEight();
    }
    
    /**
     * On a match the token is consumed. On a mismatch the expected kind is reported and the token
     * stays, so the caller goes on as if the token had been there.
     */
    private void expectToken(final int value) {
        if (this.token.startOffset == value) {
            this.readToken();
        }
        else {
            this.flushPending(value);
        }
    }

    /**
     * Row 1 is true only for kinds 2 to 6, the command starters, and this is what keeps
     * readCommands looping. Row 0 is true only for kind 0, the end of input.
     */
    private static final boolean[][] stateTable = { { true, false, false, false, false, false, false, false, false, false, false, false }, { false, false, true, true, true, true, true, false, false, false, false, false } };

    ExpressionNode token;
    
    private boolean matchesState(final int n) {
        // A kind of 12 or more would index past the row, but readToken only ever keeps kinds up to
        // 10.
        return stateTable[n][this.token.startOffset];
    }
    
    /**
     * Reads skewX in the same shape as skewY, but opened by kind 4.
     */
    private void readFirstArg(final String[] array) {
        this.expectFour();
        this.expectSeven();
        this.expectToken(1);
        array[0] = this.lastToken.text;
        this.expectEight();
    }
    
    public final void setHandler(OdpShapeTransform handler) {
        this.handler = handler;
    }
    
    /**
     * Reads rotate: kind 2, kind 7, one value and kind 8.
     */
    private void readPrimaryArg(final String[] array) {
        this.readMoveTo();
        this.expectSeven();
        this.expectToken(1);
        array[0] = this.lastToken.text;
        this.expectEight();
    }
    
    /**
     * Reads translate: one value is required, and the second defaults to "0". Each further kind-1
     * value overwrites the second, so values a, b, c give a and c.
     */
    private void readTwoArgs(final String[] array, final String[] array2) {
        this.expectCloseArg();
        this.expectSeven();
        this.expectToken(1);
        array2[0] = "0";
        array[0] = this.lastToken.text;
        while (this.token.startOffset == 1) {
            this.readToken();
            array2[0] = this.lastToken.text;
        }
        this.expectEight();
    }
    
    /**
     * Reads scale: the second value starts as a copy of the first, so a single value passes the
     * same text twice. Each kind 9 followed by a value replaces the second, so the last one wins.
     */
    private void readCoordinatePair(final String[] array, final String[] array2) {
        this.expectThree();
        this.expectSeven();
        this.expectToken(1);
        array2[0] = (array[0] = this.lastToken.text);
        while (this.token.startOffset == 9) {
            this.readToken();
            this.expectToken(1);
            array2[0] = this.lastToken.text;
        }
        this.expectEight();
    }
    
    public PathCommandParser(final TransformTokenizer tokenizer) {
        this.pendingCount = 2;
        this.tokenizer = tokenizer;
        this.emitter = new ErrorReporter();
    }
    
    private void expectCloseArg() {
        this.expectToken(6);
    }
    
    private void expectSeven() {
        this.expectToken(7);
    }
    
    private void expectEight() {
        this.expectToken(8);
    }
    
    /**
     * Picks the reader by the current token's kind. Any other kind is reported with code 11 and
     * nothing is consumed.
     */
    private void dispatchCommand() {
        final int startOffset = this.token.startOffset;
        if (startOffset == 2) {
            final String[] array = { null };
            this.readPrimaryArg(array);
            final String s = array[0];
            this.handler.rotate(s);
        }
        else if (startOffset == 3) {
            final String[] array2 = { null };
            final String[] array3 = { null };
            this.readCoordinatePair(array2, array3);
            final String s2 = array2[0];
            final String s3 = array3[0];
            this.handler.scale(s2, s3);
        }
        else if (startOffset == 4) {
            final String[] array4 = { null };
            this.readFirstArg(array4);
            final String s4 = array4[0];
            this.handler.skewX(s4);
        }
        else if (startOffset == 5) {
            final String[] array5 = { null };
            this.readSingleArg(array5);
            final String s5 = array5[0];
            this.handler.skewY(s5);
        }
        else if (startOffset == 6) {
            final String[] array6 = { null };
            final String[] array7 = { null };
            this.readTwoArgs(array6, array7);
            final String s6 = array6[0];
            final String s7 = array7[0];
            this.handler.translate(s6, s7);
        }
        else {
            this.flushPending(11);
        }
    }
    
    /**
     * Reads at least one command, then keeps reading as long as the current token starts another
     * one.
     */
    private void readCommands() {
        do {
            this.dispatchCommand();
        } while (this.matchesState(1));
    }
    
    private void expectThree() {
        this.expectToken(3);
    }
    
    private void expectFour() {
        this.expectToken(4);
    }
    
    private void expectFive() {
        this.expectToken(5);
    }
}
