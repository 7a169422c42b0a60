/*
 * Runs an addition game on camera frames: each frame is turned into an upright, mirrored bitmap,
 * passed to the pose detector, and redrawn on a SurfaceView with the keypoints, a sum question,
 * two bobbing answer images and score, countdown and level text. On its first frame the analyzer
 * decodes the drawable images into two top-level lists, which processImage and visualize read by
 * list position, so that first call must come before any drawing. All game progress sits in
 * top-level variables that live across frames. A hand point within 130 px of either answer starts
 * a 16-frame animation that scores the pick once, and a new question is then drawn from
 * level-dependent ranges in InitRandomNuber. After more than ten right answers, or once the
 * countdown turns negative, end-of-round images appear; six frames of hand contact then play a
 * burst and call GlobalObject.triggerGlobalEvent with 1 or 2.
 */
package dev.bradavo.jiafa.camera

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.SurfaceView

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import dev.bradavo.jiafa.R
import dev.bradavo.jiafa.ml.PoseDetector
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import dev.bradavo.jiafa.data.GlobalObject
import dev.bradavo.jiafa.data.Person
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.random.Random

/**
 * One instance is attached to a CameraX ImageAnalysis use case. It keeps only the first-frame
 * latch itself and forwards each converted frame, the detector, the SurfaceView and the Context to
 * the top-level processImage. Every piece of game state is a top-level variable, so all instances
 * share it.
 */
