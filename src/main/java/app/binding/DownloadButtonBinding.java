/*
 * Concrete binding for a layout with a root LinearLayout and one CustomButton, built on
 * ActionButtonBaseBinding. The constructor follows the same steps as ButtonDownloadBinding: it
 * maps two slots, passes the button up, stores itself on the root and requests a pass that only
 * clears the dirty flag.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.utilities.CustomButton;

public final class DownloadButtonBinding extends ActionButtonBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button is slot 1 of the two-slot array; slot 0, the root, has no entry here.
        sViewsWithIds.put(R.id.btnDownload, 1);
    }
    // data
    public long dirtyFlags;

    public DownloadButtonBinding(DataBindingComponent bindingComponent, View root) {
        // bind data
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DownloadButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomButton) bindings[1]);
        dirtyFlags = -1L;
        // Views

        final LinearLayout rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);

        final View rootCoverView = root;
        // Storing the binding under R.id.dataBinding lets the library return this instance when
        // asked for the root's binding.
        rootCoverView.setTag(R.id.dataBinding, this);
        // invalidate data
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has cleared the bit set by the constructor or
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
