package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.internal.NavigationMenuItemView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.fax.model.FaxAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class NavigationMenuAdapter extends RecyclerViewBaseAdapter {
    public boolean deleteVisible;
    public final int mode;
    public final List items;
    public Object checkedItem;
    public final Object presenter;

    public NavigationMenuAdapter(ArrayList arrayList, MenuSource menuSource, MenuSource menuSource2) {
        super();
        this.mode = 0;
        arrayList.getClass();
        this.items = arrayList;
        this.checkedItem = menuSource;
        this.presenter = menuSource2;
    }

    public void rebuildItems() {
        NavigationPresenter navigationPresenter = (NavigationPresenter) this.presenter;
        List list = this.items;
        if (this.deleteVisible) {
            return;
        }
        this.deleteVisible = true;
        ((ArrayList) list).clear();
        ((ArrayList) list).add(new SpacerItem());
        int size = navigationPresenter.menu.getVisibleItems().size();
        int i = -1;
        boolean z2 = false;
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            CollapsibleView collapsibleView = (CollapsibleView) navigationPresenter.menu.getVisibleItems().get(i4);
            if (collapsibleView.isChecked()) {
                updateCheckedItem(collapsibleView);
            }
            if (collapsibleView.isCheckable()) {
                collapsibleView.setExclusiveCheckable(false);
            }
            if (collapsibleView.hasSubMenu()) {
                ImageFile imageFile = collapsibleView.submenu;
                if (imageFile.hasVisibleItems()) {
                    if (i4 != 0) {
                        ((ArrayList) list).add(new SeparatorItem(navigationPresenter.separatorVerticalPadding, 0));
                    }
                    ((ArrayList) list).add(new MenuItemWrapper(collapsibleView));
                    int size2 = ((ArrayList) list).size();
                    int size3 = imageFile.items.size();
                    boolean z3 = false;
                    for (int i5 = 0; i5 < size3; i5++) {
                        CollapsibleView collapsibleView2 = (CollapsibleView) imageFile.getItem(i5);
                        if (collapsibleView2.isVisible()) {
                            if (!z3 && collapsibleView2.getIcon() != null) {
                                z3 = true;
                            }
                            if (collapsibleView2.isCheckable()) {
                                collapsibleView2.setExclusiveCheckable(false);
                            }
                            if (collapsibleView.isChecked()) {
                                updateCheckedItem(collapsibleView);
                            }
                            ((ArrayList) list).add(new MenuItemWrapper(collapsibleView2));
                        }
                    }
                    if (z3) {
                        int size4 = ((ArrayList) list).size();
                        for (int i6 = size2; i6 < size4; i6++) {
                            ((MenuItemWrapper) ((ArrayList) list).get(i6)).needsEmptyIcon = true;
                        }
                    }
                }
            } else {
                int i7 = collapsibleView.groupId;
                if (i7 != i) {
                    i3 = ((ArrayList) list).size();
                    z2 = collapsibleView.getIcon() != null;
                    if (i4 != 0) {
                        i3++;
                        int i8 = navigationPresenter.separatorVerticalPadding;
                        ((ArrayList) list).add(new SeparatorItem(i8, i8));
                    }
                } else if (!z2 && collapsibleView.getIcon() != null) {
                    int size5 = ((ArrayList) list).size();
                    for (int i9 = i3; i9 < size5; i9++) {
                        ((MenuItemWrapper) ((ArrayList) list).get(i9)).needsEmptyIcon = true;
                    }
                    z2 = true;
                }
                MenuItemWrapper menuItemWrapper = new MenuItemWrapper(collapsibleView);
                menuItemWrapper.needsEmptyIcon = z2;
                ((ArrayList) list).add(menuItemWrapper);
                i = i7;
            }
        }
        this.deleteVisible = false;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        switch (this.mode) {
            case 0:
                AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) recyclerViewHolder;
                FaxAttachment faxAttachment = (FaxAttachment) ((ArrayList) this.items).get(i);
                RecentFileBinding recentFileBinding = attachmentViewHolder.binding;
                TextView textView = (TextView) recentFileBinding.name;
                ImageView imageView = (ImageView) recentFileBinding.deleteButton;
                textView.setText(faxAttachment.getDisplayName());
                ((TextView) recentFileBinding.details).setText(faxAttachment.getPageCount() == 1 ? "1 Page" : faxAttachment.getPageCount() + " Pages");
                if (faxAttachment.getThumbnail() != null) {
                    ((ImageView) recentFileBinding.thumbnail).setImageBitmap(faxAttachment.getThumbnail());
                } else {
                    ((ImageView) recentFileBinding.thumbnail).setImageResource(faxAttachment.isImage() ? R.drawable.ic_file_image : R.drawable.ic_file_pdf);
                }
                imageView.setVisibility(this.deleteVisible ? 0 : 8);
                imageView.setOnClickListener(new AttachmentClickListener(attachmentViewHolder, this, faxAttachment, 0));
                ((LinearLayout) recentFileBinding.row).setOnClickListener(new AttachmentClickListener(attachmentViewHolder, this, faxAttachment, 1));
                ((View) recentFileBinding.divider).setVisibility(i == ((ArrayList) this.items).size() - 1 ? 8 : 0);
                return;
            default:
                View view = ((NavigationViewHolder) recyclerViewHolder).itemView;
                NavigationPresenter navigationPresenter = (NavigationPresenter) this.presenter;
                int c = getItemViewType(i);
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            return;
                        }
                        SeparatorItem separatorItem = (SeparatorItem) ((ArrayList) this.items).get(i);
                        view.setPadding(navigationPresenter.paddingStart, separatorItem.paddingTop, navigationPresenter.paddingEnd, separatorItem.paddingBottom);
                        return;
                    }
                    TextView textView2 = (TextView) view;
                    textView2.setText(((MenuItemWrapper) ((ArrayList) this.items).get(i)).menuItem.title);
                    textView2.setTextAppearance(navigationPresenter.textAppearance);
                    textView2.setPadding(navigationPresenter.textPaddingStart, textView2.getPaddingTop(), navigationPresenter.textPaddingEnd, textView2.getPaddingBottom());
                    ColorStateList colorStateList = navigationPresenter.textColor;
                    if (colorStateList != null) {
                        textView2.setTextColor(colorStateList);
                    }
                    ViewCompatStore.setDelegate(textView2, new ItemClickListener(this, i, true));
                    return;
                }
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                navigationMenuItemView.setIconTintList(navigationPresenter.iconTintList);
                navigationMenuItemView.setTextAppearance(navigationPresenter.itemTextAppearance);
                ColorStateList colorStateList2 = navigationPresenter.itemTextColor;
                if (colorStateList2 != null) {
                    navigationMenuItemView.setTextColor(colorStateList2);
                }
                Drawable drawable = navigationPresenter.itemBackground;
                Drawable newDrawable = drawable != null ? drawable.getConstantState().newDrawable() : null;
                WeakHashMap weakHashMap = ViewCompatStore.viewTags;
                navigationMenuItemView.setBackground(newDrawable);
                RippleDrawable rippleDrawable = navigationPresenter.itemRipple;
                if (rippleDrawable != null) {
                    navigationMenuItemView.setForeground(rippleDrawable.getConstantState().newDrawable());
                }
                MenuItemWrapper menuItemWrapper = (MenuItemWrapper) ((ArrayList) this.items).get(i);
                navigationMenuItemView.setNeedsEmptyIcon(menuItemWrapper.needsEmptyIcon);
                int i2 = navigationPresenter.itemHorizontalPadding;
                int i3 = navigationPresenter.itemVerticalPadding;
                navigationMenuItemView.setPadding(i2, i3, i2, i3);
                navigationMenuItemView.setIconPadding(navigationPresenter.iconPadding);
                if (navigationPresenter.hasIconSize) {
                    navigationMenuItemView.setIconSize(navigationPresenter.iconSize);
                }
                navigationMenuItemView.setMaxLines(navigationPresenter.maxLines);
                CollapsibleView collapsibleView = menuItemWrapper.menuItem;
                navigationMenuItemView.y = navigationPresenter.itemShape;
                navigationMenuItemView.c(collapsibleView);
                ViewCompatStore.setDelegate(navigationMenuItemView, new ItemClickListener(this, i, false));
                return;
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        switch (this.mode) {
            case 0: {
                View view = LayoutInflaterUtil.inflate(viewGroup, R.layout.item_fax_attachment, viewGroup, false);
                int missingId = R.id.cardThumbnail;
                if ((MaterialCardView) ViewFinder.findChildViewById(view, R.id.cardThumbnail) != null) {
                    missingId = R.id.itemDivider;
                    View divider = ViewFinder.findChildViewById(view, R.id.itemDivider);
                    if (divider != null) {
                        missingId = R.id.ivDelete;
                        ImageView deleteButton = (ImageView) ViewFinder.findChildViewById(view, R.id.ivDelete);
                        if (deleteButton != null) {
                            missingId = R.id.ivThumbnail;
                            ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, R.id.ivThumbnail);
                            if (thumbnail != null) {
                                missingId = R.id.llAttachmentRow;
                                LinearLayout row = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llAttachmentRow);
                                if (row != null) {
                                    missingId = R.id.tvFileDetails;
                                    TextView details = (TextView) ViewFinder.findChildViewById(view, R.id.tvFileDetails);
                                    if (details != null) {
                                        missingId = R.id.tvFileName;
                                        TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.tvFileName);
                                        if (name != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            RecentFileBinding binding = new RecentFileBinding(root, divider, deleteButton, thumbnail, row, details, name, 3);
                                            return new AttachmentViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ProtoSerializationDispatcher.throwWithMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            default:
                RecyclerViewHolder recyclerViewHolder = null;
                NavigationPresenter navigationPresenter = (NavigationPresenter) this.presenter;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                recyclerViewHolder = new PlainViewHolder(navigationPresenter.headerLayout);
                            }
                        } else {
                            inflate = navigationPresenter.inflater.inflate(R.layout.design_navigation_item_separator, viewGroup, false);
                            recyclerViewHolder = new PlainViewHolder(inflate);
                        }
                    } else {
                        inflate = navigationPresenter.inflater.inflate(R.layout.design_navigation_item_subheader, viewGroup, false);
                        recyclerViewHolder = new PlainViewHolder(inflate);
                    }
                } else {
                    LayoutInflater layoutInflater = navigationPresenter.inflater;
                    NavigationClickListener navigationClickListener = navigationPresenter.clickListener;
                    inflate = layoutInflater.inflate(R.layout.design_navigation_item, viewGroup, false);
                    recyclerViewHolder = new MenuItemViewHolder(inflate);
                    inflate.setOnClickListener(navigationClickListener);
                }
                return recyclerViewHolder;
        }
    }

    @Override
    public void onViewRecycled(RecyclerViewHolder recyclerViewHolder) {
        switch (this.mode) {
            case 1: {
                RecyclerViewHolder holder = (NavigationViewHolder) recyclerViewHolder;
                if (holder instanceof MenuItemViewHolder) {
                    NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) holder.itemView;
                    ViewGroup viewGroup = navigationMenuItemView.A;
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                    }
                    navigationMenuItemView.z.setCompoundDrawables(null, null, null, null);
                }
                return;
            }
            default:
                return;
        }
    }

    public void updateCheckedItem(CollapsibleView collapsibleView) {
        if (((CollapsibleView) this.checkedItem) == collapsibleView || !collapsibleView.isCheckable()) {
            return;
        }
        CollapsibleView collapsibleView2 = (CollapsibleView) this.checkedItem;
        if (collapsibleView2 != null) {
            collapsibleView2.setChecked(false);
        }
        this.checkedItem = collapsibleView;
        collapsibleView.setChecked(true);
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public long getItemId(int i) {
        switch (this.mode) {
            case 1:
                return i;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.mode) {
            case 1:
                NavigationItem navigationItem = (NavigationItem) ((ArrayList) this.items).get(i);
                if (navigationItem instanceof SeparatorItem) {
                    return 2;
                }
                if (navigationItem instanceof SpacerItem) {
                    return 3;
                }
                if (navigationItem instanceof MenuItemWrapper) {
                    return ((MenuItemWrapper) navigationItem).menuItem.hasSubMenu() ? 1 : 0;
                }
                ProtoSerializationDispatcher.throwRuntime("Unknown item type.");
                return 0;
            default:
                return super.getItemViewType(i);
        }
    }

    public NavigationMenuAdapter(NavigationPresenter navigationPresenter) {
        super();
        this.mode = 1;
        this.presenter = navigationPresenter;
        this.items = new ArrayList();
        rebuildItems();
    }
}
