package z;

/**
 * R8-merged static holder (kotlin.io / lazy / chars, kotlinx Channel and app helpers). Members are
 * added as callers need them; app members are written here for real.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * Key of a lap's video upload in the stored upload map: session id and lap, then the video
     * source when there is one (entries from before the source was part of the key have none).
     */
    public static String j(int volta, String sessao, String fonte) {
        String key = sessao + "/" + volta;
        return fonte == null || fonte.length() == 0 ? key : key + "/" + fonte;
    }

    /** kotlin.io.closeFinally: closes, keeping the first failure as the thrown one. */
    public static void r(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** kotlin.text.isWhitespace. */
    public static boolean R(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** kotlin.text.checkRadix: throws for a radix outside 2..36. */
    public static int m(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /**
     * Reads a KML or GPX file (the bytes are handed to the XML parser, which finds the encoding).
     * KML: the longest LineString (or gx:Track) is the line, written "lon,lat[,alt]"; GPX: the
     * track points, else the route points. Named points (KML Point placemarks, GPX waypoints) as
     * buildKml writes them: "Chegada" is the finish, "Parcial N" the splits.
     */
    public static app.track.TrackData f0(byte[] bytes) throws Exception {
        javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        org.w3c.dom.Document doc = factory.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(bytes));
        java.util.List<app.lap.LatLon> points = new java.util.ArrayList<>();
        java.util.ArrayList<app.lap.LatLon> splits = new java.util.ArrayList<>();
        app.lap.LatLon finish = null;
        String name = null;
        org.w3c.dom.NodeList all = doc.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < all.getLength(); i++) {
            org.w3c.dom.Element e = (org.w3c.dom.Element) all.item(i);
            String tag = localName(e);
            java.util.List<app.lap.LatLon> line = null;
            if (tag.equals("name") && name == null && e.getParentNode() instanceof org.w3c.dom.Element) {
                String parent = localName((org.w3c.dom.Element) e.getParentNode());
                if (parent.equals("Document") || parent.equals("Folder") || parent.equals("kml")
                        || parent.equals("metadata") || parent.equals("trk") || parent.equals("rte")) {
                    String text = e.getTextContent().trim();
                    if (text.length() > 0) name = text;
                }
            } else if (tag.equals("LineString") || tag.equals("LinearRing")) {
                line = new java.util.ArrayList<>();
                org.w3c.dom.Element coords = child(e, "coordinates");
                if (coords != null) {
                    for (String tuple : coords.getTextContent().trim().split("\\s+")) {
                        app.lap.LatLon p = lonLat(tuple.split(","));
                        if (p != null) line.add(p);
                    }
                }
            } else if (tag.equals("Track") && child(e, "coord") != null) {
                line = new java.util.ArrayList<>();
                org.w3c.dom.NodeList coords = e.getElementsByTagNameNS("*", "coord");
                for (int k = 0; k < coords.getLength(); k++) {
                    app.lap.LatLon p = lonLat(coords.item(k).getTextContent().trim().split("\\s+"));
                    if (p != null) line.add(p);
                }
            } else if (tag.equals("trkseg") || tag.equals("rte")) {
                line = new java.util.ArrayList<>();
                String pt = tag.equals("rte") ? "rtept" : "trkpt";
                for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof org.w3c.dom.Element && localName((org.w3c.dom.Element) n).equals(pt)) {
                        app.lap.LatLon p = latLonAttributes((org.w3c.dom.Element) n);
                        if (p != null) line.add(p);
                    }
                }
            } else if (tag.equals("Placemark") || tag.equals("wpt")) {
                app.lap.LatLon p = null;
                if (tag.equals("wpt")) {
                    p = latLonAttributes(e);
                } else {
                    org.w3c.dom.NodeList pts = e.getElementsByTagNameNS("*", "Point");
                    org.w3c.dom.Element coords = pts.getLength() > 0 ? child((org.w3c.dom.Element) pts.item(0), "coordinates") : null;
                    if (coords != null) p = lonLat(coords.getTextContent().trim().split(","));
                }
                org.w3c.dom.Element label = child(e, "name");
                String text = label == null ? "" : label.getTextContent().trim().toLowerCase(java.util.Locale.ROOT);
                if (p != null && text.startsWith("chegada")) finish = p;
                else if (p != null && text.startsWith("parcial")) splits.add(p);
            }
            // The longest line wins; a GPX file with no track segments falls back to its route.
            if (line != null && line.size() > points.size()
                    && !(tag.equals("rte") && doc.getElementsByTagNameNS("*", "trkpt").getLength() > 0)) {
                points = line;
            }
        }
        return new app.track.TrackData(points, name, splits, finish);
    }

    /**
     * Reads a GeoJSON text (FeatureCollection, Feature or bare geometry). The longest
     * LineString/MultiLineString part or Polygon outer ring is the line; Point features named
     * "Chegada"/"Parcial N" are the finish and splits. The name is the line feature's "name"
     * property, else the top-level "name".
     */
    public static app.track.TrackData D(String text) throws org.json.JSONException {
        org.json.JSONObject root = new org.json.JSONObject(text);
        java.util.List<org.json.JSONObject> features = new java.util.ArrayList<>();
        String type = root.optString("type");
        if (type.equals("FeatureCollection")) {
            org.json.JSONArray array = root.optJSONArray("features");
            for (int i = 0; array != null && i < array.length(); i++) {
                org.json.JSONObject f = array.optJSONObject(i);
                if (f != null) features.add(f);
            }
        } else if (type.equals("Feature")) {
            features.add(root);
        } else {
            org.json.JSONObject f = new org.json.JSONObject();
            f.put("geometry", root);
            features.add(f);
        }
        java.util.List<app.lap.LatLon> points = new java.util.ArrayList<>();
        java.util.ArrayList<app.lap.LatLon> splits = new java.util.ArrayList<>();
        app.lap.LatLon finish = null;
        String name = null;
        for (org.json.JSONObject f : features) {
            org.json.JSONObject geometry = f.optJSONObject("geometry");
            if (geometry == null) continue;
            org.json.JSONObject props = f.optJSONObject("properties");
            String label = props == null || props.isNull("name") ? null : props.optString("name", null);
            org.json.JSONArray coords = geometry.optJSONArray("coordinates");
            if (coords == null) continue;
            String kind = geometry.optString("type");
            if (kind.equals("Point")) {
                app.lap.LatLon p = jsonLonLat(coords);
                String lower = label == null ? "" : label.toLowerCase(java.util.Locale.ROOT);
                if (p != null && lower.startsWith("chegada")) finish = p;
                else if (p != null && lower.startsWith("parcial")) splits.add(p);
                continue;
            }
            java.util.List<org.json.JSONArray> lines = new java.util.ArrayList<>();
            if (kind.equals("LineString")) {
                lines.add(coords);
            } else if (kind.equals("MultiLineString") || kind.equals("Polygon")) {
                for (int i = 0; i < coords.length() && (i == 0 || kind.equals("MultiLineString")); i++) {
                    if (coords.optJSONArray(i) != null) lines.add(coords.optJSONArray(i));
                }
            }
            for (org.json.JSONArray array : lines) {
                java.util.List<app.lap.LatLon> line = new java.util.ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    org.json.JSONArray pair = array.optJSONArray(i);
                    app.lap.LatLon p = pair == null ? null : jsonLonLat(pair);
                    if (p != null) line.add(p);
                }
                if (line.size() > points.size()) {
                    points = line;
                    if (label != null) name = label;
                }
            }
        }
        if (name == null && !root.isNull("name")) name = root.optString("name", null);
        return new app.track.TrackData(points, name, splits, finish);
    }

    /**
     * Reads a CSV/TXT text: latitude and longitude, the first two numbers of each line (comma,
     * semicolon, tab or space between them). Lines that don't start with two numbers (headers,
     * blanks) are skipped.
     */
    public static app.track.TrackData u(String text) {
        java.util.List<app.lap.LatLon> points = new java.util.ArrayList<>();
        for (String row : text.split("\\r?\\n|\\r")) {
            String[] cells = row.trim().split("\\s*[,;\\t ]\\s*");
            if (cells.length < 2) continue;
            try {
                double lat = Double.parseDouble(cells[0]);
                double lon = Double.parseDouble(cells[1]);
                if (Math.abs(lat) <= 90.0 && Math.abs(lon) <= 180.0) points.add(new app.lap.LatLon(lat, lon));
            } catch (NumberFormatException e) {
                // header or comment line
            }
        }
        return new app.track.TrackData(points, null, new java.util.ArrayList<>(), null);
    }

    private static String localName(org.w3c.dom.Element e) {
        String name = e.getLocalName();
        return name != null ? name : e.getTagName();
    }

    private static org.w3c.dom.Element child(org.w3c.dom.Element parent, String tag) {
        for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof org.w3c.dom.Element && localName((org.w3c.dom.Element) n).equals(tag)) {
                return (org.w3c.dom.Element) n;
            }
        }
        return null;
    }

    /** KML order: longitude first, then latitude (altitude, if any, is ignored). */
    private static app.lap.LatLon lonLat(String[] parts) {
        if (parts.length < 2) return null;
        try {
            return new app.lap.LatLon(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static app.lap.LatLon latLonAttributes(org.w3c.dom.Element e) {
        try {
            return new app.lap.LatLon(Double.parseDouble(e.getAttribute("lat")), Double.parseDouble(e.getAttribute("lon")));
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static app.lap.LatLon jsonLonLat(org.json.JSONArray pair) {
        if (pair.length() < 2) return null;
        double lon = pair.optDouble(0);
        double lat = pair.optDouble(1);
        return Double.isNaN(lat) || Double.isNaN(lon) ? null : new app.lap.LatLon(lat, lon);
    }
}
