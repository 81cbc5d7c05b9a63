/*
 * Pairs a Long day with a replaceable list of BloodModel records.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

data class DataPush(val day: Long, var listBlood: ArrayList<BloodModel>)
