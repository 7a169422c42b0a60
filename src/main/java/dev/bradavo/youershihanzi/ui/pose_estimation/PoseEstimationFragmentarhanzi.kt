/*
 * Runs a timed camera game screen: once camera permission is granted, front-camera frames go
 * through a CameraX ImageAnalysis use case to a PoseEstimationAnalyzer, which uses the lazily
 * created MoveNetarHanzi detector and draws onto binding.surfaceView2. Round state (flags, score,
 * seconds left) and three MediaPlayers are shared through GlobalObject; this fragment writes that
 * state and releases the players in onDestroy. onViewCreated wires buttons from the host activity,
 * positions them, animates an added image, then calls PayStatusinfo, which starts a 120-second
 * round through playSoundLeft and coutDownTimerPic. Payment runs in SoftwarePaymentActivity, and
 * its OK result is reported to the server before a new round starts. The two status-check calls
 * can show a non-cancelable dialog that ends the process.
 */
package dev.bradavo.youershihanzi.ui.pose_estimation

import android.Manifest
import android.annotation.SuppressLint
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

import dev.bradavo.youershihanzi.R
import dev.bradavo.youershihanzi.activity.SoftwarePaymentActivity
import dev.bradavo.youershihanzi.camera.PoseEstimationAnalyzer
import dev.bradavo.youershihanzi.data.Device
import dev.bradavo.youershihanzi.data.GlobalObject
import dev.bradavo.youershihanzi.databinding.FragmentarhanziPoseEstimationBinding
import dev.bradavo.youershihanzi.ml.TrialPeriodManager
import dev.bradavo.youershihanzi.rest.ApiClient
import dev.bradavo.youershihanzi.util.SharedPrefManager

import java.io.IOException
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.MoveNetarHanzi

/**
 * Lifecycle order matters: onCreateView builds the binding and executor, onViewCreated needs the
 * host activity's views, and onDestroy tears down what both created.
 */
class PoseEstimationFragmentarhanzi : Fragment() {
    // Long-lived objects, initialized in onCreateView()
    private lateinit var binding: FragmentarhanziPoseEstimationBinding
    /**
     * Single background thread created in onCreateView and shut down in onDestroy; CameraX hands
     * frames to the analyzer on it one at a time, so the analyzer never runs concurrently with
     * itself.
     */
    private lateinit var cameraExecutor: ExecutorService

    // Timekeeping states
    private var timeSinceLastRender = 0f
    private val MIN_FRAME_LENGTH = 1 / 120f

    // Pose Detector
    private val poseDetector: MoveNetarHanzi by lazy { MoveNetarHanzi.create(requireContext(), Device.CPU) }
    /**
     * Passed to startActivityForResult in OpenPayWindos; onActivityResult acts only on results
     * carrying this code.
     */
    val REQUEST_CODE = 1000

    /**
     * These buttons are looked up in the host activity's view hierarchy rather than this
     * fragment's binding, so they must exist in the activity layout by the time onViewCreated
     * runs.
     */
    private lateinit var btnStargame: ImageButton
    private lateinit var btnExitgame: ImageButton
    private lateinit var btnPaygame: ImageButton
    private lateinit var btnPayInfogame: ImageButton
    private lateinit var imageView01: ImageView

    /**
     * Reassigned on every coutDownTimerPic call; onDestroy cancels it, relying on PayStatusinfo
     * having started a round during onViewCreated so the property is initialized.
     */
    private lateinit var countDownTimer: CountDownTimer
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize view binding
        binding = FragmentarhanziPoseEstimationBinding.inflate(inflater)

        // Initialize background executor
        cameraExecutor = Executors.newSingleThreadExecutor()

