package unnamed

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.allevik.ddkwar.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The quiz games' login screen (layout activity_login_kotlin): the phone and password go to the
 * game's server (ddkwgamelogin.php), which answers with the player stored under that phone, or
 * with no player when the phone is unknown or the password is not theirs. A player found is kept
 * in the game's preferences and the screen closes.
 */
abstract class GameLoginActivity<P : Any> : AppCompatActivity() {

    /** The game's login request. */
    protected abstract fun login(phone: String, password: String): Call<P>

    /** The phone of the player the server answered with. */
    protected abstract fun phoneOf(player: P): String?

    /** Keeps the logged-in player's phone and password in the game's preferences. */
    protected abstract fun remember(phone: String, password: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_kotlin)
        val phone = findViewById<EditText>(R.id.etUsername)
        val password = findViewById<EditText>(R.id.etPassword)
        findViewById<View>(R.id.btnLogin).setOnClickListener {
            logIn(phone.text.toString().trim(), password.text.toString())
        }
    }

    private fun logIn(phone: String, password: String) {
        login(phone, password).enqueue(object : Callback<P> {
            override fun onResponse(call: Call<P>, response: Response<P>) {
                val player = response.body()
                if (player != null && phoneOf(player) == phone) {
                    remember(phone, password)
                    Toast.makeText(this@GameLoginActivity, "登录成功", Toast.LENGTH_LONG).show()
                    finish()
                } else {
                    Toast.makeText(this@GameLoginActivity, "手机号或密码错误", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<P>, t: Throwable) {
                Toast.makeText(this@GameLoginActivity, "登录失败，请检查网络", Toast.LENGTH_LONG).show()
            }
        })
    }
}
