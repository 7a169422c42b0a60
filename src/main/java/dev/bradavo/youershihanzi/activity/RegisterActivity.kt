/*
 * Runs a registration form. onCreate pads the root for system bars, initView looks up the inputs
 * and picks a random background, and bindListener routes the register button to onClick. onClick
 * checks the inputs in a fixed order and stops at the first failure with a toast and a field
 * error. When every check passes, insertData saves the phone and sends the form through ApiClient
 * asynchronously. A successful response shows the body text and closes the screen. The other
 * helpers produce random numbers, random UUID strings and a per-install ID file.
 */
package dev.bradavo.youershihanzi.activity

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

import dev.bradavo.youershihanzi.R
import dev.bradavo.youershihanzi.rest.ApiClient
import dev.bradavo.youershihanzi.util.SharedPrefManager

import java.io.File
import java.io.IOException
import java.util.UUID

import kotlin.math.pow
import kotlin.random.Random

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

class RegisterActivity : AppCompatActivity(), View.OnClickListener {


    private lateinit var etPhone: EditText

    private lateinit var btnRegist: Button
    private lateinit var etUsername: EditText

    private lateinit var etPassword: EditText
    private lateinit var etRepassword: EditText
    private lateinit var edtinvitationcode: EditText
    /**
     * Root container whose background initView replaces with one of six drawables.
     */
    private lateinit var tvrelativeLayout: LinearLayout

