/*
 * Same payload list as NetworkPostByYear, plus the year as text in mYear.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import java.util.ArrayList

class NetworkPostByYearPrepare(
    var payload: ArrayList<NetworkPost> = arrayListOf(),
    var mYear: String = ""
)
