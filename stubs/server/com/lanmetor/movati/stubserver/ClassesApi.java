// Stand-in for the fitness club's web API: class schedules, class details, booking with capacity
// and waitlist, and the member's booked classes (MovatiClassesData).
package com.lanmetor.movati.stubserver;

import com.lanmetor.movati.stubserver.ClubApiServer.ApiError;
import com.lanmetor.movati.stubserver.ClubApiServer.Req;

import org.json.JSONObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static com.lanmetor.movati.stubserver.ClubApiServer.obj;
import static com.lanmetor.movati.stubserver.ClubApiServer.success;

final class ClassesApi {
    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    /** Booking opens this long before a class; cancelling closes this long before it. */
    static final Duration BOOKING_OPENS = Duration.ofHours(73), CANCEL_CLOSES = Duration.ofHours(2);

    static void register(ClubApiServer server) {
        server.route("/api/daxkogetclubsclassbyarray", ClassesApi::classes);
        server.route("/api/daxkogetclassdetailsauth", ClassesApi::details);
        server.route("/api/addordeleteusertoclassauth", ClassesApi::bookOrCancel);
        server.route("/api/getscheduleforuserauth", ClassesApi::schedule);
    }

    /** POST form clubarray[0..n]: the classes of those clubs, from today on. */
    static Object classes(Req req) {
        List<String> clubs = req.list("clubarray");
        List<JSONObject> out = new ArrayList<>();
        for (Store.Session s : req.store.sessions) if (clubs.contains(s.clubId)) out.add(json(req.store, s));
        return success(out);
    }

    /** POST form classid, bearer token (guests too): one class. */
    static Object details(Req req) throws ApiError {
        return success(json(req.store, session(req)));
    }

    /** POST form classid, operation add|remove, bearer token. A full class puts the member on its
     *  waitlist; a cancel moves the first waitlisted member in. */
    static Object bookOrCancel(Req req) throws ApiError {
        Store.Member m = req.member();
        Store.Session s = session(req);
        LocalDateTime now = LocalDateTime.now();
        switch (req.need("operation")) {
            case "add":
                if (s.has(m)) throw new ApiError(409, "You are already booked in this class.");
                if (!s.reservable || s.name.contains("CANCELED")) throw new ApiError(400, "This class may not be booked in app.");
                if (!now.isBefore(s.start)) throw new ApiError(400, "This class has already started.");
                if (now.isBefore(s.start.minus(BOOKING_OPENS))) throw new ApiError(400, "Booking opens 73 hours before the class.");
                for (Store.Session other : req.store.sessions) {
                    if (other.has(m) && other.start.isBefore(s.end) && s.start.isBefore(other.end)) {
                        throw new ApiError(422, "You are already booked in " + other.name + " at this time.");
                    }
                }
                if (s.bookedCount() < s.capacity) {
                    s.booked.add(m.id);
                    return success(obj("classid", s.id, "status", "booked"));
                }
                if (s.waitlist.size() < s.waitlistCapacity) {
                    s.waitlist.add(m.id);
                    return success(obj("classid", s.id, "status", "waitlisted", "position", s.waitlist.size()));
                }
                throw new ApiError(409, "This class and its waitlist are full.");
            case "remove":
                if (s.waitlist.remove(m.id)) return success(obj("classid", s.id, "status", "removed from waitlist"));
                if (!s.booked.contains(m.id)) throw new ApiError(404, "You are not booked in this class.");
                if (now.isAfter(s.start.minus(CANCEL_CLOSES))) throw new ApiError(400, "Classes can't be cancelled within 2 hours of the start.");
                s.booked.remove(m.id);
                if (!s.waitlist.isEmpty()) s.booked.add(s.waitlist.remove(0));
                return success(obj("classid", s.id, "status", "cancelled"));
            default:
                throw new ApiError(400, "Unknown operation.");
        }
    }

    /** POST, bearer token: the classes the member is booked or waitlisted in. */
    static Object schedule(Req req) throws ApiError {
        Store.Member m = req.member();
        List<JSONObject> out = new ArrayList<>();
        for (Store.Session s : req.store.sessions) if (s.has(m)) out.add(json(req.store, s));
        return success(out);
    }

    private static Store.Session session(Req req) throws ApiError {
        String id = req.need("classid");
        for (Store.Session s : req.store.sessions) if (s.id.equals(id)) return s;
        throw new ApiError(404, "Class not found.");
    }

    /** The keys the three class readers parse: brief, details and bookingDetails. */
    static JSONObject json(Store store, Store.Session s) {
        Store.Club club = store.clubs.get(s.clubId);
        JSONObject brief = obj("id", s.id, "name", s.name, "locationId", s.clubId,
                "location", club == null ? "" : club.info.optString("name"), "category", s.category,
                "startDateTime", utc(s.start), "endDateTime", utc(s.end), "studio", s.studio,
                "instructor", obj("fullName", s.instructor, "instructor_id", s.instructor.toLowerCase().replaceAll("[^a-z]+", "-")),
                "length", String.valueOf(Duration.between(s.start, s.end).toMinutes()), "desc", s.desc,
                "activity", obj("name", s.activity), "free", s.free, "reservable", s.reservable,
                "capacity", s.capacity, "booked", s.bookedCount(), "waitlistCapacity", s.waitlistCapacity,
                "waitlistBooked", s.waitlist.size(), "virtual", s.virtual);
        return obj("brief", brief, "details", obj("description", s.desc),
                "bookingDetails", obj("capacity", s.capacity, "booked", s.bookedCount(),
                        "waitlistCapacity", s.waitlistCapacity, "waitlistBooked", s.waitlist.size()));
    }

    static String utc(LocalDateTime local) {
        return local.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).format(UTC);
    }
}
