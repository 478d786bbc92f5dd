/*
 * Turns raw channel readings into the values defined by the current rule set. primary supplies the
 * DataDefinitions whose selected entry feeds keyHash, and fallback supplies the JSON text that
 * readJsonConfig parses. rulesMap and enabledIds drive applyRules. They are volatile, so a reading
 * thread sees the latest assignment. Both paths of applyRules XOR the generation with keyHash, so
 * changing the selected entry changes the generation even when the readings are the same.
 */
package app.diagnostics;

import app.data.ChecksumEntry;
import app.data.DataDefinitions;
import app.hash.DoubleHashKt;
import app.io.AppUtilKt;
import app.telemetry.CallbackDispatcher;
import app.telemetry.SessionActionSource;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

public final class Cache {
    public final SessionActionSource primary;
    public final SessionActionSource fallback;
    public final CallbackDispatcher store;
    public volatile Object rulesMap;
    public volatile Object cachedValue;
    public volatile Set enabledIds;

    public Cache(SessionActionSource primary, SessionActionSource fallback, CallbackDispatcher store) {
        this.primary = primary;
        this.fallback = fallback;
        this.store = store;
        Object emptyMap = r4.u_2.P;
        this.cachedValue = emptyMap;
        this.rulesMap = emptyMap;
        this.enabledIds = r4.v_2.P;
    }

    // Hash of the selected entry shifted into the upper 32 bits, 0 when nothing is selected
    public final long keyHash() {
        ChecksumEntry checksumEntry = ((DataDefinitions) this.primary.run()).selected;
        if (checksumEntry != null) {
            // The hashed text is the config display name, a colon, then the digest. The
            // 0xFFFFFFFFL mask stops the int hash from sign-extending: a hash of -1 becomes
            // 0xFFFFFFFF00000000 rather than all ones.
            return (DoubleHashKt.builderOf(checksumEntry.config.displayName(), ":").append(checksumEntry.digest).toString().hashCode() & 0xFFFFFFFFL) << 32;
        }
        return 0L;
    }

    public final JSONObject readJsonConfig() {
        Object parsed;
        try {
            // Failures from running fallback and from parsing, including malformed JSON, are
            // caught here and wrapped instead of propagating.
            parsed = new JSONObject((String) this.fallback.run());
        } catch (Throwable th) {
            parsed = AppUtilKt.wrapFailure(th);
        }
        JSONObject jSONObject = new JSONObject();
        // When parsed is a q4.i_2 instance, the empty object built above is returned in place of
        // the cast.
        if (parsed instanceof q4.i_2) {
            return jSONObject;
        }
        return (JSONObject) parsed;
    }

    // Replaces each value that has rules with one value per enabled rule, decoded from its raw bytes
    public final ReadingSet applyRules(ReadingSet readingSet) {
        Map map = (Map) this.rulesMap;
        // With an empty rule map the readings are kept and only the generation is re-keyed.
        if (map.isEmpty()) {
            return ReadingSet.copy(readingSet, readingSet.generation ^ keyHash(), null, 61);
        }
        Set set = this.enabledIds;
        ArrayList arrayList = new ArrayList();
        // A value whose index has no rule list is copied through as is. A value with rules is
        // dropped and replaced by one value per rule whose pidId is in enabledIds, which can mean
        // none. Example: index 3 with rules for pids 10 and 11, only 10 enabled, becomes a single
        // ChannelValue with id 10.
        for (ChannelValue channelValue : (List<ChannelValue>) readingSet.v) {
            List list = (List) map.get(Integer.valueOf(channelValue.index));
            if (list == null) {
                arrayList.add(channelValue);
            } else {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    PidRule pidRule = (PidRule) it.next();
                    if (set.contains(Integer.valueOf(pidRule.pidId))) {
                        byte[] bytes = channelValue.bytes;
                        // A source value without bytes still yields an entry, with a null decoded
                        // value. Every derived value keeps the source age.
                        arrayList.add(new ChannelValue(pidRule.pidId, bytes != null ? pidRule.decoder.decodeValue(bytes) : null, channelValue.age, null));
                    }
                }
            }
        }
        return ReadingSet.copy(readingSet, readingSet.generation ^ keyHash(), arrayList, 29);
    }
}
