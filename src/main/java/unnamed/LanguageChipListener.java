/*
 * Handles a click on one language chip of the text print dialog. It replaces the text field's
 * content with that chip's sample text, puts the cursor at the end, and repaints every chip so
 * that only the clicked one shows the selected background.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.List;

import kotlin.Triple;

/** A language chip of the text print dialog: fills in its sample text and marks itself selected. */
public final class LanguageChipListener implements View.OnClickListener {
    private final View chip;
    private final EditText content;
    private final String sampleText;
    private final List<Triple> chips;
    private final int kind;

    public LanguageChipListener(View chip, EditText content, String sampleText, List chips, int kind) {
        this.chip = chip;
        this.content = content;
        this.sampleText = sampleText;
        this.chips = chips;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        content.setText(sampleText);
        content.setSelection(sampleText.length());
        // Each entry's first element is a chip view, and the loop compares by identity, so only
        // the clicked chip gets bg_chip_selected. If the chip is not in the list, every chip ends
        // up unselected.
        for (Triple entry : chips) {
            View other = (View) entry.getFirst();
            other.setBackgroundResource(other == chip ? R.drawable.bg_chip_selected : R.drawable.bg_chip_unselected);
        }
    }
}
