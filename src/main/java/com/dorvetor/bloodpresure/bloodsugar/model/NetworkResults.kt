/*
 * Gson maps the snake_case keys through @field:SerializedName; date and results use their own
 * names.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import com.google.gson.annotations.SerializedName

class NetworkResults<T>(
    @field:SerializedName("application_id")
    val applicationId: String,
    @field:SerializedName("user_id")
    val userId: String,
    val date: String,
    val results: T? = null
)
