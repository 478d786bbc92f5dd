package app.lambdas;

import app.data.ChoiceItem;
import app.data.ParameterInfo;
import app.data.ValueReader;
import E4.Function1;

/**
 * Merged label lambda (R8 merged several into one class, picked by kind); the only kind in use is 14:
 * one ECU of the ECU-detail "Em uso: ..." line, as its name and the value it uses now, e.g.
 * "MOTOR: ligado" (the value as ParameterInfo shows it, read from the reader's "em_uso" field).
 */
public final class LabelLambda implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public LabelLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            default: {
                ChoiceItem ecu = (ChoiceItem) obj;
                ParameterInfo parameter = (ParameterInfo) first;
                ValueReader reader = (ValueReader) second;
                return ecu.name + ": " + d1.c_2.e0(parameter.formatValue(reader.readValue("em_uso", ecu.value)));
            }
        }
    }
}
