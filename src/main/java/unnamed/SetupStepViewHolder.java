/*
 * Row holder for one setup-guide step. It keeps the step layout's views in the nested Views group,
 * whose root becomes the holder's itemView. The binding code can then set the bullet, the step
 * text and the two note rows inside the note card without searching the row again.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A step of the printer setup guide (layout_pfa_setup_guide_step), EditorOptionsAdapter mode 2. */
public final class SetupStepViewHolder extends RecyclerView.ViewHolder {
    public final Views itemBinding;

    public SetupStepViewHolder(Views itemBinding) {
        // The root must be non-null, because RecyclerView.ViewHolder rejects a null itemView with
        // IllegalArgumentException.
        super(itemBinding.root);
        this.itemBinding = itemBinding;
    }

    /** The looked-up views of the step layout. */
    public static final class Views {
        public final View root;
        public final LinearLayout firstNoteRow;
        public final LinearLayout secondNoteRow;
        public final View noteCard;
        public final TextView bulletText;
        public final TextView firstNoteText;
        public final TextView secondNoteText;
        public final TextView stepText;

        /**
         * Each view arrives already found; the caller decides how they are looked up.
         */
        public Views(View root, LinearLayout firstNoteRow, LinearLayout secondNoteRow, View noteCard, TextView bulletText,
                TextView firstNoteText, TextView secondNoteText, TextView stepText) {
            this.root = root;
            this.firstNoteRow = firstNoteRow;
            this.secondNoteRow = secondNoteRow;
            this.noteCard = noteCard;
            this.bulletText = bulletText;
            this.firstNoteText = firstNoteText;
            this.secondNoteText = secondNoteText;
            this.stepText = stepText;
        }
    }
}
