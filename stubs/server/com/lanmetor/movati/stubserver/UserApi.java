// Stand-in for the fitness club's web API: the member, guest and login endpoints that
// datasets/LanmeTorUserData calls (create from barcode, one-time code, login, guests, profile,
// terms, payment info). Accounts and tokens live in Store; a one-time code is written to this
// server's log, where a person running the app reads it.
package com.lanmetor.movati.stubserver;

import com.lanmetor.movati.stubserver.ClubApiServer.ApiError;
import com.lanmetor.movati.stubserver.ClubApiServer.Req;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static com.lanmetor.movati.stubserver.ClubApiServer.obj;
import static com.lanmetor.movati.stubserver.ClubApiServer.success;

final class UserApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Pending one-time codes by account uuid. */
    static final Map<Store, Map<String, String>> CODES = new HashMap<>();
    /** Guests all send the token GUEST, so they share one terms flag. */
    private static final Map<Store, Boolean> GUEST_SIGNED = new HashMap<>();

    static void register(ClubApiServer server) {
        server.route("/api/createguest", UserApi::createGuest);
        server.route("/api/deleteguest", req -> {
            Store.Member guest = byUuid(req);
            if (!guest.id.startsWith("G")) throw new ApiError(404, "No such guest.");
            req.store.members.remove(guest.id);
            return success(obj());
        });
        server.route("/api/createuserfrombarcode", UserApi::fromBarcode);
        server.route("/api/sendauthtoken", UserApi::sendCode);
        server.route("/api/authlogin", UserApi::login);
        server.route("/api/savedeviceinfoauth", req -> {
            set(req.member().info, "devicetoken", req.param("devicetoken"));
            return success(obj());
        });
        server.route("/api/barcodejwtauth", UserApi::barcodeJwt);
        server.route("/api/userinfoauth", req -> success(obj("user", user(req.member()))));
        server.route("/api/hassignedtermsauth", req -> success(obj("signed", guest(req)
                ? GUEST_SIGNED.getOrDefault(req.store, false) : req.member().info.optBoolean("terms_signed"))));
        server.route("/api/signtermsauth", req -> {
            if (guest(req)) GUEST_SIGNED.put(req.store, true);
            else set(req.member().info, "terms_signed", true);
            return success(obj());
        });
        server.route("/api/getappterms", req -> success(obj("title", "<b>Terms of Use</b>",
                "body", "<html><body><h3>Terms of Use</h3><p>Use of the club app follows the club's membership"
                        + " agreement. Bookings are personal; cancel at least two hours before a class.</p></body></html>")));
        server.route("/api/updateusercontactauth", req -> update(req, new String[][] {
                {"emergencycontactname", "emergency_name"}, {"emergencyphone", "emergency_phone"}, {"emergencyext", "emergency_ext"}}));
        server.route("/api/updateuseraddressauth", req -> update(req, new String[][] {
                {"address1", "address1"}, {"city", "city"}, {"province", "province"}, {"postcode", "postcode"}}));
        server.route("/api/userpaymentinfoauth", req -> {
            Store.Member m = cardHolder(req);
            return success(obj("paymentid", m.cardId, "cardtype", m.info.optString("card_type"),
                    "lastfour", m.info.optString("card_last4"), "expdate", m.info.optString("card_exp")));
        });
        server.route("/api/adduserpaymentinfoauth", UserApi::addCard);
        server.route("/api/updateuserpaymentinfoauth", req -> {
            Store.Member m = cardHolder(req);
            set(m.info, "card_exp", expiry(req));
            return success(obj());
        });
        server.route("/api/membershippaymentinfoauth", req -> {
            Store.Member m = req.member();
            return success(obj("nextpaymentdue", m.info.optString("monthly_fee", "$0.00"),
                    "nextpaymentduedate", LocalDate.now().withDayOfMonth(1).plusMonths(1).toString()));
        });
    }

    /** The user object every login-type reply carries, from the account's profile. */
    static JSONObject user(Store.Member m) {
        JSONObject i = m.info;
        return obj("uuid", i.optString("uuid"), "memberid", m.id, "firstname", i.optString("first_name"),
                "lastname", i.optString("last_name"), "email", i.optString("email"), "phone", i.optString("phone"),
                "barcode", i.optString("barcode"), "membershiptype", i.optString("membership"),
                "membershiptypefull", i.optString("membership_full"), "memberstatus", i.optString("status"),
                "active", i.optBoolean("active", true), "agreementnumber", i.optString("agreement_number"),
                "sincedate", i.optString("since"), "begindate", i.optString("began"), "birthdate", i.optString("birthdate"),
                "gender", i.optString("gender"),
                "signingclub", m.club(), "includedclubs", i.optJSONArray("included_clubs") != null ? i.optJSONArray("included_clubs") : new JSONArray(),
                "address1", i.optString("address1"), "city", i.optString("city"), "province", i.optString("province"),
                "postcode", i.optString("postcode"), "emergencycontactname", i.optString("emergency_name"),
                "emergencyphone", i.optString("emergency_phone"), "emergencyext", i.optString("emergency_ext"));
    }

    /** A guest account that may look at every club; its home is the first club. */
    private static Object createGuest(Req req) {
        Store store = req.store;
        String first = store.clubs.keySet().iterator().next();
        JSONObject info = obj("uuid", UUID.randomUUID().toString(), "first_name", "Guest", "last_name", "User",
                "membership", "Guest", "membership_full", "Guest", "status", "Guest", "active", true, "club", first,
                "included_clubs", new JSONArray(new ArrayList<>(store.clubs.keySet())), "since", LocalDate.now().toString(),
                "began", LocalDate.now().toString());
        Store.Member guest = new Store.Member("G" + store.newId(), info);
        store.addMember(guest, null);
        return success(obj("user", user(guest)));
    }

    /** The member with that barcode and last name, at the club chosen (if one was). */
    private static Object fromBarcode(Req req) throws ApiError {
        String barcode = req.need("barcode"), last = req.param("lastname"), club = req.param("clubid");
        for (Store.Member m : req.store.members.values()) {
            JSONObject i = m.info;
            if (barcode.equals(i.optString("barcode")) && i.optString("last_name").equalsIgnoreCase(String.valueOf(last).trim())
                    && (club == null || club.isEmpty() || club.equals(m.club()) || String.valueOf(i.optJSONArray("included_clubs")).contains("\"" + club + "\""))) {
                return success(obj("uuid", i.optString("uuid"), "email", i.optString("email"), "phone", i.optString("phone")));
            }
        }
        throw new ApiError(404, "No member with that barcode at this club.");
    }

    /** Issues a new one-time code for the account and "sends" it: it goes to this server's log. */
    private static Object sendCode(Req req) throws ApiError {
        Store.Member m = byUuid(req);
        String method = req.need("method");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.computeIfAbsent(req.store, s -> new HashMap<>()).put(m.info.optString("uuid"), code);
        System.out.println("One-time code for " + m.info.optString("first_name") + " " + m.info.optString("last_name")
                + " by " + method + ": " + code);
        return success("debug".equals(method) ? obj("passcode", code) : obj());
    }

    /** A right code is used up and gives a new token for the account. */
    private static Object login(Req req) throws ApiError {
        Store.Member m = byUuid(req);
        Map<String, String> codes = CODES.computeIfAbsent(req.store, s -> new HashMap<>());
        String uuid = m.info.optString("uuid");
        if (!req.need("code").trim().equals(codes.get(uuid))) throw new ApiError(401, "Wrong code.");
        codes.remove(uuid);
        String token = "tok-" + UUID.randomUUID();
        req.store.tokens.put(token, m);
        return success(obj("token", token, "user", user(m)));
    }

    /** An unsigned wallet-pass token of the member's barcode, and the pass object's id. */
    private static Object barcodeJwt(Req req) throws ApiError {
        Store.Member m = req.member();
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String payload = obj("sub", m.id, "barcode", req.need("barcode")).toString();
        String jwt = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".";
        return success(obj("jwt", jwt, "objectid", "pass-" + m.id));
    }

    private static Object update(Req req, String[][] paramToField) throws ApiError {
        Store.Member m = req.member();
        for (String[] pf : paramToField) {
            if (req.param(pf[0]) != null) set(m.info, pf[1], req.param(pf[0]));
        }
        return success(obj("user", user(m)));
    }

    /** A new card on file; the payment portal must authorize it before a purchase. */
    private static Object addCard(Req req) throws ApiError {
        Store.Member m = req.member();
        String number = req.need("cardnumber").replaceAll("\\s", "");
        if (!number.matches("\\d{12,19}")) throw new ApiError(400, "Invalid card number.");
        String exp = expiry(req);
        m.cardId = "CARD-" + req.store.newId();
        m.cardAuthorized = false;
        set(m.info, "card_type", req.param("cardtype"));
        set(m.info, "card_last4", number.substring(number.length() - 4));
        set(m.info, "card_exp", exp);
        return success(obj());
    }

    private static String expiry(Req req) throws ApiError {
        String month = req.need("expmonth"), year = req.need("expyear");
        if (!month.matches("0[1-9]|1[0-2]") || !year.matches("\\d{4}")) throw new ApiError(400, "Invalid expiry date.");
        return month + "/" + year;
    }

    private static Store.Member cardHolder(Req req) throws ApiError {
        Store.Member m = req.member();
        if (m.cardId == null) throw new ApiError(404, "No card on file.");
        return m;
    }

    static void set(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static boolean guest(Req req) {
        return "Bearer GUEST".equals(req.ex.getRequestHeaders().getFirst("Authorization"));
    }

    private static Store.Member byUuid(Req req) throws ApiError {
        String uuid = req.need("uuid");
        for (Store.Member m : req.store.members.values()) {
            if (uuid.equals(m.info.optString("uuid"))) return m;
        }
        throw new ApiError(404, "No such account.");
    }
}
