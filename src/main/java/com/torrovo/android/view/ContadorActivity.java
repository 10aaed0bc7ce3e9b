/*
 * Base activity that places a countdown banner in the view with id coordinator, counting toward
 * the start or the end of the active catalog's sale. iniciarContador first runs HoraServidorTask,
 * and only its sincronizacionRealizada callback leads to mostrarContador, which compares the
 * stored sync time with the catalog's auction date from the local database. Two preference flags,
 * en espera and en venta, choose which countdown is shown. onEnd moves them from waiting to
 * selling to finished and posts a sticky EventoCompra that CatalogoFragment uses to switch
 * purchase mode.
 */
package com.torrovo.android.view;

import android.support.design.widget.CoordinatorLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import cn.iwgang.countdownview.CountdownView;

import com.torrovo.android.R;
import com.torrovo.android.databinding.ContadorRegresivoBinding;
import com.torrovo.android.model.evento.EventoCompra;
import com.torrovo.android.task.HoraServidorTask;
import com.torrovo.android.utils.SqlTool;
import com.torrovo.android.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Clase base para activities que requieren mostrar contador de tiempo en algún punto
 */
public abstract class ContadorActivity extends ToolbarActivity implements CountdownView.OnCountdownEndListener {

	/**
	 * Inflated once and reused by both mostrarContador and restartContador.
	 */
	private ContadorRegresivoBinding binding;

	private CoordinatorLayout coordinatorLayout;

	
	public void errorObtenido(String error) {

		Toast mensaje = Toast.makeText(this, error, Toast.LENGTH_SHORT);
		mensaje.show();
		
	}

	protected void iniciarContador(){
		new HoraServidorTask(this, new HoraServidorTask.CallbackSincronizacion() {
			@Override
			public void cargaIniciada() {}

			@Override
			public void resultadoExitoso() {}

			@Override
			public void consultaFallida(String error) {
				// A failed sync only shows the error; no countdown is started.
				errorObtenido(error);
			}

			@Override
			public void sincronizacionRealizada() {
				mostrarContador();
			}
		}).iniciar();
	}
	
	private void mostrarContador(){
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);

		// Without a session, or without a stored active catalog below, no banner is shown.
		if (!Tools.sesionActiva(this)) {
			return;
		}

		String catActivo = Tools.getPrefVal(this, Tools.PREF_CATALOGOACTIVO);

		if (catActivo == null) {
			Log.w(getClass().getSimpleName(), "No hay catálogo activo");
			return;
		}

		HashMap<String, String> catalogo = SqlTool.exeLocalQuery(this,
			"select * from catalogo where cat_id=" + catActivo
		).get(0);

