/*
 * Runs a camera-driven pose game screen: once camera permission is granted, front-camera frames
 * pass through CameraX image analysis to a pose analyzer built on a CPU pose detector, while a
 * countdown timer paces each round. Round state (seconds left, score, replay flag, activity flags,
 * sound players) lives in GlobalObject fields that this fragment resets and the countdown updates.
 * GlobalObject also calls back into onGlobalEventOccurred to start a new round. When a round ends,
 * the next, fail and exit buttons appear and a remote status service is queried; a negative answer
 * opens a dialog whose only button ends the app. Payment goes through SoftwarePaymentActivity and
 * returns through onActivityResult, which reports the status and restarts a round, while onDestroy
 * releases the timer, executor, players and callback registration.
 */
package dev.bradavo.jiafa.ui.pose_estimation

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

import dev.bradavo.jiafa.R
import dev.bradavo.jiafa.activity.SoftwarePaymentActivity
import dev.bradavo.jiafa.camera.PoseEstimationAnalyzer
import dev.bradavo.jiafa.data.Device
import dev.bradavo.jiafa.data.GlobalCallback
import dev.bradavo.jiafa.data.GlobalObject
import dev.bradavo.jiafa.databinding.FragmentarjiafaPoseEstimationBinding
import dev.bradavo.jiafa.ml.MoveNetARjiafa
import dev.bradavo.jiafa.ml.TrialPeriodManager
import dev.bradavo.jiafa.ml.rest.ApiClient
import dev.bradavo.jiafa.util.SharedPrefManager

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

class PoseEstimationFragmentarjiafa : Fragment() , GlobalCallback {
    /**
     * Receives global game events. Code 1 starts the next level and code 2 takes the fail path;
     * both currently reset the round the same way, and any other code is ignored.
     */
    override fun onGlobalEventOccurred(nIndex: Int) {

        when(nIndex) {
            1->{
                playGameNextLevelT()
            }

            2->{
                playGameFail()
            }
        }

    }

    /**
     * Built lazily, so the detector is created on first use inside startCamera rather than at
     * construction, when no context is attached yet; it runs on the CPU device.
     */
    private val poseDetector by lazy {
        MoveNetARjiafa.create(requireContext(), Device.CPU)
    }

    private lateinit var btnExitgame: ImageButton
    private lateinit var btnPaygame: ImageButton
    private lateinit var btnPayInfogame: ImageButton
    private lateinit var binding: FragmentarjiafaPoseEstimationBinding
    /**
     * Single background thread on which CameraX delivers frames to the analyzer, so frames are
     * analysed one at a time and off the UI thread; it is shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var imageView01: ImageView
    private lateinit var btnGameNext: ImageButton
    private lateinit var btnGameFail: ImageButton

    private lateinit var imgRightBottom: ImageView
    /**
     * Lateinit and replaced each time a round starts; onDestroy cancels whichever instance was
     * created last.
     */
    private lateinit var countDownTimer: CountDownTimer
    private var timeSinceLastRender = 0f
    private val MIN_FRAME_LENGTH = 1f / 120f

    /**
     * Tags the payment activity launch so onActivityResult can pick out its result.
     */
    private val REQUEST_CODE = 1000
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration is paired with unregisterCallback in onDestroy, so events reach this
        // fragment only while it exists.
        GlobalObject.registerCallback(this)
        binding = FragmentarjiafaPoseEstimationBinding.inflate(inflater)
        cameraExecutor = Executors.newSingleThreadExecutor()
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The camera starts only from the permission-granted callback, so nothing is analysed
        // until the user allows the camera.
        checkCameraPermission()

        // The three players are stored globally and each is stopped and released in onDestroy;
        // left plays at round start, right on a correct move, and error is created but not played
        // in this fragment.
        GlobalObject.mediaPlayer_Left = MediaPlayer.create(requireContext(),R.raw.fruitcut)
        GlobalObject.mediaPlayer_Left.setOnCompletionListener{

        }

        GlobalObject.mediaPlayer_Right = MediaPlayer.create(requireContext(),R.raw.great)
        GlobalObject.mediaPlayer_Right.setOnCompletionListener{

        }

        GlobalObject.mediaPlayer_Error = MediaPlayer.create(requireContext(),R.raw.fail)
        GlobalObject.mediaPlayer_Error.setOnCompletionListener{

        }

        val szScreenWidth = requireContext().resources.displayMetrics.widthPixels
        val szScreenHeight = requireContext().resources.displayMetrics.heightPixels


        // These views are looked up in the host activity's layout, not in this fragment's binding,
        // so the activity layout must contain these ids or the lateinit fields get null views.
        btnGameNext = requireActivity().findViewById(R.id.btnGameNextLevel)
        btnGameFail = requireActivity().findViewById(R.id.btnFail)
        btnExitgame = requireActivity().findViewById(R.id.btnExitGame)
        btnPaygame = requireActivity().findViewById(R.id.btnPaypic)
        btnPayInfogame = requireActivity().findViewById(R.id.Payinfo)

