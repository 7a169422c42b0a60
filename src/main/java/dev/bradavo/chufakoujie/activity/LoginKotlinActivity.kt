/*
 * Provides the three hooks the shared game login calls. login builds chufakoujie's LoginAccount
 * request from the phone and password, phoneOf reads the phone from the returned User, and
 * remember saves both values.
 */
package dev.bradavo.chufakoujie.activity

import dev.bradavo.chufakoujie.model.User
import dev.bradavo.chufakoujie.network.UserApi
import dev.bradavo.chufakoujie.util.SharedPrefManager

/** chufakoujie's login: the quiz games' shared screen, through chufakoujie's own server client. */
class LoginKotlinActivity : unnamed.GameLoginActivity<User>() {
    override fun login(phone: String, password: String) = UserApi.retrofitService.LoginAccount(phone, password)

    override fun phoneOf(player: User) = player.phone

    override fun remember(phone: String, password: String) {
        val prefs = SharedPrefManager(this)
        // Both values are assigned through SharedPrefManager's phone and password properties.
        prefs.phone = phone
        prefs.password = password
    }
}
