/*
 * Holds a parsed class record in nested inner objects: Root, Brief, Instructor and Activity. Each
 * is created by a field initializer, so a caller can fill fields such as
 * data.brief.instructor.fullName without creating objects first. getDate reads the start time from
 * data.brief. Instructor.toString formats the instructor's name for display, optionally shortening
 * words to initials and keeping or dropping a substitute note.
 */
package com.lanmetor.movati.pojos;

import java.time.LocalDateTime;

import org.json.JSONObject;

public class MovatiClassPojo {
    public JSONObject jsonObject;
    public Root data = new Root();

    public LocalDateTime getDate() {
        return data.brief.startDateTime;
    }

    /**
     * Root, Brief, Instructor and Activity are non-static inner classes, so they can only be
     * created through a MovatiClassPojo instance, as the field initializers do.
     */
    public class Root {
        public Brief brief = new Brief();
    }

    public class Brief {
        public String id;
        public String name;
        public String category;
        public Instructor instructor = new Instructor();
        public Activity activity = new Activity();
        public String location;
        public String studio;
        public String desc;
        public String length;
        public LocalDateTime startDateTime;
        public LocalDateTime endDateTime;
        /**
         * difficulty reads "Everyone" until something assigns it.
         */
        public String difficulty = "Everyone";
        public String locationId;
        public boolean free;
        public boolean reservable;
        public boolean virtual;
        public String signup_link;
        public int capacity;
        public int booked;
        public int waitlistCapacity;
        public int waitlistBooked;
        public boolean hasBooked;
    }

    public class Instructor {
        public String instructor_id;
        public String fullName;

        /**
         * With initials false, or no space in the cleaned name, fullName comes back unchanged, sub
         * note included. Otherwise the text before the last space is kept and the next word is cut
         * to its initial. With subFlag true, the "(sub for ...)" note is re-added with its last
         * word shortened the same way. Example: "First Last (sub for Other Person)" with both
         * flags gives "First L. (sub for Other P.)", and with subFlag false gives "First L.".
         */
        public String toString(boolean subFlag, boolean initials) {
            String name = fullName;

            // check if sub is included in name
            if (name.toLowerCase().contains("(sub for")) {
                // ignore anything after "(sub for"
                name = fullName.substring(0, fullName.toLowerCase().indexOf("(sub for") - 1);
            }

            // check if weird characters are included in name
            if (name.contains("(")) {
                name = name.substring(0, fullName.indexOf("(") - 1).trim();
            }

            // determine last name by finding space between last name and first name
            int lastSpace = name.lastIndexOf(' ');

            // if there is a space and initials are wanted, shorten the last name to its initial
            if (lastSpace != -1 && initials) {
                String lastName = fullName.substring(0, lastSpace);
                String lastInitial = fullName.charAt(lastSpace + 1) + ".";

                if (fullName.toLowerCase().contains("(sub for") && subFlag) {
                    String subName = fullName.substring(fullName.toLowerCase().indexOf("(sub for "));
                    int subLastSpace = subName.lastIndexOf(' ');

                    String subLastName = subName.substring(0, subLastSpace);
                    String subInitial = subName.charAt(subLastSpace + 1) + ".)";

                    return lastName + " " + lastInitial + " " + subLastName + " " + subInitial;
                }

                return lastName + " " + lastInitial;
            } else {
                return fullName;
            }
        }
    }

    public class Activity {
        public String name;
    }

}
