/*
 * Sends the app's authenticated requests to one backend and keeps what comes back for the screens
 * to read. Every call builds a Volley request on a single queue that is created when first needed.
 * Each request adds a bearer token taken from MainActivity's user data. Fetch calls parse the JSON
 * reply and rebuild a list field, such as promos, training options or purchasable services, then
 * call VolleyCallBack.onSuccess so the caller can read that list through a getter. Send calls post
 * form fields and treat any reply holding a "success" object as success, while PurchaseServices
 * posts a JSON body and also moves to another screen based on the reply.
 */
package com.lanmetor.movati.datasets;

import android.content.Context;
import android.os.Bundle;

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
import com.lanmetor.movati.pojos.PromoPojo;
import com.lanmetor.movati.pojos.PurchasableServicePojo;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds both the lists built from replies and the user's current choices, so a list
 * is only up to date once the matching callback's onSuccess has run.
 */
public class MovatiServicesData {

    // Globals
    MainActivity mainActivity;
    /**
     * Base address read once in the constructor; every endpoint path, such as
     * "/api/userpromosauth", is added to its end.
     */
    String domain;
    /**
     * Null until getRequestQueue first runs; after that, the same queue carries every request this
     * instance makes.
     */
    RequestQueue requestQueue;


    // Main Service API Call Globals
    ArrayList<CollapsibleListPojo> reqTrainerNeeds = new ArrayList<>();
    /**
     * Rebuilt by FetchPurchasableServices; cleared before each refill.
     */
    ArrayList<PurchasableServicePojo> purchasableServices = new ArrayList<>();
    /**
     * Only set and read through the accessors below; no request in this class reads it.
     */
    PurchasableServicePojo currentlyViewingPurchasableService;


    // Promotions & Offers & Membership Card globals
    ArrayList<PromoPojo> promos = new ArrayList<>();
    /**
     * Only set and read through the accessors at the end of the class; no request here uses it.
     */
    PromoPojo promoSelected;


    /**
     * The context must be a MainActivity, or the cast throws ClassCastException. Other methods use
     * that activity for the debug flag, the user token and navigation.
     */
    public MovatiServicesData(Context context) {
        this.mainActivity = (MainActivity) context;
        domain = context.getString(R.string.domain);
    }