class PoseEstimationAnalyzer(
    private val poseDetector: PoseDetector,
    private val surfaceView: SurfaceView // 接受 surfaceView 参数
, private val context: Context, private val activityP: Activity) : ImageAnalysis.Analyzer {

    /**
     * Public per-instance latch for the one-time decoding of the two image lists. The lists are
     * top-level, so a second analyzer instance decodes again and replaces the lists the first one
     * filled. Setting this back to false from outside forces a full re-decode on the next frame.
     */
    public var bFirstEX: Boolean = false


    /**
     * Each call runs four steps in order: convert the frame with toRotatedBitmap, decode the
     * per-frame images, fill the shared image lists if this instance has not yet done so, then
     * hand off to processImage and close the proxy. The list fill must precede processImage,
     * because visualize indexes ObjectbitmapsListjiafa before it draws anything.
     */
    override fun analyze(image: ImageProxy) {

        // 转换成可处理的图像对象
        val bitmap = image.toRotatedBitmap()
        // 获取到 Drawable 资源的 ID
        val drawableResource = R.drawable.left
        // leftPic, rightPic and orangePic are decoded again on every frame with no caching. Each
        // analyze call therefore allocates three new bitmaps before any pose work starts, plus the
        // two for bPic_L and bPic_R.
        val leftPic = BitmapFactory.decodeResource(context.resources, drawableResource)
        val drawableResourceR = R.drawable.right
        val rightPic = BitmapFactory.decodeResource(context.resources, drawableResourceR)
        val drawtable000 = R.drawable.overinfo
        // orangePic comes from the same overinfo resource as ObjectbitmapsListjiafa[5], but it is
        // a separate decode. Because of processImage's parameter order it reaches visualize as
        // bitmapMaps_Missing_02, while leftPic and rightPic become bitmapMaps_Score_UI and
        // bitmapMaps_Missing.
        val orangePic = BitmapFactory.decodeResource(context.resources, drawtable000)
        val drawableResourceboarp = R.drawable.boarp
        // bPic_L and bPic_R are top-level and internal. Each frame replaces both with two
        // independent decodes of R.drawable.boarp. Code that held the previous Bitmap keeps that
        // older object and does not see it change.
        bPic_L = BitmapFactory.decodeResource(context.resources, drawableResourceboarp)
        bPic_R = BitmapFactory.decodeResource(context.resources, drawableResourceboarp)

        // Runs only while bFirstEX is false, which for a given instance means exactly its first
        // analyze call. The flag flips before the decoding starts, so nothing in this block
        // repeats on that instance.
        if (bFirstEX == false) {
            bFirstEX = true

            // getBitmap1 becomes index 0 of the main list. visualize draws bitmaps[0] at both hand
            // positions every frame, so reordering this line changes the hand icon.
            val drawableResource1 = R.drawable.ddkwlogo
            val getBitmap1 = BitmapFactory.decodeResource(context.resources, drawableResource1)
            // getBitmap2 through getBitmap101 come from a1..a100 in order, which puts resource aN
            // at list index N: a1 at index 1, a50 at index 50, a100 at index 100. visualize
            // depends on this: it draws bitmaps[nOneNum] and bitmaps[nTwoNum] directly as the
            // operands, and shows the two answers as bitmaps[sum] and bitmaps[sum + 1].
            val drawableResource2 = R.drawable.a1
            val getBitmap2 = BitmapFactory.decodeResource(context.resources, drawableResource2)
            val drawableResource3 = R.drawable.a2
            val getBitmap3 = BitmapFactory.decodeResource(context.resources, drawableResource3)
            val drawableResource4 = R.drawable.a3
            val getBitmap4 = BitmapFactory.decodeResource(context.resources, drawableResource4)
            val drawableResource5 = R.drawable.a4
            val getBitmap5 = BitmapFactory.decodeResource(context.resources, drawableResource5)
            val drawableResource6 = R.drawable.a5
            val getBitmap6 = BitmapFactory.decodeResource(context.resources, drawableResource6)
            val drawableResource7 = R.drawable.a6
            val getBitmap7 = BitmapFactory.decodeResource(context.resources, drawableResource7)
            val drawableResource8 = R.drawable.a7
            val getBitmap8 = BitmapFactory.decodeResource(context.resources, drawableResource8)
            val drawableResource9 = R.drawable.a8
            val getBitmap9 = BitmapFactory.decodeResource(context.resources, drawableResource9)
            val drawableResource10 = R.drawable.a9
            val getBitmap10 = BitmapFactory.decodeResource(context.resources, drawableResource10)
            val drawableResource11 = R.drawable.a10
            val getBitmap11 = BitmapFactory.decodeResource(context.resources, drawableResource11)
            val drawableResource12 = R.drawable.a11
            val getBitmap12 = BitmapFactory.decodeResource(context.resources, drawableResource12)
            val drawableResource13 = R.drawable.a12
            val getBitmap13 = BitmapFactory.decodeResource(context.resources, drawableResource13)
            val drawableResource14 = R.drawable.a13
            val getBitmap14 = BitmapFactory.decodeResource(context.resources, drawableResource14)
            val drawableResource15 = R.drawable.a14
            val getBitmap15 = BitmapFactory.decodeResource(context.resources, drawableResource15)
            val drawableResource16 = R.drawable.a15
            val getBitmap16 = BitmapFactory.decodeResource(context.resources, drawableResource16)
            val drawableResource17 = R.drawable.a16
            val getBitmap17 = BitmapFactory.decodeResource(context.resources, drawableResource17)
            val drawableResource18 = R.drawable.a17
            val getBitmap18 = BitmapFactory.decodeResource(context.resources, drawableResource18)
            val drawableResource19 = R.drawable.a18
            val getBitmap19 = BitmapFactory.decodeResource(context.resources, drawableResource19)
            val drawableResource20 = R.drawable.a19
            val getBitmap20 = BitmapFactory.decodeResource(context.resources, drawableResource20)
            val drawableResource21 = R.drawable.a20
            val getBitmap21 = BitmapFactory.decodeResource(context.resources, drawableResource21)
            val drawableResource22 = R.drawable.a21
            val getBitmap22 = BitmapFactory.decodeResource(context.resources, drawableResource22)
            val drawableResource23 = R.drawable.a22
            val getBitmap23 = BitmapFactory.decodeResource(context.resources, drawableResource23)
            val drawableResource24 = R.drawable.a23
            val getBitmap24 = BitmapFactory.decodeResource(context.resources, drawableResource24)
            val drawableResource25 = R.drawable.a24
            val getBitmap25 = BitmapFactory.decodeResource(context.resources, drawableResource25)
            val drawableResource26 = R.drawable.a25
            val getBitmap26 = BitmapFactory.decodeResource(context.resources, drawableResource26)
            val drawableResource27 = R.drawable.a26
            val getBitmap27 = BitmapFactory.decodeResource(context.resources, drawableResource27)
            val drawableResource28 = R.drawable.a27
            val getBitmap28 = BitmapFactory.decodeResource(context.resources, drawableResource28)
            val drawableResource29 = R.drawable.a28
            val getBitmap29 = BitmapFactory.decodeResource(context.resources, drawableResource29)
            val drawableResource30 = R.drawable.a29
            val getBitmap30 = BitmapFactory.decodeResource(context.resources, drawableResource30)
            val drawableResource31 = R.drawable.a30
            val getBitmap31 = BitmapFactory.decodeResource(context.resources, drawableResource31)
            val drawableResource32 = R.drawable.a31
            val getBitmap32 = BitmapFactory.decodeResource(context.resources, drawableResource32)
            val drawableResource33 = R.drawable.a32
            val getBitmap33 = BitmapFactory.decodeResource(context.resources, drawableResource33)
            val drawableResource34 = R.drawable.a33
            val getBitmap34 = BitmapFactory.decodeResource(context.resources, drawableResource34)
            val drawableResource35 = R.drawable.a34
            val getBitmap35 = BitmapFactory.decodeResource(context.resources, drawableResource35)
            val drawableResource36 = R.drawable.a35
            val getBitmap36 = BitmapFactory.decodeResource(context.resources, drawableResource36)
            val drawableResource37 = R.drawable.a36
            val getBitmap37 = BitmapFactory.decodeResource(context.resources, drawableResource37)
            val drawableResource38 = R.drawable.a37
            val getBitmap38 = BitmapFactory.decodeResource(context.resources, drawableResource38)
            val drawableResource39 = R.drawable.a38
            val getBitmap39 = BitmapFactory.decodeResource(context.resources, drawableResource39)
            val drawableResource40 = R.drawable.a39
            val getBitmap40 = BitmapFactory.decodeResource(context.resources, drawableResource40)
            val drawableResource41 = R.drawable.a40
            val getBitmap41 = BitmapFactory.decodeResource(context.resources, drawableResource41)
            val drawableResource42 = R.drawable.a41
            val getBitmap42 = BitmapFactory.decodeResource(context.resources, drawableResource42)
            val drawableResource43 = R.drawable.a42
            val getBitmap43 = BitmapFactory.decodeResource(context.resources, drawableResource43)
            val drawableResource44 = R.drawable.a43
            val getBitmap44 = BitmapFactory.decodeResource(context.resources, drawableResource44)
            val drawableResource45 = R.drawable.a44
            val getBitmap45 = BitmapFactory.decodeResource(context.resources, drawableResource45)
            val drawableResource46 = R.drawable.a45
            val getBitmap46 = BitmapFactory.decodeResource(context.resources, drawableResource46)
            val drawableResource47 = R.drawable.a46
            val getBitmap47 = BitmapFactory.decodeResource(context.resources, drawableResource47)
            val drawableResource48 = R.drawable.a47
            val getBitmap48 = BitmapFactory.decodeResource(context.resources, drawableResource48)
            val drawableResource49 = R.drawable.a48
            val getBitmap49 = BitmapFactory.decodeResource(context.resources, drawableResource49)
            val drawableResource50 = R.drawable.a49
            val getBitmap50 = BitmapFactory.decodeResource(context.resources, drawableResource50)
            val drawableResource51 = R.drawable.a50
            val getBitmap51 = BitmapFactory.decodeResource(context.resources, drawableResource51)
            val drawableResource52 = R.drawable.a51
            val getBitmap52 = BitmapFactory.decodeResource(context.resources, drawableResource52)
            val drawableResource53 = R.drawable.a52
            val getBitmap53 = BitmapFactory.decodeResource(context.resources, drawableResource53)
            val drawableResource54 = R.drawable.a53
            val getBitmap54 = BitmapFactory.decodeResource(context.resources, drawableResource54)
            val drawableResource55 = R.drawable.a54
            val getBitmap55 = BitmapFactory.decodeResource(context.resources, drawableResource55)
            val drawableResource56 = R.drawable.a55
            val getBitmap56 = BitmapFactory.decodeResource(context.resources, drawableResource56)
            val drawableResource57 = R.drawable.a56
            val getBitmap57 = BitmapFactory.decodeResource(context.resources, drawableResource57)
            val drawableResource58 = R.drawable.a57
            val getBitmap58 = BitmapFactory.decodeResource(context.resources, drawableResource58)
            val drawableResource59 = R.drawable.a58
            val getBitmap59 = BitmapFactory.decodeResource(context.resources, drawableResource59)
            val drawableResource60 = R.drawable.a59
            val getBitmap60 = BitmapFactory.decodeResource(context.resources, drawableResource60)
            val drawableResource61 = R.drawable.a60
            val getBitmap61 = BitmapFactory.decodeResource(context.resources, drawableResource61)
            val drawableResource62 = R.drawable.a61
            val getBitmap62 = BitmapFactory.decodeResource(context.resources, drawableResource62)
            val drawableResource63 = R.drawable.a62
            val getBitmap63 = BitmapFactory.decodeResource(context.resources, drawableResource63)
            val drawableResource64 = R.drawable.a63
            val getBitmap64 = BitmapFactory.decodeResource(context.resources, drawableResource64)
            val drawableResource65 = R.drawable.a64
            val getBitmap65 = BitmapFactory.decodeResource(context.resources, drawableResource65)
            val drawableResource66 = R.drawable.a65
            val getBitmap66 = BitmapFactory.decodeResource(context.resources, drawableResource66)
            val drawableResource67 = R.drawable.a66
            val getBitmap67 = BitmapFactory.decodeResource(context.resources, drawableResource67)
            val drawableResource68 = R.drawable.a67
            val getBitmap68 = BitmapFactory.decodeResource(context.resources, drawableResource68)
            val drawableResource69 = R.drawable.a68
            val getBitmap69 = BitmapFactory.decodeResource(context.resources, drawableResource69)
            val drawableResource70 = R.drawable.a69
            val getBitmap70 = BitmapFactory.decodeResource(context.resources, drawableResource70)
            val drawableResource71 = R.drawable.a70
            val getBitmap71 = BitmapFactory.decodeResource(context.resources, drawableResource71)
            val drawableResource72 = R.drawable.a71
            val getBitmap72 = BitmapFactory.decodeResource(context.resources, drawableResource72)
            val drawableResource73 = R.drawable.a72
            val getBitmap73 = BitmapFactory.decodeResource(context.resources, drawableResource73)
            val drawableResource74 = R.drawable.a73
            val getBitmap74 = BitmapFactory.decodeResource(context.resources, drawableResource74)
            val drawableResource75 = R.drawable.a74
            val getBitmap75 = BitmapFactory.decodeResource(context.resources, drawableResource75)
            val drawableResource76 = R.drawable.a75
            val getBitmap76 = BitmapFactory.decodeResource(context.resources, drawableResource76)
            val drawableResource77 = R.drawable.a76
            val getBitmap77 = BitmapFactory.decodeResource(context.resources, drawableResource77)
            val drawableResource78 = R.drawable.a77
            val getBitmap78 = BitmapFactory.decodeResource(context.resources, drawableResource78)
            val drawableResource79 = R.drawable.a78
            val getBitmap79 = BitmapFactory.decodeResource(context.resources, drawableResource79)
            val drawableResource80 = R.drawable.a79
            val getBitmap80 = BitmapFactory.decodeResource(context.resources, drawableResource80)
            val drawableResource81 = R.drawable.a80
            val getBitmap81 = BitmapFactory.decodeResource(context.resources, drawableResource81)
            val drawableResource82 = R.drawable.a81
            val getBitmap82 = BitmapFactory.decodeResource(context.resources, drawableResource82)
            val drawableResource83 = R.drawable.a82
            val getBitmap83 = BitmapFactory.decodeResource(context.resources, drawableResource83)
            val drawableResource84 = R.drawable.a83
            val getBitmap84 = BitmapFactory.decodeResource(context.resources, drawableResource84)
            val drawableResource85 = R.drawable.a84
            val getBitmap85 = BitmapFactory.decodeResource(context.resources, drawableResource85)
            val drawableResource86 = R.drawable.a85
            val getBitmap86 = BitmapFactory.decodeResource(context.resources, drawableResource86)
            val drawableResource87 = R.drawable.a86
            val getBitmap87 = BitmapFactory.decodeResource(context.resources, drawableResource87)
            val drawableResource88 = R.drawable.a87
            val getBitmap88 = BitmapFactory.decodeResource(context.resources, drawableResource88)
            val drawableResource89 = R.drawable.a88
            val getBitmap89 = BitmapFactory.decodeResource(context.resources, drawableResource89)
            val drawableResource90 = R.drawable.a89
            val getBitmap90 = BitmapFactory.decodeResource(context.resources, drawableResource90)
            val drawableResource91 = R.drawable.a90
            val getBitmap91 = BitmapFactory.decodeResource(context.resources, drawableResource91)
            val drawableResource92 = R.drawable.a91
            val getBitmap92 = BitmapFactory.decodeResource(context.resources, drawableResource92)
            val drawableResource93 = R.drawable.a92
            val getBitmap93 = BitmapFactory.decodeResource(context.resources, drawableResource93)
            val drawableResource94 = R.drawable.a93
            val getBitmap94 = BitmapFactory.decodeResource(context.resources, drawableResource94)
            val drawableResource95 = R.drawable.a94
            val getBitmap95 = BitmapFactory.decodeResource(context.resources, drawableResource95)
            val drawableResource96 = R.drawable.a95
            val getBitmap96 = BitmapFactory.decodeResource(context.resources, drawableResource96)
            val drawableResource97 = R.drawable.a96
            val getBitmap97 = BitmapFactory.decodeResource(context.resources, drawableResource97)
            val drawableResource98 = R.drawable.a97
            val getBitmap98 = BitmapFactory.decodeResource(context.resources, drawableResource98)
            val drawableResource99 = R.drawable.a98
            val getBitmap99 = BitmapFactory.decodeResource(context.resources, drawableResource99)
            val drawableResource100 = R.drawable.a99
            val getBitmap100 = BitmapFactory.decodeResource(context.resources, drawableResource100)
            val drawableResource101 = R.drawable.a100
            val getBitmap101 = BitmapFactory.decodeResource(context.resources, drawableResource101)
            // From here the resources alternate a_k and b_k for k from 1 to 100. That gives a_k
            // index 99 + 2k and b_k index 100 + 2k: for k = 7 the indices are 113 and 114, for k =
            // 100 they are 299 and 300. The hit animation in visualize reads exactly this pair as
            // bitmaps[nObject_Index*2+99] and bitmaps[nObject_Index*2+100].
            val drawableResource102 = R.drawable.a_1
            val getBitmap102 = BitmapFactory.decodeResource(context.resources, drawableResource102)
            val drawableResource103 = R.drawable.b_1
            val getBitmap103 = BitmapFactory.decodeResource(context.resources, drawableResource103)
            val drawableResource104 = R.drawable.a_2
            val getBitmap104 = BitmapFactory.decodeResource(context.resources, drawableResource104)
            val drawableResource105 = R.drawable.b_2
            val getBitmap105 = BitmapFactory.decodeResource(context.resources, drawableResource105)
            val drawableResource106 = R.drawable.a_3
            val getBitmap106 = BitmapFactory.decodeResource(context.resources, drawableResource106)
            val drawableResource107 = R.drawable.b_3
            val getBitmap107 = BitmapFactory.decodeResource(context.resources, drawableResource107)
            val drawableResource108 = R.drawable.a_4
            val getBitmap108 = BitmapFactory.decodeResource(context.resources, drawableResource108)
            val drawableResource109 = R.drawable.b_4
            val getBitmap109 = BitmapFactory.decodeResource(context.resources, drawableResource109)
            val drawableResource110 = R.drawable.a_5
            val getBitmap110 = BitmapFactory.decodeResource(context.resources, drawableResource110)
            val drawableResource111 = R.drawable.b_5
            val getBitmap111 = BitmapFactory.decodeResource(context.resources, drawableResource111)
            val drawableResource112 = R.drawable.a_6
            val getBitmap112 = BitmapFactory.decodeResource(context.resources, drawableResource112)
            val drawableResource113 = R.drawable.b_6
            val getBitmap113 = BitmapFactory.decodeResource(context.resources, drawableResource113)
            val drawableResource114 = R.drawable.a_7
            val getBitmap114 = BitmapFactory.decodeResource(context.resources, drawableResource114)
            val drawableResource115 = R.drawable.b_7
            val getBitmap115 = BitmapFactory.decodeResource(context.resources, drawableResource115)
            val drawableResource116 = R.drawable.a_8
            val getBitmap116 = BitmapFactory.decodeResource(context.resources, drawableResource116)
            val drawableResource117 = R.drawable.b_8
            val getBitmap117 = BitmapFactory.decodeResource(context.resources, drawableResource117)
            val drawableResource118 = R.drawable.a_9
            val getBitmap118 = BitmapFactory.decodeResource(context.resources, drawableResource118)
            val drawableResource119 = R.drawable.b_9
            val getBitmap119 = BitmapFactory.decodeResource(context.resources, drawableResource119)
            val drawableResource120 = R.drawable.a_10
            val getBitmap120 = BitmapFactory.decodeResource(context.resources, drawableResource120)
            val drawableResource121 = R.drawable.b_10
            val getBitmap121 = BitmapFactory.decodeResource(context.resources, drawableResource121)
            val drawableResource122 = R.drawable.a_11
            val getBitmap122 = BitmapFactory.decodeResource(context.resources, drawableResource122)
            val drawableResource123 = R.drawable.b_11
            val getBitmap123 = BitmapFactory.decodeResource(context.resources, drawableResource123)
            val drawableResource124 = R.drawable.a_12
            val getBitmap124 = BitmapFactory.decodeResource(context.resources, drawableResource124)
            val drawableResource125 = R.drawable.b_12
            val getBitmap125 = BitmapFactory.decodeResource(context.resources, drawableResource125)
            val drawableResource126 = R.drawable.a_13
            val getBitmap126 = BitmapFactory.decodeResource(context.resources, drawableResource126)
            val drawableResource127 = R.drawable.b_13
            val getBitmap127 = BitmapFactory.decodeResource(context.resources, drawableResource127)
            val drawableResource128 = R.drawable.a_14
            val getBitmap128 = BitmapFactory.decodeResource(context.resources, drawableResource128)
            val drawableResource129 = R.drawable.b_14
            val getBitmap129 = BitmapFactory.decodeResource(context.resources, drawableResource129)
            val drawableResource130 = R.drawable.a_15
            val getBitmap130 = BitmapFactory.decodeResource(context.resources, drawableResource130)
            val drawableResource131 = R.drawable.b_15
            val getBitmap131 = BitmapFactory.decodeResource(context.resources, drawableResource131)
            val drawableResource132 = R.drawable.a_16
            val getBitmap132 = BitmapFactory.decodeResource(context.resources, drawableResource132)
            val drawableResource133 = R.drawable.b_16
            val getBitmap133 = BitmapFactory.decodeResource(context.resources, drawableResource133)
            val drawableResource134 = R.drawable.a_17
            val getBitmap134 = BitmapFactory.decodeResource(context.resources, drawableResource134)
            val drawableResource135 = R.drawable.b_17
            val getBitmap135 = BitmapFactory.decodeResource(context.resources, drawableResource135)
            val drawableResource136 = R.drawable.a_18
            val getBitmap136 = BitmapFactory.decodeResource(context.resources, drawableResource136)
            val drawableResource137 = R.drawable.b_18
            val getBitmap137 = BitmapFactory.decodeResource(context.resources, drawableResource137)
            val drawableResource138 = R.drawable.a_19
            val getBitmap138 = BitmapFactory.decodeResource(context.resources, drawableResource138)
            val drawableResource139 = R.drawable.b_19
            val getBitmap139 = BitmapFactory.decodeResource(context.resources, drawableResource139)
            val drawableResource140 = R.drawable.a_20
            val getBitmap140 = BitmapFactory.decodeResource(context.resources, drawableResource140)
            val drawableResource141 = R.drawable.b_20
            val getBitmap141 = BitmapFactory.decodeResource(context.resources, drawableResource141)
            val drawableResource142 = R.drawable.a_21
            val getBitmap142 = BitmapFactory.decodeResource(context.resources, drawableResource142)
            val drawableResource143 = R.drawable.b_21
            val getBitmap143 = BitmapFactory.decodeResource(context.resources, drawableResource143)
            val drawableResource144 = R.drawable.a_22
            val getBitmap144 = BitmapFactory.decodeResource(context.resources, drawableResource144)
            val drawableResource145 = R.drawable.b_22
            val getBitmap145 = BitmapFactory.decodeResource(context.resources, drawableResource145)
            val drawableResource146 = R.drawable.a_23
            val getBitmap146 = BitmapFactory.decodeResource(context.resources, drawableResource146)
            val drawableResource147 = R.drawable.b_23
            val getBitmap147 = BitmapFactory.decodeResource(context.resources, drawableResource147)
            val drawableResource148 = R.drawable.a_24
            val getBitmap148 = BitmapFactory.decodeResource(context.resources, drawableResource148)
            val drawableResource149 = R.drawable.b_24
            val getBitmap149 = BitmapFactory.decodeResource(context.resources, drawableResource149)
            val drawableResource150 = R.drawable.a_25
            val getBitmap150 = BitmapFactory.decodeResource(context.resources, drawableResource150)
            val drawableResource151 = R.drawable.b_25
            val getBitmap151 = BitmapFactory.decodeResource(context.resources, drawableResource151)
            val drawableResource152 = R.drawable.a_26
            val getBitmap152 = BitmapFactory.decodeResource(context.resources, drawableResource152)
            val drawableResource153 = R.drawable.b_26
            val getBitmap153 = BitmapFactory.decodeResource(context.resources, drawableResource153)
            val drawableResource154 = R.drawable.a_27
            val getBitmap154 = BitmapFactory.decodeResource(context.resources, drawableResource154)
            val drawableResource155 = R.drawable.b_27
            val getBitmap155 = BitmapFactory.decodeResource(context.resources, drawableResource155)
            val drawableResource156 = R.drawable.a_28
            val getBitmap156 = BitmapFactory.decodeResource(context.resources, drawableResource156)
            val drawableResource157 = R.drawable.b_28
            val getBitmap157 = BitmapFactory.decodeResource(context.resources, drawableResource157)
            val drawableResource158 = R.drawable.a_29
            val getBitmap158 = BitmapFactory.decodeResource(context.resources, drawableResource158)
            val drawableResource159 = R.drawable.b_29
            val getBitmap159 = BitmapFactory.decodeResource(context.resources, drawableResource159)
            val drawableResource160 = R.drawable.a_30
            val getBitmap160 = BitmapFactory.decodeResource(context.resources, drawableResource160)
            val drawableResource161 = R.drawable.b_30
            val getBitmap161 = BitmapFactory.decodeResource(context.resources, drawableResource161)
            val drawableResource162 = R.drawable.a_31
            val getBitmap162 = BitmapFactory.decodeResource(context.resources, drawableResource162)
            val drawableResource163 = R.drawable.b_31
            val getBitmap163 = BitmapFactory.decodeResource(context.resources, drawableResource163)
            val drawableResource164 = R.drawable.a_32
            val getBitmap164 = BitmapFactory.decodeResource(context.resources, drawableResource164)
            val drawableResource165 = R.drawable.b_32
            val getBitmap165 = BitmapFactory.decodeResource(context.resources, drawableResource165)
            val drawableResource166 = R.drawable.a_33
            val getBitmap166 = BitmapFactory.decodeResource(context.resources, drawableResource166)
            val drawableResource167 = R.drawable.b_33
            val getBitmap167 = BitmapFactory.decodeResource(context.resources, drawableResource167)
            val drawableResource168 = R.drawable.a_34
            val getBitmap168 = BitmapFactory.decodeResource(context.resources, drawableResource168)
            val drawableResource169 = R.drawable.b_34
            val getBitmap169 = BitmapFactory.decodeResource(context.resources, drawableResource169)
            val drawableResource170 = R.drawable.a_35
            val getBitmap170 = BitmapFactory.decodeResource(context.resources, drawableResource170)
            val drawableResource171 = R.drawable.b_35
            val getBitmap171 = BitmapFactory.decodeResource(context.resources, drawableResource171)
            val drawableResource172 = R.drawable.a_36
            val getBitmap172 = BitmapFactory.decodeResource(context.resources, drawableResource172)
            val drawableResource173 = R.drawable.b_36
            val getBitmap173 = BitmapFactory.decodeResource(context.resources, drawableResource173)
            val drawableResource174 = R.drawable.a_37
            val getBitmap174 = BitmapFactory.decodeResource(context.resources, drawableResource174)
            val drawableResource175 = R.drawable.b_37
            val getBitmap175 = BitmapFactory.decodeResource(context.resources, drawableResource175)
            val drawableResource176 = R.drawable.a_38
            val getBitmap176 = BitmapFactory.decodeResource(context.resources, drawableResource176)
            val drawableResource177 = R.drawable.b_38
            val getBitmap177 = BitmapFactory.decodeResource(context.resources, drawableResource177)
            val drawableResource178 = R.drawable.a_39
            val getBitmap178 = BitmapFactory.decodeResource(context.resources, drawableResource178)
            val drawableResource179 = R.drawable.b_39
            val getBitmap179 = BitmapFactory.decodeResource(context.resources, drawableResource179)
            val drawableResource180 = R.drawable.a_40
            val getBitmap180 = BitmapFactory.decodeResource(context.resources, drawableResource180)
            val drawableResource181 = R.drawable.b_40
            val getBitmap181 = BitmapFactory.decodeResource(context.resources, drawableResource181)
            val drawableResource182 = R.drawable.a_41
            val getBitmap182 = BitmapFactory.decodeResource(context.resources, drawableResource182)
            val drawableResource183 = R.drawable.b_41
            val getBitmap183 = BitmapFactory.decodeResource(context.resources, drawableResource183)
            val drawableResource184 = R.drawable.a_42
            val getBitmap184 = BitmapFactory.decodeResource(context.resources, drawableResource184)
            val drawableResource185 = R.drawable.b_42
            val getBitmap185 = BitmapFactory.decodeResource(context.resources, drawableResource185)
            val drawableResource186 = R.drawable.a_43
            val getBitmap186 = BitmapFactory.decodeResource(context.resources, drawableResource186)
            val drawableResource187 = R.drawable.b_43
            val getBitmap187 = BitmapFactory.decodeResource(context.resources, drawableResource187)
            val drawableResource188 = R.drawable.a_44
            val getBitmap188 = BitmapFactory.decodeResource(context.resources, drawableResource188)
            val drawableResource189 = R.drawable.b_44
            val getBitmap189 = BitmapFactory.decodeResource(context.resources, drawableResource189)
            val drawableResource190 = R.drawable.a_45
            val getBitmap190 = BitmapFactory.decodeResource(context.resources, drawableResource190)
            val drawableResource191 = R.drawable.b_45
            val getBitmap191 = BitmapFactory.decodeResource(context.resources, drawableResource191)
            val drawableResource192 = R.drawable.a_46
            val getBitmap192 = BitmapFactory.decodeResource(context.resources, drawableResource192)
            val drawableResource193 = R.drawable.b_46
            val getBitmap193 = BitmapFactory.decodeResource(context.resources, drawableResource193)
            val drawableResource194 = R.drawable.a_47
            val getBitmap194 = BitmapFactory.decodeResource(context.resources, drawableResource194)
            val drawableResource195 = R.drawable.b_47
            val getBitmap195 = BitmapFactory.decodeResource(context.resources, drawableResource195)
            val drawableResource196 = R.drawable.a_48
            val getBitmap196 = BitmapFactory.decodeResource(context.resources, drawableResource196)
            val drawableResource197 = R.drawable.b_48
            val getBitmap197 = BitmapFactory.decodeResource(context.resources, drawableResource197)
            val drawableResource198 = R.drawable.a_49
            val getBitmap198 = BitmapFactory.decodeResource(context.resources, drawableResource198)
            val drawableResource199 = R.drawable.b_49
            val getBitmap199 = BitmapFactory.decodeResource(context.resources, drawableResource199)
            val drawableResource200 = R.drawable.a_50
            val getBitmap200 = BitmapFactory.decodeResource(context.resources, drawableResource200)
            val drawableResource201 = R.drawable.b_50
            val getBitmap201 = BitmapFactory.decodeResource(context.resources, drawableResource201)
            val drawableResource202 = R.drawable.a_51
            val getBitmap202 = BitmapFactory.decodeResource(context.resources, drawableResource202)
            val drawableResource203 = R.drawable.b_51
            val getBitmap203 = BitmapFactory.decodeResource(context.resources, drawableResource203)
            val drawableResource204 = R.drawable.a_52
            val getBitmap204 = BitmapFactory.decodeResource(context.resources, drawableResource204)
            val drawableResource205 = R.drawable.b_52
            val getBitmap205 = BitmapFactory.decodeResource(context.resources, drawableResource205)
            val drawableResource206 = R.drawable.a_53
            val getBitmap206 = BitmapFactory.decodeResource(context.resources, drawableResource206)
            val drawableResource207 = R.drawable.b_53
            val getBitmap207 = BitmapFactory.decodeResource(context.resources, drawableResource207)
            val drawableResource208 = R.drawable.a_54
            val getBitmap208 = BitmapFactory.decodeResource(context.resources, drawableResource208)
            val drawableResource209 = R.drawable.b_54
            val getBitmap209 = BitmapFactory.decodeResource(context.resources, drawableResource209)
            val drawableResource210 = R.drawable.a_55
            val getBitmap210 = BitmapFactory.decodeResource(context.resources, drawableResource210)
            val drawableResource211 = R.drawable.b_55
            val getBitmap211 = BitmapFactory.decodeResource(context.resources, drawableResource211)
            val drawableResource212 = R.drawable.a_56
            val getBitmap212 = BitmapFactory.decodeResource(context.resources, drawableResource212)
            val drawableResource213 = R.drawable.b_56
            val getBitmap213 = BitmapFactory.decodeResource(context.resources, drawableResource213)
            val drawableResource214 = R.drawable.a_57
            val getBitmap214 = BitmapFactory.decodeResource(context.resources, drawableResource214)
            val drawableResource215 = R.drawable.b_57
            val getBitmap215 = BitmapFactory.decodeResource(context.resources, drawableResource215)
            val drawableResource216 = R.drawable.a_58
            val getBitmap216 = BitmapFactory.decodeResource(context.resources, drawableResource216)
            val drawableResource217 = R.drawable.b_58
            val getBitmap217 = BitmapFactory.decodeResource(context.resources, drawableResource217)
            val drawableResource218 = R.drawable.a_59
            val getBitmap218 = BitmapFactory.decodeResource(context.resources, drawableResource218)
            val drawableResource219 = R.drawable.b_59
            val getBitmap219 = BitmapFactory.decodeResource(context.resources, drawableResource219)
            val drawableResource220 = R.drawable.a_60
            val getBitmap220 = BitmapFactory.decodeResource(context.resources, drawableResource220)
            val drawableResource221 = R.drawable.b_60
            val getBitmap221 = BitmapFactory.decodeResource(context.resources, drawableResource221)
            val drawableResource222 = R.drawable.a_61
            val getBitmap222 = BitmapFactory.decodeResource(context.resources, drawableResource222)
            val drawableResource223 = R.drawable.b_61
            val getBitmap223 = BitmapFactory.decodeResource(context.resources, drawableResource223)
            val drawableResource224 = R.drawable.a_62
            val getBitmap224 = BitmapFactory.decodeResource(context.resources, drawableResource224)
            val drawableResource225 = R.drawable.b_62
            val getBitmap225 = BitmapFactory.decodeResource(context.resources, drawableResource225)
            val drawableResource226 = R.drawable.a_63
            val getBitmap226 = BitmapFactory.decodeResource(context.resources, drawableResource226)
            val drawableResource227 = R.drawable.b_63
            val getBitmap227 = BitmapFactory.decodeResource(context.resources, drawableResource227)
            val drawableResource228 = R.drawable.a_64
            val getBitmap228 = BitmapFactory.decodeResource(context.resources, drawableResource228)
            val drawableResource229 = R.drawable.b_64
            val getBitmap229 = BitmapFactory.decodeResource(context.resources, drawableResource229)
            val drawableResource230 = R.drawable.a_65
            val getBitmap230 = BitmapFactory.decodeResource(context.resources, drawableResource230)
            val drawableResource231 = R.drawable.b_65
            val getBitmap231 = BitmapFactory.decodeResource(context.resources, drawableResource231)
            val drawableResource232 = R.drawable.a_66
            val getBitmap232 = BitmapFactory.decodeResource(context.resources, drawableResource232)
            val drawableResource233 = R.drawable.b_66
            val getBitmap233 = BitmapFactory.decodeResource(context.resources, drawableResource233)
            val drawableResource234 = R.drawable.a_67
            val getBitmap234 = BitmapFactory.decodeResource(context.resources, drawableResource234)
            val drawableResource235 = R.drawable.b_67
            val getBitmap235 = BitmapFactory.decodeResource(context.resources, drawableResource235)
            val drawableResource236 = R.drawable.a_68
            val getBitmap236 = BitmapFactory.decodeResource(context.resources, drawableResource236)
            val drawableResource237 = R.drawable.b_68
            val getBitmap237 = BitmapFactory.decodeResource(context.resources, drawableResource237)
            val drawableResource238 = R.drawable.a_69
            val getBitmap238 = BitmapFactory.decodeResource(context.resources, drawableResource238)
            val drawableResource239 = R.drawable.b_69
            val getBitmap239 = BitmapFactory.decodeResource(context.resources, drawableResource239)
            val drawableResource240 = R.drawable.a_70
            val getBitmap240 = BitmapFactory.decodeResource(context.resources, drawableResource240)
            val drawableResource241 = R.drawable.b_70
            val getBitmap241 = BitmapFactory.decodeResource(context.resources, drawableResource241)
            val drawableResource242 = R.drawable.a_71
            val getBitmap242 = BitmapFactory.decodeResource(context.resources, drawableResource242)
            val drawableResource243 = R.drawable.b_71
            val getBitmap243 = BitmapFactory.decodeResource(context.resources, drawableResource243)
            val drawableResource244 = R.drawable.a_72
            val getBitmap244 = BitmapFactory.decodeResource(context.resources, drawableResource244)
            val drawableResource245 = R.drawable.b_72
            val getBitmap245 = BitmapFactory.decodeResource(context.resources, drawableResource245)
            val drawableResource246 = R.drawable.a_73
            val getBitmap246 = BitmapFactory.decodeResource(context.resources, drawableResource246)
            val drawableResource247 = R.drawable.b_73
            val getBitmap247 = BitmapFactory.decodeResource(context.resources, drawableResource247)
            val drawableResource248 = R.drawable.a_74
            val getBitmap248 = BitmapFactory.decodeResource(context.resources, drawableResource248)
            val drawableResource249 = R.drawable.b_74
            val getBitmap249 = BitmapFactory.decodeResource(context.resources, drawableResource249)
            val drawableResource250 = R.drawable.a_75
            val getBitmap250 = BitmapFactory.decodeResource(context.resources, drawableResource250)
            val drawableResource251 = R.drawable.b_75
            val getBitmap251 = BitmapFactory.decodeResource(context.resources, drawableResource251)
            val drawableResource252 = R.drawable.a_76
            val getBitmap252 = BitmapFactory.decodeResource(context.resources, drawableResource252)
            val drawableResource253 = R.drawable.b_76
            val getBitmap253 = BitmapFactory.decodeResource(context.resources, drawableResource253)
            val drawableResource254 = R.drawable.a_77
            val getBitmap254 = BitmapFactory.decodeResource(context.resources, drawableResource254)
            val drawableResource255 = R.drawable.b_77
            val getBitmap255 = BitmapFactory.decodeResource(context.resources, drawableResource255)
            val drawableResource256 = R.drawable.a_78
            val getBitmap256 = BitmapFactory.decodeResource(context.resources, drawableResource256)
            val drawableResource257 = R.drawable.b_78
            val getBitmap257 = BitmapFactory.decodeResource(context.resources, drawableResource257)
            val drawableResource258 = R.drawable.a_79
            val getBitmap258 = BitmapFactory.decodeResource(context.resources, drawableResource258)
            val drawableResource259 = R.drawable.b_79
            val getBitmap259 = BitmapFactory.decodeResource(context.resources, drawableResource259)
            val drawableResource260 = R.drawable.a_80
            val getBitmap260 = BitmapFactory.decodeResource(context.resources, drawableResource260)
            val drawableResource261 = R.drawable.b_80
            val getBitmap261 = BitmapFactory.decodeResource(context.resources, drawableResource261)
            val drawableResource262 = R.drawable.a_81
            val getBitmap262 = BitmapFactory.decodeResource(context.resources, drawableResource262)
            val drawableResource263 = R.drawable.b_81
            val getBitmap263 = BitmapFactory.decodeResource(context.resources, drawableResource263)
            val drawableResource264 = R.drawable.a_82
            val getBitmap264 = BitmapFactory.decodeResource(context.resources, drawableResource264)
            val drawableResource265 = R.drawable.b_82
            val getBitmap265 = BitmapFactory.decodeResource(context.resources, drawableResource265)
            val drawableResource266 = R.drawable.a_83
            val getBitmap266 = BitmapFactory.decodeResource(context.resources, drawableResource266)
            val drawableResource267 = R.drawable.b_83
            val getBitmap267 = BitmapFactory.decodeResource(context.resources, drawableResource267)
            val drawableResource268 = R.drawable.a_84
            val getBitmap268 = BitmapFactory.decodeResource(context.resources, drawableResource268)
            val drawableResource269 = R.drawable.b_84
            val getBitmap269 = BitmapFactory.decodeResource(context.resources, drawableResource269)
            val drawableResource270 = R.drawable.a_85
            val getBitmap270 = BitmapFactory.decodeResource(context.resources, drawableResource270)
            val drawableResource271 = R.drawable.b_85
            val getBitmap271 = BitmapFactory.decodeResource(context.resources, drawableResource271)
            val drawableResource272 = R.drawable.a_86
            val getBitmap272 = BitmapFactory.decodeResource(context.resources, drawableResource272)
            val drawableResource273 = R.drawable.b_86
            val getBitmap273 = BitmapFactory.decodeResource(context.resources, drawableResource273)
            val drawableResource274 = R.drawable.a_87
            val getBitmap274 = BitmapFactory.decodeResource(context.resources, drawableResource274)
            val drawableResource275 = R.drawable.b_87
            val getBitmap275 = BitmapFactory.decodeResource(context.resources, drawableResource275)
            val drawableResource276 = R.drawable.a_88
            val getBitmap276 = BitmapFactory.decodeResource(context.resources, drawableResource276)
            val drawableResource277 = R.drawable.b_88
            val getBitmap277 = BitmapFactory.decodeResource(context.resources, drawableResource277)
            val drawableResource278 = R.drawable.a_89
            val getBitmap278 = BitmapFactory.decodeResource(context.resources, drawableResource278)
            val drawableResource279 = R.drawable.b_89
            val getBitmap279 = BitmapFactory.decodeResource(context.resources, drawableResource279)
            val drawableResource280 = R.drawable.a_90
            val getBitmap280 = BitmapFactory.decodeResource(context.resources, drawableResource280)
            val drawableResource281 = R.drawable.b_90
            val getBitmap281 = BitmapFactory.decodeResource(context.resources, drawableResource281)
            val drawableResource282 = R.drawable.a_91
            val getBitmap282 = BitmapFactory.decodeResource(context.resources, drawableResource282)
            val drawableResource283 = R.drawable.b_91
            val getBitmap283 = BitmapFactory.decodeResource(context.resources, drawableResource283)
            val drawableResource284 = R.drawable.a_92
            val getBitmap284 = BitmapFactory.decodeResource(context.resources, drawableResource284)
            val drawableResource285 = R.drawable.b_92
            val getBitmap285 = BitmapFactory.decodeResource(context.resources, drawableResource285)
            val drawableResource286 = R.drawable.a_93
            val getBitmap286 = BitmapFactory.decodeResource(context.resources, drawableResource286)
            val drawableResource287 = R.drawable.b_93
            val getBitmap287 = BitmapFactory.decodeResource(context.resources, drawableResource287)
            val drawableResource288 = R.drawable.a_94
            val getBitmap288 = BitmapFactory.decodeResource(context.resources, drawableResource288)
            val drawableResource289 = R.drawable.b_94
            val getBitmap289 = BitmapFactory.decodeResource(context.resources, drawableResource289)
            val drawableResource290 = R.drawable.a_95
            val getBitmap290 = BitmapFactory.decodeResource(context.resources, drawableResource290)
            val drawableResource291 = R.drawable.b_95
            val getBitmap291 = BitmapFactory.decodeResource(context.resources, drawableResource291)
            val drawableResource292 = R.drawable.a_96
            val getBitmap292 = BitmapFactory.decodeResource(context.resources, drawableResource292)
            val drawableResource293 = R.drawable.b_96
            val getBitmap293 = BitmapFactory.decodeResource(context.resources, drawableResource293)
            val drawableResource294 = R.drawable.a_97
            val getBitmap294 = BitmapFactory.decodeResource(context.resources, drawableResource294)
            val drawableResource295 = R.drawable.b_97
            val getBitmap295 = BitmapFactory.decodeResource(context.resources, drawableResource295)
            val drawableResource296 = R.drawable.a_98
            val getBitmap296 = BitmapFactory.decodeResource(context.resources, drawableResource296)
            val drawableResource297 = R.drawable.b_98
            val getBitmap297 = BitmapFactory.decodeResource(context.resources, drawableResource297)
            val drawableResource298 = R.drawable.a_99
            val getBitmap298 = BitmapFactory.decodeResource(context.resources, drawableResource298)
            val drawableResource299 = R.drawable.b_99
            val getBitmap299 = BitmapFactory.decodeResource(context.resources, drawableResource299)
            val drawableResource300 = R.drawable.a_100
            val getBitmap300 = BitmapFactory.decodeResource(context.resources, drawableResource300)
            val drawableResource301 = R.drawable.b_100
            val getBitmap301 = BitmapFactory.decodeResource(context.resources, drawableResource301)
            // These five decodes fill indices 301 to 305. a5, a10 and a20 were already decoded at
            // indices 5, 10 and 20; the repeats here are distinct Bitmap objects from the same
            // resources.
            val drawableResource302 = R.drawable.a5
            val getBitmap302 = BitmapFactory.decodeResource(context.resources, drawableResource302)
            val drawableResource303 = R.drawable.a10
            val getBitmap303 = BitmapFactory.decodeResource(context.resources, drawableResource303)
            val drawableResource304 = R.drawable.a20
            val getBitmap304 = BitmapFactory.decodeResource(context.resources, drawableResource304)
            val drawableResource305 = R.drawable.jiafab10
            val getBitmap305 = BitmapFactory.decodeResource(context.resources, drawableResource305)
            val drawableResource306 = R.drawable.jiafac10
            val getBitmap306 = BitmapFactory.decodeResource(context.resources, drawableResource306)

            // The order of this listOf is the indexing contract for every bitmaps[...] access in
            // visualize. Inserting or removing an entry shifts all later indices, including the 99
            // + 2k pairing of the a_/b_ block.
            val bitmapsListjiafa =
                listOf(
                    getBitmap1,
                    getBitmap2,
                    getBitmap3,
                    getBitmap4,
                    getBitmap5,
                    getBitmap6,
                    getBitmap7,
                    getBitmap8,
                    getBitmap9,
                    getBitmap10,
                    getBitmap11,
                    getBitmap12,
                    getBitmap13,
                    getBitmap14,
                    getBitmap15,
                    getBitmap16,
                    getBitmap17,
                    getBitmap18,
                    getBitmap19,
                    getBitmap20,
                    getBitmap21,
                    getBitmap22,
                    getBitmap23,
                    getBitmap24,
                    getBitmap25,
                    getBitmap26,
                    getBitmap27,
                    getBitmap28,
                    getBitmap29,
                    getBitmap30,
                    getBitmap31,
                    getBitmap32,
                    getBitmap33,
                    getBitmap34,
                    getBitmap35,
                    getBitmap36,
                    getBitmap37,
                    getBitmap38,
                    getBitmap39,
                    getBitmap40,
                    getBitmap41,
                    getBitmap42,
                    getBitmap43,
                    getBitmap44,
                    getBitmap45,
                    getBitmap46,
                    getBitmap47,
                    getBitmap48,
                    getBitmap49,
                    getBitmap50,
                    getBitmap51,
                    getBitmap52,
                    getBitmap53,
                    getBitmap54,
                    getBitmap55,
                    getBitmap56,
                    getBitmap57,
                    getBitmap58,
                    getBitmap59,
                    getBitmap60,
                    getBitmap61,
                    getBitmap62,
                    getBitmap63,
                    getBitmap64,
                    getBitmap65,
                    getBitmap66,
                    getBitmap67,
                    getBitmap68,
                    getBitmap69,
                    getBitmap70,
                    getBitmap71,
                    getBitmap72,
                    getBitmap73,
                    getBitmap74,
                    getBitmap75,
                    getBitmap76,
                    getBitmap77,
                    getBitmap78,
                    getBitmap79,
                    getBitmap80,
                    getBitmap81,
                    getBitmap82,
                    getBitmap83,
                    getBitmap84,
                    getBitmap85,
                    getBitmap86,
                    getBitmap87,
                    getBitmap88,
                    getBitmap89,
                    getBitmap90,
                    getBitmap91,
                    getBitmap92,
                    getBitmap93,
                    getBitmap94,
                    getBitmap95,
                    getBitmap96,
                    getBitmap97,
                    getBitmap98,
                    getBitmap99,
                    getBitmap100,
                    getBitmap101,
                    getBitmap102,
                    getBitmap103,
                    getBitmap104,
                    getBitmap105,
                    getBitmap106,
                    getBitmap107,
                    getBitmap108,
                    getBitmap109,
                    getBitmap110,
                    getBitmap111,
                    getBitmap112,
                    getBitmap113,
                    getBitmap114,
                    getBitmap115,
                    getBitmap116,
                    getBitmap117,
                    getBitmap118,
                    getBitmap119,
                    getBitmap120,
                    getBitmap121,
                    getBitmap122,
                    getBitmap123,
                    getBitmap124,
                    getBitmap125,
                    getBitmap126,
                    getBitmap127,
                    getBitmap128,
                    getBitmap129,
                    getBitmap130,
                    getBitmap131,
                    getBitmap132,
                    getBitmap133,
                    getBitmap134,
                    getBitmap135,
                    getBitmap136,
                    getBitmap137,
                    getBitmap138,
                    getBitmap139,
                    getBitmap140,
                    getBitmap141,
                    getBitmap142,
                    getBitmap143,
                    getBitmap144,
                    getBitmap145,
                    getBitmap146,
                    getBitmap147,
                    getBitmap148,
                    getBitmap149,
                    getBitmap150,
                    getBitmap151,
                    getBitmap152,
                    getBitmap153,
                    getBitmap154,
                    getBitmap155,
                    getBitmap156,
                    getBitmap157,
                    getBitmap158,
                    getBitmap159,
                    getBitmap160,
                    getBitmap161,
                    getBitmap162,
                    getBitmap163,
                    getBitmap164,
                    getBitmap165,
                    getBitmap166,
                    getBitmap167,
                    getBitmap168,
                    getBitmap169,
                    getBitmap170,
                    getBitmap171,
                    getBitmap172,
                    getBitmap173,
                    getBitmap174,
                    getBitmap175,
                    getBitmap176,
                    getBitmap177,
                    getBitmap178,
                    getBitmap179,
                    getBitmap180,
                    getBitmap181,
                    getBitmap182,
                    getBitmap183,
                    getBitmap184,
                    getBitmap185,
                    getBitmap186,
                    getBitmap187,
                    getBitmap188,
                    getBitmap189,
                    getBitmap190,
                    getBitmap191,
                    getBitmap192,
                    getBitmap193,
                    getBitmap194,
                    getBitmap195,
                    getBitmap196,
                    getBitmap197,
                    getBitmap198,
                    getBitmap199,
                    getBitmap200,
                    getBitmap201,
                    getBitmap202,
                    getBitmap203,
                    getBitmap204,
                    getBitmap205,
                    getBitmap206,
                    getBitmap207,
                    getBitmap208,
                    getBitmap209,
                    getBitmap210,
                    getBitmap211,
                    getBitmap212,
                    getBitmap213,
                    getBitmap214,
                    getBitmap215,
                    getBitmap216,
                    getBitmap217,
                    getBitmap218,
                    getBitmap219,
                    getBitmap220,
                    getBitmap221,
                    getBitmap222,
                    getBitmap223,
                    getBitmap224,
                    getBitmap225,
                    getBitmap226,
                    getBitmap227,
                    getBitmap228,
                    getBitmap229,
                    getBitmap230,
                    getBitmap231,
                    getBitmap232,
                    getBitmap233,
                    getBitmap234,
                    getBitmap235,
                    getBitmap236,
                    getBitmap237,
                    getBitmap238,
                    getBitmap239,
                    getBitmap240,
                    getBitmap241,
                    getBitmap242,
                    getBitmap243,
                    getBitmap244,
                    getBitmap245,
                    getBitmap246,
                    getBitmap247,
                    getBitmap248,
                    getBitmap249,
                    getBitmap250,
                    getBitmap251,
                    getBitmap252,
                    getBitmap253,
                    getBitmap254,
                    getBitmap255,
                    getBitmap256,
                    getBitmap257,
                    getBitmap258,
                    getBitmap259,
                    getBitmap260,
                    getBitmap261,
                    getBitmap262,
                    getBitmap263,
                    getBitmap264,
                    getBitmap265,
                    getBitmap266,
                    getBitmap267,
                    getBitmap268,
                    getBitmap269,
                    getBitmap270,
                    getBitmap271,
                    getBitmap272,
                    getBitmap273,
                    getBitmap274,
                    getBitmap275,
                    getBitmap276,
                    getBitmap277,
                    getBitmap278,
                    getBitmap279,
                    getBitmap280,
                    getBitmap281,
                    getBitmap282,
                    getBitmap283,
                    getBitmap284,
                    getBitmap285,
                    getBitmap286,
                    getBitmap287,
                    getBitmap288,
                    getBitmap289,
                    getBitmap290,
                    getBitmap291,
                    getBitmap292,
                    getBitmap293,
                    getBitmap294,
                    getBitmap295,
                    getBitmap296,
                    getBitmap297,
                    getBitmap298,
                    getBitmap299,
                    getBitmap300,
                    getBitmap301,
                    getBitmap302,
                    getBitmap303,
                    getBitmap304,
                    getBitmap305,
                    getBitmap306
                )


            // The fully qualified name reaches the top-level property, because inside this block
            // the local val of the same name shadows it. An unqualified assignment would target
            // the local val and not compile.
            dev.bradavo.jiafa.camera.bitmapsListjiafa = bitmapsListjiafa


            // 获取到 Drawable 资源的 ID
            val drawtable = R.drawable.quan201801
            // ObjectbitmapsListjiafa is also read purely by position. Indices 0 and 1 come from
            // quan201801 and quan201802; visualize draws each one 32 px left of and 80 px above
            // the left and right answer image.
            val quanPic = BitmapFactory.decodeResource(context.resources, drawtable)
            // 获取到 Drawable 资源的 ID
            val drawtable2 = R.drawable.quan201802
            val quanPic2 = BitmapFactory.decodeResource(context.resources, drawtable2)
            // 获取到 Drawable 资源的 ID
            val drawtable3 = R.drawable.jiahao
            // Index 2 is drawn between the two operand images in the question row.
            val jiahao = BitmapFactory.decodeResource(context.resources, drawtable3)
            // 获取到 Drawable 资源的 ID
            val drawtable4 = R.drawable.denghao200
            // Indices 3 and 4 are the pair drawn at the right of the question row in the default
            // layout. Indices 12 and 13 replace them when the reduced navbarHeight is 1794 or
            // less, and 32 and 33 supply the sizes when the surface is at least 1200 px wide.
            val denghao = BitmapFactory.decodeResource(context.resources, drawtable4)
            // 获取到 Drawable 资源的 ID
            val drawtable5 = R.drawable.wenhao2
            val wenhao = BitmapFactory.decodeResource(context.resources, drawtable5)
            // 获取到 Drawable 资源的 ID
            val drawtable6 = R.drawable.overinfo
            // Index 5 is the result panel, drawn whenever GlobalObject.szCountDownTimer is
            // negative. Its width centres it, and its height places the right/wrong text inside
            // its lower part.
            val overinfo = BitmapFactory.decodeResource(context.resources, drawtable6)
            // 获取到 Drawable 资源的 ID
            val drawtable7 = R.drawable.nextlevel01
            // Index 6 is the banner for the more-than-ten-right state and index 14 is its
            // small-layout version. Indices 7 and 8 are the pair shown during that state's burst,
            // drawn 350 px apart.
            val nextlevel = BitmapFactory.decodeResource(context.resources, drawtable7)
            // 获取到 Drawable 资源的 ID
            val drawtable71 = R.drawable.nextlevel01_a
            val nextlevel1 = BitmapFactory.decodeResource(context.resources, drawtable71)
            // 获取到 Drawable 资源的 ID
            val drawtable72 = R.drawable.nextlevel01_b
            val nextlevel2 = BitmapFactory.decodeResource(context.resources, drawtable72)
            // 获取到 Drawable 资源的 ID
            val drawtable8 = R.drawable.fail2
            // Index 9 is the banner for the time-out state with ten or fewer right answers and
            // index 15 is its small-layout version. Indices 10 and 11 are the burst pair for that
            // state.
            val fail22 = BitmapFactory.decodeResource(context.resources, drawtable8)
            // 获取到 Drawable 资源的 ID
            val drawtable81 = R.drawable.fail2_a
            val fail221 = BitmapFactory.decodeResource(context.resources, drawtable81)
            // 获取到 Drawable 资源的 ID
            val drawtable82 = R.drawable.fail2_b
            val fail222 = BitmapFactory.decodeResource(context.resources, drawtable82)
            // 获取到 Drawable 资源的 ID
            val drawtable9 = R.drawable.denghao201
            // Indices 12 and 13 are the small-layout pair at the right of the question row.
            val denghao2 = BitmapFactory.decodeResource(context.resources, drawtable9)
            // 获取到 Drawable 资源的 ID
            val drawtable10 = R.drawable.wenhao128
            val wenhao128 = BitmapFactory.decodeResource(context.resources, drawtable10)
            // 获取到 Drawable 资源的 ID
            val drawtable11 = R.drawable.nextlevel02
            val nextlevel02 = BitmapFactory.decodeResource(context.resources, drawtable11)
            // 获取到 Drawable 资源的 ID
            val drawtable12 = R.drawable.fail3
            val fail3 = BitmapFactory.decodeResource(context.resources, drawtable12)
            // 获取到 Drawable 资源的 ID
            val drawtable13 = R.drawable.ab5
            // ab5 through ab9 fill indices 16 to 20. Their presence keeps everything after them at
            // 21 and above, so removing them would shift the indices 22, 32 and 33 that visualize
            // reads.
            val ab5 = BitmapFactory.decodeResource(context.resources, drawtable13)
            // 获取到 Drawable 资源的 ID
            val drawtable14 = R.drawable.ab6
            val ab6 = BitmapFactory.decodeResource(context.resources, drawtable14)
            // 获取到 Drawable 资源的 ID
            val drawtable15 = R.drawable.ab7
            val ab7 = BitmapFactory.decodeResource(context.resources, drawtable15)
            // 获取到 Drawable 资源的 ID
            val drawtable16 = R.drawable.ab8
            val ab8 = BitmapFactory.decodeResource(context.resources, drawtable16)
            // 获取到 Drawable 资源的 ID
            val drawtable17 = R.drawable.ab9
            val ab9 = BitmapFactory.decodeResource(context.resources, drawtable17)
            // 获取到 Drawable 资源的 ID
            val drawtable18 = R.drawable.maozi0011
            // Indices 21 to 31 start here, and resource maozi0011 appears at both 21 and 31. Index
            // 22, from maozi0022, is the image passed to VisualizationUtils.drawBodyKeypoints on
            // every frame whose pose score is above MIN_CONFIDENCE.
            val maozi0011 = BitmapFactory.decodeResource(context.resources, drawtable18)
            // 获取到 Drawable 资源的 ID
            val drawtable19 = R.drawable.maozi0022
            val maozi0022 = BitmapFactory.decodeResource(context.resources, drawtable19)
            // 获取到 Drawable 资源的 ID
            val drawtable20 = R.drawable.maozi0033
            val maozi0033 = BitmapFactory.decodeResource(context.resources, drawtable20)
            // 获取到 Drawable 资源的 ID
            val drawtable21 = R.drawable.maozi0044
            val maozi0044 = BitmapFactory.decodeResource(context.resources, drawtable21)
            // 获取到 Drawable 资源的 ID
            val drawtable22 = R.drawable.maozi005555
            val maozi005555 = BitmapFactory.decodeResource(context.resources, drawtable22)
            // 获取到 Drawable 资源的 ID
            val drawtable23 = R.drawable.niujiao1
            val niujiao1 = BitmapFactory.decodeResource(context.resources, drawtable23)
            // 获取到 Drawable 资源的 ID
            val drawtable24 = R.drawable.maozi0077
            val maozi0077 = BitmapFactory.decodeResource(context.resources, drawtable24)
            // 获取到 Drawable 资源的 ID
            val drawtable25 = R.drawable.tuzhi1
            val tuzhi1 = BitmapFactory.decodeResource(context.resources, drawtable25)
            // 获取到 Drawable 资源的 ID
            val drawtable26 = R.drawable.tuzhi10
            val tuzhi10 = BitmapFactory.decodeResource(context.resources, drawtable26)
            // 获取到 Drawable 资源的 ID
            val drawtable27 = R.drawable.maozi0099
            val maozi0099 = BitmapFactory.decodeResource(context.resources, drawtable27)
            // 获取到 Drawable 资源的 ID
            val drawtable28 = R.drawable.maozi0011
            val maozi0011a = BitmapFactory.decodeResource(context.resources, drawtable28)
            // 获取到 Drawable 资源的 ID
            val drawtable29 = R.drawable.denghao20
            // Indices 32 and 33 are the wide-surface pair: when surfaceView.width is 1200 or more,
            // their sizes set the right-row rectangles.
            val denghao20 = BitmapFactory.decodeResource(context.resources, drawtable29)
            // 获取到 Drawable 资源的 ID
            val drawtable30 = R.drawable.wenhao129
            val wenhao129 = BitmapFactory.decodeResource(context.resources, drawtable30)



            // 34 entries, and the highest index visualize reads is 33. Appending leaves the
            // existing indices unchanged; reordering changes which image every draw call uses.
            val bitmapsListobject =
                listOf(
                    quanPic,
                    quanPic2,
                    jiahao,
                    denghao,
                    wenhao,
                    overinfo,
                    nextlevel,
                    nextlevel1,
                    nextlevel2,
                    fail22,
                    fail221,
                    fail222,
                    denghao2,
                    wenhao128,
                    nextlevel02,
                    fail3,
                    ab5,
                    ab6,
                    ab7,
                    ab8,
                    ab9,
                    maozi0011,
                    maozi0022,
                    maozi0033,
                    maozi0044,
                    maozi005555,
                    niujiao1,
                    maozi0077,
                    tuzhi1,
                    tuzhi10,
                    maozi0099,
                    maozi0011a,
                    denghao20,
                    wenhao129
                )

            // Assigned only once the whole list exists. Until this line has run on some instance,
            // any read of ObjectbitmapsListjiafa throws UninitializedPropertyAccessException.
            ObjectbitmapsListjiafa = bitmapsListobject
        }
        // The image list is read back through the file-level bitmapsListjiafa rather than taken from the
        // local bitmapsListjiafa. That local exists only on the first call, so every later frame
        // relies on whatever the setter stored. orangePic, leftPic and rightPic are the copies
        // decoded on this frame, and the object list is not passed here at all.
        processImage(context, bitmapsListjiafa, orangePic,  leftPic, rightPic, bitmap, poseDetector, surfaceView)
        // 必须要关闭 image，否则无法继续获取后续的摄像头数据
        image.close()
    }
}

