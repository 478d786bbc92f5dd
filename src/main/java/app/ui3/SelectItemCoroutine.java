/*
 * Coroutine body that selects the Autodromo whose id matches a tab's subtitle, guarded by a
 * loading flag. invoke builds a fresh copy through create, runs invokeSuspend on it with Unit and
 * returns Unit.
 */
package app.ui3;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import app.race.Autodromo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RankingTab $artista;
    public final List $autodromos;
    public final MutableState $carregando;
    public final MutableState $selected;

    public SelectItemCoroutine(RankingTab rankingTab, List list, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$artista = rankingTab;
        this.$autodromos = list;
        this.$carregando = mutableState;
        this.$selected = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SelectItemCoroutine selectItemCoroutine = (SelectItemCoroutine) create((O4.w_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectItemCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectItemCoroutine(this.$artista, this.$autodromos, this.$carregando, this.$selected, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        D.g_2.t0(obj);
        // A null subtitle and a true loading flag both make str null, and the body then changes
        // nothing.
        String str = !((Boolean) this.$carregando.getValue()) ? this.$artista.subtitle : null;
        Unit unit = Unit.INSTANCE;
        if (str != null) {
            List list = this.$autodromos;
            if (list != null) {
                MutableState mutableState = this.$carregando;
                // The flag becomes true before the search and this body never sets it back, so
                // while it stays true later runs change nothing.
                mutableState.setValue(Boolean.TRUE);
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it.next();
                    // The first match wins; with subtitle "x" and ids "y", "x", "x" the second
                    // element is selected. With no match the flag still stays true and $selected
                    // keeps its old value.
                    if (((Autodromo) obj2).id.equals(str)) {
                        break;
                    }
                }
                Autodromo autodromo = (Autodromo) obj2;
                if (autodromo != null) {
                    this.$selected.setValue(autodromo);
                }
            }
        }
        return unit;
    }
}
