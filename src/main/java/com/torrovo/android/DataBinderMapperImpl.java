/*
 * Picks the binding class to build for an inflated layout and answers the reverse lookups around
 * it. A layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to get a local code from 1
 * to 37. getDataBinder then switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching BindingImpl. getLayoutId goes the other
 * way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * a numeric variable id into its name through InnerBrLookup. Static initializers fill every table
 * once, so adding a layout means adding its constant, its lookup entry, its switch case and its
 * tag entry together.
 */
package com.torrovo.android;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.torrovo.android.databinding.ActivityDetalleartistaBindingImpl;
import com.torrovo.android.databinding.ActivityDetallemiembroBindingImpl;
import com.torrovo.android.databinding.ActivityDetalleobraBindingImpl;
import com.torrovo.android.databinding.ActivityOpcionesBindingImpl;
import com.torrovo.android.databinding.ActivityPrincipalBindingImpl;
import com.torrovo.android.databinding.ActivityYoutubeplayerBindingImpl;
import com.torrovo.android.databinding.ContadorRegresivoBindingImpl;
import com.torrovo.android.databinding.DialogSelectorimagenBindingImpl;
import com.torrovo.android.databinding.FragmentCatalogoBindingImpl;
import com.torrovo.android.databinding.FragmentDeseosBindingImpl;
import com.torrovo.android.databinding.FragmentDirectorioBindingImpl;
import com.torrovo.android.databinding.FragmentFiltroscatalogoBindingImpl;
import com.torrovo.android.databinding.FragmentNoticiasBindingImpl;
import com.torrovo.android.databinding.ItemArtistaBioBindingImpl;
import com.torrovo.android.databinding.ItemArtistaCvBindingImpl;
import com.torrovo.android.databinding.ItemArtistaObraBindingImpl;
import com.torrovo.android.databinding.ItemArtistaPerfilBindingImpl;
import com.torrovo.android.databinding.ItemArtistaPortafolioBindingImpl;
import com.torrovo.android.databinding.ItemArtistaTituloseccionBindingImpl;
import com.torrovo.android.databinding.ItemArtistaVideoBindingImpl;
import com.torrovo.android.databinding.ItemArtistamiemBindingImpl;
import com.torrovo.android.databinding.ItemCatalogoBindingImpl;
import com.torrovo.android.databinding.ItemCatalogoFiltroBindingImpl;
import com.torrovo.android.databinding.ItemCatalogoGridBindingImpl;
import com.torrovo.android.databinding.ItemCatalogoObraBindingImpl;
import com.torrovo.android.databinding.ItemCatalogoResumenobraBindingImpl;
import com.torrovo.android.databinding.ItemDeseoBindingImpl;
import com.torrovo.android.databinding.ItemFiltroBindingImpl;
import com.torrovo.android.databinding.ItemMiembroLoteBindingImpl;
import com.torrovo.android.databinding.ItemMiembroPerfilBindingImpl;
import com.torrovo.android.databinding.ItemMiembroTituloseccionBindingImpl;
import com.torrovo.android.databinding.ItemNoticiaAlertaBindingImpl;
import com.torrovo.android.databinding.ItemNoticiaAlertasBindingImpl;
import com.torrovo.android.databinding.ItemNoticiaBindingImpl;
import com.torrovo.android.databinding.ItemOpcionmenuBindingImpl;
import com.torrovo.android.databinding.ToolbarBindingImpl;
import com.torrovo.android.databinding.WebContententBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overrides return null or 0 when a layout id or tag is not one of the 37 listed here. They
 * throw only when a known layout arrives with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. That keeps 0
   * free to mean "layout not handled here" in the checks inside getDataBinder. Each code must be
   * unique and above 0, and there must be exactly one switch case for it.
   */
  private static final int LAYOUT_ACTIVITYDETALLEARTISTA = 1;

  private static final int LAYOUT_ACTIVITYDETALLEMIEMBRO = 2;

  private static final int LAYOUT_ACTIVITYDETALLEOBRA = 3;

  private static final int LAYOUT_ACTIVITYOPCIONES = 4;

  private static final int LAYOUT_ACTIVITYPRINCIPAL = 5;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 6;

  private static final int LAYOUT_CONTADORREGRESIVO = 7;

  private static final int LAYOUT_DIALOGSELECTORIMAGEN = 8;

  private static final int LAYOUT_FRAGMENTCATALOGO = 9;

  private static final int LAYOUT_FRAGMENTDESEOS = 10;

  private static final int LAYOUT_FRAGMENTDIRECTORIO = 11;

  private static final int LAYOUT_FRAGMENTFILTROSCATALOGO = 12;

  private static final int LAYOUT_FRAGMENTNOTICIAS = 13;

  private static final int LAYOUT_ITEMARTISTABIO = 14;

  private static final int LAYOUT_ITEMARTISTACV = 15;

  /**
   * The codes follow the order of the layout file names. There, "item_artista_" sorts before
   * "item_artistamiem" because '_' comes before 'm', so this one is 21 even though it is declared
   * above codes 16 to 20.
   */
  private static final int LAYOUT_ITEMARTISTAMIEM = 21;

  private static final int LAYOUT_ITEMARTISTAOBRA = 16;

  private static final int LAYOUT_ITEMARTISTAPERFIL = 17;

  private static final int LAYOUT_ITEMARTISTAPORTAFOLIO = 18;

  private static final int LAYOUT_ITEMARTISTATITULOSECCION = 19;

  private static final int LAYOUT_ITEMARTISTAVIDEO = 20;

  private static final int LAYOUT_ITEMCATALOGO = 22;

  private static final int LAYOUT_ITEMCATALOGOFILTRO = 23;

  private static final int LAYOUT_ITEMCATALOGOGRID = 24;

  private static final int LAYOUT_ITEMCATALOGOOBRA = 25;

  private static final int LAYOUT_ITEMCATALOGORESUMENOBRA = 26;

  private static final int LAYOUT_ITEMDESEO = 27;

  private static final int LAYOUT_ITEMFILTRO = 28;

  private static final int LAYOUT_ITEMMIEMBROLOTE = 29;

  private static final int LAYOUT_ITEMMIEMBROPERFIL = 30;

  private static final int LAYOUT_ITEMMIEMBROTITULOSECCION = 31;

  private static final int LAYOUT_ITEMNOTICIA = 32;

  private static final int LAYOUT_ITEMNOTICIAALERTA = 33;

  private static final int LAYOUT_ITEMNOTICIAALERTAS = 34;

  private static final int LAYOUT_ITEMOPCIONMENU = 35;

  private static final int LAYOUT_TOOLBAR = 36;

  /**
   * This is the highest code, so the 37 used as the initial capacity of both lookup tables matches
   * the number of layouts.
   */
  private static final int LAYOUT_WEBCONTENTENT = 37;

  /**
   * Keys are generated R.layout resource ids and values are the local codes above. The table is
   * only read after the static block below has run at class load.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put links one resource id to its local code. A layout missing from this block reads as
    // 0 in getDataBinder and silently yields null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalleartista, LAYOUT_ACTIVITYDETALLEARTISTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detallemiembro, LAYOUT_ACTIVITYDETALLEMIEMBRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalleobra, LAYOUT_ACTIVITYDETALLEOBRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opciones, LAYOUT_ACTIVITYOPCIONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_principal, LAYOUT_ACTIVITYPRINCIPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtubeplayer, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contador_regresivo, LAYOUT_CONTADORREGRESIVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selectorimagen, LAYOUT_DIALOGSELECTORIMAGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalogo, LAYOUT_FRAGMENTCATALOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deseos, LAYOUT_FRAGMENTDESEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_directorio, LAYOUT_FRAGMENTDIRECTORIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filtroscatalogo, LAYOUT_FRAGMENTFILTROSCATALOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noticias, LAYOUT_FRAGMENTNOTICIAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artista_bio, LAYOUT_ITEMARTISTABIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artista_cv, LAYOUT_ITEMARTISTACV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artista_obra, LAYOUT_ITEMARTISTAOBRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artista_perfil, LAYOUT_ITEMARTISTAPERFIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artista_portafolio, LAYOUT_ITEMARTISTAPORTAFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artista_tituloseccion, LAYOUT_ITEMARTISTATITULOSECCION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artista_video, LAYOUT_ITEMARTISTAVIDEO);
    // item_artistamiem is registered after item_artista_video here, in the same order as its code
    // 21, after codes 14 to 20.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artistamiem, LAYOUT_ITEMARTISTAMIEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalogo, LAYOUT_ITEMCATALOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalogo_filtro, LAYOUT_ITEMCATALOGOFILTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalogo_grid, LAYOUT_ITEMCATALOGOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalogo_obra, LAYOUT_ITEMCATALOGOOBRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalogo_resumenobra, LAYOUT_ITEMCATALOGORESUMENOBRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deseo, LAYOUT_ITEMDESEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filtro, LAYOUT_ITEMFILTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miembro_lote, LAYOUT_ITEMMIEMBROLOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miembro_perfil, LAYOUT_ITEMMIEMBROPERFIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miembro_tituloseccion, LAYOUT_ITEMMIEMBROTITULOSECCION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noticia, LAYOUT_ITEMNOTICIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noticia_alerta, LAYOUT_ITEMNOTICIAALERTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noticia_alertas, LAYOUT_ITEMNOTICIAALERTAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opcionmenu, LAYOUT_ITEMOPCIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_contentent, LAYOUT_WEBCONTENTENT);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.item_deseo looks up to
   * 27, the view's tag must equal "layout/item_deseo_0", and an ItemDeseoBindingImpl wrapping that
   * view comes back. A layout id not in the table gives code 0, skips every check and returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is absent, and the positive test below relies on
    // that default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these 37. A null tag fails for
      // all of them before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are cases for every code from 1 to 37, so any positive code either returns a binding
      // or throws inside its case. The final return null is reached only for unknown layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETALLEARTISTA: {
          // equals is called on the literal, so a tag that is not a String, or a String that
          // differs in any character, fails the test without a NullPointerException. The literal
          // must match the key for this layout in InnerLayoutIdLookup exactly.
          if ("layout/activity_detalleartista_0".equals(tag)) {
            return new ActivityDetalleartistaBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, so a tag of any
          // type shows up by its toString value.
          throw new IllegalArgumentException("The tag for activity_detalleartista is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETALLEMIEMBRO: {
          if ("layout/activity_detallemiembro_0".equals(tag)) {
            return new ActivityDetallemiembroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detallemiembro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETALLEOBRA: {
          if ("layout/activity_detalleobra_0".equals(tag)) {
            return new ActivityDetalleobraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detalleobra is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPCIONES: {
          if ("layout/activity_opciones_0".equals(tag)) {
            return new ActivityOpcionesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opciones is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINCIPAL: {
          if ("layout/activity_principal_0".equals(tag)) {
            return new ActivityPrincipalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_principal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBEPLAYER: {
          if ("layout/activity_youtubeplayer_0".equals(tag)) {
            return new ActivityYoutubeplayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtubeplayer is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTADORREGRESIVO: {
          if ("layout/contador_regresivo_0".equals(tag)) {
            return new ContadorRegresivoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contador_regresivo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTORIMAGEN: {
          if ("layout/dialog_selectorimagen_0".equals(tag)) {
            return new DialogSelectorimagenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selectorimagen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGO: {
          if ("layout/fragment_catalogo_0".equals(tag)) {
            return new FragmentCatalogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalogo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESEOS: {
          if ("layout/fragment_deseos_0".equals(tag)) {
            return new FragmentDeseosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deseos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTORIO: {
          if ("layout/fragment_directorio_0".equals(tag)) {
            return new FragmentDirectorioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_directorio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTROSCATALOGO: {
          if ("layout/fragment_filtroscatalogo_0".equals(tag)) {
            return new FragmentFiltroscatalogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filtroscatalogo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICIAS: {
          if ("layout/fragment_noticias_0".equals(tag)) {
            return new FragmentNoticiasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_noticias is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTABIO: {
          if ("layout/item_artista_bio_0".equals(tag)) {
            return new ItemArtistaBioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artista_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTACV: {
          if ("layout/item_artista_cv_0".equals(tag)) {
            return new ItemArtistaCvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artista_cv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTAOBRA: {
          if ("layout/item_artista_obra_0".equals(tag)) {
            return new ItemArtistaObraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artista_obra is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTAPERFIL: {
          if ("layout/item_artista_perfil_0".equals(tag)) {
            return new ItemArtistaPerfilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artista_perfil is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTAPORTAFOLIO: {
          if ("layout/item_artista_portafolio_0".equals(tag)) {
            return new ItemArtistaPortafolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artista_portafolio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTATITULOSECCION: {
          if ("layout/item_artista_tituloseccion_0".equals(tag)) {
            return new ItemArtistaTituloseccionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artista_tituloseccion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTAVIDEO: {
          if ("layout/item_artista_video_0".equals(tag)) {
            return new ItemArtistaVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artista_video is invalid. Received: " + tag);
        }
        // Case 21 appears after case 20 in the switch. That lines it up with the layout-name order
        // rather than the order in which the constants are declared.
        case  LAYOUT_ITEMARTISTAMIEM: {
          if ("layout/item_artistamiem_0".equals(tag)) {
            return new ItemArtistamiemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artistamiem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGO: {
          if ("layout/item_catalogo_0".equals(tag)) {
            return new ItemCatalogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalogo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGOFILTRO: {
          if ("layout/item_catalogo_filtro_0".equals(tag)) {
            return new ItemCatalogoFiltroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalogo_filtro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGOGRID: {
          if ("layout/item_catalogo_grid_0".equals(tag)) {
            return new ItemCatalogoGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalogo_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGOOBRA: {
          if ("layout/item_catalogo_obra_0".equals(tag)) {
            return new ItemCatalogoObraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalogo_obra is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGORESUMENOBRA: {
          if ("layout/item_catalogo_resumenobra_0".equals(tag)) {
            return new ItemCatalogoResumenobraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalogo_resumenobra is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESEO: {
          if ("layout/item_deseo_0".equals(tag)) {
            return new ItemDeseoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deseo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTRO: {
          if ("layout/item_filtro_0".equals(tag)) {
            return new ItemFiltroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filtro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMIEMBROLOTE: {
          if ("layout/item_miembro_lote_0".equals(tag)) {
            return new ItemMiembroLoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_miembro_lote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMIEMBROPERFIL: {
          if ("layout/item_miembro_perfil_0".equals(tag)) {
            return new ItemMiembroPerfilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_miembro_perfil is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMIEMBROTITULOSECCION: {
          if ("layout/item_miembro_tituloseccion_0".equals(tag)) {
            return new ItemMiembroTituloseccionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_miembro_tituloseccion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICIA: {
          if ("layout/item_noticia_0".equals(tag)) {
            return new ItemNoticiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_noticia is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICIAALERTA: {
          if ("layout/item_noticia_alerta_0".equals(tag)) {
            return new ItemNoticiaAlertaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_noticia_alerta is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICIAALERTAS: {
          if ("layout/item_noticia_alertas_0".equals(tag)) {
            return new ItemNoticiaAlertasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_noticia_alertas is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPCIONMENU: {
          if ("layout/item_opcionmenu_0".equals(tag)) {
            return new ItemOpcionmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_opcionmenu is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBCONTENTENT: {
          if ("layout/web_contentent_0".equals(tag)) {
            // Each case passes the same component and view straight to its binding constructor, so
            // the component chosen by the caller reaches every binding unchanged.
            return new WebContententBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_contentent is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP, since every
    // known code returns or throws above.
    return null;
  }

  /**
   * Variant for layouts whose root is an array of views. A null or empty array returns null at
   * once. For a known layout, a null tag on the first view throws. No case constructs a binding
   * here, so every other path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read. Without it an empty array would raise an index
    // exception instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and for an unknown layout it is not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its layout resource id.
   * Example: "layout/toolbar_0" gives R.layout.toolbar. Null, empty or unlisted tags all give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Naming InnerLayoutIdLookup here triggers that nested class's static initializer on first
    // use. The HashMap is therefore filled only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Unboxing a missing entry directly would throw
    // NullPointerException rather than return 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. Example: 16 gives "obra" and 0 gives
   * "_all". SparseArray.get returns null for any id outside 0 to 26, and that null is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the library's
   * base-adapters mapper. Callers mutating the list cannot affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable-id names. Like InnerLayoutIdLookup, it is initialized only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 27 matches the keys 0 through 26 put in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Keys run contiguously from 0. After "_all" the names follow alphabetical order, so a new
      // name placed between existing ones shifts every later id by one.
      sKeys.put(0, "_all");
      sKeys.put(1, "alerta");
      sKeys.put(2, "artista");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "coleccion");
      sKeys.put(5, "comprable");
      sKeys.put(6, "comprado");
      sKeys.put(7, "conVideo");
      sKeys.put(8, "dato");
      sKeys.put(9, "deseo");
      sKeys.put(10, "editando");
      sKeys.put(11, "elemento");
      sKeys.put(12, "esMiCompra");
      sKeys.put(13, "lote");
      sKeys.put(14, "modoCompra");
      sKeys.put(15, "nombre");
      sKeys.put(16, "obra");
      sKeys.put(17, "obras");
      sKeys.put(18, "ocultarDivisor");
      sKeys.put(19, "persona");
      sKeys.put(20, "portafolio");
      sKeys.put(21, "posicion");
      sKeys.put(22, "precio");
      sKeys.put(23, "sesionActiva");
      sKeys.put(24, "texto");
      sKeys.put(25, "titulo");
      sKeys.put(26, "tokens");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id for getLayoutId. Every key must equal,
   * character for character, the literal compared in the matching getDataBinder case. Otherwise
   * getLayoutId and getDataBinder would disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each entry pairs a tag of the form "layout/<name>_0" with that layout's resource id. It is
      // the inverse of the tag test in the corresponding switch case.
      sKeys.put("layout/activity_detalleartista_0", R.layout.activity_detalleartista);
      sKeys.put("layout/activity_detallemiembro_0", R.layout.activity_detallemiembro);
      sKeys.put("layout/activity_detalleobra_0", R.layout.activity_detalleobra);
      sKeys.put("layout/activity_opciones_0", R.layout.activity_opciones);
      sKeys.put("layout/activity_principal_0", R.layout.activity_principal);
      sKeys.put("layout/activity_youtubeplayer_0", R.layout.activity_youtubeplayer);
      sKeys.put("layout/contador_regresivo_0", R.layout.contador_regresivo);
      sKeys.put("layout/dialog_selectorimagen_0", R.layout.dialog_selectorimagen);
      sKeys.put("layout/fragment_catalogo_0", R.layout.fragment_catalogo);
      sKeys.put("layout/fragment_deseos_0", R.layout.fragment_deseos);
      sKeys.put("layout/fragment_directorio_0", R.layout.fragment_directorio);
      sKeys.put("layout/fragment_filtroscatalogo_0", R.layout.fragment_filtroscatalogo);
      sKeys.put("layout/fragment_noticias_0", R.layout.fragment_noticias);
      sKeys.put("layout/item_artista_bio_0", R.layout.item_artista_bio);
      sKeys.put("layout/item_artista_cv_0", R.layout.item_artista_cv);
      sKeys.put("layout/item_artista_obra_0", R.layout.item_artista_obra);
      sKeys.put("layout/item_artista_perfil_0", R.layout.item_artista_perfil);
      sKeys.put("layout/item_artista_portafolio_0", R.layout.item_artista_portafolio);
      sKeys.put("layout/item_artista_tituloseccion_0", R.layout.item_artista_tituloseccion);
      sKeys.put("layout/item_artista_video_0", R.layout.item_artista_video);
      // Listed in the same position as in INTERNAL_LAYOUT_ID_LOOKUP. For a HashMap the order of
      // puts has no effect on lookups, but duplicate keys would let a later put overwrite an
      // earlier one.
      sKeys.put("layout/item_artistamiem_0", R.layout.item_artistamiem);
      sKeys.put("layout/item_catalogo_0", R.layout.item_catalogo);
      sKeys.put("layout/item_catalogo_filtro_0", R.layout.item_catalogo_filtro);
      sKeys.put("layout/item_catalogo_grid_0", R.layout.item_catalogo_grid);
      sKeys.put("layout/item_catalogo_obra_0", R.layout.item_catalogo_obra);
      sKeys.put("layout/item_catalogo_resumenobra_0", R.layout.item_catalogo_resumenobra);
      sKeys.put("layout/item_deseo_0", R.layout.item_deseo);
      sKeys.put("layout/item_filtro_0", R.layout.item_filtro);
      sKeys.put("layout/item_miembro_lote_0", R.layout.item_miembro_lote);
      sKeys.put("layout/item_miembro_perfil_0", R.layout.item_miembro_perfil);
      sKeys.put("layout/item_miembro_tituloseccion_0", R.layout.item_miembro_tituloseccion);
      sKeys.put("layout/item_noticia_0", R.layout.item_noticia);
      sKeys.put("layout/item_noticia_alerta_0", R.layout.item_noticia_alerta);
      sKeys.put("layout/item_noticia_alertas_0", R.layout.item_noticia_alertas);
      sKeys.put("layout/item_opcionmenu_0", R.layout.item_opcionmenu);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // This is the last of the 37 entries, matching the map's initial capacity, so no resize is
      // needed while the static block runs.
      sKeys.put("layout/web_contentent_0", R.layout.web_contentent);
    }
  }
}
