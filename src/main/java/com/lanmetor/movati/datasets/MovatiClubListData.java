/*
 * Holds the club list in memory, both as an ordered list and keyed by club ID. It is filled either
 * from a JSON copy saved in SharedPreferences or from a GET request to the server's club endpoint.
 * The constructor reads the saved copy once. FetchData clears both collections, requests fresh
 * data, parses each club, saves the result through storeClubsData and then calls onSuccess. On a
 * network error or malformed response it resets loadedClubs, reloads the saved copy through
 * loadClubsData and calls onFailure. fetchingData is true from the start of a fetch until either
 * path ends it.
 */
package com.lanmetor.movati.datasets;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanmetor.movati.R;
import com.lanmetor.movati.pojos.ClubLocationPojo;
import com.lanmetor.movati.pojos.HolidayPojo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MovatiClubListData {


    /**
     * Filled alongside clubLocationPojos with each club's ID as the key; if two clubs share an ID,
     * the list keeps both but the map holds only the later one.
     */
    public HashMap<String,ClubLocationPojo> clubLocationPojosMap = new HashMap<>();
    public ArrayList<ClubLocationPojo> clubLocationPojos = new ArrayList<>();

    /**
     * Callers of FetchData receive exactly one of these calls per request; in this class onFailure
     * is always passed 0.
     */
    public interface VolleyCallBack {
        void onSuccess();
        void onFailure(int recursive);
    }

    Context context;
    String domain;
    SharedPreferences clubPreferences;
    /**
     * Set true when FetchData starts and false after a successful parse, a parse failure or a
     * network error.
     */
    public boolean fetchingData = false;
    /**
     * Guards loadClubsData so the saved copy is read at most once until setLoadedClubs(false)
     * resets it, which both FetchData failure paths do.
     */
    boolean loadedClubs = false;
    private RequestQueue requestQueue;

    public ClubLocationPojo viewingDetailsOfClub;

    public MovatiClubListData(Context context){
        super();
        this.context = context;
        // Base for the request URL built in FetchData; it is read once here, so a change to the
        // resource later is not picked up.
        domain = context.getString(R.string.domain);
        loadClubsData();
    }

    /**
     * Replaces the saved copy with the current list, so calling it while a fetch has the lists
     * cleared would save an empty array.
     */
    public void storeClubsData(){
        clubPreferences = context.getSharedPreferences("MovatiClubs",Context.MODE_PRIVATE);
        clubPreferences.edit().clear().commit();//reset stored clubs data before writing the current list
        // The clear above uses commit, which finishes synchronously, so this second editor's apply
        // cannot be undone by a pending clear.
        SharedPreferences.Editor editor = clubPreferences.edit();
        JSONArray clubsList = new JSONArray();
        for (int i = 0; i < clubLocationPojos.size(); i++) {
            JSONObject clubJson =clubLocationPojos.get(i).toJSON();
            // A club whose toJSON returns null is left out of the saved array but stays in memory.
            if (clubJson != null){
                clubsList.put(clubJson);
            }
        }
        // loadClubsData reads this same key and expects each object to carry clubName, clubID,
        // lat, lon, clubHours and the social, address and contact fields, so toJSON's keys must
        // match those names.
        editor.putString("clubs", clubsList.toString());
        editor.apply();
    }

    /**
     * Rebuilds both collections from the saved JSON string; holiday hours are not read back, so
     * clubs loaded here have only their regular hours.
     */
    public void loadClubsData(){
        if (!loadedClubs){
            clubLocationPojos.clear();
            clubLocationPojosMap.clear();
            clubPreferences = context.getSharedPreferences("MovatiClubs",Context.MODE_PRIVATE);

            // Any exception from here on is caught below, and clubs parsed before a failing entry
            // stay in the lists.
            try {
                String clubsListString = clubPreferences.getString("clubs",null);
                JSONArray jsonArray = new JSONArray(clubsListString);
                for (int i=0; i < jsonArray.length(); i++){
                    ClubLocationPojo club;
                    JSONObject obj = jsonArray.getJSONObject(i);
                    ArrayList<String> hours = new ArrayList<>();
                    JSONArray hoursArray = obj.getJSONArray("clubHours");
                    for (int j = 0; j < hoursArray.length(); j++) {
                        hours.add(hoursArray.getString(j));
                    }
                    club = new ClubLocationPojo(obj.getString("clubName"),obj.getString("clubID"),obj.getDouble("lat"),obj.getDouble("lon"),hours,
                            obj.getString("facebook"),obj.getString("instagram"),obj.getString("twitter"),obj.getString("youtube"),
                            obj.getString("tiktok"),obj.getString("pinterest"),
                            obj.getString("address"), obj.getString("postal"), obj.getString("city"), obj.getString("province"),obj.getString("email"),obj.getString("phone"));
                    clubLocationPojos.add(club);
                    clubLocationPojosMap.put(club.getClubID(),club);
                }
            }catch (Exception e){
                Log.e("CLUBS NOT LOADED","CLUBS COULD NOT BE LOADED!");
                e.printStackTrace();
            }
            // Set even when parsing failed, so a later call does nothing until
            // setLoadedClubs(false) is called.
            loadedClubs = true;
        }
    }

    /**
     * Asynchronous: it returns as soon as the request is queued, and the lists are rebuilt inside
     * the Volley listeners before the callback runs.
     */
    public void FetchData(final Context context, final VolleyCallBack callback) {
        // The request queue is created on the first call and reused afterwards.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context);
        RequestQueue queue = requestQueue;
        String url = domain + "/api/getclubs";
        fetchingData = true;
        // The lists stay empty from here until the response is parsed, so readers see no clubs
        // while fetchingData is true; a failed fetch reads the saved list back.
        clubLocationPojos.clear();
        clubLocationPojosMap.clear();
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.println("CLUBS " + response);
                            JSONObject obj = new JSONObject(response);
                            // The response must be an object whose "success" member is an array of
                            // clubs; if it is missing, a JSONException goes to the outer catch.
                            JSONArray arr = obj.getJSONArray("success");
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject postObj = arr.getJSONObject(i);
                                // errors in a single club's data are passed on to the outer handler
                                try {
                                    String name = postObj.getString("name");
                                    // This value becomes the club ID and the key in
                                    // clubLocationPojosMap.
                                    String abcid = postObj.getString("abcid");
                                    // lat and lon are kept as strings and parsed below, so a
                                    // non-numeric value only triggers the fallback club instead of
                                    // failing the whole response.
                                    String lat = postObj.getString("lat");
                                    String lon = postObj.getString("lon");
                                    String facebook = postObj.getString("facebook");
                                    String twitter = postObj.getString("twitter");
                                    String youtube = postObj.getString("youtube");
                                    String tiktok = postObj.getString("tiktok");
                                    String instagram = postObj.getString("instagram");
                                    String pinterest = postObj.getString("pinterest");
                                    String address1 = postObj.getString("address1");
                                    String city = postObj.getString("city");
                                    String province = postObj.getString("province");
                                    String postcode = postObj.getString("postcode");
                                    String phone = postObj.getString("phone1");
                                    String email = postObj.getString("email");
                                    JSONArray operatingHoursList = postObj.getJSONArray("operating_hours");
                                    JSONArray holidayHoursList = postObj.getJSONArray("holiday_hours");

                                    ArrayList<String> clubHours = new ArrayList<>();
                                    ArrayList<HolidayPojo> holidayHours = new ArrayList<>();
                                    ClubLocationPojo clubPojo;


                                    if (operatingHoursList.length()>0) {
                                        for (int j = 0; j < operatingHoursList.length(); j++) {
                                            JSONObject hoursPost = operatingHoursList.getJSONObject(j);
                                            // Each pass adds one entry, so the list's size equals
                                            // j at this check and each value lands at index j,
                                            // keeping the server's order.
                                            if (j > clubHours.size()) // if size of hour array is less than value in hours post
                                                clubHours.add(hoursPost.getString("clubHours"));
                                            else
                                                clubHours.add(j,hoursPost.getString("clubHours"));
                                        }
                                    }

                                    Log.d("HOLIDAY HOUR LENGTH", String.valueOf(holidayHoursList.length()));
                                    if (holidayHoursList.length() > 0) {
                                        for (int j = 0; j < holidayHoursList.length(); j++) {
                                            JSONObject hoursPost = holidayHoursList.getJSONObject(j);
                                            // Each holiday entry takes its hours text, day and
                                            // show flag from the matching fields of the holiday
                                            // object.
                                            holidayHours.add(new HolidayPojo(hoursPost.getString("clubHours"),hoursPost.getString("day"),hoursPost.getString("showflag")));
                                            // get(j) is the entry just added, because exactly one
                                            // entry is added on each pass.
                                            Log.d("HOLIDAY ON DAY", holidayHours.get(j).getDate().toString());
                                        }
                                    }

                                    // For example, a lat of "" makes parseDouble throw, and the
                                    // club is then built below at 0.0, 0.0 with only its name and
                                    // ID, without hours, social links, address or holidays.
                                    try {
                                        Double latitude = Double.parseDouble(lat);
                                        Double longitude = Double.parseDouble(lon);
                                        clubPojo = new ClubLocationPojo(
                                                name,
                                                abcid,
                                                latitude,
                                                longitude,
                                                clubHours,
                                                facebook,
                                                instagram,
                                                twitter,
                                                youtube,
                                                tiktok,
                                                pinterest,
                                                address1,
                                                postcode,
                                                city,
                                                province,
                                                email,
                                                phone);
                                        clubPojo.setUpcomingHolidayHours(holidayHours);

                                    }catch (Exception e){
                                        Log.e("ERROR","Cannot find club location!");
                                        clubPojo = new ClubLocationPojo(
                                                name,
                                                abcid,
                                                0.00,
                                                0.00);
                                        e.printStackTrace();
                                    }
                                    // Both collections are updated together, so the map and the
                                    // list hold the same club objects.
                                    clubLocationPojosMap.put(abcid,clubPojo);
                                    clubLocationPojos.add(clubPojo);
                                } catch (JSONException e) {
                                    // Rethrowing sends a single bad club to the outer handler, so
                                    // the whole response is discarded and the saved list is
                                    // restored.
                                    throw e;
                                }
                            }
                            // The list is saved only after every club has parsed, so a partly
                            // parsed response never overwrites the saved copy.
                            storeClubsData();
                            fetchingData = false;
                            callback.onSuccess();
                        }catch (JSONException e){
                            // A malformed response clears fetchingData, reloads the saved list
                            // and reports failure to the callback.
                            fetchingData = false;
                            e.printStackTrace();
                            // Resetting the flag is required; without it loadClubsData would
                            // return at once and leave the lists empty after the clear at the
                            // start of the fetch.
                            setLoadedClubs(false);
                            loadClubsData();
                            callback.onFailure(0);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // The same restore as the parse failure path, but here fetchingData is cleared
                // after onFailure, so the callback still sees it as true.
                setLoadedClubs(false);
                loadClubsData();
                callback.onFailure(0);
                fetchingData = false;
            }
        });

// Add the request to the RequestQueue.
        queue.add(stringRequest);
    }

    /**
     * True once loadClubsData has run, even if nothing could be read.
     */
    public boolean hasLoadedClubs() {
        return loadedClubs;
    }

    /**
     * Passing false lets the next loadClubsData call clear the lists and read the saved copy
     * again.
     */
    public void setLoadedClubs(boolean loadedClubs) {
        this.loadedClubs = loadedClubs;
    }
}
