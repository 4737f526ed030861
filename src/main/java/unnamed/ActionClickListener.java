package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object obj;
    public final Object obj1;
    public final Object obj2;

    public ActionClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.obj = obj;
        this.obj1 = obj2;
        this.obj2 = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 0;
        switch (this.kind) {
            case 0: {
                EditModel model = (EditModel) this.obj;
                EditTextView textView = (EditTextView) this.obj1;
                ActivityImageEditor editor = (ActivityImageEditor) this.obj2;
                Layout.Alignment current = (Layout.Alignment) model.value;
                Layout.Alignment alignment;
                switch (AlignmentSwitchMap.ALIGNMENT[current.ordinal()]) {
                    case 1:
                        alignment = Layout.Alignment.ALIGN_OPPOSITE;
                        break;
                    case 3:
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                        break;
                    default:
                        alignment = Layout.Alignment.ALIGN_CENTER;
                        break;
                }
                model.value = alignment;
                ActivityImageEditor.applyTextAlignment(model, textView, editor);
                return;
            }
            case 1: {
                EditText input = (EditText) this.obj;
                ActivityPdfWatermark watermark = (ActivityPdfWatermark) this.obj1;
                BaseDialog dialog = (AlertDialog2) this.obj2;
                String text = ArrayHelper.textOf(input);
                if (text.length() > 0) {
                    watermark.watermarkText = text;
                    watermark.updateWatermark();
                    watermark.renderPreview();
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                ActivityPrintablePreview preview = (ActivityPrintablePreview) this.obj;
                String color = (String) this.obj1;
                List colors = (List) this.obj2;
                Map options = preview.templateOptions;
                options.put("lineColor", Color.parseColor(color));
                PrintablePreviewBinding binding = preview.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                PrintablePreviewView previewView = (PrintablePreviewView) binding.previewView;
                PrintableTemplate template = preview.template;
                if (template == null) {
                    Checks.throwUninitialized("template");
                    throw null;
                }
                previewView.showTemplate(template.getId(), options);
                PrintablePreviewBinding binding2 = preview.binding;
                if (binding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                int childCount = binding2.colorOptions.getChildCount();
                for (; i < childCount; i++) {
                    PrintablePreviewBinding binding3 = preview.binding;
                    if (binding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    View child = binding3.colorOptions.getChildAt(i);
                    Drawable drawable = ((ImageView) child).getDrawable();
                    GradientDrawable background = (GradientDrawable) drawable;
                    boolean selected = Checks.areEqual(colors.get(i), color);
                    background.setStroke(selected ? 5 : 2, Color.parseColor(selected ? "" : ""));
                }
                return;
            }
            case 3: {
                EditText input = (EditText) this.obj;
                ActivityQuizCreate quiz = (ActivityQuizCreate) this.obj1;
                ArrayList questions = quiz.questions;
                BaseDialog dialog = (QuizImportDialog) this.obj2;
                String text = ArrayHelper.textOf(input);
                if (text.length() == 0) {
                    Toast.makeText(quiz, quiz.getString(R.string.msg_no_questions_found), 0).show();
                } else {
                    ArrayList parsed;
                    if (!StringHelpers.startsWith(text, "Type,", true) && !StringHelpers.startsWith(text, "", false)
                            && !StringHelpers.startsWith(text, "", false)) {
                        parsed = QuizParser.parsePlain(text);
                    } else {
                        parsed = QuizParser.parseStructured(text);
                    }
                    if (!parsed.isEmpty()) {
                        questions.clear();
                        questions.addAll(parsed);
                        int count = quiz.questionCount = NumberHelpers.clamp(parsed.size(), 5, 30);
                        QuizCreateBinding binding = quiz.binding;
                        if (binding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        binding.questionCountText.setText(String.valueOf(count));
                        quiz.refreshQuestions();
                        QuizCreateBinding binding2 = quiz.binding;
                        if (binding2 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        binding2.parsedInfoGroup.setVisibility(0);
                        QuizCreateBinding binding3 = quiz.binding;
                        if (binding3 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        binding3.parsedInfoText.setText(quiz.getString(R.string.msg_parsed_questions, Integer.valueOf(parsed.size())));
                        dialog.dismiss();
                        Toast.makeText(quiz,
                                quiz.getString(R.string.msg_parsed_questions, Integer.valueOf(parsed.size())), 0)
                                .show();
                    } else {
                        Toast.makeText(quiz, quiz.getString(R.string.msg_no_questions_found), 0).show();
                    }
                }
                return;
            }
            case 4: {
                Context context = (ActivityStorage) this.obj;
                File file = (File) this.obj1;
                String folder = (String) this.obj2;
                FilePath path = new FilePath(Objects.requireNonNull(file.getName()), Objects.requireNonNull(folder));
                Intent intent = new Intent(context, ActivityFile.class);
                intent.putExtra("FileType", 9);
                intent.putExtra("KeyModelPath", new JsonConverter().toJson(path));
                context.startActivity(intent);
                return;
            }
            case 5: {
                EditorOptionsAdapter adapter = (EditorOptionsAdapter) this.obj;
                BaseViewHolder holder = (FilterViewHolder) this.obj1;
                FilterItem item = (FilterItem) this.obj2;
                int previous = adapter.selectedPosition;
                adapter.selectedPosition = holder.position();
                adapter.refreshItem(previous);
                adapter.refreshItem(adapter.selectedPosition);
                ((SelectionCallback) adapter.onOptionSelected).invoke(item);
                return;
            }
            case 6: {
                FileAdapter adapter = (FileAdapter) this.obj;
                BaseViewHolder holder = (AnimatedViewHolder) this.obj1;
                View itemView = holder.itemView;
                SelectableOption option = (SelectableOption) this.obj2;
                if (adapter.selectable) {
                    if (itemView != null) {
                        itemView.performHapticFeedback(1, 2);
                    }
                    itemView.animate().scaleX(0.94F).scaleY(0.94F).setDuration(70L).withEndAction(new IndexedRunnable(9, holder)).start();
                    SelectableOption[] options = (SelectableOption[]) adapter.options;
                    if (adapter.selectable) {
                        SelectableOption selected = (SelectableOption) adapter.selected;
                        if (selected != option) {
                            int previous = ArrayHelpers.indexOf(options, selected);
                            adapter.selected = option;
                            int current = ArrayHelpers.indexOf(options, option);
                            if (previous != -1) {
                                adapter.refreshItem(previous);
                            }
                            if (current != -1) {
                                adapter.refreshItem(current);
                            }
                            if (current != -1) {
                                RecyclerView recyclerView = (RecyclerView) adapter.recyclerView;
                                if (recyclerView != null) {
                                    RecyclerHelpers.scrollToPosition(recyclerView, current);
                                }
                            }
                            ((ItemCallback) adapter.onSelected).invoke(option);
                        }
                    }
                }
                return;
            }
            case 7: {
                PrintHistoryDialog dialog = (PrintHistoryDialog) this.obj;
                PrintJobRecord record = (PrintJobRecord) this.obj1;
                String label = (String) this.obj2;
                dialog.dismiss();
                File file = new File(record.getFilePath());
                CustomFile customFile = new CustomFile(record.getFileName(), record.getFileName(), label,
                        record.getMimeType(), file.lastModified(), file.length(), record.getFilePath(), true, false,
                        true, false, "");
                FileCallback callback = dialog.onFileSelected;
                if (callback != null) {
                    callback.invoke(customFile);
                }
                return;
            }
            case 8:
                PfaHelper.runTroubleshootChecks((CategorySectionBinding) this.obj, (Context) this.obj1, (CheckListener) this.obj2);
                return;
            case 9: {
                FlagHolder flag = (FlagHolder) this.obj;
                Dialog dialog = (Dialog) this.obj1;
                UiActionTask task = (UiActionTask) this.obj2;
                flag.value = true;
                dialog.dismiss();
                task.invoke();
                return;
            }
            case 10: {
                CloudStorageFragment fragment = (CloudStorageFragment) this.obj;
                StorageCategory category = (StorageCategory) this.obj1;
                List chips = (List) this.obj2;
                fragment.selectedCategory = category;
                String categoryName = category.name().toLowerCase(Locale.ROOT);
                Map params = Collections.singletonMap("category", categoryName);
                PfaHelper.logEvent("view_storage_tab", params);
                StorageCategory selected = fragment.selectedCategory;
                int color = fragment.requireContext().getColor(R.color.textSubColor);
                for (PairValue chip : (List<PairValue>) chips) {
                    TextView chipView = (TextView) chip.first;
                    if ((StorageCategory) chip.second == selected) {
                        chipView.setBackgroundResource(R.drawable.bg_chip_selected);
                        chipView.setTextColor(-1);
                        continue;
                    }
                    chipView.setBackgroundResource(R.drawable.bg_chip_unselected);
                    chipView.setTextColor(color);
                }
                fragment.reloadFiles();
                return;
            }
            default: {
                LinkDialogBinding binding = (LinkDialogBinding) this.obj;
                Fragment fragment = (CloudStorageFragment) this.obj1;
                BaseDialog dialog = (AlertDialog2) this.obj2;
                String link = ArrayHelper.textOf((EditText) binding.linkInput);
                if (link.length() == 0) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.msg_cloud_link_empty), 0).show();
                } else {
                    dialog.dismiss();
                    LoadingDialog loading = new LoadingDialog(Objects.requireNonNull(fragment.requireContext()));
                    loading.setMessageText(fragment.getString(R.string.downloading_cloud_file));
                    loading.setCancelable(false);
                    loading.show();
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(fragment), null, new SuspendTask(fragment, link, loading, null, 19), 3);
                }
                return;
            }
        }
    }
}
