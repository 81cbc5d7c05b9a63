/*
 * Holds one BatchResults in data, null until it is assigned.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

class NetworkResponseByYear<T> {
    var data: BatchResults? = null
}
