/*
 * Immutable GPS fix holding position, altitude, accuracy, bearing and speed, stamped with the
 * wall-clock time at construction, which can be turned into an Android Location from the "gps"
 * provider. Two static slots hold a latest and a previous fix for shared use; nothing in this
 * class assigns them.
 */
package geo.reflow.support;

import android.location.Location;

public class GpsCache {
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final float accuracy;
    public final float bearing;
    public final float speed;
    public final long timestamp;
    public static GpsCache latest;
    public static GpsCache previous;

    public GpsCache(double latitude, double longitude, double altitude, float accuracy, float bearing, float speed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
        // Taken when the object is built, not from the fix, so it records when this entry was
        // made.
        this.timestamp = System.currentTimeMillis();
    }

    public Location toLocation() {
        // The timestamp is not copied, so the Location keeps its default time.
        Location l = new Location("gps");
        l.setLatitude(this.latitude);
        l.setLongitude(this.longitude);
        l.setAltitude(this.altitude);
        l.setAccuracy(this.accuracy);
        l.setBearing(this.bearing);
        l.setSpeed(this.speed);
        return l;
    }

    @Override
    public String toString() {
        // Fields appear as latitude, longitude, timestamp, then altitude, accuracy, bearing and
        // speed, which is not declaration order.
        return "GpsCach{" +
                latitude + "," +
                longitude + "," +
                timestamp + "," +
                altitude + "," +
                accuracy + "," +
                bearing + "," +
                speed +
                "}";
    }
}
