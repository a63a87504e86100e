package com.lanmetor.movati.helpers.HorizontalDatePicker;

import java.time.LocalDateTime;

/**
 * One day cell of the HorizontalDatePicker: its date, its adapter position (set when bound) and
 * whether it is the highlighted selection.
 */
public class HorizontalDatePickerPojo {
    LocalDateTime date;
    int position;
    boolean highlighted = false;

    public HorizontalDatePickerPojo(LocalDateTime date) {
        this.date = date;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
