/*
 * Immutable state of an events list: the eventos and trackdays lists, a lida flag, a carregando
 * flag and an erro text. The full constructor stores its arguments as given, the short constructor
 * fills defaults from a bit mask, and copy derives a new instance with a new loading flag and,
 * optionally, a new error. equals, hashCode and toString cover all five fields, so two states are
 * equal only when every field matches.
 */
package app.telemetry;

import common.ComposeSupport;
import hashing.HashCombiner;
import kotlin.collections.EmptyList;
import F4.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class EventList {
    public final boolean carregando;
    public final String erro;
    public final List eventos;
    public final boolean lida;
    public final List trackdays;

    // Bits of i select which arguments fall back to their defaults.
    public EventList(ArrayList list, ArrayList list2, int i) {
        // Example: i = 17 gives empty eventos and trackdays with lida true, while i = 2 keeps both
        // lists and makes lida false. carregando is always false and erro is always the empty
        // string here, whatever i holds.
        this((i & 1) != 0 ? EmptyList.INSTANCE : list, (i & 2) == 0, false, "", (i & 16) != 0 ? EmptyList.INSTANCE : list2);
    }

    public EventList(List list, boolean z, boolean z2, String str, List list2) {
        Intrinsics.e(list, "eventos");
        Intrinsics.e(list2, "trackdays");
        this.eventos = list;
        this.lida = z;
        this.carregando = z2;
        this.erro = str;
        this.trackdays = list2;
    }

    /**
     * Keeps eventos, lida and trackdays, always takes carregando from z, and takes erro from str
     * unless mask bit 8 is set. Example: copy(e, true, "x", 0) gives a loading state with erro
     * "x", while copy(e, true, null, 8) keeps e's erro.
     */
    public static EventList copy(EventList eventList, boolean z, String str, int mask) {
        List list = eventList.eventos;
        boolean z2 = eventList.lida;
        String str2 = (mask & 8) != 0 ? eventList.erro : str;
        List list2 = eventList.trackdays;
        Intrinsics.e(list, "eventos");
        Intrinsics.e(str2, "erro");
        Intrinsics.e(list2, "trackdays");
        return new EventList(list, z2, z, str2, list2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EventList)) {
                return false;
            }
            EventList eventList = (EventList) obj;
            if (!Intrinsics.a(this.eventos, eventList.eventos) || this.lida != eventList.lida || this.carregando != eventList.carregando || !Intrinsics.a(this.erro, eventList.erro) || !Intrinsics.a(this.trackdays, eventList.trackdays)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds eventos, lida, carregando and erro with multiplier 31 through the helpers, then
        // adds trackdays; it uses the same fields as equals, so equal states hash alike.
        int hash = HashCombiner.mixString(ComposeSupport.mixBoolean(ComposeSupport.mixBoolean(this.eventos.hashCode() * 31, 31, this.lida), 31, this.carregando), 31, this.erro);
        return this.trackdays.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "ListaEventos(eventos=" + this.eventos + ", lida=" + this.lida + ", carregando=" + this.carregando + ", erro=" + this.erro + ", trackdays=" + this.trackdays + ")";
    }
}
