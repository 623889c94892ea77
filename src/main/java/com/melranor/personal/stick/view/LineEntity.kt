/*
 * A parcelable line between two string endpoints, with a color string and a distance ratio.
 * getColor parses the color on demand and caches the result in parseColor.
 */
package com.melranor.personal.stick.view

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class LineEntity(
    var start: String,
    var end: String,
    private val color: String,
    //距离比例
    var ratio: Float = 1.0f
    ) : Parcelable {

    /**
     * Starts at -1, and getColor parses again whenever the stored value is 0 or below.
     */
    private var parseColor = -1

    // Parses the color string lazily, falling back to green when it is invalid
    fun getColor(): Int {
        if (parseColor <= 0) {
            parseColor = try{
                Color.parseColor(color)
            }catch (e:Exception) {
                Color.GREEN
            }

        }
        return parseColor
    }

    /**
     * The write order must match the read order in createFromParcel; parseColor is not written, so
     * a restored copy parses the color again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeString(color)
        parcel.writeFloat(ratio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineEntity> {
        /**
         * Each !! throws NullPointerException if the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): LineEntity {
            return LineEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat())
        }

        override fun newArray(size: Int): Array<LineEntity?> {
            return arrayOfNulls(size)
        }
    }
}
