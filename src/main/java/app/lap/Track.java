/*
 * Models a closed oval with two 500-long straights and two semicircles of radius 80, whose arc is
 * 80π ≈ 251.33, giving a length of about 1502.65. pointAt maps any distance to local coordinates.
 * speedLimitAt caps speed at that distance: corner speed in the turns, rising along the straights,
 * and never above 70.
 */
package app.lap;

/*  Track.java
    Trajeto oval com duas retas de 500 e duas curvas de raio 80
*/
public final class Track {
    public final double length = (double) 2F * 251.32741228718345D + (double) 2F * 500D;
    public final TrackProjection projection = new TrackProjection(new LatLon(-23.7036D, -46.6997D));

    /** Ponto do trajeto na distancia informada, em coordenadas locais */
    public final Vec2 pointAt(double s) {
        // Wraps s into [0, length) even for negative input: s = -10 gives length - 10.
        double l = (s % length + length) % length;
        // The lap starts at the middle of the bottom straight (y = -80) heading +x. It turns
        // counterclockwise around (250, 0), runs back along y = 80, turns around (-250, 0), and
        // returns to the start.
        double half = 500D / (double) 2F;
        if (l < half) {
            return new Vec2(l, -80D);
        }
        l -= half;
        if (l < 251.32741228718345D) {
            double a = -Math.PI / (double) 2F + l / 80D;
            return new Vec2(half + 80D * Math.cos(a), 80D * Math.sin(a));
        }
        l -= 251.32741228718345D;
        if (l < 500D) {
            return new Vec2(half - l, 80D);
        }
        l -= 500D;
        if (l < 251.32741228718345D) {
            double a = Math.PI / (double) 2F + l / 80D;
            return new Vec2(-half + 80D * Math.cos(a), 80D * Math.sin(a));
        }
        l -= 251.32741228718345D;
        return new Vec2(-half + l, -80D);
    }

    /** Velocidade maxima na distancia informada, limitada nas curvas e a no maximo 70 */
    public final double speedLimitAt(double s, double muG) {
        double l = (s % length + length) % length;
        double cornerSpeed = 28D * muG;
        double half = 500D / (double) 2F;
        double dEntry;
        double dExit;
        if (l < half) {
            dEntry = half + l;
            dExit = half - l;
        } else if (l < half + 251.32741228718345D) {
            return cornerSpeed;
        } else if (l < half + 251.32741228718345D + 500D) {
            dEntry = l - half - 251.32741228718345D;
            dExit = 500D - dEntry;
        } else if (l < (double) 2F * 251.32741228718345D + half + 500D) {
            return cornerSpeed;
        } else {
            dEntry = l - ((double) 2F * 251.32741228718345D + half + 500D);
            dExit = half - dEntry + half;
        }
        double cornerSquared = cornerSpeed * cornerSpeed;
        // The limit is the smaller of corner² + 10·muG·(distance since the last turn) and corner²
        // + 18·(distance to the next turn), each under a square root, and 70. At l = 0 with muG =
        // 1 the result is min(57.3, 72.7, 70), about 57.3.
        return Math.min(Math.min(Math.sqrt(10D * muG * dEntry + cornerSquared), Math.sqrt(dExit * 18D + cornerSquared)), 70D);
    }
}
