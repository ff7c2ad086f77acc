package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.BaseView;

/**
 * View type for the new-owner presenter.
 */
interface CustomFinishView extends BaseView {
    /**
     * Receives the owner record together with a file path to submit along with it.
     */
    void submitCustomer(com.jalrimex.hospital.animal.data.entity.CustomerInfo customer, String path);

    void pause();

    void resume();
}
