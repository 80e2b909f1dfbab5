/*
 * Keeps a search field and a view model's searchText holder in step in both directions.
 * setViewModel or a LiveData change sets a dirty bit and requests a rebind. executeBindings then
 * takes the bits, registers the LiveData as local field 0 and writes its value into the field.
 * Edits flow back through the inner callback, which is attached as the field's text watcher on a
 * pass with 0x4. The dirty flags are the shared state and are always read and written under the
 * binding's lock.
 */
package app.binding;

import ir.torlavio.charterflight.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.ui.cities.CitiesDialogViewModel;
import ir.torlavio.charterflight.utilities.CustomEditText;

/**
 * Binds the view model's searchText to searchField in both directions. recyclerView is only held.
 */
public final class CitiesDialogBindingImpl extends CitiesDialogBinding {
    /**
     * One instance per binding, reused every time the watcher is attached.
     */
    public final CitiesTextCallback searchCallback;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 0x1 means searchText changed, 0x2 means viewModel was replaced, and 0x4 is set only by the
     * constructor.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 2 is the recycler view that the base class receives second.
        viewIdMap.put(R.id.recyclerView, 2);
    }

    public CitiesDialogBindingImpl(DataBindingComponent component,
                                View view) {
        // The layout's views are mapped once and handed to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    /**
     * bindings has 3 slots: slot 0 is the root and slot 1 is searchField. viewIdMap lists only
     * slot 2.
     */
    private CitiesDialogBindingImpl(DataBindingComponent component,
                                 View view, Object[] bindings) {
        super(component, view
                , (CustomEditText) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Must exist before executeBindings() runs with 0x4, because executeBindings() attaches it
        // to the search field.
        searchCallback = new CitiesTextCallback();
        // Removes the tags left on the search field and the root. The binding itself is found
        // through the R.id.dataBinding tag set next.
        this.searchField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Schedules the first pass, which with 0x4 sets the text and attaches the watcher.
        requestRebind();
    }

    @Override
    public final void setViewModel(CitiesDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Makes the next executeBindings() read searchText from the new view model.
            dirtyFlags |= 0x2L;
        }
        // The binding is itself observable, so this tells its own observers that the viewModel
        // property changed.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change flagged during the update stays
        // set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> searchText = null;
        java.lang.String viewModelSearchTextGetValue = null;
        // Read once into a local, so the whole pass works on one instance even if setViewModel
        // replaces the field meanwhile.
        ir.torlavio.charterflight.ui.cities.CitiesDialogViewModel viewModel = this.viewModel;

        // Any of the three flags re-reads searchText. A null viewModel or searchText leaves the
        // text null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                searchText = viewModel.searchText;
            }
            // Registers searchText as local field 0, so its later changes arrive through
            // onFieldChange with id 0. Passing null drops any earlier registration, for example
            // after the view model is set to null.
            updateLiveDataRegistration(0, searchText);

            if (searchText != null) {
                viewModelSearchTextGetValue = searchText.getValue();
            }
        }
        // Example: after setViewModel the flags are 0x2; 0x2 & 0x7 is 0x2, so the text is re-read
        // and set, while 0x2 & 0x4 is 0, so no watcher is attached again.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.searchField, viewModelSearchTextGetValue);
        }
        // 0x4 is set only by the constructor, so the listener is attached on the first pass only.
        if ((dirtyFlags & 0x4L) != 0) {
            // Two-way binding: edits in the search field are written back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, searchCallback);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the searchText holder, is observed. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                // The cast matches what executeBindings registered in slot 0.
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText, int fieldId) {
        // Only fieldId 0 marks searchText dirty. Other ids leave the flags unchanged and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    // 0x1 alone is enough, because executeBindings re-reads searchText whenever
                    // any bit in 0x7 is set.
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the library that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Taken under the lock, so a flag set from another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Copies the field's text into searchText. It does nothing if viewModel or searchText is null.
     */
    private class CitiesTextCallback implements InverseBindingListener {
        @Override
        public final void onChange() {
            // The text is read as a String before the view model is touched, so a null view model
            // still costs only this read.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchField);

            ir.torlavio.charterflight.ui.cities.CitiesDialogViewModel viewModel = CitiesDialogBindingImpl.this.viewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.searchText;

                boolean viewModelSearchTextJavaLangObjectNull = false;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    // setValue notifies the holder's observers, including this binding's
                    // registration, which comes back as a 0x1 rebind that writes the text into the
                    // field again.
                    viewModelSearchText.setValue(callbackArg_0);
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to 0x4 alone: 0x4 & 0x7 is non-zero, so the next pass re-reads searchText and
            // also attaches the text watcher again.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted. A value of another type under that id fails the cast
            // with ClassCastException.
            setViewModel((ir.torlavio.charterflight.ui.cities.CitiesDialogViewModel) variable);
            return true;
        }
        // False tells the caller that this layout has no such variable.
        return false;
    }
}
