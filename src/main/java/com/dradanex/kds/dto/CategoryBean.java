/*
 * Holds a category's id, name, selection flag and menu item list, usually made through the nested
 * Builder. build() insists that id and name were set, then reaches the private four-argument
 * constructor by way of the five-argument one. Every field stays replaceable afterwards through
 * the bean's setters.
 */
package com.dradanex.kds.dto;

import java.util.ArrayList;
import java.util.List;

import wf.e_2;

public final class CategoryBean {
    public static final int $stable = 8;

    private String id;

    private String name;

    private List<MenuItemBean> menuRecipeList;

    private boolean isSelected;

    public static final class Builder {
        public static final int $stable = 8;

        private String id;

        /**
         * Starts empty, so a bean built without setMenuRecipeList holds an empty list rather than
         * null; beans from repeated build() calls on one builder share this one list.
         */
        private ArrayList<MenuItemBean> menuRecipeList = new ArrayList<>();

        private String name;
        private boolean isSelected;

        public final Builder setId(String id) {
            b8.e_2.N(id, "id");
            this.id = id;
            return this;
        }

        public final Builder setName(String name) {
            b8.e_2.N(name, "name");
            this.name = name;
            return this;
        }

        public final Builder setSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        public final Builder setMenuRecipeList(ArrayList<MenuItemBean> menuRecipeList) {
            b8.e_2.N(menuRecipeList, "menuRecipeList");
            this.menuRecipeList = menuRecipeList;
            return this;
        }

        public final CategoryBean build() {
            boolean isSelected = this.isSelected;
            String id = this.id;
            if (id == null) {
                b8.e_2.k1("id");
                // If k1 returns, throw null raises a NullPointerException, so build() never yields
                // a bean with a null id; name is handled the same way below.
                throw null;
            }
            String name = this.name;
            if (name == null) {
                b8.e_2.k1("name");
                throw null;
            }
            ArrayList<MenuItemBean> menuRecipeList = this.menuRecipeList;
            // The list is passed by reference, not copied, so later changes to it show in the
            // bean.
            return new CategoryBean(isSelected, id, name, menuRecipeList, null);
        }
    }

    private CategoryBean(boolean isSelected, String id, String name, List<MenuItemBean> menuRecipe) {
        this.isSelected = isSelected;
        this.id = id;
        this.name = name;
        menuRecipeList = menuRecipe;
    }

    public final String getId() {
        return id;
    }

    public final List<MenuItemBean> getMenuRecipeList() {
        return menuRecipeList;
    }

    public final String getName() {
        return name;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setId(String id) {
        b8.e_2.N(id, "<set-?>");
        this.id = id;
    }

    /**
     * Unlike setId and setName, no check runs here, so null can be stored and later returned by
     * getMenuRecipeList.
     */
    public final void setMenuRecipeList(List<MenuItemBean> menuRecipeList) {
        this.menuRecipeList = menuRecipeList;
    }

    public final void setName(String name) {
        b8.e_2.N(name, "<set-?>");
        this.name = name;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    // Default-argument constructor: menuRecipeList falls back to null when its bit is set in mask
    public CategoryBean(boolean isSelected, String id, String name, List menuRecipeList, int mask, e_2 marker) {
        // Example: mask 12 has bit 8 set, so null is stored; mask 4 does not, so the given list is
        // kept.
        this(isSelected, id, name, (mask & 8) != 0 ? null : menuRecipeList);
    }

    public CategoryBean(boolean isSelected, String id, String name, List menuRecipeList, e_2 marker) {
        this(isSelected, id, name, menuRecipeList);
    }
}
