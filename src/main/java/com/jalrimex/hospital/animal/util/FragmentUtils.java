/*
 * Adds a fragment into the container with the given view id in one committed transaction, after
 * rejecting a null manager or fragment. commit() schedules the transaction, so the fragment is not
 * yet attached when this method returns.
 */
package com.jalrimex.hospital.animal.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.util.Preconditions;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment,
                                   int frameId) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }
}
