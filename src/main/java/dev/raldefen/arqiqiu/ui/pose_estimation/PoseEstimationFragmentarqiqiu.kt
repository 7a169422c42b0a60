/*
 * Runs a camera-driven timed round. Once camera permission is granted, front-camera frames go to a
 * pose analyzer on one background thread, which draws onto the binding's surface view.
 * onViewCreated wires the host activity's buttons, loads two sound clips into GlobalObject,
 * animates an image and starts a 120-second countdown that writes the remaining seconds into
 * GlobalObject.szCountDownTimer. When a round ends, the start and exit buttons reappear and, if
 * both activity flags are 1, a remote status check runs that can open a blocking dialog which ends
 * the process. A successful result from the payment screen reports status to the server and
 * restarts the round.
 */
package dev.raldefen.arqiqiu.ui.pose_estimation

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

import dev.raldefen.arqiqiu.R
import dev.raldefen.arqiqiu.activity.SoftwarePaymentActivity
import dev.raldefen.arqiqiu.camera.PoseEstimationAnalyzer
import dev.raldefen.arqiqiu.data.Device
import dev.raldefen.arqiqiu.data.GlobalObject
import dev.raldefen.arqiqiu.databinding.FragmentarqiqiuPoseEstimationBinding
import dev.raldefen.arqiqiu.ml.TrialPeriodManager
import dev.raldefen.arqiqiu.rest.ApiClient
import dev.raldefen.arqiqiu.util.SharedPrefManager

import java.io.IOException
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService

import kotlin.system.exitProcess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.MoveNetqiqiu

/**
 * onDestroy cancels the timer and shuts down the executor without isInitialized checks, so it
 * relies on onCreateView and onViewCreated having run first.
 */
class PoseEstimationFragmentarqiqiu : Fragment() {
    private lateinit var binding: FragmentarqiqiuPoseEstimationBinding
    private lateinit var cameraExecutor: ExecutorService
    var szguidkw = "123"
    var szphonekw = "456"

    private lateinit var btnStargame: ImageButton
    private lateinit var btnExitgame: ImageButton
    private lateinit var btnPaygame: ImageButton
    private lateinit var btnPayInfogame: ImageButton

    private lateinit var countDownTimer: CountDownTimer
    private lateinit var imageView01: ImageView

    /**
     * 1.0f / 120 is about 0.00833 seconds, the length of one frame at 120 frames per second.
     */
    private val MIN_FRAME_LENGTH = (1.0f / 120) // 120fps
    private var timeSinceLastRender = 0.0f

    /**
     * Built on first access, which happens inside the camera provider listener in startCamera;
     * requireContext means that first access must happen while the fragment is attached.
     */
    private val poseDetector: MoveNetqiqiu by lazy {
        MoveNetqiqiu.create(requireContext(), Device.CPU)
    }

    /**
     * Pairs the startActivityForResult call in OpenPayWindos with the requestCode check in
     * onActivityResult.
     */
    val REQUEST_CODE = 1000

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentarqiqiuPoseEstimationBinding.inflate(inflater)
        // One thread means analyzer frames are handled one at a time and in arrival order;
        // onDestroy shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The camera starts asynchronously and only if permission is granted; a denial leaves the
        // screen without a camera and shows no message.
        checkCameraPermission()

        // MediaPlayer.create returns an already prepared player, so playSoundLeft can call start()
        // on it directly; onDestroy releases both players.
        GlobalObject.mediaPlayer_Left = MediaPlayer.create(requireContext(), R.raw.fruitcut)
        GlobalObject.mediaPlayer_Left.setOnCompletionListener {
        }
        GlobalObject.mediaPlayer_Right = MediaPlayer.create(requireContext(), R.raw.fruitright)
        GlobalObject.mediaPlayer_Right?.setOnCompletionListener {
        }

        val screenWidth = requireContext().resources.displayMetrics.widthPixels
        val screenHeight = requireContext().resources.displayMetrics.heightPixels
        // Looked up on the activity rather than through the fragment's binding, so these IDs must
        // exist in the host activity's layout.
        btnStargame = requireActivity().findViewById(R.id.btnPlayMusic)
        btnExitgame = requireActivity().findViewById(R.id.btnExitGame)
        btnPaygame = requireActivity().findViewById(R.id.btnPaypic)
        btnPayInfogame = requireActivity().findViewById(R.id.Payinfo)
        val btnTimetag: ImageView = requireActivity().findViewById(R.id.Timepic)
        btnStargame.setOnClickListener {
            playSoundLeft()
        }
        btnStargame.setImageResource(R.drawable.qiqiustar)
        // The top margin is one fifth of the screen height, e.g. 2400 px gives 480 px; the exit
        // button reuses the same value so both buttons sit at the same height.
        val params_1 = btnStargame.getLayoutParams() as ViewGroup.MarginLayoutParams
        params_1.topMargin = screenHeight/5
        val hiegh = params_1.topMargin
        btnStargame.setLayoutParams(params_1)

