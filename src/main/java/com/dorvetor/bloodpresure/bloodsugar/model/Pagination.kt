/*
 * Paging metadata; the page_size and total_pages JSON keys map onto pageSize and totalPage.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import com.google.gson.annotations.SerializedName

class Pagination(
    @field:SerializedName("page_size")
    val pageSize: Int,
    val page: Int,
    @field:SerializedName("total_pages")
    val totalPage: Int,
    val total: Int
)
