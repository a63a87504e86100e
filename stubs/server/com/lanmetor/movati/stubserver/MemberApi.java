// Stand-in for the fitness club's web API: a member's check-ins and check-in reports
// (MovatiCheckInData), messages and push opt-in (MovatiNotificationData).
package com.lanmetor.movati.stubserver;

import com.lanmetor.movati.stubserver.ClubApiServer.ApiError;
import com.lanmetor.movati.stubserver.ClubApiServer.Req;

import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.lanmetor.movati.stubserver.ClubApiServer.obj;
import static com.lanmetor.movati.stubserver.ClubApiServer.success;

final class MemberApi {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.US);

    static void register(ClubApiServer server) {
        server.route("/api/usercheckinsauth", MemberApi::checkIns);
        server.route("/api/checkinreportauth", MemberApi::report);
        server.route("/api/usermessagesauth", MemberApi::messages);
        server.route("/api/userdeletemessageauth", MemberApi::deleteMessages);
        server.route("/api/savedevicetokenauth", req -> optIn(req, true));
        server.route("/api/deletedevicetokenauth", req -> optIn(req, false));
    }

    /** POST form member_id, club_id and either retrieve_previous_year=true (this year and last)
     *  or date=YYYY-01-01 (that year), bearer token. Newest first, one group per month, with the
     *  total of every year in stats.yearly_totals. */
    static Object checkIns(Req req) throws ApiError {
        Store.Member m = req.member();
        int year = LocalDate.now().getYear();
        int from = year, to = year;
        if ("true".equals(req.param("retrieve_previous_year"))) {
            from = year - 1;
        } else if (req.param("date") != null) {
            from = to = date(req, "date").getYear();
        }
        List<Store.CheckIn> list = new ArrayList<>(m.checkIns);
        list.sort(Comparator.comparing(Store.CheckIn::time).reversed());
        Map<String, List<JSONObject>> months = new LinkedHashMap<>();
        Map<String, Integer> totals = new TreeMap<>();
        for (Store.CheckIn c : list) {
            int y = c.time().getYear();
            totals.merge(String.valueOf(y), 1, Integer::sum);
            if (y < from || y > to) continue;
            months.computeIfAbsent(c.time().format(MONTH), k -> new ArrayList<>())
                    .add(obj("clubNumber", c.club(), "checkInTimeStamp", c.time().format(STAMP)));
        }
        Map<String, Object> groups = new LinkedHashMap<>();
        months.forEach((month, data) -> groups.put(month, obj("data", data)));
        Map<String, Object> yearly = new LinkedHashMap<>();
        totals.forEach((y, n) -> yearly.put(y, String.valueOf(n)));
        return obj("success", groups.isEmpty() ? List.of() : List.of(new JSONObject(groups)),
                "stats", obj("yearly_totals", new JSONObject(yearly)));
    }

    /** POST form interval_type week|month|year (with reoccuring) or custom (with
     *  custom_start_date, custom_end_date), optional sent_to_email, bearer token. 400 when the
     *  period has no check-ins. */
    static Object report(Req req) throws ApiError {
        Store.Member m = req.member();
        String type = req.need("interval_type");
        LocalDate end = LocalDate.now(), start;
        switch (type) {
            case "week": start = end.minusWeeks(1); break;
            case "month": start = end.minusMonths(1); break;
            case "year": start = end.minusYears(1); break;
            case "custom":
                start = date(req, "custom_start_date");
                end = date(req, "custom_end_date");
                break;
            default: throw new ApiError(400, "Unknown interval_type.");
        }
        long count = 0;
        for (Store.CheckIn c : m.checkIns) {
            LocalDate d = c.time().toLocalDate();
            if (!d.isBefore(start) && !d.isAfter(end)) count++;
        }
        if (count == 0) throw new ApiError(400, "There are no check-ins in this period.");
        String email = req.param("sent_to_email") != null ? req.param("sent_to_email") : m.info.optString("email");
        JSONObject report = obj("id", req.store.newId(), "interval_type", type, "start", start.toString(),
                "end", end.toString(), "checkins", count, "sent_to_email", email,
                "reoccuring", "true".equals(req.param("reoccuring")));
        m.reports.add(report);
        return success(report);
    }

    /** POST, bearer token: the member's messages. */
    static Object messages(Req req) throws ApiError {
        return success(obj("messages", req.member().messages));
    }

    /** POST form message_id_array[0..n], bearer token. RP200 when every id was found and deleted;
     *  no ids (the list's "clear all") deletes all of the member's messages. */
    static Object deleteMessages(Req req) throws ApiError {
        Store.Member m = req.member();
        List<String> ids = req.list("message_id_array");
        if (ids.isEmpty()) {
            m.messages.clear();
            return success(obj("intresponse", "RP200", "message", "Deleted."));
        }
        int before = m.messages.size();
        m.messages.removeIf(msg -> ids.contains(msg.optString("id")));
        boolean all = before - m.messages.size() == ids.size();
        return success(obj("intresponse", all ? "RP200" : "RP404", "message", all ? "Deleted." : "Some messages were not found."));
    }

    /** POST, bearer token, optional devicetoken: push notifications on (the token saved) or off
     *  (the saved token deleted) for the member. */
    static Object optIn(Req req, boolean on) throws ApiError {
        Store.Member m = req.member();
        m.pushOptIn = on;
        if (!on) m.info.remove("devicetoken");
        else if (req.param("devicetoken") != null) UserApi.set(m.info, "devicetoken", req.param("devicetoken"));
        return success(obj("intresponse", "RP200", "message", on ? "Notifications on." : "Notifications off."));
    }

    private static LocalDate date(Req req, String key) throws ApiError {
        try {
            return LocalDate.parse(req.need(key));
        } catch (DateTimeParseException e) {
            throw new ApiError(400, key + " is not a date.");
        }
    }
}
