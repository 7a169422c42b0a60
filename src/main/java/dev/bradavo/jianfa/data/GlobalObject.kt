/*
 * A single process-wide object holds values shared across the app: timers, activity indexes,
 * screen ratios, a replay flag, names, score and level index. Each value has explicit get and set
 * functions that only read or write its field. Listeners added with registerCallback are called in
 * the order they were added whenever triggerGlobalEvent runs. Three MediaPlayer slots must be
 * assigned before they are read.
 */
package dev.bradavo.jianfa.data

import android.media.MediaPlayer

object GlobalObject {
    // 定义需要共享的全局变量
    var globalVariable: String = "Hello, World!"
        get() = field  // 定义 getter 方法，返回 globalVariable 的当前值
        set(value) {
            field = value  // 定义 setter 方法，将外部传入的值赋予 globalVariable
        }

    @JvmField var szCountDownTimer: Long = 120
    fun setSzCountDownTimer(value: Long) {
        szCountDownTimer = value  // 定义 setter 方法，将外部传入的值赋予 szCountDownTimer
    }

    fun getSzCountDownTimer() = szCountDownTimer


    @JvmField var nTime_value: Long  = 120
    fun setNTime_value(value: Long){
        nTime_value = value
    }

    fun getNTime_value()= nTime_value


    @JvmField var nActivity: Int = 8
    fun setNActivity(value: Int){
        nActivity = value
    }

    fun getNActivity()=nActivity


    @JvmField var arjianfa_activity: Int = 8
    fun setArjianfa_activity(value: Int){
        arjianfa_activity = value
    }
    fun getArjianfa_activity()=arjianfa_activity


    /**
     * Nullable with a default of 0, so readers must handle both null and 0.
     */
    @JvmField var id: Int? = 0
    fun setId(value: Int?){
        id = value
    }

    fun getId()=id

    /**
     * Both ratios stay at 0f until set, so any size scaled by them before then comes out as zero.
     */
    @JvmField var widthRation : Float = 0f
    fun setWidthRation(value: Float){
        widthRation = value
    }

    fun getWidthRation()=widthRation

    @JvmField var heightRatio : Float = 0f
    fun setHeightRatio(value: Float){
        heightRatio = value
    }

    fun getHeightRatio()=heightRatio

    @JvmField var bReplaygame : Boolean = false
    fun setBReplaygame(value: Boolean){
        bReplaygame = value
    }

    fun getBReplaygame()=bReplaygame


    @JvmField var gamename: String? = null
    fun setGamename(value: String?){
        gamename = value
    }
    fun getGamename() = gamename


    @JvmField var uniqueid: String? = null
    fun setUniqueid(value: String?){
        uniqueid = value
    }
    fun getUniqueid() = uniqueid


    @JvmField var nScoreNum: Int = 0
    fun setNScoreNum(value: Int){
        nScoreNum = value
    }

    fun getNScoreNum() = nScoreNum

    /**
     * The level index starts at 1, while the score starts at 0.
     */
    @JvmField var nGamelevel_Index: Int = 1
    fun setNGamelevel_Index(value: Int){
        nGamelevel_Index = value
    }
    fun getNGamelevel_Index() = nGamelevel_Index


    // List of callback objects
    private val callbacks: MutableList<GlobalCallback> = ArrayList()

    // Register a callback
    fun registerCallback(callback: GlobalCallback) {
        // Duplicates are kept, so a callback added twice runs twice; remove drops only one
        // occurrence.
        callbacks.add(callback)
    }

    // Unregister a callback
    fun unregisterCallback(callback: GlobalCallback) {
        callbacks.remove(callback)
    }

    // Trigger global event
    fun triggerGlobalEvent(nIndex: Int) {
        // A callback must not register or unregister during this loop, because changing the
        // ArrayList mid-iteration makes its iterator throw ConcurrentModificationException.
        for (callback in callbacks) {
            callback.onGlobalEventOccurred(nIndex)
        }
    }

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mediaPlayer_Left: MediaPlayer
    lateinit var mediaPlayer_Right: MediaPlayer
    lateinit var mediaPlayer_Error: MediaPlayer

}
