/*
 * Registration screen. It collects a username, email, phone, password, repeated password and
 * invitation code, checks them on button click and sends them to a remote register call. onCreate
 * runs initView before bindListener because the listener is attached to the button that initView
 * looks up. Validation stops at the first failing rule with a toast and an inline field error.
 * Only when every rule passes does insertData read the fields again, save the phone, build a
 * six-digit code and enqueue the call.
 */
package dev.bradavo.jiafa.activity

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import dev.bradavo.jiafa.R
import dev.bradavo.jiafa.ml.rest.ApiClient
import dev.bradavo.jiafa.util.SharedPrefManager

import java.io.File
import java.io.IOException
import java.security.SecureRandom
import java.util.UUID

import kotlin.math.pow
import kotlin.random.Random
import kotlin.random.asKotlinRandom

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterActivity : AppCompatActivity(), View.OnClickListener {
    private var btnRegist: Button? = null
    private var etUsername: EditText? = null
    private var email: EditText? = null
    private var etPhone: EditText? = null
    private var etPassword: EditText? = null
    private var etRepassword: EditText? = null

    private var edtinvitationcode: EditText? = null
    private var tvrelativeLayout: LinearLayout? = null

    /**
     * SecureRandom wrapped as a Kotlin Random. Of the generators here, only
     * generateRandomNumberString draws from it; the others use the default Random.
     */
    private val secureRandom: Random = SecureRandom().asKotlinRandom()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_jiafa)

        // Pads the root view by the system bar insets so content stays clear of the status and
        // navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        initView()
        bindListener()
    }

    fun initView() {
        etUsername = findViewById<EditText>(R.id.edt_username) as EditText
        etPassword = findViewById<EditText>(R.id.edt_password) as EditText
        etRepassword = findViewById<EditText>(R.id.edt_password2) as EditText
        edtinvitationcode = findViewById<EditText>(R.id.edt_invitationcode) as EditText
        tvrelativeLayout = findViewById<LinearLayout>(R.id.register_bgid) as LinearLayout
        email = findViewById<EditText>(R.id.edt_emial) as EditText
        etPhone = findViewById<EditText>(R.id.edt_phone) as EditText
        btnRegist = findViewById<Button>(R.id.btn_register) as Button
        // Gives 0..24, which weights the backgrounds by range: bg5 5/25, bg1 4/25, bg2 5/25, bg3
        // 3/25, bg4 4/25, bg6 4/25. For example, 15 fails <14 but passes <17, so bg3 is shown.
        var numpic = Random.nextInt(0, 25)
        if (numpic < 5) {
            var drawable1 =
                BitmapDrawable(
                    resources,
                    BitmapFactory.decodeResource(resources, R.drawable.bg5)
                );
            tvrelativeLayout!!.setBackground(drawable1);
        } else if (numpic < 9) {
            var drawable1 =
                BitmapDrawable(
                    resources,
                    BitmapFactory.decodeResource(resources, R.drawable.bg1)
                );
            tvrelativeLayout!!.setBackground(drawable1);
        } else if (numpic < 14) {
            var drawable1 =
                BitmapDrawable(
                    resources,
                    BitmapFactory.decodeResource(resources, R.drawable.bg2)
                );
            tvrelativeLayout!!.setBackground(drawable1);
        } else if (numpic < 17) {
            var drawable1 =
                BitmapDrawable(
                    resources,
                    BitmapFactory.decodeResource(resources, R.drawable.bg3)
                );
            tvrelativeLayout!!.setBackground(drawable1);
        } else if (numpic in 17..20) {
            var drawable1 =
                BitmapDrawable(
                    resources,
                    BitmapFactory.decodeResource(resources, R.drawable.bg4)
                );
            tvrelativeLayout!!.setBackground(drawable1)
        } else {
            var drawable1 =
                BitmapDrawable(
                    resources,
                    BitmapFactory.decodeResource(resources, R.drawable.bg6)
                );
            tvrelativeLayout!!.setBackground(drawable1)
        };
    }

    fun bindListener() {
        if (btnRegist != null) {
            btnRegist!!.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        var code: String = etPhone!!.text.toString()
        when (v!!.id) {
            R.id.btn_register -> {
                val username = etPassword!!.text.toString()
                val password = etPhone!!.text.toString()
                //判断用户名是否为空
                if (etUsername!!.text.toString().length == 0) {
                    Toast.makeText(
                        applicationContext, "用户名不能为空,请输入!",
                        Toast.LENGTH_LONG
                    ).show()
                    etUsername!!.error = Html.fromHtml("<font color=#fa700a>用户名不能为空,请输入!</font>");
                    return
                }
                // A length of 7 or less is rejected, so an 8-character password is the shortest
                // that passes.
                if (etPassword!!.text.length <= 7) {
                    Toast.makeText(
                        applicationContext, "密码长度大于或是等于8个字符以上",
                        Toast.LENGTH_LONG
                    ).show();
                    etPassword!!.error =
                        Html.fromHtml("<font color=#fa700a>密码长度大于或是等于8个字符以上!</font>");
                    return
                }
                //验证密码是否一致
                if (etPassword!!.text.toString() != etRepassword?.text.toString()) {
                    Toast.makeText(
                        applicationContext, "两次输入密码不相同，请重新输入.", Toast.LENGTH_LONG
                    ).show();
                    if (etRepassword != null) {
                        etRepassword!!.error =
                            Html.fromHtml("<font color=#fa700a>验证密码不匹配!</font>")
                    };
                    return
                }
                //判断手机号码是否为空
                if (etPhone!!.text.toString().length == 0) {
                    Toast.makeText(
                        applicationContext, "手机号码不能为空,请输入!",
                        Toast.LENGTH_LONG
                    ).show();
                    etPhone!!.error =
                        Html.fromHtml("<font color=#fa700a>手机号码不能为空,请输入!</font>");
                    return
                }
                //判断手机号码是否为11位
                if (etPhone!!.text.toString().length != 11) {
                    Toast.makeText(applicationContext, "请输入正确手机号码!", Toast.LENGTH_LONG).show();
                    etPhone!!.error = Html.fromHtml("<font color=#fa700a>请输入正确手机号码!</font>");
                    return
                }
                // Reached only after every check above has passed.
                insertData()
            }
        }
    }

    /**
     * The random value has at most 9 digits but is padded to 10, so the result always starts with
     * '0'; for example, 42 becomes "0000000042".
     */
    fun generateRandom10DigitNumber(): String {
        val random = Random
        val randomNumber = random.nextInt(1_000_000_000) // 生成0到999,999,999之间的随机数
        return randomNumber.toString().padStart(10, '0') // 确保总是10位数字，不足的用0填充
    }

    /**
     * The range is 10^(minDigits-1) up to 10^maxDigits - 1, with the upper bound excluded by
     * nextInt. With minDigits=3 and maxDigits=4, results run from 100 to 9998. nextInt throws when
     * min is not below max, and a Double above Int range clamps to Int.MAX_VALUE on toInt.
     */
    fun generateRandomNumber(minDigits: Int, maxDigits: Int): Int {
        val minValue = 10.0.pow((minDigits - 1).toDouble()).toInt()
        val maxValue = (10.0.pow(maxDigits.toDouble()) - 1).toInt()
        val random = Random
        return random.nextInt(minValue, maxValue)
    }

    /**
     * Keeps an id in installation.txt under the app's files dir. The first call writes a fresh
     * random UUID and later calls read it back. Any I/O failure is rethrown as a RuntimeException.
     */
    fun getInstallationId(context: Context): String {
        val file = File(context.filesDir, "installation.txt")
        return try {
            if (!file.exists()) {
                val id = UUID.randomUUID().toString()
                file.writeText(id)
                id
            } else {
                file.readText()
            }
        } catch (e: Exception) {
            throw RuntimeException("Could not get ID", e)
        }
    }

    /**
     * With length 6, the range is 100000 until 1000000, so the result is always six digits with no
     * leading zero.
     */
    fun generateRandomNumberString(length: Int): String {
        return secureRandom.nextInt(
            10.0.pow((length - 1).toDouble()).toInt(),
            10.0.pow(length.toDouble()).toInt()
        ).toString()
    }

    /**
     * Shifting left by 32 clears the low 32 bits of the high half, so only the upper 32 bits of
     * mostSigBits vary.
     */
    fun generateUUID(): String {
        val mostSigBits = Random.nextLong() shl 32
        val leastSigBits = Random.nextLong()
        return UUID(mostSigBits, leastSigBits).toString()
    }

    fun insertData() {
        val username = etUsername!!.text.toString()
        val password = etPassword!!.text.toString()
        val phone =etPhone!!.text.toString()
        val emial = email!!.text.toString()
        val inv= edtinvitationcode!!.text.toString()
        // 创建SharedPrefManager实例
        val prefManager = SharedPrefManager(this@RegisterActivity)
        val uniqueId = prefManager.uuid
        prefManager.setPhone(phone)
        // Six-digit code drawn from secureRandom and sent as an argument of the register call.
        val authCode: String = generateRandomNumberString(6)
        val callRegister: Call<ResponseBody>? = ApiClient.apiService.RegisterAccount(
            "addjiafa",username,emial,phone,password,uniqueId.toString(),authCode,inv )
        // enqueue runs the request off the UI thread. On Android, Retrofit delivers both callbacks
        // on the main thread, which lets them show toasts.
        callRegister?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A non-2xx response takes no action: no toast is shown and the screen stays open.
                if (response.isSuccessful) {
                    // string() reads the whole body into memory. An IOException while reading it
                    // is only logged, and finish() still runs after it.
                    try {
                        // 成功返回数据
                        Toast.makeText(
                            this@RegisterActivity, response.body()!!.string().toString(),
                            Toast.LENGTH_LONG
                        ).show();
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    finish()
                }
            }
            // Covers network errors and failures to build or convert the request. The screen stays
            // open so the user can submit again.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Toast.makeText(
                    this@RegisterActivity, "注册失败,请检查网络后重试: " + t.message,
                    Toast.LENGTH_LONG
                ).show()

            }
        })

    }
}
