/*
 * Retrofit interface that fetches the illusion theme list from v1/prompts as a suspending call
 * returning the full HTTP Response.
 */
package com.renmetia.toonapp.cartoonavatar.remote;

import kotlin.coroutines.Continuation;

import com.renmetia.toonapp.cartoonavatar.model.IllusionTheme;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;

public interface IllusionApiService {

    @GET("v1/prompts")
    Object getPrompts(Continuation<? super Response<List<IllusionTheme>>> continuation);
}
