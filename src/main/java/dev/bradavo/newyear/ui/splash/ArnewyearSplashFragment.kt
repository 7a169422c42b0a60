/*
 * Shows a splash view inflated through FragmentSplashnewyearBinding and, two seconds after the
 * view is created, navigates to the pose estimation destination using the generated splash
 * directions. The delay runs on a main-looper Handler owned by the fragment. onDestroyView clears
 * every pending message on that handler, so leaving the screen before the delay ends cancels the
 * navigation.
 */
package dev.bradavo.newyear.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import dev.bradavo.newyear.databinding.FragmentSplashnewyearBinding

class ArnewyearSplashFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSplashnewyearBinding

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSplashnewyearBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 延迟一定时间后进入 PoseEstimationFragment
        // Posted to the main looper, so navigation runs on the UI thread once the 2000 ms delay
        // has passed.
        handler.postDelayed({
            // 这里使用 Navigation 组件进行页面跳转
            findNavController().navigate(ArnewyearSplashFragmentDirections.actionSplashFragmentToPoseEstimationFragment())
        }, 2000) // 2000 毫秒，即 2 秒
    }

    override fun onDestroyView() {
        // A null token removes all callbacks and messages on this handler, including the pending
        // navigation, so findNavController is not called after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
