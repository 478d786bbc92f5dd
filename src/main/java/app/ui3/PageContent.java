/*
 * Emits small pieces of screen content, one per caseIndex, each casting the single argument given
 * at construction to the type its case expects. Case 0 draws a confirm button whose handler is
 * stored once and reused; the other cases draw text only: an event summary with its PIN or public
 * notice, a pilot name, item, mode, status or source labels, a saved-recording line, a byte count
 * and a block-toggle label. Every case first runs the same skip test and returns Unit, so one
 * class serves wherever a two-argument body is expected.
 */
package app.ui3;

import app.calibration.CalibrationMode;
import app.camera.OffloadStatus;
import app.camera.SavedRecording;
import app.race.EventoCriado;
import app.race.RankingEntry;
import app.race.PilotSession;
import app.race.SiteEvent;
import builders.StringBuilderOutline;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import nodes.KeyHashOutline;
import strings.ConcatOutline;

public final class PageContent implements Function2 {
    /** The message dialog's confirm button text ("Ok"). */
    private static final L0.a_2 okLabel = new L0.a_2(-1103175543, ButtonLabelLambda.okButton, false);
    /**
     * Values 0 to 8 pick their own case; 9 and any value outside 0 to 8 fall through to
     * blockToggleLabel.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match caseIndex: StatusState for 0, EventoCriado for 1, PilotSession
     * for 2, LabeledItem for 3, CalibrationMode for 4, OffloadStatus for 5, AreaOption for 6,
     * SavedRecording for 7, byte[] for 8 and RankingEntry otherwise; a mismatch throws
     * ClassCastException.
     */
    public final Object argument;

    public PageContent(int i1, Object o) {
        caseIndex = i1;
        argument = o;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (caseIndex) {
            case 0:
                return storeButton(argument, (D0.p_2) arg1, ((Number) arg2).intValue());
            case 1:
                return eventDetails(argument, (D0.p_2) arg1, ((Number) arg2).intValue());
            case 2:
                return pilotName(argument, (D0.p_2) arg1, ((Number) arg2).intValue());
            case 3:
                return itemLabel(argument, (D0.p_2) arg1, ((Number) arg2).intValue());
            case 4:
                return modeLabel(argument, (D0.p_2) arg1, ((Number) arg2).intValue());
            case 5:
                return statusLabel(argument, (D0.p_2) arg1, ((Number) arg2).intValue());
            case 6:
                return sourceLabel(argument, (D0.p_2) arg1, ((Number) arg2).intValue());
            case 7:
                return savedRecordingText(argument, (D0.p_2) arg1, ((Number) arg2).intValue());
            case 8:
                return sizeText(argument, (D0.p_2) arg1, ((Number) arg2).intValue());
            default:
                return blockToggleLabel(argument, (D0.p_2) arg1, ((Number) arg2).intValue());
        }
    }

