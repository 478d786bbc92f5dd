/*
 * Draws a site file's card and its download button, chosen by kind. The kind-1 constructor (site
 * file first) draws the card in a container scope. When the local copy is missing or its digest
 * differs from the site's sha256, the card builds a kind-0 instance (local entry first) inside a
 * padded column, and that instance draws the button. statusState holds the id being downloaded, or
 * null when idle, and it sets the button's label and enabled state.
 */
package app.ui3;

import android.content.Context;

import app.data.ChecksumEntry;
import app.race.CarroNoSite;
import app.tasks.BasicText;
import app.telemetry.AppController;
import text.DoubleHashKt;

public final class FileActions implements functions.ContentFunction3 {
    /**
     * 0 means button content and 1 means card content. Only the constructor used sets it, because
     * both constructors take the same types in a different order.
     */
    public final int kind;
    public final ChecksumEntry video;
    public final CarroNoSite info;
    public final scopes.CoroutineScope onAction;
    public final Context context;
    public final AppController repository;
    public final runtime.MutableState statusState;
    public final runtime.MutableState otherState;

    public FileActions(
            ChecksumEntry video,
            CarroNoSite info,
            scopes.CoroutineScope onAction,
            Context context,
            AppController repository,
            runtime.MutableState statusState,
            runtime.MutableState otherState
    ) {
        this.kind = 0;
        this.video = video;
        this.info = info;
        this.onAction = onAction;
        this.context = context;
        this.repository = repository;
        this.statusState = statusState;
        this.otherState = otherState;
    }

    public FileActions(CarroNoSite info, ChecksumEntry video, scopes.CoroutineScope onAction, Context context, AppController repository, runtime.MutableState statusState, runtime.MutableState otherState) {
        this.kind = 1;
        this.info = info;
        this.video = video;
        this.onAction = onAction;
        this.context = context;
        this.repository = repository;
        this.statusState = statusState;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return invoke((layout.ButtonScope) p0, (runtime.Composer) p1, ((Number)p2).intValue());
            default:
                return invoke((layout.ContainerScope) p0, (runtime.Composer) p1, ((Number)p2).intValue());
        }
    }

    public final Object invoke(layout.ButtonScope scope, runtime.Composer composer, int flags) {
        checks.Intrinsics.checkNotNullParameter(scope, "$this$Acoes");
        // When the caller supplies no change information for scope, the composer is asked whether
        // scope changed, and the answer goes into flags before the skip check.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if ((flags & 0x13) != 18 || !composer.getSkipping()) {
            // Label priority: a download in progress for this very file wins over Atualizar (a
            // local copy exists), which wins over Baixar.
            String label = "Baixar";
            if (video != null) {
                label = "Atualizar";
            }
            if (checks.Intrinsics.areEqual(statusState.getValue(), info.id)) {
                label = "Baixando...";
            }
            ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
            ui.ContentLambda transition = scope.weight(modifier, 1.0f, true);
            // Any non-null status means some download is running, so this button is disabled even
            // while a different file is downloading.
            boolean enabled = statusState.getValue() == null;
            composer.startReplaceGroup(1090814678);
            // The click action is rebuilt on first composition or when onAction, context,
            // repository or info changes. Otherwise the remembered instance is reused.
            boolean changed = composer.changedInstance(onAction) | composer.changedInstance(context)
                    | composer.changedInstance(repository) | composer.changed(info);
            Object next = composer.rememberedValue();
            if (changed || next == runtime.ComposerConstants.EMPTY) {
                next = new TrackLoadAction(info, (T4.c_2) onAction, statusState, otherState, repository, context, 1);
                composer.updateRememberedValue(next);
            }
            composer.end(false);
            UiComponents.ToggleRow(label, (P0.p_2) transition, false, true, enabled, E4.a_2.of((kotlin.jvm.functions.Function0) next), composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return core.Unit.INSTANCE;
    }

    public final Object invoke(layout.ContainerScope row, runtime.Composer composer, int flags) {
        checks.Intrinsics.checkNotNullParameter(row, "$this$Caixa");
        if ((flags & 0x11) != 16 || !composer.getSkipping()) {
            BasicText.render(
                info.nome,
                null,
                Palette.TEXT_COLOR,
                units.FileIo.sp(16),
                font.TextWeight.STRONG,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199680,
                0,
                131026
            );
            // An empty car name falls back to the file id.
            String vehicleLabel = info.carro;
            if (vehicleLabel.length() == 0) {
                vehicleLabel = info.id;
            }
            // Example: patch "2.1", car "" and id "f9" give "2.1 · f9". With an empty patch the
            // line is only the vehicle label.
            String infoLine = info.patch.length() != 0 ? DoubleHashKt.concat3(info.patch, " \u00b7 ", vehicleLabel) : vehicleLabel;
            String readableSize = UiComponents.formatSize(info.tamanho);
            String uploadDate = "";
            // Only a positive enviado adds the date part. It is divided by 1000 before formatting,
            // the same conversion FileRowContent applies to a local entry's time.
            if (info.enviado > 0) {
                String uploadTime = UiComponents.formatDateTime(info.enviado / 1000);
                uploadDate = " \u00b7 de ".concat(uploadTime);
            }
            BasicText.render(
                DoubleHashKt.concat4(infoLine, " \u00b7 ", readableSize, uploadDate),
                null,
                Palette.MUTED_COLOR,
                units.FileIo.sp(13),
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                3072,
                0,
                131058
            );
            // A format version above 1 shows a warning in place of the actions, so no download
            // button is offered for that file.
            if (info.versaoFormato > 1) {
                composer.startReplaceGroup(1765853232);
                UiComponents.HeaderText(
                    "Este arquivo é de uma versão mais nova do formato: atualize o BTT Suite para usar.",
                    Palette.WARNING_COLOR,
                    composer,
                    6,
                    0
                );
                composer.end(false);
            } else {
                ChecksumEntry currentEntry = video;
                // A missing local entry, or one whose digest differs from the site's sha256, gets
                // the button. A matching digest shows the up-to-date note instead.
                if (currentEntry == null || !checks.Intrinsics.areEqual(currentEntry.digest, info.sha256)) {
                    composer.startReplaceGroup(1765858738);
                    // The argument order picks the kind-0 constructor, so this instance draws the
                    // button rather than another card.
                    FileActions scrollAction = new FileActions(video, info, onAction, context, repository, statusState, otherState);
                    UiComponents.PaddedColumn(lambdas.ComposableLambdas.remember(-261555927, scrollAction, composer), composer, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1765867860);
                    UiComponents.HeaderText("No app, igual ao do site.", Palette.OK_COLOR, composer, 6, 0);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return core.Unit.INSTANCE;
    }
}
