/*
 * Holds the search field and the city list of the cities_dialog_fragment layout, plus a slot for
 * its view model, and leaves the binding work to a subclass. The constructor stores the two views
 * and declares one observable slot to the base class, and bind(View) turns an inflated root back
 * into this type.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.torlavio.charterflight.ui.cities.CitiesDialogViewModel;
import ir.torlavio.charterflight.utilities.CustomEditText;

public abstract class CitiesDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  protected CitiesDialogViewModel viewModel;

  public CitiesDialogViewModel getViewModel() {
    return viewModel;
  }

  public final CustomEditText searchField;

  public final RecyclerView citiesList;

  static {
    DEFAULT_VALUE = 0;
  }

  public CitiesDialogBinding(Object _bindingComponent, View _root,
      CustomEditText searchField, RecyclerView citiesList) {
    super(_bindingComponent, _root, 1);
    this.searchField = searchField;
    this.citiesList = citiesList;
  }

  public abstract void setViewModel(CitiesDialogViewModel viewModel);

  /**
   * The cast assumes the cities_dialog_fragment layout yields a CitiesDialogBinding.
   */
  public static CitiesDialogBinding bind(View view) {
    return (CitiesDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cities_dialog_fragment);
  }
}
