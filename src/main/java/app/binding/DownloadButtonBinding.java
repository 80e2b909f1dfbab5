package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.utilities.CustomButton;

/**
 * Binding with only the download button. No data is observed, so the single dirty bit only marks
 * the initial pass.
 */
public final class DownloadButtonBinding extends ActionButtonBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDownload, 1);
    }
    // data
    public long dirtyFlags;

    /**
     * Two slots: slot 0 is the root LinearLayout and slot 1 is btnDownload.
     */
    public DownloadButtonBinding(androidx.databinding.f_2 bindingComponent, View root) {
        // bind data
        this(bindingComponent, root, ViewDataBinding.v(root, 2, sViewsWithIds));
    }

    private DownloadButtonBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomButton) bindings[1]);
        dirtyFlags = -1L;
        // Views

        final LinearLayout rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);

        final View rootCoverView = root;
        rootCoverView.setTag(R.id.dataBinding, this);
        // invalidate data
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        y();
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            // With no variables to write, a pass only clears the pending bit.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean w(int index, int field, Object object) {
        // Always false: nothing is observed here.
        return false;
    }

}
