/*
 * Registration screen. It checks the form fields in a fixed order, then sends them with a stored
 * id and a random six-digit number to ApiClient's RegisterAccount call. The activity is the click
 * listener: the register button starts the checks and the login text opens the login screen. One
 * of six backgrounds is picked at random on startup. A 2xx reply is shown as a Toast and closes
 * the screen.
 */
package dev.bradavo.chufakoujie.activity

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
import dev.bradavo.chufakoujie.R
import dev.bradavo.chufakoujie.rest.ApiClient
import dev.bradavo.chufakoujie.util.SharedPrefManager
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.math.pow
import kotlin.random.Random
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterActivity : AppCompatActivity() , View.OnClickListener {

    /**
     * All views are bound in initView; reading any of them before onCreate calls it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var etUsername: EditText
    private lateinit var edtinvitationcode:EditText
    private lateinit var etPassword: EditText
    private lateinit var etRepassword: EditText
    private lateinit var email: EditText
    private lateinit var etPhone: EditText
    private lateinit var btnRegist: Button
    private lateinit var tvrelativeLayout: LinearLayout
    private lateinit var txtlogin: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_chufa)
        // Pads the root view by the system bar insets so content stays out from under them. The
        // insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // initView must run first, because bindListener reads btnRegist and txtlogin.
        initView()
        bindListener()

    }


    fun initView(){
        etUsername = findViewById(R.id.edt_username)
        etPassword = findViewById(R.id.edt_password)
        etRepassword = findViewById(R.id.edt_password2)
        edtinvitationcode = findViewById(R.id.edt_invitationcode)
        tvrelativeLayout = findViewById(R.id.register_bgid)
        txtlogin = findViewById(R.id.txt_login)
        email = findViewById(R.id.edt_emial)
        etPhone = findViewById(R.id.edt_phone)
        btnRegist = findViewById(R.id.btn_register)
        // 随机设置图片背景
        val random = Random.nextInt(0,25)

        // nextInt(0, 25) yields 0..24, and the thresholds split it into buckets of 5, 4, 5, 3, 4
        // and 4 values for bg5, bg1, bg2, bg3, bg4 and bg6. For example, 15 fails the first three
        // tests and passes random < 17, so bg3 is used.
        if (random < 5){
            tvrelativeLayout.background = BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg5))

        }else if (random < 9){
            tvrelativeLayout.background = BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg1))

        }else if (random < 14){
            tvrelativeLayout.background = BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg2))

        }else if (random < 17){
            tvrelativeLayout.background = BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg3))

        }else if (random< 21){
            tvrelativeLayout.background = BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg4))

        }else{
            tvrelativeLayout.background = BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.bg6))

        }

    }


    fun bindListener(){
        btnRegist.setOnClickListener(this)
        txtlogin.setOnClickListener(this)
    }

    override fun onClick(v: View) {

        val phone = etPhone.text.toString()

        when (v.id) {
            R.id.btn_register -> {
                val password = etPassword.text.toString()
                val phone = etPhone.text.toString()

                // The checks stop at the first failure, which gets both a Toast and an inline
                // error. For example, a 7-character password with an empty phone reports only the
                // password. Email and invitation code are not checked.
                if (etUsername.text.toString().length == 0) {
                    Toast.makeText(applicationContext, "用户名不能为空,请输入!", Toast.LENGTH_LONG).show()
                    etUsername.setError(
                        Html.fromHtml("<font color=#fa700a>用户名不能为空,请输入!</font>")
                    )

                } else if (etPassword.text.length <= 7) {
                    Toast.makeText(applicationContext, "密码长度大于或是等于8个字符以上",Toast.LENGTH_LONG).show()
                    etPassword.setError(Html.fromHtml("<font color=#fa700a>密码长度大于或是等于8个字符以上!</font>"))
                } else if (etPassword.text.toString() != etRepassword.text.toString()) {
                    Toast.makeText(applicationContext, "两次输入密码不相同，请重新输入.",Toast.LENGTH_LONG).show()
                    etRepassword.setError(Html.fromHtml("<font color=#fa700a>验证密码不匹配!</font>"))
                } else if (etPhone.text.toString().length == 0) {
                    Toast.makeText(applicationContext, "手机号码不能为空,请输入!", Toast.LENGTH_LONG).show()
                    etPhone.setError(Html.fromHtml("<font color=#fa700a>手机号码不能为空,请输入!</font>"))
                } else if (etPhone.text.toString().length != 11) {
                    Toast.makeText(applicationContext, "请输入正确手机号码!", Toast.LENGTH_LONG).show()
                    etPhone.setError(Html.fromHtml("<font color=#fa700a>请输入正确手机号码!</font>"))
                } else {
                    insertData()              //插入数据（用户注册）
                }
            }
            R.id.txt_login -> {
                OpenLoginWindow()

            }
        }
    }

    /**
     * finish() removes this screen from the back stack, so Back from login does not return to it.
     */
    fun OpenLoginWindow() {
        startActivity(Intent(this, LoginKotlinActivity::class.java))
        finish()
    }
    /**
     * nextInt(1000000000) gives at most nine digits, so padStart always adds at least one leading
     * zero; for example, 12345 becomes "0000012345".
     */
    fun generateRandom10DigitNumber(): String {
        val randomNumber = Random.nextInt(1000000000) // 生成一个0到999999999之间的随机数
        return randomNumber.toString().padStart(10, '0') // 确保返回的是10位数，不足前面补0
    }
    /**
     * The upper bound of nextInt is exclusive, so for (3, 4) the range is 100..9998. For maxDigits
     * of 10 or more, toInt clamps 10^maxDigits to Int.MAX_VALUE.
     */
    fun generateRandomNumber(minDigits: Int, maxDigits: Int): Int {
        val min = 10.0.pow(minDigits - 1).toInt()
        val max = (10.0.pow(maxDigits) - 1).toInt()
        return Random.nextInt(min, max)
    }

    /**
     * Returns the id saved in filesDir/installation.txt, creating it with a random UUID the first
     * time. Any I/O error is rethrown wrapped in a RuntimeException.
     */
    fun getInstallationId(context: Context): String {
        val fileName = "installation.txt"
        val file = File(context.filesDir, fileName)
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
     * For length 6, min is 100000 and max is the exclusive 1000000, so the result always has
     * exactly six digits. Lengths of 10 or more overflow Int and get clamped by toInt.
     */
    fun generateRandomNumberString(length: Int): String {
        val min = 10.0.pow(length - 1).toInt()
        val max = 10.0.pow(length).toInt()
        val randomNumber = Random.nextInt(min, max)
        return randomNumber.toString()
    }

    /**
     * Shifting left by 32 zeroes the low 32 bits of the most significant half; only the least
     * significant half is fully random.
     */
    fun generateUUID(): String {
        val mostSigBits = Random.nextLong() shl 32
        val leastSigBits = Random.nextLong()
        val uuid = UUID(mostSigBits, leastSigBits)
        return uuid.toString()
    }
    fun insertData() {
        val username = etUsername.text.toString()
        val password = etPassword.text.toString()
        val phone = etPhone.text.toString()
        val email = email.text.toString()
        val invitationcode = edtinvitationcode.text.toString()

        val mySPManager = SharedPrefManager(this)
        val uuidd = mySPManager.uuid

        // The phone is stored before the request is sent, whatever its outcome.
        mySPManager.phone = phone

        // Six-digit random string in 100000..999999, made again for each registration attempt.
        val firstid = generateRandomNumberString(6)
        val call: Call<ResponseBody>? = ApiClient.apiService.RegisterAccount("archufa",username,email,phone,password,uuidd.toString(),firstid,invitationcode)
        // If RegisterAccount returns null, the safe call skips enqueue and the user gets no
        // feedback at all. enqueue is asynchronous, and Retrofit on Android delivers the callbacks
        // on the main thread, so Toast and finish can be called directly.
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only a 2xx response closes the screen. Error codes leave it open without a
                // message; onFailure leaves it open and shows a Toast.
                if (response.isSuccessful) {
                    try {
                        // The Toast shows the server's raw response text; body() is non-null for a
                        // successful response.
                        Toast.makeText(
                            this@RegisterActivity,
                            response.body()!!.string().toString(), Toast.LENGTH_LONG
                        ).show()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // The screen closes even when reading the body threw, so a 2xx reply always
                    // ends registration here.
                    finish()
                }
            }

            // Runs only on transport failures such as no connection or a timeout, never for HTTP
            // error codes.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Toast.makeText(this@RegisterActivity, "注册失败,请检查网络连接!", Toast.LENGTH_LONG).show()
            }
        })
    }
}
