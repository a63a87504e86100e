// Stand-in for the fitness club's web API: the club list (MovatiClubListData.FetchData).
package com.lanmetor.movati.stubserver;

import org.json.JSONObject;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.lanmetor.movati.stubserver.ClubApiServer.obj;

final class ClubsApi {
    /** The form HolidayPojo parses. */
    static final DateTimeFormatter HOLIDAY_DAY = DateTimeFormatter.ofPattern("EEEE MMMM d yyyy", Locale.US);
    static final String[] FIELDS = {"name", "abcid", "lat", "lon", "facebook", "twitter", "youtube", "tiktok",
            "instagram", "pinterest", "address1", "city", "province", "postcode", "phone1", "email"};

    static void register(ClubApiServer server) {
        server.route("/api/getclubs", ClubsApi::clubs);
    }

    /** GET, no parameters: every club with its weekly hours (Sunday first) and holiday hours. */
    static Object clubs(ClubApiServer.Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (Store.Club club : req.store.clubs.values()) {
            Map<String, Object> c = new LinkedHashMap<>();
            for (String field : FIELDS) c.put(field, club.info.optString(field));
            List<JSONObject> hours = new ArrayList<>();
            for (int i = 0; i < 7; i++) hours.add(obj("clubHours", club.info.optJSONArray("hours").optString(i)));
            List<JSONObject> holidays = new ArrayList<>();
            List<JSONObject> seeded = Store.objects(club.info.optJSONArray("holidays"));
            for (int i = 0; i < seeded.size(); i++) {
                holidays.add(obj("clubHours", seeded.get(i).optString("hours"), "day", club.holidayDates.get(i).format(HOLIDAY_DAY),
                        "showflag", seeded.get(i).optString("showflag", "y")));
            }
            c.put("operating_hours", hours);
            c.put("holiday_hours", holidays);
            out.add(new JSONObject(c));
        }
        return ClubApiServer.success(out);
    }
}