private var bOranage_Score = false

/**
 * Set by analyze's first-frame block, then read on every later frame and passed to visualize as
 * its bitmaps parameter. It is a top-level lateinit, so a read before that first assignment
 * throws.
 */
lateinit var bitmapsListjiafa: List<Bitmap>

/**
 * visualize reads this list directly rather than through a parameter. Index 22 is needed before
 * any game logic runs, on every frame whose pose score beats MIN_CONFIDENCE.
 */
lateinit var ObjectbitmapsListjiafa: List<Bitmap>

/**
 * Public lateinit list with the same rule: a read before some code assigns it throws
 * UninitializedPropertyAccessException.
 */
lateinit var bitmapsListtool: List<Bitmap>

/**
 * Internal, so other files in the module can read it. analyze overwrites it on each frame with a
 * new decode of R.drawable.boarp, and does the same to bPic_R.
 */
internal var bPic_L: Bitmap? = null

internal var bPic_R: Bitmap? = null

/**
 * The pose is drawn only when person.score is strictly greater than this, so a score of exactly
 * 0.30 shows the plain frame. The game logic below runs whatever the score is.
 */
private const val MIN_CONFIDENCE   = 0.30f

/**
 * Records whether the latest frame passed the confidence check; visualize sets it on every call.
 */
