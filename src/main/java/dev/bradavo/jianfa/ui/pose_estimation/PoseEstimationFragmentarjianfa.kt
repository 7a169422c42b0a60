/*
 * Runs a timed camera game screen. It asks for camera permission, then binds the front camera to
 * an image analyzer that is handed the pose model, and it drives rounds with a one-second
 * CountDownTimer. Round values such as seconds left, score and the replay flag live in
 * GlobalObject fields, and GlobalObject events delivered to onGlobalEventOccurred restart a round.
 * When a round times out, the next, fail and exit buttons appear and a payment-status request is
 * sent. Any reply other than the expected text opens a non-cancelable dialog whose OK button exits
 * the process.
 */
package dev.bradavo.jianfa.ui.pose_estimation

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

import dev.bradavo.jianfa.R
import dev.bradavo.jianfa.activity.SoftwarePaymentActivity
import dev.bradavo.jianfa.camera.PoseEstimationAnalyzer
import dev.bradavo.jianfa.data.Device
import dev.bradavo.jianfa.data.GlobalCallback
import dev.bradavo.jianfa.data.GlobalObject
import dev.bradavo.jianfa.databinding.FragmentarjianfaPoseEstimationBinding
import dev.bradavo.jianfa.ml.MoveNetARjianfa
import dev.bradavo.jianfa.ml.TrialPeriodManager
import dev.bradavo.jianfa.rest.ApiClient
import dev.bradavo.jianfa.util.SharedPrefManager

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

/**
 * Registers itself with GlobalObject in onCreateView and unregisters in onDestroy, so events can
 * arrive for the whole time between those two calls.
 */
class PoseEstimationFragmentarjianfa : Fragment() , GlobalCallback {

  private lateinit var binding: FragmentarjianfaPoseEstimationBinding

  private var timeSinceLastRender = 0f
  private val MIN_FRAME_LENGTH = 1 / 120f

  private lateinit var imgRightBottom: ImageView

  private lateinit var btnGameNext: ImageButton
  private lateinit var btnGameFail: ImageButton
  private lateinit var btnPaygame: ImageButton
  private lateinit var btnPayInfogame: ImageButton
  private lateinit var btnExitgame: ImageButton

  private lateinit var imageView01: ImageView


  private lateinit var cameraExecutor: ExecutorService

  /**
   * Assigned in coutDownTimerPic each time a round starts; onDestroy cancels whichever instance
   * was assigned last.
   */
  private lateinit var countDownTimer:CountDownTimer

