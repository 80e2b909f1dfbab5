package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.R;

/**
 * Binding for a layout whose only view is the root FrameLayout in slot 0. It binds nothing, so r
 * only clears the dirty bits.
 */
public final class FrameBindingImpl extends FrameBindingBase {

    public long parameters = -1;

    public FrameBindingImpl(androidx.databinding.f_2 bindings, View root) {
        this(bindings, root, ViewDataBinding.v(root, 1, null));
    }

    private FrameBindingImpl(
            androidx.databinding.f_2 bindings,
            View root,
            Object[] bindings2
    ) {
        super(
                root,
                bindings
        );

        ((FrameLayout) bindings2[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0x2 stays pending, and s returns true, until the first r pass clears it.
        synchronized (this) {
            parameters = 2;
        }
        y();
    }

    @Override
    public void updateView() {
    }

    @Override
    public boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void r() {
        synchronized (this) {
            this.parameters = 0;
        }

    }
    @Override
    public boolean s() {
        synchronized (this) {
            if (parameters != 0) {
                return true;
            }
        }
        return false;
    }

}
