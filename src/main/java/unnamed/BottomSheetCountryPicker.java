/*
 * Shows a searchable country list as a bottom sheet. onCreateView inflates the sheet and builds a
 * CountryAdapter over the full country list with the current selection marked. It connects the
 * search field to a MultiTextWatcher holding this fragment, so typing filters the adapter, and the
 * adapter reports through a callback whether any country is left, which toggles the empty message.
 * A tap on a country closes the sheet first, then passes the country to the caller's callback.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garrenex.printer.fax.model.CountryCode;
import com.garrenex.printer.fax.model.CountryCodeRepository;
import com.weldevex.nilesh.printfromanywhere.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Country picker of the fax send screen: a searchable list of CountryCodeRepository's countries
 * (CountryAdapter mode 2, filtered by MultiTextWatcher kind 10). A tap hands the country to the
 * callback and closes the sheet.
 */
public final class BottomSheetCountryPicker extends BottomSheetDialogFragment {
    /**
     * Country to mark in the list; null marks none.
     */
    private final CountryCode selectedCountry;
    /**
     * Called with the chosen country. It is null after the no-arg constructor, in which case a
     * selection only closes the sheet.
     */
    private final Function1<Object, Object> onCountrySelected;
    /**
     * Public so the search watcher can reach the views; both fields are set in onCreateView and
     * are null before it runs.
     */
    public SearchBinding searchBinding;
    public CountryAdapter adapter;

    /**
     * Fragments are recreated through this no-arg constructor, so after recreation the sheet has
     * no selection and no callback.
     */
    public BottomSheetCountryPicker() {
        this(null, null);
    }

    public BottomSheetCountryPicker(CountryCode selectedCountry, Function1 onCountrySelected) {
        this.selectedCountry = selectedCountry;
        this.onCountrySelected = onCountrySelected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_country_picker, container, false);
        searchBinding = new SearchBinding(root.findViewById(R.id.etCountrySearch), root.findViewById(R.id.ivClearSearch));
        TextView emptyView = root.findViewById(R.id.tvNoCountries);
        RecyclerView list = root.findViewById(R.id.rvCountries);
        // dismiss runs before the callback, so the sheet is already closing when the caller
        // receives the country.
        adapter = new CountryAdapter(CountryCodeRepository.getCountries(), selectedCountry, country -> {
            dismiss();
            if (onCountrySelected != null) {
                onCountrySelected.invoke(country);
            }
            return Unit.INSTANCE;
        });
        // Told by the search watcher whether the filter left any country.
        adapter.recyclerView = (Function1<Boolean, Unit>) isEmpty -> {
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        };
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // The watcher receives the fragment rather than the adapter; it reaches the adapter
        // through the public field above.
        searchBinding.searchInput.addTextChangedListener(new MultiTextWatcher(10, this));
        // Clearing sets the text to empty, which notifies the search watcher, so the filter resets
        // through the same path as typing.
        searchBinding.clearButton.setOnClickListener(v -> searchBinding.searchInput.setText(""));
        return root;
    }

    /** The search row: the query field and its clear button. */
    public static final class SearchBinding {
        public final EditText searchInput;
        public final ImageView clearButton;

        public SearchBinding(EditText searchInput, ImageView clearButton) {
            this.searchInput = searchInput;
            this.clearButton = clearButton;
        }
    }
}