        btnExitgame.setOnClickListener {
            ExitGameqiqiu()
        }
        btnPaygame.setOnClickListener{
            OpenPayWindos()
        }
        btnPayInfogame.setOnClickListener {
            OpenPayWindos()
        }
        btnExitgame.setImageResource(R.drawable.qiqiuexit)
        val params_2 = btnExitgame.getLayoutParams() as ViewGroup.MarginLayoutParams
        params_2.topMargin = hiegh
        btnExitgame.setLayoutParams(params_2)
        // 在 Activity 中添加 ImageView
        val layout = requireActivity().findViewById<ViewGroup>(R.id.controlsContainer)
        // Created in code and added to controlsContainer, so each call of onViewCreated adds one
        // more image.
        imageView01 = ImageView(requireActivity())
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageView01.layoutParams = params
        imageView01.setImageResource(R.drawable.a005)
        imageView01.setOnClickListener {
        }
        layout.addView(imageView01)
        // Moves the image from its own position by 400 px right and 2320 px down over 3 seconds.
        // fillAfter only keeps it drawn at the end; its layout position is unchanged, so touches
        // still land at the original place.
        val animation = TranslateAnimation(
            0f, 400f,        // 起始X坐标、终止X坐标
            0f, 2320f    // 起始Y坐标、终止Y坐标
        ).apply {
            duration = 3000L  // 动画时长3秒
            fillAfter = true  // 动画结束后保持在终点
        }

        imageView01.startAnimation(animation)
        // Starts the first round's timer; the start and exit buttons stay hidden until the timer's
        // onFinish shows them.
        coutDownTimerPic()
        btnStargame.visibility = View.GONE
        btnExitgame.visibility = View.GONE

        val mytrianPeriod = TrialPeriodManager(requireContext())
        mytrianPeriod.isTrialPeriodElapsed()

