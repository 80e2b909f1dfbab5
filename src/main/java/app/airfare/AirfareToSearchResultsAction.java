/*
 * Carries a flight search from the airfare screen to the results screen as NavDirections. The
 * navigation component reads a fixed action id and an argument bundle built from the two route
 * codes, the title and the date. equals and hashCode cover all four values, so two actions for the
 * same search compare equal.
 */
package app.airfare;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.torlavio.charterflight.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from the airfare screen to the search results screen.
 */
public final class AirfareToSearchResultsAction implements NavDirections {
    public final String fromCode;
    public final String toCode;
    public final String title;
    public final long date;
    /**
     * The action id is the same for every instance; only the arguments vary.
     */
    public final int actionId = R.id.action_airfareFragment_to_searchResultsFragment;

    public AirfareToSearchResultsAction(String fromCode, String toCode, String title, long date) {
        this.fromCode = fromCode;
        this.toCode = toCode;
        this.title = title;
        this.date = date;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new bundle is built on each call, with the keys from, to, date and title, and the
        // receiving screen must read these exact keys.
        Bundle bundle = new Bundle();
        bundle.putString("from", this.fromCode);
        bundle.putString("to", this.toCode);
        bundle.putLong("date", this.date);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AirfareToSearchResultsAction)) return false;

        AirfareToSearchResultsAction other = (AirfareToSearchResultsAction) o;
        if (!Intrinsics.areEqual(this.fromCode, other.fromCode)) return false;
        if (!Intrinsics.areEqual(this.toCode, other.toCode)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (this.date != other.date) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, which compares through areEqual, this line dereferences all three
        // strings, so each must be non-null here.
        int result = this.fromCode.hashCode();
        result = result * 31 + this.toCode.hashCode();
        result = result * 31 + this.title.hashCode();
        // The long date is folded into an int by xor of its high and low halves. For example, -1
        // folds to 0, the same hash part as date 0.
        result = result * 31 + (int) (this.date ^ (this.date >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ActionAirfareFragmentToSearchResultsFragment(from=" + this.fromCode
                + ", to=" + this.toCode + ", title=" + this.title + ", date=" + this.date + ")";
    }
}
