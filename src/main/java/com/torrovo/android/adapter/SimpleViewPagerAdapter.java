package com.torrovo.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Páginas fijas: una por fragmento, en el orden en que se agregan.
 */
public class SimpleViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentos = new ArrayList<>();

    public SimpleViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragmento) {
        fragmentos.add(fragmento);
    }

    @Override
    public Fragment getItem(int posicion) {
        return fragmentos.get(posicion);
    }

    /**
     * Un fragmento que el sistema restauró ocupa el lugar del que se agregó para su página.
     */
    @Override
    public Object instantiateItem(ViewGroup contenedor, int posicion) {
        Fragment fragmento = (Fragment) super.instantiateItem(contenedor, posicion);
        fragmentos.set(posicion, fragmento);
        return fragmento;
    }

    @Override
    public int getCount() {
        return fragmentos.size();
    }
}
