/*
 * Runs a timed, camera-driven game round and gates it on server checks. On view creation it asks
 * for camera permission, binds the front camera to a PoseEstimationAnalyzer with the pose detector
 * and surface view, creates the two sound players, places the controls and starts a 120-second
 * countdown. Round state lives in GlobalObject: the countdown writes the remaining seconds to
 * szCountDownTimer and sets -1 at the end, and playSoundLeft resets the score and restarts the
 * round. When a round ends, the start and exit buttons reappear and a server status check runs; an
 * unexpected answer opens a dialog that ends the process. A successful result from the payment
 * screen reports status to the server and restarts the round.
 */
package dev.raldefen.arfruit.ui.pose_estimation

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

import dev.raldefen.arfruit.R
import dev.raldefen.arfruit.activity.SoftwarePaymentActivity
import dev.raldefen.arfruit.camera.PoseEstimationAnalyzer
import dev.raldefen.arfruit.data.Device
import dev.raldefen.arfruit.data.GlobalObject
import dev.raldefen.arfruit.databinding.FragmentPoseEstimationBinding
import dev.raldefen.arfruit.ml.TrialPeriodManager
import dev.raldefen.arfruit.rest.ApiClient
import dev.raldefen.arfruit.util.SharedPrefManager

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

import unnamed.MoveNet

class PoseEstimationFragment : Fragment() {

    /**
     * Assigned in onCreateView, so every use after that point relies on the view having been
     * created.
     */
    private lateinit var binding: FragmentPoseEstimationBinding
    /**
     * A single thread makes camera frames reach the analyzer one at a time and off the main
     * thread; onDestroy shuts it down.
     */
    private lateinit var cameraExecutor: ExecutorService

    private var timeSinceLastRender: Float = 0f
    /**
     * These controls are looked up in the hosting activity's layout, not in this fragment's
     * binding, so that layout must contain these ids.
     */
    private lateinit var btnStargame: ImageButton
    private lateinit var btnExitgame: ImageButton
    private lateinit var btnPaygame: ImageButton
    private lateinit var btnPayInfogame: ImageButton

    var szphonekw: String = "456"
    var szguidkw: String = "123"

    private val MIN_FRAME_LENGTH = 0.008333334f // 1/120 s

    /**
     * Lazy, so the model is first built when startCamera constructs the analyzer, by which time
     * the fragment is attached and requireContext succeeds.
     */
    private val poseDetector by lazy {
        MoveNet.create(requireContext(), Device.CPU)
    }

    /**
     * Matched in onActivityResult to pick out the result of the payment screen.
     */
    val REQUEST_CODE = 1000

    /**
     * Reassigned on each round start; coutDownTimerPic cancels the previous instance first.
     */
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var imageView01: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPoseEstimationBinding.inflate(inflater)
        cameraExecutor = Executors.newSingleThreadExecutor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission check is asynchronous, and the camera is bound only in the grant
        // callback, so the rest of this method runs before any frames arrive.
        checkCameraPermission()

        // Free players left over from an earlier view of this screen
        runCatching { GlobalObject.mediaPlayer_Left.release() }
        runCatching { GlobalObject.mediaPlayer_Right.release() }

        // MediaPlayer.create returns an already prepared player, so playSoundLeft and
        // playSoundRight can call start() directly.
        GlobalObject.mediaPlayer_Left = MediaPlayer.create(requireContext(), R.raw.fruitcut)
        GlobalObject.mediaPlayer_Left.setOnCompletionListener {
        }

        GlobalObject.mediaPlayer_Right = MediaPlayer.create(requireContext(), R.raw.fruitright)
        GlobalObject.mediaPlayer_Right.setOnCompletionListener {

        }

        //screen size getway

        val screenWidth = requireContext().resources.displayMetrics.widthPixels
        // Only the height is used below, to place the start and exit buttons.
        val screenHeight = requireContext().resources.displayMetrics.heightPixels

        btnStargame = requireActivity().findViewById(R.id.btnPlayMusic)
        btnExitgame = requireActivity().findViewById(R.id.btnExitGame)
        btnPaygame =  requireActivity().findViewById(R.id.btnPaypic);
        btnPayInfogame  = requireActivity().findViewById(R.id.Payinfo);

        var ImageTimegame = requireActivity().findViewById<ImageView>(R.id.Timepic);

