package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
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
                ListenerHolder model = (ListenerHolder) this.obj;
                TextBoxHolder textView = (TextBoxHolder) this.obj1;
                ActivityImageEditor editor = (ActivityImageEditor) this.obj2;
                Layout.Alignment current = (Layout.Alignment) model.alignment;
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
                ActivityImageEditor.Companion.updateAlignment(model, textView, editor);
                return;
            }
            case 1: {
                EditText input = (EditText) this.obj;
                ActivityPdfWatermark watermark = (ActivityPdfWatermark) this.obj1;
                Dialog dialog = (Dialog) this.obj2;
                String text = String.valueOf(input.getText()).trim();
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
                Map options = preview.options;
                options.put("lineColor", Color.parseColor(color));
                var binding = preview.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PrintablePreviewView previewView = (PrintablePreviewView) binding.previewView;
                PrintableTemplate template = preview.template;
                if (template == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("template");
                    throw null;
                }
                previewView.setContent(template.getId(), options);
                var binding2 = preview.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int childCount = binding2.colorOptions.getChildCount();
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
                EditText input = (EditText) this.obj;
                ActivityQuizCreate quiz = (ActivityQuizCreate) this.obj1;
                ArrayList questions = quiz.questions;
                Dialog dialog = (Dialog) this.obj2;
                String text = String.valueOf(input.getText()).trim();
                if (text.length() == 0) {
                    Toast.makeText(quiz, quiz.getString(R.string.msg_no_questions_found), 0).show();
                } else {
                    ArrayList parsed;
                    if (!StringsKt.startsWith(text, "Type,", true) && !StringsKt.startsWith(text, "", false)
                            && !StringsKt.startsWith(text, "", false)) {
                        parsed = QuestionParser.parseText(text);
                    } else {
                        parsed = QuestionParser.parseCsv(text);
                    }
                    if (!parsed.isEmpty()) {
                        questions.clear();
                        questions.addAll(parsed);
                        int count = quiz.questionCount = RangesKt.coerceIn(parsed.size(), 5, 30);
                        var binding = quiz.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.questionCountText.setText(String.valueOf(count));
                        quiz.refreshQuestions();
                        var binding2 = quiz.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.parsedInfoGroup.setVisibility(0);
                        var binding3 = quiz.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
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
                intent.putExtra("KeyModelPath", new Gson().toJson(path));
                context.startActivity(intent);
                return;
            }
            case 5: {
                EditorOptionsAdapter adapter = (EditorOptionsAdapter) this.obj;
                RecyclerView.ViewHolder holder = (FilterViewHolder) this.obj1;
                FilterItem item = (FilterItem) this.obj2;
                int previous = adapter.selectedColor;
                adapter.selectedColor = holder.getAdapterPosition();
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(adapter.selectedColor);
                ((Function1) adapter.keywords).invoke(item);
                return;
            }
            case 6: {
                FileAdapter adapter = (FileAdapter) this.obj;
                RecyclerView.ViewHolder holder = (AnimatedViewHolder) this.obj1;
                View itemView = holder.itemView;
                FilterType option = (FilterType) this.obj2;
                if (adapter.selectionMode) {
                    if (itemView != null) {
                        itemView.performHapticFeedback(1, 2);
                    }
                    itemView.animate().scaleX(0.94F).scaleY(0.94F).setDuration(70L).withEndAction(new UiTaskRunnable(9, holder)).start();
                    FilterType[] options = (FilterType[]) adapter.judge;
                    if (adapter.selectionMode) {
                        FilterType selected = (FilterType) adapter.allFiles;
                        if (selected != option) {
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
                PrintHistoryDialog dialog = (PrintHistoryDialog) this.obj;
                PrintJobRecord record = (PrintJobRecord) this.obj1;
                String label = (String) this.obj2;
                dialog.dismiss();
                File file = new File(record.getFilePath());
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
                Analytics.runTroubleshootChecks((TroubleshootDialogBinding) this.obj, (Context) this.obj1, (CoroutineScope) this.obj2);
                return;
            case 9: {
                DismissState flag = (DismissState) this.obj;
                Dialog dialog = (Dialog) this.obj1;
                UiActionTask task = (UiActionTask) this.obj2;
                flag.value = true;
                dialog.dismiss();
                task.invoke();
                return;
            }
            case 10: {
                CloudStorageFragment fragment = (CloudStorageFragment) this.obj;
                RecentFileFilter category = (RecentFileFilter) this.obj1;
                List chips = (List) this.obj2;
                fragment.filter = category;
                String categoryName = category.name().toLowerCase(Locale.ROOT);
                Map params = Collections.singletonMap("category", categoryName);
                Analytics.logEvent("view_storage_tab", params);
                RecentFileFilter selected = fragment.filter;
                int color = fragment.requireContext().getColor(R.color.textSubColor);
                for (Triple chip : (List<Triple>) chips) {
                    TextView chipView = (TextView) chip.getFirst();
                    if ((RecentFileFilter) chip.getSecond() == selected) {
                        chipView.setBackgroundResource(R.drawable.bg_chip_selected);
                        chipView.setTextColor(-1);
                        continue;
                    }
                    chipView.setBackgroundResource(R.drawable.bg_chip_unselected);
                    chipView.setTextColor(color);
                }
                fragment.refreshRecentFiles();
                return;
            }
            case 12: {
                Dialog dialog = (Dialog) this.obj;
                Function0 action = (Function0) this.obj1;
                dialog.dismiss();
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 13:
                ((Function1) this.obj).invoke(view);
                return;
            default: {
                DispatchHolder binding = (DispatchHolder) this.obj;
                Fragment fragment = (CloudStorageFragment) this.obj1;
                Dialog dialog = (Dialog) this.obj2;
                String link = String.valueOf(((EditText) binding.target).getText()).trim();
                if (link.length() == 0) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.msg_cloud_link_empty), 0).show();
                } else {
                    dialog.dismiss();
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
