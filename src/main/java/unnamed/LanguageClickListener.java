/*
 * Click listener for the language screen whose action is fixed by the index given at construction.
 * Index 0 routes the click through the activity's back-press dispatcher, and every other index
 * applies the language with a false argument.
 */
package unnamed;

import android.view.View;

import com.garrenex.printer.settings.ActivityLanguage;

public final class LanguageClickListener implements View.OnClickListener {
    public final ActivityLanguage activity;
    public final int index;

    public LanguageClickListener(ActivityLanguage activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ActivityLanguage activity = this.activity;

        switch (i) {
            case 0: {
                // Going through the dispatcher lets any registered back callbacks handle the
                // press.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1:
            default: {
                activity.applyLanguage(false);
                break;
            }
        }
    }
}
