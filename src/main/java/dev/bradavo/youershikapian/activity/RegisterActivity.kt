/*
 * Runs a registration form. onCreate pads the root view for the system bars. initView looks up the
 * fields and picks one of six background images at random, and bindListener routes register-button
 * clicks to onClick. onClick checks the input in a fixed order and stops at the first failure,
 * showing a toast and a field error. When every check passes, insertData reads the form, passes
 * the phone to SharedPrefManager, and sends a RegisterAccount call through ApiClient. A successful
 * response toasts the body text and closes the activity, while a transport failure shows an error
 * toast.
 */
package dev.bradavo.youershikapian.activity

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

import dev.bradavo.youershikapian.R
import dev.bradavo.youershikapian.rest.ApiClient
import dev.bradavo.youershikapian.util.SharedPrefManager

import java.io.File
import java.util.UUID

import kotlin.math.pow
import kotlin.random.Random

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var etUsername: EditText
    private lateinit var etPassword: EditText
    private lateinit var etRepassword: EditText
    private lateinit var edtinvitationcode: EditText
    private lateinit var tvrelativeLayout: LinearLayout
    private lateinit var email: EditText
    private lateinit var  etPhone: EditText

    private lateinit var btnRegist: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_kp)
        // Applies the system-bar insets as padding on the main view so the form is not drawn under
        // the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        initView()
        bindListener()
    }
    fun initView(){
        etUsername = findViewById(R.id.edt_username)
        etPassword = findViewById(R.id.edt_password)
        etRepassword = findViewById(R.id.edt_password2)
        edtinvitationcode = findViewById(R.id.edt_invitationcode)
        tvrelativeLayout = findViewById(R.id.register_bgid)
        email = findViewById(R.id.edt_emial)
        etPhone = findViewById(R.id.edt_phone)
        btnRegist = findViewById(R.id.btn_register)
        // n1 is uniform over 0..24 because the upper bound is exclusive. The branches cover 5, 4,
        // 5, 3, 4 and 4 of those 25 values: bg5 for 0-4, bg1 for 5-8, bg2 for 9-13, bg3 for 14-16,
        // bg4 for 17-20 and bg6 for 21-24. For example, n1 = 15 selects bg3.
        val n1 = Random.nextInt(0, 25)
        if (n1 < 5) {
            tvrelativeLayout.background = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.bg5
                )
            )
        } else if (n1 < 9) {
            tvrelativeLayout.background = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.bg1
                )
            )
        } else if (n1 < 14) {
            tvrelativeLayout.background = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.bg2
                )
            )
        } else if (n1 < 17) {
            tvrelativeLayout.background = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.bg3
                )
            )
        } else if (n1 < 21) {
            tvrelativeLayout.background = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.bg4
                )
            )
        } else {
            tvrelativeLayout.background = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.bg6
                )
            )
        }
    }

    fun bindListener() {
        btnRegist.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        var mobilePhoneNumber = etPhone.text.toString()
// v!! assumes a real view was clicked; only btn_register has this listener, and any other id falls
// through with no effect.
when (v!!.id) {
    R.id.btn_register -> {
        var pass1 = etPassword.text.toString()
        var pass2 = etPhone.text.toString()
        // Each failing check returns early, so only the first problem is reported, in this order:
        // empty username, short password, mismatched confirmation, empty phone, wrong phone
        // length.
        if (etUsername.text.toString().length == 0) {
            Toast.makeText(applicationContext, "用户名不能为空,请输入!", Toast.LENGTH_LONG).show()
            etUsername.setError(Html.fromHtml("<font color=#fa700a>用户名不能为空,请输入!</font>"))
            return
        } else if (etPassword.text.length <= 7) {
            Toast.makeText(applicationContext, "密码长度大于或是等于8个字符以上", Toast.LENGTH_LONG).show()
            etPassword.setError(Html.fromHtml("<font color=#fa700a>密码长度大于或是等于8个字符以上!</font>"))
            return
        } else if (pass1 != etRepassword.text.toString()) {
            Toast.makeText(applicationContext, "两次输入密码不相同，请重新输入.", Toast.LENGTH_LONG).show()
            etRepassword.setError(Html.fromHtml("<font color=#fa700a>验证密码不匹配!</font>"))
            return
        } else if (etPhone.text.toString().length == 0) {
            Toast.makeText(applicationContext, "手机号码不能为空,请输入!", Toast.LENGTH_LONG).show()
            etPhone.setError(Html.fromHtml("<font color=#fa700a>手机号码不能为空,请输入!</font>"))
            return
        } else if (etPhone.text.toString().length != 11) {
            Toast.makeText(applicationContext, "请输入正确手机号码!", Toast.LENGTH_LONG).show()
            etPhone.setError(Html.fromHtml("<font color=#fa700a>请输入正确手机号码!</font>"))
            return
        } else insertData()
    }
}
    }

    /**
     * nextInt excludes 1000000000, so the value has at most 9 digits and is then left-padded. For
     * example, 42 becomes "0000000042", so the first character is always 0.
     */
    fun generateRandom10DigitNumber(): String {
        // 生成一个0到999999999之间的随机整数
        val randomNumber = Random.nextInt(0, 1000000000)
        // 将数字转换为字符串，并且以0开头补足至10位
        return randomNumber.toString().padStart(10, '0')
    }

    /**
     * nextInt excludes its upper bound, so for (2, 3) the result falls between 10 and 998: minNum
     * is 10 and maxNum is 999.
     */
    fun generateRandomNumber(minDigits: Int, maxDigits: Int): Int {
        val minNum = 10.0.pow((minDigits - 1)).toInt() // 计算最小值
        val maxNum = (10.0.pow(maxDigits.toDouble()) - 1).toInt() // 计算最大值 (减1是为了确保数字位数正确)

        // 生成随机数
        return Random.nextInt(minNum, maxNum)
    }

    /**
     * Keeps one ID per install in installation.txt under filesDir. The first call writes a random
     * UUID, and later calls read it back. Any I/O failure is rethrown as a RuntimeException with
     * its cause attached.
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

    fun generateRandomNumberString(length: Int): String {
        // 计算最小值和最大值
        val minValue = 10.0.pow((length - 1).toDouble()).toInt() // 例如，对于6位数，最小值是 100000
        // insertData calls this with 6, so its values range from 100000 to 999999.
        val maxValue = 10.0.pow(length.toDouble()).toInt() // 例如，对于6位数，最大值是 1000000 (exclusive)

        // 生成随机整数
        val randomNumber = Random.nextInt(minValue, maxValue)
        // 将随机数转换为字符串
        return randomNumber.toString()
    }

    /**
     * shl 32 moves the first long's low half to the top, so the low 32 bits of the most
     * significant half are always zero. No UUID version or variant bits are set.
     */
    fun generateUUID(): String {
        val upperInt = Random.nextLong() shl 32
        val lowerInt = Random.nextLong()
        return UUID(upperInt, lowerInt).toString()
    }

    fun insertData() {
        var userName = etUsername.text.toString()
        var passWord = etPassword.text.toString()
        var mobilePhoneNumber = etPhone.text.toString()
        // This local shadows the email EditText field from here on; its initializer still reads
        // the field.
        var email = email.text.toString()
        var name = edtinvitationcode.text.toString()
        var sharedPrefManager = SharedPrefManager(this)
        var uuid  = sharedPrefManager.getUuid()
        sharedPrefManager.setPhone(mobilePhoneNumber)
        // A fresh six-digit string from generateRandomNumberString, sent alongside the UUID.
        var UUIDRe = generateRandomNumberString(6)
        // Argument order: a fixed tag, username, email, phone, password, UUID text, six-digit
        // number, then the invitation-code text held in name.
        val call = ApiClient.Companion.apiService.RegisterAccount("arshizi",userName, email,mobilePhoneNumber, passWord,uuid.toString(),UUIDRe, name)
        // call?. skips the request if apiService returns null. On Android, Retrofit runs enqueue
        // in the background and delivers the callbacks on the main thread, so Toast and finish run
        // on the UI thread.
        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // A non-2xx response does nothing: no toast is shown and the activity stays open.
                if (response.isSuccessful) {
                    try {
                        // body()!! assumes a body on success. string() reads the whole body and
                        // can throw the IOException caught below, after which finish still runs.
                        Toast.makeText(this@RegisterActivity, response.body()!!.string().toString(), Toast.LENGTH_LONG).show()
                    }catch (e: java.io.IOException){
                        e.printStackTrace()
                    }
                    finish()
                }
            }

            // Called for transport problems such as no network or a timeout, not for HTTP error
            // codes.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Toast.makeText(this@RegisterActivity, "注册失败,请检查网络后重试!", Toast.LENGTH_LONG).show()
            }
        })
    }
}
