/*
 * Keeps process-wide mutable game state in one singleton: countdown and time values, score, width
 * and height ratios, level index, ids and a game name. Each field is a @JvmField, so Kotlin
 * generates no accessors, and the get/set pairs below read and write the same fields without a JVM
 * signature clash. Listeners added with registerCallback receive each integer passed to
 * triggerGlobalEvent, in registration order, until unregisterCallback removes them.
 */
package dev.bradavo.jiafa.data

import android.media.MediaPlayer

//定义一个全局变量，可以在整个应用程序中访问
object GlobalObject {
    @JvmField var globalVariable: String = "Hello, World!"
    @JvmField var bReplaygame: Boolean = false
    /**
     * Both this and nTime_value start at 120, and the setters store any Long as given, with no
     * range check.
     */
    @JvmField var szCountDownTimer: Long= 120
    @JvmField var nScoreNum: Int = 0
    @JvmField var widthRation: Float = 0.0F
    @JvmField var heightRatio: Float = 0.0F
    @JvmField var nTime_value: Long = 120
    @JvmField var nActivity: Int= 8
    @JvmField var addjiafa_activity: Int= 8
    /**
     * Unlike uniqueid and gamename, which start null, id starts at 0 but may still be set to null.
     */
    @JvmField var id: Int? = 0
    @JvmField var uniqueid:String? = null

    @JvmField var gamename:String?=null

    @JvmField var nGamelevel_Index:Int = 1

    fun getGlobalVariable(): String {
        return globalVariable
    }
    fun setGlobalVariable(value: String) {
        globalVariable = value
    }


    fun getBReplaygame(): Boolean {
        return bReplaygame
    }
    fun setBReplaygame(value: Boolean) {
        bReplaygame = value
    }

    fun getSzCountDownTimer(): Long {
        return szCountDownTimer
    }
    fun setSzCountDownTimer(value: Long) {
        szCountDownTimer = value
    }

    fun getNScoreNum(): Int {
        return nScoreNum
    }
    fun setNScoreNum(value: Int) {
        nScoreNum = value
    }

    fun getWidthRation(): Float {
        return widthRation
    }
    fun setWidthRation(value: Float) {
        widthRation = value
    }

    fun getHeightRatio(): Float {
        return heightRatio
    }
    fun setHeightRatio(value: Float) {
        heightRatio = value
    }

    fun getNTime_value(): Long {
        return nTime_value
    }
    fun setNTime_value(value: Long) {
        nTime_value = value
    }

    fun getNActivity(): Int {
        return nActivity
    }
    fun setNActivity(value: Int) {
        nActivity = value
    }

    fun getAddjiafa_activity(): Int {
        return addjiafa_activity
    }
    fun setAddjiafa_activity(value: Int) {
        addjiafa_activity = value
    }


    fun getUniqueid(): String? {
        return uniqueid
    }
    fun setUniqueid(value: String?) {
        uniqueid = value
    }

    fun getGamename(): String? {
        return gamename
    }
    fun setGamename(value: String?) {
        gamename = value
    }

    fun getId(): Int ? {
        return id
    }
    fun setId(value: Int?) {
        id = value
    }

    fun getNGamelevel_Index(): Int {
        return nGamelevel_Index
    }
    fun setNGamelevel_Index(value: Int) {
        nGamelevel_Index = value
    }


    /**
     * ⾳音效
     */
    lateinit var mediaPlayer_Right: MediaPlayer
    /**
     * These players must be assigned before their first read, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaPlayer_Left: MediaPlayer
    lateinit var mediaPlayer_Error: MediaPlayer


    //回调事件使⽤编号代替
    private val callbacks: MutableList<GlobalCallback> = ArrayList()

    //新注册⼀个监听，当触发变量变化时，可以被改回调
    fun registerCallback(callback: GlobalCallback) {
        // ArrayList accepts duplicates, so registering the same callback twice makes it fire twice
        // per event.
        callbacks.add(callback)
    }

    //删除监听
    fun unregisterCallback(callback: GlobalCallback) {
        // Removes only the first equal entry, and removing a callback that was never registered
        // does nothing.
        callbacks.remove(callback)
    }


    //⾃定义约定事件触发时，调⽤回调
    fun triggerGlobalEvent(nIndex:Int) {
        // Callbacks must not register or unregister during this loop, because changing the
        // ArrayList mid-iteration throws ConcurrentModificationException.
        for (callback in callbacks) {
            callback.onGlobalEventOccurred(nIndex)
        }
    }
}
