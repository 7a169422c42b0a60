/*
 * Runs the account sign-up screen: onCreate inflates the layout, pads the root view by the system
 * bar insets, then initView binds the fields and picks a random background, and bindListener makes
 * this activity the register button's click handler. A click is checked field by field in onClick,
 * stopping at the first failure with a toast and an inline error on that field. Only when every
 * check passes does insertData save the phone, make a fresh six-digit code and send the
 * registration request asynchronously. A 2xx reply shows the body text and closes the screen; a
 * failure shows a message and keeps the form open.
 */
package dev.bradavo.jianfa.activity

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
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
import dev.bradavo.jianfa.R
import dev.bradavo.jianfa.rest.ApiClient
import dev.bradavo.jianfa.util.SharedPrefManager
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

/**
 * The view fields stay null until initView runs, which is why later methods dereference them with
 * !!.
 */
class RegisterActivity : AppCompatActivity(), View.OnClickListener  {
    private  var etUsername: EditText?= null
    private  var etPassword: EditText?= null
    private  var etRepassword: EditText?= null
    private  var edtinvitationcode: EditText?= null
    private  var tvrelativeLayout: LinearLayout ?= null
    private  var email: EditText?= null
    private  var etPhone: EditText?= null
    private  var btnRegist: Button?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_jianfa)
        // The listener returns the insets unconsumed after padding the root, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // initView must come before bindListener, because bindListener reads btnRegist, which
        // initView assigns.
        initView()
        bindListener()
    }
    fun initView(){
        etUsername =findViewById(R.id.edt_username)
        etPassword = findViewById(R.id.edt_password)
        etRepassword = findViewById(R.id.edt_password2)
        edtinvitationcode = findViewById(R.id.edt_invitationcode)
        tvrelativeLayout = findViewById(R.id.register_bgid)
        email= findViewById(R.id.edt_emial)
        etPhone= findViewById(R.id.edt_phone)
        btnRegist= findViewById(R.id.btn_register)
        // Random.nextInt(0,25) yields 0 to 24, and the chain below maps that to uneven shares: 0-4
        // bg5, 5-8 bg1, 9-13 bg2, 14-16 bg3, 17-20 bg4, 21-24 bg6, so 15 gives bg3.
        val randomNumber = Random.nextInt(0,25)

        if(randomNumber< 5){
            val img2Drawable: Drawable = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(resources, R.drawable.bg5)
            )
            // Each branch throws if the layout has no register_bgid view, since tvrelativeLayout
            // is dereferenced with !!.
            tvrelativeLayout!!.setBackground(img2Drawable)
        }else  if(randomNumber< 9){
            val img2Drawable: Drawable = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(resources, R.drawable.bg1)
            )
            tvrelativeLayout!!.setBackground(img2Drawable)
        }else if(randomNumber<14){
            val img2Drawable: Drawable = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(resources, R.drawable.bg2)
            )
            tvrelativeLayout!!.setBackground(img2Drawable)
        }else if(randomNumber<17){
            val img2Drawable: Drawable = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(resources, R.drawable.bg3)
            )
            tvrelativeLayout!!.setBackground(img2Drawable)
        }else if(randomNumber<21){
            val img2Drawable: Drawable = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(resources, R.drawable.bg4)
            )
            tvrelativeLayout!!.setBackground(img2Drawable)

        }else{
            val img2Drawable: Drawable = BitmapDrawable(
                resources,
                BitmapFactory.decodeResource(resources, R.drawable.bg6)
            )
            tvrelativeLayout!!.setBackground(img2Drawable)
        }
    }
    fun bindListener(){
        if (btnRegist != null) {
            btnRegist!!.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        val phone = etPhone!!.text.toString()

        // Only btn_register is handled; view!! throws if a null view is ever passed.
        when(view!!.id){
            R.id.btn_register->{
                // Checks run in this order and only the first failing one is reported, so fixing
                // one field can reveal the next error.
                if (etUsername!!.text.toString().length <= 0) {
                    Toast.makeText(applicationContext, "用户名不能为空,请输入!", Toast.LENGTH_LONG).show()
                    etUsername!!.setError(
                        Html.fromHtml(
                            "<font color=#fa700a>" +
                                    "用户名不能为空,请输入!" +
                                    "</font>"
                        )
                    )
                } else if (etPassword!!.text.length <= 7) {
                    // This branch fires for 7 or fewer characters, so the minimum accepted
                    // password length is 8.
                    Toast.makeText(applicationContext, "密码长度大于或是等于8个字符以上", Toast.LENGTH_LONG).show()
                    etPassword!!.setError(
                        Html.fromHtml(
                            "<font color=#fa700a>" +
                                    "密码长度大于或是等于8个字符以上!" +
                                    "</font>"
                        )
                    )
                } else if (etPassword!!.text.toString() !=etRepassword?.text.toString()) {
                    // The safe call means a missing confirm field would compare against the text
                    // "null" rather than throw.
                    Toast.makeText(applicationContext, "两次输入密码不相同，请重新输入.", Toast.LENGTH_LONG).show()
                    etRepassword?.setError(
                        Html.fromHtml(
                            "<font color=#fa700a>" +
                                    "验证密码不匹配!" +
                                    "</font>"
                        )
                    )
                }else if(etPhone!!.text.toString().length ==0)
                {
                    Toast.makeText(applicationContext,"手机号码不能为空,请输入!",Toast.LENGTH_LONG).show()
                    etPhone!!.setError(Html.fromHtml(
                        "<font color=#fa700a>"+
                                "手机号码不能为空,请输入!"+
                                "</font>"))
                }else if (etPhone!!.text.toString().length!=11){
                    // Only the length is checked, so any 11 characters pass, for example an
                    // 11-character string with letters.
                    Toast.makeText(applicationContext,"请输入正确手机号码!",Toast.LENGTH_LONG).show()
                    etPhone!!.setError(Html.fromHtml(
                        "<font color=#fa700a>"+
                                "请输入正确手机号码!"+
                                "</font>"))
                }
                else {
                    // Registration is sent only after every check above has passed.
                    insertData()
                }
            }
        }
    }
    /**
     * nextInt(1000000000) gives 0 to 999999999, at most nine digits, so padding to ten always adds
     * at least one leading zero: 12345 becomes "0000012345".
     */
    fun generateRandom10DigitNumber(): String {
        var randomnumber = Random.nextInt(1000000000).toString()
        randomnumber=randomnumber.padStart(10,'0')
        return randomnumber
    }
    /**
     * The upper bound of nextInt is exclusive, so (2, 3) yields 10 to 998 and never 999.
     */
    fun generateRandomNumber(minDigits: Int, maxDigits: Int): Int {
        val minValue = 10.0.pow(minDigits - 1).toInt() // Calculate minimum value (10^(minDigits - 1))
        val maxValue = (10.0.pow(maxDigits) - 1).toInt() // Calculate maximum value (10^(maxDigits) - 1)

        return Random.nextInt(minValue, maxValue)
    }

    /**
     * The first call writes a random UUID to installation.txt in the app's private files
     * directory; later calls return that same text, and any I/O error is rethrown wrapped in a
     * RuntimeException.
     */
    fun getInstallationId(context: Context): String {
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


    fun generateRandomNumberString(length: Int): String {
        // For length 6, minValue is 100000 and maxValue is 1000000; with the exclusive upper bound
        // the result is 100000 to 999999, always exactly six digits.
        val minValue = 10.0.pow(length - 1).toInt() // Calculate minimum value based on length
        val maxValue = 10.0.pow(length).toInt() // Calculate maximum value based on length

        // Used for one-time passwords, so a cryptographically strong source is needed
        val randomNumber = SecureRandom().asKotlinRandom().nextInt(minValue, maxValue)

        return randomNumber.toString()
    }
    // 函数生成随机 UUID 字符串
    fun generateUUID(): String {
        // 使用 Random.nextLong() 生成随机数
        val mostSigBits = Random.nextLong() shl 32
        val leastSigBits = Random.nextLong()
        // Because of the shift, the low 32 bits of the high half are always zero, and the
        // constructor uses both longs as given.
        return java.util.UUID(mostSigBits, leastSigBits).toString()
    }

    fun insertData() {
        val username = etUsername!!.text.toString()
        val password =  etPassword!!.text.toString()
        val phone =  etPhone!!.text.toString()
        val email =  this.email!!.text.toString()

        val invitationcode =  edtinvitationcode!!.text.toString()
        val sharedPrefManager = SharedPrefManager(this)
        val uuid = sharedPrefManager.getUuid()
        // The phone is saved before the request is sent, so it stays stored even if registration
        // fails.
        sharedPrefManager.setPhone(phone)
        // A new code is made on every submission and sent with the request, so repeated taps send
        // different codes.
        val onetimepassword = generateRandomNumberString(6)
        val call = ApiClient.getApiService().RegisterAccount("arjianfa",
            username, email, phone, password, uuid.toString(), onetimepassword, invitationcode)
        // If no call object is returned, nothing is sent and the user gets no message.
        if (call != null) {
            // enqueue runs the request off the main thread; Retrofit on Android delivers these
            // callbacks on the main thread, which is what lets them show toasts.
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        try {
                            // The response body can be read only once; if reading fails, the stack
                            // trace is printed and the screen still closes.
                            Toast.makeText(this@RegisterActivity,  response.body()!!.string().toString(),  Toast.LENGTH_LONG).show()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        // The screen closes only for a successful status; both failure paths leave
                        // the form filled so the user can resubmit.
                        finish()
                    } else {
                        // Reached for any non-2xx status; the server's error body is not shown.
                        Toast.makeText(this@RegisterActivity, "注册失败,请稍后重试!", Toast.LENGTH_LONG).show()
                    }
                }
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Reached when no response arrived at all, such as a connection or timeout
                    // error.
                    Toast.makeText(this@RegisterActivity, "网络错误,注册失败,请稍后重试!", Toast.LENGTH_LONG).show()
                }
            })
        }
    }
}
