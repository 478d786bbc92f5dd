/*
 * Immutable record of a reading task: three int counters, the mensagem, vin and calibracao
 * strings, and a module list. copy$default builds a changed copy, with a bit mask picking which
 * fields keep their old values. equals, hashCode and toString (labelled LeituraDtc) cover all
 * seven fields.
 */
package app.diagnostics;

import support.ComposeSupport;

import hashing.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class DtcReading {
    public final String calibracao;
    public final int leituras;
    public final String mensagem;
    public final List modulos;
    public final int progresso;
    public final int tarefa;
    public final String vin;

    public DtcReading(int i, int i2, int i3, String str, String str2, String str3, List list) {
        F4.j_2.e(str, "mensagem");
        F4.j_2.e(str2, "vin");
        F4.j_2.e(str3, "calibracao");
        F4.j_2.e(list, "modulos");
        this.tarefa = i;
        this.progresso = i2;
        this.leituras = i3;
        this.mensagem = str;
        this.vin = str2;
        this.calibracao = str3;
        this.modulos = list;
    }

    /**
     * In i4 a set bit keeps the old value and a clear bit takes the argument: 1 is tarefa, 2
     * progresso, 4 leituras, 8 mensagem and 64 modulos. For example, i4 = 71 (1+2+4+64) with str
     * "ok" changes only mensagem, to "ok".
     */
    public static DtcReading copy$default(DtcReading dtcReading, int i, int i2, int i3, String str, ArrayList arrayList, int i4) {
        int i5 = (i4 & 1) != 0 ? dtcReading.tarefa : i;
        int i6 = (i4 & 2) != 0 ? dtcReading.progresso : i2;
        int i7 = (i4 & 4) != 0 ? dtcReading.leituras : i3;
        String str2 = (i4 & 8) != 0 ? dtcReading.mensagem : str;
        // vin and calibracao are always copied from the source, so bits 16 and 32 are never read.
        String str3 = dtcReading.vin;
        String str4 = dtcReading.calibracao;
        List list = (i4 & 64) != 0 ? dtcReading.modulos : arrayList;
        dtcReading.getClass();
        F4.j_2.e(str2, "mensagem");
        F4.j_2.e(str3, "vin");
        F4.j_2.e(str4, "calibracao");
        F4.j_2.e(list, "modulos");
        return new DtcReading(i5, i6, i7, str2, str3, str4, list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DtcReading)) {
            return false;
        }
        DtcReading dtcReading = (DtcReading) obj;
        return this.tarefa == dtcReading.tarefa && this.progresso == dtcReading.progresso && this.leituras == dtcReading.leituras && F4.j_2.a(this.mensagem, dtcReading.mensagem) && F4.j_2.a(this.vin, dtcReading.vin) && F4.j_2.a(this.calibracao, dtcReading.calibracao) && F4.j_2.a(this.modulos, dtcReading.modulos);
    }

    public final int hashCode() {
        // Folds the three counters, then mensagem, vin and calibracao, with factor 31, and adds
        // modulos last, in the same order that equals compares them.
        return this.modulos.hashCode() + HashCombiner.a(HashCombiner.a(HashCombiner.a(ComposeSupport.b(this.leituras, ComposeSupport.b(this.progresso, Integer.hashCode(this.tarefa) * 31, 31), 31), 31, this.mensagem), 31, this.vin), 31, this.calibracao);
    }

    public final String toString() {
        return "LeituraDtc(tarefa=" + this.tarefa + ", progresso=" + this.progresso + ", leituras=" + this.leituras + ", mensagem=" + this.mensagem + ", vin=" + this.vin + ", calibracao=" + this.calibracao + ", modulos=" + this.modulos + ")";
    }
}