private var bPerson_True = false

/**
 * Wrong picks in the current round. It is cleared together with nRightResult when a round's first
 * question is set up, and it is shown on the result panel.
 */
private var nErrorResult = 0

//SetObject
private var object_LPosY  = 0

/**
 * Added to the right answer's height and npicPosM to give objectPosY_02. Once it reaches 1700 or
 * more, the end of visualize puts it back to 0.
 */
private var object_RPosY  = 0

/**
 * Recomputed every frame as object_LPosY + bitmaps[nIndex_L].height + npicPosM, before
 * object_LPosY is advanced. Hit-animation and burst images are drawn at this y, so they slide
 * downward: at speed 30 the 15 drawing frames of a hit use offsets 0, 30 and so on up to 420.
 */
private var objectPosY_01 = 0f

/**
 * Right-side counterpart, built from object_RPosY and the right answer's height and computed each
 * frame alongside objectPosY_01.
 */
private var objectPosY_02 = 0f

//VPos
private var ObjectShowIndex = 0

/**
 * Frame countdown for one hit animation. It is decremented before it is tested, so from 16 the
 * animation draws on 15 frames (values 15 down to 1). On the 16th frame, at 0, it resets
 * everything and sets up the next question.
 */
private var ObjectLTimeDelay = 16

private var ObjectRTimeDelay = 16

