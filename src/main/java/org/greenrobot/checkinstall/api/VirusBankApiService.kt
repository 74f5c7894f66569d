/*
 * Retrofit service with one suspending GET to detection/query that takes a sha256 parameter and
 * returns the raw Response, so callers can see the HTTP status.
 */
package org.greenrobot.checkinstall.api

import org.greenrobot.checkinstall.api.model.VirusQueryResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface VirusBankApiService {
    @GET("detection/query")
    suspend fun query(@Query("sha256") hashSHA256: String): Response<VirusQueryResult>
}
