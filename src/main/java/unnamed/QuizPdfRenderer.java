/*
 * Renders a quiz to PDF pages with Android's PdfDocument and Canvas. exportPdf works out the page
 * count, then calls drawPage once per page. drawPage draws a header, takes that page's slice of
 * the questions, lays it out in one or two columns and calls drawQuestion for each question.
 * drawQuestion draws the numbered stem with drawWrappedText, then an answer area that depends on
 * the question type, built from drawOptionItem, drawCheckItem and drawTruncatedText. The same
 * drawPage serves the question paper and the answer key: showAnswers changes the titles, hides the
 * student fields and highlights correct answers in the accent colour. questionsPerPage, pageCount
 * and drawPage's slicing must stay in agreement, because exportPdf loops over pageCount while
 * drawPage slices by questionsPerPage.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;

import com.garrenex.printer.model.LabelPageSize;
import com.garrenex.printer.model.QuizConfig;
import com.garrenex.printer.model.QuizExamHeader;
import com.garrenex.printer.model.QuizMatchingPair;
import com.garrenex.printer.model.QuizPaperLayout;
import com.garrenex.printer.model.QuizQuestion;
import com.garrenex.printer.model.QuizQuestionType;
import com.garrenex.printer.model.QuizTheme;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.io.CloseableKt;

/**
 * Declared abstract and holding only static members, so it acts as a namespace of rendering
 * functions with no instance state.
 */
public abstract class QuizPdfRenderer {

