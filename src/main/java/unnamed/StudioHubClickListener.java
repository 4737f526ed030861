/*
 * One class serves several header buttons by switching on kind. Because the last branch is the
 * default, any kind other than 0 or 1 switches to the saved tab.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garrenex.printer.settings.ActivitySetting;

/**
 * Clicks of the studio hub tab header: 0 opens the settings, 1 the templates tab, 2 the saved tab.
 */
public final class StudioHubClickListener implements View.OnClickListener {
    public final StudioHubFragment fragment;
    public final int kind;

    public StudioHubClickListener(StudioHubFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // requireContext throws if the fragment is not attached to a context, so this
                // click is only handled while it is attached.
                fragment.startActivity(new Intent(fragment.requireContext(), ActivitySetting.class));
                return;
            case 1:
                fragment.selectTab(StudioTab.TEMPLATES, true);
                return;
            default:
                fragment.selectTab(StudioTab.SAVED, true);
        }
    }
}