    private lateinit var email: EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_kapian)
        // Applies the system bar insets as padding on the view with id main, so content stays
        // clear of the status and navigation bars. Returning insets passes them on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // initView must run first, because bindListener uses btnRegist and reading a lateinit
        // field before it is assigned throws.
        initView()
        bindListener()
    }

     fun initView() {
        etUsername = findViewById<EditText>(R.id.edt_username)

        etPassword = findViewById<EditText>(R.id.edt_password)


        etRepassword = findViewById<EditText>(R.id.edt_password2)

        edtinvitationcode=findViewById<EditText>(R.id.edt_invitationcode)



        tvrelativeLayout = findViewById(R.id.register_bgid)
        email = findViewById<EditText>(R.id.edt_emial)
        etPhone = findViewById<EditText>(R.id.edt_phone)

        btnRegist = findViewById<Button>(R.id.btn_register)

        // 随机选择注册页背景图
        val  number = Random.nextInt(0, 25)
        if(number<5){
            tvrelativeLayout.setBackground(
                BitmapDrawable(


                    getResources(),
                    BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.bg5
                    )
                )
            )
        }else if(number>=9 && number<14){

            tvrelativeLayout.setBackground(
                BitmapDrawable(


                    getResources(),
                    BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.bg2
                    )
                )
            )
        }else if(number>=14 && number<17){

            tvrelativeLayout.setBackground(
                BitmapDrawable(


                    getResources(),
                    BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.bg3
                    )
                )
            )
        }else if(number>=17 && number<21){

            tvrelativeLayout.setBackground(
                BitmapDrawable(


                    getResources(),
                    BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.bg4
                    )
                )
            )
        }else if(number>=21){

            tvrelativeLayout.setBackground(
                BitmapDrawable(


                    getResources(),
                    BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.bg6
                    )
                )
            )
        }else{
            tvrelativeLayout.setBackground(
                BitmapDrawable(


                    getResources(),
                    BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.bg1
                    )
                )
            )
        }


    }


     fun bindListener() {
        btnRegist .setOnClickListener(this)
    }


    /**
     * Only btn_register is handled. Checks run in this order and the first failure returns: empty
     * username, password shorter than 8 characters, password and repeat differing, empty phone,
     * phone length other than 11. Each failure shows a long toast and sets a colored error on the
     * field at fault.
     */
    override fun onClick(v: View) {
        var str_userName: String
        var str_password: String
        var str_phone:String=etPhone!!.text.toString()
        when (v.id) {
            R.id.btn_register -> {
                str_userName = etPassword!!.text.toString()
                str_password = etPhone!!.text.toString()
                str_userName = etUsername!!.text.toString()
                if (str_userName.length == 0) {
                    Toast.makeText(
                        applicationContext, "用户名不能为空,请输入!",
                        Toast.LENGTH_LONG
                    ).show()
                    etUsername!!.error = Html.fromHtml(
                        "<font color=#fa700a>用户名不能为空,请输入!</font>"
                    )
                    return
                }
                // length > 7 means at least 8 characters: "abcdefgh" passes and "abcdefg" fails.
                if (etPassword!!.text.length > 7) {
                    str_userName = etPassword!!.text.toString()
                } else {
                    Toast.makeText(
                        applicationContext, "密码长度大于或是等于8个字符以上",
                        Toast.LENGTH_LONG
                    ).show()
                    etPassword!!.error = Html.fromHtml(
                        "<font color=#fa700a>密码长度大于或是等于8个字符以上!</font>"
                    )
                    return
                }

                str_userName = etPassword!!.text.toString()
                str_password = etRepassword!!.text.toString()
                // Exact, case-sensitive comparison of the password with its repeat.
                if (str_userName != str_password) {
                    Toast.makeText(
                        applicationContext, "两次输入密码不相同，请重新输入.", Toast.LENGTH_LONG
                    ).show()
                    etRepassword!!.error = Html.fromHtml(
                        "<font color=#fa700a>验证密码不匹配!</font>"
                    )
                    return
                }
                if (etPhone!!.getText().toString().length == 0) {
                    Toast.makeText(
                        applicationContext, "手机号码不能为空,请输入!",
                        Toast.LENGTH_LONG
                    ).show()
                    etPhone!!.setError(
                        Html.fromHtml(
                            "<font color=#fa700a>手机号码不能为空,请输入!</font>"
                        )
                    )
                    return
                }
                // Only the character count is checked here, so any 11 characters pass this step.
                if (etPhone!!.getText().toString().length == 11) {
                    str_phone = etPhone!!.getText().toString()
                } else {
                    Toast.makeText(
                        applicationContext, "请输入正确手机号码!",
                        Toast.LENGTH_LONG
                    ).show()
                    etPhone!!.setError(
                        Html.fromHtml(
                            "<font color=#fa700a>请输入正确手机号码!</font>"
                        )
                    )
                    return
                }

                // Reached only after every check above has passed.
                insertData()
            }

        }
    }
    /**
     * nextInt(1000000000) yields 0 to 999999999, at most nine digits, so padding to ten always
     * adds at least one leading 0. For example, 42 becomes "0000000042".
     */
    fun generateRandom10DigitNumber(): String {
        return Random.nextInt(1000000000).toString().padStart(10, '0')
    }
    /**
     * The lower bound 10^(minDigits-1) is inclusive and maxLimit is exclusive, so (3, 4) yields
     * 100 to 9998. Double.toInt clamps, so a maxDigits of 10 or more caps the bound at
     * Int.MAX_VALUE.
     */
    fun generateRandomNumber(minDigits: Int, maxDigits: Int): Int {
        val minLimit = 10.0.pow((minDigits - 1).toDouble()).toInt()
        val maxLimit = (10.0.pow(maxDigits.toDouble()) - 1).toInt()
        return Random.nextInt(minLimit, maxLimit)
    }
    /**
     * On the first call, stores a random UUID string in installation.txt under the app's files
     * directory. Later calls return that file's text, so the ID stays the same until the file is
     * removed. Any exception from writing or reading is rethrown as a RuntimeException that wraps
     * the cause.
     */
    fun getInstallationId(context: Context): String {
        val installation = File(context.filesDir, "installation.txt")

        try {
            return if (!installation.exists()) {
                val uniqueId = UUID.randomUUID().toString()
                installation.writeText(uniqueId)
                uniqueId
            } else {
                installation.readText()
            }
        } catch (e: Exception) {
            throw RuntimeException("Could not get ID", e)
        }
    }



    /**
     * The range is 10^(length-1) inclusive to 10^length exclusive, so length 6 gives 100000 to
     * 999999, always exactly six digits.
     */
    fun generateRandomNumberString(length: Int): String {
        val min = 10.0.pow((length - 1).toDouble()).toInt()
        val max = 10.0.pow(length.toDouble()).toInt()
        val randomNumber = Random.nextInt(min, max)
        return randomNumber.toString()
    }
    /**
     * Shifting left by 32 zeroes the low 32 bits of the most significant half, so the string's
     * second and third groups are always 0000-0000.
     */
    fun generateUUID(): String {
        return UUID(Random.nextLong() shl 32, Random.nextLong()).toString()
    }
    // 提交注册信息到服务器
    fun insertData() {
        // These reads take the same fields that onClick has already validated. The phone text is
        // both saved through SharedPrefManager and sent.
        var str_username: String = etUsername!!.text.toString()
        var str_nickname: String = etPassword!!.text.toString()
        var str_password: String = etPhone!!.text.toString()
        var str_email: String = email!!.text.toString()
        var str_ic:String= edtinvitationcode!!.text.toString()


        var sharedPrefManager = SharedPrefManager(this)
        var someUuid= sharedPrefManager.uuid


        sharedPrefManager.phone=str_password;



        // A six-digit random number from 100000 to 999999, sent with the request.
        var logfcount=generateRandomNumberString(6);

        // Argument order: the fixed string "arshizi", username, email, phone text, password text,
        // stored UUID string, the six-digit number, then the invitation code.
        var call: Call<ResponseBody?>? = ApiClient.apiService.RegisterAccount(
           "arshizi", str_username, str_email, str_password, str_nickname, someUuid.toString(), logfcount,str_ic
        )
        if (call != null) {
            // enqueue runs the request off the main thread. Retrofit on Android delivers
            // onResponse and onFailure on the main thread, so the toasts and finish run on the UI
            // thread.
            call.enqueue(object : retrofit2.Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // Only a successful response closes the screen. Other responses leave the
                    // form open with no message; a failed request shows a toast.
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
                        // Outside the try, so the screen closes even when reading the body failed.
                        finish()
                    }
                }

                // Called for network errors or when the request or its response conversion fails.
                // HTTP error codes go to onResponse instead.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Toast.makeText(
                        this@RegisterActivity,
                        "注册失败,请检查网络后重试!",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
        }

    }
}
