package com.torrovo.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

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

    @Override
    public int getCount() {
        return fragmentos.size();
    }
}
