package com.telmefen.swrj.app.home.search;

/**
 * One row of a sort popup: its label and whether it is the chosen row.
 */
public class SortModel {
    private String name;
    private boolean checked;

    public SortModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
