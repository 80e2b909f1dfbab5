/*
 * Declares the abstract binding for the passenger count screen, storing eight button layouts in
 * final fields and exposing a CounterViewModel through a getter. A concrete subclass implements
 * setViewModel to fill the protected viewModel field, and bind(View) obtains an instance from an
 * already inflated view.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.ui.selectNumberPassengers.CounterViewModel;

/**
 * Holds the accept button, the six +/- buttons, the cancel button and a CounterViewModel.
 */
public abstract class OptionsBaseBinding extends ViewDataBinding {

    /**
     * The accept button is a ConstraintLayout, while the cancel button and the six +/- buttons are
     * FrameLayouts.
     */
    public final ConstraintLayout acceptLayout;
    public final FrameLayout decrementAdultLayout;
    public final FrameLayout incrementAdultLayout;
    public final FrameLayout decrementBabyLayout;
    public final FrameLayout incrementBabyLayout;
    public final FrameLayout cancelLayout;
    public final FrameLayout decrementChildLayout;
    public final FrameLayout incrementChildLayout;

    /**
     * All seven buttons are FrameLayouts, so the compiler cannot catch a mix-up in their order.
     */
    public OptionsBaseBinding(Object _bindingComponent, View _root,
                                 ConstraintLayout acceptLayout,
                                 FrameLayout decrementAdultLayout,
                                 FrameLayout incrementAdultLayout,
                                 FrameLayout decrementBabyLayout,
                                 FrameLayout incrementBabyLayout,
                                 FrameLayout cancelLayout,
                                 FrameLayout decrementChildLayout,
                                 FrameLayout incrementChildLayout) {
        // Three is the number of observable fields the base class tracks, so a subclass's
        // onFieldChange receives local field ids from 0 to 2.
        super(_bindingComponent, _root, 3);
        this.acceptLayout = acceptLayout;
        this.decrementAdultLayout = decrementAdultLayout;
        this.incrementAdultLayout = incrementAdultLayout;
        this.decrementBabyLayout = decrementBabyLayout;
        this.incrementBabyLayout = incrementBabyLayout;
        this.cancelLayout = cancelLayout;
        this.decrementChildLayout = decrementChildLayout;
        this.incrementChildLayout = incrementChildLayout;
    }

    public abstract void setViewModel(CounterViewModel viewModel);

    public static final int layoutId = 0;

    /**
     * Nothing in this class assigns it, so getViewModel returns null until a subclass does.
     */
    protected CounterViewModel viewModel;

    public CounterViewModel getViewModel() {
        return viewModel;
    }

    public static OptionsBaseBinding bind(View view) {
        // Binds through the default component against select_number_passengers_fragment, and the
        // cast throws ClassCastException if another binding type is found.
        return (OptionsBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_number_passengers_fragment);
    }
}
