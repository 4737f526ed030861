/*
 * Handles clicks for the OCR extraction screen, with one instance per button and the action code
 * given at construction selecting the branch in onClick. Branches either call back into
 * ActivityOcrExtract (finish, scanner, image picker, PDF saving) or work on the text in
 * binding.etExtractedText: clearing it, reflowing its line breaks, copying it to the clipboard or
 * sharing it. Every text branch reads activity.binding on each click, so the binding must be set
 * before such a button is clicked. The reflow, copy, share and PDF branches show an empty-text
 * toast instead of acting when the trimmed text is empty.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.pdftools.ActivityOcrExtract;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class OcrClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityOcrExtract activity;

    /**
     * Codes 0 to 6 pick a specific branch; any other value falls through to the PDF branch.
     */
    public OcrClickListener(ActivityOcrExtract activityOcrExtract, int action) {
        this.action = action;
        this.activity = activityOcrExtract;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // trimmed starts null and text starts empty, so a missing editable or string ends up as
        // the empty string and takes the empty-text toast path.
        String trimmed = null;
        String text = "";
        ActivityOcrExtract activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1: {
                ActivityOcrExtractBinding binding = activity.binding;
                // An unset binding throws UninitializedPropertyAccessException naming "binding",
                // so the click fails loudly instead of editing nothing.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.etExtractedText.setText("");
                return;
            }
            case 2: {
                // Any exception from openScanner falls back to the image picker, so this button
                // still offers a way to get an image.
                try {
                    activity.openScanner();
                } catch (Exception e) {
                    activity.openImagePicker();
                }
                return;
            }
            case 3:
                activity.openImagePicker();
                return;
            case 4: {
                ActivityOcrExtractBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable editable = binding.etExtractedText.getText();
                String raw;
                if (editable != null) {
                    raw = editable.toString();
                } else {
                    raw = null;
                }
                if (raw != null) {
                    text = raw;
                }
                // Whitespace-only text counts as empty here, but the untrimmed text is what gets
                // reflowed below.
                if (kotlin.text.StringsKt.trim((CharSequence) text).toString().length() == 0) {
                    Toast.makeText(activity, R.string.ocr_empty_error, Toast.LENGTH_SHORT).show();
                } else {
                    // join wrapped lines into paragraphs; list items and sentence ends keep their own line
                    List lines = java.util.Arrays.asList(text.replace("\r\n", "\n").split("\n", -1));
                    // Lines come from splitting with limit -1, which keeps trailing empty strings;
                    // those only add a paragraph break that the final trim removes.
                    StringBuilder builder = new StringBuilder();
                    int size = lines.size();
                    // Worked example: "foo\nbar.\nbaz" gives "foo" (builder empty), then " bar."
                    // (previous text has no ending punctuation), then "\nbaz" (previous text ends
                    // in "."), producing "foo bar.\nbaz".
                    for (int i = 0; i < size; i++) {
                        String line = kotlin.text.StringsKt.trim((CharSequence) (String) lines.get(i)).toString();
                        // A blank line becomes a paragraph break, added only when text already
                        // exists and no break is pending, so runs of blank lines collapse into one
                        // "\n\n" and leading blanks add nothing.
                        if (line.length() == 0) {
                            if (builder.length() > 0 && !builder.toString().endsWith("\n\n")) {
                                builder.append("\n\n");
                            }
                        } else {
                            // Matches lines starting with "---", a bullet, "- ", or a number
                            // followed by "." or ")" and whitespace, such as "2) milk".
                            boolean isListItem = kotlin.text.StringsKt.startsWith(line, "---", false)
                                    || kotlin.text.StringsKt.startsWith(line, "\u2022", false)
                                    || kotlin.text.StringsKt.startsWith(line, "- ", false)
                                    || Pattern.compile("^\\d+[.)]\\s+.*").matcher(line).matches();
                            // At the start of the text or right after a paragraph break, the line
                            // is appended with no separator.
                            if (builder.length() == 0 || builder.toString().endsWith("\n\n")) {
                                builder.append(line);
                            } else if (!isListItem && !builder.toString().endsWith(".") && !builder.toString().endsWith("!")
                                    && !builder.toString().endsWith("?") && !builder.toString().endsWith(":")) {
                                // Joined with a space only when this line is not a list item and
                                // the text so far does not end in ".", "!", "?" or ":". isListItem
                                // tests the current line, so a plain line after a list item is
                                // joined onto it.
                                builder.append(" ");
                                builder.append(line);
                            } else {
                                builder.append("\n");
                                builder.append(line);
                            }
                        }
                    }
                    // The final trim drops a trailing "\n\n" left by blank lines at the end of the
                    // input.
                    String result = kotlin.text.StringsKt.trim((CharSequence) builder.toString()).toString();
                    ActivityOcrExtractBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.etExtractedText.setText(result);
                    ActivityOcrExtractBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Puts the cursor at the end of the rewritten text.
                    binding3.etExtractedText.setSelection(result.length());
                    Toast.makeText(activity, R.string.ocr_line_breaks_fixed, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 5: {
                ActivityOcrExtractBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable editable = binding.etExtractedText.getText();
                if (editable != null) {
                    String raw = editable.toString();
                    if (raw != null) {
                        trimmed = kotlin.text.StringsKt.trim((CharSequence) raw).toString();
                    }
                }
                if (trimmed != null) {
                    text = trimmed;
                }
                // Copy, share and PDF all act on the trimmed text, not the raw field contents.
                if (text.length() == 0) {
                    Toast.makeText(activity, R.string.ocr_empty_error, Toast.LENGTH_SHORT).show();
                } else {
                    // The system service fetched under "clipboard" is cast to ClipboardManager,
                    // and the text goes in as a plain-text clip labelled "OCR Text".
                    Object systemService = activity.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("OCR Text", text));
                    Toast.makeText(activity, R.string.ocr_copied_toast, Toast.LENGTH_SHORT).show();
                    // Only the character count of the trimmed text is logged, never the text
                    // itself; the same holds for the share event.
                    Map map = Collections.singletonMap("chars", text.length());
                    Analytics.logEvent("ocr_copy_text", map);
                }
                return;
            }
            case 6: {
                ActivityOcrExtractBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable editable = binding.etExtractedText.getText();
                if (editable != null) {
                    String raw = editable.toString();
                    if (raw != null) {
                        trimmed = kotlin.text.StringsKt.trim((CharSequence) raw).toString();
                    }
                }
                if (trimmed != null) {
                    text = trimmed;
                }
                if (text.length() == 0) {
                    Toast.makeText(activity, R.string.ocr_empty_error, Toast.LENGTH_SHORT).show();
                } else {
                    // Sends the text as text/plain through a chooser titled with the share
                    // button's label.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.ocr_btn_share)));
                    Map map = Collections.singletonMap("chars", text.length());
                    Analytics.logEvent("ocr_share_text", map);
                }
                return;
            }
            default: {
                ActivityOcrExtractBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable editable = binding.etExtractedText.getText();
                String raw;
                String result;
                if (editable != null && (raw = editable.toString()) != null) {
                    result = kotlin.text.StringsKt.trim((CharSequence) raw).toString();
                } else {
                    result = null;
                }
                if (result == null) {
                    result = "";
                }
                if (result.length() == 0) {
                    Toast.makeText(activity, R.string.ocr_empty_error, Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog cannot be cancelled and is shown before saveTextAsPdf gets it
                    // along with the trimmed text; this listener never dismisses it.
                    android.app.ProgressDialog dialog = new android.app.ProgressDialog(activity);
                    dialog.setMessage(activity.getString(R.string.ocr_generating_pdf));
                    dialog.setCancelable(false);
                    dialog.show();
                    activity.saveTextAsPdf(result, dialog);
                }
                return;
            }
        }
    }
}
