/*
 * Generic page of NetworkResults<T> with optional Pagination; both stay null until set.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import java.util.ArrayList

class NetworkResponse<T>(
    var pagination: Pagination? = null,
    var data: ArrayList<NetworkResults<T>>? = null
)
