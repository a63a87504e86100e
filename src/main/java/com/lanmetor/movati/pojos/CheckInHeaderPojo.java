/*
 * Groups check-in records under one display label. A caller builds it with an id and a label, then
 * either appends CheckInPojo items one at a time through addToCheckIns or replaces the whole list
 * with setCheckIns.
 */
package com.lanmetor.movati.pojos;

import java.util.ArrayList;

public class CheckInHeaderPojo {
    /**
     * id is final, so it is fixed at construction; only the label and the list can change
     * afterward.
     */
    public final String id;
    public String headerLabel;
    //Store the child check-ins in a list
    public ArrayList<CheckInPojo> checkIns = new ArrayList<>();

    public CheckInHeaderPojo(String id, String headerLabel) {
        this.id = id;
        this.headerLabel = headerLabel;
    }

    public ArrayList<CheckInPojo> getCheckIns() {
        return checkIns;
    }

    public void setCheckIns(ArrayList<CheckInPojo> checkIns) {
        this.checkIns = checkIns;
    }

    public String getHeaderLabel() {
        return headerLabel;
    }

    public void addToCheckIns(CheckInPojo checkIn) {
        checkIns.add(checkIn);
    }

    public void setHeaderLabel(String headerLabel) {
        this.headerLabel = headerLabel;
    }
}
