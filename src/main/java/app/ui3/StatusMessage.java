/*
 * Composable text callback with two variants chosen by $r8$classId. Each variant shows one of two
 * fixed labels, depending on $enabled.
 */
package app.ui3;

public final class StatusMessage implements E4.e_2 {
    public final int $r8$classId;
    public final boolean $enabled;

    public StatusMessage(int i, boolean z) {
        this.$r8$classId = i;
        this.$enabled = z;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                D0.p_2 bVar = (D0.p_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                // The text is skipped only when the low two flag bits equal 2 and C() is true.
                // Flags 2 can skip, while flags 3 always draw.
                if ((iIntValue & 3) == 2 && bVar.C()) {
                    bVar.P();
                } else {
                    A0.D1_2.b(this.$enabled ? "Conectar ao adaptador de novo" : "Procurar a interface R8", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bVar, 0, 0, 131070);
                }
                return q4.n_2.a;
            }
            // Every kind other than 0 comes here and uses the adjustment labels.
            default: {
                D0.p_2 bVar2 = (D0.p_2) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) == 2 && bVar2.C()) {
                    bVar2.P();
                } else {
                    A0.D1_2.b(this.$enabled ? "Ajustar o adaptador" : "Ajustar a fonte dos dados", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bVar2, 0, 0, 131070);
                }
                return q4.n_2.a;
            }
        }
    }
}