        imgRightBottom = requireActivity().findViewById(R.id.Scoreright)
        val imgTopTime = requireActivity().findViewById<ImageView>(R.id.Timepic)

        btnGameNext.setOnClickListener{
            playGameNextLevel()

        }

        btnGameFail.setOnClickListener{
        }

        btnExitgame.setOnClickListener{
            ExitGamearjiafa()
        }

        btnPaygame.setOnClickListener{
            OpenPayWindos()
        }

        btnPayInfogame.setOnClickListener{
            OpenPayWindos()
        }

        btnExitgame.setImageResource(R.drawable.exitbtn1000)
        var szExitInfoBottom = btnExitgame.layoutParams
        var layoutParamsExit = szExitInfoBottom as ViewGroup.MarginLayoutParams
        // Places the exit button a fifth of the screen height plus 370 px from its top; on a 2400
        // px tall screen that is 480 + 370 = 850 px.
        layoutParamsExit.topMargin = (szScreenHeight / 5) + 370
        btnExitgame.layoutParams = layoutParamsExit


        val szControlsContainerinfo = requireActivity().findViewById<ViewGroup>(R.id.controlsContainer)
        
        // Adds an image to the activity's controls container at run time and keeps it in
        // imageView01 so the slide animation below can run on it.
        val swwww06 = ImageView(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setImageResource(R.drawable.a005)
            setOnClickListener {
            }
        }

        imageView01 = swwww06


        szControlsContainerinfo.addView(swwww06)


        // Slides the image 400 px to the right and 2320 px down over 3000 ms; fillAfter keeps it
        // drawn at the end position instead of snapping back.
        val animation = TranslateAnimation(
            0f, 400f,  // X os d'inicio e final
            0f, 2320f// Y os d'inicio e final
        ).apply{
            duration = 3000
            fillAfter = true
        }
        imageView01.startAnimation(animation)


        // All round-end buttons start hidden; the countdown shows them again when a round stops.
        btnGameNext.visibility = View.GONE
        btnGameFail.visibility = View.GONE
        btnExitgame.visibility = View.GONE

        // 创建 TrialPeriodManager 实例
        val trialPeriodManager = TrialPeriodManager(requireContext())

        // 检查试用期是否到期
        trialPeriodManager.isTrialPeriodElapsed()

