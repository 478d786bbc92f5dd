/*
 * When invoked, writes a latitude and longitude, fixed when the object was made, into a state
 * holder as a Pair of boxed Doubles, latitude first.
 */
package app.ui3;

import D0.MutableState;
import E4.Function0;
import q4.Pair;
import q4.Unit;

public final class SetCoordinates implements Function0 {
    public final double latitude;
    public final double longitude;
    public final MutableState coordinates;

    public SetCoordinates(double latitude, double longitude, MutableState coordinates) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.coordinates = coordinates;
    }

    @Override
    public final Object invoke() {
        Double d = this.latitude;
        Double d2 = this.longitude;
        Pair p = new Pair(d, d2);
        this.coordinates.setValue(p);
        return Unit.INSTANCE;
    }
}
