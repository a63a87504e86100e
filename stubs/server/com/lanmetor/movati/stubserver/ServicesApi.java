// Stand-in for the fitness club's web API: promos, trainer requests, the feedback and report forms,
// products and purchases (MovatiServicesData), with the card authorization page a purchase may
// send the member to, and the purchase terms page.
package com.lanmetor.movati.stubserver;

import com.lanmetor.movati.stubserver.ClubApiServer.ApiError;
import com.lanmetor.movati.stubserver.ClubApiServer.Req;

import org.json.JSONObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.lanmetor.movati.stubserver.ClubApiServer.obj;
import static com.lanmetor.movati.stubserver.ClubApiServer.success;

final class ServicesApi {
    static void register(ClubApiServer server) {
        server.route("/api/userpromosauth", ServicesApi::promos);
        server.route("/api/forms/getalltrainingoptions", ServicesApi::trainingOptions);
        server.route("/api/forms/requesttrainingauth", ServicesApi::requestTraining);
        server.route("/api/forms/reportequipmentissueauth", ServicesApi::equipmentIssue);
        server.route("/api/forms/reportappissueauth", ServicesApi::appIssue);
        server.route("/api/forms/clubfeedbackauth", ServicesApi::clubFeedback);
        server.route("/api/listabcproductsauth", ServicesApi::products);
        server.route("/api/userpurchaseauth", ServicesApi::purchase);
        server.route("/abcauth", ServicesApi::portal);
        server.route("/abcauth/done", ServicesApi::portalDone);
        server.route("/terms-and-conditions", ServicesApi::terms);
    }

