/*
 * Maps a style JSON entry whose "id" key becomes styleId, next to its url and thumbnail strings.
 */
package com.renmetia.toonapp.cartoonavatar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Style(
    @SerializedName("id") val styleId: String,
    @SerializedName("url") val url: String,
    @SerializedName("thumbnail") val thumbnail: String
)
