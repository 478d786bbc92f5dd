/*
 * Draws the card for a file already stored in the app. A hand-built row holds the version name,
 * weighted to take the spare width, plus an EM USO badge when inUse is set. Below the row come a
 * details line and then, when hasNewerVersion is set, a warning and a kind-0 FileActions update
 * button. An ActionsMenu always comes last. statusState and otherState are passed unchanged to
 * both FileActions and ActionsMenu.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;

import app.data.ChecksumEntry;
import app.race.CarroNoSite;
import app.tasks.BasicText;
import app.telemetry.AppController;
import text.DoubleHashKt;

public final class FileRowContent implements functions.ContentFunction3 {
    public final ChecksumEntry video;
    public final boolean hasNewerVersion;
    public final boolean inUse;
    public final CarroNoSite downloadState;
    public final scopes.CoroutineScope onAction;
    public final Context context;
    public final AppController repository;
    public final runtime.MutableState statusState;
    public final runtime.MutableState otherState;
    public final DialogQueue uploadState;
    public final DialogController dialog;

    public FileRowContent(
            ChecksumEntry video,
            boolean hasNewerVersion,
            boolean inUse,
            CarroNoSite downloadState,
            scopes.CoroutineScope onAction,
            Context context,
            AppController repository,
            runtime.MutableState statusState,
            runtime.MutableState otherState,
            DialogQueue uploadState,
            DialogController dialog
    ) {
        this.video = video;
        this.hasNewerVersion = hasNewerVersion;
        this.inUse = inUse;
        this.downloadState = downloadState;
        this.onAction = onAction;
        this.context = context;
        this.repository = repository;
        this.statusState = statusState;
        this.otherState = otherState;
        this.uploadState = uploadState;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        layout.ContainerScope row = (layout.ContainerScope) o1;
        runtime.Composer composer = (runtime.Composer) o2;
        int flags = ((Number) o3).intValue();
        checks.Intrinsics.checkNotNullParameter(row, "$this$Caixa");
        // The whole card is skipped only when the flags report no change and the composer allows
        // skipping.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.VerticalAlignment verticalAlignment = ui.Alignments.CENTER_VERTICALLY;
            ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
            // The row node is emitted by hand. Its measure policy, locals, key hash and modifier
            // are written into the node before any child is composed.
            layout.RowPolicy measurePolicy = layout.BoxLayout.rowMeasurePolicy(
                    layout.Arrangement.START,
                    verticalAlignment,
                    composer,
                    0x30
            );
            int keyHash = composer.compoundKeyHash;
            D0.m0_2 locals = composer.currentLocalMap();
            ui.ContentLambda materialized = ui.Modifiers.materialize(composer, modifier);
            node.NodeFactory nodeFactory = node.UiNodeCompanion.CONSTRUCTOR;
            // When inserting, a fresh node is created from the factory. On recomposition the
            // existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUtils.set(composer, node.UiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
            runtime.ComposeUtils.set(composer, node.UiNodeCompanion.SET_LOCALS, locals);
            node.NodeUpdater keyHashSetter = node.UiNodeCompanion.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids an update on every recomposition.
            if (composer.inserting
                    || !checks.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                compose.ComposeSupport.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            runtime.ComposeUtils.set(
                    composer,
                    node.UiNodeCompanion.SET_MODIFIER,
                    materialized
            );
            // A weight of zero or less throws IllegalArgumentException, and anything above
            // Float.MAX_VALUE is capped. The value 1 passes unchanged.
            float weight = 1.0F;
            if (!(weight > 0.0)) {
                String message = compose.ComposeSupport.buildMessage(
                        "invalid weight ",
                        weight,
                        "; must be greater than zero"
                ).toString();
                throw new IllegalArgumentException(message);
            }
            // Because fill is set, the version text takes all the width left over, which pushes
            // the badge that follows to the row's far end.
            BasicText.render(
                    video.config.version,
                    new LayoutWeightElement(
                            weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                            true
                    ),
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
                    131024
            );
            // The badge has its own replace group, so adding or removing it when inUse flips does
            // not disturb the children that follow.
            composer.startReplaceGroup(1090706968);
            if (inUse) {
                UiComponents.SectionTitle(
                        "EM USO",
                        androidx.compose.foundation.layout.a_2.k(
                                modifier,
                                8,
                                0.0F,
                                0.0F,
                                0.0F,
                                14
                        ),
                        0L,
                        0L,
                        units.FileIo.sp(12),
                        composer,
                        24630,
                        12
                );
            }
            composer.end(false);
            // end(false) closes the badge group and end(true) closes the row node. This places the
            // details line and everything after it outside the row.
            composer.end(true);
            ChecksumEntry file = video;
            String description = file.config.name;
            // Example: patch "3" and name "Track" give "3 · Track". An empty patch leaves just the
            // name.
            String info = file.config.patch.length() != 0
                    ? DoubleHashKt.concat3(file.config.patch, " \u00b7 ", description)
                    : description;
            // start is formatted as the size, and end divided by 1000 is the time shown after "no
            // app desde".
            String readableSize = UiComponents.formatSize(file.start);
            long epochSeconds = file.end / 1000;
            BasicText.render(
                    info + " \u00b7 " + readableSize
                            + " \u00b7 no app desde " + UiComponents.formatDateTime(epochSeconds),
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
            // The warning and the update button each have their own replace group, and both groups
            // are entered even when hasNewerVersion is false, so the group sequence stays the
            // same.
            composer.startReplaceGroup(1765767090);
            if (hasNewerVersion) {
                UiComponents.HeaderText(
                        "O site tem outra versão deste arquivo.",
                        Palette.WARNING_COLOR,
                        composer,
                        6,
                        0
                );
            }
            composer.end(false);
            composer.startReplaceGroup(1765770039);
            runtime.MutableState otherState = this.otherState;
            if (hasNewerVersion) {
                // The local entry comes first, which selects the kind-0 constructor. Because video
                // is non-null, the button reads Atualizar unless this site file is already
                // downloading.
                FileActions updateContent = new FileActions(
                        video,
                        downloadState,
                        onAction,
                        context,
                        repository,
                        statusState,
                        otherState
                );
                UiComponents.PaddedColumn(
                        lambdas.ComposableLambdas.remember(828134549, updateContent, composer),
                        composer,
                        6
                );
            }
            composer.end(false);
            // The actions menu is emitted whether or not a newer version exists, and it receives
            // inUse, the local entry and both shared states.
            ActionsMenu actionsContent = new ActionsMenu(
                    inUse,
                    context,
                    video,
                    uploadState,
                    dialog,
                    (D0.b0_2) statusState,
                    (D0.b0_2) otherState
            );
            UiComponents.PaddedColumn(
                    lambdas.ComposableLambdas.remember(11308099, actionsContent, composer),
                    composer,
                    6
            );
        }
        return core.Unit.INSTANCE;
    }
}
