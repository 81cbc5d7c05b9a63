/*
 * Carries one integer update value; toString prints it as BusEventRate(update=N).
 */
package com.dorvetor.bloodpresure.bloodsugar.model

data class BusEventRate(val update: Int) {
    override fun toString() = "BusEventRate(update=$update)"
}
