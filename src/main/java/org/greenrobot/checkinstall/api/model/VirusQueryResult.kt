/*
 * Gson model of a virus-query reply: SerializedName maps each JSON key, and @Keep stops shrinking
 * from renaming the fields that Gson fills by reflection.
 */
package org.greenrobot.checkinstall.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VirusQueryResult(
    @SerializedName("_id")
    val id: String,
    @SerializedName("sha256")
    val sha256: String,
    @SerializedName("pkgName")
    val pkgName: String,
    @SerializedName("vercode")
    val verCode: String,
    @SerializedName("vtDetection")
    val vtDetection: String,
    @SerializedName("vtScanDate")
    val vtScanDate: String
)
