/*
 * Supplies quiz questions for a QuizConfig, either by generating random arithmetic drills or by
 * filtering a question bank read once from the app's assets and kept in a static cache. Bank
 * questions are filtered by type and topic, ranked into region and level tiers that are each
 * shuffled, and padded with repeats when too few match. When the config has a non-empty set
 * version, shuffleForSet reorders questions and MCQ options with a seed taken from that version,
 * so the same version and input give the same order, and it renames each id.
 */
package unnamed;

import android.content.Context;

import com.garrenex.printer.model.QuizConfig;
import com.garrenex.printer.model.QuizMatchingPair;
import com.garrenex.printer.model.QuizQuestion;
import com.garrenex.printer.model.QuizQuestionType;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.StandardCharsets;
import com.google.gson.Gson;

/**
 * Loads quiz questions from assets, generates math drills and respects set
 * versions.
 */
public abstract class QuizRepository {
    /**
     * Holds the normalized bank, null until the first non-drill load; after a failed read it holds
     * an empty list and the file is not read again.
     */
    public static List<QuizQuestion> cache;

    static {
        CollectionsKt.listOf(
                "General Knowledge", "Science", "Mathematics", "History", "Geography", "Literature", "Technology"
        );
    }

    // Shuffles questions and options for a specific set version
    public static ArrayList shuffleForSet(String setVersion, List<QuizQuestion> questions) {
        // These getClass calls fail fast with NullPointerException on null arguments.
        questions.getClass();
        setVersion.getClass();
        // The seed depends only on the version string, so equal versions give equal orders; for
        // "A" the hash is 65 and the seed is 2015.
        long seed = setVersion.hashCode() * 31L;
        Random random = new Random(seed);
        List shuffledQuestions = CollectionsKt.toMutableList((Iterable) questions);
        Collections.shuffle(shuffledQuestions, random);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(shuffledQuestions, 10));
        int index = 0;
        for (Object item : shuffledQuestions) {
            int nextIndex = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            QuizQuestion quizQuestion = (QuizQuestion) item;
            ArrayList options = new ArrayList((Collection) quizQuestion.getOptions());
            int correctAnswerIndex = quizQuestion.getCorrectAnswerIndex();
            String correctAnswerText = quizQuestion.getCorrectAnswerText();
            // An empty stored answer text falls back to the option at the correct index, or to an
            // empty string when that index is out of range.
            if (correctAnswerText.length() == 0) {
                correctAnswerText = (String) CollectionsKt.getOrNull(options, correctAnswerIndex);
                if (correctAnswerText == null) {
                    correctAnswerText = "";
                }
            }
            if (quizQuestion.getType() == QuizQuestionType.MCQ && options.size() >= 2) {
                String correctOption = (String) CollectionsKt.getOrNull(options, correctAnswerIndex);
                if (correctOption == null) {
                    correctOption = "";
                }
                // Each question gets its own seed, seed plus its position, so option orders differ
                // between questions yet repeat for the same version.
                Random optionRandom = new Random(seed + index);
                List shuffledOptions = CollectionsKt.toMutableList(options);
                Collections.shuffle(shuffledOptions, optionRandom);
                // The new correct index is the first option equal to the old correct text; if that
                // text is not found, index 0 is used.
                int indexOf = shuffledOptions.indexOf(correctOption);
                correctAnswerIndex = indexOf < 0 ? 0 : indexOf;
                options.clear();
                options.addAll(shuffledOptions);
                correctAnswerText = correctOption;
            }
            // Set version and position are appended to the id, so question "q7" at position 0 of
            // set "B" becomes "q7_set_B_0"; points below 1 become 1.
            result.add(new QuizQuestion(quizQuestion.getId() + "_set_" + setVersion + "_" + index, quizQuestion.getTopic(), quizQuestion.getDifficulty(), quizQuestion.getQuestionText(), options, correctAnswerIndex, quizQuestion.getType(), correctAnswerText, quizQuestion.getExplanation(), quizQuestion.getPoints() > 0 ? quizQuestion.getPoints() : 1, quizQuestion.getMatchingPairs(), quizQuestion.getRegion(), quizQuestion.getStandardLevel()));
            index = nextIndex;
        }
        return result;
    }

    public static List loadQuestions(Context context, QuizConfig config) {
        context.getClass();
        config.getClass();
        // The count is clamped to 5..30, so 50 becomes 30 and 2 becomes 5.
        int questionCount = RangesKt.coerceIn(config.getQuestionCount(), 5, 30);
        // Drills use an unseeded Random, so each call produces new problems, and neither the bank
        // nor the cache is touched.
        if (config.getQuestionType() == QuizQuestionType.MATH_DRILL) {
            config.getStandardLevel();
            ArrayList drills = new ArrayList();
            Random random = new Random();
            for (int i = 1; i <= questionCount; i++) {
                // Values 0 to 3 pick sum, difference, product or quotient.
                int operation = random.nextInt(4);
                Pair pair;
                if (operation != 0) {
                    if (operation != 1) {
                        if (operation != 2) {
                            // The dividend is built as divisor times quotient so the division is
                            // exact: divisor 3 and quotient 4 give "12 ÷ 3" with answer 4.
                            int divisor = random.nextInt(8) + 2;
                            int quotient = random.nextInt(12) + 2;
                            pair = new Pair("Find the quotient: " + divisor * quotient + " ÷ " + divisor + " = _______", String.valueOf(quotient));
                        } else {
                            // Factors range over 3..14 and 2..10.
                            int factor1 = random.nextInt(12) + 3;
                            int factor2 = random.nextInt(9) + 2;
                            pair = new Pair("Calculate the product: " + factor1 + " × " + factor2 + " = _______", String.valueOf(factor1 * factor2));
                        }
                    } else {
                        // The minuend, 25..74, always exceeds the subtrahend, 5..24, so the answer
                        // is at least 1.
                        int minuend = random.nextInt(50) + 25;
                        int subtrahend = random.nextInt(20) + 5;
                        pair = new Pair("Calculate the difference: " + minuend + " - " + subtrahend + " = _______", String.valueOf(minuend - subtrahend));
                    }
                } else {
                    // Addends range over 15..64 and 10..44.
                    int addend1 = random.nextInt(50) + 15;
                    int addend2 = random.nextInt(35) + 10;
                    pair = new Pair("Evaluate the sum: " + addend1 + " + " + addend2 + " = _______", String.valueOf(addend1 + addend2));
                }
                String question = (String) pair.getFirst();
                String answer = (String) pair.getSecond();
                String id = "math_" + i;
                QuizQuestionType quizQuestionType = QuizQuestionType.MATH_DRILL;
                // Drills carry no options; the answer goes in the answer-text field, with index 0
                // and 1 point.
                drills.add(new QuizQuestion(id, "Mathematics", "Medium", question, CollectionsKt.emptyList(), 0, quizQuestionType, answer, "", 1, CollectionsKt.emptyList(), "GLOBAL", "GENERAL"));
            }
            // A non-empty set version reshuffles and renames the drills; their type is MATH_DRILL,
            // not MCQ, so no options are shuffled.
            return !Intrinsics.areEqual(config.getSetVersion(), "") && config.getSetVersion().length() != 0 ? shuffleForSet(config.getSetVersion(), drills) : drills;
        }
        List list = cache;
        if (list == null) {
            // Read and normalize the bundled questions once; on failure cache an empty list
            try {
                // The asset is read whole as UTF-8 text, and the reader is closed whether or not
                // reading throws.
                InputStream open = context.getAssets().open("quiz_questions.json");
                open.getClass();
                BufferedReader reader = new BufferedReader(new InputStreamReader(open, StandardCharsets.UTF_8), 8192);
                String text;
                try {
                    text = TextStreamsKt.readText(reader);
                } catch (Throwable t) {
                    CloseableKt.closeFinally(reader, t);
                    throw t;
                }
                reader.close();
                Object parsed = new Gson().fromJson(text, new TypeToken<List<QuizQuestion>>() {}.getType());
                // A null parse result throws here and, like any read or parse error, lands in the
                // catch below, which leaves an empty cache.
                parsed.getClass();
                Iterable<QuizQuestion> loaded = (List) parsed;
                ArrayList normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(loaded, 10));
                for (QuizQuestion quizQuestion : loaded) {
                    String id = quizQuestion.getId();
                    String topic = quizQuestion.getTopic();
                    // Blank topic, difficulty, region and level get defaults, the answer text
                    // falls back to the indexed option, and points below 1 become 1.
                    if (topic.length() == 0) {
                        topic = "General Knowledge";
                    }
                    String difficulty = quizQuestion.getDifficulty();
                    if (difficulty.length() == 0) {
                        difficulty = "Medium";
                    }
                    int correctAnswerIndex = quizQuestion.getCorrectAnswerIndex();
                    String correctAnswerText = quizQuestion.getCorrectAnswerText();
                    if (correctAnswerText.length() == 0) {
                        correctAnswerText = (String) CollectionsKt.getOrNull(quizQuestion.getOptions(), quizQuestion.getCorrectAnswerIndex());
                        if (correctAnswerText == null) {
                            correctAnswerText = "";
                        }
                    }
                    int points = quizQuestion.getPoints() > 0 ? quizQuestion.getPoints() : 1;
                    List<QuizMatchingPair> matchingPairs = quizQuestion.getMatchingPairs();
                    String region = quizQuestion.getRegion();
                    if (region.length() == 0) {
                        region = "GLOBAL";
                    }
                    String standardLevel = quizQuestion.getStandardLevel();
                    if (standardLevel.length() == 0) {
                        standardLevel = "GENERAL";
                    }
                    normalized.add(new QuizQuestion(id, topic, difficulty, quizQuestion.getQuestionText(), quizQuestion.getOptions(), correctAnswerIndex, quizQuestion.getType(), correctAnswerText, quizQuestion.getExplanation(), points, matchingPairs, region, standardLevel));
                }
                cache = normalized;
                list = normalized;
            } catch (Exception e) {
                e.printStackTrace();
                list = CollectionsKt.emptyList();
                cache = list;
            }
        }
        // Only questions of the requested type are candidates for any tier or for padding.
        ArrayList typeMatches = new ArrayList();
        for (Object item : list) {
            if (((QuizQuestion) item).getType() == config.getQuestionType()) {
                typeMatches.add(item);
            }
        }
        List topicMatches = typeMatches;
        // Topic filtering uses only the first selected topic and is skipped when the list is empty
        // or its last entry is "All"; if no question matches that topic, the type matches are
        // kept.
        if (!config.getSelectedTopics().isEmpty() && !Intrinsics.areEqual(CollectionsKt.last(config.getSelectedTopics()), "All")) {
            String topic = (String) CollectionsKt.first(config.getSelectedTopics());
            ArrayList filtered = new ArrayList();
            for (Object item : typeMatches) {
                if (StringsKt.equals(((QuizQuestion) item).getTopic(), topic, true)) {
                    filtered.add(item);
                }
            }
            if (!filtered.isEmpty()) {
                topicMatches = filtered;
            }
        }
        String regionCode = config.getRegion().getCode();
        String levelName = config.getStandardLevel().name();
        ArrayList regionMatches = new ArrayList();
        for (Object item : topicMatches) {
            if (StringsKt.equals(((QuizQuestion) item).getRegion(), regionCode, true)) {
                regionMatches.add(item);
            }
        }
        ArrayList globalQuestions = new ArrayList();
        for (Object item : topicMatches) {
            QuizQuestion quizQuestion = (QuizQuestion) item;
            // A question counts as global when its region is "GLOBAL" in any case or is empty.
            if (StringsKt.equals(quizQuestion.getRegion(), "GLOBAL", true) || quizQuestion.getRegion().length() == 0) {
                globalQuestions.add(item);
            }
        }
        // Priority: region + level, region, global + level, global, then any topic match
        LinkedHashSet ordered = new LinkedHashSet();
        ArrayList regionLevelMatches = new ArrayList();
        for (Object item : regionMatches) {
            if (StringsKt.equals(((QuizQuestion) item).getStandardLevel(), levelName, true)) {
                regionLevelMatches.add(item);
            }
        }
        List shuffledRegionLevel = CollectionsKt.toMutableList(regionLevelMatches);
        Collections.shuffle(shuffledRegionLevel);
        // The set keeps each question at its first, highest-tier position, so later tiers only
        // append questions not yet added; every tier is drawn from topicMatches and the last tier
        // is topicMatches itself, so ordered ends up holding each topic match once.
        ordered.addAll(shuffledRegionLevel);
        List shuffledRegion = CollectionsKt.toMutableList(regionMatches);
        Collections.shuffle(shuffledRegion);
        ordered.addAll(shuffledRegion);
        ArrayList globalLevelMatches = new ArrayList();
        for (Object item : globalQuestions) {
            if (StringsKt.equals(((QuizQuestion) item).getStandardLevel(), levelName, true)) {
                globalLevelMatches.add(item);
            }
        }
        List shuffledGlobalLevel = CollectionsKt.toMutableList(globalLevelMatches);
        Collections.shuffle(shuffledGlobalLevel);
        ordered.addAll(shuffledGlobalLevel);
        List shuffledGlobal = CollectionsKt.toMutableList(globalQuestions);
        Collections.shuffle(shuffledGlobal);
        ordered.addAll(shuffledGlobal);
        List shuffledTopic = CollectionsKt.toMutableList(topicMatches);
        Collections.shuffle(shuffledTopic);
        ordered.addAll(shuffledTopic);
        ArrayList selected = new ArrayList(ordered);
        // Topic matches are a subset of the type matches, so this only adds questions when the
        // topic filter narrowed the pool.
        if (selected.size() < questionCount) {
            ArrayList remaining = new ArrayList();
            for (Object item : typeMatches) {
                if (!selected.contains((QuizQuestion) item)) {
                    remaining.add(item);
                }
            }
            List shuffledRemaining = CollectionsKt.toMutableList(remaining);
            Collections.shuffle(shuffledRemaining);
            selected.addAll(shuffledRemaining);
        }
        // Whole shuffled copies of the type matches are appended until the count is reached; with
        // 3 matches and a count of 7, the passes add 3 and then 1. The isEmpty check keeps the
        // loop from spinning forever when nothing matches.
        if (selected.size() < questionCount && !typeMatches.isEmpty()) {
            while (selected.size() < questionCount) {
                List repeated = CollectionsKt.toMutableList(typeMatches);
                Collections.shuffle(repeated);
                selected.addAll((Collection) CollectionsKt.take(repeated, questionCount - selected.size()));
            }
        }
        // Trims to the count, which also drops extras when more questions matched than were asked
        // for.
        List take = CollectionsKt.take(selected, questionCount);
        return !Intrinsics.areEqual(config.getSetVersion(), "") && config.getSetVersion().length() != 0 ? shuffleForSet(config.getSetVersion(), take) : take;
    }
}
