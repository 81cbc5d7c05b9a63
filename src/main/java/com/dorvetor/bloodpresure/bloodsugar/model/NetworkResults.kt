package com.dorvetor.bloodpresure.bloodsugar.model

import com.google.gson.annotations.SerializedName as Dp0

/**
 * The three identifiers are required and non-null, while results may be null.
 */
class NetworkResults<T>(
    @field:Dp0("application_id")
    val applicationId: String,
    @field:Dp0("user_id")
    val userId: String,
    val date: String,
    val results: T? = null
)
