// Stand-in for the data-binding runtime's ViewDataBinding, the base of the app's binding classes.
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.databinding.library.baseAdapters.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library class, this stub does not extend BaseObservable, so callers cannot register
 * property-change callbacks on a binding.
 */
public abstract class ViewDataBinding {
    private final View mRoot;
    private final List<ViewDataBinding> mContenidas = new ArrayList<>();
    private ViewDataBinding mContenedor;
    private int mCampoEnContenedor;
    private boolean mRebindPendiente;
    private boolean mEjecutando;

    private final Runnable mRebind = new Runnable() {
        @Override
        public void run() {
            mRebindPendiente = false;
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent and localFieldCount are ignored; the library keeps the component and
        // one listener slot per local field.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** No layout here binds LiveData, so there is nothing to observe with the owner. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /** Runs the pending bindings now; an included binding runs through the one that contains it. */
    public void executePendingBindings() {
        if (mContenedor != null) {
            mContenedor.executePendingBindings();
        } else {
            ejecutar();
        }
    }

    private void ejecutar() {
        if (mEjecutando) {
            requestRebind();
        } else if (hasPendingBindings()) {
            mEjecutando = true;
            executeBindings();
            mEjecutando = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.ejecutar();
    }

    /** Schedules one pass on the main thread, unless one is already waiting. */
    protected void requestRebind() {
        if (mContenedor != null) {
            mContenedor.requestRebind();
            return;
        }
        synchronized (this) {
            if (mRebindPendiente) {
                return;
            }
            mRebindPendiente = true;
        }
        // This stub always posts through a main-thread Handler. The library uses a Choreographer
        // frame callback on API 16 and up, and skips the request while a lifecycle owner is not
        // started.
        new Handler(Looper.getMainLooper()).post(mRebind);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContenedor = this;
            binding.mCampoEnContenedor = mContenidas.size();
            mContenidas.add(binding);
        }
    }

    /** A change in an included binding reaches the binding that contains it as a field change. */
    protected void notifyPropertyChanged(int fieldId) {
        // Only the containing binding hears of the change; in the library, notifyPropertyChanged
        // also reaches callbacks registered on the binding itself.
        if (mContenedor != null && mContenedor.onFieldChange(mCampoEnContenedor, this, fieldId)) {
            mContenedor.requestRebind();
        }
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getResources().getColor(resourceId, view.getContext().getTheme());
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                   ViewGroup parent, boolean attachToParent,
                                                                   Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills the binding slots of a layout: the root's "layout/<name>_N" tag and each "binding_N" tag give
     * slot N, a view whose id is in viewsWithIds gives that slot, and an included layout (a direct child
     * of the slot its includes name, tagged "layout/<included name>_0") is bound as its own binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapear(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapear(DataBindingComponent componente, View vista, Object[] bindings,
                               IncludedLayouts includes, SparseIntArray viewsWithIds, boolean raiz) {
        Object etiqueta = vista.getTag();
        int ranura = -1;
        if (etiqueta instanceof String) {
            String texto = (String) etiqueta;
            if (raiz && texto.startsWith("layout/")) {
                ranura = Integer.parseInt(texto.substring(texto.lastIndexOf('_') + 1));
            } else if (texto.startsWith("binding_")) {
                ranura = Integer.parseInt(texto.substring("binding_".length()));
            }
        }
        if (ranura < 0 && viewsWithIds != null && vista.getId() != View.NO_ID) {
            ranura = viewsWithIds.get(vista.getId(), -1);
        }
        if (ranura >= 0 && bindings[ranura] == null) {
            bindings[ranura] = vista;
        }
        if (!(vista instanceof ViewGroup)) {
            return;
        }
        ViewGroup grupo = (ViewGroup) vista;
        for (int i = 0; i < grupo.getChildCount(); i++) {
            View hijo = grupo.getChildAt(i);
            int incluido = includes == null || ranura < 0 ? -1 : includes.buscar(ranura, hijo.getTag());
            if (incluido >= 0) {
                bindings[includes.indexes[ranura][incluido]] =
                        DataBindingUtil.bind(componente, hijo, includes.layoutIds[ranura][incluido]);
            } else {
                mapear(componente, hijo, bindings, includes, viewsWithIds, false);
            }
        }
    }

    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int buscar(int ranura, Object etiqueta) {
            for (int j = 0; layouts[ranura] != null && j < layouts[ranura].length; j++) {
                if (("layout/" + layouts[ranura][j] + "_0").equals(etiqueta)) {
                    return j;
                }
            }
            return -1;
        }
    }
}
