package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.DiscoveredPrinter;
import com.garrenex.printer.model.PrintableCategory;
import com.garrenex.printer.model.PrintableTemplate;
import com.garrenex.printer.view.PrintablePreviewView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One adapter for four lists. The constructor fixes viewType, and with it the item type, holder
 * type and row layout: 0 PrintableCategory, 1 PrintableTemplate, 2 DiscoveredPrinter, 3
 * StudioMode. Any value outside 0-2 is handled as mode 3.
 */
public final class PrintableAdapter extends BaseRecyclerAdapter {
    public final int viewType;
    /**
     * updateItems casts this to ArrayList, so a list that will be updated must be a mutable
     * ArrayList.
     */
    public final List items;
    public final Callback2 listener;

    public PrintableAdapter(List list, ActionHandler actionHandler) {
        this.viewType = 0;
        list.getClass();
        this.items = list;
        this.listener = actionHandler;
    }

    /**
     * The byte argument only selects mode 1 and carries no value.
     */
    public PrintableAdapter(List list, ActionHandler actionHandler, byte b) {
        this.viewType = 1;
        list.getClass();
        this.items = list;
        this.listener = actionHandler;
    }

    public PrintableAdapter(ArrayList list, PrinterSetupCallback printerSetupCallback, PrinterSetupCallback printerSetupCallback2) {
        this.viewType = 2;
        this.items = list;
        this.listener = printerSetupCallback;
    }

    /**
     * Unlike the first two constructors, this one does not reject a null list, so a null list
     * fails later in getItemCount.
     */
    public PrintableAdapter(List list, EditorEventHandler editorEventHandler) {
        this.viewType = 3;
        this.items = list;
        this.listener = editorEventHandler;
    }

