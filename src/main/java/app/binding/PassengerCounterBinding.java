/*
 * Shows the adult, child and baby counts of a CounterViewModel and wires six plus/minus buttons
 * that change them. Adult and baby counts are string LiveData and the child count an
 * ObservableInt. executeBindings registers each under its own index, so a later change reaches
 * onFieldChange and sets one dirty bit: 0x1 baby, 0x2 child, 0x4 adult, with 0x8 for a new view
 * model and 0x10 for a full invalidation. Each pass rewrites only the texts whose bits are set.
 * Clicks run handleClick, which edits the view model's values, and the texts follow through those
 * registrations.
 */
package app.binding;

import ir.torlavio.charterflight.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.generated.callback.ClickListener;
import ir.torlavio.charterflight.ui.selectNumberPassengers.CounterViewModel;
import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.utilities.CustomTextView;

public final class PassengerCounterBinding extends OptionsBaseBinding implements ClickListener.ClickHandler {

    /**
     * Ids 10 to 27 are mapped here; slots 0 to 9 hold the root, six FrameLayouts and three count
     * texts, and are read positionally rather than through this map.
     */
    public static final SparseIntArray sViewsWithIds;

    public final CustomTextView adultCountText;

    public final CustomTextView childCountText;

    public final CustomTextView babyCountText;

