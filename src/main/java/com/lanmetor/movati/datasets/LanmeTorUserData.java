/*
 * Keeps the user's profile, session token and app choices in memory, reloads them from two
 * SharedPreferences files at construction and writes them back with storeRPData. Every server call
 * builds a form map and goes through send. send queues a Volley StringRequest on one lazily
 * created queue, hands the reply's "success" object to a per-call reader, then reports to the
 * caller's VolleyCallBack. A member login is ordered: CreateUserFromBarcode sets the uuid,
 * SendAuthToken sends a code for that uuid, and AuthLogin exchanges the code for a token and user
 * object, saves them and reports to analytics. Calls that pass auth as true send whatever token
 * holds at that moment.
 */
package com.lanmetor.movati.datasets;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.AnalyticsUser;
import com.lanmetor.movati.pojos.ClubLocationPojo;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the member or guest using the app and talks to the server for them. The token and the
 * server's user object are kept in the "User" preferences, the app's own choices (home club,
 * favourites, warnings) in "LanmeTor"; both are read back on construction. A guest's token is the
 * literal "GUEST".
 */
public class LanmeTorUserData {

    /**
     * For each request send calls exactly one of these: onSuccess only after the reader finished
     * without throwing, otherwise onFailure.
     */
    public interface VolleyCallBack {
        void onSuccess();
        /**
         * errorCode is the HTTP status of an error response, or 0 when no response arrived or the
         * reply could not be read.
         */
        void onFailure(int errorCode);
    }

    /**
     * Reads the "success" object of a reply. Anything it throws turns the call into onFailure(0).
     */
    interface SuccessReader {
        void read(JSONObject success) throws JSONException;
    }

    /**
     * Set from the constructor's Context, which must be a MainActivity; used for preferences, the
     * club list and the debug flag.
     */
    MainActivity mainActivity;
    String domain;
    /**
     * Null until the first send, then reused by every later call.
     */
    RequestQueue requestQueue;

    // Stored in "User": the token, the barcode JWT and the server's user object.
    String token = "";
    /**
     * Stays null, not empty, until a jwt is fetched or loaded, because loadRPData defaults it to
     * null.
     */
    String barcodeJWT;
    String rpUserUUID = "";
    String memberID = "";
    String firstName = "";
    String lastName = "";
    String email = "";
    String phone = "";
    String barcodeNumber = "";
    String membershipType = "";
    String membershipTypeFull = "";
    String memberStatus = "";
    boolean active = false;
    String agreementNumber = "";
    /**
     * Both dates hold today's date until a user object is read.
     */
    LocalDate sinceDate = LocalDate.now();
    LocalDate beginDate = LocalDate.now();
    String dateOfBirth = "";
    String gender = "";
    String signingClub = "";
    /**
     * readList refills this same list in place, so a list obtained earlier from getIncludedClubs
     * sees the new contents.
     */
    ArrayList<String> includedClubs = new ArrayList<>();
    String addressLine1 = "";
    String city = "";
    String prov = "";
    String postalCode = "";
    String emergencyContactName = "";
    String emergencyPhone = "";
    String emergencyExt = "";

    // Stored in "LanmeTor".
    String clubNumber = "";
    String clubName = "";
    /**
     * Public and changed directly by callers; changes reach the preferences only when storeRPData
     * next runs.
     */
    public ArrayList<String> favouriteClubs = new ArrayList<>();
    ArrayList<String> eventIDs = new ArrayList<>();
    boolean showBookingWarning = true;
    boolean showCancelWarning = true;
    String profileImgBytes = "";

    // Kept for this run only; the server is asked again when needed.
    String nickname = "";
    String passcode = "";
    boolean debugLogin = false;
    boolean acceptedTerms = false;
    String tACTitle = "";
    String tAC = "";
    /**
     * Card on file. lastFour stays null when there is none.
     */
    String cID;
    String cType;
    String lastFour;
    String expD;
    String nextPaymentDue = "";
    String nextPaymentDueDate = "";

