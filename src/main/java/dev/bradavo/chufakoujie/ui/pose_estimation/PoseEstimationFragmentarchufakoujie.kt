/*
 * Runs a timed camera game: once camera permission is granted, front-camera frames go on one
 * background thread to a pose analyzer that draws on the binding's surface view. The fragment
 * wires buttons that live in the host activity, loads three shared sound players into
 * GlobalObject, and starts 120-second rounds whose remaining seconds, score and replay flag sit in
 * GlobalObject for other code to read. When a round ends, the start and exit buttons come back and
 * a remote status check may run; an unexpected reply opens a dialog that cannot be cancelled, and
 * its OK button ends the app. A successful return from the payment screen reports status to the
 * server and starts a new round, and onDestroy cancels the timer, stops the executor and releases
 * the players.
 */
package dev.bradavo.chufakoujie.ui.pose_estimation

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import dev.bradavo.chufakoujie.R
import dev.bradavo.chufakoujie.activity.SoftwarePaymentActivity
import dev.bradavo.chufakoujie.activity.camera.PoseEstimationAnalyzer
import dev.bradavo.chufakoujie.data.Device
import dev.bradavo.chufakoujie.data.GlobalObject
import dev.bradavo.chufakoujie.databinding.FragmentarchufakoujiePoseEstimationBinding
import dev.bradavo.chufakoujie.ml.TrialPeriodManager
import dev.bradavo.chufakoujie.rest.ApiClient
import dev.bradavo.chufakoujie.util.SharedPrefManager

import java.io.IOException
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.MoveNetArchufakoujie

class PoseEstimationFragmentarchufakoujie : Fragment() {
    private lateinit var binding: FragmentarchufakoujiePoseEstimationBinding
    /**
     * Built lazily on first access, which happens inside startCamera's listener on the main
     * thread, so the model loads only once the camera starts. It runs on the CPU device.
     */
    private val poseDetector: MoveNetArchufakoujie by lazy {
        MoveNetArchufakoujie.create(requireContext(), Device.CPU)
    }

    /**
     * A single thread means the analyzer handles frames one after another, off the main thread. It
     * is created in onCreateView and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService

    private lateinit var btnStargame: ImageButton

    private lateinit var btnExitgame: ImageButton

    private lateinit var btnPaygame: ImageButton

    private lateinit var btnPayInfogame: ImageButton

    private lateinit var countDownTimer: CountDownTimer

    private lateinit var imageView01: ImageView

    private var timeSinceLastRender = 0f

    private val MIN_FRAME_LENGTH = 1 / 120f

    /**
     * Both start as literals and are overwritten with the stored uuid and phone by the remote
     * status checks. szphonekw is what customDialog prints after a "#".
     */
    var szguidkw = "123"
    var szphonekw = "456"

    /**
     * Tags the payment activity request so that onActivityResult can tell its result apart from
     * others.
     */
    val REQUEST_CODE = 1000

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentarchufakoujiePoseEstimationBinding.inflate(inflater)
        // Created here rather than in onViewCreated so that it already exists when the camera
        // listener binds the analyzer.
        cameraExecutor = Executors.newSingleThreadExecutor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Permission is asked before the rest of the setup runs, but the camera only starts later
        // in the Dexter callback, so the sounds and buttons below are ready before the first frame
        // is analysed.
        checkCameraPermission()

        // The three players are stored in GlobalObject so other classes can play them. Each is
        // replaced every time the view is created and released in onDestroy.
        GlobalObject.mediaPlayer_Left = MediaPlayer.create(requireContext(), R.raw.fruitcut)
        GlobalObject.mediaPlayer_Left.setOnCompletionListener {
        }

        GlobalObject.mediaPlayer_Right = MediaPlayer.create(requireContext(), R.raw.great)
        GlobalObject.mediaPlayer_Right.setOnCompletionListener {
        }

        GlobalObject.mediaPlayer_Error = MediaPlayer.create(requireContext(), R.raw.fail)
        GlobalObject.mediaPlayer_Error.setOnCompletionListener {
        }
        val nDisplayWidth = requireContext().resources.displayMetrics.widthPixels
        val nDisplayHeight = requireContext().resources.displayMetrics.heightPixels

