/*
 * Handles the buttons of the quiz creation screen with one listener class, choosing the action
 * from the integer given at construction. Each case reads or writes state on the
 * ActivityQuizCreate instance, such as current step, question count, paper layout, custom
 * questions and view binding, and then calls back into the activity. The wizard runs from step 1
 * to step 4. Back buttons move down and close the screen at step 1; the next button moves up, and
 * at step 4 the gathered settings become a QuizConfig sent to ActivityQuizStudio. The other cases
 * open a paste dialog or the file picker, export a sample CSV template, or reset custom questions.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.QuizConfig;
import com.garrenex.printer.model.QuizExamHeader;
import com.garrenex.printer.model.QuizLayoutType;
import com.garrenex.printer.model.QuizMarginMode;
import com.garrenex.printer.model.QuizPaperLayout;
import com.garrenex.printer.model.QuizTheme;
import com.garrenex.printer.printables.ActivityQuizCreate;
import com.garrenex.printer.printables.ActivityQuizStudio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.StandardCharsets;

/**
 * One instance is created per button with a fixed actionId. The listener holds only final fields,
 * so every effect lands on the activity.
 */
public final class QuizCreateClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick: 0 and 5 go back, 1 and 2 pick the paper layout, 3 and 4
     * change the question count, and 6 goes forward. 7 opens the paste dialog, 8 imports a file, 9
     * exports the sample template, and any other value resets to the standard questions.
     */
    public final int actionId;
    public final ActivityQuizCreate activity;

    public QuizCreateClickListener(ActivityQuizCreate activityQuizCreate, int actionId) {
        this.actionId = actionId;
        this.activity = activityQuizCreate;
    }

    @Override
    public final void onClick(View view) {
        ActivityQuizCreate activity = this.activity;
        switch (this.actionId) {
            case 0: {
                // A step above 1 moves down one; for example, step 3 shows step 2. At step 1 the
                // activity finishes instead of showing a step 0.
                int currentStep = activity.currentStep;
                if (currentStep > 1) {
                    activity.showStep(currentStep - 1);
                } else {
                    activity.finish();
                }
                return;
            }
            case 1: {
                // Both chips are set explicitly in opposite states, so only one layout looks
                // selected. onPaperLayoutChanged runs after the field changes, so it sees the new
                // layout.
                activity.paperLayout = QuizPaperLayout.SINGLE_COLUMN;
                activity.binding.singleColumnChip.setSelectedChip(true);
                activity.binding.doubleColumnChip.setSelectedChip(false);
                activity.onPaperLayoutChanged();
                return;
            }
            case 2: {
                // Mirror of the single-column case, with the chip states swapped.
                activity.paperLayout = QuizPaperLayout.DOUBLE_COLUMN;
                activity.binding.singleColumnChip.setSelectedChip(false);
                activity.binding.doubleColumnChip.setSelectedChip(true);
                activity.onPaperLayoutChanged();
                return;
            }
            case 3: {
                // The count drops by 5 only while it is above 5; for example, 20 goes to 15, 10, 5
                // and then stays at 5. The label is rewritten before onQuestionCountChanged runs.
                int count = activity.questionCount;
                if (count > 5) {
                    int newCount = activity.questionCount = count - 5;
                    activity.binding.questionCountText.setText(String.valueOf(newCount));
                    activity.onQuestionCountChanged();
                }
                return;
            }
            case 4: {
                // The count rises by 5 only while it is below 30; for example, 20 goes to 25 and
                // then 30, after which presses do nothing.
                int count = activity.questionCount;
                if (count < 30) {
                    int newCount = activity.questionCount = count + 5;
                    activity.binding.questionCountText.setText(String.valueOf(newCount));
                    activity.onQuestionCountChanged();
                }
                return;
            }
            case 5: {
                // Same back behavior as action 0, wired to a second back control.
                int currentStep = activity.currentStep;
                if (currentStep > 1) {
                    activity.showStep(currentStep - 1);
                } else {
                    activity.finish();
                }
                return;
            }
            case 6: {
                // Steps 1 to 3 only advance. Step 4 builds and launches the quiz instead, and any
                // other step value does nothing.
                int currentStep = activity.currentStep;
                if (currentStep == 1) {
                    activity.showStep(2);
                } else if (currentStep == 2) {
                    activity.showStep(3);
                } else if (currentStep == 3) {
                    activity.showStep(4);
                } else if (currentStep == 4) {
                    ArrayList customQuestions = activity.questions;
                    String titleText = String.valueOf(activity.binding.titleInput.getText()).trim();
                    String subjectPrefix = Intrinsics.areEqual(activity.subject, "All") ? "" : activity.subject + " ";
                    // A typed title is used as is. A blank one is built from the prefix, the
                    // difficulty and type display names, and "Quiz". For example, subject Science
                    // with names Easy and MCQ gives "Science Easy MCQ Quiz", while subject All
                    // gives "Easy MCQ Quiz".
                    String title = titleText.length() == 0
                            ? subjectPrefix + activity.difficulty.getDisplayName() + " " + activity.quizType.getDisplayName() + " Quiz" : titleText;
                    // Read once and used in both the header and the config, so the two always
                    // agree.
                    boolean includeAnswerKey = activity.binding.answerKeySwitch.isChecked();
                    String institution = String.valueOf(activity.binding.institutionInput.getText()).trim();
                    String subjectName = String.valueOf(activity.binding.subjectInput.getText()).trim();
                    // A blank subject field falls back to the selected subject, or to General
                    // Knowledge when the selection is All.
                    if (subjectName.length() == 0) {
                        if (Intrinsics.areEqual(activity.subject, "All")) {
                            subjectName = "General Knowledge";
                        } else {
                            subjectName = activity.subject;
                        }
                    }
                    String gradeName = activity.gradeLevel.getDisplayName();
                    String durationText = String.valueOf(activity.binding.durationInput.getText()).trim();
                    // Blank duration and marks fall back to 45 Mins and 50. Both stay strings and
                    // are never parsed.
                    String duration = durationText.length() == 0 ? "45 Mins" : durationText;
                    String marksText = String.valueOf(activity.binding.totalMarksInput.getText()).trim();
                    String totalMarks = marksText.length() == 0 ? "50" : marksText;
                    QuizExamHeader header = new QuizExamHeader(institution, title, subjectName, gradeName, duration, totalMarks, "Answer all questions. Write clearly.", includeAnswerKey);
                    // The subject list is empty for All and a one-item list otherwise. The
                    // remaining arguments are fixed: exam paper layout, minimal academic theme and
                    // no margin mode.
                    QuizConfig config = new QuizConfig(title, Intrinsics.areEqual(activity.subject, "All") ? CollectionsKt.emptyList() : CollectionsKt.listOf(activity.subject), "All", activity.questionCount, activity.difficulty, activity.gradeLevel, activity.quizType, activity.paperLayout, header, "A", includeAnswerKey, true, true, QuizLayoutType.EXAM_PAPER, QuizTheme.MINIMAL_ACADEMIC, QuizMarginMode.NONE, CollectionsKt.emptyList(), true);
                    Serializable customExtra = null;
                    // ArrayList is Serializable, so the list can travel as an intent extra. An
                    // empty list is left out, so the studio then gets no custom questions extra at
                    // all.
                    if (!customQuestions.isEmpty()) {
                        customExtra = customQuestions;
                    }
                    Intent intent = new Intent(activity, ActivityQuizStudio.class);
                    intent.putExtra("extra_quiz_config", config);
                    if (customExtra != null) {
                        intent.putExtra("extra_custom_questions", customExtra);
                    }
                    activity.startActivity(intent);
                }
                return;
            }
            case 7: {
                Analytics.logEvent("quiz_paste_text", MapsKt.emptyMap());
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                // Inflated with a null parent; the bottom sheet supplies the container through
                // setContentView.
                View content = activity.getLayoutInflater().inflate(R.layout.dialog_quiz_paste_text, null);
                dialog.setContentView(content);
                EditText pasteInput = (EditText) content.findViewById(R.id.etPasteInput);
                View cancelButton = content.findViewById(R.id.btnCancelPaste);
                View parseButton = content.findViewById(R.id.btnParsePaste);
                cancelButton.setOnClickListener(v -> dialog.dismiss());
                // Parsing is handed to ActionClickListener with action 3, which receives the input
                // field, the activity and the dialog.
                parseButton.setOnClickListener(new ActionClickListener(3, pasteInput, activity, dialog));
                dialog.show();
                return;
            }
            case 8: {
                Analytics.logEvent("quiz_import_file", MapsKt.emptyMap());
                try {
                    activity.importFileLauncher.launch(new String[]{"text/*", "text/csv", "text/plain", "*/*"});
                } catch (Exception e) {
                    String localizedMessage = e.getLocalizedMessage();
                    Toast.makeText(activity, localizedMessage == null ? "Cannot open file picker" : localizedMessage,
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 9: {
                Analytics.logEvent("quiz_download_sample", MapsKt.emptyMap());
                // Stays null unless every save step below completes without an exception. Its
                // value decides between sharing the file and showing the failure toast.
                File sampleFile = null;
                // The template is written to the cache first, then copied into Downloads
                try {
                    File cacheFile = new File(activity.getCacheDir(), "sample_quiz_template.csv");
                    FileOutputStream output = new FileOutputStream(cacheFile);
                    try {
                        // A header row followed by sample rows for the MCQ, TF, FIB, QA and MATCH
                        // types, with empty option cells for the non-choice types. It is encoded
                        // as UTF-8 so the degree sign survives.
                        byte[] bytes = "Type,Question,OptionA,OptionB,OptionC,OptionD,CorrectAnswer,Explanation,Points\nMCQ,\"What is the chemical symbol for Gold?\",Au,Ag,Fe,Cu,Au,\"Au comes from the Latin word Aurum\",1\nMCQ,\"Which planet is known as the Red Planet?\",Venus,Mars,Jupiter,Saturn,Mars,\"Mars appears red due to iron oxide on its surface\",1\nTF,\"Light travels faster than sound in air.\",,,,,\"True\",\"Light travels at approx 300,000 km/s while sound travels at approx 343 m/s\",1\nTF,\"Mount Everest is located in Africa.\",,,,,\"False\",\"Mount Everest is in the Himalayas between Nepal and China\",1\nFIB,\"Water boils at _______ degrees Celsius at standard atmospheric pressure.\",,,,,\"100\",\"Boiling point of water at 1 atm is 100\u00b0C\",1\nQA,\"Define photosynthesis in one sentence.\",,,,,\"Photosynthesis is the process by which plants convert light energy into chemical energy.\",\"Fundamental biological process\",2\nMATCH,\"Match the inventors with their inventions: Paris:France|Tokyo:Japan|Rome:Italy|Berlin:Germany\",,,,,,\"Capitals and countries match\",2\n"
                                .getBytes(StandardCharsets.UTF_8);
                        output.write(bytes);
                    } catch (Throwable t) {
                        // On any throwable the stream is closed with that throwable attached and
                        // then rethrown. On success it is closed explicitly below, so the file is
                        // complete before it is copied.
                        CloseableKt.closeFinally(output, t);
                        throw t;
                    }
                    output.close();
                    // Below Android 10 the file is copied straight into the public Downloads
                    // folder. From Android 10 on it goes through the MediaStore Downloads
                    // collection instead, into the same subfolder.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        String[] paths = new String[1];
                        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                "PrintFromAnywhere/Quiz_Templates");
                        directory.mkdirs();
                        File target = new File(directory, "sample_quiz_template.csv");
                        // overwrite is true, so a template left by an earlier export is replaced.
                        // Copying uses an 8192-byte buffer.
                        FilesKt.copyTo(cacheFile, target, true, 8192);
                        try {
                            Context applicationContext = activity.getApplicationContext();
                            paths[0] = target.getAbsolutePath();
                            // The scan makes the new file visible to other apps. A scan failure is
                            // only printed and does not fail the export.
                            MediaScannerConnection.scanFile(applicationContext, paths,
                                    new String[]{"text/csv"}, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("_display_name", "sample_quiz_template.csv");
                        values.put("mime_type", "text/csv");
                        values.put("relative_path",
                                Environment.DIRECTORY_DOWNLOADS + "/PrintFromAnywhere/Quiz_Templates");
                        ContentResolver contentResolver = activity.getContentResolver();
                        Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                values);
                        // If insert or openOutputStream returns null, the copy is skipped without
                        // any error, and the cached file is still shared below.
                        if (uri != null) {
                            OutputStream downloadOutput = contentResolver.openOutputStream(uri);
                            if (downloadOutput != null) {
                                try {
                                    // Nested closeFinally blocks close the input and the download
                                    // stream on failure, each rethrowing the original throwable.
                                    FileInputStream input = new FileInputStream(cacheFile);
                                    try {
                                        ByteStreamsKt.copyTo(input, downloadOutput, 8192);
                                    } catch (Throwable t) {
                                        CloseableKt.closeFinally(input, t);
                                        throw t;
                                    }
                                    input.close();
                                } catch (Throwable t) {
                                    CloseableKt.closeFinally(downloadOutput, t);
                                    throw t;
                                }
                                downloadOutput.close();
                            }
                        }
                    }
                    // Set only when no step above threw an exception.
                    sampleFile = cacheFile;
                } catch (Exception e) {
                    // Any exception leaves sampleFile null, which leads to the failure toast
                    // below.
                    Log.e("QuizImportExportHelper", "Error saving sample template", e);
                }
                // The cached copy, not the Downloads copy, is the file that gets shared.
                if (sampleFile != null && sampleFile.exists()) {
                    try {
                        // The authority passed is the package name. A file outside the provider's
                        // configured paths makes this call throw, and the catch below handles it.
                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName(), sampleFile);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/csv");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.putExtra("android.intent.extra.SUBJECT", "Quiz Question Template");
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read
                        // the content uri.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // A chooser titled from resources is always shown, rather than sending
                        // straight to a default app.
                        activity.startActivity(Intent.createChooser(intent,
                                activity.getString(R.string.action_share_template)));
                    } catch (Exception e) {
                        // A failure building the uri or starting the chooser is reported with the
                        // exception message, or with a fixed text when there is none.
                        String localizedMessage = e.getLocalizedMessage();
                        Toast.makeText(activity, localizedMessage == null ? "Could not share file" : localizedMessage,
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.msg_download_template_failed), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // Once the list is cleared, a later build at step 4 sends no custom questions
                // extra, because the list is empty.
                activity.questions.clear();
                // The banner hides together with the cleared custom questions.
                activity.binding.parsedInfoGroup.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.msg_reset_to_standard), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