    private static final Unit storeButton(Object $store, D0.p_2 $composer, int $changed) {
        // Same skip test as every case here: with $changed = 6, 6 & 3 = 2, so if C() returns true
        // only P() runs.
        if (($changed & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            $composer.V(1103175543);
            Object remembered = $composer.L();
            // The handler is built only when L() returns the D0.l_2.a sentinel and is then stored
            // with f0. Later passes reuse the same ClearStatusAction, so the button keeps one onClick
            // instance.
            if (remembered == D0.l_2.a) {
                remembered = new ClearStatusAction((StatusState) $store, 1);
                $composer.f0(remembered);
            }

            Function0 onClick = (Function0) remembered;
            $composer.q(false);
            // Passes false as the third argument and the shared okLabel as content; no input is
            // checked against the stored handler.
            A0.N0_2.e(onClick, null, false, null, null, null, okLabel, $composer, 805306374, 510);
        }

        return Unit.INSTANCE;
    }

    private static final Unit eventDetails(Object $event, D0.p_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            // Column layout node
            P0.m_2 modifier = P0.m_2.a;
            n0.u_2 measurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, $composer, 0);
            int keyHash = $composer.P;
            D0.m0_2 localMap = $composer.n();
            P0.p_2 materialized = P0.a_2.c($composer, modifier);
            l1.i_2 factory = l1.j_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.i0();
            }
            D0.d_2.X($composer, l1.j_2.f, measurePolicy);
            D0.d_2.X($composer, l1.j_2.e, localMap);
            l1.h_2 setKeyHash = l1.j_2.g;
            // The key hash is written when O is set or when the value L() returns differs from
            // keyHash; otherwise the update is left out.
            if ($composer.O || !Intrinsics.areEqual($composer.L(), keyHash)) {
                KeyHashOutline.updateKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            D0.d_2.X($composer, l1.j_2.d, materialized);

            // $event must be an EventoCriado; only its event and pin fields are read.
            EventoCriado hosted = (EventoCriado) $event;
            SiteEvent event = hosted.event;
            // Joins name and track with " · ": a name A and track B give "A · B".
            String title = StringBuilderOutline.startWith(event.name, " \u00b7 ").append(event.trackName).toString();
            long color = ChartColors.primaryText;
            A0.D1_2.b(title, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131066);
            // A null pin selects the public-event text; any non-null pin takes the PIN branch.
            if (hosted.pin != null) {
                // Each branch opens its own group with a distinct V key and closes it with
                // q(false) before the column's q(true).
                $composer.V(1334369926);
                long mutedColor = ChartColors.mutedText;
                long labelSize = I3.v_2.S(12);
                A0.D1_2.b("PIN", androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 10, 0.0F, 0.0F, 13), mutedColor,
                        labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3126, 0, 131056);
                // The PIN uses size 44 with letter spacing 8 in UiComponents.displayStyle, well
                // above the 12 of the "PIN" caption and the 13 of the hint.
                long pinSize = I3.v_2.S(44);
                z1.t_2 weight = z1.t_2.W;
                u1.J_2 style = UiComponents.displayStyle;
                long letterSpacing = I3.v_2.S(8);
                A0.D1_2.b(hosted.pin, null, color, pinSize, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, style,
                        $composer, 12782592, 0, 65362);
                A0.D1_2.b("Passe o PIN para quem vai correr.", null, mutedColor, I3.v_2.S(13), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, $composer, 3078, 0, 131058);
                $composer.q(false);
            } else {
                $composer.V(1334733153);
                long mutedColor = ChartColors.mutedText;
                long hintSize = I3.v_2.S(13);
                A0.D1_2.b("P\u00fablica: qualquer um perto da pista entra.",
                        androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 8, 0.0F, 0.0F, 13), mutedColor, hintSize,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3126, 0, 131056);
                $composer.q(false);
            }

            // q(true) closes the column node opened by Z and m or i0 above, so it must come after
            // both text branches.
            $composer.q(true);
        }

        return Unit.INSTANCE;
    }

    private static final Unit pilotName(Object $session, D0.p_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            // Locale.ROOT keeps the upper-casing independent of the device language, so an "i"
            // always becomes "I".
            String upper = ((PilotSession) $session).name.toUpperCase(Locale.ROOT);
            A0.D1_2.b(upper, null, 0L, 0L, z1.t_2.W, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 196608, 0,
                    131038);
        }

        return Unit.INSTANCE;
    }

    private static final Unit itemLabel(Object $item, D0.p_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            A0.D1_2.b(((LabeledItem) $item).label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    private static final Unit modeLabel(Object $mode, D0.p_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            // Case 4 gives the text MenuContent shows for each calibration-mode entry.
            A0.D1_2.b(((CalibrationMode) $mode).label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    private static final Unit statusLabel(Object $status, D0.p_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            A0.D1_2.b(((OffloadStatus) $status).text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    private static final Unit sourceLabel(Object $source, D0.p_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            A0.D1_2.b(((AreaOption) $source).label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    private static final Unit savedRecordingText(Object $recording, D0.p_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            SavedRecording recording = (SavedRecording) $recording;
            // The result reads "Salva em <location> (<duration> s)." The duration is passed
            // through UiComponents.formatNumber with 0 as its second argument.
            A0.D1_2.b(ConcatOutline.concat("Salva em ", recording.location, " (",
                    UiComponents.formatNumber(recording.duration, 0), " s)."), null, 0L, I3.v_2.S(15), null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131062);
        }

        return Unit.INSTANCE;
    }

    private static final Unit sizeText(Object $bytes, D0.p_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            // Only the array length is read: a 2048-byte array passes 2048 to
            // UiComponents.formatSize, whose result is the string passed on.
            A0.D1_2.b(UiComponents.formatSize(((byte[]) $bytes).length), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }

    private static final Unit blockToggleLabel(Object $pilot, D0.p_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            // The text follows RankingEntry.bloqueado. A blocked pilot gets the unblock label, and
            // only the block label ends in an ellipsis.
            A0.D1_2.b(((RankingEntry) $pilot).bloqueado ? "Desbloquear este piloto" : "Bloquear este piloto\u2026", null,
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }
}
