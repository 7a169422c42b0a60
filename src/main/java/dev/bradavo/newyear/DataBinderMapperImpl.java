package dev.bradavo.newyear;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.bradavo.newyear.databinding.FragmentSplashnewyearBindingImpl;
import dev.bradavo.newyear.databinding.FragmentPoseEstimationbkBindingImpl;

/**
 * The data-binding mapper of this mini-game: makes the binding of each of its data-binding layouts
 * from the inflated layout, whose root carries the layout's tag.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_splashnewyear && "layout/fragment_splashnewyear_0".equals(tag)) {
            return new FragmentSplashnewyearBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_pose_estimationbk && "layout/fragment_pose_estimationbk_0".equals(tag)) {
            return new FragmentPoseEstimationbkBindingImpl(bindingComponent, view);
        }
        return null;
    }
}
