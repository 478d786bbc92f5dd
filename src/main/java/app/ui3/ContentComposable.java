/*
 * Renders one of two composable bodies, chosen by kind. Kind 0 draws a MotorReading as a row with
 * the uppercased name and an optional unit, above a value whose size and color come from the
 * reading. Any other kind draws data as a single text in color. The type of data depends on kind:
 * it must be a MotorReading for kind 0 and a String otherwise, or the cast fails.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.telemetry.MotorItem;
import app.telemetry.MotorReading;
import app.io.AppUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui3.FileIo;

import java.util.Locale;

public final class ContentComposable implements Function3 {
    public final int kind;
    public final Object data;
    public final long color;

    public ContentComposable(int kind, long color, Object data) {
        this.kind = kind;
        this.data = data;
        this.color = color;
    }

    @Override
    public final Object invoke(Object object1, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                n0.s_2 scope = (n0.s_2) object1;
                D0.p_2 composer = (D0.p_2) object2;
                int changed = ((Number) object3).intValue();
                // If bits 1–2 of changed are unset, bit 4 or 2 is added from composer.g(scope).
                // Only when the masked result equals 18 and composer.C() holds does composer.P()
                // run instead of the body. For example, changed 16 plus an added 2 gives 18.
                if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
                    composer.P();
                } else {
                    float fontScale = ((G1.b_2) composer.l(m1.f0_2.f)).q();
                    MotorReading reading = (MotorReading) data;
                    String formatValue = AppUtilKt.formatValue(reading);
                    // The value's text size depends on the formatted string's length as well as on
                    // two scope values and the font scale, so it is derived from formatValue
                    // rather than from the raw reading.
                    float textSize = AppUtilKt.computeTextSize(scope.b(), scope.a(), fontScale, formatValue.length());
                    P0.m_2 modifier = P0.m_2.a;
                    P0.p_2 fill = androidx.compose.foundation.layout.c_2.c;
                    // Column holding a label row and the value text
                    n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.d, P0.b_2.b0, composer, 6);
                    int columnHash = composer.P;
                    D0.m0_2 columnLocals = composer.n();
                    P0.p_2 columnModifier = P0.a_2.c(composer, fill);
                    l1.i_2 constructor = l1.j_2.b;
                    // The column, and the row after it, are each emitted with the same steps:
                    // composer.m or composer.i0 depending on composer.O, then measure policy, then
                    // local map. The key hash is set only when composer.O is set or the stored key
                    // differs, and the modifier comes last. Each block is closed by a matching
                    // composer.q(true).
                    composer.Z();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    l1.h_2 setMeasurePolicy = l1.j_2.f;
                    D0.d_2.X(composer, setMeasurePolicy, columnPolicy);
                    l1.h_2 setLocalMap = l1.j_2.e;
                    D0.d_2.X(composer, setLocalMap, columnLocals);
                    l1.h_2 setCompositeKeyHash = l1.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                        c.b_2.s(columnHash, composer, columnHash, setCompositeKeyHash);
                    }
                    l1.h_2 setModifier = l1.j_2.d;
                    D0.d_2.X(composer, setModifier, columnModifier);
                    n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, P0.b_2.Y, composer, 0);
                    int rowHash = composer.P;
                    D0.m0_2 rowLocals = composer.n();
                    P0.p_2 rowModifier = P0.a_2.c(composer, modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    D0.d_2.X(composer, setMeasurePolicy, rowPolicy);
                    D0.d_2.X(composer, setLocalMap, rowLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                        c.b_2.s(rowHash, composer, rowHash, setCompositeKeyHash);
                    }
                    D0.d_2.X(composer, setModifier, rowModifier);
                    MotorItem item = reading.item;
                    // Locale.ROOT keeps the uppercase form independent of the device language, so
                    // a Turkish locale does not turn 'i' into a dotted capital.
                    String upperCase = item.nome.toUpperCase(Locale.ROOT);
                    long labelSize = FileIo.textColorFor(13);
                    z1.t_2 weight = z1.t_2.V;
                    long spacing = FileIo.sizeFor(0.4);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1.0 with fill false lets the name use up to the row's leftover width,
                    // while the unit text keeps its own size.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
                    long color = this.color;
                    A0.D1_2.b(upperCase, element, color, labelSize, weight, null, spacing, null, 0L, 2, false, 1, 0, null, composer,
                            12782592, 3120, 120656);
                    composer.V(-2038172449);
                    String unit = item.unidade;
                    // The unit is drawn only when it is non-empty, with a leading space: "km/h"
                    // shows as " km/h", and an empty unit adds nothing.
                    if (unit.length() > 0) {
                        A0.D1_2.b(s.s_2.e(" ", unit), null, color, FileIo.textColorFor(13), weight, null, 0L, null, 0L, 0, false,
                                1, 0, null, composer, 199680, 3456, 118738);
                    }
                    composer.q(false);
                    composer.q(true);
                    // A stale reading uses W0.r_2.c even when it is also in alarm. Otherwise alarm
                    // selects the alert color and everything else the normal color.
                    long valueColor = reading.stale ? W0.r_2.c : reading.alarm ? PanelColors.alertColor : PanelColors.normalColor;
                    long valueSize = FileIo.textUnit(textSize, 4294967296L);
                    // Line height is 5% above the text size; for example, a size of 40 gives 42.
                    long lineHeight = FileIo.textUnit(textSize * 1.05F, 4294967296L);
                    A0.D1_2.b(formatValue, null, valueColor, valueSize, z1.t_2.W, null, 0L, null, lineHeight, 0, false, 1, 0,
                            UiComponents.valueStyle, composer, 196608, 3456, 52178);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                D0.p_2 composer = (D0.p_2) object2;
                int changed = ((Number) object3).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The default kind skips on the same rule but with mask 0x11 equal to 16.
                    // Otherwise it draws data as a String with FileIo.textColorFor(15) as font
                    // size and textColorFor(20) as line height.
                    long fontSize = FileIo.textColorFor(15);
                    long lineHeight = FileIo.textColorFor(20);
                    A0.D1_2.b((String) data, null, color, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                            composer, 3072, 6, 130034);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
