/*
 * Routes a view click to one of many small UI actions, chosen by an integer kind fixed at
 * construction. The three Object slots carry that action's inputs, and each branch casts them to
 * the types it expects. Whoever constructs the listener must pair the kind with matching slot
 * contents, or the click fails with ClassCastException. The branches cover editor text alignment,
 * watermark and quiz text dialogs, printable line color, opening stored files, adapter selection,
 * print history, troubleshooting, dialog buttons, storage category chips and cloud link downloads.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.model.FilePath;
import com.garrenex.printer.model.PrintJobRecord;
import com.garrenex.printer.model.PrintableTemplate;
import com.garrenex.printer.pdftools.ActivityPdfWatermark;
import com.garrenex.printer.printables.ActivityPrintablePreview;
import com.garrenex.printer.printables.ActivityQuizCreate;
import com.garrenex.printer.storage.ActivityFile;
import com.garrenex.printer.storage.ActivityStorage;
import com.garrenex.printer.view.PrintablePreviewView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Kinds 0 to 10, 12 and 13 each have their own branch, and any
     * other value runs the cloud link download branch.
     */
    public final int kind;
    /**
     * The meaning and type of these inputs depend on kind. For kind 13, third is always null.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the slots unchanged; nothing is checked until onClick casts them.
     */
    public ActionClickListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Dialog buttons (Analytics dialogs): dismiss, then run the optional action. */
    public ActionClickListener(Dialog dialog, Function0 action, int variant) {
        this(12, dialog, action, variant);
    }

    /** Home test-print strip and its call to action: hand the clicked view to the handler. */
    public ActionClickListener(Function1 handler, int variant) {
        this(13, handler, variant, null);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 0;
        switch (this.kind) {
            case 0: {
                ListenerHolder model = (ListenerHolder) this.first;
                TextBoxHolder textView = (TextBoxHolder) this.second;
                ActivityImageEditor editor = (ActivityImageEditor) this.third;
                // Cycles the alignment NORMAL to OPPOSITE to CENTER to NORMAL. Any value not
                // matched, including OPPOSITE, becomes CENTER.
                Layout.Alignment current = model.alignment;
                Layout.Alignment alignment;
                switch (current) {
                    case ALIGN_NORMAL:
                        alignment = Layout.Alignment.ALIGN_OPPOSITE;
                        break;
                    case ALIGN_CENTER:
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                        break;
                    default:
                        alignment = Layout.Alignment.ALIGN_CENTER;
                        break;
                }
                model.alignment = alignment;
                // The model is updated first, so updateAlignment receives it already holding the
                // new alignment.
                ActivityImageEditor.Companion.updateAlignment(model, textView, editor);
                return;
            }
            case 1: {
                EditText input = (EditText) this.first;
                ActivityPdfWatermark watermark = (ActivityPdfWatermark) this.second;
                Dialog dialog = (Dialog) this.third;
                String text = String.valueOf(input.getText()).trim();
                // Blank or whitespace-only input leaves the watermark untouched. The dialog is
                // dismissed in both cases.
                if (text.length() > 0) {
                    watermark.watermarkText = text;
                    watermark.updateWatermark();
                    watermark.renderPreview();
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                ActivityPrintablePreview preview = (ActivityPrintablePreview) this.first;
                String color = (String) this.second;
                List colors = (List) this.third;
                Map options = preview.options;
                // Stores the chosen color string under lineColor as a parsed int color.
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                options.put("lineColor", Color.parseColor(color));
                var binding = preview.binding;
                // binding and template are late-initialized. Reading either before it is set
                // throws UninitializedPropertyAccessException naming the property.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PrintablePreviewView previewView = binding.previewView;
                PrintableTemplate template = preview.template;
                if (template == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("template");
                    throw null;
                }
                // Redraws the preview for the current template with the updated options.
                previewView.setContent(template.getId(), options);
                var binding2 = preview.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int childCount = binding2.colorOptions.getChildCount();
                // Expects each child of colorOptions to be an ImageView whose drawable is a
                // GradientDrawable, and expects colors to have an entry at every child index. The
                // chip whose color equals the chosen one gets a stroke of width 5; every other
                // chip gets 2.
                for (; i < childCount; i++) {
                    var binding3 = preview.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View child = binding3.colorOptions.getChildAt(i);
                    Drawable drawable = ((ImageView) child).getDrawable();
                    GradientDrawable background = (GradientDrawable) drawable;
                    boolean selected = Intrinsics.areEqual(colors.get(i), color);
                    background.setStroke(selected ? 5 : 2, Color.parseColor(selected ? "" : ""));
                }
                return;
            }
            case 3: {
                EditText input = (EditText) this.first;
                ActivityQuizCreate quiz = (ActivityQuizCreate) this.second;
                ArrayList questions = quiz.questions;
                Dialog dialog = (Dialog) this.third;
                String text = String.valueOf(input.getText()).trim();
                // Empty input shows the no-questions message and leaves the dialog open.
                if (text.length() == 0) {
                    Toast.makeText(quiz, quiz.getString(R.string.msg_no_questions_found), Toast.LENGTH_SHORT).show();
                } else {
                    ArrayList parsed;
                    if (!StringsKt.startsWith(text, "Type,", true) && !StringsKt.startsWith(text, "", false)
                            && !StringsKt.startsWith(text, "", false)) {
                        parsed = QuestionParser.parseText(text);
                    } else {
                        parsed = QuestionParser.parseCsv(text);
                    }
                    // Only a non-empty parse replaces the existing questions. Otherwise the old
                    // list stays, a message is shown and the dialog stays open.
                    if (!parsed.isEmpty()) {
                        questions.clear();
                        questions.addAll(parsed);
                        // The displayed count is clamped to 5..30, so 3 parsed questions give 5,
                        // 12 give 12 and 40 give 30. The questions list still keeps every parsed
                        // entry.
                        int count = quiz.questionCount = RangesKt.coerceIn(parsed.size(), 5, 30);
                        var binding = quiz.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.questionCountText.setText(String.valueOf(count));
                        // Runs only after both the list and the count have been replaced.
                        quiz.refreshQuestions();
                        var binding2 = quiz.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.parsedInfoGroup.setVisibility(View.VISIBLE);
                        var binding3 = quiz.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.parsedInfoText.setText(quiz.getString(R.string.msg_parsed_questions, Integer.valueOf(parsed.size())));
                        // The dialog closes only on success. The parsed-count message is shown
                        // both inline and as a toast.
                        dialog.dismiss();
                        Toast.makeText(quiz,
                                quiz.getString(R.string.msg_parsed_questions, Integer.valueOf(parsed.size())), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        Toast.makeText(quiz, quiz.getString(R.string.msg_no_questions_found), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 4: {
                Context context = (ActivityStorage) this.first;
                File file = (File) this.second;
                String folder = (String) this.third;
                // requireNonNull throws NullPointerException if the file name or the folder is
                // null.
                FilePath path = new FilePath(Objects.requireNonNull(file.getName()), Objects.requireNonNull(folder));
                Intent intent = new Intent(context, ActivityFile.class);
                intent.putExtra("FileType", 9);
                // The FilePath reaches ActivityFile as a Gson JSON string under KeyModelPath, next
                // to the FileType extra.
                intent.putExtra("KeyModelPath", new Gson().toJson(path));
                context.startActivity(intent);
                return;
            }
            case 5: {
                EditorOptionsAdapter adapter = (EditorOptionsAdapter) this.first;
                RecyclerView.ViewHolder holder = (FilterViewHolder) this.second;
                FilterItem item = (FilterItem) this.third;
                // Keeps the old selection so that both the previous row and the new row are
                // redrawn. getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the
                // holder is being removed.
                int previous = adapter.selectedColor;
                adapter.selectedColor = holder.getAdapterPosition();
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(adapter.selectedColor);
                ((Function1) adapter.keywords).invoke(item);
                return;
            }
            case 6: {
                FileAdapter adapter = (FileAdapter) this.first;
                RecyclerView.ViewHolder holder = (AnimatedViewHolder) this.second;
                View itemView = holder.itemView;
                FilterType option = (FilterType) this.third;
                // Clicks have no effect unless the adapter is in selection mode.
                if (adapter.selectionMode) {
                    if (itemView != null) {
                        itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    }
                    // Press feedback scales the row to 94% over 70 ms, then runs a kind-9
                    // UiTaskRunnable holding the holder as the end action.
                    itemView.animate().scaleX(0.94F).scaleY(0.94F).setDuration(70L).withEndAction(new UiTaskRunnable(9, holder)).start();
                    FilterType[] options = (FilterType[]) adapter.judge;
                    if (adapter.selectionMode) {
                        FilterType selected = (FilterType) adapter.allFiles;
                        // Clicking the option that is already selected changes nothing.
                        if (selected != option) {
                            // indexOf returns -1 for an option missing from the array. Each
                            // position is refreshed only when found, and the list scrolls only to
                            // a new option that is present.
                            int previous = ArraysKt.indexOf(options, selected);
                            adapter.allFiles = option;
                            int current = ArraysKt.indexOf(options, option);
                            if (previous != -1) {
                                adapter.notifyItemChanged(previous);
                            }
                            if (current != -1) {
                                adapter.notifyItemChanged(current);
                            }
                            if (current != -1) {
                                RecyclerView recyclerView = (RecyclerView) adapter.scope;
                                if (recyclerView != null) {
                                    recyclerView.smoothScrollToPosition(current);
                                }
                            }
                            ((Function1) adapter.visibleFiles).invoke(option);
                        }
                    }
                }
                return;
            }
            case 7: {
                PrintHistoryDialog dialog = (PrintHistoryDialog) this.first;
                PrintJobRecord record = (PrintJobRecord) this.second;
                String label = (String) this.third;
                // The dialog closes first. If onFileSelected is null, the click only closes the
                // dialog.
                dialog.dismiss();
                File file = new File(record.getFilePath());
                // Modification time and size come from the file on disk. File.lastModified and
                // File.length return 0 when the file does not exist.
                CustomFile customFile = new CustomFile(record.getFileName(), record.getFileName(), label,
                        record.getMimeType(), file.lastModified(), file.length(), record.getFilePath(), true, false,
                        true, false, "");
                Function1 callback = dialog.onFileSelected;
                if (callback != null) {
                    callback.invoke(customFile);
                }
                return;
            }
            case 8:
                Analytics.runTroubleshootChecks((TroubleshootDialogBinding) this.first, (Context) this.second, (CoroutineScope) this.third);
                return;
            case 9: {
                DismissState flag = (DismissState) this.first;
                Dialog dialog = (Dialog) this.second;
                UiActionTask task = (UiActionTask) this.third;
                // The flag is set before dismiss, so code reading it during the dismissal already
                // sees true. The task runs last.
                flag.value = true;
                dialog.dismiss();
                task.invoke();
                return;
            }
            case 10: {
                CloudStorageFragment fragment = (CloudStorageFragment) this.first;
                RecentFileFilter category = (RecentFileFilter) this.second;
                List chips = (List) this.third;
                // The category is stored before logging and recoloring. Locale.ROOT keeps the
                // lowercased name the same on every device locale.
                fragment.filter = category;
                String categoryName = category.name().toLowerCase(Locale.ROOT);
                Map params = Collections.singletonMap("category", categoryName);
                Analytics.logEvent("view_storage_tab", params);
                RecentFileFilter selected = fragment.filter;
                int color = fragment.requireContext().getColor(R.color.textSubColor);
                // Each Triple holds a chip's TextView first and its category second. The chip
                // matching the selection gets the selected background and white text; all others
                // get the unselected background and textSubColor.
                for (Triple chip : (List<Triple>) chips) {
                    TextView chipView = (TextView) chip.getFirst();
                    if ((RecentFileFilter) chip.getSecond() == selected) {
                        chipView.setBackgroundResource(R.drawable.bg_chip_selected);
                        chipView.setTextColor(Color.WHITE);
                        continue;
                    }
                    chipView.setBackgroundResource(R.drawable.bg_chip_unselected);
                    chipView.setTextColor(color);
                }
                // Runs after the filter and chips are updated, so the list reflects the new
                // category.
                fragment.refreshRecentFiles();
                return;
            }
            case 12: {
                Dialog dialog = (Dialog) this.first;
                Function0 action = (Function0) this.second;
                // The dialog is always dismissed. The action runs afterward, and only when it is
                // non-null.
                dialog.dismiss();
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 13:
                ((Function1) this.first).invoke(view);
                return;
            default: {
                DispatchHolder binding = (DispatchHolder) this.first;
                Fragment fragment = (CloudStorageFragment) this.second;
                Dialog dialog = (Dialog) this.third;
                // The holder's target must be an EditText; its trimmed text is the link. An empty
                // link shows a message and keeps the dialog open.
                String link = String.valueOf(((EditText) binding.target).getText()).trim();
                if (link.length() == 0) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.msg_cloud_link_empty), Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    // A non-cancelable progress dialog is shown and passed to
                    // UrlDownloadCoroutine. The coroutine is launched in the fragment's lifecycle
                    // scope, so it is cancelled when that lifecycle is destroyed.
                    ProgressDialog loading = new ProgressDialog(Objects.requireNonNull(fragment.requireContext()));
                    loading.setMessage(fragment.getString(R.string.downloading_cloud_file));
                    loading.setCancelable(false);
                    loading.show();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new UrlDownloadCoroutine((CloudStorageFragment) fragment, link, loading, null));
                }
                return;
            }
        }
    }
}
