/*
 * Builds two lookup maps once at class load from a single table of code and name pairs, so the two
 * maps always hold the same pairs in opposite directions. Lookups are exact and case-sensitive, so
 * "on" or "ontario" find nothing.
 */
package com.lanmetor.movati.helpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Canadian province and territory codes and US state codes with their names, both ways. The
 * province names are the ones the address dialog lists (e.g. "Yukon Territory").
 */
public class MyAbbreviator {
    /**
     * Keyed by the two-letter upper-case code, for example "ON" gives "Ontario"; an unknown code
     * gives null.
     */
    public static final Map<String, String> stateCodeToNameMap = new HashMap<>();
    /**
     * Keyed by the names exactly as spelled in the table, so "Yukon" alone gives null while "Yukon
     * Territory" gives "YT".
     */
    public static final Map<String, String> stateNameToCodeMap = new HashMap<>();

    static {
        // 13 Canadian and 51 US entries, the US ones including DC, for 64 pairs. No code or name
        // appears twice, so each map ends with 64 entries. A repeated code or name would silently
        // replace the earlier pair in one map only.
        String[][] codesAndNames = {
                // Canada
                {"AB", "Alberta"}, {"BC", "British Columbia"}, {"MB", "Manitoba"},
                {"NB", "New Brunswick"}, {"NL", "Newfoundland and Labrador"},
                {"NT", "Northwest Territories"}, {"NS", "Nova Scotia"}, {"NU", "Nunavut"},
                {"ON", "Ontario"}, {"PE", "Prince Edward Island"}, {"QC", "Quebec"},
                {"SK", "Saskatchewan"}, {"YT", "Yukon Territory"},
                // United States
                {"AL", "Alabama"}, {"AK", "Alaska"}, {"AZ", "Arizona"}, {"AR", "Arkansas"},
                {"CA", "California"}, {"CO", "Colorado"}, {"CT", "Connecticut"}, {"DE", "Delaware"},
                {"DC", "District of Columbia"}, {"FL", "Florida"}, {"GA", "Georgia"}, {"HI", "Hawaii"},
                {"ID", "Idaho"}, {"IL", "Illinois"}, {"IN", "Indiana"}, {"IA", "Iowa"},
                {"KS", "Kansas"}, {"KY", "Kentucky"}, {"LA", "Louisiana"}, {"ME", "Maine"},
                {"MD", "Maryland"}, {"MA", "Massachusetts"}, {"MI", "Michigan"}, {"MN", "Minnesota"},
                {"MS", "Mississippi"}, {"MO", "Missouri"}, {"MT", "Montana"}, {"NE", "Nebraska"},
                {"NV", "Nevada"}, {"NH", "New Hampshire"}, {"NJ", "New Jersey"}, {"NM", "New Mexico"},
                {"NY", "New York"}, {"NC", "North Carolina"}, {"ND", "North Dakota"}, {"OH", "Ohio"},
                {"OK", "Oklahoma"}, {"OR", "Oregon"}, {"PA", "Pennsylvania"}, {"RI", "Rhode Island"},
                {"SC", "South Carolina"}, {"SD", "South Dakota"}, {"TN", "Tennessee"}, {"TX", "Texas"},
                {"UT", "Utah"}, {"VT", "Vermont"}, {"VA", "Virginia"}, {"WA", "Washington"},
                {"WV", "West Virginia"}, {"WI", "Wisconsin"}, {"WY", "Wyoming"}
        };
        // Each pair is entered in both maps in the same step, which keeps the two directions in
        // step.
        for (String[] codeAndName : codesAndNames) {
            stateCodeToNameMap.put(codeAndName[0], codeAndName[1]);
            stateNameToCodeMap.put(codeAndName[1], codeAndName[0]);
        }
    }
}