        return binding.root

    }


    @SuppressLint("UseKtx", "DiscouragedApi", "ResourceAsColor", "SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Request camera permissions
        checkCameraPermission()

        // MediaPlayer.create returns an already prepared player, so start() can be called
        // directly; these globals are replaced each time the view is created and are released in
        // onDestroy.
        GlobalObject.mediaPlayer_Left = MediaPlayer.create(requireContext(), R.raw.fruitcut)
        GlobalObject.mediaPlayer_Right = MediaPlayer.create(requireContext(), R.raw.info)
        GlobalObject.mediaPlayer_Error = MediaPlayer.create(requireContext(), R.raw.fail)


        GlobalObject.mediaPlayer_Left.setOnCompletionListener {
        }
        GlobalObject.mediaPlayer_Right?.apply {
            setOnPreparedListener { it.start() }
            setOnCompletionListener {
            }
        }
        GlobalObject.mediaPlayer_Error.setOnCompletionListener {

        }
        // Screen size in pixels; only the height is used below, to place the buttons.
        var displayMetrics = requireContext().resources.displayMetrics
        var deviceWidth = displayMetrics.widthPixels
        var deviceHight = displayMetrics.heightPixels

        btnStargame = requireActivity().findViewById<ImageButton>(R.id.btnPlayMusic)
        btnExitgame = requireActivity().findViewById<ImageButton>(R.id.btnExitGame)
        btnPaygame = requireActivity().findViewById<ImageButton>(R.id.btnPaypic)
        btnPayInfogame = requireActivity().findViewById<ImageButton>(R.id.Payinfo)

        val timer = requireActivity().findViewById<ImageView>(R.id.Timepic)


        btnStargame.setOnClickListener {
            playSoundLeft()
        }
        btnStargame.setImageResource(R.drawable.startbtn1000)

        btnExitgame.setOnClickListener {
            ExitGameHanzi()
        }
        btnPaygame.setOnClickListener {
            OpenPayWindos()
        }
        btnPayInfogame.setOnClickListener {
            OpenPayWindos()
        }
        btnExitgame.setImageResource(R.drawable.exitbtn1000)

        // 定义按钮的外边距，单位：像素
        // 获取 btnStargame 的 MarginLayoutParams
        val topMargin = deviceHight / 5
        // topMargin is a fifth of the screen height, e.g. a 2400 px tall screen gives 480 px for
        // the start button and 480 + 250 = 730 px for the exit button. The cast assumes the parent
        // gives MarginLayoutParams; reassigning layoutParams makes the change take effect.
        val paramsStart = btnStargame.layoutParams as ViewGroup.MarginLayoutParams
        paramsStart.topMargin = topMargin
        btnStargame.layoutParams = paramsStart

        // 获取 btnExitgame 的 MarginLayoutParams
        val paramsBtn11 = btnExitgame.layoutParams as ViewGroup.MarginLayoutParams
        paramsBtn11.topMargin = topMargin + 250

        btnExitgame.layoutParams = paramsBtn11
        // 获取控件容器
        val rootLayout = requireActivity().findViewById<ViewGroup>(R.id.controlsContainer)

        // 创建ImageView
        imageView01 = ImageView(requireActivity())

        // 布局参数（影响其在父布局中的位置和大小）
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 设置布局参数
        imageView01.layoutParams = layoutParams
        // 设置ImageView的图片
        imageView01.setImageResource(R.drawable.che)
        imageView01.setOnClickListener {
        }
        // 将ImageView添加到父视图
        rootLayout.addView(imageView01)


        // Moves the image 400 px right and 2320 px down from its laid-out position over 3 s;
        // fillAfter keeps only the drawn position, while the view's real bounds and touch area
        // stay where the layout placed it.
        val animation = TranslateAnimation(
            0f, 400f,  // x轴起始和结束位置
            0f, 2320f  // y轴起始和结束位置
        ).apply {
            duration = 3000  // 动画持续时间3秒
            fillAfter = true  // 保持动画结束状态
        }
        imageView01.startAnimation(animation)

        // Start and exit stay hidden while a round runs; onFinish in the countdown shows them
        // again.
        btnStargame.visibility = View.GONE
        btnExitgame.visibility = View.GONE
        var trialdays = TrialPeriodManager(requireContext())
        var Bistrialdays = trialdays.isTrialPeriodElapsed()
        // PayStatusinfo writes both activity flags as 1 before testing them, so this call hides
        // the pay buttons and starts the first 120-second round.
        PayStatusinfo()
    }

    private suspend fun prepareMediaPlayer() {
        withContext(Dispatchers.IO) {
            GlobalObject.mediaPlayer_Left?.prepareAsync()
            // 等待MediaPlayer准备完成后调用start()开始播放
            GlobalObject.mediaPlayer_Left?.setOnPreparedListener {
                GlobalObject.mediaPlayer_Left?.start()
            }
        }
    }

    //根据状态，显示或隐藏付费按扭
   public fun PayStatusinfo(){
       // Both flags are written here, so the check that follows takes the first branch: pay
       // buttons hidden and a new round started through playSoundLeft.
       GlobalObject.nActivity=1;
       GlobalObject.arshizi_activity=1;
       if( GlobalObject.nActivity==1&& GlobalObject.arshizi_activity==1) {
           btnPaygame.visibility = View.GONE
           btnPayInfogame.visibility = View.GONE
           playSoundLeft()
       }else{

           GlobalObject.szCountDownTimer=-1

       }

   }
   /**
    * Opens the payment screen; its outcome comes back to onActivityResult, matched through
    * REQUEST_CODE.
    */
   public fun OpenPayWindos(){
       var intent=Intent(requireContext(),SoftwarePaymentActivity::class.java)
       startActivityForResult(intent,REQUEST_CODE)

   }

    @SuppressLint("DiscouragedApi")
    public fun playSoundLeft() {

        // Starting only when not already playing avoids restarting the sound mid-play. The lines
        // after reset the round: replay flag set, 120 seconds on the clock, score zero, buttons
        // hidden and a fresh countdown started.
        if (!GlobalObject.mediaPlayer_Left.isPlaying) {
            GlobalObject.mediaPlayer_Left.start()
        }
        GlobalObject.bReplaygame=true;
        GlobalObject.szCountDownTimer=120;
        GlobalObject.nScoreNum=0;
        btnStargame.visibility = View.GONE
        btnExitgame.visibility = View.GONE
        coutDownTimerPic()
    }

    @SuppressLint("DiscouragedApi")
    public fun playSoundRight() {
        // Requires mediaPlayer_Right to have been assigned, which onViewCreated does; the !!
        // throws if it is null.
        if (!GlobalObject.mediaPlayer_Right!!.isPlaying) {
            GlobalObject.mediaPlayer_Right?.start()
        }
    }
    /**
     * Finishes the host activity without setting any result, unlike ExitGame.
     */
    @SuppressLint("DiscouragedApi")
    public fun ExitGameHanzi() {

        //关闭Activity
        this.requireActivity().finish()

    }

    public fun ExitGame() {

        // Returns "exit" under key "result" with RESULT_OK to the caller and finishes;
        // System.exit(0) then ends the whole process at once, so lifecycle callbacks such as
        // onDestroy may not get to run.
        val intent = Intent()
        //设置返回数据
        intent.putExtra("result", "exit")
        this.requireActivity().setResult(Activity.RESULT_OK, intent)

        //关闭Activity
        this.requireActivity().finish()
        System.exit(0)
    }

    private fun coutDownTimerPic() {
        // 120000 ms in total with 1000 ms ticks; each tick publishes whole seconds left by integer
        // division, e.g. 119400 ms gives 119. Callbacks arrive on the main thread that created the
        // timer, so onFinish may touch views.
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var siCuntDown=millisUntilFinished / 1000
                GlobalObject.szCountDownTimer=siCuntDown;
            }

            override fun onFinish() {
                // -1 marks that no round is running; start and exit buttons reappear so the player
                // can replay or leave.
                GlobalObject.szCountDownTimer=-1;
                btnStargame.visibility = View.VISIBLE
                btnExitgame.visibility = View.VISIBLE
                if ( GlobalObject.nActivity==1){
                    if( GlobalObject.arshizi_activity==1) {
                    }

                }

            }
        }
        countDownTimer.start()
    }

    private fun checkCameraPermission() {
        // Only a grant leads to startCamera; after a denial nothing retries, so no frames reach
        // the surface until the view is created again.
        Dexter.withActivity(requireActivity())
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startCamera()  // Start camera analysis
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continuing the request lets the system permission dialog appear without an
                    // explanation being shown first.
                    token.continuePermissionRequest()  // Continue without showing a rationale
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // Nothing to do on denial
                }
            })
            .check()
    }

    private fun startCamera() {
        // The provider future resolves asynchronously; the listener runs on the main executor
        // because bindToLifecycle has to be called on the main thread, and get() does not block
        // since the future has already completed.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            // Default ImageAnalysis settings; reading poseDetector here creates the detector on
            // first use, on the main thread.
            val imageAnalysis = ImageAnalysis.Builder().build().also {
                // Use pose detector for analysis and render results onto the SurfaceView
                it.setAnalyzer(
                    cameraExecutor,
                    PoseEstimationAnalyzer(
                        poseDetector,
                        binding.surfaceView2,
                        requireContext(),
                        requireActivity()
                    )
                )
            }

            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA // Use front camera

            try {
                // Unbinding first clears earlier use cases before binding; the use case is tied to
                // the fragment's own lifecycle, not its view lifecycle.
                cameraProvider.unbindAll()  // Unbind any existing camera use cases
                cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis)
            } catch (exc: Exception) {
                // context?.let skips the toast if the fragment was detached before this listener
                // ran.
                context?.let { Toast.makeText(it, "无法打开摄像头！", Toast.LENGTH_LONG).show() }
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Order: cancel the timer so onFinish cannot touch buttons later, shut down the executor
        // (queued analysis finishes, no new tasks accepted), then stop and release each player;
        // released players cannot be reused, so a new view relies on onViewCreated creating fresh
        // ones.
        countDownTimer.cancel()
        // Stop the background thread used for camera analysis
        cameraExecutor.shutdown()
        // 停止并释放MediaPlayer
        if (GlobalObject.mediaPlayer_Left.isPlaying) {
            GlobalObject.mediaPlayer_Left.stop()
        }
        GlobalObject.mediaPlayer_Left.release()

        if (GlobalObject.mediaPlayer_Right?.isPlaying == true) {
            GlobalObject.mediaPlayer_Right?.stop()
        }
        GlobalObject.mediaPlayer_Right?.release()

        if (GlobalObject.mediaPlayer_Error.isPlaying) {
            GlobalObject.mediaPlayer_Error.stop()
        }
        GlobalObject.mediaPlayer_Error.release()
        // Release view binding
        binding.unbind()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the payment screen counts; cancelled or foreign results leave
        // state unchanged. On success the server is told, the game is marked active, pay buttons
        // are hidden and a new round begins.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("result")
            /*修改状态*/

            ddkwupdateactivitystautus()
            GlobalObject.nActivity=1
            btnPaygame.visibility = View.GONE
            btnPayInfogame.visibility = View.GONE
            GlobalObject.szCountDownTimer=120
            playSoundLeft()
        }
    }
    /**
     * daysBetweenDates is negative once today is past the fixed date, so pay buttons are hidden
     * whenever that date is 15 days away or less, including every day after it.
     */
    public fun TimeCopare(){
        // 当前日期
        val currentDate: LocalDate = LocalDate.now()

        // 比较日期
        val compareDate: LocalDate = LocalDate.of(2025, 2, 15)

        // 计算天数差
        val daysDiff: Long = daysBetweenDates(currentDate, compareDate)

        if (daysDiff  <= 15) {
            btnPaygame.visibility = View.GONE
            btnPayInfogame.visibility = View.GONE
        }
    }
    public fun daysBetweenDates(startDate: LocalDate, endDate: LocalDate): Long {
        // Signed count of whole days, positive when endDate is after startDate, e.g. the 1st to
        // the 16th of a month gives 15.
        return ChronoUnit.DAYS.between(startDate, endDate)
    }
    public fun ddkwupdateactivitystautus(){
        // Reports this device's activation for "arshizi" with the stored phone and persisted UUID.
        // The callback arrives on the main thread, so the toast is allowed, but requireContext
        // throws if the fragment has been detached by then; failures are ignored.
        val sharedPrefManager = SharedPrefManager(requireContext())
        val deviceId: UUID = sharedPrefManager.uuid

        val call =
            ApiClient.apiService.updategameSystemStatus("arshizi", sharedPrefManager.phone, deviceId.toString(), 1 , 1);
        call?.enqueue(object : retrofit2.Callback<ResponseBody?> {

            override fun onResponse(call: Call<ResponseBody?>, response: retrofit2.Response<ResponseBody?>) {

                if (response.isSuccessful()) {
                    try {
                        // string() consumes the body, so it can be read only once.
                        Toast.makeText(requireContext(), response.body()!!.string(), Toast.LENGTH_LONG).show()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {


            }
        })
    }

    public fun getddkwupdateupdateornot() {
        // Asks the server about GlobalObject.id on this device; a successful body that is anything
        // other than exactly "1", even with surrounding whitespace, shows the blocking dialog.
        // Error codes and network failures show nothing.
        val sharedPrefManager = SharedPrefManager(requireContext())
        val deviceId: UUID = sharedPrefManager.uuid
        val call =
            ApiClient.apiService.getuniquestatusinfo("status", GlobalObject.id, "arshizi", deviceId.toString());

        call?.enqueue(object : Callback<ResponseBody?> {

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {

                if (response.isSuccessful()) {

                    try {
                        val szstatus = response.body()!!.string().toString()
                        if (szstatus !="1")
                        {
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

    public fun getddkwupdateupdateornotdddkwaicloud() {
        // Same pattern keyed by phone and UUID; any successful body other than exactly "sucess"
        // shows the blocking dialog, and failures are ignored.
        val sharedPrefManager = SharedPrefManager(requireContext())
        val deviceId: UUID = sharedPrefManager.uuid
        val phone: String = sharedPrefManager.phone.toString()
        val call =
            ApiClient.apiService.aicloudgetuniquestatusinfo("alcloud", phone, deviceId.toString(), "ddkw");

        call?.enqueue(object : Callback<ResponseBody?> {

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {

                if (response.isSuccessful()) {
                    try {
                        val szstatus = response.body()!!.string().toString()
                        if ( !szstatus.equals("sucess") )
                         {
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
    fun customDialog(context: Context) {
        // Inflates activity_updateor_not_info, which must contain btnOK or setOnClickListener
        // fails on null. Being non-cancelable, the back key and outside taps do not close it; the
        // only way out is OK, which dismisses it and calls ExitGame, ending the process.
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val dialogView: View = inflater.inflate(R.layout.activity_updateor_not_info, null)
        builder.setView(dialogView)
        val btnClose = dialogView.findViewById<Button>(R.id.btnOK)
        val dialog = builder.create()
        btnClose.setOnClickListener {
            dialog.dismiss()
            ExitGame()
        }
        dialog.setCancelable(false)
        dialog.show()
    }



}
