/*
 * One listener per flight row, holding the adapter and that row's flight.
 */
package ir.torlavio.charterflight.ui.searchResults;

import android.view.View;

import ir.torlavio.charterflight.data.model.WebServiceAvailableResponseModel;

/**
 * A flight row's click: hands the row's flight to the adapter's listener. {@link #id} is the
 * number of the action (1: a flight row).
 */
public final class ResultClickListener implements View.OnClickListener {
    public final SearchResultsAdapter adapter;
    public final WebServiceAvailableResponseModel item;
    public final int id;

    public ResultClickListener(SearchResultsAdapter adapter, WebServiceAvailableResponseModel item, int id) {
        this.adapter = adapter;
        this.item = item;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener is fetched at click time, so a listener set after the row was
        // bound still receives the click.
        adapter.getSetOnItemClickListener().invoke(item);
    }
}
