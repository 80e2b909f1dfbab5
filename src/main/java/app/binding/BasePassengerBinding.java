/*
 * Abstract binding for one passenger-entry item. It keeps final references to the item's edit
 * texts, radio buttons, root layout and title, plus the PassengerModel shown in them. Subclasses
 * receive every view already located through the constructor, and must implement setPassenger,
 * where the passenger field gets its value; getPassenger only reads it back. inflate() builds the
 * item from enter_passenger_information_item with the default binding component, so a container
 * can create one binding per passenger.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import ir.torlavio.charterflight.data.model.PassengerModel;
import ir.torlavio.charterflight.utilities.CustomEditText;
import ir.torlavio.charterflight.utilities.CustomTextView;

public abstract class BasePassengerBinding extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final CustomEditText dayEdit;

    // edit texts
    public final CustomEditText monthEdit;

    public final CustomEditText yearEdit;

    public final CustomEditText birthDateEdit;

    public final CustomEditText lastNameEnEdit;

    public final CustomEditText firstNameEnEdit;

    public final CustomEditText lastNameFaEdit;

    public final CustomEditText firstNameFaEdit;

    public final CustomEditText passengerCodeEdit;

    // radios
    public final LinearLayoutCompat rootLayout;

    public final AppCompatRadioButton foreignRadio;

    public final AppCompatRadioButton maleRadio;

    public final AppCompatRadioButton femaleRadio;

    public final AppCompatRadioButton iranianRadio;

    // text
    public final CustomTextView titleText;
    // data
    protected PassengerModel passenger;

    /**
     * Returns the field as it stands; it stays null until a subclass assigns it.
     */
    public PassengerModel getPassenger() {
        return passenger;
    }

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BasePassengerBinding(Object bindingComponent, View root, CustomEditText dayEdit, CustomEditText monthEdit, CustomEditText yearEdit,
            CustomEditText birthDateEdit, CustomEditText lastNameEnEdit, CustomEditText firstNameEnEdit, CustomEditText lastNameFaEdit, CustomEditText firstNameFaEdit, CustomEditText passengerCodeEdit,
            LinearLayoutCompat rootLayout, AppCompatRadioButton foreignRadio, AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio, AppCompatRadioButton iranianRadio,
            CustomTextView titleText) {
        // The last argument is the number of observable fields this binding tracks; zero matches
        // LOCAL_FIELD_COUNT, so no observable slots are reserved here.
        super(bindingComponent, root, 0);
        this.dayEdit = dayEdit;
        this.monthEdit = monthEdit;
        this.yearEdit = yearEdit;
        this.birthDateEdit = birthDateEdit;
        this.lastNameEnEdit = lastNameEnEdit;
        this.firstNameEnEdit = firstNameEnEdit;
        this.lastNameFaEdit = lastNameFaEdit;
        this.firstNameFaEdit = firstNameFaEdit;
        this.passengerCodeEdit = passengerCodeEdit;
        this.rootLayout = rootLayout;
        this.foreignRadio = foreignRadio;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.iranianRadio = iranianRadio;
        this.titleText = titleText;
    }

    public abstract void setPassenger(PassengerModel passenger);

    /**
     * With attachToRoot false the parent is used only for layout parameters, per the usual
     * LayoutInflater contract, and the caller adds the returned root itself.
     */
    public static BasePassengerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.enter_passenger_information_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