/**
 * True from the frame a hand first lands in either answer box until the animation countdown runs
 * out. While it is true the question row is not redrawn, and further hits only overwrite
 * nObject_Index.
 */
private var ObjectL_SplatebReuslt = false

//Oranage
private var oranagebResult = false

/**
 * Raised by 100 on every hit-animation or burst frame, and set back to 100 when a hit animation
 * finishes.
 */
private var bScore_Height_Oranage = 100

//playgmae
private var bPlayGmae_SplatebReuslt = false

/**
 * Frame countdown for the end-of-round burst, with the same decrement-then-test pattern as
 * ObjectLTimeDelay: 15 drawing frames, then a reset on the 16th.
 */
private var bPlayGameTimeDelay = 16

//Score
private var nTotalNum = 0

//mp3
private var bPlayMusic_L = false

/**
 * Latch that makes the score change and the right/wrong sound happen once per hit animation. Both
 * happen on the animation's first drawing frame even though it lasts 15 frames; the reset frame
 * clears the latch.
 */
private var bPlayMusic_Info = false


//炸弹
private var nIndex_L  = 0

/**
 * bitmaps index of the right answer image. Between questions it holds a random 1–22. On any frame
 * with no hit and no running animation it is set to the sum or to sum + 1.
 */
private var nIndex_R  = 0

//Banner
private var npicPosM = 0

/**
 * Lowered by 20 on every frame that reaches the end of visualize. The wrap test runs before the
 * decrement, so starting from 300 the values go 280, 260 … −1500 and then 280 again. Round set-up
 * also puts it at 300.
 */
private var nPosM_01 = 0

/**
 * Same as nPosM_01 but falling by 30 per frame, so from 300 it takes 60 frames to reach −1500.
 */
private var nPosM_02 = 0

/**
 * Direction flag for npicPosM: true while it decreases, so the answers move up the screen, and
 * false while it increases.
 */
private var npResult = false

/**
 * The sum nOneNum + nTwoNum for the current question. It is copied into nRandomTotalValue each
 * time it is set.
 */
private var nIndexResult = 0

/**
 * Right picks in the current round. Once it exceeds 10 the level-up state begins. It is zeroed by
 * round set-up and by the end of either end-of-round burst.
 */
private var nRightResult = 0

/**
 * One-shot latch for the end-of-round states. It makes the level increment and the timer writes
 * happen only on the first such frame, and it is cleared when a burst finishes.
 */
private var bTimeResult = false

/**
 * bitmaps index of the answer the hand touched. It is compared with ObjectShowIndex to score the
 * pick, and it selects the a_k/b_k pair for the animation.
 */
private var nObject_Index =  0

/**
 * False means the next frame that reaches the question logic starts a fresh round: counters
 * zeroed, new random indices and a new question. The result panel sets it to false, so the round
 * after a countdown expiry always starts from zero.
 */
private var bResult = false

/**
 * First operand, which is also the bitmaps index of its image. InitRandomNuber sets its range from
 * the current level.
 */
private var nOneNum   =  0

private var nTwoNum   =  0

/**
 * The correct sum. The no-hit branch places it and sum + 1 as the two answer images, and stores it
 * in ObjectShowIndex as the right pick.
 */
private var nRandomTotalValue   =  0

/**
 * Pixels added to object_LPosY on each animation or burst frame. It starts at 10, but the first
 * frame that gets past the result check sets it to 30, and every reset path also writes 30.
 */
private var Random_Speed_ObjectL = 10

/**
 * Step size for the right side. Only the object_RPosY wrap at 1700 writes it, setting it to 30.
 */
private var Random_Speed_ObjectR = 10

/**
 * A random 1–22 that chooses the side of the correct answer. Values 1 to 12 put the sum on the
 * left and sum + 1 on the right, and 13 to 22 swap them, so the sum lands on the left in 12 of 22
 * cases.
 */