  /**
   * Built on first access, which is when startCamera creates the analyzer, so the model loads only
   * after camera permission is granted.
   */
  private val poseDetector: MoveNetARjianfa by lazy {
    MoveNetARjianfa.create(requireContext(), Device.CPU)
  }
  //================添加界面广播事件
  override fun onGlobalEventOccurred(nIndex: Int) {
    // 处理收到的广播事件

    when(nIndex)
    {
      // Indices 1 and 2 both reset and restart a round through variants that wrap their view
      // changes in runOnUiThread; any other index is ignored.
      1 ->     playGameNextLevelT()//下一关
      2 ->     playGameFail()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // 注册到 Singleton
    GlobalObject.registerCallback(this)
    // Inflated without the container, so no parent layout params are applied at inflate time.
    binding = FragmentarjianfaPoseEstimationBinding.inflate(inflater)
    // A single thread makes the analyzer handle frames one at a time and in order; onDestroy shuts
    // it down.
    cameraExecutor = Executors.newSingleThreadExecutor()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only the grant callback starts the camera; on denial the screen stays without camera input.
    checkCameraPermission()

    // The players are stored in GlobalObject rather than in fields here, and onDestroy stops and
    // releases all three.
    GlobalObject.mediaPlayer_Left = MediaPlayer.create(requireContext(), R.raw.fruitcut)
    GlobalObject.mediaPlayer_Left.setOnCompletionListener {
    }


    GlobalObject.mediaPlayer_Right = MediaPlayer.create(requireContext(), R.raw.great)
    GlobalObject.mediaPlayer_Right.setOnCompletionListener {
    }



    GlobalObject.mediaPlayer_Error = MediaPlayer.create(requireContext(), R.raw.fail)
    GlobalObject.mediaPlayer_Error.setOnCompletionListener {
    }


    val screenWidth = requireContext().getResources().getDisplayMetrics().widthPixels
    val screenHeight = requireContext().getResources().getDisplayMetrics().heightPixels



    // These views are looked up in the host activity's layout, not in this fragment's binding, so
    // the activity must contain these ids or the non-null lateinit assignment throws.
    btnGameNext = requireActivity().findViewById(R.id.btnGameNextLevel)
    btnGameFail = requireActivity().findViewById(R.id.btnFail)
    btnExitgame = requireActivity().findViewById(R.id.btnExitGame)
    btnPaygame =  requireActivity().findViewById(R.id.btnPaypic)
    btnPayInfogame = requireActivity().findViewById(R.id.Payinfo)



    imgRightBottom = requireActivity().findViewById(R.id.Scoreright)
    val imgTimebottom = requireActivity().findViewById(R.id.Timepic) as ImageView


    // Restarts a round with full time and zero score on the main thread.
    btnGameNext.setOnClickListener {
      playGameNextLevel()
    }

    btnGameFail.setOnClickListener{
    }

    btnExitgame.setOnClickListener {
      ExitGamebk()
    }
    //=========训练期限提示
    btnPaygame.setOnClickListener {
      OpenPayWindos()
    }

    btnPayInfogame.setOnClickListener{
      OpenPayWindos()
    }


    btnExitgame.setImageResource(R.drawable.exitbtn1000)
    val params1 = btnExitgame.getLayoutParams() as ViewGroup.MarginLayoutParams
    // Moves the exit button down by a fifth of the screen height plus a fixed 370 px; for example,
    // on a 2400 px high screen the top margin becomes 480 + 370 = 850.
    params1.topMargin =   (screenHeight/5) + 370


    btnExitgame.setLayoutParams(params1)



    // 获取要添加ImageView的容器布局
    val container = requireActivity().findViewById<ViewGroup>(R.id.controlsContainer)




    // 创建ImageView实例
    val imageView01 = ImageView(requireActivity())
    // 设置ImageView的布局参数
    val layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    imageView01.layoutParams = layoutParams

    // 设置ImageView的内容（图片、颜色等）
    imageView01.setImageResource(R.drawable.a8)
    // 设置ImageView的点击事件
    imageView01.setOnClickListener {
    }

    // The local shadows the field; this assignment is what lets onFinish hide the same image
    // later.
    this.imageView01 = imageView01
    //将ImageView添加到容器中
    container.addView(imageView01)


    // 创建TranslateAnimation对象
    val animation = TranslateAnimation(0f, 900f, 0f, 2520f)
// 设置动画持续时间
    animation.duration = 15000
// 设置动画结束后的状态
    animation.fillAfter = true
// 将动画应用到ImageView上

    this.imageView01 .startAnimation(animation)

    // They stay hidden until a round stops, when onTick or onFinish shows them again.
    btnGameNext.visibility = View.GONE
    btnGameFail.visibility = View.GONE
    btnExitgame.visibility = View.GONE

    //============判定是否是付费版本
    val trialPeriodManager = TrialPeriodManager(requireContext())
    // 调用方法
    trialPeriodManager.isTrialPeriodElapsed()

    // Starts the first round as part of view setup, which also guarantees countDownTimer is
    // assigned before onDestroy.
    PayStatusinfo()

    val bottomRightCornerX:Int = imgRightBottom.getBottom()

  }

  /**
   * Shared by OpenPayWindos and onActivityResult so the payment screen's reply can be recognised.
   */
  val REQUEST_CODE = 1000


  private suspend fun prepareMediaPlayer() {
    // 在子线程中准备 MediaPlayer
    withContext(Dispatchers.IO) {
      // 开始准备 MediaPlayer
      GlobalObject.mediaPlayer_Left?.prepareAsync()
      // 监听准备完成后的回调
      GlobalObject.mediaPlayer_Left?.setOnPreparedListener {
        // MediaPlayer 已准备好，可以开始播放
        GlobalObject.mediaPlayer_Left?.start()
      }
    }
  }


  fun PayStatusinfo()
  {
    //当前活动状态
    GlobalObject.nActivity = 1

    //当前详细活动状态
    GlobalObject.arjianfa_activity = 1


    // Both flags are set to 1 just above, so this branch runs: the pay buttons are hidden and a
    // round is started.
    if(GlobalObject.nActivity == 1  && GlobalObject.arjianfa_activity == 1)
    {
      btnPaygame.visibility = View.GONE
      btnPayInfogame.visibility = View.GONE

      playGameNextLevel()
    }
    else {
      GlobalObject.szCountDownTimer = -1
    }

  }

  ///=========打开支付窗口
  fun OpenPayWindos()
  {
    // startActivityForResult ties the reply to REQUEST_CODE, and onActivityResult acts only on
    // RESULT_OK for that code.
    val intent = Intent(requireContext(), SoftwarePaymentActivity::class.java)
    startActivityForResult(intent, REQUEST_CODE)
  }

  //==========游戏下一关
  fun playGameNextLevel()
  {
    //============播放音效

    if (!GlobalObject.mediaPlayer_Left.isPlaying)
    {
      // Starts the sound only when the player is idle.
      GlobalObject.mediaPlayer_Left.start()
    }
    GlobalObject.bReplaygame = true

    //================倒计时初始化
    GlobalObject.szCountDownTimer = 120
    // Both values are reset to 120 seconds. coutDownTimerPic reads nTime_value to size the timer,
    // while szCountDownTimer holds the live count updated on each tick.
    GlobalObject.nTime_value = 120
    //================初始化游戏分数
    GlobalObject.nScoreNum = 0


    // This variant runs from a click handler, PayStatusinfo and onActivityResult, all on the main
    // thread, so it changes views directly.
    if(btnGameNext.visibility == View.VISIBLE)
    {
      btnGameNext.visibility = View.GONE
    }

    if(btnGameFail.visibility == View.VISIBLE)
    {
      btnGameFail.visibility = View.GONE
    }

    if(btnExitgame.visibility == View.VISIBLE)
    {
      btnExitgame.visibility = View.GONE
    }
    //=================开启倒计时
    coutDownTimerPic()

  }

  //==========游戏下一关
  fun playGameNextLevelT()
  {
    //============播放音效

    if (!GlobalObject.mediaPlayer_Left.isPlaying)
    {
      GlobalObject.mediaPlayer_Left.start()
    }
    // Same reset as playGameNextLevel, but the GlobalObject fields are set on the calling thread
    // and only the view changes and timer creation are posted. If the fragment has no activity,
    // the posted block and the new timer are skipped while the counters are still reset.
    GlobalObject.bReplaygame = true

    //================倒计时初始化
    GlobalObject.szCountDownTimer = 120
    GlobalObject.nTime_value = 120
    //================初始化游戏分数
    GlobalObject.nScoreNum = 0

    // 获取当前 Activity，并在 UI 线程中运行代码
    activity?.runOnUiThread {
      // 在 UI 线程中执行需要与按钮交互的代码




      if(btnGameNext.visibility == View.VISIBLE)
      {
        btnGameNext.visibility = View.GONE
      }

      if(btnGameFail.visibility == View.VISIBLE)
      {
        btnGameFail.visibility = View.GONE
      }

      if(btnExitgame.visibility == View.VISIBLE)
      {
        btnExitgame.visibility = View.GONE
      }
      //=================开启倒计时
      coutDownTimerPic()


    }

  }

  //==========游戏失败后重新开始
  fun playGameFail()
  {
    //============播放音效

    if (!GlobalObject.mediaPlayer_Left.isPlaying)
    {
      GlobalObject.mediaPlayer_Left.start()
    }
    // Same body as playGameNextLevelT, so a failed round restarts exactly like a passed one.
    GlobalObject.bReplaygame = true

    //================倒计时初始化
    GlobalObject.szCountDownTimer = 120
    GlobalObject.nTime_value = 120
    //================初始化游戏分数
    GlobalObject.nScoreNum = 0

    // 获取当前 Activity，并在 UI 线程中运行代码
    activity?.runOnUiThread {
      // 在 UI 线程中执行需要与按钮交互的代码




      if(btnGameNext.visibility == View.VISIBLE)
      {
        btnGameNext.visibility = View.GONE
      }

      if(btnGameFail.visibility == View.VISIBLE)
      {
        btnGameFail.visibility = View.GONE
      }

      if(btnExitgame.visibility == View.VISIBLE)
      {
        btnExitgame.visibility = View.GONE
      }
      //=================开启倒计时
      coutDownTimerPic()


    }

  }

  // 播放音效
  fun playSoundRight() {
    // Plays the second sound only when it is not already playing.
    if (!GlobalObject.mediaPlayer_Right.isPlaying)
    {
      GlobalObject.mediaPlayer_Right.start()
    }

  }

  //=====退出游戏
  fun ExitGamebk()
  {
    // Only finishes the host activity; unlike ExitGame, it sets no result and does not end the
    // process.
    requireActivity().finish()
  }

  //=====关闭全部游戏，退到Android
  fun ExitGame()
  {
    val result = Intent() // 创建 Intent 对象，用于传递结果
    result.putExtra("result", "exit") // 传递退出应用程序标志
    // The parent activity receives RESULT_OK with the extra "result" set to "exit" before this
    // activity finishes.
    requireActivity().setResult(Activity.RESULT_OK, result) // 向父 Activity 返回结果
    // After finish(), System.exit(0) ends the whole process at once, so the usual lifecycle
    // callbacks such as onDestroy may not get to run.
    requireActivity().finish() // 关闭当前 Activity

    //=====关闭全部游戏，退到Android
    System.exit(0)
  }

  /**
   * Times nTime_value seconds in one-second ticks; for example, 120 gives 120000 ms. Each tick
   * first checks szCountDownTimer for the sentinel -8. If it finds it, the timer stops early and
   * only the next and exit buttons are shown. Otherwise the tick stores the whole seconds left.
   */
  private fun coutDownTimerPic()
  {
    // 设置倒计时时间（以毫秒为单位）
    val totalTime = (  GlobalObject.nTime_value*1000 ).toLong()

    // 每秒触发一次回调
    val interval = 1000L
    // 创建定时器并启动
    countDownTimer = object : CountDownTimer(totalTime, interval) {
      // The sentinel check runs before the update, so a -8 written between ticks is caught on the
      // next tick rather than overwritten.
      override fun onTick(millisUntilFinished: Long) {
        // 每秒触发的回调

        if(GlobalObject.szCountDownTimer.toInt() == -8)
        {
          // Cancelling inside onTick also prevents onFinish, so on this path the fail button stays
          // hidden and no payment check runs.
          countDownTimer.cancel()//游戏过关，主动停留
          // 显示按钮
          btnGameNext.visibility = View.VISIBLE
          btnExitgame.visibility = View.VISIBLE
        }
        else
        {
          // Long division truncates; for example, 45600 ms left becomes 45.
          GlobalObject.szCountDownTimer = millisUntilFinished/1000
        }

      }

      // Reached only when the full time runs out; it stores -1 and then shows all three buttons.
      override fun onFinish() {
        // 定时器完成时的回调


        GlobalObject.szCountDownTimer = -1

        // 显示按钮
        btnGameNext.visibility = View.VISIBLE
        btnGameFail.visibility = View.VISIBLE
        btnExitgame.visibility = View.VISIBLE

        // Refers to the field set in onViewCreated, which is the animated image.
        this@PoseEstimationFragmentarjianfa.imageView01.visibility = View.GONE

        // The payment status is checked only at the end of a full-length round, never on the
        // early-stop path.
        if(GlobalObject.nActivity == 1 && GlobalObject.arjianfa_activity == 1)
        {
            // 校验授权状态
            getddkwupdateupdateornotdddkwaicloud()

        }
      }
    }

    // 启动定时器
    countDownTimer.start()
  }

  /**
   * Dexter handles the runtime request; on a rationale, continuePermissionRequest lets the system
   * request go ahead without a custom explanation.
   */
  private fun checkCameraPermission() {
    Dexter.withActivity(requireActivity())
      .withPermission(Manifest.permission.CAMERA)
      .withListener(object : PermissionListener {
        override fun onPermissionGranted(response: PermissionGrantedResponse) {
          startCamera()
        }

        override fun onPermissionDenied(response: PermissionDeniedResponse) { /* NO-OP */
        }

        override fun onPermissionRationaleShouldBeShown(
          permission: PermissionRequest?,
          token: PermissionToken
        ) {
          token.continuePermissionRequest()
        }
      }).check()
  }

  private fun startCamera() {
    val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
    cameraProviderFuture.addListener(
      {
        // The listener runs on the main executor only after the future completes, so get() here
        // returns without waiting.
        val cameraProvider = cameraProviderFuture.get()
        // Create the image analysis with the pose estimation analyzer
        val analyzer =
          ImageAnalysis.Builder().build().apply {
            // Frames are analysed on cameraExecutor by PoseEstimationAnalyzer, which is given the
            // lazily built poseDetector and the binding's surfaceView2.
            setAnalyzer(
              cameraExecutor,
              PoseEstimationAnalyzer(
                poseDetector,
                binding.surfaceView2,
                requireContext(),
                requireActivity()
              )
            )
          }
        // Select front camera
        val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        // Unbinding first lets this run again without clashing with an earlier binding, and
        // binding to this fragment's lifecycle lets CameraX stop the camera when the fragment is
        // destroyed.
        try {
          // Unbind use cases before rebinding
          cameraProvider.unbindAll()
          // Bind use cases to camera
          cameraProvider.bindToLifecycle(this, cameraSelector, analyzer)
        } catch (exc: Exception) {
          // context is null if the fragment was detached before the listener ran, and the toast is
          // then skipped.
          context?.let { Toast.makeText(it, "无法打开摄像头！", Toast.LENGTH_LONG).show() }
        }
      },
      ContextCompat.getMainExecutor(requireContext())
    )
  }

  override fun onDestroy() {
    super.onDestroy()

    // countDownTimer was assigned during onViewCreated through PayStatusinfo.
    countDownTimer.cancel()

    // shutdown lets a frame already in progress finish but accepts no new tasks.
    cameraExecutor.shutdown()

    if (GlobalObject.mediaPlayer_Left.isPlaying)
    {
      GlobalObject.mediaPlayer_Left.stop()
    }
    // Releasing frees the player, yet the GlobalObject field still refers to it afterwards;
    // onViewCreated creates fresh players for the next screen.
    GlobalObject.mediaPlayer_Left.release()

    if (GlobalObject.mediaPlayer_Right.isPlaying)
    {
      GlobalObject.mediaPlayer_Right.stop()
    }
    GlobalObject.mediaPlayer_Right.release()

    if (GlobalObject.mediaPlayer_Error.isPlaying)
    {
      GlobalObject.mediaPlayer_Error.stop()
    }
    GlobalObject.mediaPlayer_Error.release()

    // 从 Singleton 中注销
    GlobalObject.unregisterCallback(this)
    // Runs after unregistering, so no GlobalObject event reaches this fragment once the binding is
    // unbound.
    binding.unbind()
  }


   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only a RESULT_OK reply carrying REQUEST_CODE is treated as a completed payment.
    if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      val result = data?.getStringExtra("result")

      //==========更新支付信息
      //调用更新方法
      ddkwupdateactivitystautus()



      // The server update above runs asynchronously; the flag and buttons change at once without
      // waiting for its reply.
      GlobalObject.nActivity = 1
      btnPaygame.visibility = View.GONE
      btnPayInfogame.visibility = View.GONE

      //================倒计时初始化
      GlobalObject.szCountDownTimer = 120
      // playGameNextLevel resets both counters again and restarts with zero score.
      playGameNextLevel()

    }
   }


  fun TimeCopare()
  {
    // 当前时间
    val currentTime = LocalDate.now()
    // 期限日期
    val deadline = LocalDate.of(2025, 2, 15)
    // 计算差值
    val daysBetween = daysBetweenDates(currentTime, deadline)

    // Hides both pay buttons when the deadline is 15 days away or less, which also covers any day
    // past it, where the difference is negative.
    if(daysBetween <= 15) {
       btnPaygame.visibility = View.GONE
       btnPayInfogame.visibility = View.GONE
    }
  }
  fun daysBetweenDates(startDate: LocalDate, endDate: LocalDate): Long {
    // Counts whole days; the result is positive when endDate is later and negative when it is
    // earlier.
    return ChronoUnit.DAYS.between(startDate, endDate)
  }


  //=======3、更新状态信息
  fun ddkwupdateactivitystautus()
  {

    val context: Context = requireContext()
    val sharedPrefManager = SharedPrefManager(context)
    val uuid = sharedPrefManager.getUuid()



    // Posts the stored phone and uuid together with two fixed values of 1.
    val call = ApiClient.getApiService().updategameSystemStatus("arjianfa", sharedPrefManager.getPhone(), uuid.toString(), 1, 1 )


    // When the call object is null, nothing is sent.
    if (call != null) {
      call.enqueue(object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
          if (response.isSuccessful) {
            try {

              val context: Context = requireContext()

              // Shows the raw response text as a toast; string() reads and closes the body, and an
              // IOException from that read is only logged.
              Toast.makeText(context, response.body()!!.string().toString(), Toast.LENGTH_LONG).show()

            } catch (e: IOException) {
              e.printStackTrace()
            }

          }
        }

        // Failures are ignored, so the screen state does not depend on this call.
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
          // 请求失败
        }
      })
    }


  }


  //=======3、获取用户最新的缴费信息
  fun getddkwupdateupdateornot()
  {

    val context: Context = requireContext()
    val sharedPrefManager = SharedPrefManager(context)

    val uuid = sharedPrefManager.getUuid()

    val call = ApiClient.getApiService().getuniquestatusinfo("status", GlobalObject.id,  "arjianfa" , uuid.toString() )


    if (call != null) {
      call.enqueue(object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
          if (response.isSuccessful) {
            try {


              // Any successful body other than exactly "1" opens the stop dialog; HTTP errors and
              // network failures open nothing.
              if((response.body()!!.string().toString() != "1"))
              {
                //未缴费：弹出停用提示，强制退出游戏
                customDialog(requireActivity())


              }

            } catch (e: IOException) {
              e.printStackTrace()
            }

          }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
          // 请求失败
        }
      })
    }


  }


  //=======3、获取用户最新的缴费信息
  fun getddkwupdateupdateornotdddkwaicloud()
  {

    val context: Context = requireContext()
    val sharedPrefManager = SharedPrefManager(context)

    val uuid = sharedPrefManager.getUuid()
    val phoneid = sharedPrefManager.getPhone().toString()

    // Identifies the user by the stored phone and uuid.
    val call = ApiClient.getApiService().aicloudgetuniquestatusinfo("alcloud", phoneid, uuid.toString(), "ddkw" )

    if (call != null) {
      call.enqueue(object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
          if (response.isSuccessful) {
            try {


              // Any successful body other than exactly "sucess" opens the dialog; an HTTP error or
              // network failure opens nothing, so play continues.
              if((response.body()!!.string().toString() != "sucess"))
              {
                //未缴费：弹出停用提示，强制退出游戏
                customDialog(requireActivity())


              }



            } catch (e: IOException) {
              e.printStackTrace()
            }

          }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
          // 请求失败
        }
      })
    }


  }



  fun customDialog(context: Context) {
    val builder = AlertDialog.Builder(context)
    val inflater = LayoutInflater.from(context)
    val dialogView = inflater.inflate(R.layout.activity_updateor_not_info, null)
    builder.setView(dialogView)
    val btnOk: Button = dialogView.findViewById(R.id.btnOK)

    val dialog: AlertDialog = builder.create()
    // OK first dismisses the dialog, then ExitGame returns the "exit" result and ends the process.
    btnOk.setOnClickListener {
      // 按钮点击事件处理
      dialog.dismiss()
      ExitGame()

    }




    // Back presses and outside taps cannot close the dialog, so OK is the only way out.
    dialog.setCancelable(false);
    dialog.show()
  }

}
