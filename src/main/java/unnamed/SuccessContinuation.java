/*
 * Contract for a matcher: matches tests the text between start and end against the parser state,
 * and getResult supplies the result object.
 */
package unnamed;

public interface SuccessContinuation {
    boolean matches(CharSequence text, int start, int end, ParserState parserState);

    Object getResult();
}
