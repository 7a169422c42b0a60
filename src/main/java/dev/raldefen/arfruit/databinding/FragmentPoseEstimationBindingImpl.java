/*
 * Concrete binding for fragment_pose_estimation, with no variables and no observed fields. A
 * static table maps eight view ids to slots, mapBindings fills a nine-slot array from the view
 * tree, and the private constructor passes the slots to the parent's fields. Dirty flags start
 * with every bit set; invalidateAll resets them to one bit and executeBindings clears them, which
 * is all the rebinding it does.
 */
package dev.raldefen.arfruit.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.raldefen.arfruit.R;

public class FragmentPoseEstimationBindingImpl extends FragmentPoseEstimationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns; slot 0 is not listed and is
        // passed as controlsContainer, which is why mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView2, 1);
        sViewsWithIds.put(R.id.btnPlayMusic, 2);
        sViewsWithIds.put(R.id.btnExitGame, 3);
        sViewsWithIds.put(R.id.Timepic, 4);
        sViewsWithIds.put(R.id.ScorePic, 5);
        sViewsWithIds.put(R.id.imgPic_01, 6);
        sViewsWithIds.put(R.id.btnPaypic, 7);
        sViewsWithIds.put(R.id.Payinfo, 8);
    }

    public FragmentPoseEstimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPoseEstimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[6]
            , (SurfaceView) bindings[1]
            );
        // Clears the tag on the root container once the views have been mapped; setRootTag then
        // ties root to this binding.
        this.controlsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes are synchronized on this so they do not race with executeBindings or
        // hasPendingBindings on another thread; requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since there are no variables to write to views; after this,
        // hasPendingBindings returns false until invalidateAll runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
