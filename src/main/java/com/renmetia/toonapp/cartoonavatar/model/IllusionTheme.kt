/*
 * Holds a Gson-mapped photo URL, read from the JSON key "url", paired with its prompt text.
 */
package com.renmetia.toonapp.cartoonavatar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IllusionTheme(
    @SerializedName("url")
    val photoUrl: String,
    @SerializedName("prompt")
    val prompt: String,
)
