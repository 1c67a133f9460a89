// Stands in for the app's backend (for tests and local runs): in-memory sessions, routes and the route state machine.
package ru.brivero.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** All backend behaviour. Methods that touch state are synchronized on this object. */
class State {

    /** Thrown to answer with a status code and a JSON body. */
    static class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final transient Object body;

        HttpError(int code, Object body) {
            super("HTTP " + code);
            this.code = code;
            this.body = body instanceof String ? obj("reason", body) : body;
        }
    }

    static class Session {
        long id;
        String token, plate, endedReason;
        Seed.Carrier carrier;
        Seed.Vehicle vehicle;
    }

    static class Measure {
        Instant requestedAt, doneAt, outAllowedAt;
        double volume;

        boolean done(Instant now) {
            return !now.isBefore(doneAt);
        }
    }

    static class Transfer {
        int number;
        Instant startedAt, finishedAt;
        Seed.SspSeed ssp;
        Measure in, out;
    }

    static class Route {
        long id;
        String plate, finishReason, finishMessage;
        Seed.BidSeed bid;
        Instant arrivedAt;
        List<Transfer> transfers = new ArrayList<>();

        Transfer current() {
            return transfers.get(transfers.size() - 1);
        }
    }

    static class VehicleState {
        String state = "route-choosing";
        Route route;
    }

    final Seed seed;
    final Instant base = Instant.now().truncatedTo(ChronoUnit.MINUTES);
    long measureDelayMs = 5000;
    long unloadDelayMs = 5000;
    String appVersion;
    private long nextSessionId = 1;
    private long nextRouteId = 9001;
    private final Map<String, Session> byToken = new HashMap<>();
    private final Map<String, Session> activeByPlate = new HashMap<>();
    private final Map<String, VehicleState> vehicles = new HashMap<>();
    private final List<Route> finished = new ArrayList<>();

    State(Seed seed) {
        this.seed = seed;
        this.appVersion = seed.appVersion;
        seed.history.forEach(this::addHistory);
    }

    // ---- helpers ----

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Plates are kept as the app sends them (mask's extracted value): no spaces, upper case, Cyrillic letters. */
    static String normPlate(String plate) {
        StringBuilder sb = new StringBuilder();
        for (char c : (plate == null ? "" : plate).toUpperCase().toCharArray()) {
            int i = "ABEKMHOPCTYX".indexOf(c);
            if (!Character.isWhitespace(c)) sb.append(i >= 0 ? "АВЕКМНОРСТУХ".charAt(i) : c);
        }
        return sb.toString();
    }

    /** Haversine distance in meters. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** UTC instant, read by the app's parseDateTime (Instant.parse). */
    static String utc(Instant i) {
        return i == null ? null : i.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** Zoned date-time, read by the app's parseGlobalDateTime (ZonedDateTime.parse). */
    static String zoned(Instant i) {
        return i == null ? null : ZonedDateTime.ofInstant(i.truncatedTo(ChronoUnit.SECONDS), ZoneId.systemDefault())
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    Instant at(Double hours) {
        return hours == null ? null : base.plusSeconds(Math.round(hours * 3600));
    }

    static Map<String, Object> point(double lat, double lng) {
        return obj("lat", lat, "lng", lng); // dto/Point.kt
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) throw new HttpError(400, "bad_request");
        return e.getAsString();
    }

    /** Adds routeDistance (m) and routeTime (s) from the driver's point, null when no point was given. */
    private Map<String, Object> withRoute(Map<String, Object> m, Double lat, Double lng, double toLat, double toLng) {
        Double d = lat == null || lng == null ? null : distance(lat, lng, toLat, toLng);
        m.put("routeTime", d == null ? null : (int) Math.round(d / (seed.averageSpeedKmh / 3.6)));
        m.put("routeDistance", d == null ? null : (int) Math.round(d));
        return m;
    }

    private static List<Object> byDistance(List<Map<String, Object>> list, Double lat) {
        if (lat != null) list.sort(Comparator.comparing(m -> (Integer) m.get("routeDistance"), Comparator.nullsLast(Integer::compare)));
        return new ArrayList<>(list);
    }

    private Seed.SspSeed ssp(long code) {
        return seed.ssps.stream().filter(s -> s.code == code).findFirst().orElse(null);
    }

    private VehicleState vs(String plate) {
        return vehicles.computeIfAbsent(plate, p -> new VehicleState());
    }

    private VehicleState expect(Session s, String... states) {
        VehicleState vs = vs(s.plate);
        for (String st : states) if (st.equals(vs.state)) return vs;
        throw new HttpError(409, obj("reason", "wrong_state", "state", vs.state));
    }

    private Measure measureAt(Instant requested, long delayMs, double volume) {
        Measure m = new Measure();
        m.requestedAt = requested;
        m.doneAt = requested.plusMillis(delayMs);
        m.outAllowedAt = m.doneAt.plusMillis(unloadDelayMs);
        m.volume = volume;
        return m;
    }

    private void addHistory(Seed.HistorySeed h) {
        Route r = new Route();
        r.id = nextRouteId++;
        r.plate = normPlate(h.plate);
        r.bid = seed.bids.stream().filter(b -> b.id == h.bidId).findFirst().orElseThrow();
        r.arrivedAt = at(h.startedInHours).plusSeconds(1800);
        Instant t0 = r.arrivedAt;
        for (Seed.TransferSeed ts : h.transfers) {
            Transfer t = new Transfer();
            t.number = r.transfers.size() + 1;
            t.startedAt = t0;
            t.ssp = ssp(ts.sspCode);
            t.in = measureAt(t0.plusSeconds(2400), 0, ts.incoming);
            t.out = measureAt(t0.plusSeconds(3600), 0, ts.outcoming);
            t.finishedAt = t0 = t0.plusSeconds(4200);
            r.transfers.add(t);
        }
        r.finishReason = h.finishReason;
        r.finishMessage = h.finishReasonMessage;
        finished.add(r);
    }

    // ---- auth ----

    synchronized Map<String, Object> login(JsonObject body) {
        String plate = normPlate(str(body, "vehicleRegistrationPlate"));
        String code = str(body, "carrierCode").trim();
        for (Seed.Carrier c : seed.carriers) {
            for (Seed.Vehicle v : c.vehicles) {
                if (!normPlate(v.plate).equals(plate)) continue;
                if (!c.accessCode.equals(code)) throw new HttpError(400, "invalid_access_code");
                if (v.blocked) throw new HttpError(400, "vehicle_blocked");
                Session old = activeByPlate.get(plate);
                if (old != null) old.endedReason = "session_finished_by_another";
                Session s = new Session();
                s.id = nextSessionId++;
                s.token = UUID.randomUUID().toString().replace("-", "");
                s.plate = plate;
                s.carrier = c;
                s.vehicle = v;
                byToken.put(s.token, s);
                activeByPlate.put(plate, s);
                return obj("id", s.id, "token", s.token);
            }
        }
        throw new HttpError(404, "carrier_not_found");
    }

    /** Session for an "Authorization: token <t>" header, or a 401 with the reason it ended. */
    synchronized Session auth(String header) {
        String token = header == null ? "" : header.trim();
        if (token.regionMatches(true, 0, "token ", 0, 6)) token = token.substring(6).trim();
        Session s = byToken.get(token);
        if (s == null) throw new HttpError(401, "session_finished");
        if (s.endedReason != null) throw new HttpError(401, s.endedReason);
        return s;
    }

    synchronized void logout(Session s) {
        s.endedReason = "session_finished";
        activeByPlate.remove(s.plate, s);
    }

    synchronized boolean forceFinish(String plate) {
        Session s = activeByPlate.remove(normPlate(plate));
        if (s != null) s.endedReason = "session_finished_force";
        return s != null;
    }

    synchronized String stateOf(String plate) {
        return vs(normPlate(plate)).state;
    }

    // ---- JSON shaped as the app's DTOs ----

    private Map<String, Object> bidJson(Seed.BidSeed b, Route r, Double lat, Double lng) {
        Instant now = Instant.now(), cardEnd = at(b.cardEndInHours), returned = at(b.cardReturnedInHours);
        boolean cardActive = !b.cardNeeded
                || ((cardEnd == null || now.isBefore(cardEnd)) && (returned == null || now.isBefore(returned)));
        String carrierName = seed.carriers.stream().filter(c -> c.code == b.carrierCode).map(c -> c.name).findFirst().orElse("");
        return withRoute(obj("id", b.id, "number", b.number, "numberShort", b.numberShort, "date", utc(at(b.dateInHours)),
                "isCardActive", cardActive, "isCardNeeded", b.cardNeeded,
                "shipperCode", b.shipper.code, "shipperName", b.shipper.name,
                "consigneeCode", b.consignee.code, "consigneeName", b.consignee.name,
                "carrierCode", b.carrierCode, "carrierName", carrierName,
                "contact", obj("person", b.contactPerson, "phone", b.contactPhone),
                "arrival", obj("address", b.address, "point", point(b.lat, b.lng), "arrivedAtUtc", r == null ? null : utc(r.arrivedAt)),
                "department", b.department, "shift", shiftJson(b), "transferCount", r == null ? 0 : r.transfers.size()),
                lat, lng, b.lat, b.lng);
    }

    private Map<String, Object> shiftJson(Seed.BidSeed b) {
        return b.shift == null ? null
                : obj("start", utc(at(b.shift.startInHours)), "end", utc(at(b.shift.endInHours)), "mode", b.shift.mode);
    }

    private boolean underMaintenance(Seed.SspSeed ssp, Instant now) {
        Instant start = at(ssp.maintenanceStartInHours), end = at(ssp.maintenanceEndInHours);
        return start != null && !now.isBefore(start) && (end == null || now.isBefore(end));
    }

    private Map<String, Object> sspJson(Seed.SspSeed ssp, String askingPlate, Double lat, Double lng) {
        int queue = ssp.queue; // seed queue plus the other vehicles measuring there now
        for (Map.Entry<String, VehicleState> e : vehicles.entrySet()) {
            VehicleState v = e.getValue();
            if (!e.getKey().equals(askingPlate) && "measuring".equals(v.state) && v.route.current().ssp == ssp) queue++;
        }
        Instant end = at(ssp.maintenanceEndInHours);
        boolean showMaintenance = ssp.maintenanceStartInHours != null && (end == null || Instant.now().isBefore(end));
        return withRoute(obj("name", ssp.name, "code", ssp.code, "address", ssp.address, "location", point(ssp.lat, ssp.lng),
                "queueSize", queue, "queueTime", queue * ssp.secondsPerTruck, "loadCode", queue < 3 ? 0 : queue < 8 ? 1 : 2,
                "maintenance", showMaintenance ? obj("startDate", zoned(at(ssp.maintenanceStartInHours)), "endDate", zoned(end)) : null),
                lat, lng, ssp.lat, ssp.lng);
    }

    private static Map<String, Object> measureJson(Measure m, Instant now) {
        return m == null ? null : obj("requestedAtUtc", utc(m.requestedAt), "status", m.done(now) ? "ok" : "in-progress",
                "volume", m.done(now) ? m.volume : null);
    }

    private static boolean canRequestOut(Transfer t, Instant now) {
        return t.in != null && t.in.done(now) && !now.isBefore(t.in.outAllowedAt);
    }

    private Map<String, Object> sessionJson(Session s) {
        VehicleState vs = vs(s.plate);
        Route r = vs.route;
        Map<String, Object> transfer = null;
        if (r != null && r.current().ssp != null) {
            Transfer t = r.current();
            Instant now = Instant.now();
            transfer = obj("number", t.number, "canRequestOutMeasure", canRequestOut(t, now), "ssp", sspJson(t.ssp, s.plate, null, null),
                    "inMeasure", measureJson(t.in, now), "outMeasure", measureJson(t.out, now));
        }
        return obj("state", vs.state, "request", r == null ? null : bidJson(r.bid, r, null, null), "transfer", transfer);
    }

    private Map<String, Object> historyJson(Route r, boolean cancelled) {
        List<Transfer> done = r.transfers.stream().filter(t -> t.finishedAt != null).toList();
        double volume = done.stream().mapToDouble(t -> t.in.volume - t.out.volume).sum();
        Map<String, Object> m = obj("id", r.id, "requestNumber", r.bid.number, "requestNumberShort", r.bid.numberShort,
                "requestDate", utc(at(r.bid.dateInHours)), "requestShipperName", r.bid.shipper.name,
                "requestConsigneeName", r.bid.consignee.name, "arrivalAddress", r.bid.address,
                "department", r.bid.department, "transferCount", done.size());
        if (cancelled) {
            m.put("finishReason", r.finishReason);
            m.put("finishReasonMessage", r.finishMessage == null ? "" : r.finishMessage);
        } else {
            m.put("transferVolume", done.isEmpty() ? null : Math.round(volume * 100) / 100.0);
        }
        m.put("shift", shiftJson(r.bid));
        return m;
    }

    // ---- endpoints ----

    synchronized Map<String, Object> session(Session s) {
        return sessionJson(s);
    }

    /** Dates of the current bid (card, truck, work) and whether the outgoing measure was not requested in time. */
    synchronized Map<String, Object> sessionCheck(Session s) {
        Route r = vs(s.plate).route;
        Instant now = Instant.now();
        Transfer t = r == null ? null : r.current();
        boolean timeout = t != null && t.in != null && t.out == null && t.in.done(now)
                && now.isAfter(t.in.doneAt.plusSeconds(seed.outMeasureTimeoutMinutes * 60L));
        boolean card = r != null && r.bid.cardNeeded;
        return obj("version", appVersion,
                "cardEndAtUtc", card ? utc(at(r.bid.cardEndInHours)) : null,
                "cardReturnedDate", card ? utc(at(r.bid.cardReturnedInHours)) : null,
                "truckEndAtUtc", r == null ? null : utc(at(s.vehicle.truckEndInHours)),
                "removalWorkEndAtUtc", r == null ? null : utc(at(r.bid.workEndInHours)),
                "outMeasureRequestTimeoutExpired", timeout);
    }

    synchronized List<Object> activeBids(Session s, Double lat, Double lng) {
        Route current = vs(s.plate).route;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Seed.BidSeed b : seed.bids) {
            if (b.carrierCode == s.carrier.code) list.add(bidJson(b, current != null && current.bid == b ? current : null, lat, lng));
        }
        return byDistance(list, lat);
    }

    synchronized Map<String, Object> take(Session s, JsonObject body) {
        VehicleState vs = expect(s, "route-choosing");
        long id = Long.parseLong(str(body, "requestId"));
        Route r = new Route();
        r.bid = seed.bids.stream().filter(b -> b.id == id && b.carrierCode == s.carrier.code).findFirst()
                .orElseThrow(() -> new HttpError(404, "request_not_found"));
        r.id = nextRouteId++;
        r.plate = s.plate;
        r.transfers.add(newTransfer(1));
        vs.route = r;
        vs.state = r.bid.cardNeeded ? "route-movement" : "loading";
        return sessionJson(s);
    }

    private static Transfer newTransfer(int number) {
        Transfer t = new Transfer();
        t.number = number;
        t.startedAt = Instant.now();
        return t;
    }

    synchronized Map<String, Object> arrival(Session s) {
        VehicleState vs = expect(s, "route-movement");
        vs.route.arrivedAt = Instant.now();
        vs.state = "loading";
        return sessionJson(s);
    }

    synchronized Map<String, Object> finishLoading(Session s) {
        expect(s, "loading").state = "ssp-choosing";
        return sessionJson(s);
    }

    synchronized List<Object> sspList(Session s, Double lat, Double lng) {
        VehicleState vs = expect(s, "ssp-choosing", "measuring");
        if (vs.route.bid.cardNeeded && !vs.route.bid.cardLinked) throw new HttpError(424, "card_not_linked");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Seed.SspSeed ssp : seed.ssps) list.add(sspJson(ssp, s.plate, lat, lng));
        return byDistance(list, lat);
    }

    /** Arrival at an SSP; from "measuring" it changes the SSP as long as the incoming measure has no result. */
    synchronized Map<String, Object> arrivalSsp(Session s, JsonObject body) {
        VehicleState vs = expect(s, "ssp-choosing", "measuring");
        Seed.SspSeed ssp = ssp(Long.parseLong(str(body, "sspCode")));
        if (ssp == null) throw new HttpError(404, "ssp_not_found");
        if (underMaintenance(ssp, Instant.now())) throw new HttpError(409, "ssp_unavailable");
        Transfer t = vs.route.current();
        if (t.in != null && t.in.done(Instant.now())) throw new HttpError(409, obj("reason", "wrong_state", "state", vs.state));
        t.ssp = ssp;
        t.in = null;
        vs.state = "measuring";
        return sessionJson(s);
    }

    /** MOUs of the current SSP; a given point farther than mouMaxDistanceMeters is a 400 LocationMismatchError. */
    synchronized List<Seed.Mou> mouList(Session s, Double lat, Double lng) {
        Seed.SspSeed ssp = expect(s, "measuring").route.current().ssp;
        double d = lat == null || lng == null ? 0 : distance(lat, lng, ssp.lat, ssp.lng);
        if (d > seed.mouMaxDistanceMeters) {
            throw new HttpError(400, obj("userLocation", obj("lat", lat.toString(), "lng", lng.toString()),
                    "placeLocation", obj("lat", Double.toString(ssp.lat), "lng", Double.toString(ssp.lng)),
                    "distance", Math.round(d * 10) / 10.0));
        }
        return ssp.mous;
    }

    /** Starts a measure: "in-progress" now, "ok" with the vehicle's seed volume after the measuring delay. */
    synchronized Map<String, Object> measure(Session s, JsonObject body, boolean outgoing) {
        Transfer t = expect(s, "measuring").route.current();
        long mou = Long.parseLong(str(body, "mouCode"));
        if (t.ssp.mous.stream().noneMatch(m -> m.code == mou)) throw new HttpError(404, "mou_not_found");
        Instant now = Instant.now();
        if (outgoing ? !canRequestOut(t, now) : t.out != null) {
            throw new HttpError(409, outgoing ? "out_measure_not_allowed" : "in_measure_not_allowed");
        }
        Measure m = measureAt(now, measureDelayMs, outgoing ? s.vehicle.outVolume : s.vehicle.inVolume);
        if (outgoing) t.out = m;
        else t.in = m;
        return sessionJson(s);
    }

    synchronized Map<String, Object> finishTransfer(Session s) {
        VehicleState vs = expect(s, "measuring");
        Transfer t = vs.route.current();
        if (t.out == null || !t.out.done(Instant.now())) throw new HttpError(409, "out_measure_not_completed");
        t.finishedAt = Instant.now();
        vs.state = "transfer-finished";
        return sessionJson(s);
    }

    /** A new transfer of the same bid: back to loading at the bid's address. */
    synchronized Map<String, Object> continueRoute(Session s) {
        VehicleState vs = expect(s, "transfer-finished");
        vs.route.transfers.add(newTransfer(vs.route.transfers.size() + 1));
        vs.state = "loading";
        return sessionJson(s);
    }

    /** Ends the route: "normal" goes to the completed list, any other reason to the cancelled one. */
    synchronized Map<String, Object> finish(Session s, JsonObject body) {
        VehicleState vs = vs(s.plate);
        String reason = str(body, "finishReason");
        if (vs.route == null) throw new HttpError(409, obj("reason", "wrong_state", "state", vs.state));
        JsonElement msg = body.get("finishReasonMessage");
        Route r = vs.route;
        r.transfers.removeIf(t -> t.ssp == null);
        r.finishReason = reason;
        r.finishMessage = msg == null || msg.isJsonNull() ? null : msg.getAsString();
        finished.add(r);
        vs.route = null;
        vs.state = "route-choosing";
        return sessionJson(s);
    }

    synchronized List<Object> history(Session s, boolean cancelled) {
        List<Object> list = new ArrayList<>();
        for (int i = finished.size() - 1; i >= 0; i--) {
            Route r = finished.get(i);
            if (r.plate.equals(s.plate) && "normal".equals(r.finishReason) != cancelled) list.add(historyJson(r, cancelled));
        }
        return list;
    }

    /** BidDetails of a finished route or the current one of this vehicle. */
    synchronized Map<String, Object> details(Session s, long id) {
        Route r = finished.stream().filter(x -> x.id == id).findFirst().orElse(vs(s.plate).route);
        if (r == null || r.id != id || !r.plate.equals(s.plate)) throw new HttpError(404, "route_not_found");
        Instant now = Instant.now();
        List<Object> transfers = new ArrayList<>();
        for (Transfer t : r.transfers) {
            if (t.ssp == null) continue;
            transfers.add(obj("number", t.number, "startedAtUtc", utc(t.startedAt), "finishedAtUtc", utc(t.finishedAt),
                    "consigneeName", r.bid.consignee.name, "sspName", t.ssp.name, "sspCode", String.valueOf(t.ssp.code),
                    "incomingVolume", t.in != null && t.in.done(now) ? t.in.volume : null,
                    "outcomingVolume", t.out != null && t.out.done(now) ? t.out.volume : null));
        }
        return obj("requestNumber", r.bid.number, "requestNumberShort", r.bid.numberShort,
                "requestDate", utc(at(r.bid.dateInHours)), "requestShipperName", r.bid.shipper.name,
                "requestConsigneeName", r.bid.consignee.name, "arrivalAddress", r.bid.address, "department", r.bid.department,
                "finishReason", r.finishReason == null ? "" : r.finishReason,
                "finishReasonMessage", r.finishMessage == null ? "" : r.finishMessage,
                "shift", shiftJson(r.bid), "transfers", transfers);
    }

    synchronized List<Object> carriers() {
        return seed.carriers.stream().map(c -> (Object) obj("code", c.code, "name", c.name)).toList();
    }

    synchronized Map<String, Object> config() {
        Map<String, Object> m = obj("version", appVersion);
        m.putAll(seed.config);
        return m;
    }

    /**
     * isArrived: the last GPS point is within arrivalRadiusMeters of the current target, the bid's address before
     * loading is done and the SSP after. The session comes from the token, else from the posted "session" id.
     */
    synchronized boolean isArrived(String authHeader, JsonArray locations) {
        JsonObject last = null;
        for (JsonElement e : locations) {
            if (e.getAsJsonObject().get("gps") instanceof JsonObject) last = e.getAsJsonObject();
        }
        if (last == null) return false;
        long id = last.has("session") && !last.get("session").isJsonNull() ? last.get("session").getAsLong() : -1;
        Session s;
        try {
            s = auth(authHeader);
        } catch (HttpError e) {
            s = byToken.values().stream().filter(x -> x.id == id && x.endedReason == null).findFirst().orElse(null);
        }
        if (s == null) return false;
        VehicleState vs = vs(s.plate);
        Seed.SspSeed ssp = vs.route == null ? null : vs.route.current().ssp;
        double[] target = switch (vs.state) {
            case "route-movement", "loading" -> new double[] {vs.route.bid.lat, vs.route.bid.lng};
            case "measuring", "transfer-finished" -> new double[] {ssp.lat, ssp.lng};
            default -> null;
        };
        JsonObject gps = last.getAsJsonObject("gps");
        return target != null && distance(gps.get("latitude").getAsDouble(), gps.get("longitude").getAsDouble(),
                target[0], target[1]) <= seed.arrivalRadiusMeters;
    }
}
