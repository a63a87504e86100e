/*
 * Loads a member's check-ins from the server through a shared Volley queue and groups them into
 * one CheckInHeaderPojo per response key, stored by year. It also keeps counters for this month,
 * last month, this year and last year up to the same moment. FetchInitialData should run first,
 * because it is the only path that fills the counters and sets initalDataLoaded. FetchData later
 * adds one more year to the same maps without touching the counters. Every request reports through
 * VolleyCallBack: onSuccess after the maps are updated, or onFailure with 0, or with 400 when a
 * report request gets that status. The two SendReport overloads ask the server for a check-in
 * report and change no stored state.
 */
package com.lanmetor.movati.datasets;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableBoolean;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.pojos.CheckInHeaderPojo;
import com.lanmetor.movati.pojos.CheckInPojo;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MovatiCheckInData
{
    /**
     * This is the completion hook for every request. onFailure receives 400 only from SendReport
     * when the server answers with that status, and 0 in every other failure case.
     */
    public interface VolleyCallBack {
        void onSuccess();
        void onFailure(int errorCode);
    }

    /**
     * FetchInitialData only adds to the month and relative counters, and this class never clears
     * them, so running it twice counts each check-in twice. checkinsThisYear is instead assigned
     * the server's yearly total.
     */
    int checkinsThisYear = 0;
    int relativeCheckinsLastYear = 0;
    int checkinsThisMonth = 0;
    int relativeCheckInsLastMonth = 0;
    int checkinsLastMonth = 0;
    /**
     * FetchInitialData sets this to true after a successful parse so that bound observers can
     * react. Nothing in this class sets it back to false.
     */
    public final ObservableBoolean initalDataLoaded = new ObservableBoolean();
    /**
     * Maps a year string to that year's headers. An empty list means the year was fetched and had
     * no check-ins, while a missing key means the year was never fetched.
     */
    HashMap<String, ArrayList<CheckInHeaderPojo>> checkinsByYear = new HashMap<>();
    /**
     * Maps a year string to the server's yearly total, kept as text. A fetch that returns no
     * check-ins writes "0" here.
     */
    HashMap<String, String> yearlyTotalCheckins = new HashMap<>();
    String domain;
    MainActivity mainActivity;
    private RequestQueue requestQueue;

    /**
     * Returns null when no fetch has stored that year yet. The key must be the year as a decimal
     * string.
     */
    public ArrayList<CheckInHeaderPojo> getCheckinsHeaderList(String year_index)
    {
        ArrayList<CheckInHeaderPojo> data = null;
        try
        {
            data = checkinsByYear.get(year_index);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return data;
    }

    public MovatiCheckInData(Context context)
    {
        // The context must be the MainActivity, or this cast throws ClassCastException. The
        // activity supplies the domain that starts every URL and the debug flag used by
        // SendReport.
        mainActivity = (MainActivity) context;
        domain = mainActivity.getString(R.string.domain);
    }

    private RequestQueue getQueue(Context context)
    {
        // The queue is created on first use and then shared by every request. It is built from the
        // application context, so it does not hold the passed-in activity.
        if (requestQueue == null) { requestQueue = Volley.newRequestQueue(context.getApplicationContext()); }
        return requestQueue;
    }

    public boolean checkInDataLoaded(int minusCurentYear)
    {
        // An offset of 0 checks the current year and 1 the previous year. The result is true even
        // when the stored list is empty.
        return getCheckinsHeaderList(String.valueOf(LocalDate.now().getYear() - minusCurentYear)) != null;
    }

    public int getCheckinsThisYear()
    {
        return checkinsThisYear;
    }

    public void setCheckinsThisYear(int current)
    {
        this.checkinsThisYear = current;
    }

    public int getCheckinsThisMonth()
    {
        return checkinsThisMonth;
    }

    public void setCheckinsThisMonth(int current)
    {
        this.checkinsThisMonth = current;
    }

    public int getCheckinsLastMonth() { return checkinsLastMonth; }

    public void setCheckinsLastMonth(int current)
    {
        this.checkinsLastMonth = current;
    }

    public ObservableBoolean getInitalDataLoaded()
    {
        return initalDataLoaded;
    }

    public int getRelativeCheckinsLastYear()
    {
        return relativeCheckinsLastYear;
    }

    public int getRelativeCheckInsLastMonth() { return relativeCheckInsLastMonth; }

    public HashMap<String, ArrayList<CheckInHeaderPojo>> getCheckinsByYear() { return checkinsByYear; }

    public HashMap<String, String> getYearlyTotalCheckins()
    {
        return yearlyTotalCheckins;
    }

    /**
     * Posts the member and club ids with retrieve_previous_year set to true. On success it
     * rebuilds the current and previous year's headers and the counters, then calls onSuccess.
     */
    public void FetchInitialData(final Context context, final VolleyCallBack callback, final String apiKey, final String clubId, final String memberId)
    {
        RequestQueue queue = getQueue(context);
        String url = domain + "/api/usercheckinsauth";
        StringRequest request = null;
        request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    // Collects the headers for the year being read, and is swapped for a fresh
                    // list when the records cross into an earlier year.
                    ArrayList<CheckInHeaderPojo> checkInByDate = new ArrayList<>();

                    JSONObject Jobject = new JSONObject(response);
                    JSONArray Jarray = Jobject.getJSONArray("success");
                    JSONObject stats_object = Jobject.getJSONObject("stats");
                    JSONObject yearly_totals = stats_object.getJSONObject("yearly_totals");
                    // This is the same moment one year ago. For example, at 14:00 today, a record
                    // from this calendar day a year back at 13:00 counts toward
                    // relativeCheckinsLastYear, and one at 15:00 does not.
                    LocalDateTime now = LocalDateTime.now().minusYears(1);
                    // Holds the year that checkInByDate is being collected for, and it moves to
                    // the earlier year at the single year switch.
                    int current_year = LocalDate.now().getYear();
                    // set once the check-ins move past the current year
                    boolean dummy = false;
                    // set once the yearly total for the year being read is stored
                    boolean totalLoaded = false;
                    int current_hour = 0;

                    // An empty success array still stores an empty list and a zero total for the
                    // current year, so checkInDataLoaded(0) then returns true.
                    if (Jarray.length() > 0)
                    {
                        // Only the first element of success is read, and each of its keys becomes
                        // one header.
                        JSONObject object1 = Jarray.getJSONObject(0);
                        Iterator<String> iter = object1.keys();
                        while (iter.hasNext())
                        {
                            // The hour is reset for every key, and the day and month are declared
                            // fresh for each header, so the same-hour check only compares records
                            // within one key's data.
                            current_hour = 0;
                            Object key = iter.next();

                            JSONArray data = object1.getJSONObject(key.toString()).getJSONArray("data");
                            if (data.length() > 0)
                            {
                                CheckInHeaderPojo header = new CheckInHeaderPojo(key.toString(), key.toString());
                                int current_day = 0;
                                int current_month = 0;

                                for (int i = 0; i < data.length(); i++)
                                {
                                    JSONObject object = data.getJSONObject(i);
                                    String clubNumber = object.getString("clubNumber");
                                    String timeStamp = object.getString("checkInTimeStamp");
                                    LocalDateTime checkin_Time;
                                    try
                                    {
                                        // Each timestamp must match this pattern, with six
                                        // fractional digits. A parse failure aborts the whole
                                        // response with onFailure(0), before initalDataLoaded or
                                        // onSuccess is reached.
                                        checkin_Time = LocalDateTime.parse(timeStamp, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS"));
                                        CheckInPojo pojo = new CheckInPojo(clubNumber, checkin_Time);

                                        // The first record from another year closes the
                                        // current-year list: the list is reversed and stored, and
                                        // every later record goes to the new current_year. Because
                                        // dummy is never cleared, this switch happens at most
                                        // once.
                                        if (current_year != checkin_Time.getYear() && !dummy)
                                        {
                                            Collections.reverse(checkInByDate);
                                            checkinsByYear.put(String.valueOf(current_year), checkInByDate);
                                            checkInByDate = new ArrayList<>();
                                            dummy = true;
                                            totalLoaded = false;
                                            current_year = checkin_Time.getYear();
                                        }

                                        header.addToCheckIns(pojo);

                                        // The first record of each year looks up that year's total
                                        // in yearly_totals. A missing or non-numeric value is only
                                        // logged and no total is stored, but totalLoaded is still
                                        // set, so that year is not retried.
                                        if (!totalLoaded)
                                        {
                                            try
                                            {
                                                int total = Integer.parseInt(yearly_totals.getString(String.valueOf(checkin_Time.getYear())));
                                                yearlyTotalCheckins.put(String.valueOf(checkin_Time.getYear()), String.valueOf(total));
                                                // Only the current year's total is copied into
                                                // checkinsThisYear.
                                                if (!dummy) checkinsThisYear = total;
                                            } catch (Exception e)
                                            {
                                                e.printStackTrace();
                                            }
                                            totalLoaded = true;
                                        }

                                        // several check-ins within the same hour count once
                                        if (current_day != checkin_Time.getDayOfMonth() ||
                                                current_month != checkin_Time.getMonthValue() ||
                                                current_hour != checkin_Time.getHour())
                                        {
                                            // Current-year records feed the month counters.
                                            // Previous-year records feed the to-date yearly
                                            // comparison, and in January their December records
                                            // also feed the last-month counters.
                                            if (!dummy)
                                            {
                                                // Comparing months ignores the year, and every
                                                // record in this branch is already from the current
                                                // year. Month.minus(1) wraps January to December, so
                                                // in January this else-if matches no current-year
                                                // record, and the previous-year branch handles
                                                // December.
                                                if (LocalDate.now().getMonth() == checkin_Time.getMonth())
                                                {
                                                    checkinsThisMonth += 1;
                                                } else if (checkin_Time.getMonth() == (LocalDate.now().getMonth().minus(1)))
                                                {
                                                    checkinsLastMonth += 1;
                                                    // This counts last-month check-ins up to today's day
                                                    // of the month. On the 10th, a check-in from the 8th
                                                    // counts and one from the 15th does not.
                                                    if (checkin_Time.getDayOfMonth() <= (LocalDate.now().getDayOfMonth())) { relativeCheckInsLastMonth++; }
                                                }
                                            } else
                                            {
                                                if (checkin_Time.isBefore(now) || checkin_Time.isEqual(now)) { relativeCheckinsLastYear++; }
                                                // In January, last month is December of the previous year.
                                                if (LocalDate.now().getMonthValue() == 1 && checkin_Time.getMonthValue() == 12 && checkin_Time.getYear() == LocalDate.now().getYear() - 1)
                                                {
                                                    checkinsLastMonth += 1;
                                                    if (checkin_Time.getDayOfMonth() <= (LocalDate.now().getDayOfMonth())) { relativeCheckInsLastMonth++; }
                                                }
                                            }
                                            // The day, month and hour are all recorded because the
                                            // check above skips a record only when all three match
                                            // the previous counted record. Since current_day
                                            // starts at 0, the first record of a key always
                                            // counts.
                                            current_day = checkin_Time.getDayOfMonth();
                                            current_month = checkin_Time.getMonthValue();
                                            current_hour = checkin_Time.getHour();
                                        }

                                    } catch (Exception e)
                                    {
                                        e.printStackTrace();
                                        callback.onFailure(0);
                                        return;
                                    }
                                }
                                // Each header's check-ins are reversed, and each finished year's
                                // header list is reversed too, which inverts the order in which
                                // the response listed them.
                                Collections.reverse(header.getCheckIns());
                                checkInByDate.add(header);
                            }
                        }
                        // Stores the last year being collected: the previous year if the switch
                        // happened, otherwise the current year.
                        Collections.reverse(checkInByDate);
                        checkinsByYear.put(String.valueOf(current_year), checkInByDate);
                    } else
                    {
                        checkinsByYear.put(String.valueOf(LocalDate.now().getYear()), checkInByDate);
                        yearlyTotalCheckins.put(String.valueOf(LocalDate.now().getYear()), String.valueOf(0));
                    }

                    // This runs only after every key has parsed. The getProgressRates result is
                    // discarded here, so that call only writes to the log.
                    initalDataLoaded.set(true);
                    getProgressRates(false);
                    callback.onSuccess();
                } catch (JSONException e)
                {
                    e.printStackTrace();
                    // A missing success, stats or yearly_totals field, or a non-JSON body, ends
                    // here with nothing marked as loaded.
                    callback.onFailure(0);
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                error.printStackTrace();
                callback.onFailure(0);
            }
        })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // apiKey is sent as a bearer token. Volley reads getHeaders and getParams when it
                // sends the request, not when the request is built.
                params.put("Authorization", "Bearer " + apiKey);
                return params;
            }

            @Override
            public Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<>();
                params.put("member_id", memberId);
                params.put("club_id", clubId);
                // Asking for the previous year supplies the records behind
                // relativeCheckinsLastYear and the January last-month counts.
                params.put("retrieve_previous_year", String.valueOf(true));

                return params;
            }
        };
        queue.add(request);
    }

    /**
     * Fetches a single year, chosen as an offset back from the current year, and stores its
     * headers and total. It leaves the counters and initalDataLoaded untouched.
     */
    public void FetchData(final int minusCurentYear, final Context context, final VolleyCallBack callback, final String apiKey, final String clubId, final String memberId)
    {
        ArrayList<CheckInHeaderPojo> checkInByDate = new ArrayList<>();
        // The request asks from the first day of the chosen year. For example, an offset of 1
        // sends January 1st of last year as yyyy-01-01.
        String date = (LocalDate.now().getYear() - minusCurentYear) + "-01-01";
        // The storage key is fixed when the call is made, and every header from the response is
        // stored under it whatever years the records carry.
        final String current_year = String.valueOf(LocalDate.now().getYear() - minusCurentYear);

        RequestQueue queue = getQueue(context);
        String url = domain + "/api/usercheckinsauth";
        StringRequest request = null;
        request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    JSONObject Jobject = new JSONObject(response);
                    JSONArray Jarray = Jobject.getJSONArray("success");
                    JSONObject stats_object = Jobject.getJSONObject("stats");
                    JSONObject yearly_totals = stats_object.getJSONObject("yearly_totals");

                    if (Jarray.length() > 0)
                    {
                        JSONObject object1 = Jarray.getJSONObject(0);
                        Iterator<String> iter = object1.keys();
                        // This flag is set after the first parsed record, so only that record's
                        // year has its total looked up and stored.
                        boolean dummy2 = false;
                        while (iter.hasNext())
                        {
                            Object key = iter.next();
                            Log.d("THIS IS THE KEY NAME", key.toString());

                            JSONArray data = object1.getJSONObject(key.toString()).getJSONArray("data");
                            if (data.length() > 0)
                            {
                                CheckInHeaderPojo header = new CheckInHeaderPojo(key.toString(), key.toString());

                                for (int i = 0; i < data.length(); i++)
                                {
                                    JSONObject object = data.getJSONObject(i);
                                    String clubNumber = object.getString("clubNumber");
                                    String timeStamp = object.getString("checkInTimeStamp");
                                    LocalDateTime checkin_Time;
                                    try
                                    {
                                        checkin_Time = LocalDateTime.parse(timeStamp, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS"));
                                        CheckInPojo pojo = new CheckInPojo(clubNumber, checkin_Time);

                                        header.addToCheckIns(pojo);

                                        if (!dummy2)
                                        {
                                            try
                                            {
                                                int total = Integer.parseInt(yearly_totals.getString(String.valueOf(checkin_Time.getYear())));
                                                yearlyTotalCheckins.put(String.valueOf(checkin_Time.getYear()), String.valueOf(total));
                                            } catch (Exception e)
                                            {
                                                e.printStackTrace();
                                            }
                                            dummy2 = true;
                                        }

                                    } catch (Exception e)
                                    {
                                        e.printStackTrace();
                                        callback.onFailure(0);
                                        return;
                                    }
                                }
                                Collections.reverse(header.getCheckIns());
                                checkInByDate.add(header);
                            }
                        }
                            // The header list is reversed in the same way as in FetchInitialData
                            // before it is stored under the requested year.
                            Collections.reverse(checkInByDate);
                            Log.d("Adding year to map...", current_year);
                            checkinsByYear.put(current_year, checkInByDate);
                    } else
                    {
                        // With no check-ins, the requested year still gets an empty list and a
                        // total of "0", so checkInDataLoaded reports it as loaded.
                        checkinsByYear.put(String.valueOf(LocalDate.now().getYear() - minusCurentYear), checkInByDate);
                        yearlyTotalCheckins.put(String.valueOf(LocalDate.now().getYear() - minusCurentYear), String.valueOf(0));
                    }

                    callback.onSuccess();

                } catch (JSONException e)
                {
                    e.printStackTrace();
                    callback.onFailure(0);
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                error.printStackTrace();
                callback.onFailure(0);
            }
        })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + apiKey);
                return params;
            }

            @Override
            public Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<>();
                params.put("member_id", memberId);
                params.put("club_id", clubId);
                params.put("date", date);

                return params;
            }
        };

        queue.add(request);

    }

    /**
     * Asks the server to produce a report for intervalType, optionally recurring. The response
     * body only has to contain a success object.
     */
    public void SendReport(final String intervalType, final boolean reoccuring, final String email, final Context context, final VolleyCallBack callback) {

        RequestQueue queue = getQueue(context);
        String url = domain + "/api/checkinreportauth";
        StringRequest request = null;
        request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                if(mainActivity.isDebugMode()) { System.out.println(response); }

                try {

                    JSONObject Jobject = new JSONObject(response);
                    // This only checks that success is a JSON object, and its content is not used.
                    // A missing or non-object value ends in onFailure(0).
                    JSONObject Jarray = Jobject.getJSONObject("success");
                    callback.onSuccess();

                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure(0);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // A 400 response returns early with onFailure(400). Any other status is printed
                // and, like an error with no response at all, ends in onFailure(0).
                if(error.networkResponse != null ) {
                    if(error.networkResponse.statusCode == 400) {
                        callback.onFailure(400);
                        return;
                    } else {
                        System.out.println("ERROR CODE: " + error.networkResponse.statusCode);
                    }



                }

                error.printStackTrace();
                callback.onFailure(0);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The token is taken from the activity's user data when Volley builds the headers,
                // not when SendReport is called.
                params.put("Authorization", "Bearer " + ((MainActivity) context).getLanmeTorUserData().getToken());
                return params;
            }

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("interval_type", intervalType);
                params.put("reoccuring", (reoccuring ? "true" : "false"));
                // When email is null or empty, the sent_to_email parameter is left out entirely.
                if(email != null && !email.equals("")) {
                    params.put("sent_to_email", email);
                }

                return params;
            }
        };
        queue.add(request);
    }

    /**
     * Works like the recurring overload, but sends a fixed date range instead of the reoccuring
     * flag.
     */
    public void SendReport(final String intervalType, final String email, final LocalDate rangeStart, final LocalDate rangeEnd, final Context context, final VolleyCallBack callback) {

        RequestQueue queue = getQueue(context);
        String url = domain + "/api/checkinreportauth";
        final StringRequest[] request = {null};
        request[0] = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (mainActivity.isDebugMode()) { System.out.println(response); }
                try {
                    JSONObject Jobject = new JSONObject(response);
                    JSONObject Jarray = Jobject.getJSONObject("success");
                    callback.onSuccess();

                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure(0);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(error.networkResponse != null ) {
                    if(error.networkResponse.statusCode == 400) {
                        callback.onFailure(400);
                        return;
                    } else {
                        System.out.println("ERROR CODE: " + error.networkResponse.statusCode);
                    }
                }
                error.printStackTrace();
                callback.onFailure(0);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + ((MainActivity) context).getLanmeTorUserData().getToken());
                return params;
            }

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("interval_type", intervalType);
                // LocalDate.toString gives the ISO form yyyy-MM-dd. Both range dates must be
                // non-null, or getParams throws NullPointerException when Volley reads it.
                params.put("custom_start_date", rangeStart.toString());
                params.put("custom_end_date", rangeEnd.toString());

                if(email != null && !email.equals("")) {
                    params.put("sent_to_email", email);
                }
                return params;
            }
        };
        if (mainActivity.isDebugMode()) { System.out.println(request[0].toString()); }
        queue.add(request[0]);
    }

    /**
     * Returns this year's check-ins as a percentage of last year's count up to the same moment, so
     * 30 against 40 gives 75.0. When relativeCheckinsLastYear is 0, the float division gives
     * Infinity, or NaN if both counts are 0, instead of throwing.
     */
    public float getProgressRates(boolean relativeYear) {
        float yearly_rate = 0;

        yearly_rate = ((float)checkinsThisYear/ (float) relativeCheckinsLastYear) * 100;
        Log.d("YEARLY PERCENT", "getProgressRates: " + yearly_rate );
        Log.d("RELATIVE COUNT", "R CHECKINS " + relativeCheckinsLastYear);
        return yearly_rate ;
    }

    void loadCheckInData()
    {

    }

    void storeCheckInData()
    {

    }
}