        btnStargame.setOnClickListener {
            playSoundLeft()
        }
        btnStargame.setImageResource(R.drawable.fruitstar)

        val layoutParams: ViewGroup.MarginLayoutParams = btnStargame.layoutParams as ViewGroup.MarginLayoutParams

        // Integer division, so a 2400-pixel-tall screen gives a 480-pixel top margin.
        var btnMarginHigh = screenHeight / 5
        layoutParams.topMargin = btnMarginHigh      // Distance from the top: a fifth of the screen height

        // Setting layoutParams again makes the button lay itself out with the new margin.
        btnStargame.layoutParams = layoutParams


        btnExitgame.setOnClickListener {
            ExitGamefruit()
        }

        btnPaygame.setOnClickListener{
            OpenPayWindos()
        }

        btnPayInfogame.setOnClickListener {
            OpenPayWindos()
        }


        btnExitgame.setImageResource(R.drawable.fruitexit)

        val layoutParamsExit: ViewGroup.MarginLayoutParams = btnExitgame.layoutParams as ViewGroup.MarginLayoutParams

        layoutParamsExit.topMargin = btnMarginHigh      // Same top distance as the start button

        btnExitgame.layoutParams = layoutParamsExit


        // Dynamically add an ImageView to the controls container
        val controlsLayout = requireActivity().findViewById<ViewGroup>(R.id.controlsContainer)

        // A new ImageView is added to the container each time this view is created.
        imageView01 = ImageView(requireActivity()).apply {

            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            setImageResource(R.drawable.a005)
            setOnClickListener {

            }
        }

        controlsLayout.addView(imageView01)

            val startX = 0f
            val endX = 400f  // Move right by 400 pixels
            val startY = 0f
            // TranslateAnimation offsets are in pixels from the view's own position; with
            // fillAfter the image is drawn at the end point, while its clickable area stays where
            // it was laid out.
            val endY = 2320f  // Move down by 2320 pixels

// Create the animation
            val Img_animation = TranslateAnimation(startX, endX, startY, endY).apply {
                duration = 3000  // Duration in milliseconds (3000 ms = 3 seconds)
                fillAfter = true  // Keep the image in the final position after animation
            }

// Start the animation
            imageView01.startAnimation(Img_animation)

        // This starts a countdown, and PayStatusinfo below reaches playSoundLeft, which cancels it
        // and starts a fresh one.
        coutDownTimerPic()


        // Start and exit buttons are hidden while a round is running
        btnStargame.setVisibility(View.GONE)
        btnExitgame.setVisibility(View.GONE)


        // Check the trial period
        val truealDateTimer = TrialPeriodManager(requireContext())
        truealDateTimer.isTrialPeriodElapsed();


        // Because both flags are set to 1 just before they are tested, the first branch runs: the
        // pay buttons are hidden and a round starts.
        PayStatusinfo();

    }


    private suspend fun prepareMediaPlayer() {
        withContext(Dispatchers.IO) {
            GlobalObject.mediaPlayer_Left?.prepareAsync()  // Start preparing in background
            GlobalObject.mediaPlayer_Left?.setOnPreparedListener {
                GlobalObject.mediaPlayer_Left?.start()   // Start playing after ready
            }
        }
    }
    fun PayStatusinfo(){
        GlobalObject.nActivity = 1
        GlobalObject.arfruit_activity = 1

        if(GlobalObject.nActivity == 1 && GlobalObject.arfruit_activity == 1){
            btnPaygame.setVisibility(View.GONE)
            btnPayInfogame.setVisibility(View.GONE)
            playSoundLeft()
        }
        else {
            GlobalObject.szCountDownTimer = -1;
        }
    }

    /**
     * Opens the payment screen for a result; its answer comes back through onActivityResult with
     * REQUEST_CODE.
     */
    fun OpenPayWindos(){

        val intent = Intent(requireContext(), SoftwarePaymentActivity::class.java).apply {
            putExtra("key", "arfruitlib")
        }
        startActivityForResult(intent, REQUEST_CODE)
    }

    //playSound functions

    fun playSoundLeft(){
        // Starts a round: plays the left sound unless it is already playing, marks the game as
        // replaying, sets 120 seconds, zeroes the score, hides the start and exit buttons and
        // restarts the countdown.
        if(!GlobalObject.mediaPlayer_Left.isPlaying){
            GlobalObject.mediaPlayer_Left?.start()   // Start playing if not already playing
        }

        //in playing keep state setting
        GlobalObject.bReplaygame = true
        // 1 * 120 = 120 seconds, the same span as the countdown's 120 000 ms, so the shared value
        // is correct before the first tick.
        GlobalObject.szCountDownTimer = 1 * 120L

        //score number to zero
        GlobalObject.nScoreNum = 0

//in play Game set hidden
        btnStargame.setVisibility(View.GONE)
        btnExitgame.setVisibility(View.GONE)
        coutDownTimerPic()
    }

    fun playSoundRight(){
        if(!GlobalObject.mediaPlayer_Right.isPlaying){
            GlobalObject.mediaPlayer_Right?.start()   // Start playing if not already playing
        }
    }

    /**
     * Only finishes the hosting activity and leaves the process running, unlike ExitGame.
     */
    fun ExitGamefruit() {
        requireActivity().finish()
    }

    fun ExitGame() {
        val intent = Intent().apply {
            putExtra("result", "exit")
        }
        // The caller of the activity receives RESULT_OK with "result" = "exit".
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()

        // exitProcess ends the process at once, so cleanup that finish() would trigger later may
        // never run.
        kotlin.system.exitProcess(0)
    }

    private fun coutDownTimerPic(){
        // Only one round timer may run at a time
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }

