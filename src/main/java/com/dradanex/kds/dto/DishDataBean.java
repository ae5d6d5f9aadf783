/*
 * Plain mutable record of a dish's name, id, group, count and selection flag, with a helper that
 * renders the count for display.
 */
package com.dradanex.kds.dto;

import kotlin.jvm.internal.Intrinsics;

public final class DishDataBean {
    public static final int $stable = 8;
    private int count;

    private String group;

    private String id;
    private boolean isSelected;

    private String name;

    /**
     * Appends the count and a trailing 'x', so a count of 3 gives "3x"; no range check applies, so
     * -1 gives "-1x".
     */
    public final String getCountString() {
        StringBuilder sb = new StringBuilder();
        sb.append(count);
        sb.append('x');
        return sb.toString();
    }

    public final int getCount() {
        return count;
    }

    public final String getGroup() {
        return group;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setGroup(String group) {
        Intrinsics.checkNotNullParameter(group, "<set-?>");
        this.group = group;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * The Kotlin Intrinsics checks throw if name, id or group is null, and the setters for these
     * three do the same, so they stay non-null; isSelected is not a parameter and starts false.
     */
    public DishDataBean(String name, String id, int count, String group) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(group, "group");
        this.name = name;
        this.id = id;
        this.count = count;
        this.group = group;
    }
}
