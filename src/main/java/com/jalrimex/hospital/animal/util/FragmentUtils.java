package com.jalrimex.hospital.animal.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.ra;

public class FragmentUtils {
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment,
                                   int frameId) {
        androidx.core.g.h.a(fragmentManager);
        androidx.core.g.h.a(fragment);
        ra transaction = fragmentManager.b();
        transaction.a(frameId, fragment);
        transaction.a();
    }
}
