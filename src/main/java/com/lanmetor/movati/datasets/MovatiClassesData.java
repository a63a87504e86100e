/*
 * Holds the class schedule, the signed-in user's booked classes and the user's filter choices for
 * a class-listing screen, and fills them from POST requests sent through one lazily created Volley
 * queue. FetchData loads classes for the user's clubs and rebuilds the name, category, studio and
 * instructor filter lists from them, then reapplies saved filter titles through loadFiltersData.
 * FetchIndividualData refreshes one class, GetBookedClassesRequest refreshes the booked schedule,
 * and BookAClassRequest adds or removes a booking. Two int state fields stop overlapping fetches
 * and record how the last one ended, and results come back through VolleyCallBack on Volley's
 * response delivery. The filter methods move chips between pendingFilters and setFilters and
 * persist the set titles in shared preferences; storeFiltersData and createSetFilters use
 * mainActivity, which only the request methods assign.
 */
package com.lanmetor.movati.datasets;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleListPojo;
import com.lanmetor.movati.pojos.ClassRecyclerItemPojo;
import com.lanmetor.movati.pojos.FilterChipPojo;
import com.lanmetor.movati.pojos.MovatiClassPojo;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MovatiClassesData {
    /**
     * Upcoming classes from the last fully parsed FetchData response, sorted by getDate;
     * FetchIndividualData replaces single entries in place by id.
     */
    public ArrayList<MovatiClassPojo> classPojos = new ArrayList<>();
    /**
     * Upcoming booked classes from GetBookedClassesRequest, sorted by getDate; emptied when the
     * server returns an empty success array.
     */
    public ArrayList<MovatiClassPojo> userSchedule = new ArrayList<>();
    public long lastCallTimeStamp = -1;
    /**
     * These values are shared by dataStateSchedule and dataStateClasses. A request method starts
     * only when its field is not FETCHING_CLASSES, and its response paths then set SUCCESS or
     * FAILURE.
     */
    public static final int WAITING = 0; // No current fetching active, can fetch.
    public static final int SUCCESS = 1; // Has latest data.
    public static final int FAILURE = 2; // Error on last cycle, can fetch.
    public static final int FETCHING_CLASSES = 3; // Currently fetching, cannot make a new request.
    public static final int FORCE_FETCH = 4;
    /**
     * Guards only GetBookedClassesRequest.
     */
    public int dataStateSchedule = WAITING;
    /**
     * Guards both FetchData and FetchIndividualData. While either request is in flight, a call to
     * the other one does nothing and its callback never fires.
     */
    public int dataStateClasses = WAITING;
    /**
     * These four hold the distinct raw strings from the latest FetchData response and stop
     * duplicate filter entries; they are cleared as soon as each FetchData response arrives.
     */
    ArrayList<String> names = new ArrayList<>();
    ArrayList<String> instructors = new ArrayList<>();
    ArrayList<String> categories = new ArrayList<>();
    ArrayList<String> studios = new ArrayList<>();

    /**
     * Filters the user has applied. storeFiltersData persists their titles, and loadFiltersData
     * rebuilds them by matching those titles against the lists below.
     */
    ArrayList<FilterChipPojo> setFilters = new ArrayList<>();
    /**
     * Working copy edited in the filter UI, until createSetFilters commits it or
     * cancelPendingFilters resets the checked flags.
     */
    ArrayList<FilterChipPojo> pendingFilters = new ArrayList<>();
    /**
     * Each title read by loadFiltersData is appended here on every call.
     */
    ArrayList<String> loadedFilters = new ArrayList<>();



    /**
     * These three lists are fixed and built in the constructor. The experience titles match the
     * difficulty strings FetchData derives from class names; for example, a name containing (B)
     * gets difficulty Beginner.
     */
    ArrayList<CollapsibleListPojo> favClubListFilters = new ArrayList<>();
    ArrayList<CollapsibleListPojo> timeDayListFilters = new ArrayList<>();
    ArrayList<CollapsibleListPojo> expListFilters = new ArrayList<>();

    /**
     * These four are rebuilt from every FetchData response, so their items are new objects after
     * each fetch; resyncSetFilters points existing chips at the new objects.
     */
    ArrayList<CollapsibleListPojo> categoryListFilters = new ArrayList<>();
    ArrayList<CollapsibleListPojo> nameListFilters = new ArrayList<>();
    ArrayList<CollapsibleListPojo> instructorListFilters = new ArrayList<>();
    ArrayList<CollapsibleListPojo> studioListFilters = new ArrayList<>();
    /**
     * Assigned by each request method from its Context argument. That Context must be a
     * MainActivity, or the cast throws ClassCastException.
     */
    MainActivity mainActivity;
    SharedPreferences filtersPreferences;
    boolean initialFiltersLoaded = false;
    Context context;
    String domain;
    ClassRecyclerItemPojo viewingClassDetailsOf;
    RequestQueue requestQueue;

    /**
     * Reads the base URL from the domain string resource; every request URL is this value plus an
     * API path.
     */
    public MovatiClassesData(Context context){
        domain = context.getString(R.string.domain);
        this.context = context;

        // Placeholder club titles. loadFiltersData restores a saved club filter only when its
        // title equals one of these exactly.
        favClubListFilters.add(new CollapsibleListPojo("Test 1"));
        favClubListFilters.add(new CollapsibleListPojo("Test 2"));
        favClubListFilters.add(new CollapsibleListPojo("Test 3"));

        timeDayListFilters.add(new CollapsibleListPojo("Morning"));
        timeDayListFilters.add(new CollapsibleListPojo("Afternoon"));
        timeDayListFilters.add(new CollapsibleListPojo("Evening"));

        expListFilters.add(new CollapsibleListPojo("Gentle"));
        expListFilters.add(new CollapsibleListPojo("Everyone"));
        expListFilters.add(new CollapsibleListPojo("Beginner"));
        expListFilters.add(new CollapsibleListPojo("Intermediate/Advanced"));


    }

    /**
     * Creates the queue on first use from the application context, so the queue outlives the
     * Context passed in. Every request method shares this one queue.
     */
    private RequestQueue getRequestQueue(Context context){
        if(requestQueue == null){
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Saves only each set filter's title, as a JSON array of objects with a title key, for example
     * [{"title":"Morning"}]. The filter type is not stored; loading recovers it by matching titles
     * against the lists. apply writes asynchronously.
     */
    public void storeFiltersData(){
        filtersPreferences = context.getSharedPreferences("MovatiFilters", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = filtersPreferences.edit();
        JSONArray jsonArray = new JSONArray();
        for(int i = 0; i < getSetFilters().size(); i++){
            String title = getSetFilters().get(i).getFilterPojo().getTitle();
            JSONObject object = new JSONObject();
            try {
                object.put("title", title);
                jsonArray.put(object);
            }catch (Exception e){

                e.printStackTrace();
            }
        }
        editor.putString("filters", jsonArray.toString());

        // mainActivity must already be set by one of the request methods, or this line throws
        // NullPointerException.
        if(mainActivity.isDebugMode()) System.out.println("STORED");

        editor.apply();
    }

    /**
     * Rebuilds setFilters from the saved titles by searching every filter list for an exact title
     * match. Name, category, instructor and studio titles can only match once a FetchData response
     * has filled those lists, and FetchData calls this right after rebuilding them.
     */
    public void loadFiltersData(){
        filtersPreferences = context.getSharedPreferences("MovatiFilters", Context.MODE_PRIVATE);
        try {
            // A missing key defaults to an empty array, which leaves setFilters empty.
            JSONArray jsonArray = new JSONArray(filtersPreferences.getString("filters", "[]"));
            setFilters.clear();
            for(int i = 0; i < jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                try {
                    String title = object.getString("title");

                    // A title found in several lists gives one chip per matching list; for
                    // example, a studio and a category with the same title produce two chips. Club
                    // matches get type NONE.
                    for(CollapsibleListPojo filter : favClubListFilters){
                        if(filter.getTitle().equals(title)){
                            setFilters.add(new FilterChipPojo(filter, FilterChipPojo.FilterType.NONE));
                        }
                    }

                    for(CollapsibleListPojo filter : timeDayListFilters){
                        if(filter.getTitle().equals(title)){
                            setFilters.add(new FilterChipPojo(filter, FilterChipPojo.FilterType.TIME));
                        }
                    }

                    for(CollapsibleListPojo filter : expListFilters){
                        if(filter.getTitle().equals(title)){
                            setFilters.add(new FilterChipPojo(filter, FilterChipPojo.FilterType.EXPERIENCE));
                        }
                    }

                    for(CollapsibleListPojo filter : categoryListFilters){
                        if(filter.getTitle().equals(title)){
                            setFilters.add(new FilterChipPojo(filter, FilterChipPojo.FilterType.CATEGORY));
                        }
                    }

                    for(CollapsibleListPojo filter : nameListFilters){
                        if(filter.getTitle().equals(title)){
                            setFilters.add(new FilterChipPojo(filter, FilterChipPojo.FilterType.NAME));
                        }
                    }

                    for(CollapsibleListPojo filter : instructorListFilters){
                        if(filter.getTitle().equals(title)){
                            setFilters.add(new FilterChipPojo(filter, FilterChipPojo.FilterType.INSTRUCTOR));
                        }
                    }

                    for(CollapsibleListPojo filter : studioListFilters){
                        if(filter.getTitle().equals(title)){
                            setFilters.add(new FilterChipPojo(filter, FilterChipPojo.FilterType.STUDIO));
                        }
                    }


                    loadedFilters.add(title);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        } catch (JSONException e) {
            // Saved JSON that will not parse wipes the whole filters file synchronously, so the
            // next load starts empty.
            filtersPreferences.edit().clear().commit();
            e.printStackTrace();
        }
    }

    /**
     * Posts the user's club ids and, on response, rebuilds the class list and the dynamic filter
     * lists. It does nothing while dataStateClasses is FETCHING_CLASSES. Each response path calls
     * one of onSuccess or onFailure(0).
     */
    public void FetchData(Context context, VolleyCallBack callBack) {
        mainActivity = ((MainActivity)context);
        System.out.println("CALLING FETCH CLASSES!!");
        if(dataStateClasses != FETCHING_CLASSES){
            dataStateClasses = FETCHING_CLASSES;
            System.out.println("FETCHING!!");
            RequestQueue queue = getRequestQueue(context);
            String URL = domain + "/api/daxkogetclubsclassbyarray";

            StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // The raw lists and the filter lists are cleared before parsing starts. A
                        // parse that fails partway leaves them partly filled or empty, while
                        // classPojos keeps its old contents.
                        names.clear();
                        instructors.clear();
                        categories.clear();
                        studios.clear();

                        categoryListFilters.clear();
                        nameListFilters.clear();
                        instructorListFilters.clear();
                        studioListFilters.clear();

                        JSONObject object = new JSONObject(response);
                        // The response must be a JSON object holding a success array; anything
                        // else goes to the outer catch and reports onFailure(0).
                        JSONArray jsonArray = object.getJSONArray("success");

                        ArrayList<MovatiClassPojo> toSave = new ArrayList<>();

                        for(int i = 0; i < jsonArray.length(); i++){
                            MovatiClassPojo pojo = new MovatiClassPojo();
                            JSONObject classObject = jsonArray.getJSONObject(i);
                            try {
                                JSONObject brief = classObject.getJSONObject("brief");
                                pojo.data.brief.id = brief.getString("id");
                                pojo.data.brief.name = brief.getString("name");
                                String name = pojo.data.brief.name;
                                pojo.data.brief.locationId = brief.getString("locationId");
                                pojo.data.brief.location = brief.getString("location");
                                pojo.data.brief.category = brief.getString("category");
                                // The tags are checked in this order and a later match overwrites
                                // an earlier one, so a name holding both (E) and (G) ends up as
                                // Gentle. A name with no tag keeps the pojo's default difficulty.
                                if(name.contains("(E)")){
                                    pojo.data.brief.difficulty = "Everyone";
                                }
                                if(name.contains("(I/A)")){
                                    pojo.data.brief.difficulty = "Intermediate/Advanced";
                                }
                                if(name.contains("(B)")){
                                    pojo.data.brief.difficulty = "Beginner";
                                }
                                if(name.contains("(G)")){
                                    pojo.data.brief.difficulty = "Gentle";
                                }
                                pojo.data.brief.name = name;
                                // Timestamps must match this pattern exactly, with a literal Z.
                                // They are read as UTC and shifted to the device zone, so 14:00Z
                                // becomes 10:00 on a device at UTC-4. Any parse failure aborts the
                                // whole response with onFailure.
                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
                                try {
                                    pojo.data.brief.startDateTime = LocalDateTime.parse(brief.getString("startDateTime"), formatter);
                                    ZonedDateTime utcTime = pojo.data.brief.startDateTime.atZone(ZoneId.of("UTC"));
                                    ZonedDateTime localTime = utcTime.withZoneSameInstant(ZoneId.systemDefault());
                                    pojo.data.brief.startDateTime = localTime.toLocalDateTime();

                                    pojo.data.brief.endDateTime = LocalDateTime.parse(brief.getString("endDateTime"), formatter);
                                    ZonedDateTime utcTime2 = pojo.data.brief.endDateTime.atZone(ZoneId.of("UTC"));
                                    ZonedDateTime localTime2 = utcTime2.withZoneSameInstant(ZoneId.systemDefault());
                                    pojo.data.brief.endDateTime = localTime2.toLocalDateTime();

                                }catch (Exception e){
                                    dataStateClasses = FAILURE;
                                    callBack.onFailure(0);
                                    e.printStackTrace();
                                    return;
                                }

                                pojo.data.brief.studio = brief.getString("studio");
                                JSONObject instructor = brief.getJSONObject("instructor");
                                pojo.data.brief.instructor.fullName = instructor.getString("fullName");
                                pojo.data.brief.instructor.instructor_id = instructor.getString("instructor_id");
                                pojo.data.brief.length = brief.getString("length");
                                pojo.data.brief.desc = brief.getString("desc");
                                JSONObject activity = brief.getJSONObject("activity");
                                pojo.data.brief.activity.name = activity.getString("name");
                                pojo.data.brief.free = brief.getBoolean("free");
                                pojo.data.brief.reservable = brief.getBoolean("reservable");
                                pojo.data.brief.capacity = brief.getInt("capacity");
                                pojo.data.brief.booked = brief.getInt("booked");
                                pojo.data.brief.waitlistCapacity = brief.getInt("waitlistCapacity");
                                pojo.data.brief.waitlistBooked = brief.getInt("waitlistBooked");
                                pojo.data.brief.virtual = brief.getBoolean("virtual");
                                 // Filter out master educator and lifeguard classes.
                                if(!pojo.data.brief.category.equals("Master Educator") && !pojo.data.brief.category.equals("LIFEGUARD")){
                                    // names dedupes on the exact string. Names containing CANCELED
                                    // never enter the name filter, but the class can still be
                                    // saved below.
                                    if(!names.contains(name)) {
                                        if(!name.contains("CANCELED")){
                                            names.add(name);
                                            CollapsibleListPojo classFilter = new CollapsibleListPojo(name);
                                            nameListFilters.add(classFilter);
                                        }

                                    }


                                    if (!categories.contains(pojo.data.brief.category)) {
                                        categories.add(pojo.data.brief.category);
                                        categoryListFilters.add(new CollapsibleListPojo(pojo.data.brief.category));
                                    }

                                    if (!studios.contains(pojo.data.brief.studio)) {
                                        studios.add(pojo.data.brief.studio);
                                        studioListFilters.add(new CollapsibleListPojo(pojo.data.brief.studio));
                                    }

                                    // instructors dedupes on fullName, while the filter list
                                    // dedupes on the toString(false, true) form by substring. An
                                    // instructor whose formatted title is contained in an existing
                                    // title therefore gets no new filter entry.
                                    if (!instructors.contains(pojo.data.brief.instructor.fullName)) {
                                        boolean doesExist = true;

                                        instructors.add(pojo.data.brief.instructor.fullName);

                                        for (int x = 0; x < instructorListFilters.size(); x++) {
                                            if (instructorListFilters.get(x).getTitle().contains(pojo.data.brief.instructor.toString(false, true))) {
                                                doesExist = false;
                                            }
                                        }

                                        if (doesExist) {
                                            instructorListFilters.add(new CollapsibleListPojo(pojo.data.brief.instructor.toString(false, true)));
                                        }
                                    }

                                    // Classes that are not in the future still fed the filter
                                    // lists above; only those whose getDate is after now are kept
                                    // for classPojos.
                                    if (pojo.getDate().isAfter(LocalDateTime.now())) {
                                        toSave.add(pojo);
                                    }


                                }

                            }catch (JSONException e) {
                                dataStateClasses = FAILURE;
                                callBack.onFailure(0);
                                e.printStackTrace();
                                return;
                            }


                        }

                        // The list is replaced only after the whole array parses. A JSONException
                        // in the loop returns before this point and leaves the previous classes in
                        // place.
                        classPojos.clear();
                        classPojos.addAll(toSave);
                        // The sort is stable, so classes with equal getDate values keep their
                        // response order.
                        classPojos.sort(Comparator.comparing(MovatiClassPojo::getDate));

                        // Runs after the lists are rebuilt, so saved titles can match the new
                        // filter objects.
                        loadFiltersData();

                        // Moves to SUCCESS only if the field still reads FETCHING_CLASSES, which
                        // keeps any other value written to this public field during the request.
                        if(dataStateClasses == FETCHING_CLASSES){
                            dataStateClasses = SUCCESS;
                        }

                        callBack.onSuccess();


                    } catch (JSONException e) {
                        dataStateClasses = FAILURE;
                        callBack.onFailure(0);
                        e.printStackTrace();
                        return;
                    }

                    // These sorts run after callBack.onSuccess(), so code running inside the
                    // callback still sees the filter lists in response order. They are not reached
                    // when the JSON catch below returns.
                    categoryListFilters.sort(Comparator.comparing(CollapsibleListPojo::getTitle));
                    nameListFilters.sort(Comparator.comparing(CollapsibleListPojo::getTitle));
                    instructorListFilters.sort(Comparator.comparing(CollapsibleListPojo::getTitle));
                    studioListFilters.sort(Comparator.comparing(CollapsibleListPojo::getTitle));

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // parseVolleyError logs the server's error body if it can be parsed; the
                    // callback still gets only code 0.
                    dataStateClasses = FAILURE;
                    parseVolleyError(error);
                    callBack.onFailure(0);
                    error.printStackTrace();

                }
            }){
                @Nullable
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    // Volley calls this when it builds the form body. Favourite clubs become
                    // clubarray[0], clubarray[1] and so on, in list order; with no favourites a
                    // single clubarray[0] is sent.
                    Map<String, String> clubs = new HashMap<>();

                    if(mainActivity.getLanmeTorUserData().favouriteClubs.isEmpty()){
                        if(mainActivity.getLanmeTorUserData().getClubNumber() != null) {
                            clubs.put("clubarray[0]", mainActivity.getLanmeTorUserData().getClubNumber());
                        }else if (mainActivity.getLanmeTorUserData().getSigningClub() != null) {
                            mainActivity.getLanmeTorUserData().setClubNumber(mainActivity.getLanmeTorUserData().getSigningClub());
                            mainActivity.getLanmeTorUserData().resetHomeClub();

                            clubs.put("clubarray[0]", mainActivity.getLanmeTorUserData().getClubNumber());
                        } else {
                            // As a last resort, stored user data is reloaded and whatever
                            // getClubNumber then returns is sent.
                            mainActivity.getLanmeTorUserData().loadRPData();
                            clubs.put("clubarray[0]", mainActivity.getLanmeTorUserData().getClubNumber());
                        }
                    }else {
                        for(int i = 0; i < mainActivity.getLanmeTorUserData().favouriteClubs.size(); i ++){
                            clubs.put("clubarray[" + i + "]", mainActivity.getLanmeTorUserData().favouriteClubs.get(i));
                        }
                    }

                    return clubs;
                }
            };

            queue.add(stringRequest);
        }





    }


    /**
     * Fetches one class's full details with the user's bearer token and rebuilds
     * viewingClassDetailsOf from them. viewingClassDetailsOf must already hold the class being
     * viewed: its length and first-of-date flag, and its capacity and booked state when
     * bookingDetails is absent, are carried into the new item.
     */
    public void FetchIndividualData(Context context, String class_id, VolleyCallBack callBack){
        mainActivity = ((MainActivity)context);
        if(dataStateClasses != FETCHING_CLASSES){
            dataStateClasses = FETCHING_CLASSES;

            RequestQueue queue = getRequestQueue(context);
            String URL = domain + "/api/daxkogetclassdetailsauth";

            StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Captured before the field is replaced at the end, so the old item's
                        // values stay available for the steps below.
                        ClassRecyclerItemPojo classPojo = viewingClassDetailsOf;

                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject jsonObjectSuccess = jsonObject.getJSONObject("success");
                        MovatiClassPojo pojo = new MovatiClassPojo();
                        JSONObject classObject = jsonObjectSuccess;
                        JSONObject brief;
                        try {
                            brief = classObject.getJSONObject("brief");
                            pojo.data.brief.id = brief.getString("id");
                            pojo.data.brief.name = brief.getString("name");
                            String name = pojo.data.brief.name;
                            pojo.data.brief.locationId = brief.getString("locationId");
                            pojo.data.brief.location = brief.getString("location");
                            pojo.data.brief.category = brief.getString("category");
                            if(name.contains("(E)")){
                                pojo.data.brief.difficulty = "Everyone";
                            }
                            if(name.contains("(I/A)")){
                                pojo.data.brief.difficulty = "Intermediate/Advanced";
                            }
                            if(name.contains("(B)")){
                                pojo.data.brief.difficulty = "Beginner";
                            }
                            if(name.contains("(G)")){
                                pojo.data.brief.difficulty = "Gentle";
                            }
                            pojo.data.brief.name = name;
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
                            try {
                                pojo.data.brief.startDateTime = LocalDateTime.parse(brief.getString("startDateTime"), formatter);
                                ZonedDateTime utcTime = pojo.data.brief.startDateTime.atZone(ZoneId.of("UTC"));
                                ZonedDateTime localTime = utcTime.withZoneSameInstant(ZoneId.systemDefault());
                                pojo.data.brief.startDateTime = localTime.toLocalDateTime();

                                pojo.data.brief.endDateTime = LocalDateTime.parse(brief.getString("endDateTime"), formatter);
                                ZonedDateTime utcTime2 = pojo.data.brief.endDateTime.atZone(ZoneId.of("UTC"));
                                ZonedDateTime localTime2 = utcTime2.withZoneSameInstant(ZoneId.systemDefault());
                                pojo.data.brief.endDateTime = localTime2.toLocalDateTime();

                            }catch (Exception e){
                                dataStateClasses = FAILURE;
                                callBack.onFailure(0);
                                e.printStackTrace();
                                return;
                            }

                            pojo.data.brief.studio = brief.getString("studio");
                            JSONObject instructor = brief.getJSONObject("instructor");
                            pojo.data.brief.instructor.fullName = instructor.getString("fullName");
                            pojo.data.brief.instructor.instructor_id = instructor.getString("instructor_id");
                            // Length is taken from the previously shown item, not from the
                            // response.
                            pojo.data.brief.length = classPojo.getLength();

                            // The description comes from details.description here, unlike the list
                            // fetch, which reads brief.desc.
                            JSONObject details = classObject.getJSONObject("details");
                            pojo.data.brief.desc = details.getString("description");

                            JSONObject activity = brief.getJSONObject("activity");

                            pojo.data.brief.activity.name = activity.getString("name");


                            pojo.data.brief.free = brief.getBoolean("free");
                            pojo.data.brief.reservable = brief.getBoolean("reservable");
                            // bookingDetails is optional; without it, the previous item's capacity
                            // and booked state are reused.
                            try {
                                JSONObject bookingDetails = classObject.getJSONObject("bookingDetails");

                                pojo.data.brief.capacity = bookingDetails.getInt("capacity");
                                pojo.data.brief.booked = bookingDetails.getInt("booked");
                            }catch (JSONException e){
                                pojo.data.brief.capacity = classPojo.getCapacity();
                                pojo.data.brief.booked = classPojo.getBookedState();
                            }

                            // A class loaded through this method is always marked not virtual.
                            pojo.data.brief.virtual = false;

                        }catch (JSONException e) {
                            dataStateClasses = FAILURE;
                            callBack.onFailure(0);
                            e.printStackTrace();
                            return;

                        }

                        // Replaces only the first class with a matching id. If none matches,
                        // classPojos is unchanged and only viewingClassDetailsOf is updated.
                        for(int i = 0; i < classPojos.size(); i++){
                            if(classPojos.get(i).data.brief.id.equals(class_id)){
                                classPojos.set(i, pojo);
                                break;
                            }
                        }

                        // Display strings use the device's default locale. The start and end times
                        // use h:mm a, for example 9:05 AM, and the date line is EEE, MMM dd
                        // followed by " at " and the start time.
                        String startTime = pojo.data.brief.startDateTime.format(DateTimeFormatter.ofPattern("h:mm a"));

                        String monthDate = pojo.data.brief.startDateTime.format(DateTimeFormatter.ofPattern("EEE, MMM dd"));
                        pojo.data.brief.startDateTime.toLocalDate();

                        monthDate += " at " + startTime;
                        String endTime = pojo.data.brief.endDateTime.format(DateTimeFormatter.ofPattern("h:mm a"));
                        // Open spots are capacity minus booked, for example 20 - 15 = 5.
                        int spots = pojo.data.brief.capacity - pojo.data.brief.booked;

                        viewingClassDetailsOf = new ClassRecyclerItemPojo(pojo.data.brief.id, pojo.data.brief.name, pojo.data.brief.desc, classPojo.getLength(), pojo.data.brief.instructor.toString(true, true), pojo.data.brief.studio, pojo.data.brief.location, pojo.data.brief.category, pojo.data.brief.difficulty, spots, monthDate, pojo.data.brief.startDateTime, pojo.data.brief.endDateTime, startTime, endTime, pojo.data.brief.capacity, classPojo.isFirstOfDate(), pojo.data.brief.reservable);

                        // Same guard as in FetchData: SUCCESS is set only if the field still reads
                        // FETCHING_CLASSES.
                        if(dataStateClasses == FETCHING_CLASSES){
                            dataStateClasses = SUCCESS;
                        }

                        callBack.onSuccess();

                    }
                    catch (JSONException e){
                        dataStateClasses = FAILURE;
                        callBack.onFailure(0);
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dataStateClasses = FAILURE;
                    callBack.onFailure(0);
                    error.printStackTrace();
                }
            }){
                @Nullable
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();

                    params.put("classid", class_id);

                    return params;
                }

                // The token is read when Volley builds the request, not when FetchIndividualData
                // is called.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                    return headers;
                }
            };

            queue.add(stringRequest);
        }
    }

    /**
     * Posts classid and operation, with requestType passed through unchanged, along with the
     * bearer token. There is no state guard here, so each call sends its own request. Success only
     * requires a JSON object holding a success object; its contents are not read.
     */
    public void BookAClassRequest(Context context, String classId, String requestType, VolleyCallBack callBack){
        mainActivity = ((MainActivity)context);
        RequestQueue queue = getRequestQueue(context);
        String URL = domain + "/api/addordeleteusertoclassauth";
        if(mainActivity.isDebugMode()) System.out.println(URL);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(mainActivity.isDebugMode()) System.out.println(response);
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject success = object.getJSONObject("success");

                    callBack.onSuccess();

                }catch (Exception e){
                    callBack.onFailure(0);
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                try {
                    // When the error body's status is 422, the callback gets code 86401 instead of
                    // the HTTP status; otherwise it gets the HTTP status code. Both cases carry
                    // the message from parseVolleyError.
                    if(checkForOverlappingTimes(error)){
                        callBack.onErrorResponse(86401, parseVolleyError(error));
                    }else {
                        // A null networkResponse throws here, and the catch below turns that into
                        // onFailure(0).
                        callBack.onErrorResponse(error.networkResponse.statusCode, parseVolleyError(error));
                    }


                    if(mainActivity.isDebugMode()){
                        parseVolleyError(error);
                    }

                }catch (Exception e){
                    e.printStackTrace();

                    callBack.onFailure(0);
                }
            }
        }){
            @Nullable
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                return headers;
            }

            @Nullable
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                params.put("classid", classId);



                params.put("operation", requestType);

                if(mainActivity.isDebugMode())System.out.println(params);

                return params;
            }
        };

        queue.add(stringRequest);
    }

    /**
     * Loads the signed-in user's booked classes into userSchedule. A GUEST token skips the network
     * and reports success at once. A call made while a schedule fetch is in flight waits, then
     * reports success without new data.
     */
    public void GetBookedClassesRequest(Context context, VolleyCallBack callBack){

        mainActivity = ((MainActivity)context);

        if(!mainActivity.getLanmeTorUserData().getToken().equals("GUEST")){
            if(dataStateSchedule != FETCHING_CLASSES){
                dataStateSchedule = FETCHING_CLASSES;

                RequestQueue queue = getRequestQueue(context);
                String URL = domain + "/api/getscheduleforuserauth";

                StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if(mainActivity.isDebugMode()) System.out.println(response);
                            JSONObject object = new JSONObject(response);
                            JSONArray jsonArray = object.getJSONArray("success");
                            if(mainActivity.isDebugMode()) System.out.println(jsonArray.length());
                            ArrayList<MovatiClassPojo> toSave = new ArrayList<>();

                            // An empty array clears userSchedule, so it holds no previous
                            // entries.
                            if(jsonArray.length() > 0){
                                for(int i = 0; i < jsonArray.length(); i++){
                                    MovatiClassPojo pojo = new MovatiClassPojo();
                                    JSONObject classObject = jsonArray.getJSONObject(i);

                                    try {
                                        JSONObject brief = classObject.getJSONObject("brief");
                                        pojo.data.brief.id = brief.getString("id");
                                        pojo.data.brief.name = brief.getString("name");
                                        String name = pojo.data.brief.name;
                                        if(name.contains("(E)")){
                                            pojo.data.brief.difficulty = "Everyone";
                                        }
                                        if(name.contains("(I/A)")){
                                            pojo.data.brief.difficulty = "Intermediate/Advanced";
                                        }
                                        if(name.contains("(B)")){
                                            pojo.data.brief.difficulty = "Beginner";
                                        }
                                        if(name.contains("(G)")){
                                            pojo.data.brief.difficulty = "Gentle";
                                        }
                                        pojo.data.brief.name = name;
                                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
                                        try {
                                            pojo.data.brief.startDateTime = LocalDateTime.parse(brief.getString("startDateTime"), formatter);
                                            ZonedDateTime utcTime = pojo.data.brief.startDateTime.atZone(ZoneId.of("UTC"));
                                            ZonedDateTime localTime = utcTime.withZoneSameInstant(ZoneId.systemDefault());
                                            pojo.data.brief.startDateTime = localTime.toLocalDateTime();

                                            pojo.data.brief.endDateTime = LocalDateTime.parse(brief.getString("endDateTime"), formatter);
                                            ZonedDateTime utcTime2 = pojo.data.brief.endDateTime.atZone(ZoneId.of("UTC"));
                                            ZonedDateTime localTime2 = utcTime2.withZoneSameInstant(ZoneId.systemDefault());
                                            pojo.data.brief.endDateTime = localTime2.toLocalDateTime();

                                        }catch (Exception e){
                                            dataStateSchedule = FAILURE;
                                            callBack.onFailure(0);
                                            e.printStackTrace();
                                            return;
                                        }
                                        pojo.data.brief.locationId = brief.getString("locationId");
                                        pojo.data.brief.location = brief.getString("location");
                                        pojo.data.brief.category = brief.getString("category");
                                        pojo.data.brief.studio = brief.getString("studio");
                                        JSONObject instructor = brief.getJSONObject("instructor");
                                        pojo.data.brief.instructor.fullName = instructor.getString("fullName");
                                        pojo.data.brief.instructor.instructor_id = instructor.getString("instructor_id");

                                        // Length is derived from the two local times instead of
                                        // being read: 9:00 to 9:45 gives "45".
                                        Duration duration = Duration.between(pojo.data.brief.startDateTime, pojo.data.brief.endDateTime);

                                        pojo.data.brief.length = String.valueOf(duration.toMinutes());
                                        
                                        JSONObject details = classObject.getJSONObject("details");
                                        pojo.data.brief.desc = details.getString("description");

                                        // Missing bookingDetails sets all four counts to zero
                                        // instead of failing the parse.
                                        try {
                                            JSONObject bookingDetails = classObject.getJSONObject("bookingDetails");
                                            pojo.data.brief.capacity = bookingDetails.getInt("capacity");
                                            pojo.data.brief.booked = bookingDetails.getInt("booked");
                                            pojo.data.brief.waitlistCapacity = bookingDetails.getInt("waitlistCapacity");
                                            pojo.data.brief.waitlistBooked = bookingDetails.getInt("waitlistBooked");
                                        }catch (JSONException e){
                                            pojo.data.brief.capacity = 0;
                                            pojo.data.brief.booked = 0;
                                            pojo.data.brief.waitlistCapacity = 0;
                                            pojo.data.brief.waitlistBooked = 0;
                                        }
                                        
                                        

                                        JSONObject activity = brief.getJSONObject("activity");
                                        pojo.data.brief.activity.name = activity.getString("name");
                                        pojo.data.brief.free = brief.getBoolean("free");
                                        pojo.data.brief.reservable = brief.getBoolean("reservable");
                                        pojo.data.brief.virtual = brief.getBoolean("virtual");

                                        // Booked classes whose getDate is not after now are
                                        // dropped.
                                        if (pojo.getDate().isAfter(LocalDateTime.now())) {
                                            toSave.add(pojo);
                                        }

                                    }catch (JSONException e) {
                                        dataStateSchedule = FAILURE;
                                        callBack.onFailure(0);
                                        e.printStackTrace();
                                        return;
                                    }


                                }

                                // userSchedule is replaced only after every entry has parsed; an
                                // error above returns first and leaves the previous schedule in
                                // place.
                                userSchedule.clear();
                                userSchedule.addAll(toSave);
                                userSchedule.sort(Comparator.comparing(MovatiClassPojo::getDate));
                            }else{
                                userSchedule.clear();
                            }

                            if(dataStateSchedule == FETCHING_CLASSES){
                                dataStateSchedule = SUCCESS;
                            }


                            callBack.onSuccess();

                        } catch (JSONException e) {
                            dataStateSchedule = FAILURE;
                            callBack.onFailure(0);
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dataStateSchedule = FAILURE;

                        // An auth failure wipes the User, MovatiNotifs and LanmeTor preferences
                        // with synchronous commits, then ends the process. Nothing after
                        // System.exit runs.
                        if (error instanceof AuthFailureError) {
                            mainActivity.getSharedPreferences("User", Context.MODE_PRIVATE).edit().clear().commit();
                            mainActivity.getSharedPreferences("MovatiNotifs", Context.MODE_PRIVATE).edit().clear().commit();
                            mainActivity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit().clear().commit();
                            mainActivity.finish();
                            System.exit(0);
                        }

                        if (error.networkResponse != null) {
                            Log.e("ERROR CODE", new String(error.networkResponse.data, StandardCharsets.UTF_8));
                            // A 404 reaches the caller as onSuccess, with userSchedule keeping its
                            // previous contents, while the state still becomes FAILURE.
                            if(error.networkResponse.statusCode == 404){
                                callBack.onSuccess();
                                dataStateSchedule = FAILURE;
                                error.printStackTrace();
                            }else {
                                dataStateSchedule = FAILURE;
                                callBack.onFailure(0);
                                error.printStackTrace();
                            }
                        }

                    }
                }){
                    @Nullable
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                        return headers;
                    }
                };

                queue.add(stringRequest);
            }else{
                // waitForTimeOut's delay runs first, then onSuccess fires; the caller then reads
                // whatever userSchedule holds at that moment.
                waitForTimeOut(3000, callBack);
            }
        } else{
            // Guests have no schedule, so userSchedule is left untouched.
            callBack.onSuccess();
        }


    }

    /**
     * This and the getters below return the live lists, not copies, so callers see later changes
     * made by fetches and filter methods.
     */
    public ArrayList<MovatiClassPojo> getUserSchedule(){
        return userSchedule;
    }

    public ArrayList<String> getNames(){
        return names;
    }

    public ArrayList<String> getInstructors() {
        return instructors;
    }

    public ArrayList<String> getCategories(){
        return categories;
    }

    public ArrayList<String> getStudios() { return studios;}

    public ArrayList<FilterChipPojo> getSetFilters(){
        return setFilters;
    }

    public ArrayList<CollapsibleListPojo> getFavClubListFilters() {
        return favClubListFilters;
    }

    public ArrayList<CollapsibleListPojo> getTimeDayListFilters() {
        return timeDayListFilters;
    }

    public ArrayList<CollapsibleListPojo> getExpListFilters() {
        return expListFilters;
    }

    public ArrayList<CollapsibleListPojo> getCategoryListFilters() {
        return categoryListFilters;
    }

    public ArrayList<CollapsibleListPojo> getNameListFilters() {
        return nameListFilters;
    }

    public ArrayList<CollapsibleListPojo> getInstructorListFilters() {
        return instructorListFilters;
    }

    public ArrayList<CollapsibleListPojo> getStudioListFilters() {
        return studioListFilters;
    }

    public ArrayList<FilterChipPojo> getPendingFilters() {
        return pendingFilters;
    }

    /**
     * Commits pendingFilters: setFilters gets new chips wrapping the same list items, each item is
     * marked checked, and the titles are persisted. This needs mainActivity to be set.
     */
    public void createSetFilters(){
        setFilters.clear();
        for(FilterChipPojo filter : pendingFilters){
            setFilters.add(new FilterChipPojo(filter.getFilterPojo(), filter.getFilterType()));
            filter.getFilterPojo().setChecked(true);
        }

        storeFiltersData();

        if(mainActivity.isDebugMode()) System.out.println("SET FILTERS SIZE " + setFilters.size());
    }

    /**
     * Starts an edit session by copying setFilters into pendingFilters and marking each wrapped
     * item checked, so the UI shows the current selection.
     */
    public void setUpPendingFilters(){
        pendingFilters.clear();
        for(FilterChipPojo filter : setFilters){
            Log.d("SET FILTERS", filter.getFilterPojo().getTitle());
            filter.getFilterPojo().setChecked(true);
            pendingFilters.add(new FilterChipPojo(filter.getFilterPojo(), filter.getFilterType()));
        }
    }

    /**
     * Reverts the edit session's checked flags: items in pendingFilters but not in setFilters are
     * unchecked. Membership is decided by FilterChipPojo.equals, and pendingFilters itself is not
     * cleared.
     */
    public void cancelPendingFilters(){
        for(FilterChipPojo filter : pendingFilters){
            if(!setFilters.contains(filter)){
                filter.getFilterPojo().setChecked(false);
            }else{
                filter.getFilterPojo().setChecked(true);
            }
        }
    }

    /**
     * Empties both selections; resyncSetFilters then finds no chips to rebind.
     */
    public void clearFilters(){
        setFilters.clear();
        pendingFilters.clear();

        resyncSetFilters();
    }

    /**
     * Rebinds each set chip to the current list object with the same type and title, and marks
     * that object checked. This lets chips built from old list objects follow lists rebuilt by
     * FetchData. Club chips, which have type NONE, are not rebound. Each type costs its list size
     * times the size of setFilters.
     */
    public void resyncSetFilters(){
        for(CollapsibleListPojo filter : timeDayListFilters){
            for(int i = 0; i < setFilters.size(); i++){
                if(setFilters.get(i).getFilterType().equals(FilterChipPojo.FilterType.TIME)){
                    if(setFilters.get(i).getFilterPojo().getTitle().equals(filter.getTitle())){
                        filter.setChecked(true);
                        setFilters.set(i, new FilterChipPojo(filter, FilterChipPojo.FilterType.TIME));
                    }
                }
            }
        }

        for(CollapsibleListPojo filter : expListFilters){
            for(int i = 0; i < setFilters.size(); i++){
                if(setFilters.get(i).getFilterType().equals(FilterChipPojo.FilterType.EXPERIENCE)){
                    if(setFilters.get(i).getFilterPojo().getTitle().equals(filter.getTitle())){
                        filter.setChecked(true);
                        setFilters.set(i, new FilterChipPojo(filter, FilterChipPojo.FilterType.EXPERIENCE));
                    }
                }
            }
        }

        for(CollapsibleListPojo filter : categoryListFilters){
            for(int i = 0; i < setFilters.size(); i++){
                if(setFilters.get(i).getFilterType().equals(FilterChipPojo.FilterType.CATEGORY)){
                    if(setFilters.get(i).getFilterPojo().getTitle().equals(filter.getTitle())){
                        filter.setChecked(true);
                        setFilters.set(i, new FilterChipPojo(filter, FilterChipPojo.FilterType.CATEGORY));
                    }
                }
            }
        }

        for(CollapsibleListPojo filter : nameListFilters){
            for(int i = 0; i < setFilters.size(); i++){
                if(setFilters.get(i).getFilterType().equals(FilterChipPojo.FilterType.NAME)){
                    if(setFilters.get(i).getFilterPojo().getTitle().equals(filter.getTitle())){
                        filter.setChecked(true);
                        setFilters.set(i, new FilterChipPojo(filter, FilterChipPojo.FilterType.NAME));
                    }
                }
            }
        }

        for(CollapsibleListPojo filter : instructorListFilters){
            for(int i = 0; i < setFilters.size(); i++){
                if(setFilters.get(i).getFilterType().equals(FilterChipPojo.FilterType.INSTRUCTOR)){
                    if(setFilters.get(i).getFilterPojo().getTitle().equals(filter.getTitle())){
                        filter.setChecked(true);
                        setFilters.set(i, new FilterChipPojo(filter, FilterChipPojo.FilterType.INSTRUCTOR));
                    }
                }
            }
        }

        for(CollapsibleListPojo filter : studioListFilters){
            for(int i = 0; i < setFilters.size(); i++){
                if(setFilters.get(i).getFilterType().equals(FilterChipPojo.FilterType.STUDIO)){
                    if(setFilters.get(i).getFilterPojo().getTitle().equals(filter.getTitle())){
                        filter.setChecked(true);
                        setFilters.set(i, new FilterChipPojo(filter, FilterChipPojo.FilterType.STUDIO));
                    }
                }
            }
        }
    }

    /**
     * When nothing has been set, creates a placeholder Error item, stores it in the field and
     * returns it.
     */
    public ClassRecyclerItemPojo getViewingClassDetailsOf() {
        if(viewingClassDetailsOf == null){
            viewingClassDetailsOf = new ClassRecyclerItemPojo("0", "Error", "Something went wrong.", "0h", "N/A", "N/A", "N/A", "N/A", "N/A", 0, "0:00", LocalDateTime.now(), LocalDateTime.now(), "0:00", "0:00", 0, false, false);
        }
        return viewingClassDetailsOf;
    }

    public void setViewingClassDetailsOf(ClassRecyclerItemPojo classDetailsOf) {
        this.viewingClassDetailsOf = classDetailsOf;
    }

    /**
     * Callback used by every request. Every onFailure call in this class passes 0, and only
     * BookAClassRequest uses onErrorResponse.
     */
    public interface VolleyCallBack {
        void onErrorResponse(int code, String body);
        void onFailure(int responseCode);
        void onSuccess();
    }

    /**
     * Posts onSuccess to a Handler on the calling thread's Looper after a fixed 5000 ms delay, so
     * the calling thread must have a Looper.
     */
    void waitForTimeOut(int ms, VolleyCallBack callBack){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        }, 5000);
    }

    /**
     * Reads the error body as UTF-8 JSON and returns true only when its error object carries a
     * status field equal to 422. A missing response, bad JSON or a missing field makes it return
     * false.
     */
    public boolean checkForOverlappingTimes(VolleyError error){
        try {
            String responseBody = new String(error.networkResponse.data, "utf-8");
            JSONObject data = new JSONObject(responseBody);

            JSONObject errorObject = data.getJSONObject("error");
            int daxkoStatus = errorObject.getInt("daxkco_status");
            System.out.println(data);
            if(daxkoStatus == 422){
                return true;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the error object's body string from the JSON error response, or a fixed retry
     * message when the response is missing or not in that shape.
     */
    public String parseVolleyError(VolleyError error) {

        try {
            String responseBody = new String(error.networkResponse.data, "utf-8");
            JSONObject data = new JSONObject(responseBody);

            JSONObject errorObject = data.getJSONObject("error");
            String messageBody = errorObject.getString("body");
            System.out.println(messageBody);
            return messageBody;

        }catch (Exception e){
            e.printStackTrace();
            return "Could not perform action! Please try again.";
        }
    }
}
