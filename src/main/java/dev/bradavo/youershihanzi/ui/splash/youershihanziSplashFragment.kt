/*
 * Shows a splash view and, after two seconds, navigates to the next destination using the action
 * from youershihanziSplashFragmentDirections. The delayed navigation is posted on a main-looper
 * handler and cancelled in onDestroyView.
 */
package dev.bradavo.youershihanzi.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import dev.bradavo.youershihanzi.databinding.FragmentSplashyouershihanziBinding

class youershihanziSplashFragment: Fragment()  {

    private lateinit var binding: FragmentSplashyouershihanziBinding

    /**
     * Bound to the main looper so the delayed navigate call runs on the UI thread, where
     * NavController must be used.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSplashyouershihanziBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        splashHandler.postDelayed({
            // 跳转到下一个页面
            findNavController().navigate(youershihanziSplashFragmentDirections.actionSplashFragmentToPoseEstimationFragment())
        }, 2000)
    }

    override fun onDestroyView() {
        // The null token removes every pending callback, so navigate cannot fire after this
        // fragment's view is gone.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