//cound number

        countDownTimer = object : CountDownTimer(1 * 120 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Store the remaining seconds

                var szCountnum  = millisUntilFinished / 1000
                GlobalObject.szCountDownTimer = szCountnum
            }

            override fun onFinish() {
                // -1 tells the rest of the game that no round is running.
                GlobalObject.szCountDownTimer = -1;

                btnStargame.setVisibility(View.VISIBLE)
                btnExitgame.setVisibility(View.VISIBLE)

                // Passes whenever PayStatusinfo or onActivityResult has set the flags, so each
                // finished round asks the server whether play may continue.
                if(GlobalObject.nActivity == 1 && GlobalObject.arfruit_activity == 1){
                               getddkwupdateupdateornotdddkwaicloud();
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

                // On denial nothing happens, so the camera is never bound and the analyzer never
                // runs.
                override fun onPermissionDenied(response: PermissionDeniedResponse) {}

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?, token: PermissionToken
                ) {
                    // Lets the system permission prompt continue instead of halting the request.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    private fun startCamera() {

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main executor once the camera provider is ready.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            // Analysis uses the builder's defaults; each frame is handed to the analyzer on
            // cameraExecutor.
            val imageAnalyzer = ImageAnalysis.Builder().build().also {
                it.setAnalyzer(
                    cameraExecutor, PoseEstimationAnalyzer(
                        poseDetector, binding.surfaceView2, requireContext(), requireActivity()
                    )
                )
            }

            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            try {
                // Unbinding first means a repeated call does not leave earlier use cases bound.
                cameraProvider.unbindAll()

                // Bound to this fragment's lifecycle, so CameraX stops the camera when the
                // fragment is destroyed.
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, imageAnalyzer
                )
            } catch (exc: Exception) {
                // A long toast is shown when binding throws.
                context?.let { Toast.makeText(it, "无法打开摄像头！", Toast.LENGTH_LONG).show() }
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so onFinish cannot touch the buttons or call the server after the
        // fragment is gone.
        countDownTimer.cancel()
        cameraExecutor.shutdown()

        if (GlobalObject.mediaPlayer_Left.isPlaying) {
            GlobalObject.mediaPlayer_Left?.stop()
        }
        // Released after stopping; onViewCreated creates fresh players the next time the screen is
        // shown.
        GlobalObject.mediaPlayer_Left?.release()

        if (GlobalObject.mediaPlayer_Right.isPlaying) {
            GlobalObject.mediaPlayer_Right?.stop()
        }
        GlobalObject.mediaPlayer_Right?.release()

        binding.unbind()
    }

    /**
     * Hides the pay buttons when the fixed target date is 15 days away or less; once the date has
     * passed the difference is negative and the buttons are hidden as well.
     */
    fun TimeCopare() {
        val today = LocalDate.now()
        val targetDate = LocalDate.of(2025, 2, 15)
        val daysDifference = daysBetweenDates(today, targetDate)

        if (daysDifference <= 15) {
            btnPaygame.setVisibility(View.GONE)
            btnPayInfogame.setVisibility(View.GONE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK answer to this fragment's own request counts as a completed payment.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("result")

            //update pay system to server
            ddkwupdateactivitystautus();

            // Sets the flag that onFinish checks before it asks the server for a status.
            GlobalObject.nActivity = 1;

            btnPaygame.setVisibility(View.GONE)
            btnPayInfogame.setVisibility(View.GONE)


            // playSoundLeft sets the same 120 seconds and restarts the countdown for a new round.
            GlobalObject.szCountDownTimer = 1 * 120L
            playSoundLeft();
        }
    }

    fun daysBetweenDates(startDate: LocalDate, endDate: LocalDate): Long {
        // Counts whole days from start to end and is negative when end comes first: a start three
        // days after the end gives -3.
        return ChronoUnit.DAYS.between(startDate, endDate)
    }

    //data api
    fun ddkwupdateactivitystautus() {
        // Reports status to the server with a fixed app string, the stored phone, the device uuid
        // and two values of 1; when apiService is null no call is built and nothing is sent.
        val apiService = ApiClient.apiService

        val prefs = SharedPrefManager(requireContext())

        val deviceId = prefs.uuid;

        val call: Call<ResponseBody?>? =
            apiService?.updategameSystemStatus("arfruit",
                prefs.phone, "${deviceId}",1, 1)

        // Call the API and handle the response
        if (call != null) {
            // Runs asynchronously; Retrofit on Android delivers these callbacks on the main
            // thread, which the toast needs.
            call.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    if (response.isSuccessful) {
                        try {
                            val responseBody: ResponseBody = response.body()!!
                            // Read and display the response as a string
                            val responseData: String = responseBody.string()
                            // Display the response to the user
                            Toast.makeText(requireContext(), responseData, Toast.LENGTH_LONG).show()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                // Failures are ignored, so nothing tells the player when the report could not be
                // sent.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                }
            })
        }
    }

    /**
     * Asks the server for a status with GlobalObject.id and the device uuid; any body other than
     * "1" opens the exit dialog.
     */
    fun getddkwupdateupdateornot() {
        val apiService = ApiClient.apiService

        val prefs = SharedPrefManager(requireContext())

        val deviceId = prefs.uuid;

        val call: Call<ResponseBody?>? =
            apiService?.getuniquestatusinfo("status", GlobalObject.id, "arfruit","${deviceId}")

        // Call the API and handle the response
        if (call != null) {
            call.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    if (response.isSuccessful) {
                        try {
                            val responseBody: ResponseBody = response.body()!!

                            // Read the response as a string
                            val responseData: String = responseBody.string()

                            // Any answer other than "1" ends the game
                            if(responseData.toString() != "1")
                            {
                                customDialog(requireActivity())
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                // Network failures are ignored, so play continues when the server cannot be
                // reached.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                }
            })
        }
    }

    /**
     * Queries a second status service with the stored phone and device uuid; onFinish calls it
     * after every round, and any body other than the expected string opens the exit dialog.
     */
    fun getddkwupdateupdateornotdddkwaicloud() {
              val apiService = ApiClient.apiService

        val prefs = SharedPrefManager(requireContext())

        val deviceId = prefs.uuid;

        val call: Call<ResponseBody?>? =
            apiService?.aicloudgetuniquestatusinfo("alcloud", "${prefs.phone}","${deviceId}","ddkw")

        // Call the API and handle the response
        if (call != null) {
            call.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    if (response.isSuccessful) {
                        try {

                            val responseBody: ResponseBody = response.body()!!

                            // Read the response as a string
                            val responseData: String = responseBody.string()

                            // Any answer other than "sucess" ends the game
                            if(responseData.toString() != "sucess")
                            {
                                customDialog(requireActivity())
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                // On failure nothing happens, so the round simply ends with the start and exit
                // buttons shown.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                }
            })
        }
    }

    /**
     * Shows a dialog whose only way out is its OK button, which dismisses it and calls ExitGame,
     * ending the process.
     */
    fun customDialog(context: Context){
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.activity_updateor_not_info_happy, null)
        builder.setView(v)

        val editText = v.findViewById<Button>(R.id.btnOK)

        val dialog = builder.create()
        editText.setOnClickListener {
            dialog.dismiss()
            ExitGame();
        }


        // Not cancelable, so neither Back nor a tap outside closes it.
        dialog.setCancelable(false)
        dialog.show()

    }

}
