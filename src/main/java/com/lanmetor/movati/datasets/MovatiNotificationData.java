/*
 * Keeps the user's notifications in three in-memory lists and saves two of them as JSON arrays in
 * the private "MovatiNotifs" shared preferences file. It also talks to the server over Volley to
 * fetch messages, delete them and opt in or out. The constructor loads the stored lists at once,
 * so the preferences field is set before any request callback uses it. A fetch parses the server's
 * messages, puts new ones at the front, writes both lists back through storeNotifData, sets the
 * unread count and then re-sorts the date-ordered list. Every request is a POST with a bearer
 * token from the hosting MainActivity, and each outcome reaches the caller's VolleyCallBack as
 * onSuccess or onFailure(0).
 */
package com.lanmetor.movati.datasets;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.IntWithAlert;
import com.lanmetor.movati.pojos.NotificationPojo;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MovatiNotificationData {
    /**
     * Base server address from the string resource R.string.domain; each endpoint path is appended
     * to it.
     */
    String domain;
    Context context;

    /**
     * The same object as context, cast in the constructor; it supplies the debug flag and the auth
     * token.
     */
    MainActivity mainActivity;
    SharedPreferences notificationPreferences;

    /**
     * Mirrors the "notifications" key. Loading fills it in stored order and new fetched items go
     * to the front, so storeNotifData writes this list and the duplicate check searches it.
     */
    public ArrayList<NotificationPojo> recentNotifications = new ArrayList<>();
    /**
     * Mirrors "notifications_unread". Loading inserts each stored entry at index 0, so every load
     * reverses the saved order, e.g. stored [A, B] comes back as [B, A].
     */
    public ArrayList<NotificationPojo> unreadNotifications = new ArrayList<>();
    /**
     * Holds the same objects as recentNotifications, but after each load and fetch it is re-sorted
     * oldest first by date; it is never written to storage directly.
     */
    public ArrayList<NotificationPojo> notifications = new ArrayList<>();
    /**
     * Observable unread count; in this class it is set only after a successful fetch, so loading
     * or clearing leaves the previous value in place.
     */
    public IntWithAlert unreadNotificationsAmount = new IntWithAlert();

    /**
     * Created lazily by getRequestQueue and then reused by all four request methods.
     */
    private RequestQueue requestQueue;

    /**
     * Builds the queue from the application context so it does not hold an activity; once the
     * queue exists, the Context passed on later calls is ignored.
     */
    private RequestQueue getRequestQueue(Context c) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(c.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * The argument must be a MainActivity, otherwise the cast throws ClassCastException before
     * anything is loaded.
     */
    public MovatiNotificationData(Context c) {
        domain = c.getString(R.string.domain);
        mainActivity = (MainActivity) c;
        context = c;

        // Loading here fills the lists and sets notificationPreferences, which DeleteNotifications
        // later uses to clear the file.
        loadNotifData();

    }

    /**
     * Replaces the stored arrays: recentNotifications goes under "notifications" and
     * unreadNotifications under "notifications_unread". The sorted list is not saved because
     * loading rebuilds it from the recent entries.
     */
    public void storeNotifData() {
        SharedPreferences.Editor editor;
        // Each method re-reads the same "MovatiNotifs" file rather than relying on an earlier
        // lookup.
        notificationPreferences = context.getSharedPreferences("MovatiNotifs", Context.MODE_PRIVATE);
        editor = notificationPreferences.edit();

        JSONArray jsArray = new JSONArray();
        for(int i = 0; i < recentNotifications.size(); i++) {

            String id = recentNotifications.get(i).getID();
            String title = recentNotifications.get(i).getTitle();
            String desc = recentNotifications.get(i).getDesc();
            String action = recentNotifications.get(i).getAction();
            String actionLink = recentNotifications.get(i).getLink();
            String logoLink = recentNotifications.get(i).getIcon();
            // String.valueOf on a LocalDateTime gives its ISO text with a 'T' separator, which
            // loadNotifData reads back with the plain LocalDateTime.parse.
            String date = String.valueOf(recentNotifications.get(i).getDate());

            try {
                JSONObject notif_json_obj = new JSONObject();
                notif_json_obj.put("id", id);
                notif_json_obj.put("title", title);
                notif_json_obj.put("desc", desc);
                notif_json_obj.put("action", action);
                notif_json_obj.put("link", actionLink);
                notif_json_obj.put("icon", logoLink);
                notif_json_obj.put("date", date);
                jsArray.put(notif_json_obj);

            } catch (JSONException e) {
                // An entry that cannot be built is logged and left out; the others are still
                // written.
                e.printStackTrace();
            }
        }
        editor.putString("notifications", jsArray.toString());

        JSONArray jsArray_unread = new JSONArray();
        for(int i = 0; i < unreadNotifications.size(); i++) {

            String id = unreadNotifications.get(i).getID();
            String title = unreadNotifications.get(i).getTitle();
            String desc = unreadNotifications.get(i).getDesc();
            String action = unreadNotifications.get(i).getAction();
            String actionLink = unreadNotifications.get(i).getLink();
            String logoLink = unreadNotifications.get(i).getIcon();
            String date = String.valueOf(unreadNotifications.get(i).getDate());

            try {
                JSONObject notif_json_obj = new JSONObject();
                notif_json_obj.put("id", id);
                notif_json_obj.put("title", title);
                notif_json_obj.put("desc", desc);
                notif_json_obj.put("action", action);
                notif_json_obj.put("link", actionLink);
                notif_json_obj.put("icon", logoLink);
                notif_json_obj.put("date", date);
                jsArray_unread.put(notif_json_obj);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        editor.putString("notifications_unread", jsArray_unread.toString());

        if(mainActivity.isDebugMode()) {
            System.out.println("STORED");
        }

        // apply() saves in the background, so callers do not wait for the write; the in-memory
        // lists are already current.
        editor.apply();

    }

    /**
     * Rebuilds all three lists from storage and discards what was in memory. A main-list entry
     * without an id marks the store as corrupt, and the store is wiped after the loop. Any other
     * missing field throws to the JSONException handler, which clears the file but keeps the
     * entries read so far. A date that fails to parse becomes the load time.
     */
    public void loadNotifData() {
        notifications.clear();
        recentNotifications.clear();
        unreadNotifications.clear();

        notificationPreferences = context.getSharedPreferences("MovatiNotifs", Context.MODE_PRIVATE);

        // Only the main list's id check sets this flag.
        boolean corrupt = false;
        try {
            // A missing key defaults to an empty array, so a fresh install loads nothing and
            // raises no error.
            JSONArray notifications_json = new JSONArray(notificationPreferences.getString("notifications", "[]"));
            for (int i = 0; i < notifications_json.length(); i++) {
                JSONObject notification_json = notifications_json.getJSONObject(i);
                String id;
                try {
                    id = notification_json.getString("id");
                } catch(Exception e) {
                    e.printStackTrace();
                    corrupt = true;
                    // This marker is also what DeleteNotifications checks for before it sends any
                    // ids.
                    id = "CORRUPT";
                }
                String title = notification_json.getString("title");
                String desc = notification_json.getString("desc");
                String icon = notification_json.getString("icon");
                String action = notification_json.getString("action");
                String link = notification_json.getString("link");
                String date = notification_json.getString("date");
                LocalDateTime locDate = LocalDateTime.now();
                if(mainActivity.isDebugMode()) {
                    System.out.println("Date str : " + date);
                }
                try {
                    locDate = LocalDateTime.parse(date);
                } catch(Exception e) {
                    e.printStackTrace();
                }
                NotificationPojo notification = new NotificationPojo(title, desc, icon, action, link, locDate, id);
                // Appending keeps the stored order. Only notifications is re-sorted below, so
                // recentNotifications keeps the stored order.
                notifications.add(notification);
                recentNotifications.add(notification);
            }
            JSONArray notifications_json_unread = new JSONArray(notificationPreferences.getString("notifications_unread", "[]"));
            for (int i = 0; i < notifications_json_unread.length(); i++) {
                JSONObject notification_json = notifications_json_unread.getJSONObject(i);
                String id;
                try {
                    id = notification_json.getString("id");
                } catch(Exception e) {
                    e.printStackTrace();
                    // Unlike the main list, this does not set corrupt, so the entry is kept with
                    // the id "CORRUPT".
                    id = "CORRUPT";
                }
                String title = notification_json.getString("title");
                String desc = notification_json.getString("desc");
                String icon = notification_json.getString("icon");
                String action = notification_json.getString("action");
                String link = notification_json.getString("link");
                String date = notification_json.getString("date");
                LocalDateTime locDate = LocalDateTime.now();
                if(mainActivity.isDebugMode()) {
                    System.out.println("Date str : " + date);
                }
                try {
                    // Unread dates are read with the plain parse, as stored; a failure keeps the
                    // load time set above.
                    locDate = LocalDateTime.parse(date);
                } catch(Exception e) {
                    e.printStackTrace();
                }
                NotificationPojo notification = new NotificationPojo(title, desc, icon, action, link, locDate, id);
                // Each unread entry is a separate object from any matching entry in the main
                // lists, so clearing unread items never touches recentNotifications.
                unreadNotifications.add(0, notification);
            }

            // Sorts in ascending order, so the oldest date comes first. Collections.sort is
            // stable, so entries with equal or missing dates keep their stored order.
            Collections.sort(notifications, new Comparator<NotificationPojo>() {
                @Override
                public int compare(NotificationPojo obj1, NotificationPojo obj2) {
                    // Compare two notifications by date
                    if (obj1.getDate() != null && obj2.getDate() != null) {
                        return obj1.getDate().compareTo(obj2.getDate());
                    } else {
                        // Either date is missing
                        return 0;
                    }
                }
            });
        } catch (JSONException e) {
            // commit() writes synchronously, so the bad data is gone before the method returns;
            // the lists keep whatever was parsed before the failure.
            this.notificationPreferences.edit().clear().commit();
            e.printStackTrace();
        }
        // Runs after the try, so a missing id wipes the lists and storage even when the rest of
        // the load succeeded.
        if(corrupt) {clearLocalNotifications();}

    }

    /**
     * Empties only the unread list, in memory and on disk; the other two lists and the
     * "notifications" key are left alone.
     */
    public void clearUnreadNotifications() {
        SharedPreferences.Editor editor;
        unreadNotifications.clear();

        notificationPreferences = context.getSharedPreferences("MovatiNotifs", Context.MODE_PRIVATE);
        editor = notificationPreferences.edit();

        editor.putString("notifications_unread", "[]");

        editor.apply();
    }

    /**
     * Requests the user's messages and merges them into the local lists. Each message needs id,
     * title, body, logo_link, action, action_link and sent_on. If one is missing, the store is
     * skipped and onFailure(0) is reported, but messages merged before it stay in memory until the
     * next load.
     */
    public void FetchNotifications(Context c, MovatiServicesData.VolleyCallBack callBack) {

        // The request queue is created once and shared between requests.
        RequestQueue queue = getRequestQueue(c);

        String url = domain + "/api/usermessagesauth";

        if(mainActivity.isDebugMode()) {
            System.out.println(url);
        }

        StringRequest getReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        if(mainActivity.isDebugMode()) {
                            System.out.println(response);
                        }

                        try {
                            // Expects a body shaped as {"success": {"messages": [...]}}; any other
                            // shape throws into the catch below.
                            JSONObject obj = new JSONObject(response);
                            JSONObject success = obj.getJSONObject("success");
                            JSONArray messages = success.getJSONArray("messages");
                            for(int i = 0; i < messages.length(); i++) {
                                JSONObject message = messages.getJSONObject(i);
                                String id = message.getString("id");
                                String title = message.getString("title");
                                String desc = message.getString("body");
                                String logo = message.getString("logo_link");
                                String action = message.getString("action");
                                String action_link = message.getString("action_link");
                                String sentOn = message.getString("sent_on");

                                if(mainActivity.isDebugMode()) {
                                    System.out.println("DATE FETCHED FROM DATA " + sentOn);
                                }
                                // The server sends "yyyy-MM-dd HH:mm:ss" with a space, unlike the
                                // ISO 'T' form used in storage; a value that does not match falls
                                // back to the current time.
                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                                LocalDateTime dateTime;
                                try {
                                    dateTime = LocalDateTime.parse(sentOn, formatter);
                                    if(mainActivity.isDebugMode()) {
                                        System.out.println("SUCCESFULLY PARSED DATE " + dateTime.toString());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dateTime = LocalDateTime.now();
                                }

                                NotificationPojo notification = new NotificationPojo(title, desc, logo, action, action_link, dateTime, id);
                                // When the lists are empty, the first message is appended to all
                                // three. The check below then finds it in recentNotifications, so
                                // it is not added twice. Later messages go to index 0, so a first
                                // fetch of A then B gives recent and unread lists of [B, A].
                                if (notifications.isEmpty()) {
                                    notifications.add(notification);
                                    recentNotifications.add(notification);
                                    unreadNotifications.add(notification);
                                }
                                // Duplicates are matched by title and body only, not by id, so of
                                // two server messages with the same text but different ids, only
                                // the first is kept.
                                if (!notificationExists(notification.getTitle(), notification.getDesc(), recentNotifications)) {
                                    notifications.add(0, notification);
                                    recentNotifications.add(0, notification);
                                    unreadNotifications.add(0, notification);
                                }
                            }
                            // Writes both lists on every successful parse, even when no message
                            // was new.
                            storeNotifData();
                            // The count is the size of the whole unread list, including unread
                            // items loaded from storage, not just the new ones from this fetch.
                            unreadNotificationsAmount.setValue(unreadNotifications.size());
                            // Uses the same ascending date order as loadNotifData, restoring it
                            // after the front insertions above.
                            Collections.sort(notifications, new Comparator<NotificationPojo>() {
                                @Override
                                public int compare(NotificationPojo obj1, NotificationPojo obj2) {
                                    // Compare two notifications by date
                                    if (obj1.getDate() != null && obj2.getDate() != null) {
                                        return obj1.getDate().compareTo(obj2.getDate());
                                    } else {
                                        // Either date is missing
                                        return 0;
                                    }
                                }
                            });
                            // Called only after storing and sorting, so the callback sees the
                            // updated lists.
                            callBack.onSuccess();
                        } catch(Exception e) {
                            // Any exception in the handler, including one from storeNotifData or
                            // the sort, is reported as a failure with code 0.
                            callBack.onFailure(0);
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                callBack.onFailure(0);

            }

        }){

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> mapArray = new HashMap<>();

                // Volley calls getHeaders when it sends the request, so the token is read at that
                // moment rather than when FetchNotifications was called.
                mapArray.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                return mapArray;
            }
        };

        if(mainActivity.isDebugMode()) {
            System.out.println("GET REQ: " + getReq.toString());
        }
        queue.add(getReq);
    }

    /**
     * Asks the server to delete the messages with the given ids, posting them as form fields. On
     * the reply "RP200" it clears all three lists and the whole preferences file, not only the
     * given ids. Any other reply, a parse error or a network error gives onFailure(0).
     */
    public void DeleteNotifications(Context c, String[] id_array, MovatiServicesData.VolleyCallBack callBack) {
        RequestQueue queue = getRequestQueue(c);

        String url = domain + "/api/userdeletemessageauth";

        if(mainActivity.isDebugMode()) {
            System.out.println(url);
        }

        StringRequest getReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {


                        if(mainActivity.isDebugMode()) {
                            System.out.println(response);
                        }
                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONObject success = obj.getJSONObject("success");
                            String intresponse = success.getString("intresponse");
                            System.out.println(intresponse);
                            // Only the exact string "RP200" counts as success; every other value
                            // takes the default branch.
                            switch (intresponse) {
                                case "RP200":
                                    notifications.clear();
                                    unreadNotifications.clear();
                                    recentNotifications.clear();
                                    // Uses the field set by the constructor's load; commit()
                                    // empties the file synchronously before the callback runs.
                                    notificationPreferences.edit().clear().commit();
                                    callBack.onSuccess();
                                    break;
                                default:
                                    callBack.onFailure(0);
                                    break;
                            }
                        } catch(JSONException e) {

                            e.printStackTrace();
                            callBack.onFailure(0);
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                callBack.onFailure(0);


            }

        }){
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> mapArray = new HashMap<>();

                mapArray.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                return mapArray;
            }

            // Volley sends these as form parameters in the POST body. If any id equals "CORRUPT",
            // or the array is empty, the map stays empty and the request carries no ids.
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                boolean isCorrupt = false;
                for(int i = 0; i < id_array.length; i++) {
                    if(id_array[i].equals("CORRUPT")) {isCorrupt=true;}
                }
                if(!isCorrupt && id_array.length > 0) {
                    for(int i = 0; i < id_array.length; i++) {
                        if(id_array[i] == null) {continue;}
                        // The key keeps the array index, e.g. ids {"7", "9"} are sent as
                        // message_id_array[0]=7 and message_id_array[1]=9.
                        params.put("message_id_array[" + i +"]", id_array[i]);
                    }
                }
                return params;
            }
        };

        if(mainActivity.isDebugMode()) {
            System.out.println("GET REQ: " + getReq.toString());
        }
        queue.add(getReq);
    }

    /**
     * Posts to the deletedevicetokenauth endpoint with only the auth header and no body fields;
     * local lists and storage are left as they are.
     */
    public void OptOutNotifications(Context c, MovatiServicesData.VolleyCallBack callBack) {
        RequestQueue queue = getRequestQueue(c);

        String url = domain + "/api/deletedevicetokenauth";

        if(mainActivity.isDebugMode()) {
            System.out.println(url);
        }

        StringRequest getReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {


                        if(mainActivity.isDebugMode()) {
                            System.out.println(response);
                        }
                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONObject success = obj.getJSONObject("success");
                            String intresponse = success.getString("intresponse");
                            System.out.println(intresponse);
                            // Success is reported only when success.intresponse is "RP200".
                            if ("RP200".equals(intresponse)) {
                                callBack.onSuccess();
                            } else {
                                callBack.onFailure(0);
                            }
                        } catch(JSONException e) {
                            e.printStackTrace();
                            callBack.onFailure(0);

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                callBack.onFailure(0);

            }

        }){
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> mapArray = new HashMap<>();

                mapArray.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                return mapArray;
            }
        };

        if(mainActivity.isDebugMode()) {
            System.out.println("GET REQ: " + getReq.toString());
        }
        queue.add(getReq);
    }

    /**
     * Posts to the savedevicetokenauth endpoint with only the auth header and no body fields; the
     * reply is handled the same way as in OptOutNotifications.
     */
    public void OptInNotifications(Context c, MovatiServicesData.VolleyCallBack callBack) {
        RequestQueue queue = getRequestQueue(c);

        String url = domain + "/api/savedevicetokenauth";

        if(mainActivity.isDebugMode()) {
            System.out.println(url);
        }

        StringRequest getReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {


                        if(mainActivity.isDebugMode()) {
                            System.out.println(response);
                        }
                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONObject success = obj.getJSONObject("success");
                            String intresponse = success.getString("intresponse");
                            System.out.println(intresponse);
                            // As with opting out, only the "RP200" value counts as success.
                            if ("RP200".equals(intresponse)) {
                                callBack.onSuccess();
                            } else {
                                callBack.onFailure(0);
                            }
                        } catch(JSONException e) {

                            e.printStackTrace();
                            callBack.onFailure(0);
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                callBack.onFailure(0);


            }

        }){
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> mapArray = new HashMap<>();

                mapArray.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                return mapArray;
            }
        };

        if(mainActivity.isDebugMode()) {
            System.out.println("GET REQ: " + getReq.toString());
        }
        queue.add(getReq);
    }

    /**
     * Scans the list and returns true at the first entry whose title and description both match
     * exactly, case included; an empty list gives false.
     */
    public boolean notificationExists(String title, String desc, ArrayList<NotificationPojo> notifications) {
        for(NotificationPojo notification : notifications) {
            if(notification.getTitle().equals(title) && notification.getDesc().equals(desc)) {return true;}
        }
        return false;
    }

    /**
     * Empties all three lists and every key in the preferences file, with apply() writing in the
     * background. It does not reset unreadNotificationsAmount.
     */
    public void clearLocalNotifications() {
        notifications.clear();
        unreadNotifications.clear();
        recentNotifications.clear();
        notificationPreferences = context.getSharedPreferences("MovatiNotifs", Context.MODE_PRIVATE);
        notificationPreferences.edit().clear().apply();
    }
}
