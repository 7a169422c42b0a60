/*
 * Registration screen. It shows the form, pads the root view by the system bar insets, picks a
 * random background and checks the fields when the register button is clicked. The checks stop at
 * the first failing one with a toast and an inline error. When all pass, insertData stores the
 * phone through SharedPrefManager, reads its uuid and sends the form to
 * ApiClient.apiService.RegisterAccount asynchronously. The Retrofit callback closes the screen
 * after a successful response and otherwise shows a failure toast.
 */
package dev.raldefen.arfruit.activity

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

import dev.raldefen.arfruit.R
import dev.raldefen.arfruit.rest.ApiClient
import dev.raldefen.arfruit.util.SharedPrefManager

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
     * These view fields stay null until initView runs in onCreate, and the !! dereferences in
     * onClick and insertData rely on that order.
     */
    private var etUsername: EditText? = null
    private var etPassword: EditText? = null
    private var etRepassword: EditText? = null
    private var btnRegist: Button? = null
    private var edtinvitationcode: EditText? = null
    private var etPhone: EditText? = null
    private var tvrelativeLayout: LinearLayout? = null
    private var email: EditText? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_fruit)
        // Applies the system bar insets as padding on the root so the form is not drawn under the
        // status and navigation bars. Returning the insets unchanged passes them on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // initView must come before bindListener, because the listener is set on btnRegist through
        // ?. and would be skipped while it is still null.
        initView()
        bindListener()
    }

    fun initView() {
        etUsername = findViewById<EditText>(R.id.edt_username)
        etPassword = findViewById<EditText>(R.id.edt_password)
        etRepassword = findViewById<EditText>(R.id.edt_password2)
        edtinvitationcode = findViewById<EditText>(R.id.edt_invitationcode)
        tvrelativeLayout = findViewById(R.id.register_bg)
        email = findViewById(R.id.edt_emial)
        etPhone = findViewById(R.id.edt_phone)

        btnRegist = findViewById(R.id.btn_register) as Button
        // 随机选择背景图片
        val i = Random.nextInt(0, 20)
        if (i < 5) {
            tvrelativeLayout!!.background = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(resources, R.drawable.bg)
            )
        } else if (i < 9) {
            tvrelativeLayout!!.background = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(resources, R.drawable.bg1)
            )
        } else if (i < 14) {
            tvrelativeLayout!!.background = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(resources, R.drawable.bg2)
            )
        } else if (i < 17) {
            tvrelativeLayout!!.background = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(resources, R.drawable.bg3)
            )
        } else {
            tvrelativeLayout!!.background = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(resources, R.drawable.bg4)
            )
        }
    }

    fun bindListener() {
        btnRegist?.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        val phone = etPhone!!.getText().toString()
        v!!.let {
            when (it.id) {
                R.id.btn_register -> {
                    val username = etUsername!!.getText().toString()
                    val upass = etPassword!!.getText().toString()
                    val uphone = etPhone!!.getText().toString()
                    // Checks run in order: username, password length, password match, phone empty,
                    // phone length. The first failure returns before insertData.
                    if (username.length == 0) {
                        Toast.makeText(applicationContext, "用户名不能为空,请输入!", Toast.LENGTH_LONG)
                            .show();
                        // Html.fromHtml colours the inline error text orange.
                        etUsername!!.error = Html.fromHtml("<font color=#fa700a>用户名不能为空,请输入!</font>");
                        return
                    }
                    // length <= 7 rejects anything under 8 characters: a 7-character password
                    // fails and an 8-character one passes.
                    if (etPassword!!.getText().length <= 7) {
                        Toast.makeText(applicationContext, "密码长度大于或是等于8个字符以上", Toast.LENGTH_LONG)
                            .show();
                        etPassword!!.error =
                            Html.fromHtml("<font color=#fa700a>密码长度大于或是等于8个字符以上!</font>");
                        return
                    }
                    // The two passwords must match exactly, case included.
                    if (!etPassword!!.text.toString()
                            .equals(etRepassword?.getText().toString())
                    ) {
                        Toast.makeText(applicationContext, "两次输入密码不相同，请重新输入.", Toast.LENGTH_LONG)
                            .show();
                        etRepassword?.error =
                            Html.fromHtml("<font color=#fa700a>验证密码不匹配!</font>");
                        return
                    }
                    if (etPhone!!.getText().toString().length == 0) {
                        Toast.makeText(applicationContext, "手机号码不能为空,请输入!", Toast.LENGTH_LONG)
                            .show();
                        etPhone!!.error =
                            Html.fromHtml("<font color=#fa700a>手机号码不能为空,请输入!</font>");
                        return
                    }
                    // Counts characters only, so any 11-character text passes, digits or not.
                    if (etPhone!!.getText().toString().length != 11) {
                        Toast.makeText(applicationContext, "请输入正确手机号码!", Toast.LENGTH_LONG)
                            .show();
                        etPhone!!.error =
                            Html.fromHtml("<font color=#fa700a>请输入正确手机号码!</font>");
                        return
                    }
                    insertData()
                }
            }
        }
    }

    fun generateRandom10DigitNumber(): String {
        // nextInt(1000000000) yields 0..999,999,999, at most nine digits, so padStart always adds
        // at least one leading zero; 42 becomes 0000000042.
        val randomNumber = Random.nextInt(1000000000)
        // 補零：將整數轉換為字串，並在前面補零至 10 位
        return randomNumber.toString().padStart(10, '0')
    }

    // 生成指定位数范围内的随机数
    fun generateRandomNumber(minDigits: Int, maxDigits: Int): Int {
        // For minDigits 2 and maxDigits 3, min is 10 and max is 999. Because nextInt excludes the
        // upper bound, the results span 10..998.
        val min = 10.0.pow((minDigits - 1).toDouble()).toInt() // 10^(minDigits-1)
        val max = (10.0.pow(maxDigits.toDouble()) - 1).toInt()   // 10^maxDigits - 1
        return Random.nextInt(min, max)
    }

    fun getInstallationId(context: Context): String {
        // Keeps one random UUID per install in installation.txt under the app's files dir. The
        // first call writes a new id and later calls read it back. Any failure while reading or
        // writing is rethrown as a RuntimeException.
        val file = File(context.filesDir, "installation.txt")
        try {
            if (!file.exists()) {
                val id = UUID.randomUUID().toString()
                file.writeText(id)
                return id
            } else {
                return file.readText()
            }
        } catch (e: Exception) {
            throw RuntimeException("Could not get ID", e)
        }
    }

    // 随机生成数字字符串
    fun generateRandomNumberString(length: Int): String {
        // For length 6 this is nextInt(100000, 1000000), a value from 100000 to 999999 whose text
        // is always six digits.
        val min = 10.0.pow((length - 1).toDouble()).toInt() // 10^(length-1)
        val max = 10.0.pow(length.toDouble()).toInt() // 10^length
        return Random.nextInt(min, max).toString()
    }

    // 生成 UUID
    fun generateUUID(): String {
        // shl 32 leaves the low 32 bits of the high half at zero, so the second and third groups
        // of the UUID text always come out as 0000-0000.
        val mostSigBits = Random.nextLong() shl 32
        val leastSigBits = Random.nextLong()
        val uuid = UUID(mostSigBits, leastSigBits)
        val uuid_id = uuid.toString()
        return uuid_id
    }

    fun insertData() {
        //Getting Data
        val userName = etUsername!!.getText().toString()

        val Pass = etPassword!!.getText().toString()
        val uphone = etPhone!!.getText().toString()
        val email = this.email!!.getText().toString()
        val invitecode = edtinvitationcode!!.getText().toString()
        // 使用 SharedPrefManager 取得 uuid 並儲存手機號碼
        val prefsStore = SharedPrefManager(this)
        val getUuid1 = prefsStore.uuid
        prefsStore.phone = uphone

        // A new six-digit number is made for each attempt and passed to RegisterAccount.
        val randomnumber6 = generateRandomNumberString(6)
        // Arguments are positional: the "arfruit" tag, then username, email, phone, password, uuid
        // text, random number and invitation code. Email and invitation code are not checked in
        // onClick and may be empty.
        val Callback = ApiClient.apiService.RegisterAccount(
            "arfruit", userName, email, uphone, Pass, getUuid1.toString(), randomnumber6, invitecode)
        // The safe call skips enqueueing when RegisterAccount returns null. Retrofit on Android
        // delivers these callbacks on the main thread, so the toasts and finish are called
        // directly.
        Callback?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Only a successful response shows the server text and closes the screen; errors
                // and network failures show a message and leave the form open.
                if (response.isSuccessful) {
                    // body()!! assumes a successful response carries a body. string() reads it and
                    // can be consumed only once, and an IOException while reading is only logged.
                    try {
                        Toast.makeText(
                            this@RegisterActivity,
                            response.body()!!.string().toString(),
                            Toast.LENGTH_LONG
                        ).show();
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // finish runs even when reading the body failed, because the catch does not
                    // return.
                    finish()
                } else {
                    Toast.makeText(
                        this@RegisterActivity,
                        "注册失败 (" + response.code() + ")",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Covers network errors and failures to build or read the call. The form stays open
            // for another try.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Toast.makeText(
                    this@RegisterActivity,
                    "注册失败: " + t.message,
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }
}
