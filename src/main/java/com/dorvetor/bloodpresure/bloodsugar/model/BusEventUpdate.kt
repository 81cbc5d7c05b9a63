/*
 * Holds a single read-only boolean update flag, compared by value.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

data class BusEventUpdate(val update: Boolean)
