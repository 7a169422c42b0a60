/*
 * Shows a splash layout, then after two seconds navigates to the pose estimation screen through
 * the generated directions. The delayed jump is posted in onViewCreated and cancelled in
 * onDestroyView, so leaving the view before the delay ends drops the navigation.
 */
package dev.bradavo.youershikapian.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import dev.bradavo.youershikapian.databinding.FragmentSplashyouershikapianBinding

class YouershikapianSplashFragment : Fragment() {

    private var binding: FragmentSplashyouershikapianBinding? = null

    /**
     * Bound to the main looper, so the posted navigation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSplashyouershikapianBinding.inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler.postDelayed({
            // 跳转到下一个页面
            findNavController().navigate(
                YouershikapianSplashFragmentDirections
                    .actionSplashFragmentToPoseEstimationFragment()
            )
        }, 2000) // 2秒 = 2000 毫秒
    }

    override fun onDestroyView() {
        // Passing null clears every pending callback and message on this handler, including the
        // queued navigation.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
