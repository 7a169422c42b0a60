package dev.bradavo.youershihanzi;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.bradavo.youershihanzi.databinding.FragmentSplashyouershihanziBindingImpl;
import dev.bradavo.youershihanzi.databinding.FragmentPoseEstimationbkBindingImpl;

/**
 * The data-binding mapper of this mini-game: makes the binding of each of its data-binding layouts
 * from the inflated layout, whose root carries the layout's tag.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_splashyouershihanzi && "layout/fragment_splashyouershihanzi_0".equals(tag)) {
            return new FragmentSplashyouershihanziBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_pose_estimationbk && "layout/fragment_pose_estimationbk_0".equals(tag)) {
            return new FragmentPoseEstimationbkBindingImpl(bindingComponent, view);
        }
        return null;
    }
}
