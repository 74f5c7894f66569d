/*
 * Builds a new Retrofit and service on every call, with Gson converting bodies. The base URL is
 * read from CartoonifyApi's factory at that moment.
 */
package network

import com.renmetia.toonapp.cartoonavatar.remote.CartoonifyApi
import com.renmetia.toonapp.cartoonavatar.remote.IllusionApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit client of the illusion prompts API, on the same host as the cartoonify API. */
object IllusionApiClient {
    fun create(): IllusionApiService = Retrofit.Builder()
        .baseUrl(CartoonifyApi.factory.baseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(IllusionApiService::class.java)
}