        // PayStatusinfo calls playSoundLeft, which restarts the timer started just above;
        // coutDownTimerPic cancels the earlier one first, so only one countdown runs.
        PayStatusinfo()
    }

    private suspend fun prepareMediaPlayer() {
        withContext(Dispatchers.IO) {
            GlobalObject.mediaPlayer_Left?.prepareAsync()
            GlobalObject.mediaPlayer_Left?.setOnPreparedListener {
                // 准备完成后播放音频
                GlobalObject.mediaPlayer_Left?.start()
            }
        }
    }
    /**
     * Marks both activity flags in GlobalObject as 1, hides both pay buttons and starts a round
     * through playSoundLeft; the same two flags gate the status check in the timer's onFinish.
     */
    fun PayStatusinfo(){
        GlobalObject.nActivity = 1
        GlobalObject.arqiqiu_activity = 1
        if(GlobalObject.nActivity==1 && GlobalObject.arqiqiu_activity==1){
            btnPaygame.visibility = View.GONE
            btnPayInfogame.visibility = View.GONE
            playSoundLeft()
        }
        else{
            GlobalObject.szCountDownTimer = -1
        }
    }
    /**
     * The payment screen's outcome arrives in onActivityResult under REQUEST_CODE.
     */
    fun OpenPayWindos(){
        val intent = Intent(requireContext(), SoftwarePaymentActivity::class.java)
        intent.putExtra("key","arqiqiulib")
        startActivityForResult(intent, REQUEST_CODE)
    }
    /**
     * Starts a round. The clip is started only when not already playing, so a tap during playback
     * doesn't restart it. Resets the shared countdown to 120 and the score to 0, sets bReplaygame,
     * hides the buttons and restarts the timer.
     */
    fun playSoundLeft(){
        if(!GlobalObject.mediaPlayer_Left.isPlaying)
            GlobalObject.mediaPlayer_Left.start()
        GlobalObject.bReplaygame = true
        GlobalObject.szCountDownTimer = 120
        GlobalObject.nScoreNum = 0
        btnStargame.visibility = View.GONE
        btnExitgame.visibility = View.GONE
        coutDownTimerPic()
    }
    fun playSoundRight(){
        if(!GlobalObject.mediaPlayer_Right?.isPlaying!!)
            GlobalObject.mediaPlayer_Right?.start()

    }

    /**
     * Only finishes the host activity; the process keeps running, unlike ExitGame.
     */
    fun ExitGameqiqiu(){
        requireActivity().finish()
    }

    /**
     * Hands RESULT_OK with "result" = "exit" to the caller, finishes, then exitProcess(0) ends the
     * whole process at once, so lifecycle callbacks that finish() would trigger may not get to
     * run.
     */
    fun ExitGame(){
        val returnIntent = Intent()
        returnIntent.putExtra("result","exit")
        requireActivity().setResult(Activity.RESULT_OK, returnIntent)
        requireActivity().finish()
        exitProcess(0)
    }
    private fun coutDownTimerPic() {
        if (::countDownTimer.isInitialized) countDownTimer.cancel() // one round timer at a time
        // 创建一个 CountDownTimer 对象
        val duration: Long = 120 * 1000 // 120秒
        // 120 * 1000 = 120000 ms in total, with one tick every 1000 ms.
        val interval: Long = 1000 // 1秒
        countDownTimer = object : CountDownTimer(duration, interval) {
            // Runs on the thread that started the timer, the main thread here. Integer division
            // truncates, e.g. 119980 ms gives 119.
            override fun onTick(millisUntilFinished: Long) {
                // 每秒更新一次倒计时的值
                GlobalObject.szCountDownTimer = millisUntilFinished/1000
            }
            // -1 marks the round as over; the status check runs only when both activity flags are
            // 1.
            override fun onFinish() {
                // 倒计时完成时的操作
                GlobalObject.szCountDownTimer = -1
                btnStargame.visibility = View.VISIBLE
                btnExitgame.visibility = View.VISIBLE
                if(GlobalObject.nActivity == 1 &&  GlobalObject.arqiqiu_activity==1)
                {
                    getddkwupdateupdateornotdddkwaicloud() //update aicloud lunck
                }
            }
        }
        countDownTimer.start()

    }

    /**
     * When a rationale is due, continuePermissionRequest lets the system permission dialog show
     * anyway.
     */
    private fun checkCameraPermission() {
        Dexter.withActivity(requireActivity())
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startCamera()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {}

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * getInstance completes asynchronously; the listener runs on the main executor after the
     * future is done, so get() returns without blocking.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                val cameraProvider = cameraProviderFuture.get()

                val imageAnalyzer = ImageAnalysis.Builder().build()
                    .also {
                        // The analyzer runs on cameraExecutor, and this is where the lazy
                        // poseDetector is first created.
                        it.setAnalyzer(cameraExecutor, PoseEstimationAnalyzer(poseDetector, binding.surfaceView2, requireContext(), requireActivity()))
                    }

                // Use the front camera
                val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

                // unbindAll before binding lets this run again without clashing with already-bound
                // use cases; binding to this fragment's lifecycle makes the camera stop and start
                // with it. On failure, context?.let avoids a crash if the fragment has already
                // detached.
                try {
                    // Unbind use cases before rebinding
                    cameraProvider.unbindAll()

                    // Bind use cases to camera
                    cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalyzer)

                } catch (exc: Exception) {
                    context?.let { Toast.makeText(it, "无法打开摄像头！", Toast.LENGTH_LONG).show() }
                }

            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Cancelling the timer first stops onFinish from touching views after destruction; each player
     * is stopped only while playing, then released.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        cameraExecutor.shutdown()
        if(GlobalObject.mediaPlayer_Left.isPlaying)
            GlobalObject.mediaPlayer_Left.stop()
        GlobalObject.mediaPlayer_Left.release()
        if(GlobalObject.mediaPlayer_Right?.isPlaying == true)
            GlobalObject.mediaPlayer_Right?.stop()
        GlobalObject.mediaPlayer_Right?.release()
        binding.unbind()
    }


    //时间比较
    fun TimeCopare(){
        // Counts days from today to a fixed target date and hides both pay buttons when 15 or
        // fewer remain.
        val currentDate = LocalDate.now()

// 设置目标日期
        val targetDate = LocalDate.of(2025, 2, 15)

// 计算日期差值
        val daysBetween = daysBetweenDates(currentDate, targetDate)

        // e.g. 20 days before the target keeps the buttons; 10 days before hides them, and so does
        // any date after the target, where the difference is negative.
        if(daysBetween<=15){
            btnPaygame.visibility = View.GONE
            btnPayInfogame.visibility = View.GONE
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a matching request code with RESULT_OK counts. The server update is queued
        // asynchronously first, then the flag is set, the pay buttons are hidden and a new round
        // starts; playSoundLeft sets the countdown to 120 again.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val resultData = data?.getStringExtra("result")
            //收款成功
            ddkwupdateactivitystautus()
            GlobalObject.nActivity = 1;
            btnPaygame.visibility = View.GONE
            btnPayInfogame.visibility = View.GONE
            GlobalObject.szCountDownTimer = 120
            playSoundLeft()


        }
    }

    // 函数：计算两个日期之间的天数差值
    fun daysBetweenDates(startDate: LocalDate, endDate: LocalDate): Long {
        // Computed as end minus start, so it is negative when endDate is earlier than startDate.
        return ChronoUnit.DAYS.between(startDate, endDate)
    }

    fun ddkwupdateactivitystautus() {
        // Sends the stored phone and uuid with the fixed values 1 and 1; a successful reply's body
        // is shown as a toast, while HTTP errors and failures show nothing.
        val sharedPref = SharedPrefManager(requireContext())
        val szUniqueID = sharedPref.uuid
        val szGuid = sharedPref.phone
        val call = ApiClient.apiService.updategameSystemStatus("arqiqiu",szGuid,szUniqueID.toString(),1,1)
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful){
                    try{
                        // ResponseBody.string() consumes the body stream, so it can be read only
                        // once per response.
                        Toast.makeText(requireContext(), response.body()!!.string().toString(), Toast.LENGTH_LONG)
                            .show()
                    } catch (e: IOException)
                    {
                        e.printStackTrace();
                    }
                }
            }

            override fun onFailure(
                call: Call<ResponseBody?>,
                t: Throwable
            ) {
            }
        })
    }

    //获取当前用户支付状态，根据支付状态判断是否可以体验游戏
    fun getddkwupdateupdateornot() {
        // Looks up the status with GlobalObject.id and the stored uuid. A body of exactly "1"
        // leaves the game running; any other successful body opens the dialog that ends the
        // process. HTTP errors and network failures change nothing.
        val sharedPref = SharedPrefManager(requireContext())
        val szUniqueID = sharedPref.uuid
        val call = ApiClient.apiService.getuniquestatusinfo("status",GlobalObject.id,"arqiqiu",szUniqueID.toString())
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful){
                    try{
                        if(response.body()!!.string().toString()=="1") {
                        }else
                        {
                            customDialog(requireActivity())
                        }

                    } catch (e: IOException)
                    {
                        e.printStackTrace();
                    }
                }
            }

            override fun onFailure(
                call: Call<ResponseBody?>,
                t: Throwable
            ) {
            }
        })
    }

    //根据手机号获取type最新的状态
    fun getddkwupdateupdateornotdddkwaicloud() {
        // Called from the timer's onFinish. A successful reply must equal "sucess" exactly, as
        // spelled here; any other body opens the exit dialog, while HTTP errors and failures are
        // ignored.
        val sharedPref = SharedPrefManager(requireContext())
        val szUniqueID = sharedPref.uuid
        val szGuid = sharedPref.phone

        val call = ApiClient.apiService.aicloudgetuniquestatusinfo("alcloud",szGuid.toString(),szUniqueID.toString(),"ddkw")
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful){
                    try{
                        if(response.body()!!.string().toString()=="sucess") {
                        }else
                        {
                            customDialog(requireActivity())
                        }

                    } catch (e: IOException)
                    {
                        e.printStackTrace();
                    }
                }
            }

            override fun onFailure(
                call: Call<ResponseBody?>,
                t: Throwable
            ) {
            }
        })
    }

    /**
     * The dialog cannot be cancelled, so back presses and outside touches don't close it. Only OK
     * does, and it dismisses the dialog and then calls ExitGame, which ends the process.
     */
    fun customDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        // Inflated with a null parent because AlertDialog attaches the view itself through
        // setView.
        val dialogLayout = inflater.inflate(R.layout.activity_updateor_not_info_happy, null)
        builder.setView(dialogLayout)

        val btnOk: Button = dialogLayout.findViewById(R.id.btnOK)
        val dialog = builder.create()
        btnOk.setOnClickListener {
            dialog.dismiss()// 关闭对话框
            ExitGame()
        }
        dialog.setCancelable(false)
        dialog.show() // 显示对话框
    }
}
