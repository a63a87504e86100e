package com.lanmetor.movati.pojos;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One club: name, ID, position, weekly hours (Sunday first, one entry per weekday, as the server
 * sends them), upcoming holiday hours, social links, address and contacts. The distance in metres
 * from the user is null until a location is known.
 */
public class ClubLocationPojo {
    String clubName;
    String clubID;
    double lat;
    double lon;
    ArrayList<String> clubHours = new ArrayList<>();
    ArrayList<HolidayPojo> upcomingHolidayHours = new ArrayList<>();
    String facebook = "";
    String instagram = "";
    String twitter = "";
    String youtube = "";
    String tiktok = "";
    String pinterest = "";
    String address = "";
    String postal = "";
    String city = "";
    String province = "";
    String email = "";
    String phone = "";
    Float distance;

    /**
     * A club known only by name, ID and position, with no hours and empty details.
     */
    public ClubLocationPojo(String clubName, String clubID, double lat, double lon) {
        this.clubName = clubName;
        this.clubID = clubID;
        this.lat = lat;
        this.lon = lon;
    }

    public ClubLocationPojo(String clubName, String clubID, double lat, double lon, ArrayList<String> clubHours,
                            String facebook, String instagram, String twitter, String youtube, String tiktok, String pinterest,
                            String address, String postal, String city, String province, String email, String phone) {
        this(clubName, clubID, lat, lon);
        this.clubHours = clubHours;
        this.facebook = facebook;
        this.instagram = instagram;
        this.twitter = twitter;
        this.youtube = youtube;
        this.tiktok = tiktok;
        this.pinterest = pinterest;
        this.address = address;
        this.postal = postal;
        this.city = city;
        this.province = province;
        this.email = email;
        this.phone = phone;
    }

    /**
     * The club as MovatiClubListData stores it; holiday hours and distance are not kept. Returns
     * null when the club cannot be written (a position that is not a finite number).
     */
    public JSONObject toJSON() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("clubName", clubName);
            obj.put("clubID", clubID);
            obj.put("lat", lat);
            obj.put("lon", lon);
            obj.put("clubHours", new JSONArray(clubHours));
            obj.put("facebook", facebook);
            obj.put("instagram", instagram);
            obj.put("twitter", twitter);
            obj.put("youtube", youtube);
            obj.put("tiktok", tiktok);
            obj.put("pinterest", pinterest);
            obj.put("address", address);
            obj.put("postal", postal);
            obj.put("city", city);
            obj.put("province", province);
            obj.put("email", email);
            obj.put("phone", phone);
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getClubName() {
        return clubName;
    }

    public String getClubID() {
        return clubID;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public ArrayList<String> getClubHours() {
        return clubHours;
    }

    public ArrayList<HolidayPojo> getUpcomingHolidayHours() {
        return upcomingHolidayHours;
    }

    public void setUpcomingHolidayHours(ArrayList<HolidayPojo> upcomingHolidayHours) {
        this.upcomingHolidayHours = upcomingHolidayHours;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getYoutube() {
        return youtube;
    }

    public String getTiktok() {
        return tiktok;
    }

    public String getAddress() {
        return address;
    }

    public String getPostal() {
        return postal;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }
}
