/*
 * Holds a single read-only boolean update flag; equality follows it.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

data class BusEventWaterUpdate(val update: Boolean)