private var nRandomIndex_Temp =  0

// 播放音频
fun playSoundLeft(context: Context){

    // Starts the left player only if it is not already playing, so repeated calls do not restart
    // the sound. MediaPlayer.start throws IllegalStateException when the player is in a state that
    // cannot start; that exception and the others listed are printed, and the frame carries on.
    if (!GlobalObject.mediaPlayer_Left.isPlaying) {

        try {
            GlobalObject.mediaPlayer_Left.start()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}

/**
 * Same guard and exception handling as playSoundLeft, for GlobalObject.mediaPlayer_Right.
 * visualize calls it once for a correct pick.
 */
fun playSoundRight(){

    if (!GlobalObject.mediaPlayer_Right.isPlaying) {

        try {
            GlobalObject.mediaPlayer_Right.start()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}

/**
 * Same pattern for GlobalObject.mediaPlayer_Error, which visualize starts once for a wrong pick.
 */
fun playSoundError(){

    if (!GlobalObject.mediaPlayer_Error.isPlaying) {

        try {
            GlobalObject.mediaPlayer_Error.start()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}


/**
 * Runs the detector on the converted frame and passes everything on to visualize with the bitmaps
 * reordered. In visualize, bitmapMaps is the camera frame, while analyze's leftPic, rightPic and
 * orangePic arrive as bitmapMaps_Score_UI, bitmapMaps_Missing and bitmapMaps_Missing_02.
 */
internal fun processImage(context: Context,bitmaps: List<Bitmap>,bitmapMaps: Bitmap,bitmapMaps_Score_UI: Bitmap,bitmapMaps_Missing: Bitmap,bitmap: Bitmap, detector: PoseDetector, surfaceView : SurfaceView) {
    // estimateSinglePose returns one Person. Its keyPoints list must hold at least 11 entries,
    // because this function and visualize both index keypoints 9 and 10.
    val person = detector.estimateSinglePose(bitmap)

    val lastBodyY = person.keyPoints[9].coordinate.y

    visualize(context,person, bitmaps, bitmap,bitmapMaps_Score_UI,bitmapMaps_Missing,bitmapMaps, surfaceView)
}

/**
 * Draws both operands from the range tied to GlobalObject.nGamelevel_Index. Random.nextInt(from,
 * until) excludes until, so level 1 gives 1–9 for each operand, level 5 gives 40–50, and any level
 * outside 1–13 gives 1–50. Both operands share one range, so level 1 sums run from 2 to 18 and
 * level 5 sums from 80 to 100.
 */
private fun InitRandomNuber(){
    if( GlobalObject.nGamelevel_Index ==1){
        nOneNum   =  Random.nextInt(1, 10)
        nTwoNum   =  Random.nextInt(1, 10)
    }else if(GlobalObject.nGamelevel_Index == 2){
        nOneNum   =  Random.nextInt(10, 20)
        nTwoNum   =  Random.nextInt(10, 20)
    }else if( GlobalObject.nGamelevel_Index ==3){
        nOneNum   =  Random.nextInt(20, 30)
        nTwoNum   =  Random.nextInt(20, 30)
    }else if( GlobalObject.nGamelevel_Index ==4){
        nOneNum   =  Random.nextInt(30, 40)
        nTwoNum   =  Random.nextInt(30, 40)
    }else if( GlobalObject.nGamelevel_Index ==5){
        // Ranges that end at 51 (levels 5, 8, 11, 12 and the fallback) allow an operand of 50, so
        // the largest possible sum is 100.
        nOneNum   =  Random.nextInt(40, 51)
        nTwoNum   =  Random.nextInt(40, 51)
    }else if( GlobalObject.nGamelevel_Index ==6){
        // From level 6 on, the ranges overlap earlier ones instead of rising: level 6 is 1–19,
        // level 9 is 1–29 and level 13 is 18–36.
        nOneNum   =  Random.nextInt(1, 20)
        nTwoNum   =  Random.nextInt(1, 20)
    }else if( GlobalObject.nGamelevel_Index ==7){
        nOneNum   =  Random.nextInt(20, 40)
        nTwoNum   =  Random.nextInt(20, 40)
    }else if( GlobalObject.nGamelevel_Index ==8){
        nOneNum   =  Random.nextInt(30, 51)
        nTwoNum   =  Random.nextInt(30, 51)
    }else if( GlobalObject.nGamelevel_Index ==9){
        nOneNum   =  Random.nextInt(1, 30)
        nTwoNum   =  Random.nextInt(1, 30)
    }else if( GlobalObject.nGamelevel_Index ==10){
        nOneNum   =  Random.nextInt(15, 35)
        nTwoNum   =  Random.nextInt(15, 35)
    }else if( GlobalObject.nGamelevel_Index ==11){
        nOneNum   =  Random.nextInt(35, 51)
        nTwoNum   =  Random.nextInt(35, 51)
    }else if( GlobalObject.nGamelevel_Index ==12){
        nOneNum   =  Random.nextInt(20, 51)
        nTwoNum   =  Random.nextInt(20, 51)
    }else if( GlobalObject.nGamelevel_Index ==13){
        nOneNum   =  Random.nextInt(18, 37)
        nTwoNum   =  Random.nextInt(18, 37)
    }else {
        nOneNum   =  Random.nextInt(1, 51)
        nTwoNum   =  Random.nextInt(1, 51)
    }
}

/** Draw the detected pose in preview. */
private fun visualize(context: Context,person: Person,bitmaps: List<Bitmap>,bitmapMaps: Bitmap ,bitmapMaps_Score_UI: Bitmap,bitmapMaps_Missing: Bitmap,bitmapMaps_Missing_02: Bitmap, surfaceView : SurfaceView) {


    // Draw `bitmap` and `person` in a composite image, and the result is a `Bitmap`.
    var  outputBitmap = bitmapMaps // Camera Init

    // visualize draws and plays the game in one pass per frame, in this order: keypoints, scaled
    // frame, text, end-of-round states, hand icons, the result panel with its early return, round
    // set-up, then either the question row or hit handling, and finally counters and the post.
    // Game state only moves forward on frames where the canvas can be locked.
    if (person.score > MIN_CONFIDENCE) {
        // drawBodyKeypoints receives the frame and ObjectbitmapsListjiafa[22], and its result
        // replaces the frame as the bitmap drawn below. When the score is at or below the
        // threshold, the plain frame is drawn instead.
        outputBitmap = VisualizationUtils.drawBodyKeypoints(bitmapMaps,ObjectbitmapsListjiafa[22], person,surfaceView)
        bPerson_True = true
    } else {
        bPerson_True = false
    }

    // Draw the image using the `surfaceView` instead of the `imageView`
    val canvas: Canvas? = surfaceView.holder.lockCanvas()

    // A fresh Paint is made on every frame. It keeps the default color and text size until the red
    // 45 px settings later in this function, and the diagnostic text is drawn with those defaults.
    val paint = Paint()

    val paint_Title  = Paint()

    val nScoreDisplay  = Paint()

    // lockCanvas returns null when the surface is not available. In that case nothing is drawn and
    // none of the game state below changes for this frame, so the game pauses along with the
    // surface.
    if (canvas != null) {

        val imageSideRatio: Float
        val viewHeight: Int
        val viewWidth: Int
        val imageLeft: Int
        // Fits the frame's aspect ratio to the canvas. On a portrait canvas the width fills and
        // viewHeight follows the frame's height/width ratio. On a landscape canvas the height
        // fills and the frame is centred horizontally: a 1920×1080 canvas with a 480×640 frame
        // gives ratio 0.75, viewWidth 810 and imageLeft 555.
        if (canvas.height > canvas.width) {
            imageSideRatio = outputBitmap.height / outputBitmap.width.toFloat()

            viewWidth  = canvas.width
            viewHeight = (canvas.width * imageSideRatio).toInt()

            val imageTop = (canvas.height - viewHeight)/2
            imageLeft = 0

        }else {
            imageSideRatio = outputBitmap.width / outputBitmap.height.toFloat()

            viewHeight = canvas.height
            viewWidth  = (canvas.height * imageSideRatio).toInt()

            imageLeft = (canvas.width - viewWidth)/2

        }
        // imageRight closes the destination rectangle. viewWidth also fixes X_R and NexttX_R
        // further down.
        val imageRight = imageLeft + viewWidth

        // Same value as SholeftHandleftY: keypoint 9's y scaled by GlobalObject.heightRatio, used
        // as the y of the first hand icon.
        var Head_distanceRight  =  person.keyPoints[9].coordinate.y * GlobalObject.heightRatio
        var smallHandY   = person.keyPoints[10].coordinate.y

        var rightHandY  = GlobalObject.heightRatio

        var RLY = 0

        if(person.keyPoints[9].coordinate.x>= 0){
            RLY = (viewWidth/2) - person.keyPoints[9].coordinate.x.toInt()
        }else
        {
            RLY = (viewWidth/2) + person.keyPoints[9].coordinate.x.toInt()
        }

        var RHEY =  person.keyPoints[9].coordinate.x.toInt() + person.keyPoints[10].coordinate.x.toInt()

        // The frame is stretched into a rectangle that is viewWidth wide and the full canvas
        // height tall, starting at imageLeft. Everything drawn later sits on top of it.
        canvas.drawBitmap(outputBitmap, Rect(0, 0, outputBitmap.width, outputBitmap.height),
            Rect(imageLeft, 0, imageRight, canvas.height), null)

        //Time
        val szCountDown    = GlobalObject.szCountDownTimer.toString()

        //Score
        paint_Title.setColor(Color.WHITE)
        nScoreDisplay.setColor(Color.RED)

        var navbarHeight = surfaceView.height
        val ngamewidth   = surfaceView.height
        val ngamewidth1   = surfaceView.width
        val researchHide  = GlobalObject.nScoreNum

        var rightWrongDisplayY  = 0
        var scorePosDisplayX = 0

        // Chooses the text size and the score baseline from the surface height. Up to 1794: 55 px
        // text and navbarHeight − 39. From 1886 to 1952: 55 px and − 49. Any other height: 85 px
        // and − 82. Example: a height of 1794 gives navbarHeight 1755, the right-count line at
        // 1575 and the score x at width − 120.
        if(navbarHeight <= 1794)
        {
            paint_Title.textSize            = 55F
            nScoreDisplay.textSize          = 55F

            navbarHeight -= 39
            rightWrongDisplayY  = navbarHeight-180
            scorePosDisplayX = (surfaceView.width-120)

        }else if(navbarHeight in 1886..1952){
            paint_Title.textSize       = 55F
            nScoreDisplay.textSize     = 55F

            navbarHeight -= 49
            rightWrongDisplayY  = navbarHeight-180
            scorePosDisplayX = (surfaceView.width-120)

        }
        else
        {
            paint_Title.textSize       = 85F
            nScoreDisplay.textSize     = 85F

            navbarHeight -= 82
            rightWrongDisplayY  = navbarHeight-320

            // With the 85 px text, the right-edge text column sits 200 px in from the edge rather
            // than 120.
            scorePosDisplayX = (surfaceView.width-200)

        }

        val ngamescore  = canvas.height

        // The score text comes from GlobalObject.nScoreNum, which each scored hit raises or lowers
        // by 10. It is drawn at x 21 on the navbarHeight baseline.
        var scoreTxet = researchHide.toString()

        var scoreTxetY = 0f
        scoreTxetY = navbarHeight.toFloat()

        //Score
        canvas.drawText(scoreTxet, 21F, scoreTxetY, paint_Title);
        // nRightResult is drawn above the score, at rightWrongDisplayY.
        canvas.drawText(nRightResult.toString(), 21F, rightWrongDisplayY.toFloat(), paint_Title);

        // The level number goes 20 px right of the surface centre and 100 px above the bottom.
        val levelPosDisplayX = (surfaceView.width/2+20)
        val stgamelevel   = GlobalObject.nGamelevel_Index

        // 手部坐标
        val SholeftHandleftX = person.keyPoints[9].coordinate.x * 1.2f

        // Hand points are mapped into canvas space by scaling x by 1.2 and y by
        // GlobalObject.heightRatio. These scaled values are the only inputs to every hit test
        // below.
        val SholeftHandleftY = person.keyPoints[9].coordinate.y * GlobalObject.heightRatio

        val SholeftHandleRightX = person.keyPoints[10].coordinate.x * 1.2f

        val SholeftHandleRightY = person.keyPoints[10].coordinate.y * GlobalObject.heightRatio

        // y of the left hit-box centre: the left answer image's height plus the bobbing offset
        // npicPosM. With a 200 px image and npicPosM at 50, that is 250.
        val verticalPos = (bitmaps[nIndex_L].height+npicPosM).toFloat()
        objectPosY_01 = object_LPosY + verticalPos

        //球
        val SholeftHandleftX_L = 80.0f

        // Each hit test compares a scaled hand point with a fixed centre. For the left answer the
        // centre x is 80 (SholeftHandleftX_L) and the centre y is verticalPos. Keypoint 10 uses
        // ngheadleftright and verticalleftPos; keypoint 9 uses HheadleftRight and HverticalPos.
        // Example: keypoint 10 at x 150 scales to 180, so ngheadleftright is 100, inside the ±130
        // window.
        val ngheadleftright = SholeftHandleRightX - SholeftHandleftX_L

        val verticalleftPos = SholeftHandleRightY - verticalPos

        val HheadleftRight = SholeftHandleftX - SholeftHandleftX_L

        val HverticalPos = SholeftHandleftY - verticalPos

        // Diagnostic line at (30, 680) showing the ratio and the view size, drawn on every frame
        // in the default Paint.
        canvas.drawText( "Top坐标：" + imageSideRatio  + " Cheight: " + viewHeight + " Cwidth:" + viewWidth, 30F, 680F, paint);

        // Bottom坐标
        val verticalPos_R = (bitmaps[nIndex_R].height+npicPosM).toFloat()
        objectPosY_02 = object_RPosY + verticalPos_R

        // The right hit-box centre is 430 px left of viewWidth. It is fixed relative to viewWidth,
        // while the right answer image is placed at NexttX_R, which depends on that image's width.
        val X_R = viewWidth-430f

        val  ngheadleftright_R = SholeftHandleRightX - X_R

        val  verticalleftPos_R = SholeftHandleRightY - verticalPos_R

        val  HheadleftRight_R =  SholeftHandleftX - X_R

        val  HverticalPos_R = SholeftHandleftY - verticalPos_R

        // More than ten right answers (11 or more) enters the level-up state. On its first frame
        // the countdown is forced to −8, GlobalObject.nTime_value is zeroed and the level goes up
        // by one, which changes InitRandomNuber's range for later questions. bTimeResult limits
        // these writes to that one frame.
        if ( nRightResult >10){
            if ( !bTimeResult){

                GlobalObject.szCountDownTimer = -8

                GlobalObject.nTime_value=   0

                GlobalObject.nGamelevel_Index+=1

                bTimeResult = true
            }

            // Centres the banner as canvas.width/2 minus half the banner's width: with a 1080 px
            // canvas and a 600 px banner, X is 240.
            var X = canvas.width / 2 - ObjectbitmapsListjiafa[6].width / 2

            // navbarHeight has already been reduced by this point. So this small-layout test also
            // catches surfaces 1795–1876 tall from the 85 px branch: for example, 1850 − 82 =
            // 1768.
            if(navbarHeight <= 1794)
            {
                X = canvas.width / 2 - ObjectbitmapsListjiafa[14].width / 2
            }

            // 得分对比

            if (ngheadleftright >= -130 && ngheadleftright <= 130
                && verticalleftPos >= -130 && verticalleftPos <= 130 ||
                HheadleftRight >= -130 && HheadleftRight <= 130 &&
                HverticalPos >= -130 && HverticalPos <= 130
            )
            {
                // In each test && binds tighter than ||. A hit is either keypoint 10 within ±130
                // of the centre on both axes, or keypoint 9 within ±130 on both axes. nTotalNum
                // counts frames with a hand in either box rather than separate touches, so holding
                // a hand there for six frames starts the burst.
                nTotalNum = nTotalNum + 1

                if (nTotalNum>=6){

                    bPlayGmae_SplatebReuslt = true
                }
            }else if(
                ngheadleftright_R >= -130 && ngheadleftright_R <= 130
                && verticalleftPos_R >= -130 && verticalleftPos_R <= 130 ||
                HheadleftRight_R >= -130 && HheadleftRight_R <= 130 &&
                HverticalPos_R >= -130 && HverticalPos_R <= 130
            )
            {
                nTotalNum = nTotalNum + 1

                if (nTotalNum>=6){

                    bPlayGmae_SplatebReuslt = true
                }
            }else{
                // The banner is drawn only on frames with no hand in either box and no burst
                // running, so it disappears on any frame where a hand is over a target.
                if(!bPlayGmae_SplatebReuslt)//炸弹出现
                {
                    if(navbarHeight <= 1794)
                    {
                        val srcRect = Rect(0, 0, ObjectbitmapsListjiafa[14].width, ObjectbitmapsListjiafa[14].height)
                        val destRect = Rect(X, 0, ObjectbitmapsListjiafa[14].width + X, ObjectbitmapsListjiafa[14].height)
                        canvas.drawBitmap(ObjectbitmapsListjiafa[14], srcRect, destRect, null)

                    }else if(navbarHeight == 1952)
                    {
                        // This equality uses the reduced navbarHeight, so it holds only for a
                        // surface 2034 px tall (2034 − 82). That case also draws the index 14
                        // banner.
                        val srcRect = Rect(0, 0, ObjectbitmapsListjiafa[14].width, ObjectbitmapsListjiafa[14].height)
                        val destRect = Rect(X, 0, ObjectbitmapsListjiafa[14].width + X, ObjectbitmapsListjiafa[14].height)
                        canvas.drawBitmap(ObjectbitmapsListjiafa[14], srcRect, destRect, null)

                    }else{
                        val srcRect = Rect(0, 0, ObjectbitmapsListjiafa[6].width, ObjectbitmapsListjiafa[6].height)
                        val destRect = Rect(X, 0, ObjectbitmapsListjiafa[6].width + X, ObjectbitmapsListjiafa[6].height)
                        canvas.drawBitmap(ObjectbitmapsListjiafa[6], srcRect, destRect, null)
                    }
                }
            }

            if( bPlayGmae_SplatebReuslt) //左边
            {
                // The burst pair is drawn at x 150 and x 500 at objectPosY_01. That y keeps
                // moving, because each burst frame also advances object_LPosY.
                var X = 150
                // 爆炸效果

                bPlayGameTimeDelay  =  bPlayGameTimeDelay - 1
                bScore_Height_Oranage  = bScore_Height_Oranage + 100//AR 标题爆炸
                object_LPosY  =object_LPosY+  Random_Speed_ObjectL

                // After 15 drawing frames the burst ends on the 16th frame. Its counters return to
                // their starting values and GlobalObject.triggerGlobalEvent(1) is called once.
                if( bPlayGameTimeDelay>0)
                {
                    // 爆炸中
                    canvas.drawBitmap(ObjectbitmapsListjiafa[7],X.toFloat(),objectPosY_01,null)
                    canvas.drawBitmap(ObjectbitmapsListjiafa[8],(X + 350).toFloat(),objectPosY_01,null)

                }else{

                    bPlayGmae_SplatebReuslt = false

                    nTotalNum =0

                    bPlayGameTimeDelay = 16

                    // Zeroing nRightResult here also takes the game out of the level-up condition
                    // from the next frame on.
                    Random_Speed_ObjectL   = 30

                    nRightResult = 0

                    bTimeResult= false
                    GlobalObject.triggerGlobalEvent(1)
                }
            }
        }


        // Entered when GlobalObject.szCountDownTimer is negative and there are ten or fewer right
        // answers. Unlike the level-up state, it leaves the level and countdown as they are and
        // only zeroes GlobalObject.nTime_value on its first frame.
        if(  nRightResult <11 && GlobalObject.szCountDownTimer<0)
        {
            if ( !bTimeResult){

                GlobalObject.nTime_value=   0

                bTimeResult = true
            }

            // Index 9 is centred by default and index 15 in the small layout; this state has no
            // separate case for a 2034 px surface.
            var X = canvas.width/2 - ObjectbitmapsListjiafa[9].width/2

            if(navbarHeight <= 1794)
            {
                X = canvas.width/2 - ObjectbitmapsListjiafa[15].width/2
            }

            // 得分对比

            if (ngheadleftright >= -130 && ngheadleftright <= 130
                && verticalleftPos >= -130 && verticalleftPos <= 130 ||
                HheadleftRight >= -130 && HheadleftRight <= 130 &&
                HverticalPos >= -130 && HverticalPos <= 130
            ) {
                // Same hit rule and six-frame threshold as the level-up state, and it shares
                // nTotalNum and bPlayGmae_SplatebReuslt with that state.
                nTotalNum = nTotalNum + 1

                if (nTotalNum>=6){

                    bPlayGmae_SplatebReuslt = true
                }
            }else if(
                ngheadleftright_R >= -130 && ngheadleftright_R <= 130
                        && verticalleftPos_R >= -130 && verticalleftPos_R <= 130 ||
                HheadleftRight_R >= -130 && HheadleftRight_R <= 130 &&
                HverticalPos_R >= -130 && HverticalPos_R <= 130
            ) {
                nTotalNum = nTotalNum + 1

                if (nTotalNum>=6){

                    bPlayGmae_SplatebReuslt = true
                }
            }else{
                if(!bPlayGmae_SplatebReuslt)//炸弹出现
                {
                    if(navbarHeight <= 1794)
                    {
                        canvas.drawBitmap(ObjectbitmapsListjiafa[15], X.toFloat(), 0f, null)

                    }else
                    {
                        canvas.drawBitmap(ObjectbitmapsListjiafa[9], X.toFloat(), 0f, null)

                    }
                }
            }

            if( bPlayGmae_SplatebReuslt) //左边
            {
                var X = 150
                // 爆炸效果

                bPlayGameTimeDelay  =  bPlayGameTimeDelay - 1
                bScore_Height_Oranage  = bScore_Height_Oranage + 100//AR 标题爆炸
                object_LPosY  =object_LPosY+ Random_Speed_ObjectL

                // Same 15-frame burst as the level-up state but with images 10 and 11. It ends by
                // calling GlobalObject.triggerGlobalEvent(2).
                if( bPlayGameTimeDelay>0)
                {
                    // 爆炸中
                    canvas.drawBitmap(ObjectbitmapsListjiafa[10],X.toFloat(),objectPosY_01,null)
                    canvas.drawBitmap(ObjectbitmapsListjiafa[11],(X + 350).toFloat(),objectPosY_01,null)

                }else{

                    bPlayGmae_SplatebReuslt = false

                    nTotalNum =0

                    bPlayGameTimeDelay = 16

                    Random_Speed_ObjectL   = 30

                    nRightResult = 0

                    bTimeResult = false

                    GlobalObject.triggerGlobalEvent(2)
                }
            }
        }

        // 手部图标
        val HandL = bitmaps[0]

        // Both hand icons use bitmaps[0]. The keypoint 9 icon is drawn 177 px right of its scaled
        // x. The keypoint 10 icon below sits exactly at its scaled point, the same point the hit
        // tests measure.
        if (RHEY * 1.66f >= 700f) {
            if (HandL != null) {
                canvas.drawBitmap(HandL, SholeftHandleftX + 177f, Head_distanceRight, null)
            }
        } else if (HandL != null) {
            canvas.drawBitmap(HandL, SholeftHandleftX + 177f, Head_distanceRight, null)
        }

        canvas.drawBitmap(HandL, SholeftHandleRightX, SholeftHandleRightY, null)

        // 倒计时结束，显示结果
        if (GlobalObject.szCountDownTimer < 0) {
            // While the countdown is negative, every frame ends in this block. It draws the result
            // panel and the counts, shows "0" in place of the countdown, clears bResult and posts
            // the canvas before returning. Question drawing and hit animations stay suspended
            // until the countdown is non-negative again.
            val X = canvas.width / 2 - ObjectbitmapsListjiafa[5].width / 2

            // The panel top is 1050 px above the canvas bottom, and the text baseline is 100 px
            // above the panel's bottom edge. Example: a 1920 px canvas and a 600 px panel give a
            // panel y of 870 and a text y of 1420. The small layout moves them to 1070 and 1650
            // and shifts the text 40 px left.
            var resultTextY = canvas.height - 1050f + ObjectbitmapsListjiafa[5].height - 100

            var resultPicY = canvas.height - 1050f

            val resultPicX = X.toFloat()

            var resultTextX = 150 + resultPicX

            if (navbarHeight <= 1794) {
                resultPicY += 200
                resultTextY += 230
                resultTextX -= 40
            }

            canvas.drawBitmap(ObjectbitmapsListjiafa[5], resultPicX, resultPicY, null)

            canvas.drawText("答对：" + nRightResult + " 答错: " + nErrorResult, resultTextX, resultTextY, nScoreDisplay)

            canvas.drawText("0", scorePosDisplayX.toFloat(), scoreTxetY, paint_Title)

            canvas.drawText(stgamelevel.toString(), levelPosDisplayX.toFloat(), surfaceView.height - 100f, paint_Title)

            bResult = false

            // This post is needed because the function returns early; the normal path posts at the
            // very end.
            surfaceView.holder.unlockCanvasAndPost(canvas)
            return
        }

        // The countdown text shares the score's baseline, at scorePosDisplayX near the right edge.
        canvas.drawText(szCountDown, scorePosDisplayX.toFloat(), scoreTxetY, paint_Title)

        canvas.drawText(stgamelevel.toString(), levelPosDisplayX.toFloat(), surfaceView.height - 100f, paint_Title)

        // 初始化本局题目
        if (!bResult) {
            // Round set-up runs at first start and after each result screen. It zeroes the
            // counters, draws the random image indices and the side choice, then gets operands
            // from InitRandomNuber. InitRandomNuber has to run before the sum is taken, which is
            // stored in both nIndexResult and nRandomTotalValue.
            nPosM_01 = 300

            nPosM_02 = 300

            nRightResult = 0

            nErrorResult = 0

            nRandomIndex_Temp = Random.nextInt(1, 23)

            object_LPosY = 0

            object_RPosY = 0

            bResult = true

            nIndex_L = Random.nextInt(1, 23)

            nIndex_R = Random.nextInt(1, 23)

            InitRandomNuber()

            nIndexResult = nOneNum + nTwoNum

            nRandomTotalValue = nIndexResult
        }

        // Sets the left speed to 30 the first time this point is reached. It does so again each
        // time object_LPosY reaching 1700 clears oranagebResult.
        if (!oranagebResult) {
            oranagebResult = true
            Random_Speed_ObjectL = 30
        }

        paint.color = Color.RED
        paint.textSize = 45F

        // Banner 在 -320 与 100 之间上下移动
        if (npicPosM > 100) {
            // The real turning points are 110 and −330. From 0 the offset rises by 10 per frame to
            // 110, flips npResult, then steps down through 100, 90 … to −330, flips back and rises
            // again. The first branch also pulls any value above 100 down, whatever npResult says.
            npicPosM = npicPosM - 10
        } else if (npResult) {
            npicPosM = npicPosM - 10
        } else {
            npicPosM = npicPosM + 10
        }

        if (npicPosM > 100) {
            npResult = true
        }
        if (npicPosM < -320) {
            npResult = false
        }

        // centerY is half the surface height and is the top edge of the question row; centerHeight
        // holds the same value.
        val centerHeight = surfaceView.height / 2

        val centerY = surfaceView.height / 2

        val nHalfWidth = viewWidth / 2

        // Reduces to viewWidth − rightImageWidth − 80, so the right answer's right edge sits 80 px
        // inside viewWidth, mirroring the left answer at x 80. Example: viewWidth 1080 with a 200
        // px image gives 800.
        val NexttX_R = nHalfWidth + (nHalfWidth - bitmaps[nIndex_R].width - 80)

        // 球左右
        if (ngheadleftright >= -130 && ngheadleftright <= 130
            && verticalleftPos >= -130 && verticalleftPos <= 130 ||
            HheadleftRight >= -130 && HheadleftRight <= 130 &&
            HverticalPos >= -130 && HverticalPos <= 130
        )
        {
            // The left box is checked first, so when hands are in both boxes on the same frame the
            // left answer becomes the pick.
            ObjectL_SplatebReuslt =   true

            nObject_Index = nIndex_L

        }else if(ngheadleftright_R >= -130  && ngheadleftright_R <= 130
            && verticalleftPos_R >= -130 && verticalleftPos_R <= 130   ||
            HheadleftRight_R >= -130 && HheadleftRight_R <= 130 &&
            HverticalPos_R >= -130 && HverticalPos_R <= 130
        )
        {

            // Right-box hit: the right answer's index becomes the pick.
            ObjectL_SplatebReuslt =   true

            nObject_Index = nIndex_R

        }else if(!ObjectL_SplatebReuslt)
        {
            // Runs only when no hand is on a target and no hit animation is running. It sets the
            // two answer indices from the sum on every such frame, so the random 1–22 values from
            // a reset last only until this branch next runs.
            if(nRandomIndex_Temp<=12){
                nIndex_L = nRandomTotalValue
                nIndex_R = nRandomTotalValue+1
                ObjectShowIndex = nRandomTotalValue
            }else
            {
                nIndex_L = nRandomTotalValue+1
                nIndex_R = nRandomTotalValue
                ObjectShowIndex = nRandomTotalValue
            }

            // Horizontal positions are chained, each adding a fraction of the width to the
            // previous one. ngLeffOne is width / (width/10), which is 10 for any non-zero width.
            // For a width of 1080 the positions are 10, 220.1 (plus image), 370.1 (second operand)
            // and 590.5 (first right-row image), with the second right-row image at index 4's
            // width + 565.5.
            var ngLeffOne = surfaceView.width / (surfaceView.width / 10f)
            var topBottomLeftOffset = surfaceView.width / 5.14f + ngLeffOne
            var topTop = surfaceView.width / 7.2f + topBottomLeftOffset
            var bottomHorizontalMargin = surfaceView.width / 4.9f + topTop
            var ntopRight = ObjectbitmapsListjiafa[4].width + bottomHorizontalMargin - 25

            // Both right-row images share a top of centerY + 10, but their bottoms are centerY
            // plus each image's height. Each is therefore drawn 10 px shorter than its source.
            val ntopBottom = centerY + 10

            // Center top 方块大小
            var ngtopOneHigh = ObjectbitmapsListjiafa[3].width
            var ntbottom_BottomWrong = ObjectbitmapsListjiafa[3].height
            var ntbottom_BottomTop = ObjectbitmapsListjiafa[4].width
            var ntbottom_Right = ObjectbitmapsListjiafa[4].height

            // The small layout swaps in images 12 and 13 and moves each offset right by 10, 40,
            // 90, 100 and 180 px.
            if(navbarHeight <= 1794)
            {
                ngtopOneHigh = ObjectbitmapsListjiafa[12].width
                ntbottom_BottomWrong = ObjectbitmapsListjiafa[12].height
                ntbottom_BottomTop = ObjectbitmapsListjiafa[13].width
                ntbottom_Right = ObjectbitmapsListjiafa[13].height

                ngLeffOne += 10
                topBottomLeftOffset += 40
                topTop += 90
                bottomHorizontalMargin += 100
                ntopRight += 180
            }

            // At 1200 px or wider, the offsets are replaced by fixed fractions of the width,
            // ngLeffOne keeps its earlier value, and the sizes come from images 32 and 33. For a
            // width of 1440 the offsets are 300, 529.4, 852.1 and 1133.9. This block runs after
            // the small-layout block, so on a surface that matches both, these values win.
            if( surfaceView.width>=1200){
                topBottomLeftOffset  = surfaceView.width/4.8f
                topTop  = surfaceView.width/2.72f
                bottomHorizontalMargin =  surfaceView.width/1.69f
                ntopRight   =  surfaceView.width/1.27f

                ngtopOneHigh = ObjectbitmapsListjiafa[32].width
                ntbottom_BottomWrong = ObjectbitmapsListjiafa[32].height
                ntbottom_BottomTop = ObjectbitmapsListjiafa[33].width
                ntbottom_Right     = ObjectbitmapsListjiafa[33].height
            }

            // 左起第一排
            val srcRect = Rect(0, 0, bitmaps[nOneNum].width, bitmaps[nOneNum].height)
            // The first operand is scaled into a box from ngLeffOne to a fixed x of 220 and 260 px
            // tall below centerY. The second operand's box is 220 px wide from topTop. The plus
            // image fits a 145×125 px box starting 5 px after topBottomLeftOffset.
            val dstRect = Rect(ngLeffOne.toInt(), centerY, 220, (centerY + 260))

            // 左起第一排
            val srcRect_Two = Rect(0, 0, bitmaps[nTwoNum].width, bitmaps[nTwoNum].height)
            val dstRect_Two = Rect(topTop.toInt(), centerY, (topTop + 220).toInt(), (centerY + 260))

            //加号
            val srcRect_Three = Rect(0, 0, ObjectbitmapsListjiafa[2].width, ObjectbitmapsListjiafa[2].height)
            val dstRect_Three = Rect((topBottomLeftOffset+5).toInt(), (centerY+65), (topBottomLeftOffset + 150).toInt(), (centerY + 190))

            canvas.drawBitmap(bitmaps[nOneNum], srcRect, dstRect, null)
            canvas.drawBitmap(ObjectbitmapsListjiafa[2],srcRect_Three,dstRect_Three, null)
            canvas.drawBitmap(bitmaps[nTwoNum], srcRect_Two, dstRect_Two, null)

            // 右边一排
            val srcRect_Left = Rect(0, 0, ngtopOneHigh, ntbottom_BottomWrong)
            val dstRect_Left = Rect( (bottomHorizontalMargin+5).toInt(), ntopBottom, (bottomHorizontalMargin + ngtopOneHigh).toInt(), ntbottom_BottomWrong + centerY)

            val srcRect_Right = Rect(0, 0, ntbottom_BottomTop, ntbottom_Right)
            val dstRect_Right = Rect(ntopRight.toInt(), ntopBottom, (ntopRight + ntbottom_BottomTop).toInt(), centerY + ntbottom_Right)

            // The image choice tests navbarHeight before width. So a small-layout surface that is
            // 1200 px or wider draws images 12 and 13 into rectangles sized from images 32 and 33.
            if(navbarHeight <= 1794)
            {
                canvas.drawBitmap(ObjectbitmapsListjiafa[12],srcRect_Left,dstRect_Left, null)
                canvas.drawBitmap(ObjectbitmapsListjiafa[13],srcRect_Right,dstRect_Right, null)
            }else if(surfaceView.width>=1200){
                canvas.drawBitmap(ObjectbitmapsListjiafa[32],srcRect_Left,dstRect_Left, null)
                canvas.drawBitmap(ObjectbitmapsListjiafa[33],srcRect_Right,dstRect_Right, null)
            }
            else{
                canvas.drawBitmap(ObjectbitmapsListjiafa[3],srcRect_Left,dstRect_Left, null)
                canvas.drawBitmap(ObjectbitmapsListjiafa[4],srcRect_Right,dstRect_Right, null)

            }

            // Both answer images bob together on npicPosM, at x 80 and NexttX_R, with images 0 and
            // 1 of the object list drawn 32 px left of and 80 px above each.
            canvas.drawBitmap(ObjectbitmapsListjiafa[0], 48f, (npicPosM - SholeftHandleftX_L), null)

            canvas.drawBitmap(ObjectbitmapsListjiafa[1], NexttX_R.toFloat() - 32, (npicPosM - SholeftHandleftX_L), null)

            canvas.drawBitmap(bitmaps[nIndex_L], 80f, npicPosM.toFloat(), null)

            canvas.drawBitmap(bitmaps[nIndex_R], NexttX_R.toFloat(), npicPosM.toFloat(), null)

        }

        //游戏巡回逻辑
        if(ObjectL_SplatebReuslt){

            // Hit animation and scoring. Every frame of it advances object_LPosY and the
            // countdown. The pick is scored only while bPlayMusic_Info is false, which in practice
            // means the first drawing frame.
            ObjectLTimeDelay  =  ObjectLTimeDelay - 1

            bScore_Height_Oranage      = bScore_Height_Oranage + 100//AR 标题爆炸

            var X = 150

            object_LPosY  =object_LPosY+ Random_Speed_ObjectL

            if( ObjectLTimeDelay>0)
            {
                // 计数中

                canvas.drawBitmap(bitmaps[nObject_Index*2+99],X.toFloat(),objectPosY_01,null)

                // Draws the a_k and b_k pair for the picked index k. For k = 7 that reads indices
                // 113 and 114, which analyze filled from a_7 and b_7; the two are drawn 350 px
                // apart starting at x 150.
                canvas.drawBitmap(bitmaps[nObject_Index*2+100],(X + 350).toFloat(),objectPosY_01,null)

                // 处理音频播放
                if(!bPlayMusic_L)
                {
                    // Played once per animation because of bPlayMusic_L; the reset frame clears
                    // that latch.
                    playSoundLeft(context)
                    bPlayMusic_L = true

                }

                // 积分处理

                if(nObject_Index == ObjectShowIndex){

                    // A pick is correct when its image index equals the sum, so touching the sum +
                    // 1 image takes the wrong branch. Example: 7 + 8 shows 15 and 16; touching 15
                    // adds 10 to the score and counts one right answer.
                    if(!bPlayMusic_Info){

                        playSoundRight()

                        bPlayMusic_Info = true

                        GlobalObject.nScoreNum  = GlobalObject.nScoreNum + 10     //分数+10
                        nRightResult +=1
                    }

                }else {

                    if(!bPlayMusic_Info){

                        playSoundError()

                        bPlayMusic_Info = true

                        GlobalObject.nScoreNum  = GlobalObject.nScoreNum - 10     //分数-10
                        nErrorResult +=1
                    }
                }

            }else{

                // Reset frame: every per-hit latch and position returns to its initial value, new
                // random indices are drawn and the next question is generated. The question row
                // then reappears on the next frame that has no hand on a target.
                bPlayMusic_Info = false

                bPlayMusic_L = false

                bOranage_Score = false

                bScore_Height_Oranage = 100// 特效清除

                object_LPosY = 0 // 坐标清除

                ObjectL_SplatebReuslt = false//动画清除

                ObjectLTimeDelay = 16//清除计时器

                Random_Speed_ObjectL   = 30

                //生产炸弹
                nIndex_L    =  Random.nextInt(1, 23)
                // The new 1–22 indices only hold until the no-hit branch sets them from the sum.
                // The nRandomIndex_Temp drawn next does decide which side gets the correct answer
                // for the next question.
                nIndex_R    =  Random.nextInt(1, 23)
                nRandomIndex_Temp      =  Random.nextInt(1, 23)

                InitRandomNuber()

                nIndexResult = nOneNum + nTwoNum

                nRandomTotalValue = nIndexResult

            }
        }

        // nPosM_01 and nPosM_02 wrap back to 300 once they reach −1500; the check comes before
        // this frame's decrement.
        if( nPosM_01 <=-1500){

            nPosM_01  =300;
        }
        if( nPosM_02 <=-1500){

            nPosM_02  =300;
        }
        // Once object_LPosY reaches 1700 it returns to 0 and oranagebResult is cleared, so the
        // speed is set to 30 again on the next frame. At 30 px per frame that needs 57 frames of
        // continuous growth.
        if( object_LPosY >=1700){

            object_LPosY      =0;
            oranagebResult    = false
            Random_Speed_ObjectL   = 30

        }
        if( object_RPosY  >=1700)
        {
            object_RPosY      =0;
            Random_Speed_ObjectR   = 30
        }

        nPosM_01   = nPosM_01 -20
        nPosM_02   = nPosM_02 -30

        // The circle uses the red 45 px paint. Anti-aliasing is switched on only after it, so it
        // applies to the two green lines and not to the circle.
        canvas.drawCircle(60F, 20F, 10F, paint) // 小球

        paint.isAntiAlias   = true    // 抗锯齿

        // 设置画笔颜色
        paint.color = Color.GREEN

        canvas.drawLine(60F, 40F, 100F, 40F, paint)

        canvas.drawLine(110F, 40F, 190F, 80F, paint)

        // Posting ends the frame. Apart from exceptions, every locked canvas is posted exactly
        // once, either here or at the result-panel return.
        surfaceView.holder.unlockCanvasAndPost(canvas)
    }
}


/**
 * Builds an NV21 byte array from plane 0 followed by plane 2's remaining bytes, round-trips it
 * through a quality-50 JPEG to get a Bitmap, then mirrors it horizontally and rotates it 90°. A
 * 640×480 frame comes out 480×640. ByteBuffer.get advances each plane's position, so a second call
 * on the same ImageProxy finds no bytes left.
 */
fun ImageProxy.toRotatedBitmap(): Bitmap {
    // YUV 格式 --> JPEG
    val yBuffer = planes[0].buffer // Y
    // Only planes 0 and 2 are read, so all chroma bytes in the array come from plane 2's buffer.
    val vBuffer = planes[2].buffer // VU

    val ySize = yBuffer.remaining()
    val vSize = vBuffer.remaining()

    // Holds the luma bytes first and then plane 2's bytes, matching the NV21 layout that YuvImage
    // is told to expect: all Y bytes, then interleaved chroma.
    val nv21 = ByteArray(ySize + vSize)

    yBuffer.get(nv21, 0, ySize)
    vBuffer.get(nv21, ySize, vSize)

    // YuvImage takes the ImageProxy's width and height, and with null strides it reads the array
    // as tightly packed rows of that width.
    val yuvImage = YuvImage(nv21, ImageFormat.NV21, this.width, this.height, null)
    val out = ByteArrayOutputStream()
    // JPEG quality is 50 on the 0–100 scale, and the whole image rectangle is compressed.
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)

    val imageBytes = out.toByteArray()
    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

    // 设置图片旋转的各种参数
    var matrix = Matrix()
    // Scale, then rotate: postScale(-1, 1) flips x first and postRotate(90) is applied after it.
    // createBitmap shifts the transformed bounds back to the origin, so the output's width and
    // height are the input's swapped.
    matrix?.postScale(-1F, 1F)
    matrix?.postRotate(90F)

    // The source rectangle uses the ImageProxy's width and height, which match the decoded JPEG
    // because it was compressed from a YuvImage of that size.
    return Bitmap.createBitmap(bitmap, 0, 0, this.width, this.height, matrix,false)
}

fun playGameNextLevel() {
}
