package ui

import android.support.v4.media.session.EditFieldScreen
import android.support.v4.media.session.LapChipGroups
import android.support.v4.media.session.LapStatusCard
import android.support.v4.media.session.TelemetryStatus
import app.lap.FixedSample
import app.lap.Lap
import app.telemetry.AppController
import app.telemetry.RaceState

// Restart lambdas of the composables in SessionUiKt.4.kt: set into the scope that endRestartGroup
// returns, each calls its composable again with the same arguments when the runtime recomposes it,
// its changed flags marked forced (updateChangedFlags(changed | 1)).

/** Restarts LapChipGroups. */
class ChipGroupsRestart(
    private val list: List<String>, private val selected: Int, private val columns: Int,
    private val aoEscolher: E4.c_2<*, *>, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changedNow: Any?) =
        LapChipGroups(list, selected, columns, aoEscolher, composer as D0.p_2, D0.d_2.a0(changed or 1), defaults)
}

/** Restarts EditFieldScreen. */
class EditFieldRestart(
    private val title: String?, private val atual: String, private val info: String?,
    private val fecha: E4.a_2<*>, private val salva: E4.c_2<*, *>, private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changedNow: Any?) =
        EditFieldScreen(title, atual, info, fecha, salva, composer as D0.p_2, D0.d_2.a0(changed or 1))
}

/**
 * Restarts LapStatusCard. [exit] tells which of its two ends set it (0: the early return with no
 * track, 1: the normal end); both restart the card the same way.
 */
class StatusCardRestart(
    private val race: RaceState, private val lap: Lap?, private val showLaps: Boolean, private val enabled: Boolean,
    private val onAction: E4.a_2<*>, private val modifier: P0.p_2, private val changed: Int, private val exit: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changedNow: Any?) =
        LapStatusCard(race, lap, showLaps, enabled, onAction, modifier, composer as D0.p_2, D0.d_2.a0(changed or 1))
}
