/*
 * Binding for one reservations-list row that gathers its root and five text views into typed
 * fields for the code that fills them. Creation goes through inflate, which inflates the row
 * layout with the default component. Then the public constructor maps views by id and the private
 * one casts and stores them. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, is its only state beyond the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.R;

/**
 * Binding of one stored reservation in the reservations list; the adapter fills the views itself.
 */
public final class ItemListReservationsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRoute, 1);
        sViewsWithIds.put(R.id.tvFlightDate, 2);
        sViewsWithIds.put(R.id.tvAirline, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
    }

    /**
     * All six fields are final and public, so a holder reads them directly.
     */
    public final LinearLayout rootLayout;
    public final TextView routeText;
    public final TextView dateText;
    public final TextView airlineText;
    public final TextView priceText;
    public final TextView statusText;

    /**
     * All bits until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long dirtyFlags = -1L;

    /**
     * 6 slots: slot 0 is the root LinearLayout and slots 1 to 5 come from sViewsWithIds.
     */
    public ItemListReservationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemListReservationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: the row observes no data.
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout holds a view of another type in that
        // slot.
        this.rootLayout = (LinearLayout) bindings[0];
        this.routeText = (TextView) bindings[1];
        this.dateText = (TextView) bindings[2];
        this.airlineText = (TextView) bindings[3];
        this.priceText = (TextView) bindings[4];
        this.statusText = (TextView) bindings[5];
        // Clears the root's layout tag; the binding is then found by its R.id.dataBinding tag
        // instead.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after every field is set, so the requested first pass sees a complete binding.
        invalidateAll();
    }

    public static ItemListReservationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach flag straight through with the default component. With
        // attachToRoot false the caller adds the row itself.
        return inflateInternal(inflater, R.layout.item_list_reservations, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the bit that hasPendingBindings
            // checks.
            dirtyFlags = 0;
        }
    }
}
