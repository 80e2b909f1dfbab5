/*
 * Reads the search screen's four arguments from a navigation Bundle into final fields, which the
 * getters return unchanged.
 */
package ir.torlavio.charterflight.ui.searchResults;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The search results' arguments, under the keys AirfareToSearchResultsAction writes: "from",
 * "to", "date" (-1: the next 15 days) and "title".
 */
public final class SearchArgs implements NavArgs {
    private final String originCode;
    private final String destinationCode;
    private final long timestamp;
    private final String title;

    public SearchArgs(String originCode, String destinationCode, long timestamp, String title) {
        this.originCode = originCode;
        this.destinationCode = destinationCode;
        this.timestamp = timestamp;
        this.title = title;
    }

    public static SearchArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SearchArgs.class.getClassLoader());
        // getString gives null for a missing key, and getLong gives -1 for a missing "date", so a
        // Bundle without "date" asks for the 15-day search.
        return new SearchArgs(bundle.getString("from"), bundle.getString("to"), bundle.getLong("date", -1L),
                bundle.getString("title"));
    }

    public String getOriginCode() {
        return originCode;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }
}
