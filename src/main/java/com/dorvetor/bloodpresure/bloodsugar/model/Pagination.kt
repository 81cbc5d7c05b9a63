package com.dorvetor.bloodpresure.bloodsugar.model

import com.google.gson.annotations.SerializedName as Dp0

/**
 * All four counts are required non-null Ints, so none has a default.
 */
class Pagination(
    @field:Dp0("page_size")
    val pageSize: Int,
    val page: Int,
    @field:Dp0("total_pages")
    val totalPage: Int,
    val total: Int
)
