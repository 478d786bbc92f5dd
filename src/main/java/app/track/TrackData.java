package app.track;

import java.util.ArrayList;
import java.util.List;

import app.lap.LatLon;

/**
 * A track file as read (KML/GPX, GeoJSON, CSV): the line's points, the name found in the file
 * (null when it has none), the split points ("Parcial N") and the finish point ("Chegada", null
 * when the file marks none). These are the pieces DeviceHelper.buildCurve takes.
 */
public final class TrackData {
    public final List<LatLon> points;
    public final String name;
    public final ArrayList<LatLon> extras;
    public final LatLon location;

    public TrackData(List<LatLon> points, String name, ArrayList<LatLon> extras, LatLon location) {
        this.points = points;
        this.name = name;
        this.extras = extras;
        this.location = location;
    }
}
