// Stand-in for the fitness club's web API: its in-memory state (clubs, class sessions, accounts
// and tokens, messages, check-ins, promos, products and what was sent in), loaded from seed.json.
// Dates in the seed are offsets from today, so the data always looks current.
package com.lanmetor.movati.stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    final Map<String, Club> clubs = new LinkedHashMap<>();
    final List<Session> sessions = new ArrayList<>();
    /** Accounts by member id, and by the token they send. */
    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, Member> tokens = new HashMap<>();
    /** Messages addressed to "all", copied into every account added. */
    final List<JSONObject> broadcasts = new ArrayList<>();
    final List<JSONObject> promos = new ArrayList<>();
    final List<JSONObject> products = new ArrayList<>();
    final List<String> trainingOptions = new ArrayList<>();
    /** What the forms sent, by form name. */
    final Map<String, List<JSONObject>> forms = new HashMap<>();
    /** Pending card authorizations of the payment portal: portal id to account. */
    final Map<String, Member> portals = new HashMap<>();
    /** When the seed was loaded; seeded times are relative to it. */
    final LocalDateTime loaded = LocalDateTime.now().withNano(0);
    private int nextId = 1;

    static final class Club {
        final JSONObject info;
        final List<LocalDate> holidayDates = new ArrayList<>();

        Club(JSONObject info) { this.info = info; }

        String id() { return info.optString("abcid"); }
    }

    static final class Session {
        String id, clubId, name, category, studio, instructor, desc, activity;
        LocalDateTime start, end;
        int capacity, waitlistCapacity, othersBooked;
        boolean reservable, free, virtual;
        final List<String> booked = new ArrayList<>();
        final List<String> waitlist = new ArrayList<>();

        int bookedCount() { return othersBooked + booked.size(); }

        boolean has(Member m) { return booked.contains(m.id) || waitlist.contains(m.id); }
    }

    static final class Member {
        final String id;
        /** The account's profile as the seed (or the user API) holds it: names, email, club... */
        final JSONObject info;
        String cardId;
        boolean cardAuthorized;
        boolean pushOptIn = true;
        final List<JSONObject> messages = new ArrayList<>();
        final List<CheckIn> checkIns = new ArrayList<>();
        final List<JSONObject> purchases = new ArrayList<>();
        final List<JSONObject> reports = new ArrayList<>();

        Member(String id, JSONObject info) {
            this.id = id;
            this.info = info;
        }

        String club() { return info.optString("club"); }
    }

    record CheckIn(String club, LocalDateTime time) { }

    Store(JSONObject seed) {
        LocalDate today = LocalDate.now();
        for (JSONObject c : objects(seed.optJSONArray("clubs"))) {
            Club club = new Club(c);
            for (JSONObject h : objects(c.optJSONArray("holidays"))) club.holidayDates.add(today.plusDays(h.optInt("in_days")));
            clubs.put(club.id(), club);
        }
        int days = seed.optInt("class_days", 14);
        for (int d = 0; d < days; d++) {
            LocalDate date = today.plusDays(d);
            List<JSONObject> templates = objects(seed.optJSONArray("class_templates"));
            for (int t = 0; t < templates.size(); t++) {
                JSONObject tpl = templates.get(t);
                if (runsOn(tpl.optJSONArray("days"), date.getDayOfWeek())) sessions.add(session(tpl, t, date));
            }
        }
        sessions.sort((a, b) -> a.start.compareTo(b.start));
        for (JSONObject msg : objects(seed.optJSONArray("messages"))) {
            if ("all".equals(msg.optString("to"))) broadcasts.add(msg);
        }
        for (JSONObject m : objects(seed.optJSONArray("members"))) {
            Member member = new Member(m.optString("member_id"), m);
            member.cardId = m.optString("payment_id", null);
            member.cardAuthorized = m.optBoolean("card_authorized");
            generateCheckIns(member, m.optJSONObject("checkins"), today);
            addMember(member, m.optString("token", null));
        }
        for (JSONObject msg : objects(seed.optJSONArray("messages"))) {
            Member to = members.get(msg.optString("to"));
            if (to != null) to.messages.add(message(msg));
        }
        promos.addAll(objects(seed.optJSONArray("promos")));
        products.addAll(objects(seed.optJSONArray("products")));
        JSONArray options = seed.optJSONArray("training_options");
        for (int i = 0; options != null && i < options.length(); i++) trainingOptions.add(options.optString(i));
    }

    /** Adds an account (and its token, if any); it receives the messages sent to everyone. */
    void addMember(Member member, String token) {
        members.put(member.id, member);
        if (token != null) tokens.put(token, member);
        for (JSONObject msg : broadcasts) member.messages.add(message(msg));
    }

    String newId() { return String.valueOf(nextId++); }

    void record(String form, JSONObject entry) {
        forms.computeIfAbsent(form, k -> new ArrayList<>()).add(entry);
    }

    /** A copy of a seeded message with its send time fixed relative to now. */
    private JSONObject message(JSONObject seed) {
        LocalDateTime sent = loaded.minusDays(seed.optInt("days_ago")).minusHours(seed.optInt("hours_ago"));
        return ClubApiServer.obj("id", seed.optString("id"), "title", seed.optString("title"), "body", seed.optString("body"),
                "logo_link", seed.optString("logo_link"), "action", seed.optString("action"),
                "action_link", seed.optString("action_link"), "sent_on", sent.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }

    private static boolean runsOn(JSONArray days, DayOfWeek day) {
        if (days == null) return true;
        for (int i = 0; i < days.length(); i++) if (days.optInt(i) == day.getValue()) return true;
        return false;
    }

    private Session session(JSONObject tpl, int index, LocalDate date) {
        Session s = new Session();
        s.clubId = tpl.optString("club");
        s.start = date.atTime(LocalTime.parse(tpl.optString("start")));
        s.end = s.start.plusMinutes(tpl.optInt("length", 45));
        s.id = s.clubId + s.start.toString().replaceAll("[^0-9]", "") + index;
        s.name = tpl.optString("name");
        s.category = tpl.optString("category");
        s.studio = tpl.optString("studio");
        s.instructor = tpl.optString("instructor");
        s.desc = tpl.optString("desc");
        s.activity = tpl.optString("activity", s.category);
        s.capacity = tpl.optInt("capacity", 20);
        s.waitlistCapacity = tpl.optInt("waitlist", 0);
        s.othersBooked = Math.min(tpl.optInt("taken"), s.capacity);
        s.reservable = tpl.optBoolean("reservable", true);
        s.free = tpl.optBoolean("free", true);
        s.virtual = tpl.optBoolean("virtual", false);
        return s;
    }

    /** Visits from 1 January two years back until now, on the pattern's weekdays at its hour;
     *  every fifth visit is at the pattern's other club and some weeks are missed. */
    private static void generateCheckIns(Member member, JSONObject pattern, LocalDate today) {
        if (pattern == null) return;
        JSONArray days = pattern.optJSONArray("days");
        int hour = pattern.optInt("hour", 7);
        int visit = 0;
        for (LocalDate d = LocalDate.of(today.getYear() - 2, 1, 1); !d.isAfter(today); d = d.plusDays(1)) {
            if (!runsOn(days, d.getDayOfWeek()) || (d.getDayOfYear() / 7) % 9 == 4) continue;
            LocalDateTime time = d.atTime(hour, (d.getDayOfYear() * 7) % 60, d.getDayOfMonth() % 60);
            if (time.isAfter(LocalDateTime.now())) break;
            String club = ++visit % 5 == 0 ? pattern.optString("other_club", member.club()) : member.club();
            member.checkIns.add(new CheckIn(club, time));
        }
    }

    static List<JSONObject> objects(JSONArray arr) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; arr != null && i < arr.length(); i++) list.add(arr.optJSONObject(i));
        return list;
    }
}
