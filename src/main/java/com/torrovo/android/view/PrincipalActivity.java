/*
 * Hosts the main screen: a bottom navigation bar drives a four-page ViewPager (news, catalog,
 * wishes, directory), swapping each item's icon and reconfiguring the toolbar title, navigation
 * icon and token count. Through greenrobot EventBus subscriptions it reacts to session changes,
 * prepared lists, purchase availability and token updates. Prepared lists or an available purchase
 * start a purchases poll. runnableComprados runs CompradosTask while a catalog is on sale or its
 * sale has ended, and callbackComprados reposts the runnable on a Handler.
 * consultaCompradosIniciada and the Handler are shared by events, lifecycle methods and callbacks,
 * so that only one chain starts and it stops on logout, on an unavailable purchase, or when the
 * screen stops.
 */
package com.torrovo.android.view;

import android.arch.lifecycle.Lifecycle;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.torrovo.android.R;
import com.torrovo.android.adapter.SimpleViewPagerAdapter;
import com.torrovo.android.databinding.ActivityPrincipalBinding;
import com.torrovo.android.model.UsuarioObject;
import com.torrovo.android.model.evento.EventoCompra;
import com.torrovo.android.model.evento.EventoListasPreparadas;
import com.torrovo.android.model.evento.EventoSesion;
import com.torrovo.android.model.evento.EventoTokensActualizados;
import com.torrovo.android.task.CallbackBasico;
import com.torrovo.android.task.CompradosTask;
import com.torrovo.android.utils.Tools;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class PrincipalActivity extends ContadorActivity implements
        BottomNavigationView.OnNavigationItemSelectedListener,
        DeseosFragment.CallbackCarga,
        View.OnClickListener {

    private ActivityPrincipalBinding binding;
    private SimpleViewPagerAdapter simpleViewPagerAdapter;
    /**
     * mostrarEdicionDeseos turns true only after wishes load with an active session, and it
     * decides whether the wishes tab shows an edit icon. editandoDeseos is toggled by that icon.
     */
    private boolean mostrarEdicionDeseos, editandoDeseos, sesionActiva;
    /**
     * Remembers the previously selected item so its icon can be switched back to the inactive
     * version.
     */
    private MenuItem itemActivo;
    private Handler handlerComprados;
    private CompradosTask compradosTask;
    private Runnable runnableComprados = new Runnable() {
        @Override
        public void run() {
            // This does nothing unless the session is active and a catalog is stored. If a catalog
            // exists but is neither on sale nor finished, the flag is cleared so a later event can
            // start polling again.
            if (sesionActiva && Tools.getPrefVal(PrincipalActivity.this, Tools.PREF_CATALOGOACTIVO) != null) {
                if (Objects.equals(Tools.getPrefVal(PrincipalActivity.this, Tools.PREF_CATALOGOENVENTA), "1") ||
                        Objects.equals(Tools.getPrefVal(PrincipalActivity.this, Tools.PREF_CATALOGOVENTAFINALIZADA), "1")) {
                    compradosTask.iniciar();
                } else {
                    Log.w("PrincipalActivity", "No hay condiciones para inicial la sincronización de compras");
                    consultaCompradosIniciada = false;
                }
            }
        }
    };
    /**
     * Guards iniciarConsultaComprados against starting a second chain, and tells onResume whether
     * polling should resume.
     */
    private boolean consultaCompradosIniciada = false;
    /**
     * removeCallbacks before postDelayed keeps at most one pending run. Success keeps polling only
     * while catalogo_enventa is "1", so a catalog with only ventafinalizada is queried once.
     * Failure retries after 5 seconds with no other condition. Neither reschedules once the screen
     * has stopped; onResume starts polling again.
     */
    private CallbackBasico callbackComprados = new CallbackBasico() {
        @Override
        public void cargaIniciada() {

        }

        @Override
        public void resultadoExitoso() {
            if (sesionActiva && Objects.equals(Tools.getPrefVal(PrincipalActivity.this, Tools.PREF_CATALOGOENVENTA), "1")) {
                if (handlerComprados != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    handlerComprados.removeCallbacks(runnableComprados);
                    handlerComprados.postDelayed(runnableComprados, 5000);
                }
            } else {
                Log.w("PrincipalActivity", "No hay condiciones para continuar la sincronización de compras");
            }
        }

        @Override
        public void consultaFallida(String mensaje) {
            if (handlerComprados != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                handlerComprados.removeCallbacks(runnableComprados);
                handlerComprados.postDelayed(runnableComprados, 5000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_principal);
        iniciarToolbar(binding.headerBar);
        binding.headerBar.toolbar.setNavigationOnClickListener(this);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
        // The listener is already attached, so selecting news here runs onNavigationItemSelected
        // and sets the news icon and toolbar.
        binding.bottomNavigation.setSelectedItemId(R.id.menu_noticias);
        binding.viewPager.setLocked(true);
        simpleViewPagerAdapter = new SimpleViewPagerAdapter(getSupportFragmentManager());
        simpleViewPagerAdapter.addFragment(NoticiasFragment.newInstance());
        simpleViewPagerAdapter.addFragment(CatalogoFragment.newInstance());
        simpleViewPagerAdapter.addFragment(DeseosFragment.newInstance().adjuntarCallbackCarga(this));
        simpleViewPagerAdapter.addFragment(DirectorioFragment.newInstance());
        binding.viewPager.setAdapter(simpleViewPagerAdapter);
        // A limit equal to the page count (4) keeps every page alive when the user moves away from
        // it.
        binding.viewPager.setOffscreenPageLimit(simpleViewPagerAdapter.getCount());
        iniciarContador();
        // The stored session state is read once here. Later changes arrive through enCambioSesion.
        sesionActiva = Tools.sesionActiva(this);
        ajustarCambioSesion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler exists only after polling was started once. Resuming a polling that was not
        // ended then runs the check right away instead of waiting 5 seconds.
        if (handlerComprados != null && consultaCompradosIniciada)
            handlerComprados.post(runnableComprados);
    }

    @Override
    protected void onStop() {
        // Only the pending run is removed. The flag stays set, which lets onResume restart
        // polling.
        if (handlerComprados != null)
            handlerComprados.removeCallbacks(runnableComprados);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back first pops any fragment back stack, then returns to the news tab, and only on news
        // leaves the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
        else if (binding.bottomNavigation.getSelectedItemId() != R.id.menu_noticias)
            binding.bottomNavigation.setSelectedItemId(R.id.menu_noticias);
        else super.onBackPressed();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Reset the icon of the old item before activating the new one.
        if (itemActivo != null) {
            cambiarEstadoMenu(itemActivo, false);
        }
        itemActivo = item;
        cambiarEstadoMenu(item, true);
        switch (item.getItemId()) {
            case R.id.menu_noticias:
                cambiarEstadoToolbar(0, "Torrovo", false);
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.menu_catalgo:
                cambiarEstadoToolbar(0, "Catálogo", true);
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.menu_deseos:
                // The wishes tab shows a navigation icon only when editing is allowed: ico_editon
                // while editing, ico_editoff otherwise. A value of 0 removes the icon.
                cambiarEstadoToolbar(mostrarEdicionDeseos ? editandoDeseos ? R.drawable.ico_editon : R.drawable.ico_editoff : 0, "Deseos", true);
                binding.viewPager.setCurrentItem(2);
                break;
            case R.id.menu_directorio:
                cambiarEstadoToolbar(0, "Directorio", false);
                binding.viewPager.setCurrentItem(3);
                break;
        }

        return true;
    }

    private void cambiarEstadoMenu(MenuItem item, boolean activo) {
        if (item == null) return;
        int id = 0;
        switch (item.getItemId()) {
            case R.id.menu_noticias:
                id = activo ? R.drawable.icono_noton : R.drawable.icono_notoff;
                break;
            case R.id.menu_catalgo:
                id = activo ? R.drawable.ico_caton : R.drawable.ico_catoff;
                break;
            case R.id.menu_deseos:
                id = activo ? R.drawable.ico_deson : R.drawable.ico_desoff;
                break;
            case R.id.menu_directorio:
                id = activo ? R.drawable.ico_diron : R.drawable.ico_diroff;
                break;
            // Unknown ids return before setIcon, so the item keeps its current icon.
            default:
                return;
        }
        item.setIcon(id);
    }

    private void cambiarEstadoToolbar(int iconoNavegacion, String titulo, boolean mostrarTokens) {
        // An iconoNavegacion of 0 clears the navigation icon. Tokens are shown only when requested
        // and a stored user exists; otherwise they are hidden with null.
        if (iconoNavegacion != 0)
            binding.headerBar.toolbar.setNavigationIcon(iconoNavegacion);
        else binding.headerBar.toolbar.setNavigationIcon(null);
        binding.headerBar.setTitulo(titulo);
        if (mostrarTokens) {
            UsuarioObject usuario = Tools.obtenerUsuario(this);
            if (usuario != null)
                binding.headerBar.setTokens(usuario.usu_tokens);
            else binding.headerBar.setTokens(null);
        } else binding.headerBar.setTokens(null);
    }

    @Override
    public void deseosObtenidos() {
        // This only records the flag. The toolbar picks it up the next time the wishes tab is
        // selected.
        mostrarEdicionDeseos = sesionActiva;
    }

    @Override
    public void onClick(View v) {
        int id;
        // Only the wishes page (index 2) reacts to the navigation icon. It flips edit mode, swaps
        // the icon and passes the new state to the fragment.
        switch (binding.viewPager.getCurrentItem()) {
            case 2:
                editandoDeseos = !editandoDeseos;
                id = editandoDeseos ? R.drawable.ico_editon : R.drawable.ico_editoff;
                binding.headerBar.toolbar.setNavigationIcon(id);
                DeseosFragment deseosFragment = (DeseosFragment) simpleViewPagerAdapter.getItem(2);
                deseosFragment.cambiarEdicion(editandoDeseos);
                break;
        }
    }

    @Subscribe
    public void enCambioSesion(EventoSesion eventoSesion) {
        sesionActiva = eventoSesion.sesionActiva;
        ajustarCambioSesion();
    }

    @Subscribe
    public void enEventoListasPreparadas(EventoListasPreparadas eventoListasPreparadas) {
        // Polling starts only when the event reports the lists as prepared.
        if (eventoListasPreparadas.preparadas)
            iniciarConsultaComprados();
    }

    @Subscribe
    public void enCambioCompra(EventoCompra eventoCompra) {
        // An available purchase starts polling. Otherwise polling is stopped and its flag is
        // cleared.
        if (eventoCompra.compraDisponible)
            iniciarConsultaComprados();
        else
            terminarConsultaComprados();
    }

    @Subscribe
    public void enCambioTokens(EventoTokensActualizados eventoTokensActualizados) {
        // The header count is updated even on tabs where cambiarEstadoToolbar hid it.
        binding.headerBar.setTokens(eventoTokensActualizados.tokens);
    }

    private void ajustarCambioSesion() {
        // Logging out hides the counter, stops polling and disables wish editing. In either case
        // the screen returns to the news tab, which refreshes the toolbar through the listener.
        if (sesionActiva) {
            iniciarContador();
        } else {
            ocultarContador();
            terminarConsultaComprados();
            mostrarEdicionDeseos = false;
        }
        if (binding.bottomNavigation.getSelectedItemId() != R.id.menu_noticias)
            binding.bottomNavigation.setSelectedItemId(R.id.menu_noticias);
    }

    private void iniciarConsultaComprados() {
        // The Handler and CompradosTask are created lazily once and then reused. post runs the
        // first check right away, not after 5 seconds.
        if (!consultaCompradosIniciada) {
            Log.i(this.getClass().getSimpleName(), "Iniciando consulta de compras");
            consultaCompradosIniciada = true;
            if (handlerComprados == null) {
                handlerComprados = new Handler();
            }
            if (compradosTask == null)
                compradosTask = new CompradosTask(this, callbackComprados);
            handlerComprados.post(runnableComprados);
        } else {
            Log.w(this.getClass().getSimpleName(), "La consulta de compras inició previamente");
        }
    }

    private void terminarConsultaComprados() {
        // Clearing the flag lets a later event start polling again, and removing callbacks drops
        // any scheduled check.
        consultaCompradosIniciada = false;
        if (handlerComprados != null)
            handlerComprados.removeCallbacks(runnableComprados);
    }
}
