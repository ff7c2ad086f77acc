package com.jalrimex.hospital.animal;

/**
 * View contract: the view is handed its presenter.
 */
public interface BaseView2<T> {
    /**
     * T is the presenter type this view works with.
     */
    void setPresenter(T presenter);
}
