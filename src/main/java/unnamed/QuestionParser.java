package unnamed;

import com.garrenex.printer.model.QuizMatchingPair;
import com.garrenex.printer.model.QuizQuestion;
import com.garrenex.printer.model.QuizQuestionType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Static parsers that turn pasted quiz text or CSV into QuizQuestion lists; malformed parts are
 * skipped rather than thrown.
 */
public abstract class QuestionParser {

    /**
     * Each blank-line-separated block yields at most one question, and blocks without question
     * text add nothing. The type defaults to MCQ, and a later tag in the same block overrides an
     * earlier one.
     */
    public static ArrayList parseText(String text) {
        // Fails at once with a NullPointerException on null input.
        text.getClass();
        ArrayList questions = new ArrayList();
        // "\s*" also matches further newlines, so several blank lines in a row act as one
        // separator.
        List<String> blocks = new TextRegex("\n\\s*\n").split(0, text);
        Iterator blockIterator = blocks.iterator();
        while (true) {
            if (!blockIterator.hasNext()) {
                return questions;
            }
            String block = (String) blockIterator.next();
            List rawLines = StringUtils.lines(block);
            ArrayList trimmedLines = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rawLines, 10));
            Iterator lineIterator = rawLines.iterator();
            while (lineIterator.hasNext()) {
                trimmedLines.add(StringUtils.trim((String) lineIterator.next()).toString());
            }
            ArrayList lines = new ArrayList();
            for (Object trimmedLine : trimmedLines) {
                String lineText = (String) trimmedLine;
                if (lineText.length() > 0) {
                    lines.add(trimmedLine);
                }
            }
            // A block of only whitespace lines is skipped.
            if (!lines.isEmpty()) {
                QuizQuestionType questionType = QuizQuestionType.MCQ;
                int answerIndex = 0;
                ArrayList options = new ArrayList();
                ArrayList pairs = new ArrayList();
                String questionText = "";
                String answer = "";
                for (Object lineObject : lines) {
                    String line = (String) lineObject;
                    // A tag line only sets the type; any text after the tag on that line is
                    // dropped.
                    if (StringUtils2.startsWith(line, "[MCQ]", true)) {
                        questionType = QuizQuestionType.MCQ;
                    } else if (!StringUtils2.startsWith(line, "[TF]", true) && !StringUtils2.startsWith(line, "[TRUE_FALSE]", true)) {
                        if (!StringUtils2.startsWith(line, "[FIB]", true) && !StringUtils2.startsWith(line, "[FILL_BLANKS]", true)) {
                            if (!StringUtils2.startsWith(line, "[QA]", true) && !StringUtils2.startsWith(line, "[SHORT_ANSWER]", true)) {
                                if (!StringUtils2.startsWith(line, "[MATCH]", true) && !StringUtils2.startsWith(line, "[MATCHING]", true)) {
                                    if (!StringUtils2.startsWith(line, "[MATH]", true) && !StringUtils2.startsWith(line, "[MATH_DRILL]", true)) {
                                        // Text after the first colon becomes the question; a later
                                        // "Q:" line replaces an earlier one.
                                        if (StringUtils2.startsWith(line, "Q:", true) || StringUtils2.startsWith(line, "Question:", true)) {
                                            questionText = StringUtils.trim(StringUtils.substringAfter(line, ":", line)).toString();
                                        } else {
                                            // Option lines are tested before the plain-line
                                            // fallback, so a question line starting with "A." or
                                            // "b)" is taken as an option.
                                            Pattern parenOptionPattern = Pattern.compile("^[A-Da-d]\\).*");
                                            parenOptionPattern.getClass();
                                            if (parenOptionPattern.matcher(line).matches()) {
                                                // Drops the letter and its bracket or dot, so "B)
                                                // Paris" gives "Paris". Options are kept in line
                                                // order, not letter order, and a repeated letter
                                                // adds another option.
                                                String optionText = StringUtils.trim(line.substring(2)).toString();
                                                if (optionText.length() > 0) {
                                                    options.add(optionText);
                                                }
                                            } else {
                                                Pattern dotOptionPattern = Pattern.compile("^[A-Da-d]\\..*");
                                                dotOptionPattern.getClass();
                                                if (dotOptionPattern.matcher(line).matches()) {
                                                    String optionText = StringUtils.trim(line.substring(2)).toString();
                                                    if (optionText.length() > 0) {
                                                        options.add(optionText);
                                                    }
                                                } else if (StringUtils2.startsWith(line, "Ans:", true) || StringUtils2.startsWith(line, "Answer:", true)) {
                                                    answer = StringUtils.trim(StringUtils.substringAfter(line, ":", line)).toString();
                                                } else if (StringUtils.contains(line, "=", false) && questionType == QuizQuestionType.MATCHING) {
                                                    String left = StringUtils.trim(StringUtils.substringBefore(line, "=")).toString();
                                                    String right = StringUtils.trim(StringUtils.substringAfter(line, "=", line)).toString();
                                                    if (left.length() > 0 && right.length() > 0) {
                                                        pairs.add(new QuizMatchingPair(left, right));
                                                    }
                                                } else if (questionText.length() == 0) {
                                                    // a plain line becomes the question, without a leading "1." or "1)"
                                                    Pattern numberingPattern = Pattern.compile("^\\d+[\\.\\)]\\s*");
                                                    numberingPattern.getClass();
                                                    String withoutNumbering = numberingPattern.matcher(line).replaceAll("");
                                                    withoutNumbering.getClass();
                                                    String candidate = StringUtils.trim(withoutNumbering).toString();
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
                // Without question text the block's options, answer and pairs are discarded.
                if (questionText.length() > 0) {
                    // The running count keeps ids distinct within one call even when the
                    // millisecond value repeats.
                    String id = "txt_" + System.currentTimeMillis() + "_" + questions.size();
                    // Cases follow the enum's declaration order: 0 MCQ, 1 TRUE_FALSE, 2
                    // FILL_BLANKS, 3 MATCHING, 4 SHORT_ANSWER, 5 MATH_DRILL. Reordering the enum
                    // changes which branch runs.
                    switch (questionType.ordinal()) {
                        case 0:
                            List optionList = options;
                            // With fewer than two parsed options, four placeholders are used; a
                            // letter answer still indexes them.
                            if (options.size() < 2) {
                                optionList = CollectionUtils.listOf((Object[]) new String[]{"Option A", "Option B", "Option C", "Option D"});
                            }
                            String upperCase = answer.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            // "A" to "D" and "1" to "4" pick a position directly; any other answer
                            // is compared with the option texts.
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
                                            if (StringUtils2.equals((String) optionIterator.next(), answer, true)) {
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
                            // The stored index is clamped to 0..size-1. The answer text is filled
                            // only when the unclamped index is in range; otherwise it is empty.
                            questions.add(new QuizQuestion(id, "General", null, questionText, optionList, MathUtils2.coerceIn(answerIndex, 0, optionList.size() - 1), QuizQuestionType.MCQ, (answerIndex < 0 || answerIndex >= optionList.size()) ? "" : (String) optionList.get(answerIndex), null, 0, null, null, null, 7940, null));
                            break;
                        case 1:
                            // Only "True" or "T" count as true; an empty or missing answer gives
                            // False.
                            boolean isTrue = StringUtils2.equals(answer, "True", true);
                            if (!isTrue) {
                                isTrue = StringUtils2.equals(answer, "T", true);
                            }
                            questions.add(new QuizQuestion(id, "General", null, questionText, CollectionUtils.listOf((Object[]) new String[]{"True", "False"}), isTrue ? 0 : 1, QuizQuestionType.TRUE_FALSE, isTrue ? "True" : "False", null, 0, null, null, null, 7940, null));
                            break;
                        case 2:
                            questions.add(new QuizQuestion(id, "General", null, questionText, EmptyList.INSTANCE, 0, QuizQuestionType.FILL_BLANKS, answer, null, 0, null, null, null, 7972, null));
                            break;
                        case 4:
                            questions.add(new QuizQuestion(id, "General", null, questionText, EmptyList.INSTANCE, 0, QuizQuestionType.SHORT_ANSWER, answer, null, 0, null, null, null, 7972, null));
                            break;
                        case 3:
                            // The collected pairs are the answer; the answer text is null.
                            questions.add(new QuizQuestion(id, "General", null, questionText, EmptyList.INSTANCE, 0, QuizQuestionType.MATCHING, null, null, 0, pairs, null, null, 7076, null));
                            break;
                        case 5:
                            // Math drills are filed under "Mathematics" instead of "General".
                            questions.add(new QuizQuestion(id, "Mathematics", null, questionText, EmptyList.INSTANCE, 0, QuizQuestionType.MATH_DRILL, answer, null, 0, null, null, null, 7972, null));
                            break;
                        default:
                            // Not reached for the six types above; returns null instead of a list.
                            WhenBranches.noneMatched();
                            return null;
                    }
                }
            }
        }
    }

    /**
     * One question per line, with columns: type, question, options A to D in 2 to 5, answer in 6,
     * explanation in 7, points in 8. Lines are split before quotes are read, so a quoted field
     * cannot span lines.
     */
    public static ArrayList parseCsv(String csv) {
        csv.getClass();
        ArrayList questions = new ArrayList();
        Iterable csvLines = StringUtils.lines(csv);
        Iterator lineIterator = csvLines.iterator();
        int lineIndex = 0;
        while (lineIterator.hasNext()) {
            int nextLineIndex = lineIndex + 1;
            ArrayList fields = new ArrayList();
            StringBuilder field = new StringBuilder();
            String line = StringUtils.trim((String) lineIterator.next()).toString();
            // skip blank lines and a header row starting with "Type"
            if (line.length() != 0 && (lineIndex != 0 || !StringUtils2.startsWith(line, "Type", true))) {
                int length = line.length();
                boolean inQuotes = false;
                for (int position = 0; position < length; position++) {
                    char c = line.charAt(position);
                    // Quotes only toggle the state and are not kept, so "a""b" yields ab.
                    if (c == '\"') {
                        inQuotes = !inQuotes;
                    } else if (c != ',') {
                        field.append(c);
                    } else if (inQuotes) {
                        field.append(c);
                    } else {
                        fields.add(StringUtils.trim(field.toString()).toString());
                        field.setLength(0);
                    }
                }
                // The last field is added after the loop, so "MCQ,Q," gives three fields, the last
                // empty.
                fields.add(StringUtils.trim(field.toString()).toString());
                // At least a type and a question column are required.
                if (fields.size() >= 2) {
                    String typeName = (String) ListUtils2.getOrNull(0, fields);
                    if (typeName == null || (typeName = StringUtils.trim(typeName).toString()) == null) {
                        typeName = "MCQ";
                    }
                    String upperCase = typeName.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    String questionText = (String) ListUtils2.getOrNull(1, fields);
                    // A blank question skips the line.
                    if (questionText != null && (questionText = StringUtils.trim(questionText).toString()) != null && questionText.length() != 0) {
                        // Type names must match one of these after trimming and upper-casing; any
                        // other type, including math drills, adds no question.
                        switch (upperCase) {
                            case "TRUE_FALSE":
                            case "TF":
                                // Column 2 is used only when the line has no column 6 at all. An
                                // empty column 6 stays empty, which makes the answer False.
                                String tfAnswer = (String) ListUtils2.getOrNull(6, fields);
                                if (tfAnswer == null || (tfAnswer = StringUtils.trim(tfAnswer).toString()) == null) {
                                    tfAnswer = (String) ListUtils2.getOrNull(2, fields);
                                    if (tfAnswer == null) {
                                        tfAnswer = "True";
                                    } else {
                                        tfAnswer = StringUtils.trim(tfAnswer).toString();
                                    }
                                }
                                boolean isTrue = StringUtils2.equals(tfAnswer, "True", true);
                                if (!isTrue) {
                                    isTrue = StringUtils2.equals(tfAnswer, "T", true);
                                }
                                String tfExplanation = (String) ListUtils2.getOrNull(7, fields);
                                if (tfExplanation == null || (tfExplanation = StringUtils.trim(tfExplanation).toString()) == null) {
                                    tfExplanation = "";
                                }
                                String tfPointsText = (String) ListUtils2.getOrNull(8, fields);
                                Integer tfPoints;
                                // Points default to 1 when column 8 is missing or not an integer.
                                questions.add(new QuizQuestion("csv_" + System.currentTimeMillis() + "_" + questions.size(), "General", "Medium", questionText, CollectionUtils.listOf((Object[]) new String[]{"True", "False"}), isTrue ? 0 : 1, QuizQuestionType.TRUE_FALSE, isTrue ? "True" : "False", tfExplanation, (tfPointsText == null || (tfPointsText = StringUtils.trim(tfPointsText).toString()) == null || (tfPoints = StringUtils2Kt.toIntOrNull(tfPointsText)) == null) ? 1 : tfPoints.intValue(), null, null, null, 7168, null));
                                break;
                            case "FILL_BLANKS":
                            case "FIB":
                                // Same fallback as true/false: column 2 only when column 6 is
                                // absent.
                                String fibAnswer = (String) ListUtils2.getOrNull(6, fields);
                                if (fibAnswer == null || (fibAnswer = StringUtils.trim(fibAnswer).toString()) == null) {
                                    fibAnswer = (String) ListUtils2.getOrNull(2, fields);
                                    if (fibAnswer == null) {
                                        fibAnswer = "";
                                    } else {
                                        fibAnswer = StringUtils.trim(fibAnswer).toString();
                                    }
                                }
                                String fibExplanation = (String) ListUtils2.getOrNull(7, fields);
                                if (fibExplanation == null || (fibExplanation = StringUtils.trim(fibExplanation).toString()) == null) {
                                    fibExplanation = "";
                                }
                                String fibPointsText = (String) ListUtils2.getOrNull(8, fields);
                                Integer fibPoints;
                                questions.add(new QuizQuestion("csv_" + System.currentTimeMillis() + "_" + questions.size(), "General", "Medium", questionText, EmptyList.INSTANCE, 0, QuizQuestionType.FILL_BLANKS, fibAnswer, fibExplanation, (fibPointsText == null || (fibPointsText = StringUtils.trim(fibPointsText).toString()) == null || (fibPoints = StringUtils2Kt.toIntOrNull(fibPointsText)) == null) ? 1 : fibPoints.intValue(), null, null, null, 7168, null));
                                break;
                            case "SHORT_ANSWER":
                            case "QA":
                                String shortAnswer = (String) ListUtils2.getOrNull(6, fields);
                                if (shortAnswer == null || (shortAnswer = StringUtils.trim(shortAnswer).toString()) == null) {
                                    shortAnswer = (String) ListUtils2.getOrNull(2, fields);
                                    if (shortAnswer == null) {
                                        shortAnswer = "";
                                    } else {
                                        shortAnswer = StringUtils.trim(shortAnswer).toString();
                                    }
                                }
                                String shortExplanation = (String) ListUtils2.getOrNull(7, fields);
                                if (shortExplanation == null || (shortExplanation = StringUtils.trim(shortExplanation).toString()) == null) {
                                    shortExplanation = "";
                                }
                                String shortPointsText = (String) ListUtils2.getOrNull(8, fields);
                                Integer shortPoints;
                                // Short answers default to 2 points instead of 1.
                                questions.add(new QuizQuestion("csv_" + System.currentTimeMillis() + "_" + questions.size(), "General", "Medium", questionText, EmptyList.INSTANCE, 0, QuizQuestionType.SHORT_ANSWER, shortAnswer, shortExplanation, (shortPointsText == null || (shortPointsText = StringUtils.trim(shortPointsText).toString()) == null || (shortPoints = StringUtils2Kt.toIntOrNull(shortPointsText)) == null) ? 2 : shortPoints.intValue(), null, null, null, 7168, null));
                                break;
                            case "MCQ":
                                String optionA = (String) ListUtils2.getOrNull(2, fields);
                                if (optionA == null || (optionA = StringUtils.trim(optionA).toString()) == null) {
                                    optionA = "";
                                }
                                String optionB = (String) ListUtils2.getOrNull(3, fields);
                                if (optionB == null || (optionB = StringUtils.trim(optionB).toString()) == null) {
                                    optionB = "";
                                }
                                String optionC = (String) ListUtils2.getOrNull(4, fields);
                                if (optionC == null || (optionC = StringUtils.trim(optionC).toString()) == null) {
                                    optionC = "";
                                }
                                String optionD = (String) ListUtils2.getOrNull(5, fields);
                                if (optionD == null || (optionD = StringUtils.trim(optionD).toString()) == null) {
                                    optionD = "";
                                }
                                String mcqAnswer = (String) ListUtils2.getOrNull(6, fields);
                                if (mcqAnswer == null || (mcqAnswer = StringUtils.trim(mcqAnswer).toString()) == null) {
                                    mcqAnswer = "";
                                }
                                String mcqExplanation = (String) ListUtils2.getOrNull(7, fields);
                                if (mcqExplanation == null || (mcqExplanation = StringUtils.trim(mcqExplanation).toString()) == null) {
                                    mcqExplanation = "";
                                }
                                String mcqPointsText = (String) ListUtils2.getOrNull(8, fields);
                                Integer parsedMcqPoints;
                                int mcqPoints = (mcqPointsText == null || (mcqPointsText = StringUtils.trim(mcqPointsText).toString()) == null || (parsedMcqPoints = StringUtils2Kt.toIntOrNull(mcqPointsText)) == null) ? 1 : parsedMcqPoints.intValue();
                                // Blank option columns are removed and the order kept. Letters
                                // then index the filtered list: with A=x, B blank, C=y, D=z,
                                // answer "C" gives index 2, which is z.
                                List optionList = CollectionUtils.listOf((Object[]) new String[]{optionA, optionB, optionC, optionD});
                                Iterable iterable = optionList;
                                ArrayList filledOptions = new ArrayList();
                                for (Object option : iterable) {
                                    String optionText = (String) option;
                                    if (optionText.length() > 0) {
                                        filledOptions.add(option);
                                    }
                                }
                                int mcqAnswerIndex = 0;
                                // Fewer than two filled options fall back to four placeholders.
                                if (filledOptions.size() < 2) {
                                    optionList = CollectionUtils.listOf((Object[]) new String[]{"Option A", "Option B", "Option C", "Option D"});
                                } else {
                                    optionList = filledOptions;
                                }
                                String upperAnswer = mcqAnswer.toUpperCase(Locale.ROOT);
                                upperAnswer.getClass();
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
                                                if (!StringUtils2.equals((String) optionList.get(optionIndex), mcqAnswer, true)) {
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
                                // The index is clamped to the option range; the answer text is
                                // empty when the raw index lies outside it.
                                questions.add(new QuizQuestion("csv_" + System.currentTimeMillis() + "_" + questions.size(), "General", "Medium", questionText, optionList, MathUtils2.coerceIn(mcqAnswerIndex, 0, optionList.size() - 1), QuizQuestionType.MCQ, (mcqAnswerIndex < 0 || mcqAnswerIndex >= optionList.size()) ? "" : (String) optionList.get(mcqAnswerIndex), mcqExplanation, mcqPoints, null, null, null, 7168, null));
                                break;
                            case "MATCHING":
                            case "MATCH":
                                // Matching pairs come from column 2, not column 6.
                                String pairsText = (String) ListUtils2.getOrNull(2, fields);
                                if (pairsText == null || (pairsText = StringUtils.trim(pairsText).toString()) == null) {
                                    pairsText = "";
                                }
                                String matchExplanation = (String) ListUtils2.getOrNull(7, fields);
                                if (matchExplanation == null || (matchExplanation = StringUtils.trim(matchExplanation).toString()) == null) {
                                    matchExplanation = "";
                                }
                                String matchPointsText = (String) ListUtils2.getOrNull(8, fields);
                                Integer parsedMatchPoints;
                                int matchPoints;
                                if (matchPointsText != null && (matchPointsText = StringUtils.trim(matchPointsText).toString()) != null && (parsedMatchPoints = StringUtils2Kt.toIntOrNull(matchPointsText)) != null) {
                                    matchPoints = parsedMatchPoints;
                                } else {
                                    // Matching questions default to 2 points.
                                    matchPoints = 2;
                                }
                                ArrayList pairs = new ArrayList();
                                // pairs are written as "left:right|left=right|..."
                                if (StringUtils.contains(pairsText, "|", false)) {
                                    for (String pairText : (List<String>) StringUtils.split(pairsText, new String[]{"|"}, 6)) {
                                        // Either separator splits a pair; pieces after the second
                                        // side are ignored, and a piece without a separator is
                                        // dropped.
                                        List sides = StringUtils.split(pairText, new String[]{":", "="}, 6);
                                        if (sides.size() >= 2) {
                                            pairs.add(new QuizMatchingPair(StringUtils.trim((String) sides.get(0)).toString(), StringUtils.trim((String) sides.get(1)).toString()));
                                        }
                                    }
                                }
                                // The answer text is empty; the pairs carry the solution.
                                questions.add(new QuizQuestion("csv_" + System.currentTimeMillis() + "_" + questions.size(), "General", "Medium", questionText, EmptyList.INSTANCE, 0, QuizQuestionType.MATCHING, "", matchExplanation, matchPoints, pairs, null, null, 6144, null));
                                break;
                        }
                    }
                }
            }
            lineIndex = nextLineIndex;
        }
        return questions;
    }
}
