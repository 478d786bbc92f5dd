/*
 * Fills a LazyColumn in a fixed order: an optional logs panel keyed "interface", an item keyed
 * "celular", then one item per element of the list held in itemsState. c reads that list once, and
 * the count, the LazyItemFactory, the ListIndexLambda and the VideoListItem all receive the same
 * list object, so they agree within a pass. Most constructor arguments are only forwarded to
 * LogsPanel, ObdScreenLambda or VideoListItem.
 */
package app.ui3;

import android.content.Context;

import app.tasks.LazyItemFactory;
import app.telemetry.AppController;

import java.util.List;

public final class HomeListContent implements E4.c_2 {
    public final AppController uiState;
    public final DialogQueue repository;
    public final ContentHolder exportState;
    public final DialogController preferences;
    public final StatusState navigator;
    public final T4.c_2 resources;
    public final Context context;
    public final D0.b0_2 pendingItems;
    public final D0.b0_2 selectedItems;
    public final D0.b0_2 loadingState;
    public final D0.b0_2 retryAction;
    public final D0.f0_2 onItemClick;
    public final E4.a_2 retryCallback;
    public final D0.b0_2 itemsState;
    public final ResultHolder filter;
    public final String query;
    public final D0.b0_2 refreshState;

    public HomeListContent(AppController uiState, DialogQueue repository, ContentHolder exportState, DialogController preferences, StatusState navigator, T4.c_2 resources, Context context, D0.b0_2 pendingItems, D0.b0_2 selectedItems, D0.b0_2 loadingState, D0.b0_2 retryAction, D0.f0_2 onItemClick, E4.a_2 retryCallback, D0.b0_2 itemsState, ResultHolder filter, String query, D0.b0_2 refreshState) {
        this.uiState = uiState;
        this.repository = repository;
        this.exportState = exportState;
        this.preferences = preferences;
        this.navigator = navigator;
        this.resources = resources;
        this.context = context;
        this.pendingItems = pendingItems;
        this.selectedItems = selectedItems;
        this.loadingState = loadingState;
        this.retryAction = retryAction;
        this.onItemClick = onItemClick;
        this.retryCallback = retryCallback;
        this.itemsState = itemsState;
        this.filter = filter;
        this.query = query;
        this.refreshState = refreshState;
    }

    @Override
    public final Object c(Object obj) {
        o0.i_2 scope = (o0.i_2) obj;
        F4.j_2.e(scope, "$this$LazyColumn");
        // The "interface" item is added only when the active source's current sink has logsNaPlaca
        // set. This is checked again on every call to c.
        if (this.uiState.getActiveSource().currentSink().logsNaPlaca) {
            LogsPanel logsPanel = new LogsPanel(this.uiState, this.repository, this.exportState, this.preferences, this.navigator, this.resources, this.context, this.pendingItems, this.selectedItems, this.loadingState, this.retryAction, this.onItemClick);
            o0.i_2.i0(scope, "interface", new L0.a_2(1450927844, logsPanel, true), 2);
        }
        D0.X0_2 mutableState = this.itemsState;
        ObdScreenLambda obdScreenLambda = new ObdScreenLambda(this.uiState, this.retryCallback, mutableState, 9);
        o0.i_2.i0(scope, "celular", new L0.a_2(613745503, obdScreenLambda, true), 2);
        // Example: a list of 4 elements gives size 4, and every consumer below sees that same
        // list; a different list in itemsState is picked up only on the next call to c.
        List videos = (List) mutableState.getValue();
        ResetEvent resetEvent = new ResetEvent(5);
        LazyItemFactory lazyItemFactory = new LazyItemFactory(resetEvent, 19, videos);
        int size = videos.size();
        ListIndexLambda lazyItemAppender = new ListIndexLambda(2, videos);
        scope.j0(size, lazyItemFactory, lazyItemAppender, new L0.a_2(-632812321, new VideoListItem(videos, this.uiState, this.repository, this.filter, this.preferences, this.exportState, this.query, this.retryCallback, this.retryAction, this.refreshState), true));
        return q4.n_2.a;
    }
}
