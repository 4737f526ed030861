/*
 * Turns user-written quiz text into QuizQuestion objects, either from a free-form block format or
 * from comma-separated rows. parseText splits the input into blocks at blank lines. In each block
 * it reads tag, question, option, answer and pair lines and then builds one question for that
 * block. parseCsv treats each line as one record, splits it on commas that sit outside quotes, and
 * maps fixed columns to question fields depending on the type in column 0. Each method builds a
 * fresh list per call and keeps no shared state.
 */
package unnamed;

import com.garrenex.printer.model.QuizMatchingPair;
import com.garrenex.printer.model.QuizQuestion;
import com.garrenex.printer.model.QuizQuestionType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

/**
 * Only static methods are declared here, and the abstract modifier stops the class itself from
 * being instantiated.
 */
public abstract class QuestionParser {

    /**
     * Returns at most one question per blank-line-separated block, in input order. A block is
     * dropped when no question text can be found in it. An empty input gives an empty list.
     */
    public static ArrayList parseText(String text) {
        // Throws a NullPointerException on null input before any work is done.
        text.getClass();
        ArrayList questions = new ArrayList();
        // A line holding only whitespace also counts as a separator, because \s* covers spaces and
        // tabs between the two newlines.
        List<String> blocks = new Regex("\n\\s*\n").split(text, 0);
        Iterator blockIterator = blocks.iterator();
        while (true) {
            if (!blockIterator.hasNext()) {
                return questions;
            }
            String block = (String) blockIterator.next();
            List rawLines = StringsKt.lines(block);
            // Lines are trimmed first so that the tag, option and prefix checks below see text
            // starting at its first non-space character.
            ArrayList trimmedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawLines, 10));
            Iterator lineIterator = rawLines.iterator();
            while (lineIterator.hasNext()) {
                trimmedLines.add(StringsKt.trim((String) lineIterator.next()).toString());
            }
            ArrayList lines = new ArrayList();
            for (Object trimmedLine : trimmedLines) {
                String lineText = (String) trimmedLine;
                if (lineText.length() > 0) {
                    lines.add(trimmedLine);
                }
            }
            // A block made only of whitespace lines ends up with nothing here and adds no
            // question.
            if (!lines.isEmpty()) {
                // These values reset for every block. A block without a type tag is built as a
                // multiple-choice question.
                QuizQuestionType questionType = QuizQuestionType.MCQ;
                int answerIndex = 0;
                ArrayList options = new ArrayList();
                ArrayList pairs = new ArrayList();
                String questionText = "";
                String answer = "";
                for (Object lineObject : lines) {
                    String line = (String) lineObject;
                    // All tag checks ignore case and only look at the start of the line, so any
                    // text after the tag is ignored. When a block has several tags, the last one
                    // wins.
                    if (StringsKt.startsWith(line, "[MCQ]", true)) {
                        questionType = QuizQuestionType.MCQ;
                    } else if (!StringsKt.startsWith(line, "[TF]", true) && !StringsKt.startsWith(line, "[TRUE_FALSE]", true)) {
                        if (!StringsKt.startsWith(line, "[FIB]", true) && !StringsKt.startsWith(line, "[FILL_BLANKS]", true)) {
                            if (!StringsKt.startsWith(line, "[QA]", true) && !StringsKt.startsWith(line, "[SHORT_ANSWER]", true)) {
                                if (!StringsKt.startsWith(line, "[MATCH]", true) && !StringsKt.startsWith(line, "[MATCHING]", true)) {
                                    if (!StringsKt.startsWith(line, "[MATH]", true) && !StringsKt.startsWith(line, "[MATH_DRILL]", true)) {
                                        // Takes the text after the first colon. A later Q: line
                                        // replaces an earlier one, while a plain line only fills
                                        // the question when it is still empty.
                                        if (StringsKt.startsWith(line, "Q:", true) || StringsKt.startsWith(line, "Question:", true)) {
                                            questionText = StringsKt.trim(StringsKt.substringAfter(line, ":", line)).toString();
                                        } else {
                                            // Accepts option lines such as "A) Paris" or "c)
                                            // Rome"; the letter must be A to D in either case.
                                            Pattern parenOptionPattern = Pattern.compile("^[A-Da-d]\\).*");
                                            parenOptionPattern.getClass();
                                            if (parenOptionPattern.matcher(line).matches()) {
                                                // substring(2) drops the letter and its delimiter,
                                                // so "B)  Rome" becomes "Rome". An option that is
                                                // empty after trimming is skipped.
                                                String optionText = StringsKt.trim(line.substring(2)).toString();
                                                if (optionText.length() > 0) {
                                                    options.add(optionText);
                                                }
                                            } else {
                                                Pattern dotOptionPattern = Pattern.compile("^[A-Da-d]\\..*");
                                                dotOptionPattern.getClass();
                                                if (dotOptionPattern.matcher(line).matches()) {
                                                    String optionText = StringsKt.trim(line.substring(2)).toString();
                                                    if (optionText.length() > 0) {
                                                        options.add(optionText);
                                                    }
                                                } else if (StringsKt.startsWith(line, "Ans:", true) || StringsKt.startsWith(line, "Answer:", true)) {
                                                    answer = StringsKt.trim(StringsKt.substringAfter(line, ":", line)).toString();
                                                } else if (StringsKt.contains(line, "=", false) && questionType == QuizQuestionType.MATCHING) {
                                                    String left = StringsKt.trim(StringsKt.substringBefore(line, "=", line)).toString();
                                                    String right = StringsKt.trim(StringsKt.substringAfter(line, "=", line)).toString();
                                                    if (left.length() > 0 && right.length() > 0) {
                                                        pairs.add(new QuizMatchingPair(left, right));
                                                    }
                                                } else if (questionText.length() == 0) {
                                                    // a plain line becomes the question, without a leading "1." or "1)"
                                                    Pattern numberingPattern = Pattern.compile("^\\d+[\\.\\)]\\s*");
                                                    numberingPattern.getClass();
                                                    // For example, "12) What is 3+4?" becomes "What is
                                                    // 3+4?". Only leading digits followed by "." or ")"
                                                    // are removed.
                                                    String withoutNumbering = numberingPattern.matcher(line).replaceAll("");
                                                    withoutNumbering.getClass();
                                                    String candidate = StringsKt.trim(withoutNumbering).toString();
                                                    if (candidate.length() > 0) {
                                                        questionText = candidate;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        questionType = QuizQuestionType.MATH_DRILL;
                                    }
                                } else {
                                    questionType = QuizQuestionType.MATCHING;
                                }
                            } else {
                                questionType = QuizQuestionType.SHORT_ANSWER;
                            }
                        } else {
                            questionType = QuizQuestionType.FILL_BLANKS;
                        }
                    } else {
                        questionType = QuizQuestionType.TRUE_FALSE;
                    }
                }
                // Blocks with no question text are dropped here, even when they contain options or
                // an answer.
                if (questionText.length() > 0) {
                    // The running list size keeps ids distinct within one call even when several
                    // questions share the same millisecond, e.g. txt_<ms>_0 and txt_<ms>_1.
                    String id = "txt_" + System.currentTimeMillis() + "_" + questions.size();
                    // Chooses the branch by the enum's ordinal position. Each branch below builds
                    // one question type, and any ordinal not listed throws.
                    switch (questionType.ordinal()) {
                        case 0:
                            List optionList = options;
                            // With zero or one parsed option, four placeholder options are used in
                            // place of the parsed ones.
                            if (options.size() < 2) {
                                optionList = CollectionsKt.listOf(new String[]{"Option A", "Option B", "Option C", "Option D"});
                            }
                            String upperCase = answer.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            // Matching is done on the upper-cased answer, so "b", "B" and "2" all
                            // select index 1. An empty answer falls through to the text match and
                            // ends at 0.
                            switch (upperCase) {
                                case "A":
                                case "1":
                                    answerIndex = 0;
                                    break;
                                case "B":
                                case "2":
                                    answerIndex = 1;
                                    break;
                                case "C":
                                case "3":
                                    answerIndex = 2;
                                    break;
                                case "D":
                                case "4":
                                    answerIndex = 3;
                                    break;
                                default:
                                    // match the answer against the option texts; the first option if none matches
                                    Iterator optionIterator = optionList.iterator();
                                    answerIndex = 0;
                                    while (true) {
                                        if (optionIterator.hasNext()) {
                                            // The comparison ignores case. For example, with
                                            // options [Paris, Rome] and answer "rome" the loop
                                            // stops with answerIndex 1.
                                            if (StringsKt.equals((String) optionIterator.next(), answer, true)) {
                                                break;
                                            }
                                            answerIndex++;
                                        } else {
                                            answerIndex = 0;
                                            break;
                                        }
                                    }
                                    break;
                            }
                            // The stored index is clamped into the option range, but the answer
                            // text uses the unclamped index. With two options and answer "D", the
                            // index becomes 1 and the answer text becomes empty.
                            questions.add(new QuizQuestion(id, "General", "Medium", questionText, optionList, RangesKt.coerceIn(answerIndex, 0, optionList.size() - 1), QuizQuestionType.MCQ, (answerIndex < 0 || answerIndex >= optionList.size()) ? "" : (String) optionList.get(answerIndex), "", 1, CollectionsKt.emptyList(), "GLOBAL", "GENERAL"));
                            break;
                        case 1:
                            // Only "True" or "T", in any case, counts as true; any other answer,
                            // empty included, stores False at index 1.
                            boolean isTrue = StringsKt.equals(answer, "True", true);
                            if (!isTrue) {
                                isTrue = StringsKt.equals(answer, "T", true);
                            }
                            questions.add(new QuizQuestion(id, "General", "Medium", questionText, CollectionsKt.listOf(new String[]{"True", "False"}), isTrue ? 0 : 1, QuizQuestionType.TRUE_FALSE, isTrue ? "True" : "False", "", 1, CollectionsKt.emptyList(), "GLOBAL", "GENERAL"));
                            break;
                        case 2:
                            // Fill-in-the-blank and short-answer questions store no options and
                            // index 0, and keep the raw answer text.
                            questions.add(new QuizQuestion(id, "General", "Medium", questionText, CollectionsKt.emptyList(), 0, QuizQuestionType.FILL_BLANKS, answer, "", 1, CollectionsKt.emptyList(), "GLOBAL", "GENERAL"));
                            break;
                        case 4:
                            questions.add(new QuizQuestion(id, "General", "Medium", questionText, CollectionsKt.emptyList(), 0, QuizQuestionType.SHORT_ANSWER, answer, "", 1, CollectionsKt.emptyList(), "GLOBAL", "GENERAL"));
                            break;
                        case 3:
                            // The answer text stays empty, and the pairs collected from "=" lines
                            // are the only payload.
                            questions.add(new QuizQuestion(id, "General", "Medium", questionText, CollectionsKt.emptyList(), 0, QuizQuestionType.MATCHING, "", "", 1, pairs, "GLOBAL", "GENERAL"));
                            break;
                        case 5:
                            // This branch uses "Mathematics" where every other branch uses
                            // "General".
                            questions.add(new QuizQuestion(id, "Mathematics", "Medium", questionText, CollectionsKt.emptyList(), 0, QuizQuestionType.MATH_DRILL, answer, "", 1, CollectionsKt.emptyList(), "GLOBAL", "GENERAL"));
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
            }
        }
    }

    /**
     * Reads one question per non-blank line. Columns are: 0 type, 1 question, 2 to 5 options or
     * the answer fallback, 6 answer, 7 explanation, 8 points. Rows with an unknown type or an
     * empty question add nothing.
     */
    public static ArrayList parseCsv(String csv) {
        csv.getClass();
        ArrayList questions = new ArrayList();
        // Each line is split on its own, so a quoted field cannot span line breaks.
        Iterable csvLines = StringsKt.lines(csv);
        Iterator lineIterator = csvLines.iterator();
        int lineIndex = 0;
        while (lineIterator.hasNext()) {
            // The counter also advances on blank lines, so the header check below applies only to
            // the very first line of the input.
            int nextLineIndex = lineIndex + 1;
            ArrayList fields = new ArrayList();
            StringBuilder field = new StringBuilder();
            String line = StringsKt.trim((String) lineIterator.next()).toString();
            // skip blank lines and a header row starting with "Type"
            if (line.length() != 0 && (lineIndex != 0 || !StringsKt.startsWith(line, "Type", true))) {
                int length = line.length();
                boolean inQuotes = false;
                // Quote characters only toggle the in-quotes state and are never copied. For
                // example, "a,b",c gives the fields [a,b] and [c], and a doubled quote produces
                // nothing.
                for (int position = 0; position < length; position++) {
                    char c = line.charAt(position);
                    if (c == '\"') {
                        inQuotes = !inQuotes;
                    } else if (c != ',') {
                        field.append(c);
                    } else if (inQuotes) {
                        field.append(c);
                    } else {
                        fields.add(StringsKt.trim(field.toString()).toString());
                        field.setLength(0);
                    }
                }
                // Adds the text after the last comma as the final field, so a line with no commas
                // yields exactly one field.
                fields.add(StringsKt.trim(field.toString()).toString());
                // A row needs at least a type and a question column; a single-field row is
                // skipped.
                if (fields.size() >= 2) {
                    String typeName = (String) CollectionsKt.getOrNull(fields, 0);
                    // After trimming the type is never null, so the MCQ default only covers a
                    // missing column.
                    if (typeName == null || (typeName = StringsKt.trim(typeName).toString()) == null) {
                        typeName = "MCQ";
                    }
                    String upperCase = typeName.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    String questionText = (String) CollectionsKt.getOrNull(fields, 1);
                    // A blank question column skips the row even when the type is valid.
                    if (questionText != null && (questionText = StringsKt.trim(questionText).toString()) != null && questionText.length() != 0) {
                        // Type names are compared upper-cased, so "tf" and "TF" both work. Names
                        // not listed here, such as a header "Type" on a later line, add nothing.
                        switch (upperCase) {
                            case "TRUE_FALSE":
                            case "TF":
                                // Column 2 is used only when the row has fewer than seven fields;
                                // an empty column 6 stays empty. A two-field row falls through to
                                // "True".
                                String tfAnswer = (String) CollectionsKt.getOrNull(fields, 6);
                                if (tfAnswer == null || (tfAnswer = StringsKt.trim(tfAnswer).toString()) == null) {
                                    tfAnswer = (String) CollectionsKt.getOrNull(fields, 2);
                                    if (tfAnswer == null) {
                                        tfAnswer = "True";
                                    } else {
                                        tfAnswer = StringsKt.trim(tfAnswer).toString();
                                    }
                                }
                                boolean isTrue = StringsKt.equals(tfAnswer, "True", true);
                                if (!isTrue) {
                                    isTrue = StringsKt.equals(tfAnswer, "T", true);
                                }
                                String tfExplanation = (String) CollectionsKt.getOrNull(fields, 7);
                                if (tfExplanation == null || (tfExplanation = StringsKt.trim(tfExplanation).toString()) == null) {
                                    tfExplanation = "";
                                }
                                // A missing or non-numeric points column gives 1 point.
                                String tfPointsText = (String) CollectionsKt.getOrNull(fields, 8);
                                Integer tfPoints;
                                questions.add(new QuizQuestion("csv_" + System.currentTimeMillis() + "_" + questions.size(), "General", "Medium", questionText, CollectionsKt.listOf(new String[]{"True", "False"}), isTrue ? 0 : 1, QuizQuestionType.TRUE_FALSE, isTrue ? "True" : "False", tfExplanation, (tfPointsText == null || (tfPointsText = StringsKt.trim(tfPointsText).toString()) == null || (tfPoints = StringsKt.toIntOrNull(tfPointsText)) == null) ? 1 : tfPoints.intValue(), CollectionsKt.emptyList(), "GLOBAL", "GENERAL"));
                                break;
                            case "FILL_BLANKS":
                            case "FIB":
                                // The answer falls back to column 2 under the same rule as
                                // true/false, and to an empty string when column 2 is missing too.
                                String fibAnswer = (String) CollectionsKt.getOrNull(fields, 6);
                                if (fibAnswer == null || (fibAnswer = StringsKt.trim(fibAnswer).toString()) == null) {
                                    fibAnswer = (String) CollectionsKt.getOrNull(fields, 2);
                                    if (fibAnswer == null) {
                                        fibAnswer = "";
                                    } else {
                                        fibAnswer = StringsKt.trim(fibAnswer).toString();
                                    }
                                }
                                String fibExplanation = (String) CollectionsKt.getOrNull(fields, 7);
                                if (fibExplanation == null || (fibExplanation = StringsKt.trim(fibExplanation).toString()) == null) {
                                    fibExplanation = "";
                                }
                                String fibPointsText = (String) CollectionsKt.getOrNull(fields, 8);
                                Integer fibPoints;
                                questions.add(new QuizQuestion("csv_" + System.currentTimeMillis() + "_" + questions.size(), "General", "Medium", questionText, CollectionsKt.emptyList(), 0, QuizQuestionType.FILL_BLANKS, fibAnswer, fibExplanation, (fibPointsText == null || (fibPointsText = StringsKt.trim(fibPointsText).toString()) == null || (fibPoints = StringsKt.toIntOrNull(fibPointsText)) == null) ? 1 : fibPoints.intValue(), CollectionsKt.emptyList(), "GLOBAL", "GENERAL"));
                                break;
                            case "SHORT_ANSWER":
                            case "QA":
                                String shortAnswer = (String) CollectionsKt.getOrNull(fields, 6);
                                if (shortAnswer == null || (shortAnswer = StringsKt.trim(shortAnswer).toString()) == null) {
                                    shortAnswer = (String) CollectionsKt.getOrNull(fields, 2);
                                    if (shortAnswer == null) {
                                        shortAnswer = "";
                                    } else {
                                        shortAnswer = StringsKt.trim(shortAnswer).toString();
                                    }
                                }
                                String shortExplanation = (String) CollectionsKt.getOrNull(fields, 7);
                                if (shortExplanation == null || (shortExplanation = StringsKt.trim(shortExplanation).toString()) == null) {
                                    shortExplanation = "";
                                }
                                String shortPointsText = (String) CollectionsKt.getOrNull(fields, 8);
                                Integer shortPoints;
                                // Short-answer questions default to 2 points, while true/false and
                                // fill-in-the-blank default to 1.
                                questions.add(new QuizQuestion("csv_" + System.currentTimeMillis() + "_" + questions.size(), "General", "Medium", questionText, CollectionsKt.emptyList(), 0, QuizQuestionType.SHORT_ANSWER, shortAnswer, shortExplanation, (shortPointsText == null || (shortPointsText = StringsKt.trim(shortPointsText).toString()) == null || (shortPoints = StringsKt.toIntOrNull(shortPointsText)) == null) ? 2 : shortPoints.intValue(), CollectionsKt.emptyList(), "GLOBAL", "GENERAL"));
                                break;
                            case "MCQ":
                                // Each option column that is missing becomes an empty string, and
                                // empty options are filtered out below.
                                String optionA = (String) CollectionsKt.getOrNull(fields, 2);
                                if (optionA == null || (optionA = StringsKt.trim(optionA).toString()) == null) {
                                    optionA = "";
                                }
                                String optionB = (String) CollectionsKt.getOrNull(fields, 3);
                                if (optionB == null || (optionB = StringsKt.trim(optionB).toString()) == null) {
                                    optionB = "";
                                }
                                String optionC = (String) CollectionsKt.getOrNull(fields, 4);
                                if (optionC == null || (optionC = StringsKt.trim(optionC).toString()) == null) {
                                    optionC = "";
                                }
                                String optionD = (String) CollectionsKt.getOrNull(fields, 5);
                                if (optionD == null || (optionD = StringsKt.trim(optionD).toString()) == null) {
                                    optionD = "";
                                }
                                String mcqAnswer = (String) CollectionsKt.getOrNull(fields, 6);
                                if (mcqAnswer == null || (mcqAnswer = StringsKt.trim(mcqAnswer).toString()) == null) {
                                    mcqAnswer = "";
                                }
                                String mcqExplanation = (String) CollectionsKt.getOrNull(fields, 7);
                                if (mcqExplanation == null || (mcqExplanation = StringsKt.trim(mcqExplanation).toString()) == null) {
                                    mcqExplanation = "";
                                }
                                String mcqPointsText = (String) CollectionsKt.getOrNull(fields, 8);
                                Integer parsedMcqPoints;
                                int mcqPoints = (mcqPointsText == null || (mcqPointsText = StringsKt.trim(mcqPointsText).toString()) == null || (parsedMcqPoints = StringsKt.toIntOrNull(mcqPointsText)) == null) ? 1 : parsedMcqPoints.intValue();
                                List optionList = CollectionsKt.listOf(new String[]{optionA, optionB, optionC, optionD});
                                Iterable iterable = optionList;
                                // Filtering shifts positions: with A="x", B="" and C="y" the list
                                // becomes [x, y].
                                ArrayList filledOptions = new ArrayList();
                                for (Object option : iterable) {
                                    String optionText = (String) option;
                                    if (optionText.length() > 0) {
                                        filledOptions.add(option);
                                    }
                                }
                                int mcqAnswerIndex = 0;
                                // Fewer than two non-empty options switches to the four
                                // placeholders, so a letter answer then indexes the placeholder
                                // list.
                                if (filledOptions.size() < 2) {
                                    optionList = CollectionsKt.listOf(new String[]{"Option A", "Option B", "Option C", "Option D"});
                                } else {
                                    optionList = filledOptions;
                                }
                                String upperAnswer = mcqAnswer.toUpperCase(Locale.ROOT);
                                upperAnswer.getClass();
                                // Letters map to positions in the filtered list. In the [x, y]
                                // case above, answer "C" gives index 2, which is clamped to 1 when
                                // the question is stored, while the answer text becomes empty.
                                switch (upperAnswer) {
                                    case "A":
                                    case "1":
                                        mcqAnswerIndex = 0;
                                        break;
                                    case "B":
                                    case "2":
                                        mcqAnswerIndex = 1;
                                        break;
                                    case "C":
                                    case "3":
                                        mcqAnswerIndex = 2;
                                        break;
                                    case "D":
                                    case "4":
                                        mcqAnswerIndex = 3;
                                        break;
                                    default:
                                        // match the answer against the option texts; the first option if none matches
                                        int optionIndex = 0;
                                        while (true) {
                                            if (optionIndex < optionList.size()) {
                                                // The comparison ignores case and runs on the
                                                // untrimmed-case original answer, stopping at the
                                                // first equal option.
                                                if (!StringsKt.equals((String) optionList.get(optionIndex), mcqAnswer, true)) {
                                                    optionIndex++;
                                                } else {
                                                    mcqAnswerIndex = optionIndex;
                                                    break;
                                                }
                                            } else {
                                                mcqAnswerIndex = 0;
                                                break;
                                            }
                                        }
                                }
                                questions.add(new QuizQuestion("csv_" + System.currentTimeMillis() + "_" + questions.size(), "General", "Medium", questionText, optionList, RangesKt.coerceIn(mcqAnswerIndex, 0, optionList.size() - 1), QuizQuestionType.MCQ, (mcqAnswerIndex < 0 || mcqAnswerIndex >= optionList.size()) ? "" : (String) optionList.get(mcqAnswerIndex), mcqExplanation, mcqPoints, CollectionsKt.emptyList(), "GLOBAL", "GENERAL"));
                                break;
                            case "MATCHING":
                            case "MATCH":
                                String pairsText = (String) CollectionsKt.getOrNull(fields, 2);
                                if (pairsText == null || (pairsText = StringsKt.trim(pairsText).toString()) == null) {
                                    pairsText = "";
                                }
                                String matchExplanation = (String) CollectionsKt.getOrNull(fields, 7);
                                if (matchExplanation == null || (matchExplanation = StringsKt.trim(matchExplanation).toString()) == null) {
                                    matchExplanation = "";
                                }
                                // Matching questions default to 2 points when column 8 is missing
                                // or not numeric.
                                String matchPointsText = (String) CollectionsKt.getOrNull(fields, 8);
                                Integer parsedMatchPoints;
                                int matchPoints;
                                if (matchPointsText != null && (matchPointsText = StringsKt.trim(matchPointsText).toString()) != null && (parsedMatchPoints = StringsKt.toIntOrNull(matchPointsText)) != null) {
                                    matchPoints = parsedMatchPoints;
                                } else {
                                    matchPoints = 2;
                                }
                                ArrayList pairs = new ArrayList();
                                // pairs are written as "left:right|left=right|..."
                                if (StringsKt.contains(pairsText, "|", false)) {
                                    for (String pairText : (List<String>) StringsKt.split(pairsText, new String[]{"|"}, false, 0)) {
                                        // Each side is split at both ":" and "="; only the first
                                        // two pieces are kept. Pieces with fewer than two sides
                                        // are skipped.
                                        List sides = StringsKt.split(pairText, new String[]{":", "="}, false, 0);
                                        if (sides.size() >= 2) {
                                            pairs.add(new QuizMatchingPair(StringsKt.trim((String) sides.get(0)).toString(), StringsKt.trim((String) sides.get(1)).toString()));
                                        }
                                    }
                                }
                                // The answer text stays empty, and the pairs list carries the
                                // matching content.
                                questions.add(new QuizQuestion("csv_" + System.currentTimeMillis() + "_" + questions.size(), "General", "Medium", questionText, CollectionsKt.emptyList(), 0, QuizQuestionType.MATCHING, "", matchExplanation, matchPoints, pairs, "GLOBAL", "GENERAL"));
                                break;
                        }
                    }
                }
            }
            // Advances for every line, whether or not the line produced a question.
            lineIndex = nextLineIndex;
        }
        return questions;
    }
}
