/*
 * Listens to raw NMEA sentences and stores the latest PDOP, HDOP and VDOP from GSA sentences in
 * the shared map that getValue reads.
 */
package gnss;

import android.location.OnNmeaMessageListener;

import java.util.Map;

/**
 * Keeps the latest dilutions of precision ("pdop", "hdop", "vdop") from the NMEA GSA sentences.
 */
public final class NmeaCollector implements OnNmeaMessageListener {
    /** The values by name; set before the collector is registered. */
    public Map<String, Double> values;

    public Double getValue(String name) {
        // Returns null when no value is stored under the name.
        return values.get(name);
    }

    /** $xxGSA,mode,fix type,12 satellite ids,PDOP,HDOP,VDOP[,system id]*checksum */
    @Override
    public void onNmeaMessage(String message, long timestamp) {
        // Index 3 is where the sentence type starts after "$" and the two-letter talker, so both
        // "$GPGSA" and "$GNGSA" pass.
        if (message.length() < 6 || !message.startsWith("GSA", 3)) {
            return;
        }
        final int star = message.indexOf('*');
        // Cutting at '*' drops the checksum. split with -1 keeps trailing empty fields, so an
        // empty VDOP still counts as a field and removes the old value. After the tag, mode and
        // fix type, the 12 satellite fields take indexes 3 to 14, which puts PDOP, HDOP and VDOP
        // at 15 to 17.
        final String[] fields = (star < 0 ? message.trim() : message.substring(0, star)).split(",", -1);
        if (fields.length >= 18) {
            put("pdop", fields[15]);
            put("hdop", fields[16]);
            put("vdop", fields[17]);
        }
    }

    /** An empty field (no fix) removes the value. */
    private void put(String name, String field) {
        try {
            values.put(name, Double.valueOf(field));
        } catch (NumberFormatException e) {
            values.remove(name);
        }
    }
}
