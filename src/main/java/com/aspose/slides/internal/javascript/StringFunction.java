/*
 * Provides the string built-in methods of the script runtime, with one instance per method name.
 * call dispatches on functionName to a method that reads the receiver's text through toString,
 * builds the result with the runtime's string or number factories, then stores it with
 * context.setResult before returning it. The regular-expression paths of replace give the regex
 * engine match evaluators; because the helpers these call are static, each evaluator first copies
 * its inputs into static fields under the class lock. The $-token expander keeps its own static
 * fields under the same class lock, which a thread already holding it can re-enter.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.regex.GroupCollection;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.MatchEvaluator;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

public class StringFunction extends FunctionBase {
    // State shared with the static match evaluators below.
    private static ScriptContext savedContext;
    /**
     * These fields are assigned by each evaluator, under the class lock, just before it calls the
     * static helper that reads them back.
     */
    private static String savedInput;
    private static String prefixText;
    private static FunctionBase savedFunction;
    private static String savedReplacement;
    private static String suffixText;
    private static String matchText;
    private static String savedSource;
    private static GroupCollection savedMatchLookup;
    private static RegExpObject savedRegExp;
    /**
     * The switch in expandDollarToken relies on this order: index 0 is "$$", 1 is "$&", 2 is "$`"
     * and 3 is "$'".
     */
    private static final NameTable substitutionTokens = new NameTable("$$", "$&", "$`", "$'");
    /**
     * Supplies the factories that the instance methods use to wrap their results.
     */
    private ScriptContext runtime;

    /**
     * A matched name's value is both set on the context and returned; a name not in the chain
     * throws a ScriptException and leaves the context result untouched.
     */
    @Override
    public JsValue call(Context2 context, ScriptObject thisObj, JsValue [] args) {
        JsValue returnValue; 
        if ("get_length".equals(functionName))
            returnValue = getLength(thisObj);
        else if ("split".equals(functionName))
            returnValue = split(thisObj, args);
        else if ("replace".equals(functionName))
            returnValue = replace(thisObj, args);
        else if ("toString".equals(functionName) || "toLocaleString".equals(functionName))
            returnValue = stringify(thisObj, args);
        else if ("match".equals(functionName))
            returnValue = match(thisObj, args);
        else if ("localeCompare".equals(functionName))
            returnValue = localeCompare(thisObj, args);
        else if ("substring".equals(functionName))
            returnValue = substring(thisObj, args);
        else if ("substr".equals(functionName))
            returnValue = substr(thisObj, args);
        else if ("search".equals(functionName))
            returnValue = search(thisObj, args);
        else if ("valueOf".equals(functionName))
            returnValue = valueOf(TypeUtil.cast(thisObj, JavaObject.class), args);
        else if ("concat".equals(functionName))
            returnValue = concat(thisObj, args);
        else if ("charAt".equals(functionName))
            returnValue = charAt(thisObj, args);
        else if ("charCodeAt".equals(functionName))
            returnValue = charCodeAt(thisObj, args);
        else if ("lastIndexOf".equals(functionName))
            returnValue = lastIndexOf(thisObj, args);
        else if ("indexOf".equals(functionName))
            returnValue = indexOf(thisObj, args);
        else if ("toLowerCase".equals(functionName))
            returnValue = toLowerCase(thisObj, args);
        else if ("toLocaleLowerCase".equals(functionName))
            returnValue = toLocaleLowerCase(thisObj, args);
        else if ("toUpperCase".equals(functionName))
            returnValue = toUpperCase(thisObj, args);
        else if ("toLocaleUpperCase".equals(functionName))
            returnValue = toLocaleUpperCase(thisObj, args);
        else if ("slice".equals(functionName))
            returnValue = slice(thisObj, args);
        else if ("fromCharCode".equals(functionName))
            returnValue = fromCharCode(thisObj, args);
        else
            throw new ScriptException("unknown error function");
        context.setResult(returnValue);

        return returnValue;
    }

    /**
     * Counts UTF-16 code units of the receiver's text, because it uses String.length.
     */
    public final JsValue getLength(ScriptObject thisObj) {
        String input = thisObj.toString();
        return runtime.getNumberType().createNumber(input.length());
    }

    /**
     * With no arguments the receiver's text comes back as a new string. A RegExp pattern goes
     * through the engine with an evaluator; any other pattern is converted to text, and only its
     * first occurrence is replaced.
     */
    public final JsValue replace(ScriptObject thisObj, JsValue[] args) {
        if (args.length == 0) {
            return runtime.getNativeType().createString(thisObj.toString());
        }

        JsValue pattern = args[0];
        // A missing second argument leaves the replacement as undefined.
        JsValue replacement = Defaults.UNDEFINED;
        if (args.length > 1) {
            replacement = args[1];
        }

        final String input = thisObj.toString();

        // When the cast yields a function, it is called for each match to produce the replacement
        // text; otherwise the replacement is handled as a $-pattern string.
        final FunctionBase replacer = TypeUtil.cast(replacement, FunctionBase.class);
        if ("RegExp".equals(pattern.getClassName())) {
            // One match is replaced unless the RegExp is global, in which case the count is
            // unbounded.
            int maxCount = 1;
            if (((RegExpObject) args[0]).isGlobal()) {
                maxCount = Integer.MAX_VALUE;
            }

            final RegExpObject regExp = (RegExpObject) args[0];
            // Global or not, the search starts at index 0; lastIndex is not read here.
            int startAt = 0;

            if (regExp.isGlobal())
                regExp.putValue("lastIndex", runtime.getNumberType().createNumber(0.0));

            // The evaluator helper is static and reads fields, not locals, so each evaluator sets
            // all four fields before calling it.
            if (replacer != null) {
                // The evaluator turns each match into text by calling the script function through
                // invokeReplaceCallback.
                String result = ((RegExpObject) args[0]).getEngine().replaceWith(input, new MatchEvaluator() {
                    @Override
                    public String evaluate(Match match) {
                        synchronized (StringFunction.class) {
                            savedRegExp = regExp;
                            savedContext = runtime;
                            savedInput = input;
                            savedFunction = replacer;
                            return StringFunction.invokeReplaceCallback(match);
                        }
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.JavaScript.StringFunction.matchEvaluator2(System.Text.RegularExpressions.Match)";
                    }
                }, maxCount, startAt);

                return runtime.getNativeType().createString(result);

            } else {
                // The replacement is converted to text once and expanded for each match, so "$&"
                // and group tokens take each match's own values.
                final String replacementText = args[1].toString();
                String result = ((RegExpObject) args[0]).getEngine().replaceWith(thisObj.toString(), new MatchEvaluator() {
                    @Override
                    public String evaluate(Match match) {
                        synchronized (StringFunction.class) {
                            savedReplacement = replacementText;
                            savedRegExp = regExp;
                            savedContext = runtime;
                            savedInput = input;
                            return StringFunction.expandReplacement(match);
                        }
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.JavaScript.StringFunction.matchEvaluator3(System.Text.RegularExpressions.Match)";
                    }
                }, maxCount, startAt);

                return runtime.getNativeType().createString(result);
            }
        } else {
            String search = pattern.toString();
            // Only the first occurrence is found; for example "hello" searched for "l" gives index
            // 2, prefix "he" and suffix "lo".
            int index = StringHelper.indexOfString(input, search);
            if (index != -1) {
                if (replacer != null) {
                    // The callback gets three arguments: the search text, its index and the whole
                    // input. There are no group entries, since a plain text pattern has none.
                    List<JsValue> funcArgs = new List<>();
                    funcArgs.addItem(runtime.getNativeType().createString(search));
                    funcArgs.addItem(runtime.getNumberType().createNumber(index));
                    funcArgs.addItem(runtime.getNativeType().createString(input));

                    JsValue [] jsValues = new JsValue[funcArgs.size()];
                    IGenericEnumerator<JsValue> enumerator = funcArgs.iterator();

                    int i = 0;
                    try {
                        while (enumerator.hasNext()) {
                            JsValue item = enumerator.next();
                            jsValues[i] = item; i++;
                        }
                    }
                    finally {
                        if (TypeUtil.isInstance(enumerator, IDisposable.class))
                            enumerator.dispose();
                    }

                    // The callback runs with a null this. Its result is then read from the object
                    // type's native value, so that read must directly follow the call.
                    runtime.getObjectType().call(replacer, null, jsValues);

                    Object callResult = runtime.getObjectType().getNativeValue();
                    return runtime.getNativeType().createString(StringHelper.joinAll(new String[] {StringHelper.substringAt(input, 0, index), callResult.toString(), StringHelper.substringFrom(input, index + search.length())}));
                } else {
                    String prefix = StringHelper.substringAt(input, 0, index);
                    String suffix = StringHelper.substringFrom(input, index + search.length());

                    // The first argument fills "$&", the second "$`" and the third "$'", matching
                    // how expandDollarToken reads the fields; with null groups, $n tokens stay as
                    // written. For example, the replacement "[$&]" on the case above gives
                    // "he[l]lo".
                    String replace = expandReplacementPattern(search, prefix, suffix, replacement.toString(), null);

                    return runtime.getNativeType().createString(StringHelper.joinAll(new String[] {prefix, replace, suffix}));
                }
            } else {
                // With no occurrence the text is unchanged, and neither the callback nor the
                // pattern expansion runs.
                return runtime.getNativeType().createString(input);
            }
        }
    }

    public final JsValue match(ScriptObject thisObj, JsValue[] args) {
        // A string argument becomes a new RegExp built with all three flags false; any other
        // argument is cast to RegExpObject.
        RegExpObject regExp = "String".equals(args[0].getClassName()) ? runtime.getPrototypeType().createRegExp(args[0].toString(), false, false, false) : (RegExpObject) args[0];
        // The prototype type runs the RegExp against the receiver. Its result is cast to
        // ArrayObject, and its elements are copied in index order into a fresh array.
        JsValue result = runtime.getPrototypeType().invoke(regExp, new JsValue[] {thisObj});
        ArrayObject arrayObject = (ArrayObject) result;

        JsValue [] arguments = new JsValue[arrayObject.getLength()];
        for (int i = 0; i < arrayObject.getLength(); i++) {
            JsValue item = arrayObject.getValue(runtime.getNumberType().createNumber(i));
            arguments[i] = item;
        }

        return runtime.getObjectFactory().createArray(arguments);
    }

    public final JsValue localeCompare(ScriptObject thisObj, JsValue[] args) {
        // The sign of the result follows StringHelper.compareStrings on the two texts and is
        // returned as a number.
        return runtime.getNumberType().createNumber(StringHelper.compareStrings(thisObj.toString(), args[0].toString()));
    }

    public final JsValue substring(ScriptObject thisObj, JsValue[] args) {
        String input = thisObj.toString();

        // The defaults cover the whole string. A NaN first argument keeps its default, as does a
        // NaN or undefined second one.
        int startValue = 0;
        int endValue = input.length();

        if (args.length > 0 && !DoubleUtils.isNaN(args[0].toNumber()))
            startValue = ValueConverter.toInt32FromDouble(Double.valueOf(args[0].toNumber()));

        if (args.length > 1) {
            JsValue second = args[1];
            if (second != Defaults.UNDEFINED && !DoubleUtils.isNaN(second.toNumber())) {
                endValue = ValueConverter.toInt32FromDouble(args[1].toNumber());
            }
        }

        // Arguments given in reverse are swapped, so (4, 1) on "hello" reads like (1, 4) and
        // yields "ell".
        if (startValue > endValue) {
            int swap = startValue;
            startValue = endValue;
            endValue = swap;
        }

        // Start is clamped to [0, length-1] and end to [0, length]; on an empty string both become
        // 0.
        int start = MathHelper.min(MathHelper.max(startValue, 0), MathHelper.max(0, input.length() - 1));
        int end = MathHelper.min(MathHelper.max(endValue, 0), input.length());
        String result = StringHelper.substringAt(input, start, end - start);

        return runtime.getNativeType().createString(result);
    }

    /**
     * Maps one $ token to its text from the fields that expandReplacementPattern set just before.
     * "$$" gives a single dollar sign, "$&" the matched text held in prefixText, "$`" the text
     * before the match held in suffixText, and "$'" the text after it held in matchText.
     */
    private static String expandDollarToken(Match m) {
        switch (substitutionTokens.indexOf(m.getValue())) {
            case 0:
                return "$";
            case 1:
                return prefixText;
            case 2:
                return suffixText;
            case 3:
                return matchText;
            default:
                // Any other token is $ followed by one or two digits, which are parsed as a group
                // number. For example "$1" with group 1 matching "x" gives "x", while "$0" is
                // returned as written.
                int groupNum = IntFormatter2.parseIndex(StringHelper.substringFrom(m.getValue(), 1));
                // A plain string pattern has no groups, so "$n" stays as written.
                return groupNum == 0 || savedMatchLookup == null ? m.getValue() : savedMatchLookup.get(groupNum).getValue();
        }
    }

    /**
     * Builds the script callback's arguments from a match: the matched text, then each capture
     * group from 1 upward as a string, or undefined when the group did not take part, then the
     * match index and the whole input. For example /(\d)/ on "a1b" calls it with ("1", "1", 1,
     * "a1b"). It reads savedRegExp, savedContext, savedInput and savedFunction, which the caller
     * sets.
     */
    private static String invokeReplaceCallback(Match match) {
        List<JsValue> args = new List<>();
        // A non-global RegExp has lastIndex moved to one past the match start.
        if (savedRegExp.isGlobal() == false) {
            savedRegExp.putValue("lastIndex", savedContext.getNumberType().createNumber(match.getIndex() + 1));
        }
        args.addItem(savedContext.getNativeType().createString(match.getValue()));

        for (int i = 1; i < match.getGroups().count(); i++)
            args.addItem(match.getGroups().get(i).isSuccess() ? savedContext.getNativeType().createString(match.getGroups().get(i).getValue()) : Defaults.UNDEFINED);

        args.addItem(savedContext.getNumberType().createNumber(match.getIndex()));
        args.addItem(savedContext.getNativeType().createString(StringFunction.savedInput));

        JsValue[] arguments = new JsValue[args.size()];
        IGenericEnumerator<JsValue> enumerator = args.iterator();

        int i = 0;
        try {
            while (enumerator.hasNext()) {
                JsValue item = enumerator.next();
                arguments[i] = item; i++;
            }
        }
        finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
                enumerator.dispose();
        }
        
        ScriptContext context = savedContext;
        // The call passes a null this, and the returned text is read from the object type's native
        // value right after it.
        context.getObjectType().call(savedFunction, null, arguments);

        return context.getObjectType().getNativeValue().toString();
    }

    /**
     * Expands the saved replacement for one match. It passes the matched text, the text before it
     * and the text after it in the order expandDollarToken expects, along with the match's groups
     * so $n tokens resolve.
     */
    private static String expandReplacement(Match match) {
        if (savedRegExp.isGlobal() == false) {
            savedRegExp.putValue("lastIndex", savedContext.getNumberType().createNumber(match.getIndex() + 1));
        }

        String input = StringFunction.savedInput;
        // The min keeps the suffix start no later than the input's last index.
        String suffix = StringHelper.substringFrom(input, MathHelper.min(input.length() - 1, match.getIndex() + match.getLength()));

        return expandReplacementPattern(match.getValue(), StringHelper.substringAt(StringFunction.savedInput, 0, match.getIndex()), suffix, savedReplacement, match.getGroups());
    }

    /**
     * The receiver arrives already cast to JavaObject by call; the result is its text as a runtime
     * string.
     */
    public final JsValue valueOf(JavaObject obj, JsValue[] args) {
        return runtime.getNativeType().createString(obj.toString());
    }

    public final JsValue stringify(ScriptObject thisObj, JsValue[] args) {
        return runtime.getNativeType().createString(thisObj.toString());
    }

    /**
     * Returns a plain object from createObject with properties "0", "1" and so on holding the
     * pieces, not an array from createArray.
     */
    public final JsValue split(ScriptObject thisObj, JsValue[] args) {

        ScriptObject arrayObj = runtime.getObjectFactory().createObject();
        String input = thisObj.toString();

        int i = 0;
        // With no separator, or an undefined one, the whole string becomes the single property
        // "0".
        if (args.length == 0 || args[i] == Defaults.UNDEFINED) {
            arrayObj.putValue("0", runtime.getNativeType().createString(input));
            return arrayObj;
        }

        JsValue separator = args[i];
        int limit = Integer.MAX_VALUE;
        // A given limit is converted to a 32-bit integer and passed to the splitter; without one
        // the limit is Integer.MAX_VALUE.
        if (args.length > 1)
            limit = ValueConverter.toInt32FromDouble(args[1].toNumber());

        String [] splittedArguments;
        // A RegExp separator uses the engine's split; any other value is converted to text and
        // split by StringHelper.splitString with option 0.
        if ("RegExp".equals(separator.getClassName())) {
            splittedArguments = ((RegExpObject) args[i]).getEngine().split(input, limit);
        } else {
            splittedArguments = StringHelper.splitString(input, new String [] {separator.toString()}, limit, 0);
        }

        for (i = 0; i < splittedArguments.length; i++) {
            arrayObj.putValue(IntFormatter2.formatIndex(i), runtime.getNativeType().createString(splittedArguments[i]));
        }

        return arrayObj;
    }

    /**
     * Replaces $ tokens in source. The regex matches "$$", "$&", "$`", "$'" or $ followed by one
     * or two digits, and expandDollarToken rewrites each match from the fields set here. The
     * method is synchronized on the class, so the fields stay fixed for the whole replace. A
     * source with no $ is returned unchanged and the fields are not touched. For example "[$&]"
     * with matched text "l" gives "[l]".
     */
    private static synchronized String expandReplacementPattern(String prefixText, String suffixText, String matchText, String source, GroupCollection matchLookup) {
        if (StringHelper.indexOfString(source, "$") != -1) {
            StringFunction.prefixText = prefixText;
            StringFunction.suffixText = suffixText;
            StringFunction.matchText = matchText;
            StringFunction.savedSource = source;
            StringFunction.savedMatchLookup = matchLookup;
            Regex tokenMatcher = new Regex("\\$\\$|\\$&|\\$`|\\$'|\\$\\d{1,2}", 0);
            return tokenMatcher.replace(source, new MatchEvaluator() {
                @Override
                public String evaluate(Match match) {
                    return StringFunction.expandDollarToken(match);
                }

                @Override
                public String getDelegateId() {
                    return "Aspose.JavaScript.StringFunction.matchEvaluator1(System.Text.RegularExpressions.Match)";
                }
            });
        }

        return source;
    }

    public StringFunction(ScriptContext runtime, String name, FunctionSignature objectType) {
        super(objectType);
        this.functionName = name;
        this.runtime = runtime;
    }

    public final JsValue toLocaleLowerCase(ScriptObject thisObj, JsValue[] args) {
        String input = thisObj.toString();

        return runtime.getNativeType().createString(StringHelper.toLocaleLower(input));
    }

    /**
     * Uses the same defaults and start clamping as substring: start in [0, length-1]. The second
     * value is a length, and the end is clamped to [start, length].
     */
    public final JsValue substr(ScriptObject thisObj, JsValue[] args) {
        String input = thisObj.toString();
      
        int startValue = 0;
        int endValue = input.length();

        if (args.length > 0 && !DoubleUtils.isNaN(args[0].toNumber()))
            startValue = ValueConverter.toInt32FromDouble(Double.valueOf(args[0].toNumber()));

        if (args.length > 1) {
            JsValue second = args[1];
            if (second != Defaults.UNDEFINED && !DoubleUtils.isNaN(second.toNumber())) {
                endValue = ValueConverter.toInt32FromDouble(args[1].toNumber());
            }
        }

        int start = MathHelper.min(MathHelper.max(startValue, 0), MathHelper.max(0, input.length() - 1));
        // For example "hello" with (1, 3): start is 1, and 3 is less than 5 - 1, so end is 4 and
        // the result is "ell". A length that reaches past the text ends at its length.
        int end = endValue >= input.length() - start ? input.length() : start + MathHelper.max(endValue, 0);
        String result = StringHelper.substringAt(input, start, end - start);

        return runtime.getNativeType().createString(result);
    }

    public final JsValue search(ScriptObject thisObj, JsValue[] args) {
        // A string argument is replaced in the caller's args array by a new RegExp built with all
        // three flags false.
        if ("String".equals(args[0].getClassName()))
            args[0] = runtime.getPrototypeType().createRegExp(args[0].toString(), false, false, false);

        // Only the first match counts: its index is returned, or -1 when exec gives null or a
        // failed match.
        Match match = ((RegExpObject) args[0]).getEngine().exec(thisObj.toString());
        if (match != null && match.isSuccess()) {
            return runtime.getNumberType().createNumber(match.getIndex());
        }
        return runtime.getNumberType().createNumber(-1.0);
    }

    public final JsValue toUpperCase(ScriptObject thisObj, JsValue[] args) {
        return runtime.getNativeType().createString(StringHelper.toUpper(thisObj.toString()));
    }

    public final JsValue concat(ScriptObject thisObj, JsValue[] args) {
        // The receiver's text comes first, then each argument's text in order; with no arguments
        // the result equals the receiver's text.
        CharBuilder sb = new CharBuilder();

        sb.appendString(thisObj.toString());

        for (int i = 0; i < args.length; i++) {
            sb.appendString(args[i].toString());
        }

        return runtime.getNativeType().createString(sb.toString());
    }

    public final JsValue toLocaleUpperCase(ScriptObject thisObj, JsValue[] args) {
        String input = thisObj.toString();

        return runtime.getNativeType().createString(StringHelper.toLocaleUpper(input));
    }

    /**
     * A negative start or end is counted back from the end once, then both are clamped to the
     * string, with end no less than start. For example, "hello" with -3 gives "llo", and with
     * (1, -1) gives "ell".
     */
    public final JsValue slice(ScriptObject thisObj, JsValue[] args) {
        String input = thisObj.toString();
        int start = args.length > 0 ? TypeUtil.toInt(args[0].toNumber(), 14) : 0;
        int end = input.length();
        if (args.length > 1) {
            end = TypeUtil.toInt(args[1].toNumber(), 14);
            // Both wraps happen before clamping, so a value that is still negative after one wrap
            // is clamped to 0 for start, or to start for end.
            if (end < 0)
                end += input.length();
        }

        if (start < 0)
            start += input.length();

        start = MathHelper.min(MathHelper.max(start, 0), input.length());
        end = MathHelper.min(MathHelper.max(end, start), input.length());

        return runtime.getNativeType().createString(StringHelper.substringAt(input, start, end - start));
    }

    /**
     * An index at or past the length gives an empty string. Otherwise delegates to
     * substring(pos, pos + 1), so it inherits substring's clamping and NaN handling.
     */
    public final JsValue charAt(ScriptObject thisObj, JsValue [] args) {
        if (args[0].toNumber() >= thisObj.toString().length())
            return runtime.getNativeType().createString(StringHelper.EMPTY);
        return substring(thisObj, new JsValue[] {args[0], runtime.getNumberType().createNumber(args[0].toNumber() + 1.0)});
    }

    /**
     * Each argument is converted to an unsigned 32-bit integer, turned into its UTF-16 text and
     * appended in order; with no arguments the result is empty.
     */
    public final JsValue fromCharCode(ScriptObject thisObj, JsValue [] args) {
        String result = StringHelper.EMPTY;

        for (JsValue item : args) {
            result = StringHelper.append(result, ValueConverter.toUtf16String(ValueConverter.toUInt32FromDouble(item.toNumber())));
        }

        return runtime.getNativeType().createString(result);
    }

    public final JsValue charCodeAt(ScriptObject thisObj, JsValue [] args) {
        String input = thisObj.toString();
        int index = TypeUtil.toInt(args[0].toNumber(), 14);

        // An empty receiver, or a position past the last character, yields undefined rather than a
        // number.
        if (StringHelper.isNullOrEmpty(input) || index > input.length() - 1) {
            return runtime.getUndefined();
        }

        // The character at the index is returned as its 16-bit code unit value.
        return runtime.getNumberType().createNumber((double)ValueConverter.toUInt16FromChar(input.charAt(index)));
    }

    /**
     * A match must start at or before the position, which is clamped to [0, length]. For example,
     * "abcabc" searched for "c" with 4 looks in "abcab" and gives 2.
     */
    public final JsValue lastIndexOf(ScriptObject thisObj, JsValue [] args) {
        String input = thisObj.toString();
        String searchString = args[0].toString();
            
        int index = input.length();
        if (args.length > 1)
        {
            index = TypeUtil.toInt(Double.valueOf(args[1].toNumber()), 14);
        }

        // The cut keeps the text up to the clamped position plus the search length, so a match
        // that starts exactly at the position still fits, and the last occurrence in what remains
        // is the answer. Without a position argument the whole string is kept.
        input = StringHelper.substringAt(input, 0, MathHelper.min(input.length(), MathHelper.max(0, MathHelper.min(index, input.length())) + searchString.length()));

        return runtime.getNumberType().createNumber((double) StringHelper.lastIndexOfString(input, searchString));
    }

    public final JsValue indexOf(ScriptObject thisObj, JsValue [] args) {
        String input = thisObj.toString();
        int startIndex = 0;
        String match = args[0].toString();

        if (args.length > 1)
            startIndex = TypeUtil.toInt(args[1].toNumber(), 14);

        // An empty search string gives 0, or, when a position is given, that position capped at
        // the length; for example "abc" with 5 gives 3.
        if (StringHelper.isNullOrEmpty(match)) {
            if (args.length > 1)
                return runtime.getNumberType().createNumber((double) MathHelper.min(input.length(), startIndex));
            else
                return runtime.getNumberType().createNumber((double) 0);
        }

        // A start at or past the length gives -1 without searching.
        if (startIndex >= input.length()) {
            return runtime.getNumberType().createNumber((double) -1);
        }

        return runtime.getNumberType().createNumber((double) StringHelper.indexOfFrom(input, match, startIndex));
    }

    @Override
    public String toString() {
        return StringHelper.format("function {0}", getName());
    }

    public final JsValue toLowerCase(ScriptObject thisObj, JsValue [] args) {
        return runtime.getNativeType().createString(StringHelper.toLower(thisObj.toString()));
    }
}
