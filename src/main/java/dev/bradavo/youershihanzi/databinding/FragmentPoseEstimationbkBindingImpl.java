/*
 * Concrete binding for fragment_pose_estimationbk that declares no variables and no observed
 * fields, so its rebind cycle only clears a dirty flag. mapBindings collects the root and two
 * views with ids into a three-slot array. The private constructor passes those slots to the parent
 * fields. mDirtyFlags is read and written while synchronized on this: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package dev.bradavo.youershihanzi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dev.bradavo.youershihanzi.R;

public class FragmentPoseEstimationbkBindingImpl extends FragmentPoseEstimationbkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the two ids take slots 1 and 2, and the size 3 passed to mapBindings
    // must cover the highest slot.
    sViewsWithIds.put(R.id.topAppBar, 1);
    sViewsWithIds.put(R.id.surfaceView2, 2);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentPoseEstimationbkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPoseEstimationbkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor takes surfaceView2 before topAppBar, so slot 2 goes first and slot 1
    // second; the 0 means no observed local fields.
    super(bindingComponent, root, 0
        , (android.view.SurfaceView) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag attaches this binding to the root view, after the root's own tag has been
    // cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll sets only bit 0x1; hasPendingBindings treats any nonzero value, including
        // the initial all-ones, as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variable is stored for any variableId, yet true is returned.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all executeBindings does, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
