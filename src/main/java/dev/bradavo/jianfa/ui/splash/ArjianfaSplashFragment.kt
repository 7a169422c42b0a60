/*
 * Splash fragment that shows its bound layout and, after two seconds, follows the nav graph action
 * to the pose estimation screen. The delay runs on a main-thread Handler, and the fragment cancels
 * it when its view is destroyed.
 */
package dev.bradavo.jianfa.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dev.bradavo.jianfa.databinding.FragmentSplashjianfaBinding

class ArjianfaSplashFragment : Fragment() {

    private lateinit var binding : FragmentSplashjianfaBinding

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here, before onViewCreated runs, which is why lateinit is enough.
        binding = FragmentSplashjianfaBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after 2000 ms on the main thread, where navigation has to happen.
        handler.postDelayed({
           //navigate
            findNavController().navigate(ArjianfaSplashFragmentDirections.actionSplashFragmentToPoseEstimationFragment())
        }, 2000)
    }

    override fun onDestroyView() {
        // Clearing all pending callbacks keeps the queued navigation from running after the view
        // is gone, for example when the user leaves or the screen rotates within two seconds.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