    /** Returns how many questions to put on a single page for the given layout and type. */
    public static int questionsPerPage(QuizPaperLayout layout, QuizQuestionType type) {
        // Double-column pages hold exactly twice the single-column count for every type, e.g. MCQ
        // gives 5 in one column and 10 in two.
        boolean isDC = layout == QuizPaperLayout.DOUBLE_COLUMN;
        switch (type) {
            case MCQ:          return isDC ? 10 : 5;
            case SHORT_ANSWER: return isDC ? 8 : 4;
            case TRUE_FALSE:   return isDC ? 14 : 7;
            case MATCHING:     return isDC ? 6 : 3;
            case FILL_BLANKS:  return isDC ? 12 : 6;
            case MATH_DRILL:   return isDC ? 12 : 6;
            // Reached only by a question type constant not listed above; a null type fails earlier
            // with a NullPointerException from the enum switch.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Returns total page count for the question paper alone. */
    public static int pageCount(int totalQuestions, QuizPaperLayout layout, QuizQuestionType type) {
        // Zero or negative totals still give one page, so exportPdf always emits at least one
        // page, which carries the header but no questions or footer.
        if (totalQuestions <= 0) return 1;
        // Worked example: 11 MCQ questions in single column give perPage 5, so (11 + 4) / 5 = 3
        // pages, the last holding one question.
        int perPage = questionsPerPage(layout, type);
        // rounds the division up so a partly filled last page is counted
        return (totalQuestions + perPage - 1) / perPage;
    }

    /**
     * Weights red, green and blue by the Rec. 601 luma factors, inverts the result to a 0..1
     * darkness, and counts a colour as dark at 0.45 or more. That threshold matches a luma of
     * about 140 or less: white (255) gives 0, mid grey (128) gives about 0.498 and counts as dark.
     * Alpha is ignored.
     */
    public static boolean isDarkColor(int color) {
        return (1.0 - (0.299 * Color.red(color)
                + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255.0) >= 0.45;
    }

    /**
     * Core page renderer.
     * @param canvas       The canvas to render on
     * @param pageW        Page width in PDF points
     * @param pageH        Page height in PDF points
     * @param qs           All questions
     * @param config       Quiz config
     * @param showAnswers  Show answer key inline (for Answer Key PDF only)
     * @param pageIdx      Page index (0-based)
     */
    public static void drawPage(
            Canvas canvas, int pageW, int pageH,
            List<QuizQuestion> qs, QuizConfig config,
            boolean showAnswers, int pageIdx) {

        // The whole canvas is filled before the margins are computed, so the margins share the
        // card background colour.
        canvas.drawColor(config.getTheme().getCardBg());

        // Side margins are 5% of the width, the top inset 3.8% and the bottom inset 5% of the
        // height; for a 595 x 842 point page that gives about 29.75, 32.0 and 42.1 points.
        float margin = pageW * 0.05f;
        RectF contentBox = new RectF(
                margin, pageH * 0.038f,
                pageW - margin, pageH - pageH * 0.05f);
        // Very small pages leave nothing drawn beyond the background.
        if (contentBox.width() <= 0 || contentBox.height() <= 0) return;

        QuizTheme theme = config.getTheme();
        // Picks light text on dark card backgrounds and dark text on light ones for every paint
        // below.
        boolean isDark = isDarkColor(theme.getCardBg());
        float w = contentBox.width();
        float h = contentBox.height();

        boolean isDC = config.getPaperLayout() == QuizPaperLayout.DOUBLE_COLUMN;
        int pq = questionsPerPage(config.getPaperLayout(), config.getQuestionType());
        int pgCount = pageCount(qs.size(), config.getPaperLayout(), config.getQuestionType());
        // pageCount is at least 1, so the clamp range is never empty; an index past the end draws
        // the last page instead of an empty one.
        pageIdx = RangesKt.coerceIn(pageIdx, 0, Math.max(0, pgCount - 1));

        // Example: page index 2 with 5 per page over 11 questions gives start 10 and end 11, a
        // single question. With an empty list the start equals the size, so the empty-list branch
        // avoids calling subList.
        int startIdx = pageIdx * pq;
        int endIdx = Math.min(startIdx + pq, qs.size());
        List<QuizQuestion> pageQs = startIdx < qs.size()
                ? qs.subList(startIdx, endIdx)
                : CollectionsKt.emptyList();

        // Y where the question area begins; it stays at the content top when no header is drawn.
        float topMark = contentBox.top;

        Paint tPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tPaint.setColor(isDark ? Color.WHITE : Color.rgb(20, 25, 35));

        Paint subPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subPaint.setColor(isDark ? Color.rgb(180, 190, 205) : Color.rgb(85, 95, 110));

        Paint aPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        aPaint.setColor(theme.getAccentColor());

        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Translucent divider colour, later reused for the outlines of the student and score
        // boxes.
        line.setColor(isDark ? Color.argb(60, 255, 255, 255) : Color.argb(40, 0, 0, 0));
        line.setStrokeWidth(1.2f);

        // Without a header, questions start at the very top of the content box and no page title
        // or continuation strip appears.
        if (config.getIncludeHeader()) {
            float hh = contentBox.height();
            float hw = contentBox.width();
            float cursorY = contentBox.top;

            QuizExamHeader eh = config.getExamHeader();
            // The exam header counts only when it is enabled and has a non-empty institution name;
            // otherwise the titles fall back to the config title.
            boolean hasExamHeader = eh.isEnabled() && eh.getInstitutionName().length() > 0;

            // The first page gets the full header; every later page gets a one-line continuation
            // strip instead.
            if (pageIdx == 0) {
                if (hasExamHeader) {
                    Paint instPaint = new Paint(tPaint);
                    // Text size scales at 3.2% of the content width within 13..22 points; for a
                    // 535.5 point width that is about 17.1.
                    instPaint.setTextSize(RangesKt.coerceIn(hw * 0.032f, 13f, 22f));
                    instPaint.setFakeBoldText(true);
                    instPaint.setTextAlign(Paint.Align.CENTER);
                    // drawText places text on its baseline, so the cursor moves down by about one
                    // line before drawing rather than after.
                    cursorY += instPaint.getTextSize() * 1.1f;
                    String instText = eh.getInstitutionName().toUpperCase(Locale.ROOT);
                    canvas.drawText(instText, contentBox.centerX(), cursorY, instPaint);
                    cursorY += hh * 0.006f;
                }

                Paint titlePaint = new Paint(tPaint);
                titlePaint.setTextSize(RangesKt.coerceIn(hw * 0.028f, 12f, 19f));
                titlePaint.setFakeBoldText(true);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                cursorY += titlePaint.getTextSize() * 1.1f;
                String finalTitle = hasExamHeader ? eh.getExamTitle() : config.getTitle();
                // The answer key reuses the same title with a suffix, so both documents share the
                // header layout.
                if (showAnswers) finalTitle = finalTitle + " - ANSWER KEY";
                canvas.drawText(finalTitle, contentBox.centerX(), cursorY, titlePaint);
                cursorY += hh * 0.012f;

                Paint metaPaint = new Paint(subPaint);
                metaPaint.setTextSize(RangesKt.coerceIn(hw * 0.020f, 9f, 13f));
                metaPaint.setTextAlign(Paint.Align.CENTER);
                // Each present field is appended with a trailing separator, so the string usually
                // ends in a dangling dot that is stripped below.
                StringBuilder meta = new StringBuilder();
                if (hasExamHeader && eh.getSubject().length() > 0) meta.append(eh.getSubject()).append("  ·  ");
                if (hasExamHeader && eh.getGradeOrClass().length() > 0) meta.append("Grade: ").append(eh.getGradeOrClass()).append("  ·  ");
                if (hasExamHeader && eh.getTimeAllowed().length() > 0) meta.append("Time: ").append(eh.getTimeAllowed()).append("  ·  ");
                if (hasExamHeader && eh.getMaxMarks().length() > 0) meta.append("Max Marks: ").append(eh.getMaxMarks()).append("  ·  ");
                if (config.getSetVersion().length() > 0) meta.append("Set ").append(config.getSetVersion());

                // Trims, removes one trailing dot, then trims again. Example: only a subject of
                // "Math" gives "Math  ·  " → "Math  ·" → "Math  " → "Math". A set version ends the
                // string without a separator, so nothing is removed.
                String metaStr = StringsKt.trim(StringsKt.removeSuffix(StringsKt.trim(meta.toString()).toString(), "·")).toString();
                // An empty meta line is skipped and reserves no vertical space.
                if (metaStr.length() > 0) {
                    canvas.drawText(metaStr, contentBox.centerX(), cursorY, metaPaint);
                    cursorY += hh * 0.010f;
                }

                // Student fields and the score box belong only to the question paper; the answer
                // key header goes straight to the separator line.
                if (!showAnswers) {
                    if (config.getIncludeStudentInfo()) {
                        cursorY += hh * 0.006f;
                        float fieldSize = RangesKt.coerceIn(hw * 0.021f, 9f, 14f);
                        Paint fPaint = new Paint(subPaint);
                        fPaint.setTextSize(fieldSize);

                        // Box height of 3.4 field sizes holds two text rows, whose baselines sit
                        // at 1.35 and 2.7 field sizes from the box top.
                        float boxH = fieldSize * 3.4f;
                        RectF infoRect = new RectF(contentBox.left, cursorY, contentBox.right, cursorY + boxH);
                        Paint bgP = new Paint(Paint.ANTI_ALIAS_FLAG);
                        // A faint white tint on dark backgrounds and a faint black tint on light
                        // ones keep the box visible on either.
                        bgP.setColor(isDarkColor(config.getTheme().getCardBg()) ? Color.argb(20, 255, 255, 255) : Color.argb(10, 0, 0, 0));
                        canvas.drawRoundRect(infoRect, 6f, 6f, bgP);
                        Paint borderP = new Paint(Paint.ANTI_ALIAS_FLAG);
                        borderP.setStyle(Paint.Style.STROKE);
                        borderP.setColor(line.getColor());
                        borderP.setStrokeWidth(1f);
                        canvas.drawRoundRect(infoRect, 6f, 6f, borderP);

                        float inRowY1 = cursorY + fieldSize * 1.35f;
                        float inRowY2 = cursorY + fieldSize * 2.7f;
                        float col1X = contentBox.left + hw * 0.03f;
                        // The second column of fields starts at 55% of the width, so long blank
                        // lines in the first column can run close to it.
                        float col2X = contentBox.left + hw * 0.55f;

                        canvas.drawText("Student Name: ____________________________", col1X, inRowY1, fPaint);
                        canvas.drawText("Date: __________________", col2X, inRowY1, fPaint);
                        canvas.drawText("Roll / ID No: ____________________________", col1X, inRowY2, fPaint);

                        // When student info is shown, the score line shares its second row; the
                        // standalone score box below is used only without student info.
                        if (config.getIncludeScoreBox()) {
                            canvas.drawText("Score: ________ / ________", col2X, inRowY2, fPaint);
                        }
                        cursorY += boxH + hh * 0.012f;
                    } else if (config.getIncludeScoreBox()) {
                        cursorY += hh * 0.006f;
                        float fieldSize = RangesKt.coerceIn(hw * 0.021f, 9f, 14f);
                        Paint fPaint = new Paint(subPaint);
                        fPaint.setTextSize(fieldSize);

                        // The box is at least 140 points wide, or 42% of the width if that is
                        // larger, and is aligned to the right edge.
                        float boxW = Math.max(140f, hw * 0.42f);
                        float boxH = fieldSize * 2.4f;
                        RectF scoreR = new RectF(contentBox.right - boxW, cursorY, contentBox.right, cursorY + boxH);
                        Paint bgP = new Paint(Paint.ANTI_ALIAS_FLAG);
                        bgP.setColor(isDarkColor(config.getTheme().getCardBg()) ? Color.argb(20, 255, 255, 255) : Color.argb(10, 0, 0, 0));
                        canvas.drawRoundRect(scoreR, 6f, 6f, bgP);
                        Paint borderP = new Paint(Paint.ANTI_ALIAS_FLAG);
                        borderP.setStyle(Paint.Style.STROKE);
                        borderP.setColor(line.getColor());
                        borderP.setStrokeWidth(1f);
                        canvas.drawRoundRect(scoreR, 6f, 6f, borderP);

                        float tTextWidth = fPaint.measureText("Score: ________ / ________");
                        // Centres the score text in the box, but keeps at least an 8 point left
                        // inset when the text is wider than the box.
                        float textX = scoreR.left + (scoreR.width() - tTextWidth) / 2f;
                        if (textX < scoreR.left + 8f) textX = scoreR.left + 8f;
                        canvas.drawText("Score: ________ / ________", textX, cursorY + fieldSize * 1.55f, fPaint);
                        cursorY += boxH + hh * 0.012f;
                    }
                }

                // The separator closes the header, and questions begin 1.2% of the page height
                // below it.
                canvas.drawLine(contentBox.left, cursorY, contentBox.right, cursorY, line);
                topMark = cursorY + hh * 0.012f;
            } else {
                Paint continueP = new Paint(subPaint);
                continueP.setTextSize(RangesKt.coerceIn(hw * 0.021f, 9f, 13f));
                cursorY += continueP.getTextSize() * 1.2f;
                String ct = hasExamHeader ? eh.getExamTitle() : config.getTitle();
                // Page numbers shown to the reader are one-based, while pageIdx is zero-based.
                if (showAnswers) ct += " - ANSWER KEY (Page " + (pageIdx + 1) + ")";
                else ct += " (Page " + (pageIdx + 1) + ")";
                canvas.drawText(ct, contentBox.left, cursorY, continueP);
                // The set label is right-aligned by subtracting its measured width from the right
                // edge.
                String setMark = config.getSetVersion().length() > 0 ? "SET " + config.getSetVersion() : "";
                if (setMark.length() > 0) {
                    float sm = continueP.measureText(setMark);
                    canvas.drawText(setMark, contentBox.right - sm, cursorY, continueP);
                }
                cursorY += hh * 0.008f;
                canvas.drawLine(contentBox.left, cursorY, contentBox.right, cursorY, line);
                cursorY += hh * 0.012f;
                topMark = cursorY;
            }
        }

        // fH reserves 3.5% of the content height as a footer strip under the question area.
        float usableH = contentBox.bottom - topMark;
        float fH = h * 0.035f;

        // With no questions on this page, or too little room below the header, neither questions
        // nor the footer are drawn.
        if (!pageQs.isEmpty() && (usableH - fH) > 0) {
            if (isDC) {
                RectF colArea = new RectF(contentBox.left, topMark, contentBox.right, contentBox.bottom - fH);
                float colH = colArea.height();
                float colW = colArea.width();
                // The gap is 4.5% of the area width and the two columns split the rest evenly; a
                // 535.5 point area gives about a 24.1 point gap and 255.7 point columns.
                float gap = colW * 0.045f;
                float colColW = (colW - gap) / 2f;

                float colL_x = colArea.left;
                float colR_x = colArea.left + colColW + gap;

                // The vertical divider sits in the middle of the gap between the columns.
                float divX = colArea.left + colColW + gap / 2f;
                canvas.drawLine(divX, colArea.top, divX, colArea.bottom, line);

                // Rounds half the page's questions up so the left column is filled first. Example:
                // 7 questions give halfPq 4, so indices 0–3 go left and 4–6 go right, and both
                // columns share the same slot height.
                int halfPq = (pageQs.size() + 1) / 2;
                float qh = colH / Math.max(1, halfPq);
                float qtSize = RangesKt.coerceIn(colColW * 0.045f, 10f, 16f);
                float bSize = RangesKt.coerceIn(colColW * 0.038f, 8.5f, 13.5f);

                Paint qTitle = new Paint(tPaint);
                qTitle.setTextSize(qtSize);
                qTitle.setFakeBoldText(true);

                Paint qBody = new Paint(subPaint);
                qBody.setTextSize(bSize);

                int qIdx = 0;
                for (QuizQuestion q : pageQs) {
                    // Numbering continues across pages because it is offset by the page's start
                    // index.
                    int globalNum = startIdx + qIdx + 1;
                    boolean rightCol = qIdx >= halfPq;
                    int localIdx = rightCol ? qIdx - halfPq : qIdx;
                    float colX = rightCol ? colR_x : colL_x;
                    float baseY = colArea.top + localIdx * qh;

                    // The 0.8 title-size offset turns the slot top into a first baseline, and 1.5%
                    // of the column height is kept free as padding at the bottom of each slot.
                    float endY = drawQuestion(canvas, q, globalNum, colX, baseY + qtSize * 0.8f, colColW, qh - colH * 0.015f, showAnswers, theme, qTitle, qBody);

                    // The divider lies midway between where this question ended and the next
                    // slot's first baseline, so it tracks the drawn content rather than the slot
                    // edge.
                    if (localIdx < halfPq - 1) {
                        float nextY = colArea.top + (localIdx + 1) * qh + qtSize * 0.8f;
                        float dividerY = (endY + nextY) / 2f;
                        canvas.drawLine(colX, dividerY, colX + colColW, dividerY, line);
                    }
                    qIdx++;
                }
            } else {
                RectF qArea = new RectF(contentBox.left, topMark, contentBox.right, contentBox.bottom - fH);
                float qAreaH = qArea.height();
                float qAreaW = qArea.width();

                float qtSize = RangesKt.coerceIn(qAreaW * 0.027f, 11f, 18f);
                float bSize = RangesKt.coerceIn(qAreaW * 0.022f, 9.5f, 15f);

                Paint qTitle = new Paint(tPaint);
                qTitle.setTextSize(qtSize);
                qTitle.setFakeBoldText(true);

                Paint qBody = new Paint(subPaint);
                qBody.setTextSize(bSize);

                // Every question gets an equal share of the area height, whatever its type or
                // length.
                float qh = qAreaH / Math.max(1, pageQs.size());
                float blockH = qh - qAreaH * 0.015f;
                float y = qArea.top + qtSize * 0.8f;
                int idx = 0;
                for (QuizQuestion q : pageQs) {
                    float qBottom = drawQuestion(canvas, q, startIdx + idx + 1,
                            qArea.left, y, qAreaW,
                            blockH, showAnswers, theme, qTitle, qBody);
                    // The next question is placed on the fixed slot grid whatever height this one
                    // drew; the returned bottom is used only to place the divider.
                    y = qArea.top + (idx + 1) * qh + qtSize * 0.8f;
                    if (idx < pageQs.size() - 1) {
                        float dividerY = (qBottom + y) / 2f;
                        canvas.drawLine(qArea.left, dividerY, qArea.right, dividerY, line);
                    }
                    idx++;
                }
            }

            // Footer text sits on a baseline raised by the font descent, so descenders stay inside
            // the content box.
            Paint fPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fPaint.setColor(subPaint.getColor());
            fPaint.setTextSize(RangesKt.coerceIn(w * 0.021f, 9f, 13f));
            Paint.FontMetrics fm = fPaint.getFontMetrics();
            float footY = contentBox.bottom - fm.descent;

            // Shows the page count for this document alone, so answer key pages are numbered 1..n
            // just like the paper.
            String pStr = "Page " + (pageIdx + 1) + " of " + pgCount;
            String setStr = config.getSetVersion().length() > 0 ? "SET " + config.getSetVersion() : "";

            canvas.drawText(pStr, contentBox.left, footY, fPaint);
            if (setStr.length() > 0) {
                float ss = fPaint.measureText(setStr);
                canvas.drawText(setStr, contentBox.right - ss, footY, fPaint);
            }
        }
    }

    /**
     * Draws a single question block. Returns the Y bottom coordinate of drawn elements.
     */
    public static float drawQuestion(Canvas canvas, QuizQuestion q, int num,
                                     float x, float y, float w, float blockH, boolean withAns,
                                     QuizTheme theme, Paint qTitle, Paint qBody) {
        // The number and text form one string, so a wrapped stem continues under the number,
        // limited to three lines by drawWrappedText.
        String txtLine = num + ". " + q.getQuestionText();
        float endY = drawWrappedText(canvas, txtLine, x, y, w, qTitle.getTextSize() * 1.3f, qTitle);

        // The answer area starts 0.65 body sizes below the baseline after the stem; each case adds
        // its own further offset.
        float ansStartY = endY + qBody.getTextSize() * 0.65f;
        float lH = qBody.getTextSize() * 1.4f;

        switch (q.getType()) {
            case MCQ: {
                // MCQ options form a 2 x 2 grid: A and B on the first row, C and D on the second,
                // each column half the width minus a small gap.
                float colW = (w - qBody.getTextSize() * 0.65f) / 2f;
                float currY = ansStartY + qBody.getTextSize();
                float optLH = lH;

                // A missing option is passed as empty text, which drawOptionItem skips; options
                // past the fourth are never drawn.
                drawOptionItem(canvas, "A", q.getOptions().size() > 0 ? q.getOptions().get(0) : "", x, currY, colW,
                        withAns && q.getCorrectAnswerIndex() == 0, theme, qBody);

                String optB = 1 < q.getOptions().size() ? q.getOptions().get(1) : "";
                drawOptionItem(canvas, "B", optB, x + colW + qBody.getTextSize() * 0.65f, currY, colW,
                        withAns && q.getCorrectAnswerIndex() == 1, theme, qBody);

                drawOptionItem(canvas, "C", 2 < q.getOptions().size() ? q.getOptions().get(2) : "", x, currY + optLH, colW,
                        withAns && q.getCorrectAnswerIndex() == 2, theme, qBody);

                String optD = 3 < q.getOptions().size() ? q.getOptions().get(3) : "";
                drawOptionItem(canvas, "D", optD, x + colW + qBody.getTextSize() * 0.65f, currY + optLH, colW,
                        withAns && q.getCorrectAnswerIndex() == 3, theme, qBody);

                // The reported bottom reaches half a body size below the second option row.
                return currY + optLH + qBody.getTextSize() * 0.5f;
            }

            case TRUE_FALSE: {
                float currY = ansStartY + qBody.getTextSize();
                // True is marked when the answer index is 0 or the answer text equals "True"
                // ignoring case; False is tested the same way with index 1 and "False".
                boolean optT_selected = withAns && (q.getCorrectAnswerIndex() == 0 || StringsKt.equals(q.getCorrectAnswerText(), "True", true));
                boolean optF_selected = withAns && (q.getCorrectAnswerIndex() == 1 || StringsKt.equals(q.getCorrectAnswerText(), "False", true));

                // Each choice may use 40% of the width, and False starts at 45%, leaving a 5% gap.
                float optW = w * 0.40f;
                drawCheckItem(canvas, "True", x, currY, optW, optT_selected, theme, qBody);
                drawCheckItem(canvas, "False", x + w * 0.45f, currY, optW, optF_selected, theme, qBody);
                return currY + qBody.getTextSize() * 0.6f;
            }

            case MATCHING: {
                float currY = ansStartY + qBody.getTextSize();
                // At most the first four pairs are shown.
                List<QuizMatchingPair> pairs = CollectionsKt.take(q.getMatchingPairs(), 4);
                List<String> rTarget;
                {
                    // Collects the right-hand items in pair order, so they can be listed in a
                    // different order from their left partners.
                    Iterable source = pairs;
                    Collection rightItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
                    for (Object item : source) {
                        QuizMatchingPair pair = (QuizMatchingPair) item;
                        rightItems.add(pair.getRightItem());
                    }
                    rTarget = (List) rightItems;
                }
                // Column B lists the right items in reverse. Example: pairs a→x, b→y, c→z show
                // Column B as 1. z, 2. y, 3. x.
                if (rTarget.size() > 1) {
                    rTarget = CollectionsKt.toMutableList(rTarget);
                    Collections.reverse(rTarget);
                } else {
                    rTarget = CollectionsKt.toList(rTarget);
                }

                // Both columns take 43% of the width left after a small gap, with the answer
                // bracket between them.
                float colAW = (w - qBody.getTextSize() * 0.65f) * 0.43f;
                float colBW = (w - qBody.getTextSize() * 0.65f) * 0.43f;

                float colAX = x;
                float bulletX = x + colAW + qBody.getTextSize() * 0.65f * 0.2f;
                // Column B starts a fixed 50 points right of the bracket area, and the bracket is
                // centred at 22 points into it.
                float colBX = bulletX + 50f;

                Paint colLbl = new Paint(qBody);
                colLbl.setFakeBoldText(true);
                colLbl.setTextSize(qBody.getTextSize() * 0.95f);
                canvas.drawText("Column A", colAX, currY, colLbl);
                canvas.drawText("Column B", colBX, currY, colLbl);

                float qLy = currY + lH * 1.15f;

                Paint rowText = new Paint(qBody);
                rowText.setTextAlign(Paint.Align.CENTER);

                int rIdx = 0;
                for (QuizMatchingPair pr : pairs) {
                    // Left items are lettered from A and right items numbered from 1; with at most
                    // four pairs the letters run A to D.
                    String aStr = (char)('A' + rIdx) + ". " + pr.getLeftItem();
                    String bStr = (rIdx + 1) + ". " + (rIdx >= 0 && rIdx < rTarget.size() ? rTarget.get(rIdx) : "");

                    drawTruncatedText(canvas, aStr, colAX, qLy, colAW, qBody);

                    if (withAns) {
                        // The answer is the 1-based position of the partner in reversed Column B;
                        // in the example a→x gives "[ 3 ]". A duplicate right item matches its
                        // first position, and a missing one shows "?".
                        int matchedIdx = rTarget.indexOf(pr.getRightItem());
                        String ansStr = matchedIdx >= 0 ? String.valueOf(matchedIdx + 1) : "?";
                        Paint ansHighlight = new Paint(qBody);
                        ansHighlight.setColor(theme.getAccentColor());
                        ansHighlight.setFakeBoldText(true);
                        ansHighlight.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText("[ " + ansStr + " ]", bulletX + 22f, qLy, ansHighlight);
                    } else {
                        canvas.drawText("[    ]", bulletX + 22f, qLy, rowText);
                    }

                    drawTruncatedText(canvas, bStr, colBX, qLy, colBW, qBody);
                    qLy += lH;
                    rIdx++;
                }
                // The reported bottom is the row after the last drawn one plus a small pad.
                return qLy + qBody.getTextSize() * 0.4f;
            }

            case FILL_BLANKS: {
                float currY = ansStartY + qBody.getTextSize();
                // The answer key shows the answer only when it is non-empty; otherwise it falls
                // back to the blank answer line, as on the paper.
                if (withAns && q.getCorrectAnswerText().length() > 0) {
                    Paint ansHighlight = new Paint(qBody);
                    ansHighlight.setColor(theme.getAccentColor());
                    ansHighlight.setFakeBoldText(true);
                    drawTruncatedText(canvas, "Answer: " + q.getCorrectAnswerText(), x, currY, w, ansHighlight);
                } else {
                    float lWidth = qBody.measureText("Answer: ");
                    canvas.drawText("Answer: ", x, currY, qBody);
                    Paint lineP = new Paint(qBody);
                    lineP.setStyle(Paint.Style.STROKE);
                    lineP.setStrokeWidth(1f);
                    // The blank line runs from just after the label to the right edge, 2 points
                    // below the baseline.
                    canvas.drawLine(x + lWidth, currY + 2f, x + w, currY + 2f, lineP);
                }
                return currY + qBody.getTextSize() * 0.6f;
            }

            case MATH_DRILL: {
                float wsTop = ansStartY;
                // The working box takes 42% of the slot height, clamped between 3 and 4.8 body
                // sizes. Example: body size 12 and slot height 150 give 63, clamped to 57.6.
                float wsH = RangesKt.coerceIn(blockH * 0.42f, qBody.getTextSize() * 3f, qBody.getTextSize() * 4.8f);
                RectF workBoxR = new RectF(x, wsTop, x + w, wsTop + wsH);

                Paint boxBgP = new Paint(Paint.ANTI_ALIAS_FLAG);
                boxBgP.setStyle(Paint.Style.STROKE);
                // The outline and watermark use a fixed slate grey whatever the theme.
                boxBgP.setColor(Color.argb(60, 100, 116, 139));
                boxBgP.setStrokeWidth(1f);
                canvas.drawRoundRect(workBoxR, 4f, 4f, boxBgP);

                Paint wmPaint = new Paint(qBody);
                wmPaint.setTextSize(qBody.getTextSize() * 0.75f);
                wmPaint.setColor(Color.argb(120, 100, 116, 139));
                canvas.drawText("Working Space", x + 8f, wsTop + wmPaint.getTextSize() + 5f, wmPaint);

                // The answer line sits just over one body size below the working box.
                float ansYPos = wsTop + wsH + qBody.getTextSize() * 1.15f;
                if (withAns && q.getCorrectAnswerText().length() > 0) {
                    Paint ansHighlight = new Paint(qBody);
                    ansHighlight.setColor(theme.getAccentColor());
                    ansHighlight.setFakeBoldText(true);
                    drawTruncatedText(canvas, "Solution: " + q.getCorrectAnswerText(), x, ansYPos, w, ansHighlight);
                } else {
                    drawTruncatedText(canvas, "Answer: [                     ]", x, ansYPos, w, qBody);
                }
                return ansYPos + qBody.getTextSize() * 0.5f;
            }

            case SHORT_ANSWER: {
                // The answer area starts a full line height down, further than the other types.
                float currY = ansStartY + lH;
                if (withAns) {
                    Paint ansHighlight = new Paint(qBody);
                    ansHighlight.setColor(theme.getAccentColor());
                    ansHighlight.setFakeBoldText(true);
                    // The answer key prefers the explanation as the model answer and falls back to
                    // the answer text when the explanation is empty.
                    String modelStr = q.getExplanation().length() > 0 ? q.getExplanation() : q.getCorrectAnswerText();
                    drawWrappedText(canvas, "Model Answer: " + modelStr, x, currY, w, lH, ansHighlight);
                } else {
                    Paint lineP = new Paint(qBody);
                    lineP.setStyle(Paint.Style.STROKE);
                    lineP.setStrokeWidth(0.8f);
                    // Lines keep the body colour's RGB but use alpha 80, so they read as faint
                    // guide lines.
                    lineP.setColor(Color.argb(80, Color.red(lineP.getColor()), Color.green(lineP.getColor()), Color.blue(lineP.getColor())));
                    canvas.drawLine(x, currY, x + w, currY, lineP);
                    canvas.drawLine(x, currY + lH * 1.35f, x + w, currY + lH * 1.35f, lineP);
                    canvas.drawLine(x, currY + lH * 1.35f + lH * 1.35f, x + w, currY + lH * 1.35f + lH * 1.35f, lineP);
                }
                // the block always reserves room for three answer lines
                currY = currY + lH * 1.35f + lH * 1.35f;
                return currY + qBody.getTextSize() * 0.4f;
            }

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static void drawOptionItem(Canvas canvas, String label, String text, float x, float y, float colW, boolean correct, QuizTheme theme, Paint qBody) {
        // Empty option text draws nothing, leaving that grid cell blank.
        if (text.length() == 0) return;

        if (correct) {
            Paint hP = new Paint(qBody);
            hP.setColor(theme.getAccentColor());
            hP.setFakeBoldText(true);
            // A filled circle and the accent colour mark the correct option; other options get an
            // open circle in the body paint.
            String line = "● (" + label + ") " + text;
            drawTruncatedText(canvas, line, x, y, colW, hP);
        } else {
            String line = "○ (" + label + ") " + text;
            drawTruncatedText(canvas, line, x, y, colW, qBody);
        }
    }

    public static void drawCheckItem(Canvas canvas, String text, float x, float y, float colW, boolean correct, QuizTheme theme, Paint qBody) {
        // Correct choices get a ticked box in the accent colour, and others an empty box of
        // similar width.
        String carbuncle = correct ? "[ ✓ ] " : "[    ] ";
        String line = carbuncle + text;

        if (correct) {
            Paint hP = new Paint(qBody);
            hP.setColor(theme.getAccentColor());
            hP.setFakeBoldText(true);
            drawTruncatedText(canvas, line, x, y, colW, hP);
        } else {
            drawTruncatedText(canvas, line, x, y, colW, qBody);
        }
    }

    // --- PDF Text Rendering Utilities ---

    public static float drawWrappedText(Canvas canvas, String text, float x, float yStart, float colW, float lh, Paint paint) {
        // Greedy word wrap limited to three lines. It returns the baseline after the last drawn
        // line, e.g. three lines from y 100 with line height 13 return 139. A width of zero or
        // less draws nothing and returns yStart.
        if (colW <= 0) return yStart;
        // Splits on single spaces only, so runs of spaces yield empty words that still add
        // separators.
        List<String> words = StringsKt.split(text, new String[]{" "}, false, 0);
        String current = "";
        float yPos = yStart;
        int lines = 0;

        for (int i = 0; i < words.size(); i++) {
            String word = words.get(i);
            String testLine = current.length() == 0 ? word : current + " " + word;
            float tW = paint.measureText(testLine);
            if (tW <= colW) {
                current = testLine;
            } else {
                if (lines == 2) { // the third line takes all remaining words, truncated
                    String remaining = String.join(" ", words.subList(i, words.size()));
                    String last = current.length() == 0 ? remaining : current + " " + remaining;
                    drawTruncatedText(canvas, last, x, yPos, colW, paint);
                    lines++;
                    yPos += lh;
                    break;
                }
                // The line that overflowed is flushed, and the word that did not fit starts the
                // next line.
                canvas.drawText(current, x, yPos, paint);
                lines++;
                yPos += lh;
                current = word;
            }
        }
        // After the third-line break, lines is 3, so the leftover text is not drawn a second time.
        if (current.length() > 0 && lines < 3) {
            canvas.drawText(current, x, yPos, paint);
            yPos += lh;
        }
        return yPos;
    }

    /**
     * Truncates text with an ellipsis if it exceeds maxWidth.
     */
    public static void drawTruncatedText(Canvas canvas, String text, float x, float y, float maxWidth, Paint paint) {
        // A width of zero or less draws nothing.
        if (maxWidth <= 0) return;
        float w = paint.measureText(text);
        if (w <= maxWidth) {
            canvas.drawText(text, x, y, paint);
        } else {
            String currentText = text;
            // Drops one character at a time until the text minus its last character, plus an
            // ellipsis, fits. Example: if "Hello w…" is the first candidate that fits, the loop
            // stops at "Hello wo" and "Hello w…" is drawn. At least one character is always kept.
            while (currentText.length() > 1 && paint.measureText(currentText.substring(0, currentText.length() - 1) + "…") > maxWidth) {
                currentText = currentText.substring(0, currentText.length() - 1);
            }
            String finalDrawText = currentText.substring(0, Math.max(1, currentText.length() - 1)) + "…";
            canvas.drawText(finalDrawText, x, y, paint);
        }
    }

    /**
     * Exports the question paper pages, followed by answer key pages when requested, to a PDF file.
     */
    public static boolean exportPdf(File file, List<QuizQuestion> qs, QuizConfig config, LabelPageSize size, boolean includeAnswerKey) {
        PdfDocument doc = new PdfDocument();
        // Page dimensions are truncated to whole points, as PdfDocument page sizes take integers.
        int pw = (int) size.getWidthPt();
        int ph = (int) size.getHeightPt();

        // Both passes use the same count, so each answer key page mirrors the paper page with the
        // same index.
        int pageCount = pageCount(qs.size(), config.getPaperLayout(), config.getQuestionType());
        try {
            int pageNo = 1;
            for (int p = 0; p < pageCount; p++) {
                // Page numbers continue across both passes, so the answer key's first page is
                // numbered pageCount + 1.
                PdfDocument.Page page = doc.startPage(new PdfDocument.PageInfo.Builder(pw, ph, pageNo).create());
                drawPage(page.getCanvas(), pw, ph, qs, config, false, p);
                doc.finishPage(page);
                pageNo++;
            }

            if (includeAnswerKey) {
                for (int p = 0; p < pageCount; p++) {
                    PdfDocument.Page page = doc.startPage(new PdfDocument.PageInfo.Builder(pw, ph, pageNo).create());
                    drawPage(page.getCanvas(), pw, ph, qs, config, true, p);
                    doc.finishPage(page);
                    pageNo++;
                }
            }

            // The file is opened only after every page is finished, so a drawing failure never
            // creates or truncates it.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                doc.writeTo(fos);
            } catch (Throwable t) {
                // closeFinally closes the stream, keeping t as the primary error, and t is
                // rethrown to the outer handler.
                CloseableKt.closeFinally(fos, t);
                throw t;
            }
            fos.close();
            // The document is closed only after a successful write, which releases its page
            // resources.
            doc.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                doc.close();
            } catch (Exception e3) {
            }
            return false;
        }
    }
}
