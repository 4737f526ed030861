/*
 * Models a two-level navigation menu. Top-level entries hold a list of sub-entries; each level has
 * an id, a title and a selection flag, top-level entries add an expand flag, and sub-entries add
 * an icon resource id. getMenu builds the fixed menu from string and drawable resources, and the
 * flags can be changed afterward through the setters.
 */
package com.weldevex.nilesh.printfromanywhere.Model;

import android.content.Context;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.ArrayList;

public class NavigationMenu {

    private int id;
    private String title;
    private boolean isSelect;
    private boolean isExpand;
    private ArrayList<SubMenu> subMenus;

    /**
     * Keeps the given sub-menu list by reference, so later changes to that list show up in this
     * entry.
     */
    public NavigationMenu(int id, String title, boolean isSelect, boolean isExpand, ArrayList<SubMenu> subMenus) {
        this.id = id;
        this.title = title;
        this.isSelect = isSelect;
        this.isExpand = isExpand;
        this.subMenus = subMenus;
    }

    /**
     * Top-level ids are 1 to 6, then 8 and 10. Each sub-entry id is its parent id times ten plus
     * its position counted from 1; for example, 42 is the second entry under 4. Only Home starts
     * selected, and nothing starts expanded. Entries 1, 2, 8 and 10 get an empty list, not null.
     */
    public static ArrayList<NavigationMenu> getMenu(Context context){
        ArrayList<NavigationMenu> menu = new ArrayList<>();
        ArrayList<SubMenu>  subMenu= new ArrayList<>();
        menu.add(new NavigationMenu(1, context.getString(R.string.home), true, false, subMenu));



        // A fresh list gives each entry its own list object, so editing one entry's sub-menus
        // through getSubMenus cannot change Home's.
        subMenu = new ArrayList<>();


        menu.add(new NavigationMenu(2, context.getString(R.string.internal_storage), false, false, subMenu));

        subMenu = new ArrayList<>();

        subMenu.add(new SubMenu(31, R.drawable.ic_nav_pdf, context.getString(R.string.pdf_files), false));
        subMenu.add(new SubMenu(32, R.drawable.ic_nav_text,context.getString(R.string.text_files), false));
        subMenu.add(new SubMenu(33, R.drawable.ic_nav_image,context.getString(R.string.image_files), false));
        menu.add(new NavigationMenu(3, context.getString(R.string.local_file), false, false, subMenu));


        subMenu = new ArrayList<>();

        subMenu.add(new SubMenu(41, R.drawable.ic_nav_drive, context.getString(R.string.drive_files), false));
        subMenu.add(new SubMenu(42, R.drawable.ic_nav_dropbox, context.getString(R.string.dropbox_files), false));
        subMenu.add(new SubMenu(43, R.drawable.ic_nav_onedrive, context.getString(R.string.onedrive_files), false));
        menu.add(new NavigationMenu(4, context.getString(R.string.cloud_file), false, false, subMenu));


        subMenu = new ArrayList<>();

        subMenu.add(new SubMenu(51, R.drawable.ic_nav_work, context.getString(R.string.how_it_work), false));
        subMenu.add(new SubMenu(52, R.drawable.ic_nav_help, context.getString(R.string.help), false));
        menu.add(new NavigationMenu(5, context.getString(R.string.need_help), false, false, subMenu));

        subMenu = new ArrayList<>();

        subMenu.add(new SubMenu(61, R.drawable.ic_nav_settings, context.getString(R.string.setting), false));
        subMenu.add(new SubMenu(62, R.drawable.ic_nav_feedback, context.getString(R.string.feedback), false));
        // Entry 6 uses the setting string as its title, which is the same text as sub-entry 61.
        menu.add(new NavigationMenu(6,context.getString(R.string.setting), false, false, subMenu));

        subMenu = new ArrayList<>();
        menu.add(new NavigationMenu(8, context.getString(R.string.about), false, false, subMenu));

        subMenu = new ArrayList<>();
        menu.add(new NavigationMenu(10, context.getString(R.string.remove_ads), false, false, subMenu));

        return menu;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so edits to it change this entry.
     */
    public ArrayList<SubMenu> getSubMenus() {
        return subMenus;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSubMenus(ArrayList<SubMenu> subMenus) {
        this.subMenus = subMenus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One item under a top-level entry; it has no expand flag and no children of its own.
     */
    public static class SubMenu{
        private int id;
        private int iconRes;
        private String title;
        private boolean isSelect;

        public SubMenu(int id, int iconRes, String title, boolean isSelect) {
            this.id = id;
            this.iconRes = iconRes;
            this.title = title;
            this.isSelect = isSelect;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
