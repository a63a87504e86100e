package com.lanmetor.movati.helpers.CollapsibleList;

/**
 * One row of a CollapsibleList: its title and whether it is checked (unchecked at first).
 */
public class CollapsibleListPojo {
    String title;
    boolean checked = false;

    public CollapsibleListPojo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
