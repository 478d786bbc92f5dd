/*
 * Fills the o0.i_2 scope passed to c with a fixed order of entries. First comes an item keyed
 * "abas", then at most one content block chosen from three optional ScreenState values, then an
 * item keyed "site". primaryBanner wins when present. secondaryBanner is used only when
 * primaryBanner is null and both it and autodromo are non-null. footer is used only when neither
 * earlier branch applies. The same selected holder, listState and view model are passed to the
 * builders on every path.
 */
package app.ui3;

import android.content.Context;
import app.io.FileIo;
import app.text.MultiCaseFunction;
import app.race.Autodromo;
import app.telemetry.AppController;

public final class SitesLazyList implements E4.c_2 {
    public final ScreenState primaryBanner;
    public final ScreenState secondaryBanner;
    public final Autodromo autodromo;
    public final ScreenState footer;
    public final D0.f0_2 listState;
    public final D0.b0_2 selected;
    public final AppController viewModel;
    public final String title;
    public final E4.c_2 onAction;
    public final D0.b0_2 extraA;
    public final D0.b0_2 extraB;
    public final Context context;

    public SitesLazyList(ScreenState primaryBanner, ScreenState secondaryBanner, Autodromo autodromo, ScreenState footer, D0.f0_2 listState,
            D0.b0_2 selected, AppController viewModel, String title, E4.c_2 onAction, D0.b0_2 extraA, D0.b0_2 extraB, Context context) {
        this.primaryBanner = primaryBanner;
        this.secondaryBanner = secondaryBanner;
        this.autodromo = autodromo;
        this.footer = footer;
        this.listState = listState;
        this.selected = selected;
        this.viewModel = viewModel;
        this.title = title;
        this.onAction = onAction;
        this.extraA = extraA;
        this.extraB = extraB;
        this.context = context;
    }

    @Override
    public final Object c(Object obj) {
        o0.i_2 listScope = (o0.i_2) obj;
        F4.j_2.e(listScope, "$this$LazyColumn");
        D0.b0_2 selected = this.selected;
        D0.f0_2 listState = this.listState;
        // The tab item gets listState and selected with ScreenContentLambda2 mode 10; it is added
        // before any branch, so it is always first.
        ScreenContentLambda2 tabs = new ScreenContentLambda2(listState, 10, selected);
        o0.i_2.i0(listScope, "abas", new L0.a_2(-1871541021, tabs, true), 2);
        AppController viewModel = this.viewModel;
        ScreenState screenState = this.primaryBanner;
        if (screenState != null) {
            // The primary path adds only the banner items through MultiCaseFunction mode 9, with
            // no title item and no ResultsLoader.
            FileIo.addItems(listScope, screenState, new MultiCaseFunction(9, selected));
        } else {
            String title = this.title;
            D0.b0_2 extraA = this.extraA;
            ScreenState secondary = this.secondaryBanner;
            E4.c_2 onAction = this.onAction;
            Autodromo autodromo;
            // autodromo is read into a local inside the condition, so the title item and
            // ResultsLoader both get the same non-null value. If secondaryBanner is set but
            // autodromo is null, control falls through to the footer branch.
            if (secondary != null && (autodromo = this.autodromo) != null) {
                ScreenContentLambda2 screenContentLambda2 = new ScreenContentLambda2(autodromo, 11, selected);
                o0.i_2.i0(listScope, "titulo", new L0.a_2(1646158178, screenContentLambda2, true), 2);
                FileIo.addItems(listScope, secondary, new ResultsLoader(viewModel, title, onAction, autodromo, extraA, 1));
            } else {
                ScreenState footer = this.footer;
                if (footer != null) {
                    D0.b0_2 extraB = this.extraB;
                    // This ResultsLoader gets extraB where the secondary branch passes autodromo,
                    // and mode 2 instead of 1. If footer is also null, no content block is added
                    // and only the "abas" and "site" items appear.
                    FileIo.addItems(listScope, footer, new ResultsLoader(viewModel, title, onAction, extraB, extraA, 2));
                }
            }
        }
        Context context = this.context;
        // The final item is added after every branch and receives the Context, view model,
        // listState and selected holder with TelemetryContent mode 8.
        TelemetryContent telemetryContent = new TelemetryContent((Object) context, viewModel, (Object) listState, selected, 8);
        o0.i_2.i0(listScope, "site", new L0.a_2(-388711732, telemetryContent, true), 2);
        return q4.n_2.a;
    }
}