    /**
     * Builds the queue from the application context, not the context passed in, so the queue is
     * not tied to the life of one activity. Later calls get the same queue back no matter which
     * context they pass.
     */
    private RequestQueue getRequestQueue(Context context){
        if(requestQueue == null){
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }


    // Getters & setters
    public ArrayList<PurchasableServicePojo> getPurchasableServices() {
        // Returns the field itself, so a caller holding it sees the list cleared and refilled on
        // the next fetch.
        return purchasableServices;
    }
    public PurchasableServicePojo getCurrentlyViewingPurchasableService() {
        return currentlyViewingPurchasableService;
    }
    public void setCurrentlyViewingPurchasableService(PurchasableServicePojo param) {
        currentlyViewingPurchasableService = param;
    }


    // Callback for volley request
    public interface VolleyCallBack {
        void onSuccess();
        void onFailure(int errorCode);
    }

    /**
     * POSTs with no form fields. It reads success.filtered_promos from the reply and turns each
     * entry into a PromoPojo.
     */
    public void FetchPromos(Context context, VolleyCallBack callBack) {
        RequestQueue queue = getRequestQueue(context);
        final String URL = (domain + "/api/userpromosauth");

        // In debug mode, prints the endpoint, the raw reply and the request to standard output.
        if (mainActivity.isDebugMode()) System.out.println(URL);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (mainActivity.isDebugMode()) System.out.println(response);

                    try {
                        // A missing "success" object or "filtered_promos" array throws
                        // JSONException. The outer catch then calls onFailure, and promos keeps
                        // its old contents, because it has not been cleared yet.
                        JSONObject obj = new JSONObject(response);
                        JSONObject res = obj.getJSONObject("success");
                        JSONArray promo_arr = res.getJSONArray("filtered_promos");

                        // Cleared only after the reply has parsed this far. If an entry further
                        // down lacks a field, the list keeps the entries added before it and
                        // onFailure is called.
                        promos.clear();
                        for (int i = 0; i < promo_arr.length(); i++) {
                            JSONObject promo = promo_arr.getJSONObject(i);
                            // All six text fields are required. getString throws on a missing key,
                            // which ends the whole parse rather than skipping just that promo.
                            String title = promo.getString("title");
                            String desc = promo.getString("description");
                            String rulesRegs = promo.getString("rulesregs");
                            String promoImageURL = promo.getString("promo_image_signed_url");
                            String barcodeImageURL = promo.getString("barcode_image_signed_url");
                            String offerText = promo.getString("offertext");

                            // These starting values are always replaced by the parse or by the
                            // fallback below; they only give the variables a value.
                            LocalDateTime startDay = LocalDateTime.now().minusDays(1);
                            LocalDateTime endDay = LocalDateTime.now().minusDays(1);

                            // The 'Z' is matched as a literal character. Text with fractional
                            // seconds or a numeric offset such as +00:00 fails to parse and uses
                            // the fallback.
                            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

                            try {
                                // Reads the text as a UTC time, then converts it to the device's
                                // zone and drops the zone. For example, 14:00 UTC becomes 09:00 on
                                // a device five hours behind UTC.
                                startDay = LocalDateTime.parse(promo.getString("startDateTime"), dtf).atZone(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A missing or badly formed start time falls back to the start of
                                // the Unix epoch instead of failing the whole list.
                                startDay = LocalDateTime.of(1970, Month.JANUARY, 1, 0, 0);
                            }

                            try {
                                endDay = LocalDateTime.parse(promo.getString("endDateTime"), dtf).atZone(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Same epoch fallback for a bad or missing end time; the start and
                                // end dates fail or succeed independently.
                                endDay = LocalDateTime.of(1970, Month.JANUARY, 1, 0, 0);
                            }

                            promos.add(new PromoPojo(title, desc, true, rulesRegs, promoImageURL, barcodeImageURL, startDay, endDay, offerText));
                        }
                        // Runs only after the whole array has been parsed, so the caller sees the
                        // complete new list.
                        callBack.onSuccess();

                    } catch (Exception e) {
                        callBack.onFailure(0);
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Called for transport failures and for HTTP error status codes; promos is
                    // left untouched.
                    error.printStackTrace();
                    callBack.onFailure(0);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> map = new HashMap<>();
                    map.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                    return map;
                }
            };

        if (mainActivity.isDebugMode()) {
            System.out.println("GET REQ: " + stringRequest.toString());
        }
        // Returns at once. The listeners run later, when the reply arrives, on Volley's delivery
        // thread, which is the main thread by default.
        queue.add(stringRequest);
    }

    /**
     * Posts a form to request a trainer. mainActivity is reassigned to the passed context, so this
     * and every later call use the most recent caller's activity for the token and debug checks.
     */
    public void SendTrainerRequest(Context context, VolleyCallBack callBack, String phone, String clubUUID, ArrayList<String> options, String comment) {
        mainActivity = (MainActivity) context;
        RequestQueue queue = getRequestQueue(context);
        final String URL = (domain + "/api/forms/requesttrainingauth");

        if (mainActivity.isDebugMode()) System.out.println(URL);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
            response -> {
                if (mainActivity.isDebugMode()) System.out.println(response);

                try {
                    JSONObject obj = new JSONObject(response);
                    // The content of the "success" object is not read; a reply lacking it counts
                    // as a failure even if the HTTP status was OK.
                    JSONObject res = obj.getJSONObject("success");
                    callBack.onSuccess();

                } catch (Exception e) {
                    callBack.onFailure(0);
                    e.printStackTrace();
                }
        }, error -> {
            error.printStackTrace();
            callBack.onFailure(0);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                return map;
            }

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("phone", phone);
                map.put("clubid", clubUUID);
                JSONArray optionsOfRequestArr = new JSONArray();
                for (int i = 0; i < options.size(); i++) {
                    map.put("options["+ i +"]", options.get(i));
                }
                if (mainActivity.isDebugMode()) {
                    System.out.println(optionsOfRequestArr.toString());
                }
                // The comment text goes under the key "comments", as in the other form requests.
                map.put("comments", comment);

                if (mainActivity.isDebugMode()) System.out.println(map);
                return map;
            }
        };

        if (mainActivity.isDebugMode()) {
            System.out.println("GET REQ: " + stringRequest.toString());
        }
        queue.add(stringRequest);
    }