    @Override
    public final int getItemCount() {
        // Every mode counts the same backing list. Mode 2's cast relies on the ArrayList its
        // constructor takes.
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

    /**
     * The holder must be the type onCreateViewHolder built for this mode, or the cast fails. Each
     * branch sets every view it touches because holders are reused for other rows.
     */
    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        int i2 = this.viewType;
        List list = this.items;
        switch (i2) {
            case 0:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) recyclerViewHolder;
                PrintableCategory printableCategory = (PrintableCategory) list.get(i);
                ItemBinding itemBinding = categoryViewHolder.binding;
                ((TextView) itemBinding.seventh).setText(printableCategory.getName());
                ((TextView) itemBinding.sixth).setText(printableCategory.getDescription());
                Integer num = R.drawable.bg_card_bento_docs;
                Triple triple = null;
                String id = printableCategory.getId();
                // A null id throws NullPointerException in the string switch. Unknown ids fall
                // back to the default below.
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
                        triple = new Triple(Integer.valueOf(R.drawable.ic_menu_productivity), Integer.valueOf(Color.parseColor("#2563EB")), num);
                        break;
                    case "school":
                        triple = new Triple(Integer.valueOf(R.drawable.ic_menu_education), Integer.valueOf(Color.parseColor("#0D9488")), Integer.valueOf(R.drawable.bg_card_bento_photos));
                        break;
                }
                // Fallback for unrecognised categories: the generic printables icon, the same blue
                // as productivity, and the docs background. Triple holds icon, tint and card
                // background.
                if (triple == null) {
                    triple = new Triple(Integer.valueOf(R.drawable.ic_menu_printables), Integer.valueOf(Color.parseColor("#2563EB")), num);
                }
                int intValue = ((Number) triple._1).intValue();
                int intValue2 = ((Number) triple._2).intValue();
                ((LinearLayout) itemBinding.fifth).setBackgroundResource(((Number) triple._3).intValue());
                ImageView imageView = (ImageView) itemBinding.third;
                imageView.setImageResource(intValue);
                imageView.setColorFilter(intValue2);
                ImageView imageView2 = (ImageView) itemBinding.fourth;
                imageView2.setColorFilter(intValue2);
                // 0 is View.VISIBLE and 8 is View.GONE, here and below.
                imageView2.setVisibility(0);
                ((MaterialCardView) itemBinding.second).setOnClickListener(new ClickAction(5, this, printableCategory));
                return;
            case 1:
                TemplateViewHolder templateViewHolder = (TemplateViewHolder) recyclerViewHolder;
                PrintableTemplate printableTemplate = (PrintableTemplate) list.get(i);
                FileNotFoundDialogBinding fileNotFoundDialogBinding = templateViewHolder.binding;
                ((TextView) fileNotFoundDialogBinding.sixth).setText(printableTemplate.getName());
                ((TextView) fileNotFoundDialogBinding.fifth).setText(printableTemplate.getDescription());
                ((PrintablePreviewView) fileNotFoundDialogBinding.fourth).setContent(printableTemplate.getId(), PreviewOptions.DEFAULT);
                ((MaterialCardView) fileNotFoundDialogBinding.third).setOnClickListener(new ClickAction(6, this, printableTemplate));
                return;
            case 2:
                PrinterViewHolder printerViewHolder = (PrinterViewHolder) recyclerViewHolder;
                final DiscoveredPrinter discoveredPrinter = (DiscoveredPrinter) ((ArrayList) list).get(i);
                // Listeners use the adapter kept in the holder, which onCreateViewHolder creates
                // with this adapter.
                PrintableAdapter adapter = printerViewHolder.adapter;
                ItemBinding itemBinding2 = printerViewHolder.binding;
                MaterialCardView materialCardView = (MaterialCardView) itemBinding2.first;
                LinearLayout linearLayout = (LinearLayout) itemBinding2.third;
                ImageView imageView3 = (ImageView) itemBinding2.second;
                TextView textView = (TextView) itemBinding2.fifth;
                TextView textView2 = (TextView) itemBinding2.sixth;
                MaterialCardView materialCardView2 = (MaterialCardView) itemBinding2.fourth;
                Context context = materialCardView.getContext();
                String savedPrinterIp = PlannerPageRenderer.getSavedPrinterIp(context);
                String savedPrinterName = PlannerPageRenderer.getSavedPrinterName(context);
                // The printer is active when it matches the saved one, by IP if both have one, else by name
                boolean z2 = PlannerPageRenderer.isSetupDone(context) && ((savedPrinterIp == null || savedPrinterIp.length() == 0 || discoveredPrinter.getIp() == null || discoveredPrinter.getIp().length() == 0) ? (savedPrinterName == null || savedPrinterName.length() == 0) ? false : savedPrinterName.equals(discoveredPrinter.getName()) : savedPrinterIp.equals(discoveredPrinter.getIp()));
                // Types are matched by exact string. Anything other than "Bluetooth" or "USB OTG
                // Cable", including null, is shown as a Wi-Fi printer.
                if (Intrinsics.areEqual(discoveredPrinter.getType(), "Bluetooth")) {
                    imageView3.setImageResource(R.drawable.ic_bluetooth_printer);
                } else if (Intrinsics.areEqual(discoveredPrinter.getType(), "USB OTG Cable")) {
                    imageView3.setImageResource(R.drawable.ic_storage_otg);
                } else {
                    imageView3.setImageResource(R.drawable.ic_setting_printer);
                }
                String sanitizePrinterName = PlannerPageRenderer.sanitizePrinterName(discoveredPrinter.getName());
                ((TextView) itemBinding2.seventh).setText(sanitizePrinterName);
                String type = discoveredPrinter.getType();
                String string = Intrinsics.areEqual(type, "Bluetooth") ? context.getString(R.string.printer_type_bluetooth) : Intrinsics.areEqual(type, "USB OTG Cable") ? context.getString(R.string.printer_type_usb) : context.getString(R.string.printer_type_wifi);
                string.getClass();
                // Both branches set text, colour, stroke and both visibilities, so a reused holder
                // never keeps the other state. When active, the row gets green text, a 2-pixel
                // stroke and the badge, and the connect action is hidden.
                if (z2) {
                    textView2.setText(context.getString(R.string.format_printer_active_details, string));
                    textView2.setTextColor(Color.parseColor("#059669"));
                    materialCardView2.setStrokeColor(Color.parseColor("#059669"));
                    materialCardView2.setStrokeWidth(2);
                    linearLayout.setVisibility(0);
                    textView.setVisibility(8);
                } else {
                    textView2.setText(string);
                    textView2.setTextColor(context.getColor(R.color.textSubColor));
                    materialCardView2.setStrokeColor(context.getColor(R.color.border_color));
                    materialCardView2.setStrokeWidth(1);
                    linearLayout.setVisibility(8);
                    textView.setVisibility(0);
                }
                ((MaterialCardView) itemBinding2.first).setOnClickListener(new PrinterClickAction(1, adapter, discoveredPrinter, z2));
                textView.setOnClickListener(new ClickAction(9, adapter, discoveredPrinter));
                return;
            default:
                ToolViewHolder toolViewHolder = (ToolViewHolder) recyclerViewHolder;
                StudioMode studioMode = (StudioMode) list.get(i);
                ActionItemBinding actionItemBinding = toolViewHolder.binding;
                actionItemBinding.icon.setImageResource(studioMode.iconRes);
                actionItemBinding.title.setText(studioMode.title);
                actionItemBinding.root.setOnClickListener(new ClickAction(10, this, studioMode));
                return;
        }
    }

    /**
     * The view type argument is ignored, and the layout depends only on this adapter's mode.
     */
    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = this.viewType;
        switch (i2) {
            case 0:
                MaterialCardView materialCardView = (MaterialCardView) CenteringMath.inflate(viewGroup, R.layout.item_printable_category, viewGroup, false);
                // i4 always holds the id being looked up, so the failure message names the first
                // missing view.
                int i4 = R.id.ivIcon;
                ImageView imageView = (ImageView) ViewFinder.findView(materialCardView, R.id.ivIcon);
                if (imageView != null) {
                    i4 = R.id.ivOpen;
                    ImageView imageView2 = (ImageView) ViewFinder.findView(materialCardView, R.id.ivOpen);
                    if (imageView2 != null) {
                        i4 = R.id.llCardBackground;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(materialCardView, R.id.llCardBackground);
                        if (linearLayout != null) {
                            i4 = R.id.tvDescription;
                            TextView textView = (TextView) ViewFinder.findView(materialCardView, R.id.tvDescription);
                            if (textView != null) {
                                i4 = R.id.tvName;
                                TextView textView2 = (TextView) ViewFinder.findView(materialCardView, R.id.tvName);
                                if (textView2 != null) {
                                    return new CategoryViewHolder(new ItemBinding(materialCardView, materialCardView, imageView, imageView2, linearLayout, textView, textView2));
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view is absent from the inflated layout.
                Logger3.throwNullPointer("Missing required view with ID: ".concat(((MaterialCardView) materialCardView).getResources().getResourceName(i4)));
                return null;
            case 1:
                MaterialCardView materialCardView2 = (MaterialCardView) CenteringMath.inflate(viewGroup, R.layout.item_printable_template, viewGroup, false);
                int i5 = R.id.thumbnailPreview;
                PrintablePreviewView printablePreviewView = (PrintablePreviewView) ViewFinder.findView(materialCardView2, R.id.thumbnailPreview);
                if (printablePreviewView != null) {
                    i5 = R.id.tvTemplateDesc;
                    TextView textView3 = (TextView) ViewFinder.findView(materialCardView2, R.id.tvTemplateDesc);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) ViewFinder.findView(materialCardView2, R.id.tvTemplateName);
                        if (textView4 != null) {
                            return new TemplateViewHolder(new FileNotFoundDialogBinding(materialCardView2, materialCardView2, printablePreviewView, textView3, textView4, 11));
                        }
                        // The id is set after the failed lookup here, but the message still names
                        // the missing view.
                        i5 = R.id.tvTemplateName;
                    }
                }
                Logger3.throwNullPointer("Missing required view with ID: ".concat(((MaterialCardView) materialCardView2).getResources().getResourceName(i5)));
                return null;
            case 2:
                View inflate = CenteringMath.inflate(viewGroup, R.layout.item_discovered_printer, viewGroup, false);
                int i6 = R.id.flPrinterIcon;
                // The icon frame is only checked for presence and is not kept in the binding.
                if (((FrameLayout) ViewFinder.findView(inflate, R.id.flPrinterIcon)) != null) {
                    i6 = R.id.ivPrinterIcon;
                    ImageView imageView3 = (ImageView) ViewFinder.findView(inflate, R.id.ivPrinterIcon);
                    if (imageView3 != null) {
                        i6 = R.id.llConnectedBadge;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(inflate, R.id.llConnectedBadge);
                        if (linearLayout2 != null) {
                            // The layout root must be a MaterialCardView. It serves as both the
                            // click target and the stroked card in the binding.
                            MaterialCardView materialCardView3 = (MaterialCardView) inflate;
                            i6 = R.id.tvConnectAction;
                            TextView textView5 = (TextView) ViewFinder.findView(inflate, R.id.tvConnectAction);
                            if (textView5 != null) {
                                i6 = R.id.tvPrinterDetails;
                                TextView textView6 = (TextView) ViewFinder.findView(inflate, R.id.tvPrinterDetails);
                                if (textView6 != null) {
                                    i6 = R.id.tvPrinterName;
                                    TextView textView7 = (TextView) ViewFinder.findView(inflate, R.id.tvPrinterName);
                                    if (textView7 != null) {
                                        return new PrinterViewHolder(this, new ItemBinding(materialCardView3, imageView3, linearLayout2, materialCardView3, textView5, textView6, textView7));
                                    }
                                }
                            }
                        }
                    }
                }
                Logger3.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
                return null;
            default:
                View inflate2 = CenteringMath.inflate(viewGroup, R.layout.item_editor_tool, viewGroup, false);
                int i7 = R.id.imgToolIcon;
                ImageView imageView4 = (ImageView) ViewFinder.findView(inflate2, R.id.imgToolIcon);
                if (imageView4 != null) {
                    // The tool layout root must be a LinearLayout.
                    LinearLayout linearLayout3 = (LinearLayout) inflate2;
                    TextView textView8 = (TextView) ViewFinder.findView(inflate2, R.id.tvToolTitle);
                    if (textView8 != null) {
                        return new ToolViewHolder(new ActionItemBinding(linearLayout3, imageView4, textView8));
                    }
                    i7 = R.id.tvToolTitle;
                }
                Logger3.throwNullPointer("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i7)));
                return null;
        }
    }

    /**
     * Replaces the contents in place and redraws every row. Passing this adapter's own list leaves
     * it empty, because the list is cleared before the copy.
     */
    public void updateItems(List list) {
        ArrayList arrayList = (ArrayList) this.items;
        arrayList.clear();
        arrayList.addAll((Collection) list);
        notifyDataSetChanged();
    }
}
