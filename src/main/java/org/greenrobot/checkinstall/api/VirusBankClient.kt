package org.greenrobot.checkinstall.api

import android.content.Context
import com.renmetia.toonapp.cartoonavatar.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the virus-bank client. Its server is a setting: the system property below, else a string resource. */
object VirusBankClient {
    const val BASE_URL_PROPERTY = "checkinstall.api.base_url"

    fun create(context: Context): VirusBankApiService = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.mn_ci_virus_api_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(VirusBankApiService::class.java)
}
