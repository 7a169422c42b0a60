/*
 * Stand-in for androidx.databinding (databinding-runtime), which no registry reachable here serves.
 * Only what the binding classes and mappers of this app call.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataBindingUtil {
    private static List<DataBinderMapper> mappers;
    private static DataBindingComponent defaultComponent;

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    /** The binding of an inflated layout: the one already made for the view, else a new one. */
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding bound = ViewDataBinding.getBinding(root);
        for (Iterator<DataBinderMapper> mappers = getMappers().iterator(); bound == null && mappers.hasNext(); ) {
            bound = mappers.next().getDataBinder(component, root, layoutId);
        }
        @SuppressWarnings("unchecked")
        T binding = (T) bound;
        return binding;
    }

    /** The app's mapper and every mapper it depends on, each once. */
    private static synchronized List<DataBinderMapper> getMappers() {
        if (mappers == null) {
            mappers = new ArrayList<>();
            List<DataBinderMapper> pending = new ArrayList<>();
            pending.add(new com.allevik.ddkwar.DataBinderMapperImpl());
            while (!pending.isEmpty()) {
                DataBinderMapper mapper = pending.remove(0);
                if (mappers.stream().noneMatch(known -> known.getClass() == mapper.getClass())) {
                    mappers.add(mapper);
                    pending.addAll(mapper.collectDependencies());
                }
            }
        }
        return mappers;
    }
}
