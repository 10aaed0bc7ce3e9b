/*
 * Gives subclasses a single call that installs a data-bound toolbar as the support action bar,
 * hides the built-in title and shows the title through the binding instead.
 */
package com.torrovo.android.view;

import com.torrovo.android.databinding.ToolbarBinding;

import java.util.Objects;

public abstract class ToolbarActivity extends RestartActivity {

    protected void iniciarToolbar(ToolbarBinding toolbarBinding) {
        iniciarToolbar(toolbarBinding, null);
    }

    protected void iniciarToolbar(ToolbarBinding toolbarBinding, String titulo) {
        setSupportActionBar(toolbarBinding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        toolbarBinding.setTitulo(titulo);
    }
}
