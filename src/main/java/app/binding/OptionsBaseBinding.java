package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.ui.selectNumberPassengers.CounterViewModel;

/**
 * Holds a root layout, seven panel layouts and a CounterViewModel.
 */
public abstract class OptionsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;
    public final FrameLayout layoutPanelOne;
    public final FrameLayout layoutPanelTwo;
    public final FrameLayout layoutPanelThree;
    public final FrameLayout layoutPanelFour;
    public final FrameLayout layoutPanelFive;
    public final FrameLayout layoutPanelSix;
    public final FrameLayout layoutPanelSeven;

    /**
     * All seven panels are FrameLayouts, so the compiler cannot catch a mix-up in their order.
     */
    public OptionsBaseBinding(Object _bindingComponent, View _root,
                                 ConstraintLayout layoutRoot,
                                 FrameLayout layoutPanelOne,
                                 FrameLayout layoutPanelTwo,
                                 FrameLayout layoutPanelThree,
                                 FrameLayout layoutPanelFour,
                                 FrameLayout layoutPanelFive,
                                 FrameLayout layoutPanelSix,
                                 FrameLayout layoutPanelSeven) {
        super(_bindingComponent, _root, 3);
        this.layoutRoot = layoutRoot;
        this.layoutPanelOne = layoutPanelOne;
        this.layoutPanelTwo = layoutPanelTwo;
        this.layoutPanelThree = layoutPanelThree;
        this.layoutPanelFour = layoutPanelFour;
        this.layoutPanelFive = layoutPanelFive;
        this.layoutPanelSix = layoutPanelSix;
        this.layoutPanelSeven = layoutPanelSeven;
    }

    /**
     * Subclasses decide how a new view model reaches the views. Writing the public field directly
     * does not go through this method.
     */
    public abstract void setViewModel(CounterViewModel viewModel);

    public static final int layoutId = 0;

    protected CounterViewModel viewModel;

    public CounterViewModel getViewModel() {
        return viewModel;
    }

    public static OptionsBaseBinding bind(View view) {
        return (OptionsBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.select_number_passengers_fragment);
    }
}
