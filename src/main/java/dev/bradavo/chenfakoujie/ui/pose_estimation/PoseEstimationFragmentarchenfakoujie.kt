/*
 * Runs a timed pose-tracking game screen. Once Dexter reports the camera permission granted,
 * front-camera frames go through a single-thread executor to a pose analyzer that draws on the
 * binding's surface view. Game state is shared with that analyzer through GlobalObject fields
 * (timer, score, replay flag, sound players). onViewCreated wires the host activity's buttons,
 * loads three clips, starts an intro animation and calls PayStatusinfo, which begins a round
 * through playSoundLeft. Each round runs a 120-second CountDownTimer; when it ends, a Retrofit
 * status query can open a blocking dialog whose only button ends the process.
 */
package dev.bradavo.chenfakoujie.ui.pose_estimation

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

import dev.bradavo.chenfakoujie.R
import dev.bradavo.chenfakoujie.activity.SoftwarePaymentActivity
import dev.bradavo.chenfakoujie.activity.camera.PoseEstimationAnalyzer
import dev.bradavo.chenfakoujie.data.Device
import dev.bradavo.chenfakoujie.data.GlobalObject
import dev.bradavo.chenfakoujie.databinding.FragmentarchenfakoujiePoseEstimationBinding
import dev.bradavo.chenfakoujie.ml.TrialPeriodManager
import dev.bradavo.chenfakoujie.rest.ApiClient
import dev.bradavo.chenfakoujie.util.SharedPrefManager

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

import unnamed.MoveNetArchenfakoujie

class PoseEstimationFragmentarchenfakoujie : Fragment() {
    private lateinit var binding: FragmentarchenfakoujiePoseEstimationBinding
    /**
     * Created on first read, which happens when startCamera builds the analyzer; requireContext
     * means that first read must occur while the fragment is attached.
     */
    private val poseDetector: MoveNetArchenfakoujie by lazy {
        MoveNetArchenfakoujie.create(requireContext(), Device.CPU)
    }

    private var timeSinceLastRender = 0f

    private val MIN_FRAME_LENGTH = 1f / 120

