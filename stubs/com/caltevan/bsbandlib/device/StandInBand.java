/*
 * Stands in for the physical BSBand wristband, which can't be had here. A plain in-memory band:
 * a scan finds it while it is in range, one phone at a time connects to it, and it holds the
 * wearer's step, sleep and heart-rate records and the alarms, lift-wrist, sedentary and user
 * settings written to it.
 */
package com.caltevan.bsbandlib.device;

import com.caltevan.bsbandlib.sdk.Alarm;
import com.caltevan.bsbandlib.sdk.SitReminder;
import com.caltevan.bsbandlib.sdk.TimeRange;
import com.caltevan.bsbandlib.sdk.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInBand {

    /**
     * The phone side of a connection: the band pushes each new record through it, and tells it
     * when the band leaves range.
     */
    public interface Link {
        void pushed(Record record);

        void lost();
    }

    /**
     * One reading; kind is a ModeListener kind, value an Integer (heart rate, steps) or a String
     * (sleep state).
     */
    public static class Record {
        public final int kind;
        public final Object value;
        public final long time;

        Record(int kind, Object value, long time) {
            this.kind = kind;
            this.value = value;
            this.time = time;
        }
    }

    private static final List<StandInBand> IN_RANGE = new CopyOnWriteArrayList<>();

    public final String name;
    public final String address;
    public final int rssi;
    public final String type;
    public final String firmwareVersion;
    /** The wearer's answer when a connected phone asks to bind. */
    public boolean bindAllowed = true;
    /** Three alarm slots; null is an empty slot. */
    public final Alarm[] alarms = new Alarm[3];
    public TimeRange liftWrist;
    public SitReminder sitReminder;
    public UserInfo userInfo;
    private final List<Record> records = new ArrayList<>();
    private Link link;

    public StandInBand(String name, String address, int rssi, String type, String firmwareVersion) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.type = type;
        this.firmwareVersion = firmwareVersion;
    }

    public static List<StandInBand> inRange() {
        return IN_RANGE;
    }

    public static StandInBand find(String address) {
        for (StandInBand band : IN_RANGE) {
            if (band.address.equals(address)) {
                return band;
            }
        }
        return null;
    }

    public void comeIntoRange() {
        if (!IN_RANGE.contains(this)) {
            IN_RANGE.add(this);
        }
    }

    public void leaveRange() {
        IN_RANGE.remove(this);
        Link lostLink = link;
        link = null;
        if (lostLink != null) {
            lostLink.lost();
        }
    }

    /**
     * False while another phone holds the band.
     */
    public synchronized boolean connect(Link phone) {
        if (link != null && link != phone) {
            return false;
        }
        link = phone;
        return true;
    }

    public synchronized void disconnect() {
        link = null;
    }

    /**
     * Takes a reading: the band keeps it until a sync, and pushes it at once to a connected phone.
     */
    public synchronized void record(int kind, Object value, long time) {
        Record record = new Record(kind, value, time);
        records.add(record);
        if (link != null) {
            link.pushed(record);
        }
    }

    /**
     * Hands over every record kept since the last sync, and forgets them.
     */
    public synchronized List<Record> pushCached() {
        List<Record> cached = new ArrayList<>(records);
        records.clear();
        return cached;
    }
}
