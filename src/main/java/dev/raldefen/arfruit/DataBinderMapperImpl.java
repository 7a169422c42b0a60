package dev.raldefen.arfruit;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.raldefen.arfruit.databinding.FragmentPoseEstimationBindingImpl;

/**
 * The data-binding mapper of this mini-game: makes the binding of each of its data-binding layouts
 * from the inflated layout, whose root carries the layout's tag.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_pose_estimation && "layout/fragment_pose_estimation_0".equals(tag)) {
            return new FragmentPoseEstimationBindingImpl(bindingComponent, view);
        }
        return null;
    }
}
