/*
 * Serves as one TextWatcher for many screens. The kind fixed at construction picks a switch case
 * in each of the three callbacks, and that case casts target to the screen or holder type it
 * updates. afterTextChanged acts for kinds 0, 3, 6, 8, 12 and 13, and onTextChanged acts for kinds
 * 1, 2, 4, 5, 7, 9, 10, 11 and 12. beforeTextChanged only null-checks for kind 12. The search
 * cases rebuild a shown list from a full list kept beside it, then notify the adapter, so each
 * keystroke filters from scratch.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.garrenex.printer.bluetooth.ActivityBluetoothReceiptMaker;
import com.garrenex.printer.fax.model.CountryCode;
import com.garrenex.printer.fax.ui.ActivityFaxCoverPage;
import com.garrenex.printer.fax.ui.ActivityFaxSend;
import com.garrenex.printer.model.EmailProvider;
import com.garrenex.printer.model.PrintGuide;
import com.garrenex.printer.model.PrintGuideStep;
import com.garrenex.printer.model.PrintableTemplate;
import com.garrenex.printer.pdftools.ActivityOcrExtract;
import com.garrenex.printer.photos.ActivityFrameStudio;
import com.garrenex.printer.printables.ActivityPrintablePreview;
import com.garrenex.printer.printables.ActivityQuizCreate;
import com.garrenex.printer.setup.ActivitySetupGuide;
import com.garrenex.printer.storage.ActivityFile;
import com.garrenex.printer.view.PrintablePreviewView;
import com.garrenex.printer.webmail.ActivityMailProvider;
import com.weldevex.nilesh.printfromanywhere.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
        // text starts null so that case 13 can fall back to "" when editable is null.
        String text = null;
        switch (this.kind) {
            case 0:
                ActivityBluetoothReceiptMaker activityBluetoothReceiptMaker = (ActivityBluetoothReceiptMaker) this.target;
                // Kind 0 rebuilds the preview on every change, with no check on what was typed.
                activityBluetoothReceiptMaker.updatePreview();
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                // When the activity has no fragment, the edit is dropped and nothing is stored.
                FileListFragment fileListFragment = ((ActivityFile) this.target).fragment;
                if (fileListFragment != null) {
                    // String.valueOf on a null editable yields the four letters "null", so the
                    // sort key is never null.
                    fileListFragment.sortKey = String.valueOf(editable);
                    FileViewModel fileViewModel = fileListFragment.viewModel;
                    if (fileViewModel == null) {
                        // Kotlin's intrinsic always throws here, so the throw null below only ends
                        // the branch.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // No value yet means no list has been loaded, so nothing is redrawn until the
                    // list exists.
                    ArrayList files = (ArrayList) fileViewModel.files.getValue();
                    if (files != null) {
                        fileListFragment.showFiles(files);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                ActivityOcrExtract activityOcrExtract = (ActivityOcrExtract) this.target;
                // A null editable becomes "", so updateStats never receives null.
                text = editable != null ? editable.toString() : null;
                if (text == null) {
                    text = "";
                }
                activityOcrExtract.updateStats(text);
                return;
            case 7:
                return;
            case 8:
                ActivityQuizCreate activityQuizCreate = (ActivityQuizCreate) this.target;
                activityQuizCreate.onInputChanged();
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                // Unlike kinds 6 and 13, this case does not tolerate a null editable: getClass
                // throws a NullPointerException.
                editable.getClass();
                InputFragment inputFragment = (InputFragment) this.target;
                inputFragment.updateText(editable.toString());
                return;
            case 13:
                InvoiceItem invoiceItem = (InvoiceItem) this.target;
                if (editable != null) {
                    // Kotlin trim strips leading and trailing whitespace, so "  Widget A " is
                    // stored as "Widget A".
                    String trimmed = StringsKt.trim((CharSequence) editable.toString()).toString();
                    text = trimmed != null ? trimmed : null;
                }
                if (text == null) {
                    text = "";
                }
                // The name is written straight into the item on each edit; nothing is notified.
                invoiceItem.name = text;
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 11:
                break;
            case 12:
                charSequence.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // text starts empty so a null charSequence is treated as "".
        String text = "";
        // visibility is read only by case 10, and length only by case 1, where it stays 0 for null
        // input.
        int visibility = View.GONE;
        int length = 0;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return;
            case 1:
                if (charSequence != null) {
                    length = charSequence.length();
                }
                FaxCoverPageBinding faxCoverPageBinding = ((ActivityFaxCoverPage) target).binding;
                if (faxCoverPageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Writes the typed length over a fixed 500, so 37 characters show as "37/500".
                // Nothing here stops input past 500.
                faxCoverPageBinding.counterText.setText(length + "/500");
                return;
            case 2:
                ActivityFaxSend activityFaxSend = (ActivityFaxSend) target;
                // Kind 2 revalidates the whole form on every change.
                activityFaxSend.validateInput();
                return;
            case 3:
                return;
            case 4:
                ActivityFrameStudio activityFrameStudio = (ActivityFrameStudio) target;
                if (charSequence != null) {
                    String typed = charSequence.toString();
                    if (typed != null) {
                        text = typed;
                    }
                }
                // The caption is stored before markUnsaved and renderPreview run, so both see the
                // new value.
                activityFrameStudio.caption = text;
                activityFrameStudio.markUnsaved();
                activityFrameStudio.renderPreview();
                return;
            case 5:
                ActivityMailProvider activityMailProvider = (ActivityMailProvider) target;
                String query = charSequence != null ? charSequence.toString() : null;
                if (query != null) {
                    text = query;
                }
                MixedListAdapter mixedListAdapter = activityMailProvider.adapter;
                if (mixedListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // extra holds every provider and items holds the shown ones. items is cleared and
                // refilled below, so the two must be separate lists, or the clear would also empty
                // the source.
                List allProviders = (List) mixedListAdapter.extra;
                List shownProviders = (List) mixedListAdapter.items;
                shownProviders.clear();
                // isBlank is true for empty or whitespace-only text, and then every provider is
                // shown again.
                if (StringsKt.isBlank(text)) {
                    shownProviders.addAll(allProviders);
                } else {
                    Locale locale = Locale.ROOT;
                    // The query is lowercased with Locale.ROOT and then trimmed, and titles and
                    // URLs are lowercased the same way. So "  GMail" becomes "gmail" and matches
                    // the title "Gmail".
                    String lowerQuery = text.toLowerCase(locale);
                    lowerQuery.getClass();
                    String trimmedQuery = StringsKt.trim((CharSequence) lowerQuery).toString();
                    ArrayList matches = new ArrayList();
                    for (Object item : allProviders) {
                        EmailProvider emailProvider = (EmailProvider) item;
                        String lowerTitle = emailProvider.getTitle().toLowerCase(locale);
                        lowerTitle.getClass();
                        // The title is tested first and the URL only when the title misses. A
                        // provider is kept if either contains the query, in its original order.
                        if (!StringsKt.contains(lowerTitle, trimmedQuery, false)) {
                            String lowerUrl = emailProvider.getUrl().toLowerCase(locale);
                            lowerUrl.getClass();
                            if (!StringsKt.contains(lowerUrl, trimmedQuery, false)) {
                                continue;
                            }
                        }
                        matches.add(item);
                    }
                    shownProviders.addAll(matches);
                }
                mixedListAdapter.notifyDataSetChanged();
                ((ImageView) activityMailProvider.findViewById(R.id.ivClearSearch)).setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
                TextView emptyView = (TextView) activityMailProvider.findViewById(R.id.tvEmptyProviders);
                MixedListAdapter mixedListAdapter2 = activityMailProvider.adapter;
                if (mixedListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Reads items after the refill, so the empty message appears only when no provider
                // matched.
                emptyView.setVisibility(((List) mixedListAdapter2.items).isEmpty() ? View.VISIBLE : View.GONE);
                return;
            case 6:
                return;
            case 7:
                ActivityPrintablePreview activityPrintablePreview = (ActivityPrintablePreview) target;
                Map options = activityPrintablePreview.options;
                if (charSequence != null) {
                    String typed = charSequence.toString();
                    if (typed != null) {
                        text = typed;
                    }
                }
                // The shared options map is changed in place under "customText", and the whole map
                // then goes to setContent with the template id.
                options.put("customText", text);
                PrintablePreviewBinding printablePreviewBinding = activityPrintablePreview.binding;
                if (printablePreviewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PrintablePreviewView printablePreviewView = printablePreviewBinding.previewView;
                PrintableTemplate printableTemplate = activityPrintablePreview.template;
                if (printableTemplate != null) {
                    printablePreviewView.setContent(printableTemplate.getId(), options);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("template");
                    throw null;
                }
            case 8:
                return;
            case 9:
                // The adapter check comes before the text is read, so a missing adapter throws
                // even when the input is empty.
                SetupGuideAdapter setupGuideAdapter = ((ActivitySetupGuide) target).adapter;
                if (setupGuideAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                if (charSequence != null) {
                    String typed = charSequence.toString();
                    if (typed != null) {
                        text = typed;
                    }
                }
                List allGuides = setupGuideAdapter.allGuides;
                // Trimmed, then lowercased, so "  " becomes "" and the empty branch below shows
                // every guide.
                String guideQuery = StringsKt.trim((CharSequence) text).toString().toLowerCase(Locale.ROOT);
                guideQuery.getClass();
                ArrayList filtered = new ArrayList();
                if (guideQuery.length() == 0) {
                    filtered.addAll(allGuides);
                } else {
                    Iterator it = allGuides.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // A null element in allGuides throws here instead of being skipped.
                        next.getClass();
                        PrintGuide printGuide = (PrintGuide) next;
                        String lowerTitle = printGuide.getTitle().toLowerCase(Locale.ROOT);
                        lowerTitle.getClass();
                        // A guide matches on its title, then its brand_id, then its steps. A guide
                        // with no steps and no title or brand match is skipped.
                        if (!StringsKt.contains(lowerTitle, guideQuery, false)) {
                            String lowerBrand = printGuide.getBrand_id().toLowerCase(Locale.ROOT);
                            lowerBrand.getClass();
                            if (!StringsKt.contains(lowerBrand, guideQuery, false)) {
                                ArrayList<PrintGuideStep> steps = printGuide.getSteps();
                                if (steps == null || steps.isEmpty()) {
                                    continue;
                                }
                                // Otherwise the guide matches when any step text or step note contains the query
                                boolean matched = false;
                                for (PrintGuideStep printGuideStep : steps) {
                                    String lowerStep = printGuideStep.getStep().toLowerCase(Locale.ROOT);
                                    lowerStep.getClass();
                                    if (StringsKt.contains(lowerStep, guideQuery, false)) {
                                        matched = true;
                                        break;
                                    }
                                    // For each step, the step text is tested before its note
                                    // lines, and a null or empty note list is passed over.
                                    ArrayList<String> note = printGuideStep.getNote();
                                    if (note != null && !note.isEmpty()) {
                                        for (String noteLine : note) {
                                            String lowerNote = noteLine.toLowerCase(Locale.ROOT);
                                            lowerNote.getClass();
                                            if (StringsKt.contains(lowerNote, guideQuery, false)) {
                                                matched = true;
                                                break;
                                            }
                                        }
                                        // The inner break leaves only the note loop, so this check
                                        // is needed to stop scanning the remaining steps once a
                                        // note matches.
                                        if (matched) {
                                            break;
                                        }
                                    }
                                }
                                if (!matched) {
                                    continue;
                                }
                            }
                        }
                        filtered.add(printGuide);
                    }
                }
                // A new list is assigned each time and allGuides is never changed, so deleting
                // characters widens the results again.
                setupGuideAdapter.filteredGuides = filtered;
                setupGuideAdapter.notifyDataSetChanged();
                return;
            case 10:
                BottomSheetCountryPicker countryPicker = (BottomSheetCountryPicker) target;
                if (charSequence != null) {
                    String typed = charSequence.toString();
                    if (typed != null) {
                        text = typed;
                    }
                }
                BottomSheetCountryPicker.SearchBinding searchBinding = countryPicker.searchBinding;
                ImageView clearButton = searchBinding.clearButton;
                // The clear button shows for any non-empty raw text, whitespace included.
                if (text.length() > 0) {
                    visibility = View.VISIBLE;
                }
                clearButton.setVisibility(visibility);
                CountryAdapter countryAdapter = countryPicker.adapter;
                if (countryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                String countryQuery = StringsKt.trim((CharSequence) text).toString().toLowerCase(Locale.ROOT);
                countryQuery.getClass();
                // With an empty query, source becomes the items list object itself. Otherwise it
                // becomes a new list of matches.
                List countries = countryAdapter.items;
                if (countryQuery.length() != 0) {
                    ArrayList matches = new ArrayList();
                    for (Object item : countries) {
                        CountryCode countryCode = (CountryCode) item;
                        String lowerName = countryCode.getCountryName().toLowerCase(Locale.ROOT);
                        lowerName.getClass();
                        // Name and ISO code are lowercased before the test, but the dial code is
                        // compared as stored. A country is kept if any of the three contains the
                        // query.
                        if (!StringsKt.contains(lowerName, countryQuery, false) && !StringsKt.contains(countryCode.getDialCode(), countryQuery, false)) {
                            String lowerIso = countryCode.getIsoCode().toLowerCase(Locale.ROOT);
                            lowerIso.getClass();
                            if (!StringsKt.contains(lowerIso, countryQuery, false)) {
                                continue;
                            }
                        }
                        matches.add(item);
                    }
                    countries = matches;
                }
                countryAdapter.source = countries;
                countryAdapter.notifyDataSetChanged();
                // The recyclerView field is cast to Function1 and, when set, is given true if no
                // country matched.
                Function1 countryFilterCallback = (Function1) countryAdapter.recyclerView;
                if (countryFilterCallback != null) {
                    countryFilterCallback.invoke(((List) countryAdapter.source).isEmpty());
                    return;
                }
                return;
            case 11:
                TextView errorText = ((PasswordViewHolder) target).errorText;
                // Any edit hides a shown error text; when the error is already hidden, nothing
                // changes.
                if (errorText.getVisibility() != View.VISIBLE) {
                    return;
                }
                errorText.setVisibility(View.GONE);
                return;
            case 12:
                // Kind 12 only null-checks here; its real work runs in afterTextChanged.
                charSequence.getClass();
                return;
            case 13:
                return;
            default:
                return;
        }
    }

    /**
     * kind must be one of the cases above, and target must be the type that case casts target to.
     */
    public MultiTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onTextStage1(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage2(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage3(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage4(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage5(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage6(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage7(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage8(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage9(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage10(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage11(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage12(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage13(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage14(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage15(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage16(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage17(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage18(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage19(int start, int before, int count, CharSequence text) {
    }

    private final void onTextStage20(int start, int before, int count, CharSequence text) {
    }

    private final void afterEditStage1(Editable editable) {
    }

    private final void afterEditStage2(Editable editable) {
    }

    private final void afterEditStage3(Editable editable) {
    }

    private final void afterEditStage4(Editable editable) {
    }

    private final void afterEditStage5(Editable editable) {
    }

    private final void afterEditStage6(Editable editable) {
    }

    private final void afterEditStage7(Editable editable) {
    }

    private final void afterEditStage8(Editable editable) {
    }

    private final void afterEditStage9(Editable editable) {
    }

    private final void afterEditStage10(Editable editable) {
    }

    /**
     * Kind picks the switch case in each callback; values outside 0 to 13 reach default and do
     * nothing in all three.
     */
    public final int kind;
    /**
     * Each case casts target to its own type, so a mismatched pair fails with ClassCastException
     * at the first callback that uses it, not at construction.
     */
    public final Object target;
}
