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

/**
 * Base binding for the airfare screen. It holds the views the layout exposes plus the bound view
 * model.
 */
public abstract class AirfareBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Stays null until setViewModel is called. While it is null, the implementation shows
   * lastSearchCheckBox unchecked and ignores user toggles.
   */
  protected AirfareViewModel viewModel;

  public AirfareViewModel getViewModel() {
    return viewModel;
  }

  public final FrameLayout lastSearchContainer;

  /**
   * The only view here that the implementation binds both ways, to viewModel.allDates.
   */
  public final AppCompatCheckBox lastSearchCheckBox;

  public final CustomTextView destinationInput;

  public final CustomTextView lastDestinationInput;

  public final CustomTextView sourceInput;

  public final CustomTextView lastSourceInput;

  public final Group lastSearchGroup;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconFour;

  public final FrameLayout searchContainer;

  public final FrameLayout domesticHotelContainer;

  public final FrameLayout foreignHotelContainer;

  public final FrameLayout kishTourismContainer;

  public final FrameLayout flightSupportContainer;

  public final FrameLayout lastSearchInfoContainer;

  public final CustomTextView destinationLabel;

  public final CustomTextView sourceLabel;

  public final CustomTextView dateLabel;

  public final CustomTextView foreignHotelLabel;

  public final CustomTextView hotelLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  public AirfareBinding(Object _bindingComponent, View _root,
      FrameLayout lastSearchContainer, AppCompatCheckBox lastSearchCheckBox,
      CustomTextView destinationInput, CustomTextView lastDestinationInput,
      CustomTextView sourceInput, CustomTextView lastSourceInput, Group lastSearchGroup,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatImageView iconFour, FrameLayout searchContainer,
      FrameLayout domesticHotelContainer, FrameLayout foreignHotelContainer,
      FrameLayout kishTourismContainer, FrameLayout flightSupportContainer,
      FrameLayout lastSearchInfoContainer, CustomTextView destinationLabel,
      CustomTextView sourceLabel, CustomTextView dateLabel, CustomTextView foreignHotelLabel,
      CustomTextView hotelLabel) {
    // The 1 matches the single observed field id, 0 for allDates, that AirfareBindingImpl
    // watches.
    super(_bindingComponent, _root, 1);
    this.lastSearchContainer = lastSearchContainer;
    this.lastSearchCheckBox = lastSearchCheckBox;
    this.destinationInput = destinationInput;
    this.lastDestinationInput = lastDestinationInput;
    this.sourceInput = sourceInput;
    this.lastSourceInput = lastSourceInput;
    this.lastSearchGroup = lastSearchGroup;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.searchContainer = searchContainer;
    this.domesticHotelContainer = domesticHotelContainer;
    this.foreignHotelContainer = foreignHotelContainer;
    this.kishTourismContainer = kishTourismContainer;
    this.flightSupportContainer = flightSupportContainer;
    this.lastSearchInfoContainer = lastSearchInfoContainer;
    this.destinationLabel = destinationLabel;
    this.sourceLabel = sourceLabel;
    this.dateLabel = dateLabel;
    this.foreignHotelLabel = foreignHotelLabel;
    this.hotelLabel = hotelLabel;
  }

  /**
   * Implementations must store the model and mark it dirty so allDates is re-read on the next
   * pass.
   */
  public abstract void setViewModel(AirfareViewModel viewModel);

  public static AirfareBinding bind(View view) {
    return (AirfareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.airfare_fragment);
  }
}
