// Stands in for the app's backend (for tests and local runs): seed data model and loading of seed.json.
package ru.brivero.stub;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Seed data as read from seed.json. Times are given in hours relative to the stand-in's start. */
public class Seed {
    public String appVersion;
    public Map<String, Integer> config;
    public double arrivalRadiusMeters, mouMaxDistanceMeters, averageSpeedKmh;
    public int outMeasureTimeoutMinutes;
    public List<Carrier> carriers = new ArrayList<>();
    public List<BidSeed> bids = new ArrayList<>();
    public List<SspSeed> ssps = new ArrayList<>();
    public List<HistorySeed> history = new ArrayList<>();

    public static class Carrier {
        public long code;
        public String name, accessCode;
        public List<Vehicle> vehicles = new ArrayList<>();
    }

    public static class Vehicle {
        public String plate;
        public boolean blocked;
        public Double truckEndInHours;
        public double inVolume, outVolume;
    }

    public static class Participant {
        public long code;
        public String name;
    }

    public static class ShiftSeed {
        public Double startInHours, endInHours;
        public String mode;
    }

    public static class BidSeed {
        public long id, carrierCode;
        public String number, numberShort, contactPerson, contactPhone, address, department;
        public double dateInHours, lat, lng;
        public Participant shipper, consignee;
        public ShiftSeed shift;
        public boolean cardNeeded, cardLinked;
        public Double cardEndInHours, cardReturnedInHours, workEndInHours;
    }

    public static class Mou {
        public long id, code;
        public int direction;
        public String name;
    }

    public static class SspSeed {
        public long code;
        public String name, address;
        public double lat, lng;
        public int queue, secondsPerTruck;
        public Double maintenanceStartInHours, maintenanceEndInHours;
        public List<Mou> mous = new ArrayList<>();
    }

    public static class TransferSeed {
        public long sspCode;
        public double incoming, outcoming;
    }

    public static class HistorySeed {
        public String plate, finishReason, finishReasonMessage;
        public long bidId;
        public double startedInHours;
        public List<TransferSeed> transfers = new ArrayList<>();
    }

    /** Reads the given file, else stubs/backend/seed.json under the working dir (or a parent), else the classpath. */
    public static Seed load(Path path) {
        try {
            if (path != null) {
                try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    return new Gson().fromJson(r, Seed.class);
                }
            }
            for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
                if (Files.isRegularFile(dir.resolve("stubs/backend/seed.json"))) return load(dir.resolve("stubs/backend/seed.json"));
            }
            for (String res : new String[] {"/seed.json", "/stubs/backend/seed.json"}) {
                InputStream in = Seed.class.getResourceAsStream(res);
                if (in != null) {
                    try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                        return new Gson().fromJson(r, Seed.class);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed data", e);
        }
        throw new IllegalStateException("seed.json not found (stubs/backend/seed.json from the working dir, or the classpath)");
    }
}
