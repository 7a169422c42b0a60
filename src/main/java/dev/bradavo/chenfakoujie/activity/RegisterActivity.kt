/*
 * Runs the account registration screen. onCreate inflates the layout, pads the root for the system
 * bars, binds the fields and picks a weighted random background in initView, then bindListener
 * sends both the register button and the login link to onClick. A register tap checks the form in
 * a fixed order; once every check passes, insertData saves the phone number and sends a
 * RegisterAccount request asynchronously through Retrofit. A successful reply is shown as a toast
 * and closes the screen. The login link opens LoginKotlinActivity and finishes this one, and the
 * remaining helpers build random digit strings and IDs or keep an installation ID in a file.
 */
package dev.bradavo.chenfakoujie.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import dev.bradavo.chenfakoujie.R
import dev.bradavo.chenfakoujie.rest.ApiClient
import dev.bradavo.chenfakoujie.util.SharedPrefManager

import java.io.File
import java.io.IOException
import java.util.UUID

import kotlin.math.pow
import kotlin.random.Random

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Every view field stays null until initView binds it, and the handlers dereference them with
     * !!, so no handler may run before onCreate has called initView.
     */
    private var etUsername: EditText? = null
    private var etPassword: EditText? = null
    private var etRepassword: EditText? = null
    private var tvrelativeLayout: LinearLayout? = null //控件对象
    private var txtlogin: TextView? = null
    private var btnRegist: Button? = null
    private var email: EditText? = null
    private var etPhone: EditText? = null
    private var edtinvitationcode: EditText? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_chengfa)

        // Pads the root view by the system bar sizes and returns the insets unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // initView must run before bindListener, because bindListener uses safe calls on btnRegist
        // and txtlogin and would silently attach nothing while they are still null.
        initView()
        bindListener()
    }

    override fun onClick(v: View?) {
        var strtags = etPhone!!.text.toString()
        // Only btnRegist and txtlogin are given this listener, so v is one of those two views and
        // any other id falls through the when and does nothing.
        when (v!!.id) {

            R.id.btn_register -> {
                var strUsn = etPassword!!.text.toString()
                var strTel = etPhone!!.text.toString()
                var strUsername = etUsername!!.text.toString()
                // The checks run top to bottom and stop at the first failure, which shows a toast
                // and sets an error on that field, so only one problem is reported per tap.
                if (strUsername.length == 0) {
                    Toast.makeText(applicationContext, "用户名不能为空,请输入!", Toast.LENGTH_LONG).show()
                    etUsername!!.setError(Html.fromHtml("<font color=#fa700a>用户名不能为空,请输入!</font>"))
                    return
                }
                // A password of 7 characters is rejected and one of 8 is accepted.
                if ((etPassword!!.text).length <= 7) {
                    Toast.makeText(applicationContext, "密码长度大于或是等于8个字符以上", Toast.LENGTH_LONG).show()
                    etPassword!!.setError(Html.fromHtml("<font color=#fa700a>密码长度大于或是等于8个字符以上!</font>"))
                    return
                }
                // The repeat password must match character for character; there is no trimming or
                // case folding.
                if (etPassword!!.text.toString() != etRepassword?.text.toString()) {
                    Toast.makeText(applicationContext, "两次输入密码不相同，请重新输入.", Toast.LENGTH_LONG).show()
                    etRepassword?.setError(Html.fromHtml("<font color=#fa700a>验证密码不匹配!</font>"))
                    return
                }

                if (etPhone!!.text.toString().length == 0) {
                    Toast.makeText(applicationContext, "手机号码不能为空,请输入!", Toast.LENGTH_LONG).show()
                    etPhone!!.setError(Html.fromHtml("<font color=#fa700a>手机号码不能为空,请输入!</font>"))
                    return
                }
                // The empty case is caught first, so this branch only sees a non-empty phone; only
                // the character count is tested, and it must be exactly 11.
                if (etPhone!!.text.toString().length != 11) {
                    Toast.makeText(applicationContext, "请输入正确手机号码!", Toast.LENGTH_LONG).show()
                    etPhone!!.setError(Html.fromHtml("<font color=#fa700a>请输入正确手机号码!</font>"))
                    return
                }
                // Email and invitation code are sent as typed, without checks.
                insertData()
            }
            R.id.txt_login -> OpenLoginWindow()
        }

    }


    fun initView() {
        etUsername = findViewById<View>(R.id.edt_username) as EditText
        etPassword = findViewById<View>(R.id.edt_password) as EditText
        etRepassword = findViewById<View>(R.id.edt_password2) as EditText
        edtinvitationcode = findViewById<View>(R.id.edt_invitationcode) as EditText
        tvrelativeLayout = findViewById<View>(R.id.register_bgid) as LinearLayout
        txtlogin = findViewById<View>(R.id.txt_login) as TextView
        email = findViewById<View>(R.id.edt_emial) as EditText
        etPhone = findViewById<View>(R.id.edt_phone) as EditText
        btnRegist = findViewById<View>(R.id.btn_register) as Button
        // Pick a background image at random, with weighted chances
        val randomresult = Random.nextInt(0, 25)
        // nextInt(0, 25) yields 0 to 24, so bg5 gets 5 of the 25 values (0–4), bg1 4 (5–8), bg2 5
        // (9–13), bg3 3 (14–16), bg4 4 (17–20) and bg6 the last 4 (21–24).
        if (randomresult < 5) {
            tvrelativeLayout!!.background =
                BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg5))
        } else if (randomresult < 9) {
            tvrelativeLayout!!.background =
                BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg1))
        } else if (randomresult < 14) {
            tvrelativeLayout!!.background =
                BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg2))
        } else if (randomresult < 17) {
            tvrelativeLayout!!.background =
                BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg3))
        } else if (randomresult < 21) {
            tvrelativeLayout!!.background =
                BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg4))
        } else {
            tvrelativeLayout!!.background =
                BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg6))
        }
    }

    fun bindListener() {
        btnRegist?.setOnClickListener(this)
        txtlogin?.setOnClickListener(this)
    }

    /**
     * Finishing after startActivity removes the register screen from the back stack, so Back from
     * the login screen does not return here.
     */
    fun OpenLoginWindow() {
        val intent: Intent =
            Intent(this@RegisterActivity, LoginKotlinActivity::class.java)
        startActivity(intent)
        finish() // 关闭自己
    }


    /**
     * Draws from 10^(length-1) inclusive up to 10^length exclusive; for length 6 this is 100000 to
     * 999999, so the result always has exactly 6 digits.
     */
    fun generateRandomNumberString(length: Int): String {
        val min = 10.0.pow((length - 1).toDouble()).toInt()
        val max = 10.0.pow(length.toDouble()).toInt()

        val randomNumber = Random.nextInt(min, max)
        return randomNumber.toString()
    }

    fun generateUUID(): String {
        // Shifting left by 32 leaves the low 32 bits of the high half at zero; the low half is a
        // full random long.
        val mostSigBits = Random.nextLong() shl 32
        val leastSigBits = Random.nextLong()
        val uuid = UUID(mostSigBits, leastSigBits)
        return uuid.toString()
    }

    fun insertData() {
        var username = etUsername!!.text.toString()
        var Usn = etPassword!!.text.toString()
        var strTel = etPhone!!.text.toString()
        var strEmail = email!!.text.toString()
        var inviteCode = edtinvitationcode!!.text.toString()
        // The phone number is saved to preferences before the request is sent, so it stays stored
        // even if registration then fails.
        var sp: SharedPrefManager = SharedPrefManager(this)
        var uuid: String = sp.getUuid().toString();
        sp.setPhone(strTel);

        //for submit
        var uuid2 = generateRandomNumberString(6)

        // uniqueid carries the ID stored in preferences; invitation_code gets a fresh 6-digit value
        // on each attempt.
        val callInsertUser = ApiClient.getApiService().RegisterAccount(
            gamename = "archenfa",
            username = username,
            email = strEmail,
            phone = strTel,
            password = Usn,
            uniqueid = uuid.toString(),
            invitation_code = uuid2,
            invitationcode = inviteCode
        )
        if (callInsertUser != null) {
            // enqueue returns at once, and Retrofit on Android delivers these callbacks on the
            // main thread, which is what lets them show toasts.
            callInsertUser.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // Only a 2xx reply closes the screen; any other status leaves the form open
                    // with no message.
                    if (response.isSuccessful()) {
                        try {
                            Toast.makeText(
                                this@RegisterActivity,
                                response.body()!!.string().toString(),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        // finish runs even when reading the body threw, so a successful status
                        // always closes the screen.
                        finish()
                    }

                }

                // Reached when the request could not be completed or its reply could not be
                // handled; the screen stays open so the user can try again.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Toast.makeText(
                        this@RegisterActivity,
                        "注册失败,请检查网络连接!",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
        }
    }

    fun generateRandom10DigitNumber(): String {
        val randomInt = Random.nextInt(1000000000)
        // Draws 0 to 999999999 and left-pads with zeros to 10 characters, e.g. 42 becomes
        // 0000000042.
        return randomInt.toString().padStart(10, '0') // 保持 10 位
    }

    fun generateRandomNumber(minDigits: Int, maxDigits: Int): Int {
        val min = 10.0.pow(minDigits - 1).toInt()
        // The upper bound of nextInt is exclusive, so for minDigits 2 and maxDigits 3 the result
        // lies from 10 to 998.
        val max = (10.0.pow(maxDigits) - 1).toInt()
        return Random.nextInt(min, max)
    }

    fun getInstallationId(context: Context): String {
        val fileName = "installation.txt"
        val file = File(context.filesDir, fileName)

        return try {
            // The ID is created and written only on the first call; later calls return the file's
            // saved text unchanged, and any error in either path is rethrown as a
            // RuntimeException.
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

}
