/*
 * Carries one scheduled class's display data and derives three presentation values from it: an
 * availability text, a color resource for how full the class is, and a drawable resource picked
 * from its category, studio and title. getSpotsLeft depends on getBookedState. Both check the
 * title for a cancel marker before looking at counts, so a class whose title says it is canceled
 * reads as canceled however many spots remain. The remaining members are plain storage that the
 * constructor fills in one call.
 */
package com.lanmetor.movati.pojos;

import com.lanmetor.movati.R;

import java.time.LocalDateTime;

public class ClassRecyclerItemPojo {

    private String classID;
    private String title;
    private String desc;
    private String length;
    private String time;
    private String location;
    private String instructor;
    private String studioName;
    private LocalDateTime date;
    private String category;
    private String startTime;
    private String endTime;
    private int spotsLeft;
    private int capacity;
    private LocalDateTime endDate;
    /**
     * difficulty and firstOfDate have package access, unlike the other fields, so classes in this
     * package can read or write them directly as well as through the accessors.
     */
    String difficulty;
    /**
     * The caller passes firstOfDate in and can change it with setFirstOfDate; nothing in this
     * class derives it from date.
     */
    boolean firstOfDate;
    private boolean reservable;

    /**
     * The parameter order differs from the field order: instructor, studioName and location come
     * in that order, and spotsLeft sits between difficulty and time. Call sites must follow this
     * list exactly. title must be non-null for getSpotsLeft and getBookedState, and category and
     * studioName must be non-null for getCategoryIcon.
     */
    public ClassRecyclerItemPojo(String classID, String title, String desc, String length, String instructor, String studioName, String location, String category, String difficulty, int spotsLeft, String time, LocalDateTime date, LocalDateTime endDate, String startTime, String endTime, int capacity, boolean firstOfDate, boolean reservable) {
        this.classID = classID;
        this.title = title;
        this.desc = desc;
        this.length = length;
        this.instructor = instructor;
        this.studioName = studioName;
        this.location = location;
        this.spotsLeft = spotsLeft;
        this.capacity = capacity;
        this.time = time;
        this.date = date;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.firstOfDate = firstOfDate;
        this.category = category;
        this.difficulty = difficulty;
        this.reservable = reservable;
    }

