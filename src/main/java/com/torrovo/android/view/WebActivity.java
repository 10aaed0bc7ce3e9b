package com.torrovo.android.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.torrovo.android.R;
import com.torrovo.android.databinding.WebContententBinding;

/**
 * Abre en la app la dirección del extra "urlOpen", con el título del extra "title" en la barra.
 */
public class WebActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebContententBinding binding = DataBindingUtil.setContentView(this, R.layout.web_contentent);
        // El título fijo del layout ("Torrovo") se aplica primero; así queda el del extra.
        binding.executePendingBindings();
        iniciarToolbar(binding.headerBar, getIntent().getStringExtra("title"));
        // Los enlaces que siga la página también se quedan en esta vista.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("urlOpen"));
    }
}
