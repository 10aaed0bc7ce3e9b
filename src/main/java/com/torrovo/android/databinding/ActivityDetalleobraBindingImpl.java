/*
 * Concrete binding for activity_detalleobra. It shows the work count in tvNumObra, the price
 * formatted through the catalogo_formato_tokens string in a second text view, and "Obra" as the
 * toolbar title. Each setter stores its value, sets its own dirty bit, notifies property observers
 * and requests a rebind. invalidateAll sets 0x8, which redoes every view. executeBindings takes
 * and clears the flags under the object lock, updates only the views whose bits are set and runs
 * the toolbar's bindings last. The bits are: 0x1 toolbar change, 0x2 obras, 0x4 precio, 0x8 full
 * refresh.
 */
package com.torrovo.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torrovo.android.BR;
import com.torrovo.android.R;

public class ActivityDetalleobraBindingImpl extends ActivityDetalleobraBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 root LinearLayout, 1 tvNumObra, 2 price text view, 3 included toolbar, 4
    // RecyclerView.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[]{"toolbar"},
            new int[]{3},
            new int[]{R.layout.toolbar});
    // Only the RecyclerView is found by id. The other slots are filled from the root, the include
    // and the bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  private final LinearLayout mboundView0;

  private final AppCompatTextView mboundView2;

  /**
   * Every bit starts set until the constructor's invalidateAll replaces the value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityDetalleobraBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityDetalleobraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field: the toolbar, as local field 0.
    super(bindingComponent, root, 1
        , (ToolbarBinding) bindings[3]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvNumObra.setTag(null);
    setRootTag(root);
    // Leaves bit 0x8 set, so the first pass writes the title and both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning is enough here, because 0x8 falls inside both text masks and the title check.
      mDirtyFlags = 0x8L;
    }
    headerBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, and a value that is not a String fails the cast.
    if (BR.obras == variableId) {
      setObras((String) variable);
    }
    else if (BR.precio == variableId) {
      setPrecio((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setObras(String obras) {
    this.mObras = obras;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers registered on this binding learn that obras changed. requestRebind then schedules
    // executeBindings instead of running it at once.
    notifyPropertyChanged(BR.obras);
    super.requestRebind();
  }

  @Override
  public void setPrecio(String precio) {
    this.mPrecio = precio;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // The same sequence as setObras, using bit 0x4 and BR.precio.
    notifyPropertyChanged(BR.precio);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeaderBar(ToolbarBinding HeaderBar, int fieldId) {
    // Only BR._all from the toolbar marks 0x1. That bit on its own leads only to
    // executeBindingsOn(headerBar).
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both values are read after the flags are cleared, so each view gets the latest stored value.
    java.lang.String obrasVar = mObras;
    java.lang.String precioVar = mPrecio;
    java.lang.String stringFormatprecioText = null;
    // Example: after only setPrecio the flags are 0x4. 0x4 & 0xc is non-zero, so the price is
    // reformatted, while 0x4 & 0x8 and 0x4 & 0xa are zero, which leaves the title and tvNumObra as
    // they were.
    if ((dirtyFlags & 0xcL) != 0) {
      // getString with an argument fills the format string resource with precioVar.
      stringFormatprecioText = mboundView2.getResources().getString(R.string.catalogo_formato_tokens, precioVar);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.headerBar.setTitulo("Obra");
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, stringFormatprecioText);
    }
    // Mask 0xa combines the obras bit with the full-refresh bit.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.tvNumObra, obrasVar);
    }
    // The toolbar always runs its own pending bindings, including the title set above.
    executeBindingsOn(headerBar);
  }
}
