/*
 * Keeps the allDates checkbox of the airfare screen in step with the view model's allDates
 * LiveData in both directions. setViewModel, LiveData change callbacks and invalidateAll each set
 * bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the object lock and applies them in one pass: it re-registers the LiveData, pushes its value
 * into the checkbox and, on an initial pass, attaches checkedChangeListener, which writes user
 * toggles back into allDates. A write-back fires onFieldChange, which leads to another pass that
 * finds the box already matching.
 */
package app.binding;

import ir.torlavio.charterflight.BR;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.ui.airfare.AirfareViewModel;
import ir.torlavio.charterflight.utilities.CustomTextView;

/**
 * Concrete airfare binding. Pending work is kept as bits in dirtyFlags and applied in one batch by
 * executeBindings().
 */
public final class AirfareBindingImpl extends AirfareBinding {

  /**
   * Uses slots 2 to 41. Slot 0 is the root and slot 1 is allDatesCheckBox, the only views with
   * binding expressions.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry maps a layout id to its slot in the array that mapBindings fills; the numbers
    // must match the bindings[] indexes read in the private constructor, for example
    // R.id.btnLastSearch at 31 becomes lastSearchContainer.
    sViewsWithIds.put(R.id.iv1, 2);
    sViewsWithIds.put(R.id.ivMenu, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.iv2, 5);
    sViewsWithIds.put(R.id.tvDestination, 6);
    sViewsWithIds.put(R.id.tvSource, 7);
    sViewsWithIds.put(R.id.layoutTransfer, 8);
    sViewsWithIds.put(R.id.iv3, 9);
    sViewsWithIds.put(R.id.etDestination, 10);
    sViewsWithIds.put(R.id.ivDestination, 11);
    sViewsWithIds.put(R.id.etSource, 12);
    sViewsWithIds.put(R.id.ivSource, 13);
    sViewsWithIds.put(R.id.tvFlightDate, 14);
    sViewsWithIds.put(R.id.ivCalendar, 15);
    sViewsWithIds.put(R.id.tvCalendarEnd, 16);
    sViewsWithIds.put(R.id.tvCalendarStart, 17);
    sViewsWithIds.put(R.id.dividerCalendar, 18);
    sViewsWithIds.put(R.id.tvSearchNext15Days, 19);
    sViewsWithIds.put(R.id.layoutSearch, 20);
    sViewsWithIds.put(R.id.layoutCircleSearch, 21);
    sViewsWithIds.put(R.id.iv4, 22);
    sViewsWithIds.put(R.id.groupLastSearch, 23);
    sViewsWithIds.put(R.id.tvLastSearch, 24);
    sViewsWithIds.put(R.id.layoutLastSearch, 25);
    sViewsWithIds.put(R.id.ivSourceLastSearch, 26);
    sViewsWithIds.put(R.id.etSourceLastSearch, 27);
    sViewsWithIds.put(R.id.guidelineLastSearch, 28);
    sViewsWithIds.put(R.id.etDestinationLastSearch, 29);
    sViewsWithIds.put(R.id.ivDestinationLastSearch, 30);
    sViewsWithIds.put(R.id.btnLastSearch, 31);
    sViewsWithIds.put(R.id.iv5, 32);
    sViewsWithIds.put(R.id.layout_domestic_hotel_reservation, 33);
    sViewsWithIds.put(R.id.iv6, 34);
    sViewsWithIds.put(R.id.tv_domestic_hotel_reservation, 35);
    sViewsWithIds.put(R.id.layout_foreign_hotel_reservation, 36);
    sViewsWithIds.put(R.id.iv7, 37);
    sViewsWithIds.put(R.id.tv_foreign_hotel_reservation, 38);
    sViewsWithIds.put(R.id.layout_kish_tourism, 39);
    sViewsWithIds.put(R.id.iv8, 40);
    sViewsWithIds.put(R.id.tv_kish_tourism, 41);
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.allDates
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): initial binding
    flag mapping end*/
  public long dirtyFlags = -1;

