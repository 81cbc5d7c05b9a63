/*
 * Wraps a list of NetworkPost entries under payload, empty by default.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import java.util.ArrayList

class NetworkPostByYear(
    var payload: ArrayList<NetworkPost> = arrayListOf()
)
