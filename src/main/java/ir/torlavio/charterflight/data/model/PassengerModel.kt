/*
 * Describes one passenger record that travels as JSON through kotlinx.serialization and between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel are a pair: the
 * constructor reads the twelve properties back in exactly the order writeToParcel writes them, and
 * CREATOR sends unparcelling through that constructor.
 */
package ir.torlavio.charterflight.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps some properties to lowercase JSON keys, such as fNameFa to fnamefa, while the
 * rest keep their own names. Defaults such as gender 1 or nationalityCode IRI fill in keys that
 * are missing from the input.
 */
@Serializable
data class PassengerModel(
    val titleTemp: String,
    val passengerType: String,
    @SerialName("fnamefa")
    var fNameFa: String? = null,
    @SerialName("lnamefa")
    var lNameFa: String? = null,
    @SerialName("fnameen")
    var fNameEn: String? = null,
    @SerialName("lnameen")
    var lNameEn: String? = null,
    var gender: Int = 1,
    var nationality: Int = 1,
    var passengerCode: String? = null,
    @SerialName("nationalitycode")
    var nationalityCode: String = "IRI",
    @SerialName("expdate")
    var expDate: String? = null,
    var birthday: String? = null
) : Parcelable {
    /**
     * The !! reads restore the three non-null properties, which holds because writeToParcel always
     * writes those from non-null values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Any field added or moved here must move identically in the Parcel constructor, or every
     * later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleTemp)
        parcel.writeString(passengerType)
        parcel.writeString(fNameFa)
        parcel.writeString(lNameFa)
        parcel.writeString(fNameEn)
        parcel.writeString(lNameEn)
        parcel.writeInt(gender)
        parcel.writeInt(nationality)
        parcel.writeString(passengerCode)
        parcel.writeString(nationalityCode)
        parcel.writeString(expDate)
        parcel.writeString(birthday)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PassengerModel> {
            override fun createFromParcel(parcel: Parcel): PassengerModel {
                return PassengerModel(parcel)
            }

            override fun newArray(size: Int): Array<PassengerModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
