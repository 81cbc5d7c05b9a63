/*
 * Holds a single NetworkResults<T> in data instead of a list.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

class NetworkResponseByDay<T> {
    var data: NetworkResults<T>? = null
}