        // Sets both activity flags to 1 before testing them, so the branch taken hides the pay
        // buttons and starts the first round straight away.
        PayStatusinfo()
        var bottom = imgRightBottom.bottom
    }

    private suspend fun prepareMediaPlayer(): Unit = withContext(Dispatchers.IO) {
        GlobalObject.mediaPlayer_Left?.prepareAsync()
        GlobalObject.mediaPlayer_Left?.setOnPreparedListener {
            GlobalObject.mediaPlayer_Left?.start()
        }
    }

    fun PayStatusinfo(){
        GlobalObject.nActivity = 1
        GlobalObject.addjiafa_activity = 1
        if(GlobalObject.nActivity == 1 && GlobalObject.addjiafa_activity == 1) {
            btnPaygame.visibility = View.GONE
            btnPayInfogame.visibility = View.GONE
            playGameNextLevel()
        } else{

            GlobalObject.szCountDownTimer = -1

        }
    }

    fun getREQUEST_CODE(): Int {
        return REQUEST_CODE
    }

    /**
     * Launches the payment screen for a result; its outcome comes back through onActivityResult
     * under REQUEST_CODE.
     */
    fun OpenPayWindos(){
        // 启动支付界面
        val intent = Intent(requireContext(), SoftwarePaymentActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Starts a fresh 120-second round: plays the start sound unless it is already playing, sets
     * the replay flag, resets time and score, hides the round-end buttons and starts a new
     * countdown. It touches views directly, so it must run on the UI thread.
     */
    fun playGameNextLevel(){
        if(!GlobalObject.mediaPlayer_Left.isPlaying) {
            GlobalObject.mediaPlayer_Left.start()
        }

        GlobalObject.bReplaygame = true
        GlobalObject.szCountDownTimer = 120
        GlobalObject.nTime_value = 120
        GlobalObject.nScoreNum = 0
        if(btnGameNext.visibility == View.VISIBLE) btnGameNext.visibility = View.GONE

        if(btnGameFail.visibility == View.VISIBLE) btnGameFail.visibility = View.GONE

        if(btnExitgame.visibility == View.VISIBLE) btnExitgame.visibility = View.GONE

        coutDownTimerPic()

    }

    /**
     * Does the same reset as playGameNextLevel, but the view changes and timer creation are posted
     * to the UI thread through the activity. If the fragment is detached, getActivity() is null
     * and only the shared state is reset.
     */
    fun playGameNextLevelT(){

        if(!GlobalObject.mediaPlayer_Left.isPlaying) {
            GlobalObject.mediaPlayer_Left.start()
        }

        GlobalObject.bReplaygame = true
        GlobalObject.szCountDownTimer = 120
        GlobalObject.nTime_value = 120
        GlobalObject.nScoreNum = 0
        // Creating the CountDownTimer here ties it to the main looper, since a CountDownTimer
        // posts its ticks to the looper of the thread that creates it.
        getActivity()?.runOnUiThread {
            if(btnGameNext.visibility == View.VISIBLE) btnGameNext.visibility = View.GONE

            if(btnGameFail.visibility == View.VISIBLE) btnGameFail.visibility = View.GONE

            if(btnExitgame.visibility == View.VISIBLE) btnExitgame.visibility = View.GONE

            coutDownTimerPic()
        }

    }

    fun playGameFail(){
        if(!GlobalObject.mediaPlayer_Left.isPlaying) {
            GlobalObject.mediaPlayer_Left.start()
        }

        GlobalObject.bReplaygame = true
        GlobalObject.szCountDownTimer = 120
        GlobalObject.nTime_value = 120
        GlobalObject.nScoreNum = 0
        getActivity()?.runOnUiThread {
            if(btnGameNext.visibility == View.VISIBLE) btnGameNext.visibility = View.GONE

            if(btnGameFail.visibility == View.VISIBLE) btnGameFail.visibility = View.GONE

            if(btnExitgame.visibility == View.VISIBLE) btnExitgame.visibility = View.GONE

            coutDownTimerPic()
        }

    }

    fun playSoundRight(){
        if(!GlobalObject.mediaPlayer_Right.isPlaying) {
          GlobalObject.mediaPlayer_Right.start()
        }

    }

    fun ExitGamearjiafa() {

        requireActivity().finish()

    }

    /**
     * Returns an "exit" result to the caller, finishes the activity, and then System.exit(0) ends
     * the whole process, so no code after this call runs.
     */
    fun ExitGame() {
        // 设置结果为退出应用程序
        val resultIntent = Intent()
        resultIntent.putExtra("result", "exit")
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        // 结束当前Activity
        requireActivity().finish()
        // 完全退出应用程序
        System.exit(0)
    }

    private fun coutDownTimerPic() {

        // Total length is nTime_value seconds, ticking once a second; with 120 that is 120000 ms
        // and about 120 ticks.
        countDownTimer = object : CountDownTimer(GlobalObject.nTime_value * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // At any tick where the shared counter reads -8, the round stops early, showing
                // next and exit but not fail, and onFinish does not run because the timer is
                // cancelled.
                if(GlobalObject.szCountDownTimer.toInt() == -8){

                    countDownTimer.cancel()

                    btnGameNext.visibility = View.VISIBLE
                    btnExitgame.visibility = View.VISIBLE


                } else{
                    // Publishes whole seconds left, truncated; 119500 ms remaining becomes 119.
                    GlobalObject.szCountDownTimer = millisUntilFinished / 1000
                }
            }

            override fun onFinish() {
                // On a normal finish the counter is set to -1, all three round-end buttons are
                // shown, and the remote status check runs when both activity flags are 1.
                GlobalObject.szCountDownTimer = -1

                btnGameNext.visibility = View.VISIBLE
                btnGameFail.visibility = View.VISIBLE
                btnExitgame.visibility = View.VISIBLE


                if(GlobalObject.nActivity == 1 && GlobalObject.addjiafa_activity == 1) {
                    getddkwupdateupdateornotdddkwaicloud()
                }

            }
        }
        countDownTimer.start()
    }

    private fun checkCameraPermission() {
        // A rationale request just continues to the system prompt; a denial does nothing, so the
        // camera stays off for this view.
        Dexter.withActivity(requireActivity())
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startCamera()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken,
                ) {
                    token.continuePermissionRequest()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {}
            })
            .check()
    }



    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor once the provider future completes, so get()
        // returns without blocking there.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            // Image analysis is the only use case bound; no preview is attached, and the analyzer
            // is given the binding's surfaceView2 along with the context and activity.
            val imageAnalysis = ImageAnalysis.Builder().build()
            imageAnalysis.setAnalyzer(
                cameraExecutor,
                PoseEstimationAnalyzer(poseDetector, binding.surfaceView2, requireContext(),requireActivity())
            )
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            try {
                // Unbinding first means a repeated call replaces the earlier binding rather than
                // adding to it; binding to this fragment lets CameraX stop the camera with the
                // fragment's lifecycle.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis)
            } catch (exc: Exception) {
                // context?.let keeps the toast from being shown after the fragment has been
                // detached.
                context?.let { Toast.makeText(it, "无法打开摄像头！", Toast.LENGTH_LONG).show() }
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Tears down in order: timer, analysis executor, then each player is stopped if playing and
     * released. Last, the callback is unregistered and the binding unbound.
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


        GlobalObject.unregisterCallback(this)
        binding.unbind()

    }

    /**
     * Only a RESULT_OK for this fragment's payment request is acted on: the status is reported to
     * the server, the activity flag is set, the pay buttons are hidden and a new round starts; any
     * other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // 处理返回结果
                data?.getStringExtra("result")

                // 支付验证成功，隐藏支付按钮
                ddkwupdateactivitystautus()
                GlobalObject.nActivity = 1
                btnPaygame.visibility = View.GONE
                btnPayInfogame.visibility = View.GONE
                GlobalObject.szCountDownTimer = 120
                playGameNextLevel()
            }
        }
    }


    /**
     * Hides the pay buttons when the days from today to a fixed end date are 15 or fewer; a date
     * 10 days ahead hides them, one 20 days ahead leaves them as they are, and a past end date
     * gives a negative count, which also hides them.
     */
    fun TimeCopare() {
        // Get the current date
        val currentDate = LocalDate.now()
        val endDate = LocalDate.of(2025, 2, 15)

        val daysBetween = daysBetweenDates(currentDate, endDate)
        if (daysBetween <= 15){
            btnPaygame.visibility = View.GONE
            btnPayInfogame.visibility = View.GONE
        }
    }

    /**
     * Counts whole days from start to end, negative when end comes before start.
     */
    fun daysBetweenDates(startDate: LocalDate, endDate: LocalDate): Long {
        // Calculate the number of days between two dates
        return ChronoUnit.DAYS.between(startDate, endDate)
    }

    /**
     * Sends the game name, stored phone and device id with two status values of 1; on a successful
     * reply the body text is shown as a toast, and failures are ignored. Retrofit runs these
     * callbacks on the Android main thread, so the toast can be shown directly.
     */
    fun ddkwupdateactivitystautus(){
        val szSharedPrefManager = SharedPrefManager(requireContext())
        val szDeviceID = szSharedPrefManager.uuid

        // If the service returns no call object, the safe call below skips the request entirely.
        val call = ApiClient.apiService.updategameSystemStatus("addjiafa",szSharedPrefManager.getPhone(),szDeviceID.toString(),1,1)

        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {

                if (response.isSuccessful) {
                    try {
                        Toast.makeText(requireContext(), response.body()!!.string().toString(), Toast.LENGTH_LONG).show()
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
     * Asks the status service about this id, game and device; any body other than exactly "1"
     * opens the blocking dialog, so a reply such as "1\n" or "0" both lead to it.
     */
    fun getddkwupdateupdateornot(){
        val szSharedPrefManager = SharedPrefManager(requireContext())
        val szDeviceID = szSharedPrefManager.uuid


        val call = ApiClient.apiService.getuniquestatusinfo("status",GlobalObject.id,"addjiafa",szDeviceID.toString())

        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {

                if (response.isSuccessful) {
                    try {
                        val szShowApplationInfo = response.body()!!.string().toString()

                        if(szShowApplationInfo != "1") {
                            // 调用方法显示自定义对话框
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
     * Called when a round finishes. It sends the stored phone and device id and opens the blocking
     * dialog unless the body is exactly the string "sucess"; network failures do nothing, so the
     * game goes on.
     */
    fun getddkwupdateupdateornotdddkwaicloud(){
        val szSharedPrefManager = SharedPrefManager(requireContext())
        val szDeviceID = szSharedPrefManager.uuid

        val phone = szSharedPrefManager.getPhone().toString()

        val call = ApiClient.apiService.aicloudgetuniquestatusinfo("alcloud",phone,szDeviceID.toString(),"ddkw")

        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {

                if (response.isSuccessful) {
                    try {
                        val szShowApplationInfo = response.body()!!.string().toString()

                        if(szShowApplationInfo != "sucess") {
                            // 调用方法显示自定义对话框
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
     * Shows a non-cancelable dialog from a custom layout. Its OK button is the only way out: it
     * dismisses the dialog and calls ExitGame, which ends the process.
     */
    fun customDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        // Inflated with a null parent because AlertDialog.Builder attaches the view itself when
        // the dialog is created.
        val dialogView = inflater.inflate(R.layout.activity_updateor_not_info, null)
        builder.setView(dialogView)

        val btnDialogYes = dialogView.findViewById<Button>(R.id.btnOK)
        val dialog = builder.create()

        btnDialogYes.setOnClickListener {
            // 处理确定按钮的点击事件：关闭对话框并退出
            dialog.dismiss()
            ExitGame()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

}
