/*
 * A Retrofit interface whose calls return an RxJava Single, so nothing is sent until something
 * subscribes, and each call ends in one response or one error.
 */
package com.dorvetor.bloodpresure.bloodsugar.api

import com.dorvetor.bloodpresure.bloodsugar.model.AppModel
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkPostByYear
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkResponse
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkResponseByYear
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The sync server: pages of stored records, and the upload of one year's records.
 */
interface AppService {
    /**
     * page and page_size go in the query string of the data endpoint.
     */
    @GET("data")
    fun getAllData(@Query("page") page: Int, @Query("page_size") pageSize: Int): Single<NetworkResponse<AppModel>>

    /**
     * The NetworkPostByYear body is serialized by whatever converter the Retrofit instance is
     * built with.
     */
    @POST("data/year")
    fun postDataAllByYear(@Body body: NetworkPostByYear): Single<NetworkResponseByYear<Any>>
}
