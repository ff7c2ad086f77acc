package com.jalrimex.hospital.animal.home;

/**
 * What the home screen asks of its presenter.
 */
interface HomeView {
    /** Loads the hospital's settings and the animal types again. */
    void refresh();

    /** Drops the requests still running. */
    void destroy();
}
