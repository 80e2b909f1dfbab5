/*
 * Declares the view handles and the model slot for the airfare_fragment layout, and leaves the
 * actual binding work to a subclass. The constructor stores each view passed to it in a final
 * field and tells the data binding base class how many observable slots to track. bind(View) turns
 * an already inflated root view back into this type through the default component. The viewModel
 * field is shared with the subclass, which fills it in setViewModel and reads it on each binding
 * pass.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.ui.airfare.AirfareViewModel;
import ir.torlavio.charterflight.utilities.CustomTextView;

public abstract class AirfareBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Stays null until setViewModel is called. While it is null, the implementation shows
   * allDatesCheckBox unchecked and ignores user toggles.
   */
  protected AirfareViewModel viewModel;

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  public AirfareViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Each view field is final and set once in the constructor, so the views can be read as soon as
   * the binding exists; none of them is null-checked here.
   */
  public final FrameLayout lastSearchContainer;

  /**
   * The only view here that the implementation binds both ways, to viewModel.allDates.
   */
  public final AppCompatCheckBox allDatesCheckBox;

  public final CustomTextView destinationInput;

  public final CustomTextView lastDestinationInput;

  public final CustomTextView sourceInput;

  public final CustomTextView lastSourceInput;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references together.
   */
  public final Group lastSearchGroup;

  public final AppCompatImageView backgroundImage;

  public final AppCompatImageView backIcon;

  public final AppCompatImageView calendarIcon;

  public final AppCompatImageView menuIcon;

  public final FrameLayout circleSearchContainer;

  public final FrameLayout domesticHotelContainer;

  public final FrameLayout foreignHotelContainer;

  public final FrameLayout kishTourismContainer;

  public final FrameLayout searchContainer;

  public final FrameLayout swapContainer;

  public final CustomTextView gregorianDateLabel;

  public final CustomTextView persianDateLabel;

  public final CustomTextView domesticHotelLabel;

  public final CustomTextView foreignHotelLabel;

  public final CustomTextView kishTourismLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The subclass passes its views in this parameter order; if two views of the same type were
   * swapped, each would land in the other's field without any error.
   */
  public AirfareBinding(Object _bindingComponent, View _root,
      FrameLayout lastSearchContainer, AppCompatCheckBox allDatesCheckBox,
      CustomTextView destinationInput, CustomTextView lastDestinationInput,
      CustomTextView sourceInput, CustomTextView lastSourceInput, Group lastSearchGroup,
      AppCompatImageView backgroundImage, AppCompatImageView backIcon, AppCompatImageView calendarIcon,
      AppCompatImageView menuIcon, FrameLayout circleSearchContainer,
      FrameLayout domesticHotelContainer, FrameLayout foreignHotelContainer,
      FrameLayout kishTourismContainer, FrameLayout searchContainer,
      FrameLayout swapContainer, CustomTextView gregorianDateLabel,
      CustomTextView persianDateLabel, CustomTextView domesticHotelLabel, CustomTextView foreignHotelLabel,
      CustomTextView kishTourismLabel) {
    // The 1 matches the single observed field id, 0 for allDates, that AirfareBindingImpl
    // watches.
    super(_bindingComponent, _root, 1);
    this.lastSearchContainer = lastSearchContainer;
    this.allDatesCheckBox = allDatesCheckBox;
    this.destinationInput = destinationInput;
    this.lastDestinationInput = lastDestinationInput;
    this.sourceInput = sourceInput;
    this.lastSourceInput = lastSourceInput;
    this.lastSearchGroup = lastSearchGroup;
    this.backgroundImage = backgroundImage;
    this.backIcon = backIcon;
    this.calendarIcon = calendarIcon;
    this.menuIcon = menuIcon;
    this.circleSearchContainer = circleSearchContainer;
    this.domesticHotelContainer = domesticHotelContainer;
    this.foreignHotelContainer = foreignHotelContainer;
    this.kishTourismContainer = kishTourismContainer;
    this.searchContainer = searchContainer;
    this.swapContainer = swapContainer;
    this.gregorianDateLabel = gregorianDateLabel;
    this.persianDateLabel = persianDateLabel;
    this.domesticHotelLabel = domesticHotelLabel;
    this.foreignHotelLabel = foreignHotelLabel;
    this.kishTourismLabel = kishTourismLabel;
  }

  /**
   * Implementations must store the model and mark it dirty so allDates is re-read on the next
   * pass.
   */
  public abstract void setViewModel(AirfareViewModel viewModel);

  /**
   * Looks up or creates the binding for an inflated view, using the default binding component and
   * the airfare_fragment layout id to choose the binding class; the cast assumes that layout
   * yields an AirfareBinding.
   */
  public static AirfareBinding bind(View view) {
    return (AirfareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.airfare_fragment);
  }
}
