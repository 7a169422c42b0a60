/*
 * Shows a splash layout, then navigates to the pose estimation destination after two seconds. The
 * delayed call is posted in onViewCreated and cancelled in onDestroyView, so it fires only while
 * the view exists.
 */
package dev.bradavo.jiafa.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dev.bradavo.jiafa.databinding.FragmentSplashjiafaBinding

class ArjiafaSplashFragment : Fragment  (){
    private lateinit var binding: FragmentSplashjiafaBinding
    /**
     * Bound to the main looper so the navigate call runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashjiafaBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler.postDelayed({
            findNavController().navigate(
                ArjiafaSplashFragmentDirections.actionSplashFragmentToPoseEstimationFragment()
            )
        }, 2000)
    }

    override fun onDestroyView() {
        // Passing null clears every pending post, including the navigation.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
