/*
 * Compose FlowRow content that renders ranking entries as clickable text chips. It first builds
 * label and item pairs: a "MELHOR · " pair for the first item marked best, if any, then one pair
 * per item in list order, so the best item appears twice. Each chip's colours depend on whether
 * the Double in the recognizing state lies in the item's range. Each chip's click handler is a
 * remembered SeriesUpdater, rebuilt when the range values, item, player or playlist change.
 */
package app.ui3;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callbacks.Action;
import callbacks.ContentFunction3;
import checks.Intrinsics;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.MutableState;
import helpers.FileIo;
import modifiers.ContentLambda;
import modifiers.ModifierFactory;
import A.c_2;
import app.session.RankingSupport;
import app.tasks.BasicText;
import android.support.v4.media.session.SessionUiKt;
import layout.FlowRowScope;
import core.Pair2;
import core.Unit;
import collections.CollectionUtils;
import collections.CollectionsKt;
import collections.EmptyList;
import graphics.canvas.TimedMessage;

public final class RankingRowContent implements ContentFunction3 {
    public final ExoPlayer $player;
    public final double $rangeEnd;
    public final double $rangeSpan;
    public final double $rangeStart;
    public final MutableState $recognizing$delegate;
    public final MutableState $speed$delegate;
    public final double $videoMin;
    public final double $videoOffsetSec;
    public final Playlist playlist;
    public final List rankings;

    public RankingRowContent(List list, double d, double d2, double d3, double d4, double d5, ExoPlayer exoPlayer, Playlist playlist, MutableState mutableState, MutableState mutableState2) {
        this.rankings = list;
        this.$videoMin = d;
        this.$videoOffsetSec = d2;
        this.$rangeStart = d3;
        this.$rangeEnd = d4;
        this.$rangeSpan = d5;
        this.$player = exoPlayer;
        this.playlist = playlist;
        this.$recognizing$delegate = mutableState;
        this.$speed$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkParam(flowRowScope, "$this$FlowRow");
        int i = intValue & 17;
        // When the masked change flags equal 16 and the composer allows skipping, the whole group
        // is skipped and no chips are emitted.
        if (i == 16) {
            Composer composer2 = (Composer) composer;
            if (composer2.skipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        List list = this.rankings;
        Iterator it = list.iterator();
        // Finds the first item marked best; later best items are not featured.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((RankingItem) obj).best) {
                break;
            }
        }
        RankingItem rankingItem = (RankingItem) obj;
        // The label is the prefix followed directly by time and then name.
        Pair2 pair2 = rankingItem != null ? new Pair2("MELHOR · " + rankingItem.time + rankingItem.name, rankingItem) : null;
        // Without a best item this is empty, and only the per-item pairs remain.
        List listOf = pair2 != null ? RankingSupport.singletonListOf(pair2) : EmptyList.INSTANCE;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            RankingItem rankingItem2 = (RankingItem) it2.next();
            arrayList.add(new Pair2(rankingItem2.time + rankingItem2.name, rankingItem2));
        }
        // For example, three items with the second marked best give four chips: the featured copy,
        // then all three in order.
        List<Pair2> plus = CollectionsKt.plus(listOf, arrayList);
        Playlist playlist = this.playlist;
        ExoPlayer exoPlayer = this.$player;
        MutableState mutableState = this.$speed$delegate;
        MutableState mutableState2 = this.$recognizing$delegate;
        Composer composer3 = (Composer) composer;
        for (Pair2 pair22 : plus) {
            String str = (String) pair22.first;
            RankingItem rankingItem3 = (RankingItem) pair22.second;
            // A null value leaves every chip unhighlighted.
            Double d = (Double) mutableState2.getValue();
            // highlighted when the current position lies inside this entry's range and the range is wide enough
            boolean z = d != null && d.doubleValue() >= rankingItem3.min && d.doubleValue() < rankingItem3.max && this.$videoMin - this.$videoOffsetSec < (rankingItem3.max - rankingItem3.min) * 1.5d;
            // The highlight test is half-open, min <= value < max. The width test means a range 10
            // to 14 needs $videoMin - $videoOffsetSec below 6. Text colour is transparentTint when
            // highlighted, otherwise forestGreen for the best item and pureWhite for the rest.
            long j = z ? PanelColors.transparentTint : rankingItem3.best ? PanelColors.forestGreen : PanelColors.pureWhite;
            long sp = FileIo.toSp(13);
            ModifierFactory modifierFactory = ModifierFactory.Companion;
            // Background and a 1-unit border share cardShape. Both turn bright blue when
            // highlighted; otherwise they use TimedMessage.color and steelBlue.
            long j2 = z ? PanelColors.brightBlue : TimedMessage.color;
            c_2 shape = UiComponents.cardShape;
            ContentLambda border = SessionUiKt.withBorder(FoundationModifiers.background(modifierFactory, j2, shape), 1, z ? PanelColors.brightBlue : PanelColors.steelBlue, shape);
            // The fixed-key replaceable group wraps the remember, so each chip position keeps its
            // own remembered handler across recompositions.
            composer3.startReplaceableGroup(1508608408);
            // Plain | is used instead of ||, so every changed call runs each time, keeping the
            // composer's recorded values in step.
            boolean changed = composer3.changed(this.$rangeStart) | composer3.changed(this.$rangeEnd) | composer3.changed(this.$rangeSpan) | composer3.changedInstance(rankingItem3) | composer3.changed(exoPlayer);
            boolean changed2 = changed | composer3.changed(playlist);
            Object remembered = composer3.rememberedValue();
            if (changed2 || remembered == ComposerConstants.Empty) {
                // The handler captures the item, the range values, both state objects, the player
                // and the playlist.
                SeriesUpdater seriesUpdater = new SeriesUpdater(rankingItem3, this.$rangeStart, this.$rangeEnd, this.$rangeSpan, (D0.b0_2) mutableState, exoPlayer, (D0.b0_2) mutableState2, playlist);
                composer3.updateRememberedValue(seriesUpdater);
                remembered = seriesUpdater;
            }
            Action onClick = (Action) remembered;
            composer3.end(false);
            // Padding follows clickable in the chain, so the padded area is part of the tap
            // target. Text is 13 sp.
            BasicText.text(str, LayoutModifiers.padding(FoundationModifiers.clickable(border, false, null, onClick, 7), 10, 6), j, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131056);
        }
        return Unit.INSTANCE;
    }
}
