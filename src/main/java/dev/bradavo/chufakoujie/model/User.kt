/*
 * Moshi model of the user JSON. Every field is nullable, so a missing key decodes to null. The two
 * invitation keys are separate JSON names and are never merged.
 */
package dev.bradavo.chufakoujie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "username") val username: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "password") val password: String?,
    @Json(name = "uniqueid") val uniqueid: String?,
    @Json(name = "invitation_code") val invitation_code: String?,
    @Json(name = "invitationcode") val invitationcode: String?
    )
