/*
 * Shows a splash layout, then after a two-second delay on the main thread navigates to the pose
 * estimation screen. The delayed callback is posted once the view exists and is cleared when the
 * view is destroyed, so navigation only fires while this fragment's view is still alive.
 */
package dev.raldefen.arqiqiu.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dev.raldefen.arqiqiu.databinding.FragmentSplashqiqiuBinding

class ArqiqiuSplashFragment : Fragment() {

    private lateinit var binding: FragmentSplashqiqiuBinding

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashqiqiuBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler.postDelayed({
            findNavController().navigate(ArqiqiuSplashFragmentDirections.actionSplashFragmentToPoseEstimationFragment())
        }, 2000)
    }

    override fun onDestroyView() {
        // Drops the pending navigation so it cannot run against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
