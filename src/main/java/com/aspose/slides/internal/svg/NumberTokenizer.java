/*
 * Reads numbers one at a time from a string with a character state machine; callers loop on
 * nextNumber and stop once isEnd turns true. A number ends where the state drops, so separators, a
 * new sign or a second decimal point split values, as in "10-5" or "1.5.5". Position, token start
 * and the last state persist between calls. This lets nextNumber and nextArcFlag be mixed on one
 * input, each resuming where the previous read stopped.
 */
package com.aspose.slides.internal.svg;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;

public class NumberTokenizer
{
    /**
     * Index of the current number's first character; the parsed text runs from here up to the
     * character that ends the number.
     */
    private int tokenStart = 0;
    /**
     * State after the last consumed character. It survives between calls, so a sign that ended one
     * number is already in state 2 when the next call begins.
     */
    private int previousState = 1;
    private int currentState = 1;
    private int position = 0;
    /**
     * Cleared by any failing read, including a clean end of input; isEnd reports it.
     */
    private boolean valid = true;
    private String input;

    public final boolean isEnd()
    {
        return !valid;
    }

    private static boolean isSeparator(char ch)
    {
        return ch == '\t' || ch == '\n' || ch == '\r' || ch == ' ' || ch == ',';
    }

    /**
     * Records the outcome and steps past the current character, which is the one that ended the
     * number or failed.
     */
    private boolean commit(boolean result)
    {
        valid = result;
        position++;
        return result;
    }

    /**
     * Empty input starts out invalid. If CharHelper2.isLetter accepts the first character, reading
     * starts at index 1, so the first number read from "M10,20" is 10.
     */
    public NumberTokenizer(String input)
    {
        this.input = input;
        if (StringHelper.isNullOrEmpty(input))
            this.valid = false;
        else if (CharHelper2.isLetter(input.charAt(0)))
            this.position++;
    }