    /** POST, bearer token (guests too): the promos running now, for every club or the member's. */
    static Object promos(Req req) {
        Store.Member m = req.memberOrNull();
        LocalDateTime now = LocalDateTime.now();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : req.store.promos) {
            String club = p.optString("club", "all");
            LocalDateTime start = req.store.loaded.plusDays(p.optInt("starts_in_days"));
            LocalDateTime end = req.store.loaded.plusDays(p.optInt("ends_in_days"));
            if ((club.equals("all") || m != null && club.equals(m.club())) && !now.isBefore(start) && now.isBefore(end)) {
                out.add(obj("title", p.optString("title"), "description", p.optString("description"),
                        "rulesregs", p.optString("rulesregs"), "offertext", p.optString("offertext"),
                        "promo_image_signed_url", p.optString("promo_image_signed_url"),
                        "barcode_image_signed_url", p.optString("barcode_image_signed_url"),
                        "startDateTime", ClassesApi.utc(start), "endDateTime", ClassesApi.utc(end)));
            }
        }
        return success(obj("filtered_promos", out));
    }

    /** GET: what a member may ask a trainer for. */
    static Object trainingOptions(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (String option : req.store.trainingOptions) out.add(obj("option", option));
        return success(out);
    }

    /** POST form phone, clubid, options[0..n], comments, bearer token. */
    static Object requestTraining(Req req) throws ApiError {
        Store.Member m = req.member();
        String phone = req.need("phone");
        req.club(req.need("clubid"));
        List<String> options = req.list("options");
        if (options.isEmpty()) throw new ApiError(400, "Choose at least one option.");
        for (String o : options) if (!req.store.trainingOptions.contains(o)) throw new ApiError(400, "Unknown option " + o + ".");
        return keep(req, "training_requests", obj("member_id", m.id, "phone", phone, "clubid", req.param("clubid"),
                "options", options, "comments", String.valueOf(req.param("comments"))));
    }

    /** POST form clubid, comments, bearer token. */
    static Object equipmentIssue(Req req) throws ApiError {
        Store.Member m = req.member();
        req.club(req.need("clubid"));
        return keep(req, "equipment_issues", obj("member_id", m.id, "clubid", req.param("clubid"), "comments", req.need("comments")));
    }

    /** POST form devicediagnoses, category, comments, bearer token. */
    static Object appIssue(Req req) throws ApiError {
        Store.Member m = req.member();
        return keep(req, "app_issues", obj("member_id", m.id, "devicediagnoses", String.valueOf(req.param("devicediagnoses")),
                "category", req.need("category"), "comments", req.need("comments")));
    }

    /** POST form clubid (empty: the member's home club, which the form then names), numstars
     *  1..5, comments, catagories[0..n], bearer token. */
    static Object clubFeedback(Req req) throws ApiError {
        Store.Member m = req.member();
        String club = req.param("clubid") == null || req.param("clubid").isEmpty() ? m.club() : req.param("clubid");
        req.club(club);
        int stars;
        try {
            stars = Integer.parseInt(req.need("numstars"));
        } catch (NumberFormatException e) {
            stars = 0;
        }
        if (stars < 1 || stars > 5) throw new ApiError(400, "numstars must be 1 to 5.");
        List<String> categories = req.list("catagories");
        categories.removeIf(String::isEmpty);
        return keep(req, "club_feedback", obj("member_id", m.id, "clubid", club, "numstars", stars,
                "comments", String.valueOf(req.param("comments")), "catagories", categories));
    }

    private static Object keep(Req req, String form, JSONObject entry) {
        String id = req.store.newId();
        req.store.record(form, obj("id", id, "received", LocalDateTime.now().withNano(0).toString(), "form", entry));
        return success(obj("id", id, "message", "Received."));
    }

    /** POST form club_id, bearer token: the products sold at that club. */
    static Object products(Req req) throws ApiError {
        req.member();
        String club = req.club(req.need("club_id")).id();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : req.store.products) {
            if (!p.optString("club", "all").equals("all") && !p.optString("club").equals(club)) continue;
            int quantity = p.optInt("quantity", 1);
            out.add(obj("saleItemId", p.optString("saleItemId"), "name", p.optString("name"),
                    "unitPrice", p.optString("unitPrice"), "quantity", obj("default", String.valueOf(quantity)),
                    "expiresIn", p.optString("expiresIn"),
                    "defaultQuantityPrice", String.format(Locale.ROOT, "%.2f", p.optDouble("unitPrice") * quantity)));
        }
        return success(obj("onlineItems", out));
    }

    /** POST JSON uuid, saleitemid, paymentid, productname, birthdate, address, totalprice,
     *  expiresIn, quantity, signature, bearer token. Charges the card on file: RP200 and the
     *  purchase is kept; RP201 when the card must first be authorized on the portal page;
     *  RP401 when paymentid is not the member's card; RP404 for an unknown item. */
    static Object purchase(Req req) throws ApiError {
        Store.Member m = req.member();
        JSONObject product = null;
        for (JSONObject p : req.store.products) if (p.optString("saleItemId").equals(req.param("saleitemid"))) product = p;
        if (product == null) return reply("RP404", "Item not found.");
        if (m.cardId == null || !m.cardId.equals(req.param("paymentid"))) return reply("RP401", "Your card is invalid.");
        if (!m.cardAuthorized) {
            String portal = req.store.newId();
            req.store.portals.put(portal, m);
            return success(obj("purchasecall", obj("intresponse", "RP201", "message", "Authorize your card to continue.",
                    "authportal", req.base() + "/abcauth?id=" + portal)));
        }
        int quantity;
        try {
            quantity = Integer.parseInt(req.need("quantity"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "quantity is not a number.");
        }
        String id = req.store.newId();
        m.purchases.add(obj("id", id, "saleitemid", product.optString("saleItemId"), "productname", product.optString("name"),
                "quantity", quantity, "totalprice", String.format(Locale.ROOT, "%.2f", product.optDouble("unitPrice") * quantity),
                "expiresIn", product.optString("expiresIn"), "purchased", LocalDateTime.now().withNano(0).toString()));
        return success(obj("purchasecall", obj("intresponse", "RP200", "message", "Purchase complete.", "purchase_id", id)));
    }

    private static JSONObject reply(String code, String message) {
        return success(obj("purchasecall", obj("intresponse", code, "message", message)));
    }

    /** GET id: the card authorization page; its link leads to /abcauth/done. */
    static Object portal(Req req) throws ApiError {
        String id = req.need("id");
        if (!req.store.portals.containsKey(id)) throw new ApiError(404, "Unknown authorization.");
        return "<html><body><h1>Authorize your card</h1><p><a href=\"/abcauth/done?id=" + id
                + "\">Authorize</a></p></body></html>";
    }

    /** GET id: marks the member's card authorized; the app then repeats the purchase. */
    static Object portalDone(Req req) throws ApiError {
        Store.Member m = req.store.portals.remove(req.need("id"));
        if (m == null) throw new ApiError(404, "Unknown authorization.");
        m.cardAuthorized = true;
        return "<html><body><h1>Card authorized</h1></body></html>";
    }

    /** GET productname, quantity, totalprice...: the purchase terms for one product. */
    static Object terms(Req req) {
        return "<html><body><h1>Terms and conditions of purchase</h1><p>Product: " + html(req.param("productname"))
                + "<br>Quantity: " + html(req.param("quantity")) + "<br>Total: $" + html(req.param("totalprice"))
                + "</p><p>Services expire as shown at purchase and are not refundable.</p></body></html>";
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
