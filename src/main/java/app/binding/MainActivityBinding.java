/*
 * Gives the main activity and the side-menu listeners typed handles on the drawer and its menu
 * views. The public constructor has mapBindings walk the inflated tree once. It puts the root in
 * slot 0 and each view whose id appears in sViewsWithIds in the slot mapped to that id. The
 * private constructor then casts every slot into its final field. After that, the binding only
 * records whether its one initial pass is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import ir.torlavio.charterflight.R;

/**
 * Binding of the main screen: the drawer, which is the root, and the side menu's views. No data is
 * bound, so the single dirty bit only marks the initial pass.
 */
public final class MainActivityBinding extends ViewDataBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings returns; for example,
     * R.id.mobileMenuCloseTextView goes to 14. Every slot must be unique and below 15, the size
     * requested in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobileMenuContentLayout, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.previuosSeasonBackground, 3);
        sViewsWithIds.put(R.id.mobileMenuFlightTextView, 4);
        sViewsWithIds.put(R.id.mobileMenuAboutTextView, 5);
        sViewsWithIds.put(R.id.mobileMenuAboutImageView, 6);
        sViewsWithIds.put(R.id.mobileMenuContactUsTextView, 7);
        sViewsWithIds.put(R.id.mobileMenuUserTextView, 8);
        sViewsWithIds.put(R.id.mobileMenuHotelTextView, 9);
        sViewsWithIds.put(R.id.mobileMenuTursabTextView, 10);
        sViewsWithIds.put(R.id.mobileMenuSupportPhoneImageView, 11);
        sViewsWithIds.put(R.id.mobileMenuSupportEmailImageView, 12);
        sViewsWithIds.put(R.id.mobileMenuSupportPersonPage, 13);
        sViewsWithIds.put(R.id.mobileMenuCloseTextView, 14);
    }

    public final DrawerLayout drawerLayout;
    public final LinearLayout mobileMenuContentLayout;
    public final ImageView iv1;
    public final View previuosSeasonBackground;
    public final TextView mobileMenuFlightTextView;
    public final TextView mobileMenuAboutTextView;
    public final ImageView mobileMenuAboutImageView;
    public final TextView mobileMenuContactUsTextView;
    public final TextView mobileMenuUserTextView;
    public final TextView mobileMenuHotelTextView;
    public final TextView mobileMenuTursabTextView;
    public final ImageView mobileMenuSupportPhoneImageView;
    public final ImageView mobileMenuSupportEmailImageView;
    public final View mobileMenuSupportPersonPage;
    public final TextView mobileMenuCloseTextView;

    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 1 before the object is used.
     */
    public long dirtyFlags = -1L;

    /**
     * 15 slots: slot 0 is the root DrawerLayout and slots 1 to 14 come from sViewsWithIds.
     */
    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables, which matches onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0);
        // Each cast assumes the view in that slot has this type; a mismatch throws
        // ClassCastException while the binding is being built.
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.mobileMenuContentLayout = (LinearLayout) bindings[1];
        this.iv1 = (ImageView) bindings[2];
        this.previuosSeasonBackground = (View) bindings[3];
        this.mobileMenuFlightTextView = (TextView) bindings[4];
        this.mobileMenuAboutTextView = (TextView) bindings[5];
        this.mobileMenuAboutImageView = (ImageView) bindings[6];
        this.mobileMenuContactUsTextView = (TextView) bindings[7];
        this.mobileMenuUserTextView = (TextView) bindings[8];
        this.mobileMenuHotelTextView = (TextView) bindings[9];
        this.mobileMenuTursabTextView = (TextView) bindings[10];
        this.mobileMenuSupportPhoneImageView = (ImageView) bindings[11];
        this.mobileMenuSupportEmailImageView = (ImageView) bindings[12];
        this.mobileMenuSupportPersonPage = (View) bindings[13];
        this.mobileMenuCloseTextView = (TextView) bindings[14];
        this.drawerLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 and schedules the first pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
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
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flags.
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
            // No view takes a bound value, so the pass only marks itself done.
            dirtyFlags = 0;
        }
    }
}