    public LocalDateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(LocalDateTime endDate) {
        this.endDate = endDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public boolean isReservable() {
        return reservable;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the title, so anything that renders the item through toString shows the class name;
     * a null title yields null.
     */
    @Override
    public String toString() {
        return getTitle();
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Picks the text in order. A title containing CANCELED or CANCELLED in any case gives
     * "CANCELED". Next, zero or negative spotsLeft gives "CLASS FULL". Otherwise it returns the
     * count, prefixed with "HURRY! " when getBookedState is yellow. Example: 3 of 20 is 0.15,
     * which is yellow, so the text is "HURRY! 3 SPOTS LEFT". 10 of 20 is 0.5, which is green, so
     * the text is "10 SPOTS LEFT".
     */
    public String getSpotsLeft() {
        if (title.toUpperCase().contains("CANCELED") || title.toUpperCase().contains("CANCELLED")) {
            return "CANCELED";
        } else if (spotsLeft <= 0) {
            return "CLASS FULL";
        } else {
            String bookedText = "";
            // The prefix reuses getBookedState's ratio bands instead of recomputing them, so
            // changing the thresholds there also changes when "HURRY! " appears.
            if (getBookedState() == R.color.booked_yellow)
                bookedText = "HURRY! ";
            // Only counts above 1 take the plural. Counts of 0 or less already returned above, so
            // 1 is the only value that reaches the singular branch.
            if (spotsLeft > 1)
                return bookedText + spotsLeft + " SPOTS LEFT";
            else
                return bookedText + spotsLeft + " SPOT LEFT";
        }
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSpotsLeft(int spotsLeft) {
        this.spotsLeft = spotsLeft;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getStudioName() {
        return studioName;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getCapacity() {
        return capacity;
    }

    /**
     * Maps fullness to a color resource id. A canceled title gives red. Otherwise the ratio
     * spotsLeft/capacity above 0.33 gives green, above 0 gives yellow, and anything else gives
     * red. Example: 7 of 20 is 0.35 (green), 6 of 20 is 0.30 (yellow), 0 of 20 is 0 (red). The
     * float cast avoids integer division, which would turn every partial ratio into 0. With
     * capacity 0, a positive spotsLeft gives Infinity, which is green. Zero spotsLeft gives NaN,
     * which fails both comparisons and falls to red.
     */
    public int getBookedState() {
        if (title.toUpperCase().contains("CANCELED") || title.toUpperCase().contains("CANCELLED"))
            return R.color.booked_red;
        else if (((float) spotsLeft / capacity) > .33) // green
            return R.color.booked_green;
        else if (((float) spotsLeft / capacity) > 0) // yellow
            return R.color.booked_yellow;
        else
            return R.color.booked_red; // red
    }

    public String getClassID() {
        return classID;
    }

    public boolean isFirstOfDate() {
        return firstOfDate;
    }

    public void setFirstOfDate(boolean firstOfDate) {
        this.firstOfDate = firstOfDate;
    }

    /**
     * Switches on the upper-cased category, then tests substrings of the upper-cased studioName
     * and title in order; the first matching branch wins. Example: category "Cardio & Strength"
     * with a CO-ED studio and a TRX title gives coed_cardiostrength_trx, and the same studio with
     * any other title gives coed_cardiostrength_generic. Unknown categories get
     * generic_generic_generic. A null category throws, and so does a null studioName in any named
     * category.
     */
    public int getCategoryIcon() {
        switch (category.toUpperCase()) {
            case "WELLNESS":
                // Anti-gravity titles in CO-ED or VIBE studios get their own image; every other
                // wellness class gets sky_wellness_generic.
                if ((studioName.toUpperCase().contains("CO-ED") || studioName.toUpperCase().contains("VIBE")) && title.toUpperCase().contains("ANTI-GRAVITY")) {
                    return R.drawable.coed_wellness_antigravityyoga;
                } else if (studioName.toUpperCase().contains("SKY")) {
                    return R.drawable.sky_wellness_generic;
                } else {
                    return R.drawable.sky_wellness_generic;
                }
            case "CARDIO & STRENGTH":
                // TRX is checked first. After that, CO-ED or WOMEN'S studios take
                // coed_cardiostrength_generic, so the VIBE branch below is reached only by VIBE
                // studios whose name contains neither CO-ED nor WOMEN'S. LIFT studios get the
                // generic image.
                if ((studioName.toUpperCase().contains("CO-ED") || studioName.toUpperCase().contains("VIBE")) && title.toUpperCase().contains("TRX")) {
                    return R.drawable.coed_cardiostrength_trx;
                } else if (studioName.toUpperCase().contains("CO-ED") || studioName.toUpperCase().contains("WOMEN'S")) {
                    return R.drawable.coed_cardiostrength_generic;
                } else if (studioName.toUpperCase().contains("CO-ED") || studioName.toUpperCase().contains("VIBE")) {
                    return R.drawable.vibe_cardio_generic;
                } else if (studioName.toUpperCase().contains("LIFT")) {
                    return R.drawable.generic_generic_generic;
                } else {
                    return R.drawable.coed_cardiostrength_generic;
                }
            case "PILATES":
                // The SKY test comes before REFORMER, so a SKY studio class whose title contains
                // both PILATES and REFORMER gets sky_pilates_pilates. A studio containing PILATES
                // with a REFORMER title gets the reformer image.
                if (studioName.toUpperCase().contains("SKY") && title.toUpperCase().contains("PILATES")) {
                    return R.drawable.sky_pilates_pilates;
                } else if (studioName.toUpperCase().contains("PILATES") && title.toUpperCase().contains("REFORMER")) {
                    return R.drawable.pilates_pilates_reformer;
                } else {
                    return R.drawable.sky_pilates_pilates;
                }
            case "STRENGTH":
                // coed - trx
                // womens - barre
                // coed - aerial
                // womens - generic
                // generic
                if ((studioName.toUpperCase().contains("CO-ED") || studioName.toUpperCase().contains("VIBE")) && title.toUpperCase().contains("TRX")) {
                    return R.drawable.coed_cardiostrength_trx;
                } else if ((studioName.toUpperCase().contains("MOVE") || studioName.toUpperCase().contains("WOMEN'S")) && title.toUpperCase().contains("BARRE PHYSIQUE")) {
                    return R.drawable.move_strength_barre;
                } else if ((studioName.toUpperCase().contains("CO-ED") || studioName.toUpperCase().contains("VIBE")) && title.toUpperCase().contains("AERIAL HOOP")) {
                    return R.drawable.coed_strength_aerial;
                } else if (studioName.toUpperCase().contains("CO-ED") || studioName.toUpperCase().contains("WOMEN'S")) {
                    return R.drawable.coed_strength_generic;
                } else if (studioName.toUpperCase().contains("LIFT")) {
                    return R.drawable.generic_generic_generic;
                } else {
                    return R.drawable.coed_strength_generic;
                }
            case "CARDIO":
                // coed - bungee cardio
                // coed - generic
                if ((studioName.toUpperCase().contains("CO-ED") || studioName.toUpperCase().contains("VIBE")) && title.toUpperCase().contains("BUNGEE")) {
                    return R.drawable.coed_cardio_bungee;
                } else if (studioName.toUpperCase().contains("CO-ED") || studioName.toUpperCase().contains("VIBE")) {
                    return R.drawable.vibe_cardio_generic;
                } else if (studioName.toUpperCase().contains("LIFT")) {
                    return R.drawable.generic_generic_generic;
                } else {
                    return R.drawable.coed_cardio_generic;
                }
            case "DANCE":
                // womens - drums
                // coed - generic
                if ((studioName.toUpperCase().contains("MOVE") || studioName.toUpperCase().contains("WOMEN'S")) && title.toUpperCase().contains("DRUMS")) {
                    return R.drawable.womensonly_dance_drums_rev;
                } else if (studioName.toUpperCase().contains("CO-ED") || studioName.toUpperCase().contains("WOMEN'S")) {
                    return R.drawable.coed_dance_generic;
                } else {
                    return R.drawable.coed_dance_generic;
                }
            case "YOGA":
                // hot yoga
                if (studioName.toUpperCase().contains("SKY")) {
                    return R.drawable.sky_yoga_generic;
                } else if (studioName.toUpperCase().contains("HOT")) {
                    return R.drawable.hot_yoga_generic;
                } else {
                    return R.drawable.sky_yoga_generic;
                }
            case "CYCLE":
                // speed & power
                // rhythm & beat
                if ((studioName.toUpperCase().contains("CYCLE") || studioName.toUpperCase().contains("RIDE")) && title.toUpperCase().contains("RHYTHM & BEATS")) {
                    return R.drawable.cycle_cycle_rhythmbeats;
                } else if ((studioName.toUpperCase().contains("CYCLE") || studioName.toUpperCase().contains("RIDE")) && title.toUpperCase().contains("SPEED & POWER")) {
                    return R.drawable.cycle_cycle_speedpower;
                } else {
                    return R.drawable.cycle_cycle_speedpower;
                }
            case "GROUP PERSONAL TRAINING":
                // FUEL studios get a dedicated image; other group training classes get the generic
                // one.
                if (studioName.toUpperCase().contains("FUEL")) {
                    return R.drawable.fuel_grouppersonaltraining_generic;
                } else {
                    return R.drawable.generic_generic_generic;
                }
            case "AQUA":
                // Every aqua class gets womenspool_aqua_generic, whatever the studio.
                if (studioName.toUpperCase().contains("WOMEN'S")) {
                    return R.drawable.womenspool_aqua_generic;
                } else {
                    return R.drawable.womenspool_aqua_generic;
                }
            default:
                return R.drawable.generic_generic_generic;
        }
    }
}
