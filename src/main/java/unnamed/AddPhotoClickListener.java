package unnamed;

import android.view.View;

import com.garrenex.printer.projects.ui.ActivityStudioHub;

/**
 * Click listener shared by the studio screens; the kind picks the action: 4 closes the studio hub,
 * 5 is the canvas thumbnail row's "add photo" cell, 8 the saved tab's "create blank" card, 11
 * closes the project actions sheet. Other screens' kinds are added here by their owners.
 */
public final class AddPhotoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AddPhotoClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                ((ActivityStudioHub) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                ((kotlin.jvm.functions.Function0) ((StudioOptionAdapter) this.target).host).invoke();
                return;
            case 8:
                ((ProjectsAdapter) this.target).onBlankClick.invoke();
                return;
            case 11:
                ((StudioProjectActionsSheet) this.target).dismiss();
                return;
            default:
        }
    }
}
