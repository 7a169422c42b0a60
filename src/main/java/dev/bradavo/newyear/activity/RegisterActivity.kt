/*
 * Registration screen: onCreate inflates the layout, pads the root view for the system bars, binds
 * the views, picks a random background and then attaches the click listener. A tap on the register
 * button runs onClick, which checks the fields in a fixed order and stops at the first failing
 * check with a toast and a field error. Only when every check passes does insertData run.
 * insertData saves the phone through SharedPrefManager and sends the registration asynchronously
 * through ApiClient. Its callback either shows the server's reply and closes the screen, or shows
 * the failure message.
 */
package dev.bradavo.newyear.activity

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
import dev.bradavo.newyear.R
import dev.bradavo.newyear.rest.ApiClient
import dev.bradavo.newyear.util.SharedPrefManager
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


    private lateinit var etUsername: EditText
    private lateinit var etPassword: EditText
    private var etRepassword: EditText? = null
    private var btnRegist: Button? = null
    private lateinit var email: EditText
    private lateinit var etPhone: EditText
    /**
     * The register_bg container; initView replaces its background with one of five drawables.
     */
    private lateinit var tvrelativeLayout: LinearLayout
    private lateinit var edtinvitationcode: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_ny)
        // Pads the root by the system-bar insets so content stays clear of the status and
        // navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // initView must run before bindListener: btnRegist is only assigned in initView, and the
        // safe call in bindListener would otherwise skip attaching the listener without any error.
        initView()
        bindListener()
    }

    fun initView() {
        etUsername = findViewById(R.id.edt_username)
        etPassword = findViewById(R.id.edt_password)
        etRepassword = findViewById<EditText>(R.id.edt_password2)!!
        edtinvitationcode= findViewById(R.id.edt_invitationcode)
        tvrelativeLayout = findViewById(R.id.register_bg)
        email =findViewById(R.id.edt_emial)
        etPhone = findViewById(R.id.edt_phone)

        btnRegist = findViewById<Button>(R.id.btn_register)!!
        // nextInt(0, 20) yields 0..19, so the branches below cover 5, 4, 5, 3 and 3 values: bg
        // 25%, bg1 20%, bg2 25%, bg3 15%, bg4 15%.
        var backnumber= kotlin.random.Random.nextInt(0, 20)
        if (backnumber < 5) {
            val score =
                BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg))
            tvrelativeLayout.background = score
        }
        else if (backnumber < 9) {
            val score =
                BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg1))
            tvrelativeLayout.background = score
        }
        else if (backnumber < 14) {
            val score =
                BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg2))
            tvrelativeLayout.background = score
        }
        else if (backnumber < 17) {
            val score =
                BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg3))
            tvrelativeLayout.background = score
        }
        else  {
            val score =
                BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg4))
            tvrelativeLayout.background = score
        }
    }

    fun bindListener() {

        btnRegist?.setOnClickListener(this)
    }



    /**
     * Only btn_register is handled; any other view id falls through the when and does nothing.
     */
    override fun onClick(v: View) {
        val phone = etPhone.text.toString()
        when (v.id) {
            R.id.btn_register -> {
                val password = etPassword.text.toString()

                val repassword = etPhone.text.toString()

                if (etUsername.text.toString().isEmpty()) {
                    Toast.makeText(applicationContext, "用户名不能为空,请输入!", Toast.LENGTH_LONG)
                        .show()
                    etUsername.error = Html.fromHtml("<font color=#fa700a>用户名不能为空,请输入!</font>")

                } else {
                    // A length above 7 means the password needs at least 8 characters; a
                    // 7-character password drops to the else branch below.
                    if (etPassword.text.length > 7){

                        // The password is checked against the confirmation field only after the
                        // length check has passed.
                        if (etPassword.text.toString() != etRepassword?.text.toString()) {
                            Toast.makeText(applicationContext, "两次输入密码不相同，请重新输入.", Toast.LENGTH_LONG)
                                .show()
                            etRepassword?.error = Html.fromHtml("<font color=#fa700a>验证密码不匹配!</font>")

                        } else {
                            if (etPhone.text.toString().isEmpty()) {
                                Toast.makeText(applicationContext, "手机号码不能为空,请输入!", Toast.LENGTH_LONG)
                                    .show()
                                etPhone.error = Html.fromHtml("<font color=#fa700a>手机号码不能为空,请输入!</font>")

                            } else if(etPhone.text.toString().length != 11){
                                Toast.makeText(applicationContext, "请输入正确手机号码!", Toast.LENGTH_LONG)
                                    .show()
                                etPhone.error = Html.fromHtml("<font color=#fa700a>请输入正确手机号码!</font>")
                            }else {
                                insertData()
                            }
                        }
                    }
                    else
                    {
                        Toast.makeText(applicationContext, "密码长度大于或是等于8个字符以上", Toast.LENGTH_LONG)
                            .show()
                        etPassword?.error = Html.fromHtml("<font color=#fa700a>密码长度大于或是等于8个字符以上!</font>")
                    }

                }

            }
        }
    }
    /**
     * Random.nextInt(1000000000) gives at most 9 digits, so after padding the first character is
     * always '0'; for example, 12345 becomes "0000012345".
     */
    fun generateRandom10DigitNumber(): String {
        val randomNumber = Random.nextInt(1000000000) // 生成0到999999999之间的随机整数
        return randomNumber.toString().padStart(10, '0') // 确保生成的数字是10位数字，不足10位则前面补0
    }
    /**
     * The lower bound is 10^(minDigits-1) and the exclusive upper bound is 10^maxDigits - 1. For
     * (3, 5) the result lies in 100..99998. Double.toInt clamps, so a maxDigits of 10 or more caps
     * the bound at Int.MAX_VALUE.
     */
    fun generateRandomNumber(minDigits: Int, maxDigits: Int): Int {
        val minNumber = 10.0.pow(minDigits - 1).toInt()
        val maxNumberExclusive = (10.0.pow(maxDigits) - 1).toInt()
        val randomNumber = Random.nextInt(minNumber, maxNumberExclusive)

        return randomNumber
    }
    /**
     * The first call writes a new random UUID to installation.txt in filesDir; later calls return
     * the stored text. Any I/O or other exception is rethrown wrapped in a RuntimeException.
     */
    fun getInstallationId(context: Context): String {
        val file = File(context.filesDir, "installation.txt")
        return try {
            if (!file.exists()) {
                val uuid = UUID.randomUUID().toString()
                file.writeText(uuid)
                uuid
            } else {
                file.readText()
            }
        } catch (e: Exception) {
            throw RuntimeException("Could not get ID", e)
        }
    }
    /**
     * For length 6 the range is 100000 until 1000000, so the string always has exactly six digits
     * and never starts with zero.
     */
    fun generateRandomNumberString(length: Int): String {
        val randomNumber = Random.nextInt(10.0.pow(length.toDouble() - 1).toInt(), 10.0.pow(length.toDouble()).toInt())
        return randomNumber.toString()
    }
    fun generateUUID(): String {
        // 生成一个随机的 long 值（64位）
        val mostSigBits = Random.nextLong() shl 32  // 左移32位
        val leastSigBits = Random.nextLong()        // 随机数部分

        // 使用生成的随机值创建 UUID
        return UUID(mostSigBits, leastSigBits).toString()
    }


    fun insertData() {
        val username = etUsername?.text.toString()
        val password = etPassword?.text.toString()
        val phone = etPhone?.text.toString()
        // Inside its own initializer the local name email is not yet in scope, so email?.text
        // resolves to the EditText field.
        val email = email?.text.toString()
        val invitationcode=edtinvitationcode?.text.toString()
        val sharedPrefManager = SharedPrefManager(this@RegisterActivity);
        val uuid= sharedPrefManager.getUuid()
        // The phone is stored before the request is sent, so it is saved whether or not
        // registration succeeds.
        sharedPrefManager.setPhone(phone)


        // A new six-digit string is generated on each attempt and sent as one of the
        // RegisterAccount arguments.
        var randomNumberString = generateRandomNumberString(6)

        var call: Call<ResponseBody>? = ApiClient.apiService.RegisterAccount("arnewyear",
            username,
            email,
            phone, password,uuid.toString()
            ,randomNumberString,invitationcode)
        if (call != null) {
            // enqueue runs the request off the main thread. On Android, Retrofit delivers these
            // callbacks on the main thread, which is why they can show toasts directly.
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // A non-successful HTTP status leaves the screen open and shows nothing; only
                    // a successful one shows the body and finishes.
                    if (response.isSuccessful()) {
                        try {
                            Toast.makeText(
                                this@RegisterActivity,
                                response.body()!!.string().toString(),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: IOException) {
                            // If reading the body fails, the error is printed and finish below
                            // still closes the screen.
                            e.printStackTrace()
                        }
                        finish()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Transport-level errors, such as no connection, land here; the screen stays
                    // open so the user can retry.
                    Toast.makeText(this@RegisterActivity, "注册失败: " + t.message, Toast.LENGTH_LONG).show()

                }
            }
            )
           }
        }

}
