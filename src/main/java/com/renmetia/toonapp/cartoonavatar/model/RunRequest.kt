/*
 * Carries the fields Gson serializes under snake_case keys for a run request; app, inputId,
 * registrationToken and notificationSender must be given, while destType, styleId and prompt
 * default to null.
 */
package com.renmetia.toonapp.cartoonavatar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RunRequest(
    @SerializedName("app")
    val app: String,
    @SerializedName("input_id")
    val inputId: String,
    @SerializedName("dest_type")
    val destType: String?=null,
    @SerializedName("registration_token")
    val registrationToken: String,
    @SerializedName("notification_sender")
    val notificationSender: String,
    @SerializedName("style_id")
    val styleId: Any? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("controlnet_conditioning_scale")
    val controlnetConditioningScale: Int = 2,
    @SerializedName("watermark")
    val watermark: Boolean = false
)