    /**
     * GET request whose reply has "success" as an array of objects, each holding an "option"
     * string.
     */
    public void GetAllTrainingOptions(Context context, VolleyCallBack callBack) {
        mainActivity = (MainActivity) context;
        RequestQueue queue = getRequestQueue(context);
        final String URL = (domain + "/api/forms/getalltrainingoptions");

        if (mainActivity.isDebugMode()) System.out.println(URL);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (mainActivity.isDebugMode()) System.out.println(response);

                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONArray res = obj.getJSONArray("success");
                        // The clear happens only after "success" has been read as an array. A
                        // reply with the wrong shape leaves the old options in place and calls
                        // onFailure.
                        reqTrainerNeeds.clear();
                        for (int i = 0; i < res.length(); i++) {
                            JSONObject temp_obj = res.getJSONObject(i);
                            String option = temp_obj.getString("option");
                            // Each option string is wrapped in a CollapsibleListPojo so it can be
                            // shown in the collapsible list.
                            reqTrainerNeeds.add(new CollapsibleListPojo(option));
                        }
                        callBack.onSuccess();

                    } catch (Exception e) {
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
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> map = new HashMap<>();
                    map.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                    return map;
                }
            };
        if (mainActivity.isDebugMode()) {
            System.out.println("GET REQ: " + stringRequest.toString());
        }
        queue.add(stringRequest);
    }

    /**
     * Posts an equipment report with the club id and comment. Note that the callback is the last
     * parameter here, unlike SendTrainerRequest.
     */
    public void SendFixEquipmentRequest(Context context, String clubID, String comment, VolleyCallBack callBack) {
        mainActivity = (MainActivity) context;
        RequestQueue queue = getRequestQueue(context);
        final String URL = (domain + "/api/forms/reportequipmentissueauth");

        if (mainActivity.isDebugMode()) System.out.println(URL);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (mainActivity.isDebugMode()) System.out.println(response);

                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONObject res = obj.getJSONObject("success");
                        // Only the presence of a "success" object decides the outcome; nothing
                        // from it is stored.
                        callBack.onSuccess();
                    } catch (Exception e) {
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
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> map = new HashMap<>();
                    map.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                    return map;
                }

                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    // Form fields: "clubid" and "comments". Both are sent even when the strings
                    // are empty.
                    Map<String, String> map = new HashMap<>();
                    map.put("clubid", clubID);
                    map.put("comments", comment);
                    if (mainActivity.isDebugMode()) System.out.println(map);
                    return map;
                }
            };
        if (mainActivity.isDebugMode()) {
            System.out.println("GET REQ: " + stringRequest.toString());
        }
        queue.add(stringRequest);
    }

    /**
     * Posts an app problem report. The device text goes under "devicediagnoses", next to a
     * category and a comment.
     */
    public void SendAppSupportRequest(Context context, String device, String category, String comment, VolleyCallBack callBack) {
        mainActivity = (MainActivity) context;
        RequestQueue queue = getRequestQueue(context);
        final String URL = (domain + "/api/forms/reportappissueauth");

        if (mainActivity.isDebugMode()) System.out.println(URL);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (mainActivity.isDebugMode()) System.out.println(response);

                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONObject res = obj.getJSONObject("success");
                        callBack.onSuccess();
                    } catch (Exception e) {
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
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> map = new HashMap<>();
                    map.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                    return map;
                }

                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    // Three form fields, with no indexed keys. The callback again comes last in
                    // this method's parameters.
                    Map<String, String> map = new HashMap<>();
                    map.put("devicediagnoses", device);
                    map.put("category", category);
                    map.put("comments", comment);
                    if (mainActivity.isDebugMode()) System.out.println(map);
                    return map;
                }
            };
        if (mainActivity.isDebugMode()) {
            System.out.println("GET REQ: " + stringRequest.toString());
        }
        queue.add(stringRequest);
    }

    /**
     * Posts club feedback. The star rating is passed and sent as a string, not a number.
     */
    public void SendClubFeedbackRequest(Context context, String clubUUID, String stars, String comment, ArrayList<String> categories, VolleyCallBack callBack) {
        mainActivity = (MainActivity) context;
        RequestQueue queue = getRequestQueue(context);
        final String URL = (domain + "/api/forms/clubfeedbackauth");

        if (mainActivity.isDebugMode()) System.out.println(URL);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (mainActivity.isDebugMode()) System.out.println(response);

                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONObject res = obj.getJSONObject("success");
                        callBack.onSuccess();

                    } catch (Exception e) {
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
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> map = new HashMap<>();
                    map.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                    return map;
                }

                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> map = new HashMap<>();
                    map.put("clubid", clubUUID);
                    map.put("numstars", stars);
                    map.put("comments", comment);

                    // With no categories chosen, one key with an empty value is still sent, so the
                    // request always has at least "catagories[0]". Otherwise ["Staff", "Pool"]
                    // becomes catagories[0]=Staff and catagories[1]=Pool.
                    if (categories.isEmpty()) {
                        map.put("catagories[0]", "");
                    } else {
                        for (int i = 0; i < categories.size(); i++) {
                            map.put("catagories[" + i + "]", categories.get(i));
                        }
                    }

                    if (mainActivity.isDebugMode()) System.out.println(map);
                    return map;
                }
            };
        if (mainActivity.isDebugMode()) {
            System.out.println("GET REQ: " + stringRequest.toString());
        }
        queue.add(stringRequest);
    }

    /**
     * POSTs the club id as "club_id" and rebuilds purchasableServices from success.onlineItems.
     */
    public void FetchPurchasableServices(Context context, String fromClubID, VolleyCallBack callBack) {
        mainActivity = (MainActivity) context;
        RequestQueue queue = getRequestQueue(context);
        final String URL = (domain + "/api/listabcproductsauth");

        if (mainActivity.isDebugMode()) System.out.println(URL);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (mainActivity.isDebugMode()) System.out.println(response);

                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONObject res = obj.getJSONObject("success");
                        JSONArray temp_services;
                        // A missing "onlineItems" key becomes an empty array. The list is then
                        // cleared and onSuccess still fires, with zero services.
                        try {
                            temp_services = res.getJSONArray("onlineItems");
                        } catch(JSONException e) {
                            temp_services = new JSONArray();
                            e.printStackTrace();
                        }

                        purchasableServices.clear();
                        for (int i = 0; i < temp_services.length(); i++) {
                            JSONObject product = temp_services.getJSONObject(i);
                            // Each product is parsed on its own. A product with a missing field or
                            // a number that will not parse is skipped, and the rest are still
                            // added.
                            try {
                                String product_name = product.getString("name");
                                // Price fields arrive as strings: "12.50" gives 12.5, while text
                                // such as "free" throws NumberFormatException and drops that
                                // product.
                                double price = Double.parseDouble(product.getString("unitPrice"));
                                String saleItemId = product.getString("saleItemId");
                                // The default quantity is nested: it is read from quantity.default
                                // as a string and parsed to an int.
                                int quantity = Integer.parseInt(product.getJSONObject("quantity").getString("default"));
                                int expiresIn = Integer.parseInt(product.getString("expiresIn"));
                                double defaultQuantityPrice = Double.parseDouble(product.getString("defaultQuantityPrice"));
                                purchasableServices.add(new PurchasableServicePojo(saleItemId, product_name, price, quantity,expiresIn,defaultQuantityPrice));
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached once the loop finishes, even if every product was skipped.
                        callBack.onSuccess();

                    } catch (Exception e) {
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
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> map = new HashMap<>();
                    map.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                    return map;
                }

                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> map = new HashMap<>();
                    map.put("club_id", fromClubID);
                    if (mainActivity.isDebugMode()) System.out.println(map);
                    return map;
                }
            };

        if (mainActivity.isDebugMode()) {
            System.out.println("GET REQ: " + stringRequest.toString());
        }
        queue.add(stringRequest);
    }

    /**
     * Starts a purchase by POSTing a JSON body built from these arguments and the signed-in user's
     * data. Depending on the reply code, it then goes to the external authorisation screen or to
     * the purchase result screen.
     */
    public void PurchaseServices(Context context,
                                 String clubID,
                                     String itemID,
                                     String product_name,
                                     double price,
                                     double total,
                                     int expiresIn,
                                     int quantity,
                                     String signatureImage,
                                     VolleyCallBack callBack) {
        mainActivity = (MainActivity) context;
        RequestQueue queue = getRequestQueue(context);
        final String URL = (domain + "/api/userpurchaseauth");

        if (mainActivity.isDebugMode()) System.out.println(URL);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (mainActivity.isDebugMode()) System.out.println(response);

                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONObject res = obj.getJSONObject("success");
                            // Uses the top-level "success" object unless the nested object below
                            // exists.
                            JSONObject purchase_prepare = res;

                            // The purchase details may be nested under "purchasecall"
                            try {
                                // If "purchasecall" is absent, the exception is ignored on
                                // purpose, and the fields are read from "success" itself.
                                purchase_prepare = res.getJSONObject("purchasecall");
                            } catch (Exception e) {
                            }

                            try {
                                // Both "intresponse" and "message" are required. If either is
                                // missing, the inner catch calls onFailure and no navigation
                                // happens.
                                String intResponse = purchase_prepare.getString("intresponse");
                                String errorMessage = purchase_prepare.getString("message");

                                if (intResponse.equals("RP201")) { // Call ABC portal
                                    String authURL = (purchase_prepare.getString("authportal"));
                                    // Passes everything the authorisation screen needs to carry on
                                    // with the same purchase. Quantity goes in as a string, while
                                    // price, total and expiresIn keep their numeric types.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("authURL", authURL);
                                    bundle.putString("itemID", itemID);
                                    bundle.putString("productName", product_name);
                                    bundle.putString("quantity", String.valueOf(quantity));
                                    bundle.putDouble("unitPrice", price);
                                    bundle.putDouble("total", total);
                                    bundle.putInt("expiresIn", expiresIn);
                                    bundle.putString("signatureImage", signatureImage);
                                    // Moves from whatever screen is current. If no destination is
                                    // current, getId throws, and the inner catch reports
                                    // onFailure.
                                    mainActivity.navigateOnDest(mainActivity.navController.getCurrentDestination().getId(), R.id.navigation_abc_auth, bundle);
                                } else {
                                    // Any other code goes to the result screen with that code, a
                                    // fixed message and the product name. The server's message
                                    // text is not passed on.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("res_code", intResponse);
                                    bundle.putString("res_message", "Your card is invalid.");
                                    bundle.putString("item_name", product_name);
                                    mainActivity.navigateOnDest(mainActivity.navController.getCurrentDestination().getId(), R.id.navigation_purchase_success, bundle);
                                }

                                // Called after either navigation. It means the reply was handled,
                                // not that the purchase went through.
                                callBack.onSuccess();

                            } catch(Exception e) {
                                e.printStackTrace();
                                callBack.onFailure(0);
                            }

                        } catch (Exception e) {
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
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("Authorization", "Bearer " + mainActivity.getLanmeTorUserData().getToken());
                return map;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                JSONObject params = new JSONObject();
                try {
                    params.put("uuid", mainActivity.getLanmeTorUserData().getRpUserUUID());
                    params.put("saleitemid", itemID);

                    params.put("paymentid", mainActivity.getLanmeTorUserData().getcID());
                    params.put("productname", product_name);

                    // Birth date and address are read straight from the user data fields at the
                    // moment the body is built.
                    params.put("birthdate", mainActivity.getLanmeTorUserData().dateOfBirth);
                    params.put("address", mainActivity.getLanmeTorUserData().addressLine1);

                    params.put("totalprice", String.valueOf(total));
                    params.put("expiresIn", String.valueOf(expiresIn));
                    params.put("quantity", quantity);

                    // The signature image string is sent as it was given and is also placed in the
                    // navigation bundle above.
                    params.put("signature", signatureImage);

                    if (mainActivity.isDebugMode()) {
                        System.out.println(mainActivity.getLanmeTorUserData().getcID());
                    }
                    if (mainActivity.isDebugMode()) System.out.println("PARAMS --- " + params);
                    return params.toString().getBytes(StandardCharsets.UTF_8);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        if (mainActivity.isDebugMode()) {
            System.out.println("GET REQ: " + stringRequest.toString());
        }
        queue.add(stringRequest);
    }

    /**
     * Returns the live list filled by GetAllTrainingOptions; it is empty until that call succeeds.
     */
    public ArrayList<CollapsibleListPojo> getReqTrainerNeeds() {
        return reqTrainerNeeds;
    }

    /**
     * Returns the live list filled by FetchPromos; it is empty until that call succeeds.
     */
    public ArrayList<PromoPojo> getPromos() {
        return promos;
    }

    public PromoPojo getPromoSelected() {
        return promoSelected;
    }

    /**
     * Stores the promo the user picked so that another screen can read it back through
     * getPromoSelected.
     */
    public void setPromoSelected(PromoPojo promoSelected) {
        this.promoSelected = promoSelected;
    }

}