		long horasDiff;
		// The Z in the pattern is a quoted literal, so both strings are read with this formatter's
		// default time zone rather than as UTC.
		SimpleDateFormat formatoFecha = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale("es","MX"));

		try {
			Date fechaOffset = formatoFecha.parse(Tools.getPrefVal(this, Tools.PREF_OFFSET_SYNC));
			Date fechaSubasta = formatoFecha.parse(catalogo.get("cat_fec_subasta"));

			// Whole hours from the synced time to the auction, truncated toward zero: 48h59m gives
			// 48, and 49h10m gives 49.
			horasDiff = TimeUnit.HOURS.convert(fechaSubasta.getTime() - fechaOffset.getTime(), TimeUnit.MILLISECONDS);
			Log.i(getClass().getSimpleName(), "Horas diff: " + horasDiff);

			// The banner shows only within 48 whole hours on either side of the auction. Because
			// of the truncation, anything just under 49 real hours still qualifies.
			if (Math.abs(horasDiff) <= 48L) {
				if (binding == null) {
					binding = ContadorRegresivoBinding.inflate(LayoutInflater.from(this), coordinatorLayout, false);
				}

				// Added at index 0, which is the child that ocultarContador removes.
				coordinatorLayout.addView(binding.getRoot(), 0);

				if (Objects.equals(Tools.getPrefVal(this, Tools.PREF_CATALOGOENESPERA), "1")) {
					binding.setTitulo("La Adqusición " + catalogo.get("cat_titulo") + " inicia en");
					binding.contador.start(fechaSubasta.getTime() - fechaOffset.getTime());
					binding.contador.setOnCountdownEndListener(this);
				} else if (Objects.equals(Tools.getPrefVal(this, Tools.PREF_CATALOGOENVENTA), "1")) {
					binding.setTitulo("La Adqusición " + catalogo.get("cat_titulo") + " termina en");
					// Selling lasts two days from the auction date. For example, an auction 10
					// hours before the synced time leaves 48 − 10 = 38 hours.
					binding.contador.start(fechaSubasta.getTime() + TimeUnit.DAYS.toMillis(2L) - fechaOffset.getTime());
					binding.contador.setOnCountdownEndListener(this);

					iniciarVenta();
				} else {
					ocultarContador();
				}

			}
		} catch (Exception ignored) {}
	}

	protected void restartContador() {
		// Called when the waiting phase ends; it starts a full two-day countdown from now instead
		// of measuring from the auction date.
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);

		if (!Tools.sesionActiva(this)) {
			return;
		}

		String catActivo = Tools.getPrefVal(this, Tools.PREF_CATALOGOACTIVO);

		if (catActivo == null) {
			Log.w(getClass().getSimpleName(), "No hay catálogo activo");
			return;
		}

		HashMap<String, String> catalogo = SqlTool.exeLocalQuery(this,
			"select * from catalogo where cat_id=" + catActivo
		).get(0);

		try {
			// The view is added only when it is first inflated here; if mostrarContador inflated
			// it earlier, the existing banner is reused in place.
			if (binding == null) {
				binding = ContadorRegresivoBinding.inflate(LayoutInflater.from(this), coordinatorLayout, false);

				coordinatorLayout.addView(binding.getRoot(), 0);
			}

			binding.setTitulo("La Adqusición " + catalogo.get("cat_titulo") + " termina en");
			long cuentaRegresiva = TimeUnit.DAYS.toMillis(2);
			binding.contador.start(cuentaRegresiva);
			binding.contador.setOnCountdownEndListener(this);
		} catch (Exception ignored){}
	}

	/**
	 * Hook run when the selling countdown is shown; it does nothing unless a subclass overrides
	 * it.
	 */
	protected void iniciarVenta(){}
	
	protected void ocultarContador(){
		if (coordinatorLayout == null) {
			coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
		}
		// Removes index 0, where the banner was inserted, only when some other child is also
		// present.
		if (coordinatorLayout.getChildCount() > 1){
			coordinatorLayout.removeViewAt(0);
		}
	}

	@Override
	public void onEnd(CountdownView cv) {
		// Waiting ended: the flags move to selling, purchasing is announced as open, and the
		// two-day countdown starts.
		if (Objects.equals(Tools.getPrefVal(this, Tools.PREF_CATALOGOENESPERA), "1")) {
			Tools.setPrefVal(this, Tools.PREF_CATALOGOENESPERA, "0");
			Tools.setPrefVal(this, Tools.PREF_CATALOGOENVENTA, "1");
			Tools.setPrefVal(this, Tools.PREF_CATALOGOVENTAFINALIZADA, "0");

			EventBus.getDefault().postSticky(new EventoCompra(true));

			restartContador();
		} else if (Objects.equals(Tools.getPrefVal(this, Tools.PREF_CATALOGOENVENTA), "1")) {
			// Selling ended: the flags move to finished, the banner is removed, and purchasing is
			// announced as closed.
			Tools.setPrefVal(this, Tools.PREF_CATALOGOENESPERA, "0");
			Tools.setPrefVal(this, Tools.PREF_CATALOGOENVENTA, "0");
			Tools.setPrefVal(this, Tools.PREF_CATALOGOVENTAFINALIZADA, "1");

			ocultarContador();

			EventBus.getDefault().postSticky(new EventoCompra(false));
		}
	}
}