    // States: 0 error, 1 separator, 2 sign, 3 integer digits, 4 decimal point,
    // 5 fraction digits, 6 exponent marker, 7 exponent sign, 8 exponent digits.
    // A drop to a lower state ends the current number.
    public final float nextNumber()
    {
        while (position < input.length() && valid)
        {
            switch (previousState)
            {
                case 0:
                    break;
                case 1:
                    if (CharHelper2.isNumber(input.charAt(position)))
                            currentState = 3;
                    else if (isSeparator(input.charAt(position)))
                        currentState = 1;
                    else
                        switch (input.charAt(position))
                        {
                            case '+':
                            case '-':
                                currentState = 2;
                                break;
                            case '.':
                                currentState = 4;
                                break;
                            default:
                                currentState = 0;
                                break;
                        }
                    break;
                // After a sign, only a digit or a point may follow.
                case 2:
                    if (CharHelper2.isNumber(input.charAt(position)))
                        currentState = 3;
                    else if (input.charAt(position) == '.')
                        currentState = 4;
                    else
                        currentState = 0;
                    break;
                case 3:
                    if (CharHelper2.isNumber(input.charAt(position)))
                        currentState = 3;
                    else if (isSeparator(input.charAt(position)))
                        currentState = 1;
                    else
                        switch (input.charAt(position))
                        {
                            case '+':
                            case '-':
                                currentState = 2;
                                break;
                            case '.':
                                currentState = 4;
                                break;
                            case 'e':
                            case 'E':
                                currentState = 6;
                                break;
                            default:
                                currentState = 0;
                                break;
                        }
                    break;
                case 4:
                    if (CharHelper2.isNumber(input.charAt(position)))
                        currentState = 5;
                    else if (isSeparator(input.charAt(position)))
                        currentState = 1;
                    else
                        switch (input.charAt(position))
                        {
                            case '+':
                            case '-':
                                currentState = 2;
                                break;
                            case 'e':
                            case 'E':
                                currentState = 6;
                                break;
                            default:
                                currentState = 0;
                                break;
                        }
                    break;
                case 5:
                    if (CharHelper2.isNumber(input.charAt(position)))
                        currentState = 5;
                    else if (isSeparator(input.charAt(position)))
                        currentState = 1;
                    else
                        switch (input.charAt(position))
                        {
                            case '+':
                            case '-':
                                currentState = 2;
                                break;
                            case '.':
                                currentState = 4;
                                break;
                            case 'e':
                            case 'E':
                                currentState = 6;
                                break;
                            default:
                                currentState = 0;
                                break;
                        }
                    break;
                // After e or E, a digit (or a sign and then a digit) must follow. A separator here
                // moves to error state 0.
                case 6:
                    if (CharHelper2.isNumber(input.charAt(position)))
                            currentState = 8;
                    else
                    {
                        if (isSeparator(input.charAt(position)))
                        {
                            currentState = 0;
                            break;
                        }

                        switch (input.charAt(position))
                        {
                            case '+':
                            case '-':
                                currentState = 7;
                                break;
                            default:
                                currentState = 0;
                                break;
                        }
                    }
                    break;
                case 7:
                    if (CharHelper2.isNumber(input.charAt(position)))
                        currentState = 8;
                    else
                        currentState = 0;
                    break;
                case 8:
                    if (CharHelper2.isNumber(input.charAt(position)))
                        currentState = 8;
                    else if (isSeparator(input.charAt(position)))
                        currentState = 1;
                    else
                        switch (input.charAt(position))
                        {
                            case '+':
                            case '-':
                                currentState = 2;
                                break;
                            case '.':
                                currentState = 4;
                                break;
                            default:
                                currentState = 0;
                                break;
                        }
                    break;
            }

            // A drop to a lower state means the current character cannot continue the number, so
            // the text before it is parsed and returned. Example "10-5": '1' and '0' keep state 3,
            // and '-' drops to 2. "10" is returned with tokenStart on the '-' and previousState 2.
            // The next call reads '5', and the tail "-5" is parsed after the loop.
            if (currentState < previousState)
            {
                float result = FloatHelper.parse(StringHelper.substring(input, tokenStart, position - tokenStart), 167,
                        CultureInfo.getInvariantCulture());
                // The ending character begins the next token, which keeps a sign or point with the
                // following number; a separator is skipped by the rule below.
                tokenStart = position;
                previousState = currentState;
                commit(true);
                return result;
            }

            // Leaving separator state starts a token here. Example "10 20": after 10 is returned,
            // tokenStart sits on the space. The '2' moves the state from 1 to 3 and sets
            // tokenStart to 3, so "20" is parsed without the space.
            if (currentState != previousState && previousState == 1)
                tokenStart = position;

            // Reached only on the call after an error. Any drop to state 0 from a higher state is
            // taken by the branch above, which first returns the text before it.
            if (currentState == 0)
                return commit(false) ? 0 : -3.4028235E+38f;

            previousState = currentState;
            position++;
        }

        // The input ran out in the middle of a number, so the rest from tokenStart is parsed.
        // Trailing separators leave previousState at 1. tokenStart is moved to the end, so the
        // following call falls through to the failing return.
        if (previousState != 1 && valid && tokenStart < input.length())
        {
            float result = FloatHelper.parse(StringHelper.substring(input, tokenStart, input.length() - tokenStart), 167,
                    CultureInfo.getInvariantCulture());
            tokenStart = input.length();
            commit(true);
            return result;
        }

        // commit(false) always returns false, so every failing read returns -3.4028235E+38f
        // (-Float.MAX_VALUE). Callers must check isEnd rather than the value.
        return commit(false) ? 0 : -3.4028235E+38f;
    }

    /**
     * Reads one flag as a single '0' or '1', skipping separators first. It works only from
     * separator state 1; any other state or character marks the tokenizer invalid and returns
     * false. Only one character is consumed, so packed flags such as "10" read as true and then
     * false.
     */
    public final boolean nextArcFlag()
    {
        while (position < input.length() && valid)
        {
            switch (previousState)
            {
                case 1:
                    if (isSeparator(input.charAt(position)))
                    {
                        currentState = 1;
                        ++position;
                    }
                    else if (input.charAt(position) == '0')
                    {
                        currentState = 1;
                        tokenStart = position + 1;
                        commit(true);
                        return false;
                    }
                    else if (input.charAt(position) == '1')
                    {
                        currentState = 1;
                        tokenStart = position + 1;
                        commit(true);
                        return true;
                    }
                    else
                    {
                        commit(false);
                        return false;
                    }
                    break;
                default:
                    commit(false);
                    return false;
            }
        }

        commit(false);
        return false;
    }
}
