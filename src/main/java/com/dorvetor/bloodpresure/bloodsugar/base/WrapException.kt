/*
 * Holds one nullable Throwable as a data class with value equality.
 */
package com.dorvetor.bloodpresure.bloodsugar.base

data class WrapException(
    val exception: Throwable?
)
