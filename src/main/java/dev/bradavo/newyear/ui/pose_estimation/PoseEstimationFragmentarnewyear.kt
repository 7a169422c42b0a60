/*
 * Runs a timed, camera-driven game round inside a fragment. Once camera permission is granted,
 * CameraX sends front-camera frames on a single background thread to PoseEstimationAnalyzer,
 * together with a lazily built pose model and the binding's surface view. The fragment also
 * creates two MediaPlayers and wires buttons in the host activity's layout. It drops an animated
 * image and starts a two-minute CountDownTimer; the remaining seconds, score, replay flag and
 * activation flags live in GlobalObject rather than in the fragment. When a round ends, the start
 * and exit buttons reappear and a server status check may show a dialog that cannot be dismissed
 * and closes the app. A successful payment result reports activation to the server and restarts
 * the round.
 */
package dev.bradavo.newyear.ui.pose_estimation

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
import dev.bradavo.newyear.R
import dev.bradavo.newyear.activity.SoftwarePaymentActivity
import dev.bradavo.newyear.camera.PoseEstimationAnalyzer
import dev.bradavo.newyear.data.Device
import dev.bradavo.newyear.data.GlobalObject
import dev.bradavo.newyear.databinding.FragmentarnewyearPoseEstimationBinding
import dev.bradavo.newyear.ml.TrialPeriodManager
import dev.bradavo.newyear.rest.ApiClient
import dev.bradavo.newyear.util.SharedPrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.MoveNetArnewyear
import java.io.IOException
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PoseEstimationFragmentarnewyear : Fragment() {
    private var timeSinceLastRender = 0f
    private val MIN_FRAME_LENGTH = 1f/120f
    private lateinit var btnStargame:ImageButton
    private lateinit var btnExitgame:ImageButton
    private lateinit var btnPaygame:ImageButton
    private lateinit var btnPayInfogame:ImageButton

    private lateinit var binding: FragmentarnewyearPoseEstimationBinding
    private lateinit var cameraExecutor: ExecutorService

    private lateinit var imageView01: ImageView
    private lateinit var countDownTimer: CountDownTimer


    /**
     * Built on first access, which happens inside the camera-provider listener in startCamera;
     * requireContext means the fragment must still be attached at that moment.
     */
    private val poseDetector by lazy {
        MoveNetArnewyear.create(requireContext(), Device.CPU)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, so the binding root's layout params come from the
        // host that attaches it.
        binding = FragmentarnewyearPoseEstimationBinding.inflate(inflater)
        // Frame analysis runs on this single thread rather than the main thread; onDestroy shuts
        // it down.
        cameraExecutor = Executors.newSingleThreadExecutor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for camera permission before any UI setup; the camera starts later and
        // asynchronously, and only if permission is granted.
        checkCameraPermission()
        // Initialize MediaPlayer
        GlobalObject.mediaPlayer_Left = MediaPlayer.create(requireContext(), R.raw.fruitcut)
        GlobalObject.mediaPlayer_Left?.setOnCompletionListener {
            // Nothing to do when playback finishes
        }
        GlobalObject.mediaPlayer_Right = MediaPlayer.create(requireContext(), R.raw.fruitright)
        GlobalObject.mediaPlayer_Right?.setOnCompletionListener {
            // Nothing to do when playback finishes
        }
        // Pixel sizes of the display; only the height is used below, to place the buttons
        // vertically.
        val displaywidth: Float = requireContext().getResources().getDisplayMetrics().widthPixels.toFloat()
        val displayheight: Float = requireContext().getResources().getDisplayMetrics().heightPixels.toFloat()
        // Start and exit buttons for the game

        btnStargame = requireActivity().findViewById<ImageButton>(R.id.btnPlayMusic)
        // These buttons are looked up in the host activity's view tree, not in this fragment's
        // binding, so the activity layout must contain these ids.
        btnExitgame = requireActivity().findViewById<ImageButton>(R.id.btnExitGame)
        btnPaygame = requireActivity().findViewById<ImageButton>(R.id.btnPaypic)
        btnPayInfogame = requireActivity().findViewById<ImageButton>(R.id.Payinfo)

        val TimerScore = requireActivity().findViewById<ImageView>(R.id.Timepic)

        // Tapping start begins a new round through playSoundLeft, which resets the timer and the
        // score.
        btnStargame.setOnClickListener {
            playSoundLeft()
        }

        // Start button of the game
        btnStargame.setImageResource(R.drawable.starhappy)
        val layoutPramsbtnStargame = btnStargame.layoutParams as ViewGroup.MarginLayoutParams
        // Places the start button a fifth of the way down the screen, e.g. a 2400 px tall display
        // gives a 480 px top margin.
        layoutPramsbtnStargame.topMargin = displayheight.toInt()/5
        btnStargame.layoutParams = layoutPramsbtnStargame

        // Exit button of the game
        btnExitgame.setOnClickListener {
            ExitGameHappy()
        }

        // The pay button and the info button both open the same payment screen.
        btnPaygame.setOnClickListener {
            OpenPayWindos()
        }

        btnPayInfogame.setOnClickListener {
            OpenPayWindos()
        }

        btnExitgame.setImageResource(R.drawable.exithappy)
        val layoutPrambtnExitgame = btnExitgame.layoutParams as ViewGroup.MarginLayoutParams
        // Puts the exit button 250 px below the start button's margin, e.g. 480 + 250 = 730 px on
        // a 2400 px display.
        layoutPrambtnExitgame.topMargin = displayheight.toInt()/5 + 250
        btnExitgame.layoutParams = layoutPrambtnExitgame

        // Find the controlsContainer
        val controlsContainer = requireActivity().findViewById<ViewGroup>(R.id.controlsContainer)

        // Dynamically create an ImageView
        val aimageView = ImageView(requireActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Set an image
            setImageResource(R.drawable.k10011)
            // Set a click listener
            setOnClickListener {
            }
        }

        imageView01 = aimageView
        // Add the ImageView to the controlsContainer
        controlsContainer.addView(aimageView)

        // Moves the image 400 px right and 2320 px down over 3000 ms; fillAfter keeps it drawn at
        // the end position instead of snapping back.
        val animate = TranslateAnimation(0f, 400f, 0f, 2320f)
        animate.duration = 3000
        animate.fillAfter = true
        imageView01.startAnimation(animate)

        // The first round starts right away, without the start button being pressed.
        coutDownTimerPic()

        // Start and exit are hidden while a round runs; the timer's onFinish shows them again.
        btnStargame.visibility = View.GONE
        btnExitgame.visibility = View.GONE

        var TrialPeriodManagerInstence = TrialPeriodManager(requireContext())
        var Togmn = TrialPeriodManagerInstence.isTrialPeriodElapsed()
        PayStatusinfo()
    }

    /**
     * Prepares the left player on the IO dispatcher and starts playback from the prepared
     * callback.
     */
    private suspend fun prepareMediaPlayer() {
        withContext(Dispatchers.IO) {
            // Prepare the MediaPlayer in the background thread
            GlobalObject.mediaPlayer_Left?.prepareAsync() // Asynchronously prepares the player
            GlobalObject.mediaPlayer_Left?.setOnPreparedListener {
                // Start playing when prepared
                GlobalObject.mediaPlayer_Left?.start()
            }
        }
    }

    fun PayStatusinfo()
    {
        // Both flags are set to 1 just before the test, so the first branch runs: the pay buttons
        // are hidden and a round is started.
        GlobalObject.nActivity = 1
        GlobalObject.arNewyear_activity = 1
        if(GlobalObject.nActivity == 1 && GlobalObject.arNewyear_activity == 1) {
            btnPaygame.visibility = View.GONE
            btnPayInfogame.visibility = View.GONE
            playSoundLeft()
        }else{
            GlobalObject.szCountDownTimer  = -1
        }
    }
    /**
     * Exposes the request code that OpenPayWindos sends and onActivityResult matches.
     */
    fun getREQUEST_CODE(): Int{
        return REQUEST_CODE
    }

    fun OpenPayWindos(){
        val intent = Intent(requireContext(), SoftwarePaymentActivity::class.java)
        // The payment screen's result comes back through onActivityResult, tagged with
        // REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Starts a round: it plays the left sound unless it is already playing, sets the replay flag,
     * sets 120 seconds, zeroes the score, hides the buttons and restarts the timer.
     */
    fun playSoundLeft()
    {
        if (!GlobalObject.mediaPlayer_Left.isPlaying()) {
            // Start playback
            GlobalObject.mediaPlayer_Left?.start()
        }
        GlobalObject.bReplaygame = true
        GlobalObject.szCountDownTimer  = 120
        GlobalObject.nScoreNum = 0
        btnStargame.visibility = View.GONE
        btnExitgame.visibility = View.GONE

        // Start the countdown timer again
        coutDownTimerPic()
    }

    fun playSoundRight()
    {
        // Checks isPlaying first so that repeated calls do not interrupt a sound that is already
        // playing.
        if (!GlobalObject.mediaPlayer_Right.isPlaying()) {
            // Start playback
            GlobalObject.mediaPlayer_Right?.start()
        }
    }

    fun ExitGameHappy()
    {
        // Finishes the activity without setting a result, unlike ExitGame.
        requireActivity().finish()
    }

    fun ExitGame()
    {
        // Hands the caller RESULT_OK with "result" = "exit", finishes the activity, then ends the
        // whole process.
        val resultIntent = Intent()
        resultIntent.putExtra("result", "exit")
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireActivity().finish()
        System.exit(0)
    }

    private fun coutDownTimerPic() {
        // Stop a timer that is still running so it is not left behind
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        // Create and start the CountDownTimer
        val totalTime = 2 * 60 * 1000L // 2 minutes in milliseconds
        // 120000 ms total with a tick every 1000 ms.
        countDownTimer = object : CountDownTimer(totalTime, 1000) {
            // Integer division truncates, so 119600 ms remaining becomes 119 seconds.
            override fun onTick(millisUntilFinished: Long) {
                // Update the remaining time in seconds
                GlobalObject.szCountDownTimer  = millisUntilFinished/1000
            }
            // szCountDownTimer = -1 marks the round as over, in place of a remaining-seconds
            // count.
            override fun onFinish() {
                GlobalObject.szCountDownTimer  = -1
                // Show Game Start Button
                btnStargame.visibility = View.VISIBLE
                btnExitgame.visibility = View.VISIBLE
                // The server activation check runs only when both activation flags are 1.
                if(GlobalObject.nActivity == 1 && GlobalObject.arNewyear_activity == 1) {
                    getddkwupdateupdateornotdddkwaicloud()  // Check the activation status with the server
                }

            }
        }
        // Start the countdown timer
        countDownTimer.start()
    }

    /**
     * Dexter takes care of the runtime request; only the granted path leads anywhere.
     */
    private fun checkCameraPermission() {
        Dexter.withActivity(requireActivity())
            .withPermission(android.Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startCamera()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continues straight to the system permission dialog without showing a custom
                    // rationale.
                    token.continuePermissionRequest()
                }

                // On denial the camera simply never starts, and no message is shown.
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                }

            }).check()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main executor after the provider future completes, so get()
        // returns without blocking.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            // Uses the builder defaults, with no resolution or backpressure settings.
            val imageAnalysis = ImageAnalysis.Builder().build()
            imageAnalysis.setAnalyzer(
                cameraExecutor,
                PoseEstimationAnalyzer(poseDetector, binding.surfaceView2, requireContext(), requireActivity())
            )
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            try {
                // Unbinding first clears earlier use cases; binding to this fragment's lifecycle
                // stops the camera when the fragment stops.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis)
            } catch (exc: Exception) {
                // Uses context?.let because the fragment may already be detached by the time
                // binding fails.
                context?.let { Toast.makeText(it, "无法打开摄像头！", Toast.LENGTH_LONG).show() }
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Cancels the timer and stops the analysis thread, then stops and releases both shared players
     * held in GlobalObject.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        cameraExecutor.shutdown()
        // Ensure the MediaPlayer is stopped and released when the fragment is destroyed
        if (GlobalObject.mediaPlayer_Left.isPlaying) {
            GlobalObject.mediaPlayer_Left?.stop()
        }
        GlobalObject.mediaPlayer_Left?.release()
        // Ensure the MediaPlayer is stopped and released when the fragment is destroyed
        if (GlobalObject.mediaPlayer_Right.isPlaying) {
            GlobalObject.mediaPlayer_Right?.stop()
        }
        GlobalObject.mediaPlayer_Right?.release()

        binding.unbind()
    }

    /**
     * Hides the pay buttons when a fixed target date is 15 days away or less; once that date has
     * passed the difference is negative, which also meets the test.
     */
    fun TimeCopare(){
        var currentDate = LocalDate.now()

        // Date to compare the current date against
        val targetDate = LocalDate.of(2025, 2, 15)

        // Calculate the difference in days
        val daysDifference = daysBetweenDates(currentDate, targetDate)
        if (daysDifference <= 15) {
            btnPaygame.visibility = View.GONE
            btnPayInfogame.visibility = View.GONE
        }
    }

    /**
     * The request code the payment screen's result is matched against.
     */
    private val REQUEST_CODE = 1000

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK that comes back for this request code counts as a completed payment.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Handle the result from the launched activity
            val result = data?.getStringExtra("result")
            // Reports activation to the server, sets the local flag, hides the pay buttons and
            // restarts the round.
            ddkwupdateactivitystautus()

            GlobalObject.nActivity = 1
            btnPaygame.visibility = View.GONE
            btnPayInfogame.visibility = View.GONE

            GlobalObject.szCountDownTimer  = 120
            playSoundLeft()
        }
    }

    // Function to calculate the difference in days between two dates
    fun daysBetweenDates(startDate: LocalDate, endDate: LocalDate): Long {
        // Positive when endDate comes after startDate, e.g. the 10th to the 25th of a month gives
        // 15, and negative when it comes before.
        return ChronoUnit.DAYS.between(startDate, endDate)
    }

    fun ddkwupdateactivitystautus(){
        val sharedPrefManager = SharedPrefManager(requireContext())
        val uuid = sharedPrefManager.getUuid()
        val id = sharedPrefManager.getPhone()
        // The call may be null, so enqueue is only reached through a safe call; the request
        // carries the stored phone, the uuid as text and two status values of 1.
        val call: Call<ResponseBody?>? = ApiClient.apiService
            .updategameSystemStatus("arnewyear", id, uuid.toString(), 1, 1)

        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    try {
                        // Shows the server's reply body as a long toast; string() reads the whole
                        // body at once.
                        Toast.makeText(requireContext(), response.body()!!.string().toString(), Toast.LENGTH_LONG).show()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            // Network failures are ignored, with no retry and no message.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            }
        })
    }

    /**
     * Asks the server for this device's status by sending the stored phone and uuid.
     */
    fun getddkwupdateupdateornotdddkwaicloud() {
        val sharedPrefManager = SharedPrefManager(requireContext())
        val uuid = sharedPrefManager.getUuid()
        val id = sharedPrefManager.getPhone()

        val call: Call<ResponseBody?>? = ApiClient.apiService
            .aicloudgetuniquestatusinfo(
                "alcloud",
                "${id}",
                "${uuid}",
                "ddkw",
            )

        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    try {
                        // Any reply except exactly "sucess" shows the exit dialog; the comparison
                        // is case-sensitive and does no trimming.
                        if(response.body()!!.string().toString() != "sucess"){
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
     * Like the check above, but it sends GlobalObject.id and expects the reply "1".
     */
    fun getddkwupdateupdateornot() {
        val sharedPrefManager = SharedPrefManager(requireContext())
        val uuid = sharedPrefManager.getUuid()

        val call: Call<ResponseBody?>? = ApiClient.apiService
            .getuniquestatusinfo(
                "status",
                GlobalObject.id,
                "arnewyear",
                "${uuid}",
            )

        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    try {
                        // Any successful reply whose body is not exactly "1" shows the exit
                        // dialog.
                        if(response.body()!!.string().toString() != "1"){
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
// Shows a non-cancelable dialog that exits the game when confirmed
fun customDialog(context:Context){
    // Builds the dialog from a layout that must contain a button with id btnOK.
    val builder = AlertDialog.Builder(context)
    val inflater = LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.activity_updateor_not_info, null)
    builder.setView(view)
    val btn:Button = view.findViewById(R.id.btnOK)
    val dialog = builder.create()
    btn.setOnClickListener{
        dialog.dismiss()
        // Confirming dismisses the dialog and then shuts the app down through ExitGame.
        ExitGame()
    }
    // Non-cancelable, so the back button and touches outside the dialog cannot close it; the OK
    // button is the only way out.
    dialog.setCancelable(false)
    dialog.show()
}
}