        // These buttons are looked up in the host activity's layout, not in the fragment binding,
        // so that layout must already hold these ids when this runs.
        btnStargame = requireActivity().findViewById(R.id.btnPlayMusic)
        btnExitgame = requireActivity().findViewById(R.id.btnExitGame)
        btnPaygame = requireActivity().findViewById(R.id.btnPaypic)
        btnPayInfogame = requireActivity().findViewById(R.id.Payinfo)
        val imageViewright01 = requireActivity().findViewById<ImageView>(R.id.Timepic)
        btnStargame.setOnClickListener {
            playSoundLeft()
        }
        btnStargame.setImageResource(R.drawable.startbtn1000)
        var layoutParams: ViewGroup.MarginLayoutParams =
            btnStargame.layoutParams as ViewGroup.MarginLayoutParams
        // Puts the start button a fifth of the way down the screen. For a 2400 px high display the
        // top margin is 480 px, and the exit button below gets 480 + 250 = 730 px.
        layoutParams.topMargin = (nDisplayHeight / 5)
        btnStargame.layoutParams = layoutParams
        btnExitgame.setOnClickListener {
            ExitGameActivity()
        }
        btnPaygame.setOnClickListener {
            OpenPayWindos()
        }
        btnPayInfogame.setOnClickListener {
            OpenPayWindos()
        }
        btnExitgame.setImageResource(R.drawable.exitbtn1000)
        layoutParams = btnExitgame.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = (nDisplayHeight / 5) + 250
        btnExitgame.layoutParams = layoutParams
        val linearncontainer =
            requireActivity().findViewById<ViewGroup>(R.id.controlsContainer)
        val context = requireActivity()
        // An image view is added in code to the activity's controls container so it can be
        // animated across the screen.
        imageView01 = ImageView(context).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setImageResource(R.drawable.a005)
            setOnClickListener {
            }
        }
        linearncontainer.addView(imageView01)
        val toX: Float = 1 * 400f
        val toY: Float = 1 * 2320f
        val fromX = 0f
        val fromY = 0f
        // Moves the image 400 px right and 2320 px down from where it was laid out over 3 seconds.
        // fillAfter keeps it drawn at the end point instead of snapping back.
        val animation = TranslateAnimation(
            fromX, toX, fromY, toY
        ) // 参数分别代表起始x坐标、结束x坐标、起始y坐标、结束y坐标
        animation.duration = 3000 // 动画时长，单位毫秒
        animation.fillAfter = true

        imageView01?.startAnimation(animation)
        // Start and exit stay hidden during a round; the countdown's onFinish shows them again.
        btnStargame.setVisibility(View.GONE)
        btnExitgame.setVisibility(View.GONE)
        val trialPeriodManager = TrialPeriodManager(requireContext())
        trialPeriodManager.isTrialPeriodElapsed()
         // Runs last because it may start a round right away, which needs the sound players and
         // buttons set up above.
         PayStatusinfo()
    }

    /**
     * Moves to the IO dispatcher, asks the left player to prepare in the background, and starts
     * playback from the prepared listener.
     */
    private suspend fun prepareMediaPlayer() {
        withContext(Dispatchers.IO) {
            GlobalObject.mediaPlayer_Left?.prepareAsync()
            GlobalObject.mediaPlayer_Left?.setOnPreparedListener {
                // 媒体播放器准备就绪，开始播放音频
                GlobalObject.mediaPlayer_Left?.start()
            }
        }
    }
    /**
     * Sets both activity flags in GlobalObject. With them set, it hides both pay buttons and
     * starts a round through playSoundLeft.
     */
    fun PayStatusinfo(){
        GlobalObject.nActivity = 1
        GlobalObject.archufa_activity = 1
        if(GlobalObject.nActivity == 1&&GlobalObject.archufa_activity == 1){
            btnPaygame.setVisibility(View.GONE)
            btnPayInfogame.setVisibility(View.GONE)
            playSoundLeft()
        }else{
            GlobalObject.szCountDownTimer = -1
        }
    }
    /**
     * Opens the payment screen for a result; the reply comes back in onActivityResult tagged with
     * REQUEST_CODE.
     */
    fun OpenPayWindos(){
        val intent = Intent(requireContext(), SoftwarePaymentActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Begins a round: plays the left sound unless it is already playing, sets the replay flag,
     * puts the timer back to 120 seconds and the score to 0, hides start and exit, then starts the
     * countdown.
     */
    fun playSoundLeft(){
        if (!GlobalObject.mediaPlayer_Left.isPlaying) {
            GlobalObject.mediaPlayer_Left.start()
        }
        GlobalObject.bReplaygame = true
        GlobalObject.szCountDownTimer = 120
        GlobalObject.nScoreNum = 0
        btnStargame.setVisibility(View.GONE)
        btnExitgame.setVisibility(View.GONE)
        coutDownTimerPic()
    }
    /**
     * Starts the right sound only when it is not already playing, so hits that come quickly one
     * after another do not restart the clip.
     */
    fun playSoundRight(){
        if (!GlobalObject.mediaPlayer_Right.isPlaying) {
            GlobalObject.mediaPlayer_Right.start()
        }
    }
    fun ExitGameActivity(){
        requireActivity().finish()
    }
    /**
     * Hands the activity an "exit" result with RESULT_OK, finishes it, then ends the whole
     * process.
     */
    fun ExitGame(){
        val result = Intent()
        result.putExtra("result", "exit") // 可以传递一些需要的数据
        requireActivity().setResult(Activity.RESULT_OK, result) // RESULT_OK 表示成功

        // 结束当前 Activity
        requireActivity().finish()
        System.exit(0)
    }
    /**
     * Counts 120 seconds in 1-second ticks. Each tick writes the whole seconds left to
     * GlobalObject, so at 119 500 ms left it writes 119.
     */
    private fun coutDownTimerPic(){
        countDownTimer = object : CountDownTimer(1000 * 120, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                GlobalObject.szCountDownTimer = millisUntilFinished / 1000

            }
            //倒计时结束调用的方法
            override fun onFinish() {
                // -1 marks that no round is running. The remote check only runs when both activity
                // flags equal 1.
                GlobalObject.szCountDownTimer = -1
                btnStargame.setVisibility(View.VISIBLE)
                btnExitgame.setVisibility(View.VISIBLE)

                if(GlobalObject.nActivity == 1&&GlobalObject.archufa_activity == 1)
                    getddkwupdateupdateornotdddkwaicloud()
            }
        }
        countDownTimer.start()
    }

    private fun checkCameraPermission() {
        // Dexter asks for the camera permission. Granting it starts the camera, and when a
        // rationale is due the request simply goes on; on denial nothing happens, so the camera
        // never starts.
        Dexter.withActivity(requireActivity())
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startCamera()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                }
            })
            .check()
    }

    private fun startCamera() {
        // The provider arrives through a future. The listener runs on the main executor, which is
        // where CameraX binding is done.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val imageAnalyzer = ImageAnalysis.Builder()
                .build()
                .also {
                    // The analyzer gets the lazy pose detector, the surface view it draws on, and
                    // the context and activity. It runs on cameraExecutor, not the main thread.
                    it.setAnalyzer(
                        cameraExecutor,
                        PoseEstimationAnalyzer(
                            poseDetector,
                            binding.surfaceView2,requireContext(),requireActivity()
                        )
                    )
                }

            val cameraSelector =  CameraSelector.DEFAULT_FRONT_CAMERA
            try {
                // Removes any use cases bound earlier before binding again, so a second call does
                // not stack analyzers. Binding to the fragment makes the camera follow its
                // lifecycle.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, imageAnalyzer
                )
            } catch (e: Exception) {
                // Any exception from binding only shows a long toast. The context check avoids
                // showing it once the fragment is detached.
                context?.let { Toast.makeText(it, "无法打开摄像头！", Toast.LENGTH_LONG).show() }
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Stops the countdown and the executor, then stops each shared player if it is playing before
     * releasing it. After this the GlobalObject players must not be used until onViewCreated
     * creates new ones.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        cameraExecutor.shutdown()
        if (GlobalObject.mediaPlayer_Left.isPlaying) {
            GlobalObject.mediaPlayer_Left.stop()
        }
        GlobalObject.mediaPlayer_Left.release()

        if (GlobalObject.mediaPlayer_Right.isPlaying) {
            GlobalObject.mediaPlayer_Right.stop()
        }
        GlobalObject.mediaPlayer_Right.release()

        if (GlobalObject.mediaPlayer_Error.isPlaying) {
            GlobalObject.mediaPlayer_Error.stop()
        }
        GlobalObject.mediaPlayer_Error.release()
        binding.unbind()
    }
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only an OK result for REQUEST_CODE counts as a finished payment; any other code or
        // result is ignored.
        super.onActivityResult(requestCode, resultCode, data)
        // 检查是否是成功的结果
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // 获取返回的数据
            val result = data?.getStringExtra("result")
            // Reports the new status to the server, marks nActivity, hides the pay buttons and
            // starts a fresh 120-second round.
            ddkwupdateactivitystautus()
            GlobalObject.nActivity = 1
            btnPaygame.setVisibility(View.GONE)
            btnPayInfogame.setVisibility(View.GONE)
            GlobalObject.szCountDownTimer =120
            playSoundLeft()
        }
    }
    fun TimeCopare(){
        val currentDate: LocalDate = LocalDate.now()
        val startDate: LocalDate = LocalDate.of(2025, 2, 15)
        var d = daysBetweenDates(currentDate,startDate);
        if(d <= 15){
            btnPaygame.setVisibility(View.GONE)
            btnPayInfogame.setVisibility(View.GONE)
        }

    }
    /**
     * Returns endDate minus startDate in whole days, so it is negative when endDate comes first.
     * TimeCopare passes today as the start, so a later fixed date gives a positive count and the
     * pay buttons hide when it is at most 15.
     */
    fun daysBetweenDates(startDate: LocalDate, endDate: LocalDate): Long {
        return ChronoUnit.DAYS.between(startDate, endDate)
    }
    /**
     * Sends the game name, the stored phone and uuid, and two 1 values to the server. If the
     * service returns no call, it returns without doing anything.
     */
    fun ddkwupdateactivitystautus(){
        val preferences = SharedPrefManager(requireContext())
        val uuid = preferences.uuid
        val phone = preferences.phone
        val call: Call<ResponseBody?>? = ApiClient.apiService
            .updategameSystemStatus("archufa",phone,uuid.toString(),1,1)
        (call ?: return).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                // A successful reply's body text is shown as a long toast. An IOException while
                // reading the body is only printed, and a failed request does nothing.
                if (response.isSuccessful) {
                    try {
                        Toast.makeText(requireContext(),response.body()!!.string().toString(), Toast.LENGTH_LONG).show()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {

            }
        })
    }
    /**
     * Asks the server for the "status" of GlobalObject.id for this game and uuid. Any successful
     * body other than "1" opens the blocking dialog.
     */
    fun getddkwupdateupdateornot(){
        val preferences = SharedPrefManager(requireContext())
        val uuid = preferences.uuid
        val searchid = GlobalObject.id
        val call: Call<ResponseBody?>? = ApiClient.apiService
            .getuniquestatusinfo("status",searchid,"archufa",uuid.toString())
        (call ?: return).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful) {
                    try {
                           val szupdate =  response.body()!!.string().toString()
                        if(szupdate!= "1"){
                            customDialog(requireActivity())
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {

            }
        })
    }
    /**
     * Runs when a round ends. It stores the uuid and phone in the fields so the dialog can show
     * the phone, then queries the status service.
     */
    fun getddkwupdateupdateornotdddkwaicloud(){
        val preferences = SharedPrefManager(requireContext())
        val uuid = preferences.uuid
        val phone = preferences.phone
        szguidkw = uuid.toString()
        szphonekw = phone.toString()
        //alcloud ddkw
        val call: Call<ResponseBody?>? = ApiClient.apiService
            .aicloudgetuniquestatusinfo("alcloud",phone.toString(),uuid.toString(),"ddkw")
        (call ?: return).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful) {
                    try {
                        val szupdate =  response.body()!!.string().toString()
                        // The exact body text is compared, so any other successful reply, an empty
                        // one included, opens the dialog. Non-2xx replies and network failures
                        // leave the game running.
                        if(!szupdate.equals("sucess")){
                            customDialog(requireActivity())
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {

            }
        })
    }
    /**
     * Builds the dialog from a custom layout and puts the stored phone, prefixed with "#", into
     * textView3.
     */
    fun customDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val dialogView: View = inflater.inflate(R.layout.activity_updateor_not_info_chengfa, null)
        builder.setView(dialogView)

        // 获取自定义视图中的元素
        val btnOk: Button = dialogView.findViewById(R.id.btnOK)
        var textchengfa: TextView = dialogView.findViewById(R.id.textView3)
        textchengfa.text = ("#$szphonekw")
        // 设置按钮点击事件

        // 显示对话框
        val dialog = builder.create()
        // Because the dialog cannot be cancelled, OK is the only way out of it, and it dismisses
        // the dialog before ExitGame finishes the activity and ends the process.
        btnOk.setOnClickListener {
            dialog.dismiss()
            ExitGame()
        }
        dialog.setCancelable(false)
        dialog.show()
    }
    /**
     * Does the same query and check as getddkwupdateupdateornotdddkwaicloud: it stores uuid and
     * phone, and any successful body that does not match the expected text opens the blocking
     * dialog.
     */
    fun getddkwaicloudqueidinfo(){
        val preferences = SharedPrefManager(requireContext())
        val uuid = preferences.uuid
        val phone = preferences.phone
        szguidkw = uuid.toString()
        szphonekw = phone.toString()
        val call: Call<ResponseBody?>? = ApiClient.apiService
            .aicloudgetuniquestatusinfo("alcloud",phone.toString(),uuid.toString(),"ddkw")
        (call ?: return).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful) {
                    try {
                        val szupdate =  response.body()!!.string().toString()
                        if(!szupdate.equals("sucess")){
                            customDialog(requireActivity())
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {

            }
        })
    }

}