    /**
     * Created in onCreateView and shut down in onDestroy; it must exist before startCamera hands
     * it to setAnalyzer.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var btnStargame:  ImageButton
    private lateinit var btnExitgame: ImageButton
    private lateinit var  btnPaygame: ImageButton
    private lateinit var  btnPayInfogame: ImageButton
    private lateinit var imageView01 : ImageView
     /**
      * Overwritten with the stored uuid and phone just before each cloud status request, so
      * customDialog shows the phone read by the most recent request.
      */
     var szguidkw : String = "123"
    var szphonekw : String = "456"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentarchenfakoujiePoseEstimationBinding.inflate(inflater)
        // One thread means analyzer frames are handled one at a time, in arrival order, off the
        // main thread.
        cameraExecutor = Executors.newSingleThreadExecutor()
        return binding.root
    }
    val REQUEST_CODE = 1000
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The camera starts later and asynchronously, only from the grant callback; a denial
        // leaves nothing bound and nothing is shown.
        checkCameraPermission()

        // The players live in GlobalObject so code outside this fragment can reach them; the empty
        // completion listeners leave a finished clip stopped, where isPlaying is false, so
        // playSoundLeft can start it again.
        GlobalObject.mediaPlayer_Left =MediaPlayer.create(requireContext(), R.raw.fruitcut)
        GlobalObject.mediaPlayer_Left.setOnCompletionListener {
        }
        GlobalObject.mediaPlayer_Right =MediaPlayer.create(requireContext(), R.raw.great)
        GlobalObject.mediaPlayer_Right.setOnCompletionListener {
        }
        GlobalObject.mediaPlayer_Error =MediaPlayer.create(requireContext(), R.raw.fail)
        GlobalObject.mediaPlayer_Error.setOnCompletionListener {
        }

        val displayMetrics = requireContext().resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        // These views are looked up on the host activity, not on this fragment's binding, so the
        // activity layout must contain every one of these ids.
        btnStargame = (requireActivity().findViewById(R.id.btnPlayMusic))
        btnExitgame = (requireActivity().findViewById(R.id.btnExitGame))
        btnPaygame = (requireActivity().findViewById(R.id.btnPaypic))
        btnPayInfogame = (requireActivity().findViewById(R.id.Payinfo))

        val PressTime : ImageView = (requireActivity().findViewById(R.id.Timepic))

        btnStargame.setOnClickListener {
            playSoundLeft()
        }


        btnStargame.setImageResource(R.drawable.startbtn1000)
        // The cast needs a parent whose layout params carry margins; on a 2400 px tall screen the
        // start button gets a top margin of 2400 / 5 = 480.
        val paramsstart = btnStargame.layoutParams as ViewGroup.MarginLayoutParams
        var paramsY = screenHeight / 5
        paramsstart.topMargin = (paramsY)
        btnStargame.layoutParams = paramsstart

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
        val paramsexit = btnExitgame.layoutParams as ViewGroup.MarginLayoutParams

        var  paramsexitY = screenHeight / 5
        // Places the exit button 250 px below the start button: with a 2400 px screen, 480 + 250 =
        // 730.
        paramsexitY = paramsexitY + 250

        paramsexit.topMargin = (paramsexitY)
        btnExitgame.layoutParams = paramsexit


        val controlsContainer = requireActivity().findViewById<ViewGroup>(R.id.controlsContainer)
        // Built in code and added to controlsContainer rather than inflated, so its size comes
        // only from the drawable through WRAP_CONTENT.
        imageView01 = ImageView(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setImageResource(R.drawable.a005)
            setOnClickListener {
                // 图片点击事件
            }
        }
        controlsContainer.addView(imageView01)
        val animation01 = TranslateAnimation(
            0f, +10f * 40f, // X 轴移动 400 个像素
            0f, +58f * 40f // Y 轴移动 2320 个像素
        )
        animation01.duration = 3000 // 动画持续时间，单位为毫秒
        animation01.fillAfter = true // 动画结束后保持最终状态
        // A view animation moves only the drawn image; the view's layout position and touch area
        // stay where it was added.
        imageView01.startAnimation(animation01)

        // Both stay hidden while a round runs and reappear only in the timer's onFinish.
        btnStargame.visibility = View.GONE
        btnExitgame.visibility = View.GONE

        val trialPeriodManager = TrialPeriodManager(requireContext())

        trialPeriodManager.isTrialPeriodElapsed()

        // Called last, after the buttons are bound, because it hides the payment buttons and
        // starts the first round at once.
        PayStatusinfo()

    }

    /**
     * Switches to the IO dispatcher, requests asynchronous preparation and starts playback from
     * the prepared callback, so sound begins only after preparation completes.
     */
    private suspend fun prepareMediaPlayer() {
        withContext(Dispatchers.IO) {
            GlobalObject.mediaPlayer_Left?.prepareAsync()
            GlobalObject.mediaPlayer_Left?.setOnPreparedListener {
                GlobalObject.mediaPlayer_Left?.start()
            }
        }
    }

    /**
     * Both flags are set to 1 just before the test, so the first branch is taken: the payment
     * buttons hide and a round starts.
     */
    fun PayStatusinfo()
    {
        GlobalObject.nActivity = 1
        GlobalObject.archenfa_activity = 1

        if(GlobalObject.nActivity ==1 && GlobalObject.archenfa_activity==1) {
            btnPaygame.setVisibility(View.GONE)
            btnPayInfogame.setVisibility(View.GONE)
            playSoundLeft()
        }
        else
        {
            GlobalObject.szCountDownTimer = -1
        }
    }

    /**
     * The payment screen's outcome returns through onActivityResult under REQUEST_CODE.
     */
    fun OpenPayWindos()
    {
        val intent = Intent(requireContext(), SoftwarePaymentActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE)
    }
    /**
     * Starts a round: plays the clip unless it is already sounding, sets the replay flag, resets
     * the shared timer to 120 and the score to 0, hides both buttons and starts a fresh
     * CountDownTimer stored in countDownTimer.
     */
    fun playSoundLeft()
    {

        if (!GlobalObject.mediaPlayer_Left.isPlaying()) {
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
     * Only plays the clip when it is not already playing; no game state changes.
     */
    fun playSoundRight()
    {

        if (!GlobalObject.mediaPlayer_Right.isPlaying()) {
            GlobalObject.mediaPlayer_Right.start()
        }
    }

    /**
     * Finishes the host activity without setting a result, unlike ExitGame.
     */
    fun  ExitGameActivity()
    {
        requireActivity().finish()
    }

    /**
     * Returns RESULT_OK with result "exit" to the caller, then System.exit(0) ends the whole
     * process, not just this screen.
     */
    fun ExitGame() {
        val intent = Intent()
        intent.putExtra("result", "exit")
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
        System.exit(0);
    }

    private fun coutDownTimerPic() {
        // Each tick stores whole seconds left via integer division, for example 119400 ms gives
        // 119; onFinish replaces it with -1 until playSoundLeft sets 120 again.
        countDownTimer = object : CountDownTimer(120 * 1000, 1000) { // 120 seconds, interval 1 second
            override fun onTick(millisUntilFinished: Long) {
                GlobalObject.szCountDownTimer = millisUntilFinished / 1000
            }

            override fun onFinish() {
                GlobalObject.szCountDownTimer = -1
                btnStargame.setVisibility(View.VISIBLE)
                btnExitgame.setVisibility(View.VISIBLE)

                // The cloud status check runs at the end of a round only when both activation
                // flags are 1.
                if(GlobalObject.nActivity ==1 && GlobalObject.archenfa_activity==1)
                {
                    getddkwupdateupdateornotdddkwaicloud()
                }
            }
        }
        countDownTimer.start()

    }

    private fun checkCameraPermission() {
        Dexter.withActivity(requireActivity())
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startCamera()
                }

                // Asks again without showing any explanation to the user.
                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken) {
                    token.continuePermissionRequest()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                }
            }).check()
    }

    /**
     * The provider future resolves on the main executor; unbindAll runs first so a repeated call
     * does not leave earlier use cases bound, and binding to this fragment's lifecycle stops the
     * camera with the fragment.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val imageAnalyzer = ImageAnalysis.Builder()
                .build()
                .also {
                    // The analyzer gets the detector, the surface view to draw on, and the context
                    // and activity; ImageAnalysis uses default builder settings.
                    it.setAnalyzer(cameraExecutor, PoseEstimationAnalyzer(poseDetector, binding.surfaceView2, requireContext(), requireActivity()))
                }
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            try {
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this@PoseEstimationFragmentarchenfakoujie, cameraSelector, imageAnalyzer)
            } catch (exc: Exception) {
                // context?.let skips the toast if the fragment has already detached by the time
                // binding fails.
                context?.let { Toast.makeText(it, "无法打开摄像头！", Toast.LENGTH_LONG).show() }
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Requires that onViewCreated ran, since countDownTimer is lateinit and is first set by the
     * round that PayStatusinfo starts; each player is stopped only if playing, then released.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        cameraExecutor.shutdown()
        if (GlobalObject.mediaPlayer_Left.isPlaying()) {
            GlobalObject.mediaPlayer_Left.stop();
        }
        GlobalObject.mediaPlayer_Left.release();
        if (GlobalObject.mediaPlayer_Right.isPlaying()) {
            GlobalObject.mediaPlayer_Right.stop();
        }
        GlobalObject.mediaPlayer_Right.release();

        if (GlobalObject.mediaPlayer_Error.isPlaying()) {
            GlobalObject.mediaPlayer_Error.stop();
        }
        GlobalObject.mediaPlayer_Error.release();

        binding.unbind()
    }


    /**
     * Only a RESULT_OK from the payment request counts: it reports the activation to the server,
     * sets the activation flag, hides the payment buttons and starts a new round.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("result")

            ddkwupdateactivitystautus()
            GlobalObject.nActivity = 1

            btnPaygame.setVisibility(View.GONE)
            btnPayInfogame.setVisibility(View.GONE)
            GlobalObject.szCountDownTimer = 120
            playSoundLeft()
        }
    }
    /**
     * Hides the payment buttons while the day count from today to a fixed date is 15 or less; past
     * that date the count is negative, so they are hidden then too. Example: 20 days before, 20 >
     * 15 keeps them; 10 days before hides them.
     */
    fun TimeCopare()

    {



        val date1 = LocalDate.now()

        val date2 = LocalDate.of(2025, 2, 15)
        if(daysBetweenDates(date1,date2) <= 15)
        {
            btnPaygame.setVisibility(View.GONE)
            btnPayInfogame.setVisibility(View.GONE)

        }
    }
    /**
     * ChronoUnit.DAYS.between counts whole days and is negative when endDate is before startDate.
     */
    fun daysBetweenDates(startDate: LocalDate, endDate: LocalDate): Long {
        val daysBetween = ChronoUnit.DAYS.between(startDate, endDate)

        return daysBetween
    }

    /**
     * Sends the game name, stored phone and uuid with two values of 1; the elvis return skips the
     * request if the service yields no call. A successful reply's body text is shown as a toast,
     * and failures are ignored.
     */
    fun  ddkwupdateactivitystautus()
    {
        val sharedPrefManager = SharedPrefManager(requireContext())
        var uuid = sharedPrefManager.getUuid()

        var  szphone1 = sharedPrefManager.getPhone()
        val call = ApiClient.getApiService().updategameSystemStatus("archenfa",szphone1,
            uuid.toString(), 1,1) ?: return
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    try {
                        Toast.makeText(requireContext(), response.body()!!.string().toString(), Toast.LENGTH_LONG).show()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Queries by GlobalObject.id and uuid; any successful body other than exactly "1" opens the
     * blocking dialog, while HTTP errors and network failures do nothing.
     */
    fun getddkwupdateupdateornot()
    {
        val sharedPrefManager = SharedPrefManager(requireContext())
        var uuid = sharedPrefManager.getUuid()
        val call = ApiClient.getApiService().getuniquestatusinfo("status",GlobalObject.id,
            "archenfa",uuid.toString()) ?: return
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    try {
                        val szstatus  =   response.body()!!.string().toString()
                        if(szstatus !="1")
                        {
                            customDialog(requireActivity())
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

            }
        })
    }

    /**
     * Compares the body to "sucess" with case-sensitive equality, so any other text, including an
     * empty body, opens the dialog; unsuccessful responses and failures leave the round simply
     * ended with the buttons visible.
     */
    fun getddkwupdateupdateornotdddkwaicloud()
    {
        val sharedPrefManager = SharedPrefManager(requireContext())
        var uuid = sharedPrefManager.getUuid()

        var  szphone = sharedPrefManager.getPhone().toString()

        szguidkw = uuid.toString()
        szphonekw = sharedPrefManager.getPhone().toString()

        val szgamename = "ddkw"
        val call = ApiClient.getApiService().aicloudgetuniquestatusinfo("alcloud",szphone,
            uuid.toString(), szgamename) ?: return
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    try {
                        val szstatus  =   response.body()!!.string().toString()

                        if(!szstatus.equals("sucess"))  customDialog(requireActivity())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

            }
        })
    }


    /**
     * Inflated with a null root, so layout params on the layout's root view are not applied; the
     * text view shows "#" followed by szphonekw. The dialog cannot be cancelled with back, and its
     * OK button dismisses it and calls ExitGame, so closing it ends the process.
     */
    fun customDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.activity_updateor_not_info_chengfa, null)
        builder.setView(view)

        val btnOk = view.findViewById<Button>(R.id.btnOK)
        val edguidphone = view.findViewById<TextView>(R.id.textView3)
        edguidphone.setText("#"+szphonekw)

        val dialog = builder.create()

        // 设置按钮点击事件
        btnOk.setOnClickListener {
            dialog.dismiss()
            ExitGame()
        }

        // 禁用返回键
        dialog.setCancelable(false)

        dialog.show()
    }

    /**
     * Sends the same request and handles the reply the same way as
     * getddkwupdateupdateornotdddkwaicloud, including updating szguidkw and szphonekw first.
     */
    fun getddkwaicloudqueidinfo()
    {
        val sharedPrefManager = SharedPrefManager(requireContext())
        var uuid = sharedPrefManager.getUuid()

        var  szphone = sharedPrefManager.getPhone().toString()
        szguidkw = uuid.toString()
        szphonekw = sharedPrefManager.getPhone().toString()

        val szgamename = "ddkw"
        val call = ApiClient.getApiService().aicloudgetuniquestatusinfo("alcloud",szphone,
            uuid.toString(), szgamename) ?: return
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    try {
                        val szstatus  =   response.body()!!.string().toString()
                        if(!szstatus.equals("sucess"))  customDialog(requireActivity())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

            }
        })
    }


}
