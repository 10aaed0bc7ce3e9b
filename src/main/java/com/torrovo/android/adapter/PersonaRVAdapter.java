/*
 * Feeds a RecyclerView with people split into two sections, artists and members, and shows one
 * section at a time. Item clicks open a detail screen for the chosen person or the options screen.
 * The constructor sorts the incoming people into the two lists once, by perId. After that, the
 * current section and the session flag decide the item count, the view type and which list a
 * position indexes. Each view holder receives this adapter as its click listener, so onClick looks
 * up the clicked position in the list of the section shown at click time.
 */
package com.torrovo.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrovo.android.R;
import com.torrovo.android.databinding.ItemArtistamiemBinding;
import com.torrovo.android.databinding.ItemOpcionmenuBinding;
import com.torrovo.android.model.servicio.Persona;
import com.torrovo.android.utils.Tools;
import com.torrovo.android.view.DetalleArtistaActivity;
import com.torrovo.android.view.DetalleMiembroActivity;
import com.torrovo.android.view.OpcionesActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class PersonaRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Used to start the detail and options activities, and as the Glide context when row photos
     * are loaded.
     */
    private Context context;

    /**
     * Read from Tools only in the constructor; later changes arrive through cambiarSesionActiva.
     * It affects only the members section.
     */
    private boolean sesionActiva;
    /**
     * Starts as ARTISTAS. It picks the list used for counts, view types, binding and clicks.
     */
    private Seccion seccion;

    /**
     * A person whose perId matches neither section ends up in neither list.
     */
    private List<Persona> artistas = new ArrayList<>();
    private List<Persona> miembros = new ArrayList<>();

    /**
     * onCreateViewHolder inflates any type other than OPCIONMENU as a person row.
     */
    private static final int PERSONA = 0;
    private static final int OPCIONMENU = 1;

    /**
     * Each section carries the perId text that marks a person as belonging to it.
     */
    public enum Seccion {
        ARTISTAS("2"),MIEMBROS("3");

        public String idSeccion;

        Seccion(String valor) {
            idSeccion = valor;
        }
    }

    /**
     * Example: people with perId "2", "3" and "5" give one artist, one member, and a third person
     * kept nowhere.
     */
    public PersonaRVAdapter(Context contexto, List<Persona> personas) {
        this.context = contexto;
        seccion = Seccion.ARTISTAS;

        // Reparte las personas por sección según su perfil; la lista recibida se vacía
        for(Persona p : personas){
            // Calling equals on the constant means a null perId simply matches neither section.
            if(Seccion.MIEMBROS.idSeccion.equals(p.perId))   miembros.add(p);
            else if(Seccion.ARTISTAS.idSeccion.equals(p.perId))  artistas.add(p);
        }
        personas.clear();
        sesionActiva = Tools.sesionActiva(contexto);

        Log.d(getClass().getSimpleName(),"artistas? " + artistas.size() + ", miembros: " + miembros.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both holders get this adapter as their click listener. The binding is not attached to
        // the parent, because RecyclerView adds the row itself.
        if(viewType != OPCIONMENU)
            return new PersonaVH(ItemArtistamiemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),this);
        else    return new OpcionMenuVH(ItemOpcionmenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For members, getItemViewType only marks positions below miembros.size() as PersonaVH
        // rows, so the get(position) call stays in range.
        if(holder instanceof PersonaVH){
            switch(seccion){
                case ARTISTAS:
                    ((PersonaVH) holder).adjuntarDatos(artistas.get(position), position);
                    break;
                case MIEMBROS:
                    ((PersonaVH) holder).adjuntarDatos(miembros.get(position), position);
                    break;
            }
        }
        else if(holder instanceof OpcionMenuVH){

            ((OpcionMenuVH) holder).adjuntarDatos("Opciones", position);
        }

    }

    @Override
    public int getItemCount() {
        // Example: with 4 members and an open session the count is 5, with members at positions 0
        // to 3 and the option row at 4. Without a session the count is 1 and only the option row
        // shows.
        switch(seccion){
            case ARTISTAS:
                return artistas.size();
            case MIEMBROS:
                // La opción de menú siempre ocupa la última posición
                return sesionActiva ? miembros.size() + 1 : 1;
            default: return 0;
        }
    }

    @Override
    public int getItemViewType(int pos) {
        switch(seccion){
            case ARTISTAS:
                return PERSONA;
            case MIEMBROS:
                // This must stay in step with getItemCount, so that every PERSONA position indexes
                // an existing member.
                return (!sesionActiva || pos >= miembros.size()) ? OPCIONMENU : PERSONA;

        }
        // Not reached for the two defined sections.
        return PERSONA;
    }

    public void cambiarSeccion(Seccion seccion){
        // Choosing the section already shown skips the full refresh.
        if (seccion == this.seccion) return;
        this.seccion = seccion;
        notifyDataSetChanged();
    }

    public void cambiarSesionActiva(boolean activa){
        sesionActiva = activa;
        // The artists section ignores the session flag, so only the members section needs a
        // redraw.
        if(seccion == Seccion.MIEMBROS) notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // The clicked view's tag must hold the row position as an Integer. The cast fails on
        // anything else.
        int pos = (Integer) v.getTag();
        // An id other than the two handled ones does nothing.
        switch(v.getId()) {
            case R.id.personaDirectorio:
                // The artist screen receives only usu_id. The member screen also gets the photo
                // and the display name.
                if (seccion == Seccion.ARTISTAS)
                    context.startActivity(new Intent(context, DetalleArtistaActivity.class)
                            .putExtra("usu_id", artistas.get(pos).usuId));
                else if(seccion == Seccion.MIEMBROS){
                    Persona p = miembros.get(pos);
                    context.startActivity(new Intent(context, DetalleMiembroActivity.class)
                            .putExtra("usu_id", p.usuId).putExtra("foto", p.usuFoto)
                            .putExtra("nombre", p.usuDisplay));
            }
            break;
            case R.id.llOpcionMenu:
                context.startActivity(new Intent(context, OpcionesActivity.class));
            break;
        }
    }

    class PersonaVH extends RecyclerView.ViewHolder{
        ItemArtistamiemBinding binding;

        PersonaVH(final ItemArtistamiemBinding itemBinding, View.OnClickListener clickListener){
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            itemBinding.setClickListener(clickListener);
        }

        /**
         * executePendingBindings applies the new person right away rather than on the next frame,
         * so a reused row does not briefly show the previous person.
         */
        void adjuntarDatos(Persona p, int pos){
            binding.setPersona(p);
            binding.setPosicion(pos);
            // The photo fades in over 350 ms, and Glide keeps the downloaded source data in its
            // disk cache.
            Glide.with(context).load(Uri.parse(p.usuFoto))
                    .crossFade(350)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(binding.cIFotoP);
            binding.executePendingBindings();
        }
    }

    class OpcionMenuVH extends RecyclerView.ViewHolder {
        ItemOpcionmenuBinding binding;

        OpcionMenuVH(ItemOpcionmenuBinding itemBinding, View.OnClickListener clickListener){
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            itemBinding.setClickListener(clickListener);
        }

        void adjuntarDatos(String opcion, int pos){
            binding.setTitulo(opcion);
            binding.setPosicion(pos);
            binding.executePendingBindings();
        }
    }

}
