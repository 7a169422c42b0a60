/*
 * Shows a splash view and, once the fragment has stayed resumed for 2000 ms, navigates to the pose
 * estimation destination. The navigation runnable is posted on a main-looper handler in onResume
 * and removed in onPause. Leaving the screen before the delay ends cancels the jump, and coming
 * back starts the full delay again. The view binding is created in onCreateView and its root is
 * returned as the fragment's view.
 */
package dev.bradavo.chufakoujie.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import dev.bradavo.chufakoujie.databinding.FragmentSplashchufakoujieBinding

class ArchufakoujieSplashFragment : Fragment() {

    private var binding: FragmentSplashchufakoujieBinding? = null

    /**
     * Bound to the main looper, so the posted navigation runs on the UI thread, where
     * NavController calls have to be made.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    private val navigateToPoseEstimation = Runnable {
        findNavController().navigate(
            ArchufakoujieSplashFragmentDirections
                .actionSplashFragmentToPoseEstimationFragment())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashchufakoujieBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        splashHandler.postDelayed(navigateToPoseEstimation, 2000)
    }

    override fun onPause() {
        // Removing the pending runnable stops a navigation from firing while the fragment is
        // paused. Because every onResume posts a new copy, skipping this could also leave two
        // navigations queued.
        splashHandler.removeCallbacks(navigateToPoseEstimation)
        super.onPause()
    }
}
