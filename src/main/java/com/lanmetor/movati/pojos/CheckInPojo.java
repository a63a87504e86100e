/*
 * Holds one check-in's club name and timestamp, and formats the timestamp as a label of
 * abbreviated month, day with its ordinal suffix, and 12-hour time with AM or PM.
 */
package com.lanmetor.movati.pojos;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class CheckInPojo {
    private String club;
    private LocalDateTime date;

    public CheckInPojo(String club, LocalDateTime date) {
        this.club = club;
        this.date = date;
    }

    public String getClub() {
        return club;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }

    /**
     * Builds the label from the month abbreviation, the day number plus getDayOfMonthSuffix, and
     * the "hh:mm a" time. No Locale is passed, so the month and AM/PM text follow the default
     * locale. A null date throws here.
     */
    public String getDateName() {
        String timeName = DateTimeFormatter.ofPattern("hh:mm a").format(date.toLocalTime());
        String monthName = DateTimeFormatter.ofPattern("MMM").format(date);
        return monthName + " " + date.getDayOfMonth() + getDayOfMonthSuffix(date.getDayOfMonth()) + ", " + timeName;
    }

    /**
     * 11, 12 and 13 are tested first because their last digit would otherwise give "st", "nd" or
     * "rd". For example, 22 % 10 = 2 gives "nd", while 12 gives "th".
     */
    String getDayOfMonthSuffix(final int n) {
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
}
