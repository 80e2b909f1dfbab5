/*
 * Binding for one search-result row that gathers its card root, logo and five text views into
 * typed fields for the code that fills them. inflate builds it from the row layout with the
 * default component. The public constructor maps views by id and the private one casts and stores
 * them. A single dirty bit, set by invalidateAll and cleared by executeBindings, is its only state
 * beyond the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.R;

/**
 * Binding of one flight row of the search results; the adapter fills the views itself.
 */
public final class ItemSearchResultsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.airlineNameText, 2);
        sViewsWithIds.put(R.id.numberText, 3);
        sViewsWithIds.put(R.id.timeText, 4);
        sViewsWithIds.put(R.id.capacityText, 5);
        sViewsWithIds.put(R.id.priceText, 6);
    }

    /**
     * All seven fields are final and public, so a holder reads them directly.
     */
    public final CardView cardView;
    public final ImageView ivLogo;
    public final TextView airlineNameText;
    public final TextView numberText;
    public final TextView timeText;
    public final TextView capacityText;
    public final TextView priceText;

    /**
     * All bits until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long dirtyFlags = -1L;

    /**
     * 7 slots: slot 0 is the root CardView and slots 1 to 6 come from sViewsWithIds.
     */
    public ItemSearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemSearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: the row observes no data.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, so the layout's root must be a CardView or this cast throws
        // ClassCastException.
        this.cardView = (CardView) bindings[0];
        this.ivLogo = (ImageView) bindings[1];
        this.airlineNameText = (TextView) bindings[2];
        this.numberText = (TextView) bindings[3];
        this.timeText = (TextView) bindings[4];
        this.capacityText = (TextView) bindings[5];
        this.priceText = (TextView) bindings[6];
        // Clears the root's layout tag; the binding is then found by its R.id.dataBinding tag
        // instead.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after every field is set, so the requested first pass sees a complete binding.
        invalidateAll();
    }

    public static ItemSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach flag straight through with the default component. With
        // attachToRoot false the caller adds the row itself.
        return inflateInternal(inflater, R.layout.item_search_results, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
