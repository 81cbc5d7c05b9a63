/*
 * Stores a water-intake setup (a daily goal, a drink size and a unit flag) along with the drinks
 * logged on each calendar day, and passes it between components as a Parcelable. addDrink and
 * getListDrinkOfDay both find a day by comparing the year and day-of-year of millisecond
 * timestamps in the default time zone, so any times on the same local date share one DayDrink
 * entry. The parcel constructor reads the fields back in exactly the order writeToParcel writes
 * them.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class WaterModel(
  private var dailyGoal: Float = 2000f,
  private var waterSize: Float = 200f,
  var waterUnit: Boolean = true,
  private var listDayDrink: ArrayList<DayDrink> = arrayListOf()
) : Parcelable {

  /**
   * The read order must mirror writeToParcel: two floats, then the unit as an int where any
   * nonzero value means true, then a count followed by that many DayDrink records.
   */
  constructor(parcel: Parcel) : this(
    parcel.readFloat(),
    parcel.readFloat(),
    parcel.readInt() != 0,
    parcel.readInt().let { size ->
      ArrayList<DayDrink>(size).apply {
        repeat(size) { add(DayDrink.CREATOR.createFromParcel(parcel)) }
      }
    }
  )

  /**
   * When a day matches, this returns the stored list itself, so adding to it changes this model.
   * With no match it returns a new empty list that is not kept. If two entries share a date,
   * firstOrNull uses the earlier one.
   */
  fun getListDrinkOfDay(timeDay: Long): ArrayList<WaterDrink> {
    listDayDrink.firstOrNull {
      val calendar1 = Calendar.getInstance().apply { timeInMillis = it.dayDrink }
      val calendar2 = Calendar.getInstance().apply { timeInMillis = timeDay }
      calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(
        Calendar.DAY_OF_YEAR
      )
    }?.listDrink?.let {
      return it
    }
    return arrayListOf()
  }

  val realDailyGoal get() = dailyGoal

  val realDrinkSize get() = waterSize

  val listDay get() = listDayDrink

  fun setDrinkSize(value: Float) {
    waterSize = value
  }

  fun setDailyGoal(value: Float) {
    dailyGoal = value
  }

  /**
   * Each entry records the drink size at call time, so later setDrinkSize calls leave earlier
   * drinks unchanged. For example, drinks at 08:00 and 21:00 on one date append to the same day,
   * while the first drink of a new date creates a DayDrink keyed by that drink's own timestamp.
   */
  fun addDrink(timeDrink: Long) {
    listDayDrink.firstOrNull {
      val calendar1 = Calendar.getInstance().apply { timeInMillis = it.dayDrink }
      val calendar2 = Calendar.getInstance().apply { timeInMillis = timeDrink }
      calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(
        Calendar.DAY_OF_YEAR
      )
    }?.listDrink?.let {
      it.add(WaterDrink(timeDrink, waterSize))
      return
    }
    listDayDrink.add(DayDrink(timeDrink, arrayListOf(WaterDrink(timeDrink, waterSize))))
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeFloat(dailyGoal)
    parcel.writeFloat(waterSize)
    parcel.writeInt(if (waterUnit) 1 else 0)
    parcel.writeInt(listDayDrink.size)
    listDayDrink.forEach { it.writeToParcel(parcel, flags) }
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<WaterModel> {
    override fun createFromParcel(parcel: Parcel) = WaterModel(parcel)

    override fun newArray(size: Int): Array<WaterModel?> = arrayOfNulls(size)
  }
}
