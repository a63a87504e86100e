/*
 * Carries seven user property values from LanmeTorUserData.sendAnalyticsUser to the analytics
 * service. They are set once in the constructor and offered through getters, with no setters.
 */
package com.lanmetor.movati.pojos;

/**
 * The user properties that MyFirebaseAnalyticsService.setUserProperties sends to analytics.
 */
public class AnalyticsUser {
    /**
     * "GUEST" for a guest, otherwise the member ID.
     */
    String userID;
    /**
     * The home club's name, not its number.
     */
    String homeClub;
    String phone;
    String email;
    String membershipType;
    /**
     * Whole years as text, for example "29", or null when no birth date is known.
     */
    String age;
    String gender;

    /**
     * Values are kept as given; any of them may be empty, and age may be null.
     */
    public AnalyticsUser(String userID, String homeClub, String phone, String email, String membershipType, String age, String gender) {
        this.userID = userID;
        this.homeClub = homeClub;
        this.phone = phone;
        this.email = email;
        this.membershipType = membershipType;
        this.age = age;
        this.gender = gender;
    }

    public String getUserID() {
        return userID;
    }

    public String getHomeClub() {
        return homeClub;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }
}
