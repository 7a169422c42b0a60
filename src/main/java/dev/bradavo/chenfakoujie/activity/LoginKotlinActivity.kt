/*
 * Provides the three hooks the shared game login calls. login builds chenfakoujie's LoginAccount
 * request from the phone and password, phoneOf reads the phone from the returned User, and
 * remember saves both values through SharedPrefManager's setters.
 */
package dev.bradavo.chenfakoujie.activity

import dev.bradavo.chenfakoujie.model.User
import dev.bradavo.chenfakoujie.network.UserApi
import dev.bradavo.chenfakoujie.util.SharedPrefManager

/** chenfakoujie's login: the quiz games' shared screen, through chenfakoujie's own server client. */
class LoginKotlinActivity : unnamed.GameLoginActivity<User>() {
    override fun login(phone: String, password: String) = UserApi.retrofitService.LoginAccount(phone, password)

    override fun phoneOf(player: User) = player.phone

    override fun remember(phone: String, password: String) {
        val prefs = SharedPrefManager(this)
        prefs.setPhone(phone)
        prefs.setPassword(password)
    }
}
