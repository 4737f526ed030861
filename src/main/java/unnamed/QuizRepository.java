package unnamed;

import android.content.Context;

import com.garrenex.printer.model.QuizConfig;
import com.garrenex.printer.model.QuizMatchingPair;
import com.garrenex.printer.model.QuizQuestion;
import com.garrenex.printer.model.QuizQuestionType;
import com.garrenex.printer.utility.QuizRepository$loadDataIfNeeded$type$1;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

/**
 * Loads quiz questions from assets, generates math drills and respects set
 * versions.
 */
public abstract class QuizRepository {
    public static List<QuizQuestion> cache;

    static {
        CollectionUtils.listOf(
                "General Knowledge", "Science", "Mathematics", "History", "Geography", "Literature", "Technology"
        );
    }

    // Shuffles questions and options for a specific set version
    public static ArrayList shuffleForSet(String setVersion, List<QuizQuestion> questions) {
        questions.getClass();
        setVersion.getClass();
        long seed = setVersion.hashCode() * 31L;
        Random random = new Random(seed);
        List shuffledQuestions = ListUtils2.toMutableList((Iterable) questions);
        Collections.shuffle(shuffledQuestions, random);
        ArrayList result = new ArrayList(CollectionUtils2.sizeOrDefault(shuffledQuestions, 10));
        int index = 0;
        for (Object item : shuffledQuestions) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            QuizQuestion quizQuestion = (QuizQuestion) item;
            ArrayList options = ListUtils2.toMutableArrayList((Collection) quizQuestion.getOptions());
            int correctAnswerIndex = quizQuestion.getCorrectAnswerIndex();
            String correctAnswerText = quizQuestion.getCorrectAnswerText();
            if (correctAnswerText.length() == 0) {
                correctAnswerText = (String) ListUtils2.getOrNull(correctAnswerIndex, options);
                if (correctAnswerText == null) {
                    correctAnswerText = "";
                }
            }
            if (quizQuestion.getType() == QuizQuestionType.MCQ && options.size() >= 2) {
                String correctOption = (String) ListUtils2.getOrNull(correctAnswerIndex, options);
                if (correctOption == null) {
                    correctOption = "";
                }
                Random optionRandom = new Random(seed + index);
                List shuffledOptions = ListUtils2.toMutableList(options);
                Collections.shuffle(shuffledOptions, optionRandom);
                int indexOf = shuffledOptions.indexOf(correctOption);
                correctAnswerIndex = indexOf < 0 ? 0 : indexOf;
                options.clear();
                options.addAll(shuffledOptions);
                correctAnswerText = correctOption;
            }
            result.add(new QuizQuestion(quizQuestion.getId() + "_set_" + setVersion + "_" + index, quizQuestion.getTopic(), quizQuestion.getDifficulty(), quizQuestion.getQuestionText(), options, correctAnswerIndex, quizQuestion.getType(), correctAnswerText, quizQuestion.getExplanation(), quizQuestion.getPoints() > 0 ? quizQuestion.getPoints() : 1, quizQuestion.getMatchingPairs(), quizQuestion.getRegion(), quizQuestion.getStandardLevel()));
            index = nextIndex;
        }
        return result;
    }

    public static List loadQuestions(Context context, QuizConfig config) {
        context.getClass();
        config.getClass();
        int questionCount = MathUtils2.clamp(config.getQuestionCount(), 5, 30);
        if (config.getQuestionType() == QuizQuestionType.MATH_DRILL) {
            config.getStandardLevel();
            ArrayList drills = new ArrayList();
            Random random = new Random();
            for (int i = 1; i <= questionCount; i++) {
                int operation = random.nextInt(4);
                EventParam pair;
                if (operation != 0) {
                    if (operation != 1) {
                        if (operation != 2) {
                            int divisor = random.nextInt(8) + 2;
                            int quotient = random.nextInt(12) + 2;
                            pair = new EventParam(AdErrorMappingsKt.formatKey("Find the quotient: ", divisor * quotient, "", " = _______", divisor), String.valueOf(quotient));
                        } else {
                            int factor1 = random.nextInt(12) + 3;
                            int factor2 = random.nextInt(9) + 2;
                            pair = new EventParam(AdErrorMappingsKt.formatKey("Calculate the product: ", factor1, "", " = _______", factor2), String.valueOf(factor1 * factor2));
                        }
                    } else {
                        int minuend = random.nextInt(50) + 25;
                        int subtrahend = random.nextInt(20) + 5;
                        pair = new EventParam(AdErrorMappingsKt.formatKey("Calculate the difference: ", minuend, " - ", " = _______", subtrahend), String.valueOf(minuend - subtrahend));
                    }
                } else {
                    int addend1 = random.nextInt(50) + 15;
                    int addend2 = random.nextInt(35) + 10;
                    pair = new EventParam(AdErrorMappingsKt.formatKey("Evaluate the sum: ", addend1, " + ", " = _______", addend2), String.valueOf(addend1 + addend2));
                }
                String question = (String) pair.question;
                String answer = (String) pair.answer;
                String id = HashCombiner2.formatId(i, "math_");
                QuizQuestionType quizQuestionType = QuizQuestionType.MATH_DRILL;
                drills.add(new QuizQuestion(id, "Mathematics", "Medium", question, l31.a, 0, quizQuestionType, answer, null, 1, null, null, null, 7456, null));
            }
            return !gw1.a(config.getSetVersion(), "") && config.getSetVersion().length() != 0 ? shuffleForSet(config.getSetVersion(), drills) : drills;
        }
        List list = cache;
        if (list == null) {
            // Read and normalize the bundled questions once; on failure cache an empty list
            try {
                InputStream open = context.getAssets().open("quiz_questions.json");
                open.getClass();
                BufferedReader reader = new BufferedReader(new InputStreamReader(open, za0.a), 8192);
                String text;
                try {
                    text = ReaderUtils.readText(reader);
                } catch (Throwable t) {
                    CloseableUtils.closeFinally(reader, t);
                    throw t;
                }
                reader.close();
                Object parsed = new HistoryStore().fromJson(text, new QuizRepository$loadDataIfNeeded$type$1().getType());
                parsed.getClass();
                Iterable<QuizQuestion> loaded = (List) parsed;
                ArrayList normalized = new ArrayList(CollectionUtils2.sizeOrDefault(loaded, 10));
                for (QuizQuestion quizQuestion : loaded) {
                    String id = quizQuestion.getId();
                    String topic = quizQuestion.getTopic();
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
                        correctAnswerText = (String) ListUtils2.getOrNull(quizQuestion.getCorrectAnswerIndex(), quizQuestion.getOptions());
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
                list = l31.a;
                cache = list;
            }
        }
        ArrayList typeMatches = new ArrayList();
        for (Object item : list) {
            if (((QuizQuestion) item).getType() == config.getQuestionType()) {
                typeMatches.add(item);
            }
        }
        List topicMatches = typeMatches;
        if (!config.getSelectedTopics().isEmpty() && !gw1.a(ListUtils2.last(config.getSelectedTopics()), "All")) {
            String topic = (String) ListUtils2.first(config.getSelectedTopics());
            ArrayList filtered = new ArrayList();
            for (Object item : typeMatches) {
                if (StringUtils2.equalsIgnoreCase(((QuizQuestion) item).getTopic(), topic, true)) {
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
            if (StringUtils2.equalsIgnoreCase(((QuizQuestion) item).getRegion(), regionCode, true)) {
                regionMatches.add(item);
            }
        }
        ArrayList globalQuestions = new ArrayList();
        for (Object item : topicMatches) {
            QuizQuestion quizQuestion = (QuizQuestion) item;
            if (StringUtils2.equalsIgnoreCase(quizQuestion.getRegion(), "GLOBAL", true) || quizQuestion.getRegion().length() == 0) {
                globalQuestions.add(item);
            }
        }
        // Priority: region + level, region, global + level, global, then any topic match
        LinkedHashSet ordered = new LinkedHashSet();
        ArrayList regionLevelMatches = new ArrayList();
        for (Object item : regionMatches) {
            if (StringUtils2.equalsIgnoreCase(((QuizQuestion) item).getStandardLevel(), levelName, true)) {
                regionLevelMatches.add(item);
            }
        }
        List shuffledRegionLevel = ListUtils2.toMutableList(regionLevelMatches);
        Collections.shuffle(shuffledRegionLevel);
        ordered.addAll(shuffledRegionLevel);
        List shuffledRegion = ListUtils2.toMutableList(regionMatches);
        Collections.shuffle(shuffledRegion);
        ordered.addAll(shuffledRegion);
        ArrayList globalLevelMatches = new ArrayList();
        for (Object item : globalQuestions) {
            if (StringUtils2.equalsIgnoreCase(((QuizQuestion) item).getStandardLevel(), levelName, true)) {
                globalLevelMatches.add(item);
            }
        }
        List shuffledGlobalLevel = ListUtils2.toMutableList(globalLevelMatches);
        Collections.shuffle(shuffledGlobalLevel);
        ordered.addAll(shuffledGlobalLevel);
        List shuffledGlobal = ListUtils2.toMutableList(globalQuestions);
        Collections.shuffle(shuffledGlobal);
        ordered.addAll(shuffledGlobal);
        List shuffledTopic = ListUtils2.toMutableList(topicMatches);
        Collections.shuffle(shuffledTopic);
        ordered.addAll(shuffledTopic);
        ArrayList selected = new ArrayList(ordered);
        if (selected.size() < questionCount) {
            ArrayList remaining = new ArrayList();
            for (Object item : typeMatches) {
                if (!selected.contains((QuizQuestion) item)) {
                    remaining.add(item);
                }
            }
            List shuffledRemaining = ListUtils2.toMutableList(remaining);
            Collections.shuffle(shuffledRemaining);
            selected.addAll(shuffledRemaining);
        }
        if (selected.size() < questionCount && !typeMatches.isEmpty()) {
            while (selected.size() < questionCount) {
                List repeated = ListUtils2.toMutableList(typeMatches);
                Collections.shuffle(repeated);
                selected.addAll((Collection) ListUtils2.take(repeated, questionCount - selected.size()));
            }
        }
        List take = ListUtils2.take(selected, questionCount);
        return !gw1.a(config.getSetVersion(), "") && config.getSetVersion().length() != 0 ? shuffleForSet(config.getSetVersion(), take) : take;
    }
}
