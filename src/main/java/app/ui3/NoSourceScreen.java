package app.ui3;

import app.telemetry.AppController;

/**
 * The engine channel screen when there is no data source (source "NENHUM", demo off): no grid,
 * only the phone-only notice, in the words RankingSupport.drawStatusRow uses for the same case.
 */
public final class NoSourceScreen {

    /**
     * The notice never changes, so the group is skipped whenever the composer allows it and no
     * recompose scope is kept.
     */
    public static final void show(AppController central, D0.p_2 composer, int changed) {
        composer.X(-1149563021);
        if ((changed & 1) == 0 && composer.C()) {
            composer.P();
        } else {
            UiComponents.emptyMessage("Só com o celular não há canais do motor. Escolha um adaptador ou a interface R8 em ⋮ › Configurações.", composer, 0);
        }
        composer.u();
    }
}
