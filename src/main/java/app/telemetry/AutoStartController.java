/*
 * Picks, describes and reads the channels that drive automatic session start and stop. Start and
 * finish conditions come from saved preference strings, with built-in defaults when parsing yields
 * null. Channel keys are either fixed GPS and accelerometer keys or "can:ecu:pid:name" strings,
 * built by buildChannelList and resolved back to live values by readChannelValue. Values come from
 * three live sources: the GPS fix, the accelerometer status and the CAN session's values map. arm
 * records the armed flag in preferences and signals autoStopper.
 */
package app.telemetry;

import android.content.SharedPreferences;

import app.account.AccountEditor;
import app.account.GpsTracker;
import app.calibration.AccelerometerStatus;
import app.calibration.GForce;
import app.calibration.GForceMonitor;
import app.diagnostics.Channel;
import app.diagnostics.ChannelValue;
import app.lap.FixedSample;
import app.lap.Track2;
import app.lap.TrackPath;
import app.session3.AppPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AutoStartController {

    public final CanSession session;
    public final SessionManager lapDetector;
    public final ChangeSignal dispatcher;
    public final ChangeSignal autoStopper;
    public final GForceMonitor dataSource;
    public final GpsTracker vehicleState;
    public final AppPreferences settings;
    public final r4.j_2 mutex;
    public final R4.W_2 autoState;
    public final R4.W_2 autoStateAlias;
    public boolean startTriggered;
    public boolean wasArmed;
    public Double cachedSpeed;
    public boolean pendingStart;

    public AutoStartController(T4.c_2 scope, AppPreferences appPrefs, CanSession session, GpsTracker gpsTracker, GForceMonitor forceMonitor, SessionManager sessionManager, ChangeSignal dispatcher, ChangeSignal autoStopper) {
        this.session = session;
        this.vehicleState = gpsTracker;
        this.dataSource = forceMonitor;
        this.lapDetector = sessionManager;
        this.dispatcher = dispatcher;
        this.autoStopper = autoStopper;
        this.settings = appPrefs;
        // The automatic state starts with every flag false and no values set; autoStateAlias
        // exposes this same holder.
        this.autoState = R4.I_2.b(new CarState(false, false, null, null, 0.0, false, false, null, false));
        this.autoStateAlias = autoState;
        this.mutex = new r4.j_2();

        // When the controller is built already armed but no arming time was ever saved (stored
        // value 0), the current time is saved so later code has an arming time.
        if (appPrefs.isAutoArmado()) {
            SharedPreferences prefs = appPrefs.prefs;
            if (prefs.getLong("autoArmadoEm", 0L) == 0L) {
                long now = System.currentTimeMillis();
                prefs.edit().putLong("autoArmadoEm", now).apply();
            }
        }

        O4.y_2.u(scope, null, null, new CacheLoader(this, null), 3);
    }

    public final R4.W_2 getAutoState() {
        return autoStateAlias;
    }

    public final void arm(boolean on) {
        AppPreferences prefs = settings;
        SharedPreferences sp = prefs.prefs;

        // Primeiro arm — configura padrões
        if (on && !prefs.isAutoArmado()) {
            sp.edit().putBoolean("autoNaPista", true).apply();
            sp.edit().putBoolean("autoParar", true).apply();
            long now = System.currentTimeMillis();
            sp.edit().putLong("autoArmadoEm", now).apply();
        }

        A.m_2.l(sp, "autoArmado", on);

        // Any pending start is dropped on every arm or disarm, and autoStopper is signalled so
        // listeners see the change.
        pendingStart = false;
        autoStopper.emit();
    }

    public final AutoCondition getStartCondition() {
        String raw = settings.prefs.getString("autoInicio", "");
        F4.j_2.b(raw);
        AutoCondition parsed = android.support.v4.media.session.b_2.Z(raw);
        // A stored condition that parses wins. Otherwise the default below is derived from the CAN
        // channels currently known.
        if (parsed != null) {
            return parsed;
        }

        String[] rpmPrio = new String[]{"11", "49", "45"};

        // The PIDs are tried in array order, and only channels owned by "Motor" count. The first
        // PID with a match gives an 80.0 condition on that channel's key.
        for (String pid : rpmPrio) {
            Iterable list = (Iterable) session.channelsAlias.getValue();
            Iterator it = list.iterator();

            Object found = null;
            while (it.hasNext()) {
                Object item = it.next();
                Channel ch = (Channel) item;
                if (F4.j_2.a(ch.pid, pid) && F4.j_2.a(ch.owner, "Motor")) {
                    found = item;
                    break;
                }
            }

            Channel ch = (Channel) found;
            if (ch != null) {
                String key = "can:" + ch.ecu + ":" + ch.pid + ":" + ch.name;
                return new AutoCondition(80.0, 0, key);
            }
        }

        // With no matching engine channel, the start condition falls back to GPS speed with
        // threshold 30.0.
        return new AutoCondition(30.0, 0, "gps:vel");
    }

    public final AutoCondition getFinishCondition() {
        String raw = settings.prefs.getString("autoFim", "");
        F4.j_2.b(raw);
        AutoCondition parsed = android.support.v4.media.session.b_2.Z(raw);
        if (parsed != null) {
            return parsed;
        }
        return new AutoCondition(3.0, 1, "gps:vel");
    }

    public final boolean isConditionMet(Track2 track) {
        FixedSample loc = (FixedSample) vehicleState.readingFlow.getValue();
        if (loc == null) {
            return false;
        }

        // A fix 3 seconds old or older counts as not on track. For example, a fix from 2.5 s ago
        // is tested, while one from 3.0 s ago returns false at once.
        double age = AccountEditor.elapsedSeconds() - loc.time;
        if (age < 3.0) {
            Object result;
            try {
                // The fix is projected onto the track plane, and the condition holds only when the
                // nearest path point is under 25 units away.
                if (TrackPath.findNearest$default(track.getPath(), track.getProjection().toPlane(loc.latitude, loc.longitude), null, 14).distance < 25.0) {
                    result = true;
                } else {
                    result = Boolean.valueOf(false);
                }
            } catch (Throwable t) {
                result = D.g_2.O(t);
            }

            // A q4.i_2 result, such as one produced on the catch path, is reported as false rather
            // than propagating the failure.
            return (Boolean) (result instanceof q4.i_2 ? Boolean.FALSE : result);
        } else {
            return false;
        }
    }

    public final ChannelOption describeChannel(String key) {
        F4.j_2.e(key, "chave");
        // The key is first looked up among the options currently offered, so known keys return
        // their real label and unit.
        ArrayList opcoes = buildChannelList();

        ChannelOption found = null;
        for (int i = 0; i < opcoes.size(); i++) {
            ChannelOption o = (ChannelOption) opcoes.get(i);
            if (F4.j_2.a(o.key, key)) {
                found = o;
                break;
            }
        }

        if (found != null) return found;
        // Keys outside the "can:" form are echoed back as their own label with an empty unit.
        if (!N4.p_2.F0(key, "can:", false)) return new ChannelOption(key, key, "");

        List parts = N4.i_2.a1(key, new String[]{":"}, 6);
        // An unmatched CAN key is labelled from its fourth part, or "?" when there are fewer than
        // four parts, and marked as not chosen. For example, "can:E1:0C:RPM" gives "RPM (não
        // escolhido)".
        String nome = String.valueOf(3 < parts.size() ? parts.get(3) : "?") + " (não escolhido)";
        return new ChannelOption(key, nome, "");
    }

    /**
     * Returns the three fixed GPS and accelerometer options first, then one option per selected
     * CAN channel in channel order.
     */
    public final ArrayList buildChannelList() {
        List base = r4.m_2.j0(new ChannelOption[]{
                new ChannelOption("gps:vel", "Velocidade GPS", "km/h"),
                new ChannelOption("acc:long", "G longitudinal", "g"),
                new ChannelOption("acc:lat", "G lateral", "g")
        });

        Iterable fonte = (Iterable) session.channelsAlias.getValue();
        ArrayList selected = new ArrayList();
        for (Object item : fonte) {
            Channel c = (Channel) item;
            if (c.selected) {
                selected.add(item);
            }
        }

        ArrayList extras = new ArrayList(r4.n_2.q0(selected));
        for (Object item : selected) {
            Channel c = (Channel) item;
            F4.j_2.e(c, "c");

            // This key format must match the one parsed back in readChannelValue and the one built
            // in getStartCondition, or lookups will miss.
            String key = "can:" + c.ecu + ":" + c.pid + ":" + c.name;
            boolean isMotor = F4.j_2.a(c.owner, "Motor");
            // The ECU becomes part of the label only for channels whose owner isn't "Motor".
            String rotulo = A.m_2.e(c.name, !isMotor ? s.s_2.e(" · ", c.ecu) : "");

            extras.add(new ChannelOption(key, rotulo, c.unit));
        }

        return r4.l_2.N0(base, extras);
    }

    public final Double readChannelValue(String key) {
        F4.j_2.e(key, "chave");
        int hash = key.hashCode();

        // The hash comparison narrows the key before equals confirms it. A key that matches no
        // built-in name, including a hash collision, falls through to the CAN lookup.
        if (hash != -1178906842) {
            if (hash != 238112973) {
                if (hash == 2108606933 && key.equals("acc:long")) {
                    GForce gf = ((AccelerometerStatus) dataSource.statusFlow.getValue()).current;
                    return gf != null ? gf.longitudinal : null;
                }
            } else if (key.equals("gps:vel")) {
                FixedSample loc = (FixedSample) vehicleState.readingFlow.getValue();
                if (loc == null) {
                    return null;
                }

                double age = AccountEditor.elapsedSeconds() - loc.time;
                // GPS speed is reported only for fixes under 3 s old and is scaled by 3.6, so 10.0
                // becomes 36.0. A fix without speed gives null.
                if (age < 3.0) {
                    Number sp = loc.speed;
                    return sp != null ? sp.doubleValue() * 3.6 : null;
                } else {
                    return null;
                }
            }
        } else if (key.equals("acc:lat")) {
            GForce gf = ((AccelerometerStatus) dataSource.statusFlow.getValue()).current;
            return gf != null ? gf.lateral : null;
        }

        CanSession s = session;
        Iterable canais = (List) s.channelsAlias.getValue();
        Map valores = (Map) s.valuesAlias.getValue();
        F4.j_2.e(canais, "canais");
        F4.j_2.e(valores, "valores");

        List parts = N4.i_2.a1(key, new String[]{":"}, 2);
        // CAN keys need at least four parts and a first part of "can"; anything else has no value.
        if (parts.size() < 4 || !F4.j_2.a(parts.get(0), "can")) {
            return null;
        }

        Channel target = null;
        for (Iterator it = canais.iterator(); it.hasNext(); ) {
            Channel c = (Channel) it.next();
            if (F4.j_2.a(c.ecu, parts.get(1)) &&
                    F4.j_2.a(c.pid, parts.get(2)) &&
                    F4.j_2.a(c.name, parts.get(3))) {
                target = c;
                break;
            }
        }

        if (target == null) return null;

        // Values are keyed by channel index. A missing value, or one aged 3000 or more, reads as
        // null.
        ChannelValue cv = (ChannelValue) valores.get(target.index);
        if (cv == null || cv.age >= 3000L) {
            return null;
        }

        return cv.value;
    }
}
