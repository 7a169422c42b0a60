/*
 * Stand-in for androidx.viewbinding:viewbinding, which no registry reachable here serves.
 * Only what the binding classes of this app call.
 */
package androidx.viewbinding;

import android.view.View;

/** A class holding the views of one layout, found by id once. */
public interface ViewBinding {
    /** The root view of the bound layout. */
    View getRoot();
}
