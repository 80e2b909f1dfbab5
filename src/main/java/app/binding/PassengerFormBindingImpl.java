/*
 * Keeps one passenger record and its form in step in both directions. setPassenger stores the
 * record and marks the binding dirty. The scheduled executeBindings pass then copies the record's
 * names, code, birthday and title into the views and checks the radios from gender and
 * nationality. On a pass that sees bit 0x2 it also attaches six text watchers, which write each
 * edit back to the record, and four radio click listeners, which go through handleClick to
 * setGender or setNationality. The dirtyFlags bits, read and cleared under the object's lock,
 * decide which of these steps a pass runs.
 */
package app.binding;

import ir.torlavio.charterflight.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.generated.callback.ClickListener;
import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.data.model.PassengerModel;
import ir.torlavio.charterflight.utilities.CustomEditText;
import ir.torlavio.charterflight.utilities.CustomTextView;

/**
 * Binds a PassengerModel to the passenger form. executeBindings pushes its fields into the edit
 * texts, radios and title, the text listeners copy edits back, and onClick writes gender or
 * nationality. Every write back is skipped while no passenger is set.
 */
public final class PassengerFormBindingImpl extends BasePassengerBinding
        implements ClickListener.ClickHandler {

    /**
     * Places views that have no binding expression into fixed slots of the array that mapBindings
     * fills. Slots 16 to 18 hold the year, month and day views, which are passed first to the base
     * class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvGender, 12);
        sparseIntArray.put(R.id.tvCitizenship, 13);
        sparseIntArray.put(R.id.rgGender, 14);
        sparseIntArray.put(R.id.rgCitizenship, 15);
        sparseIntArray.put(R.id.btnYear, 16);
        sparseIntArray.put(R.id.btnMonth, 17);
        sparseIntArray.put(R.id.btnDay, 18);
    }

    /**
     * Each listener copies one edit text into one passenger setter: birthDateEdit to setBirthday,
     * firstNameEnEdit to setFNameEn, firstNameFaEdit to setFNameFa, lastNameEnEdit to setLNameEn,
     * lastNameFaEdit to setLNameFa, passengerCodeEdit to setPassengerCode.
     */
    public final InverseBindingListener birthdayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. The watcher that executeBindings attaches runs
            // this on each text change.
            String datasource =  TextViewBindingAdapter.getTextString(birthDateEdit);
            // The field is read at call time, so each edit goes to whichever passenger
            // setPassenger stored last.
            PassengerModel passenger = PassengerFormBindingImpl.this.passenger;

            if ((passenger != null)) {
                passenger.setBirthday(datasource);
            }
        }
    };
    public final InverseBindingListener fNameEnListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String datasource =  TextViewBindingAdapter.getTextString(firstNameEnEdit);
            PassengerModel passenger = PassengerFormBindingImpl.this.passenger;

            if ((passenger != null)) {
                passenger.setFNameEn(datasource);
            }
        }
    };
    public final InverseBindingListener fNameFaListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String datasource =  TextViewBindingAdapter.getTextString(firstNameFaEdit);
            PassengerModel passenger = PassengerFormBindingImpl.this.passenger;

            if ((passenger != null)) {
                passenger.setFNameFa(datasource);
            }
        }
    };
    public final InverseBindingListener lNameEnListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String datasource =  TextViewBindingAdapter.getTextString(lastNameEnEdit);
            PassengerModel passenger = PassengerFormBindingImpl.this.passenger;

            if ((passenger != null)) {
                passenger.setLNameEn(datasource);
            }
        }
    };
    public final InverseBindingListener lNameFaListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String datasource =  TextViewBindingAdapter.getTextString(lastNameFaEdit);
            PassengerModel passenger = PassengerFormBindingImpl.this.passenger;

            if ((passenger != null)) {
                passenger.setLNameFa(datasource);
            }
        }
    };
    public final InverseBindingListener passengerCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String datasource =  TextViewBindingAdapter.getTextString(passengerCodeEdit);
            PassengerModel passenger = PassengerFormBindingImpl.this.passenger;

            if ((passenger != null)) {
                passenger.setPassengerCode(datasource);
            }
        }
    };
    /**
     * Dirty bits: setPassenger sets 0x1, and only the constructor sets 0x2. executeBindings clears
     * them all at once, and hasPendingBindings reports true while any remain.
     */
    public long dirtyFlags = -1;

    /**
     * Built once in the constructor and attached to the radios only on a pass that sees bit 0x2.
     * Each name gives the value it writes, so genderOneListener leads to setGender(1).
     */
    public final ClickListener genderOneListener;
    public final ClickListener genderTwoListener;
    public final ClickListener nationalityOneListener;
    public final ClickListener nationalityTwoListener;

    public PassengerFormBindingImpl(DataBindingComponent bindings, View root) {
        // 19 sizes the slot array to 0 through 18. The casts below take slots 0 to 11 for the
        // root, title, radios and edit texts, and sViewsWithIds places the views that have no
        // bindings.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 19, null, sViewsWithIds));
    }

    private PassengerFormBindingImpl(
            DataBindingComponent bindings,
            View root,
            Object[] bindings2
    ) {
        super(
                bindings,
                root,
                (CustomEditText) bindings2[18],
                (CustomEditText) bindings2[17],
                (CustomEditText) bindings2[16],
                (CustomEditText) bindings2[11],
                (CustomEditText) bindings2[9],
                (CustomEditText) bindings2[8],
                (CustomEditText) bindings2[7],
                (CustomEditText) bindings2[6],
                (CustomEditText) bindings2[10],
                (LinearLayoutCompat) bindings2[0],
                (AppCompatRadioButton)bindings2[4],
                (AppCompatRadioButton)bindings2[3],
                (AppCompatRadioButton)bindings2[2],
                (AppCompatRadioButton)bindings2[5],
                (CustomTextView) bindings2[1]
        );

        // Clears the binding tags that the layout used so mapBindings could find these views.
        birthDateEdit.setTag(null);
        lastNameEnEdit.setTag(null);
        firstNameEnEdit.setTag(null);
        lastNameFaEdit.setTag(null);
        firstNameFaEdit.setTag(null);
        passengerCodeEdit.setTag(null);
        rootLayout.setTag(null);
        foreignRadio.setTag(null);
        maleRadio.setTag(null);
        femaleRadio.setTag(null);
        iranianRadio.setTag(null);
        titleText.setTag(null);

        // Lets DataBindingUtil find this binding object from the root view.
        root.setTag(R.id.dataBinding, this);
        // The ids given here match the cases in handleClick: 2 and 1 set gender 1 and 2, and 4 and 3
        // set nationality 1 and 2.
        genderOneListener = new ClickListener(this, 2);
        genderTwoListener = new ClickListener(this, 1);
        nationalityOneListener = new ClickListener(this, 4);
        nationalityTwoListener = new ClickListener(this, 3);
        // Starting at 2 makes the first executeBindings pass refresh the views and also install the
        // text and click listeners. Only the constructor sets 0x2, so the listeners are installed
        // on that pass alone.
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Schedules the first executeBindings pass instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change schedules no rebind. The views catch up only after
        // setPassenger or invalidateAll.
        return false;
    }

    /**
     * Sets bit 0x1 so the next executeBindings pass re-reads every field of the new passenger.
     * Passing null hands null to every text and unchecks all four radios.
     */
    @Override
    public void setPassenger(PassengerModel passenger) {
        // Stored before the flag is set, so the pass that the flag triggers reads the new
        // passenger.
        this.passenger = passenger;
        synchronized (this) {
            // OR keeps bit 0x2 if the constructor's pass has not run yet, so the listeners still
            // get attached on that pass.
            dirtyFlags |= 0x1L;
        }
        // notify observers that the passenger variable changed
        notifyPropertyChanged(BR.passenger);
        // Only schedules the update. Changes made before the next frame share a single
        // executeBindings call.
        requestRebind();
    }

    @Override
    public void handleClick(View callbackSource, int sourceView) {
        // Ids outside 1 to 4 match no case and change nothing.
        switch(sourceView) {
            case 1: {
                PassengerModel passenger = this.passenger;

                if ((passenger != null)) {
                    // Case 1 comes from femaleRadio's genderTwoListener, so this stores gender 2.
                    passenger.setGender(2);
                }
                break;
            }
            case 2: {
                PassengerModel passenger = this.passenger;

                if ((passenger != null)) {
                    passenger.setGender(1);
                }
                break;
            }
            case 3: {
                PassengerModel passenger = this.passenger;

                if ((passenger != null)) {
                    passenger.setNationality(2);
                }
                break;
            }
            case 4: {
                PassengerModel passenger = this.passenger;

                if ((passenger != null)) {
                    passenger.setNationality(1);
                }
                break;
            }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Takes a snapshot and clears under the lock. A setPassenger that lands during this
            // pass sets a fresh bit and requests another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        // Read once, so every view in this pass comes from the same passenger.
        PassengerModel passenger = this.passenger;

        String birthday = null;
        String lNameEn = null;
        String fNameEn = null;
        String lNameFa = null;
        String fNameFa = null;
        String passengerCode = null;
        String titleTemp = null;
        boolean genderOne = false;
        boolean genderTwo = false;
        boolean nationalityOne = false;
        boolean nationalityTwo = false;

        // Bit 0x1 (new passenger) or 0x2 (constructor or invalidateAll) reloads everything. With a
        // null passenger, the null strings and zero codes above stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            int gender = 0;
            int nationality = 0;

            if (passenger != null) {
                gender = passenger.getGender();
                titleTemp = passenger.getTitleTemp();
                passengerCode = passenger.getPassengerCode();
                fNameEn = passenger.getFNameEn();
                birthday = passenger.getBirthday();
                fNameFa = passenger.getFNameFa();
                nationality = passenger.getNationality();
                lNameEn = passenger.getLNameEn();
                lNameFa = passenger.getLNameFa();
            }

            // Each radio reflects one value: maleRadio is checked for gender 1, femaleRadio for
            // gender 2, iranianRadio for nationality 1 and foreignRadio for nationality 2.
            genderOne = gender == 1;
            // Example: gender 2 sets only genderTwo, so femaleRadio is checked and maleRadio
            // cleared. A gender of 0, or any value other than 1 or 2, leaves both unchecked.
            genderTwo = gender == 2;
            nationalityTwo = nationality == 2;
            nationalityOne = nationality == 1;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All six texts are pushed together, and a null passenger value arrives here as null.
            TextViewBindingAdapter.setText(this.birthDateEdit, birthday);
            TextViewBindingAdapter.setText(this.lastNameEnEdit, lNameEn);
            TextViewBindingAdapter.setText(this.firstNameEnEdit, fNameEn);
            TextViewBindingAdapter.setText(this.lastNameFaEdit, lNameFa);
            TextViewBindingAdapter.setText(this.firstNameFaEdit, fNameFa);
            TextViewBindingAdapter.setText(this.passengerCodeEdit, passengerCode);
            // only touch the radio buttons whose checked state actually changes
            if (this.foreignRadio.isChecked() != nationalityTwo) {
                this.foreignRadio.setChecked(nationalityTwo);
            }
            if (this.maleRadio.isChecked() != genderOne) {
                this.maleRadio.setChecked(genderOne);
            }
            if (this.femaleRadio.isChecked() != genderTwo) {
                this.femaleRadio.setChecked(genderTwo);
            }
            if (this.iranianRadio.isChecked() != nationalityOne) {
                this.iranianRadio.setChecked(nationalityOne);
            }
            TextViewBindingAdapter.setText(this.titleText, titleTemp);
        }
        // Set by the constructor and by invalidateAll. A pass started only by setPassenger
        // refreshes values and keeps the listeners already attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // The before-change and on-change callbacks are null. The InverseBindingListener in
            // the last slot is what runs on each text change.
            TextViewBindingAdapter.setTextWatcher(birthDateEdit, null, null, null, birthdayListener);
            TextViewBindingAdapter.setTextWatcher(lastNameEnEdit, null, null, null, lNameEnListener);
            TextViewBindingAdapter.setTextWatcher(firstNameEnEdit, null, null, null, fNameEnListener);
            TextViewBindingAdapter.setTextWatcher(lastNameFaEdit, null, null, null, lNameFaListener);
            TextViewBindingAdapter.setTextWatcher(firstNameFaEdit, null, null, null, fNameFaListener);
            TextViewBindingAdapter.setTextWatcher(passengerCodeEdit, null, null, null, passengerCodeListener);
            // Example: tapping maleRadio runs genderOneListener with id 2, which handleClick turns
            // into setGender(1).
            this.foreignRadio.setOnClickListener(nationalityTwoListener);
            this.maleRadio.setOnClickListener(genderOneListener);
            this.femaleRadio.setOnClickListener(genderTwoListener);
            this.iranianRadio.setOnClickListener(nationalityOneListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, so this stays true until executeBindings clears
            // the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2. The next pass reloads every view from the current
            // passenger and attaches the text watchers and click listeners again.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids return false, which tells the caller this binding has no such
        // variable. A value of the wrong type fails the cast with ClassCastException, and null is
        // passed on to setPassenger.
        if (BR.passenger == variableId) {
            setPassenger((ir.torlavio.charterflight.data.model.PassengerModel) variable);
            return true;
        }
        return false;
    }
}
