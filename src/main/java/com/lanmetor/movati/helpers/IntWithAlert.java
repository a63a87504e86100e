package com.lanmetor.movati.helpers;

/**
 * A shared int counter (the unread notification count), 0 at first.
 */
public class IntWithAlert {
    private int value = 0;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
