/*
 * Submits the search view's query on any editor action, whatever the action id or key event, and
 * returns true to mark the action handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    @Override
    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
        this.searchView.onSubmitQuery();
        return true;
    }

    public SearchEditorActionListener(SearchView searchView) {
        this.searchView = searchView;
    }
}
