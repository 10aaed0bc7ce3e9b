// Stand-in for the data-binding runtime's DataBindingUtil: inflates and binds through the app's mapper.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataBindingUtil {
    private static final Map<String, DataBinderMapper> MAPPERS = new HashMap<>();

    /**
     * This stub always returns null. The library returns a static default that setDefaultComponent
     * can change.
     */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contenido = activity.findViewById(android.R.id.content);
        return (T) bind(getDefaultComponent(), contenido.getChildAt(contenido.getChildCount() - 1), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent component) {
        View vista = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // Only the last added child is bound. The library binds every view the inflation
            // added.
            vista = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(component, vista, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The app's mapper is the DataBinderMapperImpl class in the application's package. */
    static ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
        String paquete = view.getContext().getPackageName();
        DataBinderMapper mapper;
        synchronized (MAPPERS) {
            mapper = MAPPERS.get(paquete);
            if (mapper == null) {
                try {
                    mapper = (DataBinderMapper) Class.forName(paquete + ".DataBinderMapperImpl").newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No data-binding mapper in " + paquete, e);
                }
                MAPPERS.put(paquete, mapper);
            }
        }
        ViewDataBinding binding = bind(mapper, component, view, layoutId);
        // The library returns the mapper's null as it is; this stub throws instead.
        if (binding == null) {
            throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
        return binding;
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
        List<DataBinderMapper> dependencias = binding == null ? mapper.collectDependencies() : null;
        for (int i = 0; dependencias != null && binding == null && i < dependencias.size(); i++) {
            binding = bind(dependencias.get(i), component, view, layoutId);
        }
        return binding;
    }
}
