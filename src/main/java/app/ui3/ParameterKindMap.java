package app.ui3;

import app.data.ParameterKind;

public abstract class ParameterKindMap {
    // Switch labels for ParameterKind, indexed by ordinal: the on/off kind is case 3 of
    // EcuWriteList's title.
    public static final int[] $SwitchMap$ecu$ParameterKind;

    static {
        int[] map = new int[ParameterKind.values().length];
        map[ParameterKind.LIGA_DESLIGA.ordinal()] = 3;
        $SwitchMap$ecu$ParameterKind = map;
    }
}
