/*
 * Fragment that reads its theme resource id and calendar constraints from the saved state or the
 * arguments. It writes them back under the same keys, and the view is inflated with a context
 * wrapped in that theme.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DatePickerFragment<S> extends CallbackFragment {

    public int  themeResId ;
    public CalendarLimits calendarConstraints;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = savedInstanceState;
        // Saved state takes precedence over arguments, so values restored after recreation win
        // over the arguments first passed in.
        if (savedInstanceState == null) {
            bundle = getArguments();
        }
        themeResId = bundle.getInt("THEME_RES_ID_KEY");
        Parcelable dateSelector = bundle.getParcelable("DATE_SELECTOR_KEY");
        if (dateSelector != null) {
            ProtoSerializationDispatcher.throwUnexpected();
        } else  {
            this.calendarConstraints = (CalendarLimits) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState) {
        LayoutInflater inflater = layoutInflater
                .cloneInContext(new ContextThemeWrapper(getContext(), themeResId));
        throw null;
    }

    /**
     * Keys match those read in onCreate. DATE_SELECTOR_KEY is stored as null, so a restore reads
     * null there and takes the branch that reloads calendarConstraints.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("THEME_RES_ID_KEY", themeResId);
        outState.putParcelable("DATE_SELECTOR_KEY", null);
        outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
    }
}
