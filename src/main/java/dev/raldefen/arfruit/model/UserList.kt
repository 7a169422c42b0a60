/*
 * Gson model for a response whose "result" JSON field holds a list of ddkwUser entries. The list
 * stays null when that field is absent.
 */
package dev.raldefen.arfruit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserList  {

    @SerializedName("result")
    @Expose
    private var result: MutableList<ddkwUser>? = null

    fun setResult(result: MutableList<ddkwUser>?) {
        this.result = result
    }

    fun getResult(): MutableList<ddkwUser>? {
        return result
    }

}
