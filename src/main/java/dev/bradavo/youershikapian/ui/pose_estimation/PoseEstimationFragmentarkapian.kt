/*
 * Runs a timed pose game screen. It asks for camera permission, creates three shared sound players
 * in GlobalObject, places the start and exit buttons, animates an info image and starts a round.
 * Once permission is granted, front-camera frames go to PoseEstimationAnalyzer on a single-thread
 * executor, together with the lazily built MoveNetarkapian detector and binding.surfaceView2. A
 * round resets GlobalObject's score and timer and runs a 120-second countdown. When it ends, the
 * buttons return and a server check may show a dialog that can only exit the process.
 */
package dev.bradavo.youershikapian.ui.pose_estimation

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
import android.view.ViewGroup.MarginLayoutParams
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

import dev.bradavo.youershikapian.R
import dev.bradavo.youershikapian.activity.SoftwarePaymentActivity
import dev.bradavo.youershikapian.camera.PoseEstimationAnalyzer
import dev.bradavo.youershikapian.data.Device
import dev.bradavo.youershikapian.data.GlobalObject
import dev.bradavo.youershikapian.databinding.FragmentarkapianPoseEstimationBinding
import dev.bradavo.youershikapian.ml.TrialPeriodManager
import dev.bradavo.youershikapian.rest.ApiClient
import dev.bradavo.youershikapian.util.SharedPrefManager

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

import unnamed.MoveNetarkapian

/**
 * The fragment owns the camera executor, the countdown and the global sound players, and releases
 * all three in onDestroy.
 */
class PoseEstimationFragmentarkapian : Fragment() {

    private val MIN_FRAME_LENGTH = 1f / 120f
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var binding: FragmentarkapianPoseEstimationBinding
    private lateinit var btnPayInfogame: ImageButton
    private lateinit var btnPaygame: ImageButton
    private lateinit var countDownTimer: CountDownTimer

    /**
     * Built on first access, which is inside startCamera after permission is granted;
     * requireContext means the fragment must be attached by then.
     */
    private val poseDetector: MoveNetarkapian by lazy {
        MoveNetarkapian.create(requireContext(), Device.CPU)
    }

    private var timeSinceLastRender = 0f
    private lateinit var imageView01: ImageView
    private lateinit var btnStargame: ImageButton
    private lateinit var btnExitgame: ImageButton
    /**
     * Passed to startActivityForResult and checked again in onActivityResult to pick out the
     * payment screen's reply.
     */
    val REQUEST_CODE: Int = 1000



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentarkapianPoseEstimationBinding.inflate(inflater)
        // A single thread means analyzer frames are handled one at a time, in order; onDestroy
        // shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkCameraPermission()

        // The players live in GlobalObject so other code can reach them. onDestroy releases them,
        // so each new view creates fresh ones here. The completion listeners are empty and do
        // nothing.
        GlobalObject.mediaPlayer_Left = MediaPlayer.create(requireContext(), R.raw.fruitcut)
        GlobalObject.mediaPlayer_Left.setOnCompletionListener {
        }
        GlobalObject.mediaPlayer_Right = MediaPlayer.create(requireContext(), R.raw.great)
        GlobalObject.mediaPlayer_Right.setOnCompletionListener {
        }
        GlobalObject.mediaPlayer_Error = MediaPlayer.create(requireContext(), R.raw.fail)
        GlobalObject.mediaPlayer_Error.setOnCompletionListener {
        }
        // 获取屏幕宽度，高度(有虚拟按钮的手机)
        val width: Int = getResources().getDisplayMetrics().widthPixels
        // Both values are in physical pixels of the current display; only height is used below,
        // for the button margins.
        val height: Int = getResources().getDisplayMetrics().heightPixels
        // start Button
        btnStargame = requireActivity().findViewById<ImageButton>(R.id.btnPlayMusic)
        btnExitgame = requireActivity().findViewById<ImageButton>(R.id.btnExitGame)
        btnPaygame   = requireActivity().findViewById<ImageButton>(R.id.btnPaypic)
        btnPayInfogame = requireActivity().findViewById<ImageButton>(R.id.Payinfo)
        val Txttime    = requireActivity().findViewById<ImageView>(R.id.Timepic)


