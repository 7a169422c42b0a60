/*
 * Wraps the "result" array that getUserinfo returns; it stays null when that key is absent.
 */
package dev.bradavo.jiafa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserList {

   @SerializedName("result")
   @Expose
   var result: List<ddkwUser>? = null

}