    // click listeners
    public final ClickListener decrementChildListener;
    public final ClickListener decrementAdultListener;
    public final ClickListener decrementBabyListener;
    public final ClickListener incrementBabyListener;
    public final ClickListener incrementChildListener;
    public final ClickListener incrementAdultListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectNumberPassengers, 10);
        sViewsWithIds.put(R.id.tvDescriptionTop, 11);
        sViewsWithIds.put(R.id.ivAdult, 12);
        sViewsWithIds.put(R.id.ivChild, 13);
        sViewsWithIds.put(R.id.ivBaby, 14);
        sViewsWithIds.put(R.id.tvTitleAdult, 15);
        sViewsWithIds.put(R.id.tvTitleChild, 16);
        sViewsWithIds.put(R.id.tvTitleBaby, 17);
        sViewsWithIds.put(R.id.tvDescriptionAdult, 18);
        sViewsWithIds.put(R.id.tvDescriptionChild, 19);
        sViewsWithIds.put(R.id.tvDescriptionBaby, 20);
        sViewsWithIds.put(R.id.layoutAdultInput, 21);
        sViewsWithIds.put(R.id.layoutChildInput, 22);
        sViewsWithIds.put(R.id.layoutBabyInput, 23);
        sViewsWithIds.put(R.id.layoutCancel, 24);
        sViewsWithIds.put(R.id.layoutAccept, 25);
        sViewsWithIds.put(R.id.tvAccept, 26);
        sViewsWithIds.put(R.id.ivAccept, 27);
    }
    // data
    public long dirtyFlags;

    /**
     * mapBindings is asked for 28 slots, indexes 0 through 27, the highest mapped slot being 27
     * for ivAccept.
     */
    public PassengerCounterBinding(DataBindingComponent bindingComponent, View root) {
        // bind data
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private PassengerCounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is positional. Slots 25 (layoutAccept) and 24 (layoutCancel) come from the id
        // map, and the other FrameLayouts are the +/- buttons.
        super(bindingComponent, root, (ConstraintLayout) bindings[25], (FrameLayout) bindings[3],
                (FrameLayout) bindings[1], (FrameLayout) bindings[9], (FrameLayout) bindings[7],
                (FrameLayout) bindings[24], (FrameLayout) bindings[6], (FrameLayout) bindings[4]);
        // This -1L is replaced by 0x10 below, before requestRebind() is first called.
        dirtyFlags = -1L;
        // Views

        final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);

        decrementAdultLayout.setTag(null);

        incrementAdultLayout.setTag(null);

        decrementBabyLayout.setTag(null);

        incrementBabyLayout.setTag(null);

        // The count texts are final fields of this class rather than of the base, so they are
        // assigned here after super().
        adultCountText = (CustomTextView) bindings[2];
        adultCountText.setTag(null);


        decrementChildLayout.setTag(null);

        incrementChildLayout.setTag(null);

        childCountText = (CustomTextView) bindings[5];
        childCountText.setTag(null);

        babyCountText = (CustomTextView) bindings[8];
        babyCountText.setTag(null);

        final View rootCoverView = root;
        // Storing this binding under R.id.dataBinding on the root lets the library find it from
        // the view.
        rootCoverView.setTag(R.id.dataBinding, this);
        // listeners
        decrementChildListener = new ClickListener(this, 4);
        decrementAdultListener = new ClickListener(this, 2);
        decrementBabyListener = new ClickListener(this, 6);
        incrementBabyListener = new ClickListener(this, 5);
        incrementChildListener = new ClickListener(this, 3);
        incrementAdultListener = new ClickListener(this, 1);
        // invalidate all bindings
        synchronized (this) {
            // 0x10 is in every mask executeBindings() tests (31, 25, 26, 28 and 16), so the first
            // pass writes all three counts and attaches the click listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a field change, setViewModel or invalidateAll, means a
            // pass is due.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, then the work runs outside it; a bit set by
        // another change during this pass stays in dirtyFlags and triggers the next pass.
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The view model is read once, so every branch of this pass sees the same instance even if
        // setViewModel runs meanwhile.
        CounterViewModel viewModel = this.viewModel;

        // LiveData's AdultCount
        androidx.lifecycle.MutableLiveData<String> adultCount = null;
        // value of AdultCount
        String adultCountGet = null;
        // LiveData's BabyCount
        androidx.lifecycle.MutableLiveData<String> babyCount = null;
        // value of BabyCount
        String babyCountGet = null;
        // Observable field ChildCount
        ObservableInt childCount = null;
        // value of ChildCount as text
        String childCountGetToString = null;
        String viewModelChildCountToString = null;

        // 31 is all five bits. Each inner mask adds 0x8 and 0x10 to one value's own bit: 25 =
        // 0x1|0x8|0x10 for babyCount, 26 = 0x2|0x8|0x10 for childCount, 28 = 0x4|0x8|0x10 for
        // adultCount.
        if ((dirtyFlagsCopy & 31L) != 0) {

            if ((dirtyFlagsCopy & 25L) != 0) {

                if (viewModel != null) {
                    // read LiveData's BabyCount
                    babyCount = viewModel.babyCount;
                }
                // Index 0 here is the index onFieldChange() turns back into bit 0x1. It is passed
                // even when babyCount is null.
                updateLiveDataRegistration(0, babyCount);

                if (babyCount != null) {
                    // read LiveData's BabyCount.getValue()
                    babyCountGet = babyCount.getValue();
                }
            }
            if ((dirtyFlagsCopy & 26L) != 0) {

                if (viewModel != null) {
                    // read ObservableField ChildCount
                    childCount = viewModel.childCount;
                }
                // Index 1 is the one onFieldChange routes to onChangeChildCount, so a set() on
                // this ObservableInt comes back as bit 0x2.
                updateRegistration(1, childCount);

                // a missing ChildCount is shown as 0
                childCountGetToString = String.valueOf(childCount != null ? childCount.get() : 0);
                viewModelChildCountToString = childCountGetToString;
            }
            if ((dirtyFlagsCopy & 28L) != 0) {

                if (viewModel != null) {
                    // read LiveData's AdultCount
                    adultCount = viewModel.adultCount;
                }
                // Index 2 routes to onChangeAdultCount, bit 0x4. LiveData is only observed once
                // the binding has a lifecycle owner.
                updateLiveDataRegistration(2, adultCount);

                if (adultCount != null) {
                    // read LiveData's AdultCount.getValue()
                    adultCountGet = adultCount.getValue();
                }
            }
        }
        // Only the 0x10 bit, from the constructor or invalidateAll, attaches the listeners.
        // setViewModel's 0x8 does not, and need not, because each click reads this.viewModel when
        // it happens.
        if ((dirtyFlagsCopy & 16) != 0) {

            this.decrementAdultLayout.setOnClickListener(this.decrementAdultListener);
            this.incrementAdultLayout.setOnClickListener(this.incrementAdultListener);
            this.decrementBabyLayout.setOnClickListener(this.decrementBabyListener);
            this.incrementBabyLayout.setOnClickListener(this.incrementBabyListener);
            this.decrementChildLayout.setOnClickListener(this.decrementChildListener);
            this.incrementChildLayout.setOnClickListener(this.incrementChildListener);
        }
        // Example: after setViewModel the copy is 0x8, which meets 28, 26 and 25 but not 16, so
        // all three texts are rewritten and the listeners are left alone; a child change alone
        // gives 0x2, and only the 26 check passes.
        if ((dirtyFlagsCopy & 28L) != 0) {

            // A null adultCountGet, from a missing view model or empty LiveData, is passed
            // straight to setText.
            TextViewBindingAdapter.setText(this.adultCountText, adultCountGet);
        }
        if ((dirtyFlagsCopy & 26L) != 0) {

            TextViewBindingAdapter.setText(this.childCountText, viewModelChildCountToString);
        }
        if ((dirtyFlagsCopy & 25L) != 0) {

            TextViewBindingAdapter.setText(this.babyCountText, babyCountGet);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        // Indexes 0, 1 and 2 are the numbers passed with babyCount, childCount and adultCount in
        // executeBindings(). Only field id 0 sets a bit, and any other id returns false with the
        // flags unchanged.
        switch (index) {
            case 0:
                if (field == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeChildCount(field);
            case 2:
                return onChangeAdultCount(field);
        }
        return false;
    }

    /**
     * Called from onFieldChange for index 2; 0x4 falls only in masks 28 and 31, so the next pass
     * rewrites the adult text alone.
     */
    public final boolean onChangeAdultCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    /**
     * Reached for index 1; 0x2 falls only in masks 26 and 31, so just the child text is rewritten.
     */
    public final boolean onChangeChildCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only 0x8 is ORed in, keeping any bits already pending; the registrations move to the new
     * view model's values on the next executeBindings.
     */
    @Override
    public final void setViewModel(CounterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged lets observers of this binding's viewModel property hear of the
        // change before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Each case re-reads this.viewModel and does nothing when it is null. Results reach the screen
     * only through the registered observers, never by writing the texts here.
     */
    @Override
    public final void handleClick(View view, int type) {
        switch (type) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                CounterViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    androidx.lifecycle.MutableLiveData<String> adultCount = viewModel.adultCount;
                    // adultCount holds a decimal string. A null value leaves it untouched, and a
                    // non-numeric one makes parseInt throw NumberFormatException.
                    String value = adultCount.getValue();
                    if (value != null) {
                        adultCount.setValue(String.valueOf(Integer.parseInt(value) + 1));
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                CounterViewModel viewModel = this.viewModel;


                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    androidx.lifecycle.MutableLiveData<String> adultCount = viewModel.adultCount;
                    String value = adultCount.getValue();
                    // The decrement stops at zero: "3" becomes "2", while "0" fails the > 0 test
                    // and stays "0".
                    if (value != null && Integer.parseInt(value) > 0) {
                        adultCount.setValue(String.valueOf(Integer.parseInt(value) - 1));
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                CounterViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ObservableInt childCount = viewModel.childCount;
                    int current = childCount.get();
                    int next = current + 1;
                    if (next != current) {
                        // set() notifies the registered callbacks with field id 0, the only id
                        // onChangeChildCount accepts.
                        childCount.set(next);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                CounterViewModel viewModel = this.viewModel;


                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ObservableInt childCount = viewModel.childCount;
                    int current = childCount.get();
                    // The child count also floors at zero. set() with an unchanged value would
                    // notify nothing, but here the value always differs by one.
                    if (current > 0) {
                        current--;
                        childCount.set(current);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                CounterViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    androidx.lifecycle.MutableLiveData<String> babyCount = viewModel.babyCount;
                    String value = babyCount.getValue();
                    // Same rule as adults: the string is parsed, incremented and stored back as
                    // text, so "2" becomes "3".
                    if (value != null) {
                        babyCount.setValue(String.valueOf(Integer.parseInt(value) + 1));
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                CounterViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    androidx.lifecycle.MutableLiveData<String> babyCount = viewModel.babyCount;
                    String value = babyCount.getValue();
                    // Floors at zero like the adult decrement.
                    if (value != null && Integer.parseInt(value) > 0) {
                        babyCount.setValue(String.valueOf(Integer.parseInt(value) - 1));
                    }
                }
                break;
            }
            // Types outside 1 to 6 are ignored.
            default:
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing loses nothing, because 0x10 alone passes every mask in
            // executeBindings and makes it reread all values and reattach the listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ir.torlavio.charterflight.ui.selectNumberPassengers.CounterViewModel) variable);
            return true;
        }
        return false;
    }
}
