/*
 * Fills a lazy list scope for the connection screen: state-dependent notes first, then one entry
 * per element of items, then a footer. Connection state is read afresh for each check. While
 * disconnected, exactly one of two setup blocks appears, depending on adapterMode. While
 * connected, a stall note and an empty-list note may both appear.
 */
package app.ui3;

import android.content.Context;

import app.telemetry.AppController;
import app.telemetry.Connection;
import E4.Function1;
import q4.Unit;

import java.util.ArrayList;
import java.util.List;

public final class GridContentBuilder implements Function1 {
    public final boolean adapterMode;
    public final ArrayList items;
    public final D0.b0_2 connectionState;
    public final AppController viewModel;
    public final Context context;
    public final ConfirmCallback screen;
    public final D0.b0_2 savedItems;
    public final D0.b0_2 itemState;

    public GridContentBuilder(boolean z, ArrayList arrayList, D0.b0_2 mutableState, AppController viewModel, Context context, ConfirmCallback screen, D0.b0_2 mutableState2, D0.b0_2 mutableState3) {
        this.adapterMode = z;
        this.items = arrayList;
        this.connectionState = mutableState;
        this.viewModel = viewModel;
        this.context = context;
        this.screen = screen;
        this.savedItems = mutableState2;
        this.itemState = mutableState3;
    }

    @Override // E4.Function1
    public final Object invoke(Object obj) {
        p0.h_2 scope = (p0.h_2) obj;
        D0.X0_2 state = this.connectionState;
        // Despite its name, connecting holds the connected flag.
        boolean connecting = ((Connection) state.getValue()).connected;
        boolean z = this.adapterMode;
        // still waiting for the car after 12 s
        if (connecting && ((Connection) state.getValue()).timeWithoutCar > 12000L) {
            ValueMapper span = new ValueMapper(11);
            EmptyStateContent content = new EmptyStateContent(1, z);
            p0.h_2.i0(scope, span, new L0.a_2(1351101024, content, true));
        }
        boolean connecting1 = ((Connection) state.getValue()).connected;
        AppController controller = this.viewModel;
        ConfirmCallback callback = this.screen;
        // With no connection, adapterMode true adds the ObdScreenLambda block and false adds
        // ActionsContent instead.
        if (!connecting1 && z) {
            ValueMapper span = new ValueMapper(12);
            ObdScreenLambda content = new ObdScreenLambda(controller, this.context, callback, 10);
            p0.h_2.i0(scope, span, new L0.a_2(-1924638135, content, true));
        }
        if (!((Connection) state.getValue()).connected && !z) {
            ValueMapper span = new ValueMapper(13);
            ActionsContent content = new ActionsContent(controller, 1);
            p0.h_2.i0(scope, span, new L0.a_2(713322920, content, true));
        }
        boolean connecting2 = ((Connection) state.getValue()).connected;
        ArrayList list = this.items;
        // This note needs a connection, an empty items list and a non-empty savedItems list; if
        // savedItems is also empty, nothing is added.
        if (connecting2 && list.isEmpty() && !((List) this.savedItems.getValue()).isEmpty()) {
            ValueMapper span = new ValueMapper(8);
            DragScreenContent content = new DragScreenContent(5, callback);
            p0.h_2.i0(scope, span, new L0.a_2(-943683321, content, true));
        }
        ValueMapper itemLambda = new ValueMapper(9);
        // size comes from the same list that keys, types and RowsContent read, so the count passed
        // to scope.b.c matches the entries they index.
        int size = list.size();
        A0.u0_2 keys = new A0.u0_2(itemLambda, 20, list);
        K1.f_2 types = new K1.f_2(2, list);
        RowsContent item = new RowsContent(list, this.itemState, 0);
        L0.a_2 itemContent = new L0.a_2(699646206, item, true);
        p0.f_2 interval = new p0.f_2(keys, p0.g_2.R, types, itemContent);
        scope.b.c(size, interval);
        ValueMapper footerSpan = new ValueMapper(10);
        // The footer is added last, after the items, and it also receives the list and the screen
        // callback.
        ScreenContentLambda2 footer = new ScreenContentLambda2(list, 7, callback);
        p0.h_2.i0(scope, footerSpan, new L0.a_2(1277911771, footer, true));
        return Unit.INSTANCE;
    }
}
