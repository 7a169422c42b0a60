/*
 * Holds one user row, which Gson fills from the "result" array. Properties marked @Expose map to
 * JSON keys. Two private backing fields, username and unique_id, are reached through the public
 * properties name and uniqueid. The Int fields start at 0, so a reply without a key such as
 * "activity" leaves that field at 0.
 */
package dev.bradavo.jiafa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ddkwUser {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    /**
     * The JSON key "name" fills gamename, not name.
     */
    @SerializedName("name")
    @Expose
    var gamename: String? = null

    @SerializedName("username")
    @Expose
    private var username: String? = null

    // "name" exposes the JSON "username" value, not the "name" key
    var name: String?
        get() = username
        set(name) {
            this.username = name
        }

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("password")
    @Expose
    var password: String? = null

    /**
     * The JSON key "unique_id" is kept here and read or written through uniqueid.
     */
    @SerializedName("unique_id")
    @Expose
    private var unique_id: String? = null

    var uniqueid: String?
        get() = unique_id
        set(uniqueid) {
            this.unique_id = uniqueid
        }

    @SerializedName("invitation_code")
    @Expose
    var invitation_code: String? = null

    @SerializedName("invitationcode")
    @Expose
    var invitationcode: String? = null


    /**
     * Each activity value is stored as an Int parsed from the JSON number under its key.
     */
    @SerializedName("activity")
    @Expose
    var activity: Int = 0

    @SerializedName("archenfa_activity")
    @Expose
    var archenfa_activity: Int = 0

    @SerializedName("arfruit_activity")
    @Expose
    var arfruit_activity: Int = 0

    @SerializedName("arjiafa_activity")
    @Expose
    var arjiafa_activity: Int = 0

    @SerializedName("arshizi_activity")
    @Expose
    var arshizi_activity: Int = 0


}
