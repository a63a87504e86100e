/*
 * Stores a holiday's hours text and show flag, and converts its date text to a LocalDate at
 * construction. Every path through the constructor assigns date, so getDate does not return null
 * unless setDate is later given null.
 */
package com.lanmetor.movati.pojos;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class HolidayPojo {
    String hours;
    LocalDate date;
    String showFlag;

    /**
     * First tries the pattern full weekday, full month, day, year, in US English. If that fails,
     * it appends the current year and retries. If the retry also fails, it prints the error and
     * uses the date seven days before today. The parsed weekday name is checked against the
     * resolved date, so a mismatch also falls through to the next attempt.
     */
    public HolidayPojo(String hours, String date, String showFlag) {
        this.hours = hours;
        this.showFlag = showFlag;

        try {
            // fetch with year
            this.date = LocalDate.parse(date, DateTimeFormatter.ofPattern("EEEE MMMM d yyyy", Locale.US));
        } catch (Exception e) {
            try {
                // fetch without year
                this.date = LocalDate.parse(date + " " + LocalDate.now().getYear(), DateTimeFormatter.ofPattern("EEEE MMMM d yyyy", Locale.US));
            } catch (Exception e2) {
                // The fallback always lands in the past, a week before the current day.
                e2.printStackTrace();
                // set it to a week ago
                this.date = LocalDate.now().minusDays(7);
            }
        }
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }
}
