/*
 * Describes one camera's recording: its id, label, ordered video parts, start offset, a light
 * flag, a device address and an optional lap. The second constructor and copyWith each take a
 * bitmask that chooses between the given arguments and default or stored values. getTotalDuration
 * adds up the parts, equals and hashCode cover all seven fields, and toJson writes the camera
 * together with its parts.
 */
package app.session3;

import F4.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoCamera {
    public final double startTime;
    public final List<VideoPart> parts;
    public final String address;
    public final String label;
    public final String cameraId;
    public final Integer lap;
    public final boolean light;

    public VideoCamera(String cameraId, String label, List<VideoPart> parts, double startTime, boolean light, String address, Integer lap) {
        Intrinsics.checkNotNullParameter(cameraId, "id");
        Intrinsics.checkNotNullParameter(parts, "partes");
        Intrinsics.checkNotNullParameter(address, "endereco");
        this.cameraId = cameraId;
        this.label = label;
        this.parts = parts;
        this.startTime = startTime;
        this.light = light;
        this.address = address;
        this.lap = lap;
    }

    // bits de i: 0x10 = leve, 0x20 = endereco, 0x40 = volta assumem o valor padrão
    public VideoCamera(String str, String str2, List list, double d, boolean z, String str3, Integer num, int i) {
        // Each bit is 1 shifted by a parameter's index: light is index 4 (16), address is index 5
        // (32) and lap is index 6 (64). For example, i = 96 keeps the given light flag but sets
        // address to "" and lap to null.
        this(str, str2, list, d, (i & 16) != 0 ? false : z, (i & 32) != 0 ? "" : str3, (i & 64) != 0 ? null : num);
    }

    /**
     * Bit 2 (label, index 1) keeps the stored label, and bit 8 (startTime, index 3) keeps the
     * stored start. So i = 2 changes only the start time, and every other field is taken from
     * original.
     */
    public static VideoCamera copyWith(VideoCamera original, String str, double startTime, int i) {
        if ((i & 2) != 0) {
            str = original.label;
        }
        String label = str;
        if ((i & 8) != 0) {
            startTime = original.startTime;
        }
        double d = startTime;
        String id = original.cameraId;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "rotulo");
        List<VideoPart> partes = original.parts;
        Intrinsics.checkNotNullParameter(partes, "partes");
        String endereco = original.address;
        Intrinsics.checkNotNullParameter(endereco, "endereco");
        return new VideoCamera(id, label, partes, d, original.light, endereco, original.lap);
    }

    /** Duração total: soma das partes. */
    public final double getTotalDuration() {
        Iterator<VideoPart> it = this.parts.iterator();
        double total = 0.0;
        while (it.hasNext()) {
            // An empty parts list gives 0.0.
            total += it.next().duracao;
        }
        return total;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoCamera)) return false;
        VideoCamera o = (VideoCamera) other;
        if (!Intrinsics.areEqual(this.cameraId, o.cameraId)) return false;
        if (!Intrinsics.areEqual(this.label, o.label)) return false;
        if (!Intrinsics.areEqual(this.parts, o.parts)) return false;
        if (Double.compare(this.startTime, o.startTime) != 0) return false;
        if (this.light != o.light) return false;
        if (!Intrinsics.areEqual(this.address, o.address)) return false;
        if (Intrinsics.areEqual(this.lap, o.lap)) return true;
        return false;
    }

    public final int hashCode() {
        // Fields are folded in equals order with a factor of 31; a null label or lap adds 0. The
        // start time is hashed from its bit pattern, so it agrees with the Double.compare check in
        // equals.
        int hashCode = (((this.cameraId.hashCode() * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + this.parts.hashCode();
        long doubleToLongBits = Double.doubleToLongBits(this.startTime);
        int hashCode2 = (hashCode * 31) + (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))));
        int hashBoolean = Boolean.hashCode(this.light);
        int hashCode3 = ((((hashCode2 * 31) + hashBoolean) * 31) + this.address.hashCode()) * 31;
        Object obj = this.lap;
        return hashCode3 + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "VideoCamera(id=" + this.cameraId + ", rotulo=" + this.label + ", partes=" + this.parts + ", inicio=" + this.startTime + ", leve=" + this.light + ", endereco=" + this.address + ", volta=" + this.lap + ")";
    }

    /** Serializa a câmera com a lista de partes. */
    public final JSONObject toJson() throws JSONException {
        // org.json's put rejects a NaN or infinite start time with the declared JSONException. A
        // null label leaves "rotulo" out of the object.
        JSONObject o = new JSONObject()
                .put("id", this.cameraId)
                .put("rotulo", this.label)
                .put("inicio", this.startTime)
                .put("leve", this.light);
        // An empty address and a null lap are left out rather than written, so the JSON has no
        // keys for the defaults the second constructor fills in.
        if (this.address.length() > 0) o.put("endereco", this.address);
        Integer i = this.lap;
        if (i != null) o.put("volta", i.intValue());
        List<VideoPart> partes = this.parts;
        ArrayList partesJson = new ArrayList(partes.size());
        Iterator<VideoPart> it = partes.iterator();
        while (it.hasNext()) {
            VideoPart p = it.next();
            // Parts keep their list order in the "partes" array; a NaN or infinite duration also
            // throws here.
            partesJson.add(new JSONObject().put("uri", p.uri).put("nome", p.nome).put("duracao", p.duracao));
        }
        return o.put("partes", new JSONArray(partesJson));
    }
}