    /**
     * The cast throws ClassCastException for any other Context. loadRPData needs mainActivity set,
     * so the assignment must come first.
     */
    public LanmeTorUserData(Context context) {
        this.mainActivity = (MainActivity) context;
        domain = context.getString(R.string.domain);
        loadRPData();
    }

    /**
     * True once a member has logged in or a guest was created, until the preferences are cleared
     * and the app restarts.
     */
    public boolean doesDataExist() {
        // A guest counts too, because its token is "GUEST", which is not empty.
        return !token.isEmpty();
    }

    public void storeRPData() {
        SharedPreferences.Editor user = mainActivity.getSharedPreferences("User", Context.MODE_PRIVATE).edit();
        user.putString("token", token);
        user.putString("barcode_jwt", barcodeJWT);
        // If userToJSON throws, the token and jwt are still saved, but the old "user" value is
        // left in place.
        try {
            user.putString("user", userToJSON().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apply writes to disk in the background; the in-memory values are already current.
        user.apply();

        // Not cleared first: other keys live here too ("recieve_push", "object_id").
        SharedPreferences.Editor rp = mainActivity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit();
        rp.putString("club_number", clubNumber);
        rp.putString("club_name", clubName);
        // Lists are stored as JSON array text, for example ["12","40"], which loadRPData reads
        // back through readList.
        rp.putString("favourite_clubs", new JSONArray(favouriteClubs).toString());
        rp.putString("event_ids", new JSONArray(eventIDs).toString());
        rp.putBoolean("show_booking_warning", showBookingWarning);
        rp.putBoolean("show_cancel_warning", showCancelWarning);
        rp.putString("profile_img", profileImgBytes);
        rp.apply();
    }

    public void loadRPData() {
        SharedPreferences user = mainActivity.getSharedPreferences("User", Context.MODE_PRIVATE);
        token = user.getString("token", "");
        barcodeJWT = user.getString("barcode_jwt", null);
        // Any exception is caught, including a date parse error. readUser stops at the first bad
        // key, so fields read before it keep their new values and later fields keep their old
        // ones.
        try {
            // With no stored user this parse throws and the defaults stay.
            readUser(new JSONObject(user.getString("user", "{}")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        SharedPreferences rp = mainActivity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE);
        clubNumber = rp.getString("club_number", "");
        clubName = rp.getString("club_name", "");
        showBookingWarning = rp.getBoolean("show_booking_warning", true);
        showCancelWarning = rp.getBoolean("show_cancel_warning", true);
        profileImgBytes = rp.getString("profile_img", "");
        // Both lists share one try, so a bad favourite_clubs value also leaves event_ids unread.
        try {
            readList(new JSONArray(rp.getString("favourite_clubs", "[]")), favouriteClubs);
            readList(new JSONArray(rp.getString("event_ids", "[]")), eventIDs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With no home club set (null or empty) the signing club becomes the home club; the club name
     * then follows the home club.
     */
    public void resetHomeClub() {
        if (clubNumber == null || clubNumber.isEmpty()) {
            clubNumber = signingClub;
        }
        // If the signing club is empty too, or the number is not in the club map, clubName keeps
        // its previous value.
        ClubLocationPojo club = mainActivity.getMovatiClubListData().clubLocationPojosMap.get(clubNumber);
        if (club != null) {
            clubName = club.getClubName();
        }
    }

    public void clearFavourites() {
        favouriteClubs.clear();
    }

    /**
     * Every key is required: a missing one throws JSONException after the earlier fields were
     * already overwritten. The two dates must be ISO yyyy-MM-dd text, or LocalDate.parse throws
     * the unchecked DateTimeParseException.
     */
    void readUser(JSONObject u) throws JSONException {
        rpUserUUID = u.getString("uuid");
        memberID = u.getString("memberid");
        firstName = u.getString("firstname");
        lastName = u.getString("lastname");
        email = u.getString("email");
        phone = u.getString("phone");
        barcodeNumber = u.getString("barcode");
        membershipType = u.getString("membershiptype");
        membershipTypeFull = u.getString("membershiptypefull");
        memberStatus = u.getString("memberstatus");
        active = u.getBoolean("active");
        agreementNumber = u.getString("agreementnumber");
        sinceDate = LocalDate.parse(u.getString("sincedate"));
        beginDate = LocalDate.parse(u.getString("begindate"));
        dateOfBirth = u.getString("birthdate");
        gender = u.getString("gender");
        signingClub = u.getString("signingclub");
        readList(u.getJSONArray("includedclubs"), includedClubs);
        addressLine1 = u.getString("address1");
        city = u.getString("city");
        prov = u.getString("province");
        postalCode = u.getString("postcode");
        emergencyContactName = u.getString("emergencycontactname");
        emergencyPhone = u.getString("emergencyphone");
        emergencyExt = u.getString("emergencyext");
    }

    /**
     * Writes the same keys that readUser reads, with the dates in ISO form through
     * LocalDate.toString, so readUser(userToJSON()) gives back the same values.
     */
    JSONObject userToJSON() throws JSONException {
        JSONObject u = new JSONObject();
        u.put("uuid", rpUserUUID);
        u.put("memberid", memberID);
        u.put("firstname", firstName);
        u.put("lastname", lastName);
        u.put("email", email);
        u.put("phone", phone);
        u.put("barcode", barcodeNumber);
        u.put("membershiptype", membershipType);
        u.put("membershiptypefull", membershipTypeFull);
        u.put("memberstatus", memberStatus);
        u.put("active", active);
        u.put("agreementnumber", agreementNumber);
        u.put("sincedate", sinceDate.toString());
        u.put("begindate", beginDate.toString());
        u.put("birthdate", dateOfBirth);
        u.put("gender", gender);
        u.put("signingclub", signingClub);
        u.put("includedclubs", new JSONArray(includedClubs));
        u.put("address1", addressLine1);
        u.put("city", city);
        u.put("province", prov);
        u.put("postcode", postalCode);
        u.put("emergencycontactname", emergencyContactName);
        u.put("emergencyphone", emergencyPhone);
        u.put("emergencyext", emergencyExt);
        return u;
    }

    /**
     * Sends the user's properties to analytics after each login or user refresh. A guest goes as
     * "GUEST"; the age is in whole years and left out when there is no birth date.
     */
    void sendAnalyticsUser() {
        // Period.between counts only full years, so someone whose 30th birthday is tomorrow is
        // sent as "29". A birth date that is not ISO text throws here. Inside a send reader that
        // becomes onFailure(0), even though storeRPData has already saved the user.
        String age = dateOfBirth.isEmpty() ? null
                : String.valueOf(Period.between(LocalDate.parse(dateOfBirth), LocalDate.now()).getYears());
        MyFirebaseAnalyticsService.getInstance(mainActivity).setUserProperties(new AnalyticsUser(
                token.equals("GUEST") ? "GUEST" : memberID, clubName, phone, email, membershipType, age, gender));
    }

    /**
     * The list is cleared before it is filled, so a failure partway leaves only the items read so
     * far. getString also turns non-string items into their text.
     */
    static void readList(JSONArray array, ArrayList<String> into) throws JSONException {
        into.clear();
        for (int i = 0; i < array.length(); i++) {
            into.add(array.getString(i));
        }
    }

    /**
     * Sends one request to domain + path, with the bearer token when auth is set and params as the
     * form body. A reply needs a "success" object; reader then takes what it needs from it.
     */
    void send(Context context, int method, String path, boolean auth, Map<String, String> params,
              VolleyCallBack callBack, SuccessReader reader) {
        // Built from the application context, so the queue does not keep a reference to the
        // Context passed in.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        RequestQueue queue = requestQueue;
        // Plain concatenation: path starts with "/", so domain must not end with one.
        final String URL = domain + path;

        if (mainActivity.isDebugMode()) System.out.println(URL);

        StringRequest stringRequest = new StringRequest(method, URL,
            response -> {
                if (mainActivity.isDebugMode()) System.out.println(response);
                try {
                    // A reply without a "success" object, or a reader that throws, is reported as
                    // onFailure(0), even when the HTTP status was 200.
                    reader.read(new JSONObject(response).getJSONObject("success"));
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.onFailure(0);
                    return;
                }
                // onSuccess sits outside the try, so an exception thrown by the caller's own
                // handler is not turned into onFailure.
                callBack.onSuccess();
            }, error -> {
                error.printStackTrace();
                // networkResponse is null on a timeout or with no connection, so those failures
                // arrive as 0.
                callBack.onFailure(error.networkResponse != null ? error.networkResponse.statusCode : 0);
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> map = new HashMap<>();
                    // Read at send time, like the other datasets.
                    if (auth) map.put("Authorization", "Bearer " + token);
                    return map;
                }

                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    // params is null for the calls that send no body; Volley then sends the
                    // request without form data.
                    return params;
                }
            };
        queue.add(stringRequest);
    }

    public void CreateGuest(Context context, VolleyCallBack callBack) {
        // readUser runs before the token is set, so a malformed user object leaves the token
        // unchanged and nothing is stored.
        send(context, Request.Method.POST, "/api/createguest", false, null, callBack, success -> {
            readUser(success.getJSONObject("user"));
            token = "GUEST";
            storeRPData();
            sendAnalyticsUser();
        });
    }

    public void DeleteGuest(Context context, VolleyCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Sends the current uuid only; the local data and the "GUEST" token are not cleared here.
        params.put("uuid", rpUserUUID);
        send(context, Request.Method.POST, "/api/deleteguest", false, params, callBack, success -> { });
    }

    /**
     * Looks the member up by barcode at the given club, with the names typed on the login screen.
     * Their uuid, email and phone are kept for the code request that follows.
     */
    public void CreateUserFromBarcode(Context context, VolleyCallBack callBack, String barcode, String clubID) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", barcode);
        params.put("clubid", clubID);
        // nickname and lastName must already be set through their setters; they are sent as the
        // server's firstname and lastname.
        params.put("firstname", nickname);
        params.put("lastname", lastName);
        send(context, Request.Method.POST, "/api/createuserfrombarcode", false, params, callBack, success -> {
            // These three are kept in memory only; nothing is stored until AuthLogin calls
            // storeRPData.
            rpUserUUID = success.getString("uuid");
            email = success.getString("email");
            phone = success.getString("phone");
        });
    }

    /**
     * method is "email", "text" or "debug". A debug reply may carry the passcode.
     */
    public void SendAuthToken(Context context, VolleyCallBack callBack, String method) {
        Map<String, String> params = new HashMap<>();
        // The uuid must come from an earlier CreateUserFromBarcode in this run.
        params.put("uuid", rpUserUUID);
        params.put("method", method);
        send(context, Request.Method.POST, "/api/sendauthtoken", false, params, callBack, success -> {
            // optString leaves passcode empty when the reply has no passcode key, which is the
            // case for the email and text methods.
            passcode = success.optString("passcode", "");
        });
    }

    public void AuthLogin(Context context, VolleyCallBack callBack, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", rpUserUUID);
        params.put("code", code);
        send(context, Request.Method.POST, "/api/authlogin", false, params, callBack, success -> {
            // The new token is held in a local and assigned only after readUser succeeds, so a
            // malformed user object leaves the old token in place.
            String newToken = success.getString("token");
            readUser(success.getJSONObject("user"));
            token = newToken;
            storeRPData();
            sendAnalyticsUser();
        });
    }

    public void SaveDeviceInfo(Context context, String deviceToken, VolleyCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("devicetoken", deviceToken);
        params.put("platform", "android");
        send(context, Request.Method.POST, "/api/savedeviceinfoauth", true, params, callBack, success -> { });
    }

    /**
     * The wallet pass JWT is kept with the user; its object id goes to "object_id" in "LanmeTor",
     * where the geofence receiver reads it.
     */
    public void FetchBarcodeJWT(Context context, VolleyCallBack callBack, String barcode) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", barcode);
        send(context, Request.Method.POST, "/api/barcodejwtauth", true, params, callBack, success -> {
            barcodeJWT = success.getString("jwt");
            // object_id is written before storeRPData. If "objectid" is missing, barcodeJWT is
            // already changed in memory but not stored, and the caller gets onFailure(0).
            mainActivity.getSharedPreferences("LanmeTor", Context.MODE_PRIVATE).edit()
                    .putString("object_id", success.getString("objectid")).apply();
            storeRPData();
        });
    }

    public void FetchUserInfo(Context context, VolleyCallBack callBack) {
        send(context, Request.Method.GET, "/api/userinfoauth", true, null, callBack, success -> {
            // Unlike AuthLogin, this keeps the current token and only refreshes the stored user
            // object.
            readUser(success.getJSONObject("user"));
            storeRPData();
            sendAnalyticsUser();
        });
    }

    public void HasSignedTerms(Context context, VolleyCallBack callBack) {
        send(context, Request.Method.GET, "/api/hassignedtermsauth", true, null, callBack, success -> {
            // Kept for this run only; it is not stored in either preferences file.
            acceptedTerms = success.getBoolean("signed");
        });
    }

    public void GetAppTerms(Context context, VolleyCallBack callBack) {
        // Sent without auth, so the terms can be loaded before any login.
        send(context, Request.Method.GET, "/api/getappterms", false, null, callBack, success -> {
            tACTitle = success.getString("title");
            tAC = success.getString("body");
        });
    }

    public void SignTerms(Context context, VolleyCallBack callBack) {
        // acceptedTerms is not changed here; it is set only through setAcceptedTerms.
        send(context, Request.Method.POST, "/api/signtermsauth", true, null, callBack, success -> { });
    }

    /**
     * The caller copies the new values into this object once the server accepts them.
     */
    public void UpdateUserInfo_Contact(Context context, String name, String phone, String ext, VolleyCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("emergencycontactname", name);
        params.put("emergencyphone", phone);
        params.put("emergencyext", ext);
        send(context, Request.Method.POST, "/api/updateusercontactauth", true, params, callBack, success -> { });
    }

    /**
     * address2 is sent to the server, but this class keeps no field for it.
     */
    public void UpdateUserInfo_Address(Context context, String address1, String address2, String city, String prov, String postal, VolleyCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("address1", address1);
        params.put("address2", address2);
        params.put("city", city);
        params.put("province", prov);
        params.put("postcode", postal);
        send(context, Request.Method.POST, "/api/updateuseraddressauth", true, params, callBack, success -> { });
    }

    /**
     * The card fields are emptied first, so after any failure (404 when there is no card) they
     * read as no card on file.
     */
    public void GetPaymentInfo(Context context, VolleyCallBack callBack) {
        cID = null;
        cType = null;
        lastFour = null;
        expD = null;
        send(context, Request.Method.GET, "/api/userpaymentinfoauth", true, null, callBack, success -> {
            // All four keys are required. If one is missing, the fields before it are already set
            // while the caller still gets onFailure(0).
            cID = success.getString("paymentid");
            cType = success.getString("cardtype");
            lastFour = success.getString("lastfour");
            expD = success.getString("expdate");
        });
    }

    /**
     * Nothing is stored locally; the card fields change only through GetPaymentInfo.
     */
    public void AddPaymentInfo(Context context, VolleyCallBack callBack, String cardNumber, String cardType, String expMonth, String expYear, String firstName, String lastName) {
        Map<String, String> params = new HashMap<>();
        params.put("cardnumber", cardNumber);
        params.put("cardtype", cardType);
        params.put("expmonth", expMonth);
        params.put("expyear", expYear);
        params.put("firstname", firstName);
        params.put("lastname", lastName);
        send(context, Request.Method.POST, "/api/adduserpaymentinfoauth", true, params, callBack, success -> { });
    }

    public void UpdatePaymentInfo(Context context, VolleyCallBack callBack, String expMonth, String expYear, String firstName, String lastName) {
        Map<String, String> params = new HashMap<>();
        params.put("expmonth", expMonth);
        params.put("expyear", expYear);
        params.put("firstname", firstName);
        params.put("lastname", lastName);
        send(context, Request.Method.POST, "/api/updateuserpaymentinfoauth", true, params, callBack, success -> { });
    }

    public void GetMembershipPaymentInfo(Context context, VolleyCallBack callBack) {
        send(context, Request.Method.GET, "/api/membershippaymentinfoauth", true, null, callBack, success -> {
            // Both values are kept as the server's text and are not parsed.
            nextPaymentDue = success.getString("nextpaymentdue");
            nextPaymentDueDate = success.getString("nextpaymentduedate");
        });
    }

    // Getters & setters
    public String getToken() { return token; }
    public String getBarcodeJWT() { return barcodeJWT; }
    public String getRpUserUUID() { return rpUserUUID; }
    public String getMemberID() { return memberID; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getEmail() { return email; }
    public String getPhone() { return phone; }
    public String getBarcodeNumber() { return barcodeNumber; }
    public void setBarcodeNumber(String barcodeNumber) { this.barcodeNumber = barcodeNumber; }
    public String getMembershipType() { return membershipType; }
    public String getMembershipTypeFull() { return membershipTypeFull; }
    public String getMemberStatus() { return memberStatus; }
    public boolean isActive() { return active; }
    public String getAgreementNumber() { return agreementNumber; }
    public LocalDate getSinceDate() { return sinceDate; }
    public LocalDate getBeginDate() { return beginDate; }
    public String getDateOfBirth() { return dateOfBirth; }
    public String getSigningClub() { return signingClub; }
    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<String> getIncludedClubs() { return includedClubs; }
    public String getAddressLine1() { return addressLine1; }
    public void setAddressLine1(String addressLine1) { this.addressLine1 = addressLine1; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getProv() { return prov; }
    public void setProv(String prov) { this.prov = prov; }
    public String getPostalCode() { return postalCode; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
    public String getEmergencyContactName() { return emergencyContactName; }
    public void setEmergencyContactName(String name) { this.emergencyContactName = name; }
    public String getEmergencyPhone() { return emergencyPhone; }
    public void setEmergencyPhone(String phone) { this.emergencyPhone = phone; }
    public String getEmergencyExt() { return emergencyExt; }
    public void setEmergencyExt(String ext) { this.emergencyExt = ext; }

    public String getClubNumber() { return clubNumber; }
    public void setClubNumber(String clubNumber) { this.clubNumber = clubNumber; }
    public String getClubName() { return clubName; }
    public void setClubName(String clubName) { this.clubName = clubName; }
    /**
     * Returns the live list; changes to it are saved only by storeRPData.
     */
    public ArrayList<String> getEventIDs() { return eventIDs; }
    public boolean shouldShowBookingWarning() { return showBookingWarning; }
    public void setShowBookingWarning(boolean show) { this.showBookingWarning = show; }
    public boolean shouldShowCancelWarning() { return showCancelWarning; }
    public void setShowCancelWarning(boolean show) { this.showCancelWarning = show; }
    /**
     * Base64 text of the profile picture, empty when there is none.
     */
    public String getProfileImgByes() { return profileImgBytes; }
    public void setProfileImgBytes(String profileImgBytes) { this.profileImgBytes = profileImgBytes; }

    public String getPasscode() { return passcode; }
    public boolean isDebugLogin() { return debugLogin; }
    public void setDebugLogin(boolean debugLogin) { this.debugLogin = debugLogin; }
    public boolean isAcceptedTerms() { return acceptedTerms; }
    public void setAcceptedTerms(boolean acceptedTerms) { this.acceptedTerms = acceptedTerms; }
    public String gettACTitle() { return tACTitle; }
    public String gettAC() { return tAC; }
    public String getcID() { return cID; }
    public String getcType() { return cType; }
    public String getLastFour() { return lastFour; }
    public String getExpD() { return expD; }
    public String getNextPaymentDue() { return nextPaymentDue; }
    public String getNextPaymentDueDate() { return nextPaymentDueDate; }
}