  public AirfareBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 42 is the slot count, one more than the highest slot 41, so mapBindings returns an array
    // indexed 0 to 41 for the private constructor to read.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
  }

  private AirfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is cast from its slot; a slot holding a view of a different type throws
    // ClassCastException here.
    super(bindingComponent, root
        , (FrameLayout) bindings[31]
        , (AppCompatCheckBox) bindings[1]
        , (CustomTextView) bindings[10]
        , (CustomTextView) bindings[29]
        , (CustomTextView) bindings[12]
        , (CustomTextView) bindings[27]
        , (Group) bindings[23]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[15]
        , (AppCompatImageView) bindings[3]
        , (FrameLayout) bindings[21]
        , (FrameLayout) bindings[33]
        , (FrameLayout) bindings[36]
        , (FrameLayout) bindings[39]
        , (FrameLayout) bindings[20]
        , (FrameLayout) bindings[8]
        , (CustomTextView) bindings[16]
        , (CustomTextView) bindings[17]
        , (CustomTextView) bindings[35]
        , (CustomTextView) bindings[38]
        , (CustomTextView) bindings[41]
        );
    // Clears the view tags of slot 1 and of the root layout at slot 0, the two views with binding
    // expressions.
    this.allDatesCheckBox.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so later lookups on the same
    // root return this object instead of creating another.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask, so the first pass reads allDates and also attaches the
        // checked-change listener.
        this.dirtyFlags = 0x4L;
    }
    // Schedules executeBindings instead of running it now, so the initial pass runs after
    // construction has finished.
    requestRebind();
  }

  @Override
  public final void setViewModel(ir.torlavio.charterflight.ui.airfare.AirfareViewModel ViewModel) {
    // The field is written before the flag is set, so the pass requested below reads the new
    // model; null is accepted and results in an unchecked box.
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x2 lies in 0x7 but not in 0x4. A new model re-reads allDates but does not re-attach
        // the listener.
        dirtyFlags |= 0x2L;
    }
    // Tells property observers of this binding that viewModel changed, then asks for a rebind to
    // apply the new bit.
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  /**
   * The observable argument is not used. Only fieldId 0 marks allDates dirty.
   */
  private boolean onChangeViewModelAllDates(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllDates, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that the change affects this binding, so a rebind
      // follows.
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Takes a snapshot of the bits and clears the field under the lock, so a change that arrives
    // during this pass sets fresh bits and is handled by a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Defaults to false, so a null model, a null allDates or a null value all show the box
    // unchecked.
    boolean viewModelAllDatesValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAllDates = null;
    java.lang.Boolean viewModelAllDatesGet = null;
    ir.torlavio.charterflight.ui.airfare.AirfareViewModel viewModel = this.viewModel;

    // All three flags lie in 0x7. For example, after only setViewModel, dirtyFlags is 0x2 and 0x2
    // & 0x7 is 0x2, so allDates is re-read; below, 0x2 & 0x4 is 0, so the listener is left as it
    // is.
    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allDates
                    viewModelAllDates = viewModel.allDates;
                }
                // Runs even when viewModelAllDates is null, so slot 0 always follows the current
                // LiveData and the previous model's LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelAllDates);


                if (viewModelAllDates != null) {
                    // read viewModel.allDates.get()
                    viewModelAllDatesGet = viewModelAllDates.getValue();
                }


                // a missing value counts as unchecked
                if (viewModelAllDatesGet != null) {
                    // Unboxing happens only after the null check, so a LiveData that holds no
                    // value does not throw here.
                    viewModelAllDatesValue = viewModelAllDatesGet;
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        CompoundButton checkBox = this.allDatesCheckBox;
        // A setChecked driven by the model also fires the inverse listener, which writes the same
        // value back into allDates; the pass that follows finds the box already matching and stops
        // there.
        if (checkBox.isChecked() != viewModelAllDatesValue) {
            checkBox.setChecked(viewModelAllDatesValue);
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        CompoundButton checkBox = this.allDatesCheckBox;
        // Passes null for the plain OnCheckedChangeListener, so only checkedChangeListener is
        // installed; this runs only on passes that carry 0x4, meaning the constructor's first pass
        // and any pass after invalidateAll.
        CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedChangeListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, including bits set after the last pass took its snapshot.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; 0 is the only slot used here,
    // so any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAllDates((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * Writes the checkbox state back into viewModel.allDates. A toggle made while the model or
   * allDates is null changes only the view.
   */
  public final InverseBindingListener checkedChangeListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.allDates.get()
      boolean callbackArg_0 = allDatesCheckBox.isChecked();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ir.torlavio.charterflight.ui.airfare.AirfareViewModel viewModel = AirfareBindingImpl.this.viewModel;
      // viewModel.allDates
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAllDates = null;
      // viewModel.allDates != null
      boolean viewModelAllDatesJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        // read viewModel.allDates
        viewModelAllDates = viewModel.allDates;

        viewModelAllDatesJavaLangObjectNull = (viewModelAllDates) != (null);
        if (viewModelAllDatesJavaLangObjectNull) {




          // setValue notifies every observer of allDates, including this binding through slot 0,
          // so onFieldChange sets 0x1 and a pass follows that finds the box already in that state.
          viewModelAllDates.setValue(callbackArg_0);
        }
      }
    }
  };

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the bits instead of ORing them in; because 0x4 lies in both masks, the next pass
      // re-reads allDates and re-attaches the listener.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, so the caller knows the variable does not belong to this layout;
    // a value of the wrong type throws ClassCastException in the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ir.torlavio.charterflight.ui.airfare.AirfareViewModel) variable);
      return true;
    }
    return false;
  }
}
