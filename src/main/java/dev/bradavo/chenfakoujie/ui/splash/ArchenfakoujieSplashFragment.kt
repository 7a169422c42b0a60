/*
 * Shows a splash view, then after 2000 ms navigates to the pose-estimation destination through the
 * generated directions action. The delay is posted to a main-looper Handler in onViewCreated.
 * onDestroyView clears every pending post, so a view torn down before the delay ends never
 * navigates.
 */
package dev.bradavo.chenfakoujie.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dev.bradavo.chenfakoujie.databinding.FragmentSplashchenfakoujieBinding

/**
 * 初始页面，2秒后跳转到下一页面
 */
class ArchenfakoujieSplashFragment : Fragment() {

    private lateinit var binding: FragmentSplashchenfakoujieBinding

    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread, where
     * NavController must be used.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashchenfakoujieBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler.postDelayed({
            findNavController()
                .navigate(
                    ArchenfakoujieSplashFragmentDirections
                        .actionSplashFragmentToPoseEstimationFragment()
                )
        }, 2000)
    }

    override fun onDestroyView() {
        // Passing null removes all pending callbacks; without this, findNavController could run
        // after the view is gone and throw IllegalStateException.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
