package dev.bradavo.chufakoujie.activity.camera

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.SurfaceView

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import dev.bradavo.chufakoujie.R
import dev.bradavo.chufakoujie.ml.PoseDetector

/**
 * 姿态检测分析器输出的结果需要和surface上的图形相匹配，所以需要将传入的surfaceview作为形参
 */
class PoseEstimationAnalyzer(
    private val poseDetector: PoseDetector,
    private val surfaceView: SurfaceView,
    private val context: Context,
    private val activityP: Activity
    ) : ImageAnalysis.Analyzer {

  /**
   * Set on the first analyze call, which then loads the shared bitmap lists and the keyed map. It
   * is never reset, so that loading happens once per analyzer instance.
   */
  var bFirstEX:Boolean = false

  /**
   * Runs once per camera frame. The one-time loading and the per-frame decodes both happen here,
   * so their cost falls on the analysis thread.
   */
  override fun analyze(image: ImageProxy) {
          val bitmapRotatedImage = image.toRotatedBitmap()

      // These are decoded again on every frame. Each call returns a new Bitmap that is used only
      // for this frame's processImage call.
      var lsword =  BitmapFactory.decodeResource(context.resources, R.drawable.left);
      var rsword =  BitmapFactory.decodeResource(context.resources, R.drawable.right);

      //分数框2
      var splitOrange =  BitmapFactory.decodeResource(context.resources, R.drawable.overinfo);

      // These are assigned on every frame, outside the one-time block, so they are always set
      // before processImage runs, including on the first frame.
      bPic_L = BitmapFactory.decodeResource(context.resources, R.drawable.aurochs);
      bPic_R = BitmapFactory.decodeResource(context.resources, R.drawable.boarp);

      // Every frame after the first skips this block and keeps using the lists and map stored by
      // the setters below.
      if(!bFirstEX){//只有执行一次

          // The flag is raised before any decoding starts. If loading is interrupted, later frames
          // will not try again.
          bFirstEX = true
          // The position of each bitmap in this list is its index. Index 0 is the logo, and 1 to 9
          // are ab1 to ab9. Indices 10 to 45 hold the 36 a<n> images in ascending n, from a1 at 10
          // to a81 at 45. The a_<n>/b_<n> images follow from 46: a_1 is at 46 and b_1 at 47. After
          // them come the score templates from 118 (chuhao) to 126 (cfc10), 127 entries in all.
          // Inserting or reordering an entry shifts every later index, and the keyed map below
          // depends on those indices.
          setBitmapsList(
            listOf(
              BitmapFactory.decodeResource(context.resources, R.drawable.ddkwlogo), //0 logo
              BitmapFactory.decodeResource(context.resources, R.drawable.ab1),
              BitmapFactory.decodeResource(context.resources, R.drawable.ab2), //2
              BitmapFactory.decodeResource(context.resources, R.drawable.ab3), //3
              BitmapFactory.decodeResource(context.resources, R.drawable.ab4), //4
              BitmapFactory.decodeResource(context.resources, R.drawable.ab5), //5
              BitmapFactory.decodeResource(context.resources, R.drawable.ab6), //6
              BitmapFactory.decodeResource(context.resources, R.drawable.ab7), //7
              BitmapFactory.decodeResource(context.resources, R.drawable.ab8), //8
              BitmapFactory.decodeResource(context.resources, R.drawable.ab9), //9
              BitmapFactory.decodeResource(context.resources, R.drawable.a1), //10
              BitmapFactory.decodeResource(context.resources, R.drawable.a2),
              BitmapFactory.decodeResource(context.resources, R.drawable.a3),
              BitmapFactory.decodeResource(context.resources, R.drawable.a4),
              BitmapFactory.decodeResource(context.resources, R.drawable.a5),
              BitmapFactory.decodeResource(context.resources, R.drawable.a6),
              BitmapFactory.decodeResource(context.resources, R.drawable.a7),
              BitmapFactory.decodeResource(context.resources, R.drawable.a8),
              BitmapFactory.decodeResource(context.resources, R.drawable.a9),
              BitmapFactory.decodeResource(context.resources, R.drawable.a10),
              BitmapFactory.decodeResource(context.resources, R.drawable.a12),
              BitmapFactory.decodeResource(context.resources, R.drawable.a14),
              BitmapFactory.decodeResource(context.resources, R.drawable.a15),
              BitmapFactory.decodeResource(context.resources, R.drawable.a16),
              BitmapFactory.decodeResource(context.resources, R.drawable.a18),
              BitmapFactory.decodeResource(context.resources, R.drawable.a20),
              BitmapFactory.decodeResource(context.resources, R.drawable.a21),
              BitmapFactory.decodeResource(context.resources, R.drawable.a24),
              BitmapFactory.decodeResource(context.resources, R.drawable.a25),
              BitmapFactory.decodeResource(context.resources, R.drawable.a27),
              BitmapFactory.decodeResource(context.resources, R.drawable.a28),
              BitmapFactory.decodeResource(context.resources, R.drawable.a30),
              BitmapFactory.decodeResource(context.resources, R.drawable.a32),
              BitmapFactory.decodeResource(context.resources, R.drawable.a35),
              BitmapFactory.decodeResource(context.resources, R.drawable.a36),
              BitmapFactory.decodeResource(context.resources, R.drawable.a40),
              BitmapFactory.decodeResource(context.resources, R.drawable.a42),
              BitmapFactory.decodeResource(context.resources, R.drawable.a45),
              BitmapFactory.decodeResource(context.resources, R.drawable.a48),
              BitmapFactory.decodeResource(context.resources, R.drawable.a49),
              BitmapFactory.decodeResource(context.resources, R.drawable.a54),
              BitmapFactory.decodeResource(context.resources, R.drawable.a56),
              BitmapFactory.decodeResource(context.resources, R.drawable.a63),
              BitmapFactory.decodeResource(context.resources, R.drawable.a64),
              BitmapFactory.decodeResource(context.resources, R.drawable.a72),
              BitmapFactory.decodeResource(context.resources, R.drawable.a81),

              BitmapFactory.decodeResource(context.resources, R.drawable.a_1),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_1),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_2),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_2),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_3),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_3),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_4),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_4),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_5),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_5),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_6),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_6),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_7),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_7),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_8),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_8),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_9),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_9),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_10),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_10),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_12),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_12),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_14),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_14),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_15),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_15),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_16),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_16),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_18),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_18),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_20),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_20),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_21),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_21),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_24),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_24),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_25),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_25),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_27),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_27),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_28),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_28),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_30),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_30),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_32),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_32),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_35),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_35),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_36),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_36),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_40),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_40),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_42),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_42),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_45),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_45),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_48),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_48),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_49),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_49),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_54),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_54),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_56),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_56),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_63),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_63),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_64),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_64),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_72),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_72),
              BitmapFactory.decodeResource(context.resources, R.drawable.a_81),
              BitmapFactory.decodeResource(context.resources, R.drawable.b_81),

              //分数模板
              BitmapFactory.decodeResource(context.resources, R.drawable.chuhao),
              BitmapFactory.decodeResource(context.resources, R.drawable.denghao200),
              BitmapFactory.decodeResource(context.resources, R.drawable.wenhao2),
              BitmapFactory.decodeResource(context.resources, R.drawable.overinfo), //分数框
              BitmapFactory.decodeResource(context.resources, R.drawable.a5),
              BitmapFactory.decodeResource(context.resources, R.drawable.a10),
              BitmapFactory.decodeResource(context.resources, R.drawable.a20),

              BitmapFactory.decodeResource(context.resources, R.drawable.cfb10),
              BitmapFactory.decodeResource(context.resources, R.drawable.cfc10)

              )
                      )


          // This list has 12 entries. quan201801 and quan201802 are decoded twice, at indices 0
          // and 1 and again at 8 and 9, so each position holds its own Bitmap.
          setObjectbitmapsList(
            listOf(
              BitmapFactory.decodeResource(context.resources, R.drawable.quan201801),
              BitmapFactory.decodeResource(context.resources, R.drawable.quan201802),
              BitmapFactory.decodeResource(context.resources, R.drawable.fail2),
              BitmapFactory.decodeResource(context.resources, R.drawable.fail3),
              BitmapFactory.decodeResource(context.resources, R.drawable.fail2_a),
              BitmapFactory.decodeResource(context.resources, R.drawable.fail2_b),
              BitmapFactory.decodeResource(context.resources, R.drawable.denghao201),
              BitmapFactory.decodeResource(context.resources, R.drawable.wenhao128),
              BitmapFactory.decodeResource(context.resources, R.drawable.quan201801),
              BitmapFactory.decodeResource(context.resources, R.drawable.quan201802),
              BitmapFactory.decodeResource(context.resources, R.drawable.denghao20),
              BitmapFactory.decodeResource(context.resources, R.drawable.wenhao129)

            ))



          // Each key is the number n in an a<n> resource name, and its value is that image's index
          // in the bitmap list above. For example, 12 maps to 20, and index 20 holds a12. 81 maps
          // to 45, the last of the a<n> block. Numbers with no image, such as 11 or 13, have no
          // key, so a lookup for them returns null from the map. If the a<n> block in the bitmap
          // list changes, these values must change with it.
          setKeyedArray(hashMapOf(
            1 to 10,
            2 to 11,
            3 to 12,
            4 to 13,
            5 to 14,
            6 to 15,
            7 to 16,
            8 to 17,
            9 to 18,
            10 to 19,
            12 to 20,
            14 to 21,
            15 to 22,
            16 to 23,
            18 to 24,
            20 to 25,
            21 to 26,
            24 to 27,
            25 to 28,
            27 to 29,
            28 to 30,
            30 to 31,
            32 to 32,
            35 to 33,
            36 to 34,
            40 to 35,
            42 to 36,
            45 to 37,
            48 to 38,
            49 to 39,
            54 to 40,
            56 to 41,
            63 to 42,
            64 to 43,
            72 to 44,
            81 to 45
                      ));

      }


      // The bitmap list passed here is whatever setBitmapsList last stored. splitOrange is the
      // same overinfo image as index 121 of that list, but decoded separately for this frame.
      processImage(context, getBitmapsList(),  splitOrange,  lsword,  rsword, bitmapRotatedImage, poseDetector, surfaceView)

        // The frame must be closed before CameraX delivers the next one. An ImageProxy that is
        // never closed stops further analyze calls. It is closed after processImage, so the frame
        // stays open while it is processed.
        image.close()
    }

}
