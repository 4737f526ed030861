/*
 * RecyclerView adapter that serves one of four row kinds, fixed per instance by the constructor
 * that ran: printable categories, printable templates, discovered printers or editor tools. The
 * mode kept in viewType drives onCreateViewHolder, which inflates that mode's layout and gathers
 * its views into a binding. It also drives onBindViewHolder, which casts the holder and item back
 * to that mode's types and fills the views. Each row forwards taps to listener with its item, and
 * printer rows can route to secondListener instead. updateItems replaces the list contents in
 * place and redraws every row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.DiscoveredPrinter;
import com.garrenex.printer.model.PrintableCategory;
import com.garrenex.printer.model.PrintableTemplate;
import com.garrenex.printer.view.PrintablePreviewView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrintableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row mode: 0 categories, 1 templates, 2 printers, 3 tools; every switch below treats any
     * value other than 0 to 2 as tools.
     */
    public final int viewType;
    /**
     * Held without copying; items are read by position and must match the mode's item type or
     * binding fails with ClassCastException.
     */
    public final List items;
    /**
     * Tap callback invoked with the row's item; in printer mode it handles an inactive printer and
     * also backs the connect action.
     */
    public final Function1 listener;
    /** Mode 2 only: the callback for tapping the printer that is already active (disconnect). */
    public final Function1 secondListener;

    /**
     * Category mode; the list must not be null, since getClass fails fast with
     * NullPointerException.
     */
    public PrintableAdapter(List list, ActionHandler actionHandler) {
        this.viewType = 0;
        list.getClass();
        this.items = list;
        this.listener = actionHandler;
        this.secondListener = null;
    }

    /**
     * Template mode; the byte argument is not read and only selects this overload over the
     * category constructor.
     */
    public PrintableAdapter(List list, ActionHandler actionHandler, byte b) {
        this.viewType = 1;
        list.getClass();
        this.items = list;
        this.listener = actionHandler;
        this.secondListener = null;
    }

    /**
     * Printer mode; the list must be an ArrayList because counting and binding cast to it, and no
     * null check is made here.
     */
    public PrintableAdapter(ArrayList list, PrinterSetupCallback printerSetupCallback, PrinterSetupCallback disconnectCallback) {
        this.viewType = 2;
        this.items = list;
        this.listener = printerSetupCallback;
        this.secondListener = disconnectCallback;
    }

    /**
     * Tool mode, matched by the default branch of every switch.
     */
    public PrintableAdapter(List list, EditorEventHandler editorEventHandler) {
        this.viewType = 3;
        this.items = list;
        this.listener = editorEventHandler;
        this.secondListener = null;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        List list = this.items;
        switch (this.viewType) {
            case 0:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) recyclerViewHolder;
                PrintableCategory printableCategory = (PrintableCategory) list.get(position);
                // Category slots: second card, third icon, fourth open arrow, fifth background,
                // sixth description, seventh name.
                ItemBinding itemBinding = categoryViewHolder.binding;
                ((TextView) itemBinding.seventh).setText(printableCategory.getName());
                ((TextView) itemBinding.sixth).setText(printableCategory.getDescription());
                // Also the background used when the id has no match.
                Integer docsBackground = R.drawable.bg_card_bento_docs;
                Triple triple = null;
                String id = printableCategory.getId();
                // Maps the category id to icon, tint and background; getId must not be null,
                // because a switch on a null String throws NullPointerException.
                switch (id) {
                    case "cards":
                        triple = new Triple(Integer.valueOf(R.drawable.ic_menu_greeting_card), Integer.valueOf(Color.parseColor("#16A34A")), Integer.valueOf(R.drawable.bg_card_bento_labels));
                        break;
                    case "creative":
                        triple = new Triple(Integer.valueOf(R.drawable.ic_menu_creative), Integer.valueOf(Color.parseColor("#D97706")), Integer.valueOf(R.drawable.bg_card_bento_advanced));
                        break;
                    case "games":
                        triple = new Triple(Integer.valueOf(R.drawable.ic_menu_games), Integer.valueOf(Color.parseColor("#E11D48")), Integer.valueOf(R.drawable.bg_card_bento_web));
                        break;
                    case "grids":
                        triple = new Triple(Integer.valueOf(R.drawable.ic_menu_grids), Integer.valueOf(Color.parseColor("#9333EA")), Integer.valueOf(R.drawable.bg_card_bento_emails));
                        break;
                    case "productivity":
                        triple = new Triple(Integer.valueOf(R.drawable.ic_menu_productivity), Integer.valueOf(Color.parseColor("#2563EB")), docsBackground);
                        break;
                    case "school":
                        triple = new Triple(Integer.valueOf(R.drawable.ic_menu_education), Integer.valueOf(Color.parseColor("#0D9488")), Integer.valueOf(R.drawable.bg_card_bento_photos));
                        break;
                }
                // An unknown id, e.g. "misc", gets ic_menu_printables with the same tint and
                // background as productivity.
                if (triple == null) {
                    triple = new Triple(Integer.valueOf(R.drawable.ic_menu_printables), Integer.valueOf(Color.parseColor("#2563EB")), docsBackground);
                }
                int iconRes = ((Number) triple.getFirst()).intValue();
                int tintColor = ((Number) triple.getSecond()).intValue();
                ((LinearLayout) itemBinding.fifth).setBackgroundResource(((Number) triple.getThird()).intValue());
                ImageView imageView = (ImageView) itemBinding.third;
                imageView.setImageResource(iconRes);
                // The same tint colors both the icon and the open arrow.
                imageView.setColorFilter(tintColor);
                ImageView openIconView = (ImageView) itemBinding.fourth;
                openIconView.setColorFilter(tintColor);
                openIconView.setVisibility(View.VISIBLE);
                ((MaterialCardView) itemBinding.second).setOnClickListener(v -> this.listener.invoke(printableCategory));
                return;
            case 1:
                TemplateViewHolder templateViewHolder = (TemplateViewHolder) recyclerViewHolder;
                PrintableTemplate printableTemplate = (PrintableTemplate) list.get(position);
                // Template slots: third card, fourth preview, fifth description, sixth name;
                // seventh is null.
                ItemBinding templateBinding = templateViewHolder.binding;
                ((TextView) templateBinding.sixth).setText(printableTemplate.getName());
                ((TextView) templateBinding.fifth).setText(printableTemplate.getDescription());
                ((PrintablePreviewView) templateBinding.fourth).setContent(printableTemplate.getId(), Collections.emptyMap());
                ((MaterialCardView) templateBinding.third).setOnClickListener(v -> this.listener.invoke(printableTemplate));
                return;
            case 2:
                PrinterViewHolder printerViewHolder = (PrinterViewHolder) recyclerViewHolder;
                final DiscoveredPrinter discoveredPrinter = (DiscoveredPrinter) ((ArrayList) list).get(position);
                // The holder was created with this adapter, so its listeners are read through it.
                PrintableAdapter adapter = printerViewHolder.adapter;
                // Printer slots: first outer card, second icon, third connected badge, fourth
                // stroked card (the same card as first), fifth connect action, sixth details,
                // seventh name.
                ItemBinding printerBinding = printerViewHolder.binding;
                MaterialCardView materialCardView = (MaterialCardView) printerBinding.first;
                LinearLayout linearLayout = (LinearLayout) printerBinding.third;
                ImageView printerIconView = (ImageView) printerBinding.second;
                TextView textView = (TextView) printerBinding.fifth;
                TextView detailsView = (TextView) printerBinding.sixth;
                MaterialCardView strokedCard = (MaterialCardView) printerBinding.fourth;
                Context context = materialCardView.getContext();
                // Example: setup done, saved IP "a": a printer with IP "a" is active whatever its
                // name; a printer with an empty IP falls back to names, and if the saved name is
                // also empty it is inactive. Setup not done makes every row inactive.
                String savedPrinterIp = CalendarPdfRenderer.getSavedPrinterIp(context);
                String savedPrinterName = CalendarPdfRenderer.getSavedPrinterName(context);
                // The printer is active when it matches the saved one, by IP if both have one, else by name
                boolean active = CalendarPdfRenderer.isSetupDone(context) && ((savedPrinterIp == null || savedPrinterIp.length() == 0 || discoveredPrinter.getIp() == null || discoveredPrinter.getIp().length() == 0) ? (savedPrinterName == null || savedPrinterName.length() == 0) ? false : savedPrinterName.equals(discoveredPrinter.getName()) : savedPrinterIp.equals(discoveredPrinter.getIp()));
                // Icon chosen by exact type string; any other type, null included, gets
                // ic_setting_printer.
                if (Intrinsics.areEqual(discoveredPrinter.getType(), "Bluetooth")) {
                    printerIconView.setImageResource(R.drawable.ic_bluetooth_printer);
                } else if (Intrinsics.areEqual(discoveredPrinter.getType(), "USB OTG Cable")) {
                    printerIconView.setImageResource(R.drawable.ic_storage_otg);
                } else {
                    printerIconView.setImageResource(R.drawable.ic_setting_printer);
                }
                // Only the displayed name goes through sanitizePrinterName; the active match above
                // compares the raw name.
                String sanitizePrinterName = CalendarPdfRenderer.sanitizePrinterName(discoveredPrinter.getName());
                ((TextView) printerBinding.seventh).setText(sanitizePrinterName);
                String type = discoveredPrinter.getType();
                // Same type test as the icon; the fallback label is the Wi-Fi string.
                String typeLabel = Intrinsics.areEqual(type, "Bluetooth") ? context.getString(R.string.printer_type_bluetooth) : Intrinsics.areEqual(type, "USB OTG Cable") ? context.getString(R.string.printer_type_usb) : context.getString(R.string.printer_type_wifi);
                typeLabel.getClass();
                // Active rows get green details and a stroke of width 2, show the connected badge
                // and hide the connect action; inactive rows reset all of these, so a recycled row
                // never keeps the other state.
                if (active) {
                    // Details come from format_printer_active_details with the type label as its
                    // argument.
                    detailsView.setText(context.getString(R.string.format_printer_active_details, typeLabel));
                    detailsView.setTextColor(Color.parseColor("#059669"));
                    strokedCard.setStrokeColor(Color.parseColor("#059669"));
                    strokedCard.setStrokeWidth(2);
                    linearLayout.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                } else {
                    detailsView.setText(typeLabel);
                    detailsView.setTextColor(context.getColor(R.color.textSubColor));
                    strokedCard.setStrokeColor(context.getColor(R.color.border_color));
                    strokedCard.setStrokeWidth(1);
                    linearLayout.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                }
                // Tapping the active printer disconnects it; any other printer is selected.
                ((MaterialCardView) printerBinding.first).setOnClickListener(v -> (active ? adapter.secondListener : adapter.listener).invoke(discoveredPrinter));
                // The connect action always calls the primary listener, but it is only visible on
                // inactive rows.
                textView.setOnClickListener(v -> adapter.listener.invoke(discoveredPrinter));
                return;
            default:
                ToolViewHolder toolViewHolder = (ToolViewHolder) recyclerViewHolder;
                // Tool rows read the StudioMode item's iconRes and title.
                StudioMode studioMode = (StudioMode) list.get(position);
                ActionItemBinding actionItemBinding = toolViewHolder.binding;
                actionItemBinding.icon.setImageResource(studioMode.iconRes);
                actionItemBinding.title.setText(studioMode.title);
                // The whole row is the click target.
                actionItemBinding.root.setOnClickListener(v -> this.listener.invoke(studioMode));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                MaterialCardView materialCardView = (MaterialCardView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_printable_category, viewGroup, false);
                // categoryViewId always holds the id being looked up, so the failure message names the first
                // missing view.
                int categoryViewId = R.id.ivIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(materialCardView, R.id.ivIcon);
                if (imageView != null) {
                    categoryViewId = R.id.ivOpen;
                    ImageView openIconView = (ImageView) ViewBindings.findChildViewById(materialCardView, R.id.ivOpen);
                    if (openIconView != null) {
                        categoryViewId = R.id.llCardBackground;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(materialCardView, R.id.llCardBackground);
                        if (linearLayout != null) {
                            categoryViewId = R.id.tvDescription;
                            TextView textView = (TextView) ViewBindings.findChildViewById(materialCardView, R.id.tvDescription);
                            if (textView != null) {
                                categoryViewId = R.id.tvName;
                                TextView nameView = (TextView) ViewBindings.findChildViewById(materialCardView, R.id.tvName);
                                if (nameView != null) {
                                    // The card fills first and second, so the holder's item view
                                    // and the click target are the same view.
                                    return new CategoryViewHolder(new ItemBinding(materialCardView, materialCardView, imageView, openIconView, linearLayout, textView, nameView));
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returned null; getResourceName turns the recorded
                // id into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(materialCardView.getResources().getResourceName(categoryViewId)));
            case 1:
                MaterialCardView templateCard = (MaterialCardView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_printable_template, viewGroup, false);
                // Same lookup pattern, except tvTemplateName is recorded only after its lookup
                // fails; the message still names the right view.
                int templateViewId = R.id.thumbnailPreview;
                PrintablePreviewView printablePreviewView = (PrintablePreviewView) ViewBindings.findChildViewById(templateCard, R.id.thumbnailPreview);
                if (printablePreviewView != null) {
                    templateViewId = R.id.tvTemplateDesc;
                    TextView templateDescView = (TextView) ViewBindings.findChildViewById(templateCard, R.id.tvTemplateDesc);
                    if (templateDescView != null) {
                        TextView templateNameView = (TextView) ViewBindings.findChildViewById(templateCard, R.id.tvTemplateName);
                        if (templateNameView != null) {
                            // The card is passed three times; the second slot is not read when
                            // binding, and the seventh stays null.
                            return new TemplateViewHolder(new ItemBinding(templateCard, templateCard, templateCard, printablePreviewView, templateDescView, templateNameView, null));
                        }
                        templateViewId = R.id.tvTemplateName;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(templateCard.getResources().getResourceName(templateViewId)));
            case 2:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_discovered_printer, viewGroup, false);
                int printerViewId = R.id.flPrinterIcon;
                // flPrinterIcon must exist but is not kept in the binding.
                if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flPrinterIcon)) != null) {
                    printerViewId = R.id.ivPrinterIcon;
                    ImageView printerIconView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPrinterIcon);
                    if (printerIconView != null) {
                        printerViewId = R.id.llConnectedBadge;
                        LinearLayout connectedBadge = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llConnectedBadge);
                        if (connectedBadge != null) {
                            // The layout root itself is the card; this cast throws
                            // ClassCastException if the root is another type.
                            MaterialCardView printerCard = (MaterialCardView) inflate;
                            printerViewId = R.id.tvConnectAction;
                            TextView connectActionView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvConnectAction);
                            if (connectActionView != null) {
                                printerViewId = R.id.tvPrinterDetails;
                                TextView printerDetailsView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPrinterDetails);
                                if (printerDetailsView != null) {
                                    printerViewId = R.id.tvPrinterName;
                                    TextView printerNameView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPrinterName);
                                    if (printerNameView != null) {
                                        // Passes this adapter so bound rows can reach both
                                        // listeners.
                                        return new PrinterViewHolder(this, new ItemBinding(printerCard, printerIconView, connectedBadge, printerCard, connectActionView, printerDetailsView, printerNameView));
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(printerViewId)));
            default:
                // Tool mode: only the icon and title are required; the root is the LinearLayout.
                View toolItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_editor_tool, viewGroup, false);
                int toolViewId = R.id.imgToolIcon;
                ImageView toolIconView = (ImageView) ViewBindings.findChildViewById(toolItemView, R.id.imgToolIcon);
                if (toolIconView != null) {
                    LinearLayout toolRoot = (LinearLayout) toolItemView;
                    TextView toolTitleView = (TextView) ViewBindings.findChildViewById(toolItemView, R.id.tvToolTitle);
                    if (toolTitleView != null) {
                        return new ToolViewHolder(new ActionItemBinding(toolRoot, toolIconView, toolTitleView));
                    }
                    // Recorded only after the title lookup fails, as in the template branch.
                    toolViewId = R.id.tvToolTitle;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(toolItemView.getResources().getResourceName(toolViewId)));
        }
    }

    /**
     * Replaces contents in place, so items must be an ArrayList, else ClassCastException, and the
     * same list object stays held. notifyDataSetChanged then rebinds every row, which also
     * re-evaluates each printer row's active state.
     */
    public void updateItems(List list) {
        ArrayList arrayList = (ArrayList) this.items;
        arrayList.clear();
        arrayList.addAll((Collection) list);
        notifyDataSetChanged();
    }

    /** Views of a row, in the order each mode's onCreateViewHolder hands them in. */
    public static final class ItemBinding {
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;
        public final Object fifth;
        public final Object sixth;
        public final Object seventh;

        public ItemBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.sixth = sixth;
            this.seventh = seventh;
        }
    }

    /** Views of item_editor_tool. */
    public static final class ActionItemBinding {
        public final LinearLayout root;
        public final ImageView icon;
        public final TextView title;

        public ActionItemBinding(LinearLayout root, ImageView icon, TextView title) {
            this.root = root;
            this.icon = icon;
            this.title = title;
        }
    }

    /**
     * Its item view is binding.first, the category card.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public CategoryViewHolder(ItemBinding binding) {
            super((View) binding.first);
            this.binding = binding;
        }
    }

    public static final class TemplateViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public TemplateViewHolder(ItemBinding binding) {
            super((View) binding.first);
            this.binding = binding;
        }
    }

    /**
     * Keeps the creating adapter so click lambdas set at bind time reach its listeners.
     */
    public static final class PrinterViewHolder extends RecyclerView.ViewHolder {
        public final PrintableAdapter adapter;
        public final ItemBinding binding;

        public PrinterViewHolder(PrintableAdapter adapter, ItemBinding binding) {
            super((View) binding.first);
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    /**
     * Its item view is the tool row's LinearLayout root.
     */
    public static final class ToolViewHolder extends RecyclerView.ViewHolder {
        public final ActionItemBinding binding;

        public ToolViewHolder(ActionItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