        btnStargame.setOnClickListener {playSoundLeft() }
        // Caculate Button Pos
        btnStargame.setImageResource(R.drawable.startbtn1000)
        // The cast needs the parent to supply MarginLayoutParams, or it throws. For example, with
        // a height of 2400 the start button's top margin is 480.
        val  layoutParamsbtn = btnStargame.layoutParams as MarginLayoutParams
        layoutParamsbtn.topMargin = height / 5
        btnStargame.layoutParams = layoutParamsbtn
        btnExitgame.setOnClickListener {ExitGamekapian()}
        btnPaygame.setOnClickListener {OpenPayWindos()}
        btnPayInfogame.setOnClickListener {OpenPayWindos()}
        btnExitgame.setImageResource(R.drawable.exitbtn1000)
        // Caculate Button Pos
        val  layoutParams  = btnExitgame.layoutParams as MarginLayoutParams
        // Keeps the exit button 250 pixels below the start button: 730 for a height of 2400.
        layoutParams.topMargin  = (height / 5) + 250
        btnExitgame.layoutParams  = layoutParams

        // Get the controls container of the activity
        val rootView = requireActivity().findViewById<ViewGroup>(R.id.controlsContainer)

        // imageView01  info
        imageView01 = ImageView(requireActivity())
        // Set layout params (optional)
        val layoutParamsimageview = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageView01.layoutParams = layoutParamsimageview
        imageView01.setImageResource(R.drawable.a005)
        imageView01.setOnClickListener {}
        // The image goes into the activity's controlsContainer, not the fragment's own layout, so
        // it stays in the activity's view tree.
        rootView.addView(imageView01)
        // Create an animation path
        val translateAnimation = TranslateAnimation(
            0f, 400f, // Start and end X positions
            0f, 2320f // Start and end Y positions
        )
        // Set animation duration
        translateAnimation.duration = 3000
        // The image moves 400 px right and 2320 px down over 3 seconds. fillAfter only keeps the
        // drawn position; the view's layout and touch area stay where they started.
        translateAnimation.fillAfter = true
        // Apply the animation to the view
        imageView01.startAnimation(translateAnimation)
        // no replay Disable button
        btnStargame.visibility =  View.GONE
        // Both buttons stay hidden during a round and reappear only when the countdown finishes.
        btnExitgame.visibility =  View.GONE
        val trialPeriodManager = TrialPeriodManager(requireContext())
        trialPeriodManager.isTrialPeriodElapsed()
        // This starts the first round right away, without waiting for the start button.
        PayStatusinfo()
    }
    private suspend fun prepareMediaPlayer() {
        withContext(Dispatchers.IO) {
            // Prepare the MediaPlayer asynchronously
            GlobalObject.mediaPlayer_Left?.prepareAsync()
            // Set a listener for when the MediaPlayer is prepared
            GlobalObject.mediaPlayer_Left?.setOnPreparedListener { mp ->
                // Start the MediaPlayer after it has been prepared
                GlobalObject.mediaPlayer_Left?.start()
            }
        }
    }
    /**
     * Sets both activity flags to 1, so the check below passes: the pay buttons are hidden and
     * playSoundLeft starts a round.
     */
    fun PayStatusinfo(){
        GlobalObject.nActivity = 1
        GlobalObject.arshizi_activity = 1
        if (GlobalObject.nActivity == 1 && GlobalObject.arshizi_activity==1 ) {
                btnPaygame.visibility =  View.GONE
                btnPayInfogame.visibility =  View.GONE
                playSoundLeft()
            } else {
                GlobalObject.szCountDownTimer = -1
            }
    }
    /**
     * The payment activity's reply comes back through onActivityResult with REQUEST_CODE.
     */
    fun OpenPayWindos(){
        val intentv = Intent(requireContext(), SoftwarePaymentActivity::class.java)
        startActivityForResult(intentv, REQUEST_CODE)
    }
    /**
     * Starts one round. It plays the start sound unless it is already playing, sets the replay
     * flag, puts 120 seconds on the shared timer, zeroes the score and hides the start and exit
     * buttons. Then it starts the countdown. It is called from the start button, PayStatusinfo and
     * onActivityResult.
     */
    fun playSoundLeft(){
        if (!GlobalObject.mediaPlayer_Left.isPlaying) {
            GlobalObject.mediaPlayer_Left.start()
        }
        GlobalObject.bReplaygame  =true
        GlobalObject.szCountDownTimer = 120
        GlobalObject.nScoreNum  = 0
        btnStargame.visibility =  View.GONE
        btnExitgame.visibility =  View.GONE
        coutDownTimerPic()
    }
    fun playSoundRight(){
        if (!GlobalObject.mediaPlayer_Right.isPlaying) {
            GlobalObject.mediaPlayer_Right.start()
        }
    }
    /**
     * Only finishes the host activity; the process keeps running.
     */
    fun ExitGamekapian(){
        requireActivity().finish()
    }
    /**
     * Used by the update dialog. It returns "exit" under the key "result" with RESULT_OK to
     * whoever started the activity, finishes it, then ends the whole process with System.exit.
     */
    fun ExitGame(){
        val result = "exit"
        var intent1= Intent();
        intent1.putExtra("result",result);
        requireActivity().setResult(Activity.RESULT_OK, intent1);
        requireActivity().finish();
        System.exit(0);
    }

    private fun coutDownTimerPic(){
        // Ticks every second for 120 s. Each tick stores whole seconds left, rounded down: 119500
        // ms becomes 119.
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                GlobalObject.szCountDownTimer = millisUntilFinished / 1000
             }

            // The value -1 tells readers of szCountDownTimer that no round is running. The start
            // and exit buttons come back so a new round can begin, and the cloud status check runs
            // when both activity flags are 1.
            override fun onFinish() {
                GlobalObject.szCountDownTimer = -1
                btnStargame.visibility =  View.VISIBLE
                btnExitgame.visibility =  View.VISIBLE
                if (GlobalObject.nActivity == 1 && GlobalObject.arshizi_activity==1 ) {
                    getddkwupdateupdateornotdddkwaicloud()
                }
            }
        }
        countDownTimer.start()
    }
    private fun checkCameraPermission() {
        // Grant starts the camera. Denial does nothing, so no frames are analyzed. When a
        // rationale would be shown, the request goes on without one.
        Dexter.withActivity(requireActivity())
            .withPermission(android.Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startCamera()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {

                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?, token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).check()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main thread once the provider future completes, so get() does
        // not block here.
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            // 为摄像头设置一个ImageAnalysis用例
            val imageAnalyzer = ImageAnalysis.Builder().build()
            // Every frame goes through the analyzer on cameraExecutor, which has the detector and
            // the surface view to draw on.
            imageAnalyzer.setAnalyzer(
                    cameraExecutor,
                    PoseEstimationAnalyzer(
                        poseDetector,
                        binding.surfaceView2,
                        requireContext(),
                        requireActivity()
                    )
            )

            val cameraSelector =
                    CameraSelector.DEFAULT_FRONT_CAMERA  // You can use the the back camera

            try {
                // Clearing earlier bindings first leaves this analysis use case as the only one
                // bound to the front camera.
                cameraProvider.unbindAll()
                // Bound to the fragment's lifecycle, so CameraX stops and starts the camera with
                // it.
                cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalyzer)
            } catch (e: Exception) {
                // context is checked for null because the fragment may have detached before the
                // listener ran.
                context?.let { Toast.makeText(it, "无法打开摄像头！", Toast.LENGTH_LONG).show() }
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }
    /**
     * Resources are freed in order: timer, executor, then each player. A player is stopped only if
     * it is playing, and is always released afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        cameraExecutor.shutdown()
        if (GlobalObject.mediaPlayer_Left.isPlaying) {
            GlobalObject.mediaPlayer_Left.stop()  // Stop the media player.
        }
        GlobalObject.mediaPlayer_Left.release()  // Release resources used by the media player
        if (GlobalObject.mediaPlayer_Right.isPlaying) {
            GlobalObject.mediaPlayer_Right.stop()  // Stop the media player.
        }
        GlobalObject.mediaPlayer_Right.release()  // Release resources used by the media player
        if (GlobalObject.mediaPlayer_Error.isPlaying) {
            GlobalObject.mediaPlayer_Error.stop()  // Stop the media player.
        }
        GlobalObject.mediaPlayer_Error.release()  // Release resources used by the media player
        // Drops the binding's references to the view hierarchy.
        binding.unbind()
    }

    /**
     * Acts only on REQUEST_CODE with RESULT_OK; any other reply leaves the pay buttons shown and
     * starts no round.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // check condition

        if (requestCode === REQUEST_CODE &&
            resultCode === Activity.RESULT_OK) {
            var result : String? = null
            // when result ok get string value
            if (data != null) {
                result = data.getStringExtra("result");
            }
            // Reports the new status to the server, then marks the activity as paid locally and
            // starts a round.
            ddkwupdateactivitystautus()
            GlobalObject.nActivity  = 1
            btnPaygame.visibility  = View.GONE
            btnPayInfogame.visibility =  View.GONE
            GlobalObject.szCountDownTimer = 120
            playSoundLeft()
        }
    }

    /**
     * Hides the pay buttons when the fixed end date is 15 days away or less. For example, 10 days
     * left gives 10, which hides them, and so does any negative value once the date has passed.
     */
    fun TimeCopare(){
        // 获取今天的日期
        val currentDate = LocalDate.now()
        val endDate = LocalDate.of(2025, 2, 15)
        // 计算相差的天数
        val daysBetween = daysBetweenDates(currentDate, endDate)
        if (daysBetween <=15){
            btnPaygame.visibility  = View.GONE
            btnPayInfogame.visibility =  View.GONE
        }
    }
    /**
     * Positive when endDate is later, negative when it is earlier, counted in whole days.
     */
    fun daysBetweenDates(startDate: LocalDate, endDate: LocalDate): Long {
        // 使用 ChronoUnit 计算两个日期之间的天数
        return ChronoUnit.DAYS.between(startDate, endDate)
    }
    /**
     * Reports the activity status to the server and shows its reply.
     */
    fun   ddkwupdateactivitystautus(){
        // Sends the stored phone number and UUID from SharedPrefManager, the fixed name "arshizi"
        // and the two values 1, 1.
        val context = requireContext()
        val sharedPrefManager = SharedPrefManager(context)
        val  uuid: UUID =  sharedPrefManager.getUuid()
        val call = ApiClient.apiService.updategameSystemStatus("arshizi",
            sharedPrefManager.getPhone(),
            uuid.toString(),1,1)
        // Enqueue the call and handle the result
        if (call != null) {
            // enqueue does not block; the callbacks run later. A non-success status and a network
            // failure are both ignored.
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        try {
                            // string() reads the body once and it cannot be read again; the
                            // server's raw text is shown as a long toast.
                            Toast.makeText(requireContext(),response.body()!!.string().toString(), Toast.LENGTH_LONG).show()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } else {
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }
            })
        }
    }
    /**
     * Queries the status info; shows the update dialog unless the reply is "1".
     * */
    fun   getddkwupdateupdateornot(){
        // Sends GlobalObject.id and the stored UUID with fixed "status" and "arshizi" arguments.
        val context = requireContext()
        val sharedPrefManager = SharedPrefManager(context)
        val  uuid: UUID =  sharedPrefManager.getUuid()
        val call = ApiClient.apiService.getuniquestatusinfo("status",GlobalObject.id,"arshizi",uuid.toString())
        // Enqueue the call and handle the result
        if (call != null) {
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        try {
                            // The raw body text must equal "1" exactly; anything else, even with
                            // extra whitespace, opens the exit-only dialog.
                            if (response.body()!!.string().toString() != "1"){
                                customDialog(requireActivity())
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } else {
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }
            })
        }
    }
    /**
     * Queries the cloud status; shows the update dialog unless the reply is "sucess".
     *
     * */
    fun  getddkwupdateupdateornotdddkwaicloud(){
        // Runs when a countdown ends. It sends the stored phone number and UUID to
        // aicloudgetuniquestatusinfo.
        val context = requireContext()
        val sharedPrefManager = SharedPrefManager(context)
        val uuid: UUID =  sharedPrefManager.getUuid()
        val call = ApiClient.apiService.aicloudgetuniquestatusinfo("alcloud",
            sharedPrefManager.getPhone().toString()!!,uuid.toString(),"ddkw")
        // Enqueue the call and handle the result
        if (call != null) {
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        try {
                            // Any text other than exactly "sucess" opens the exit-only dialog.
                            if (response.body()!!.string().toString() != "sucess"){
                                // activity?.let skips the dialog when the fragment has detached
                                // before the reply arrives.
                                activity?.let { customDialog(it) }
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } else {
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }
            })
        }
    }


    /**
     * Shows the update notice from activity_updateor_not_info. Back and outside taps cannot close
     * it, so its OK button is the only way out, and that exits the process.
     */
    fun customDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater =
            LayoutInflater.from(context)
        val dialogView: View =
            inflater.inflate(R.layout.activity_updateor_not_info, null)
        builder.setView(dialogView)

        val cancelButton = dialogView.findViewById<Button>(R.id.btnOK)

        val dialog: AlertDialog = builder.create()

        cancelButton.setOnClickListener {
            // Close the dialog

            dialog.dismiss()
            // ExitGame finishes the activity and then calls System.exit, so the app closes
            // completely and does not return to the game.
            ExitGame()
            }

        dialog.setCancelable(false)  //强制返回，无法退出
        dialog.show()

    }
}
