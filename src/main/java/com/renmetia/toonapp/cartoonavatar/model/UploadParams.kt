/*
 * Pairs an upload URL with the input id, both read by Gson from "url" and "input_id".
 */
package com.renmetia.toonapp.cartoonavatar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UploadParams(
    @SerializedName("url")
    val url: String,
    @SerializedName("input_id")
    val inputId: String,
)
