/*
 * Carries three counts named ADL, CHD and INF as a Parcelable. The Parcel constructor reads the
 * ints in the same order writeToParcel writes them, so the two must change together.
 */
package ir.torlavio.charterflight.data.model

import android.os.Parcel
import android.os.Parcelable

data class PassengerTypeModel(
    val ADL: Int,
    val CHD: Int,
    val INF: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ADL)
        parcel.writeInt(CHD)
        parcel.writeInt(INF)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PassengerTypeModel> {
            override fun createFromParcel(parcel: Parcel): PassengerTypeModel {
                return PassengerTypeModel(parcel)
            }

            override fun newArray(size: Int): Array<PassengerTypeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
