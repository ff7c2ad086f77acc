package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.BaseView;

/**
 * Marker view type for the finished-customer screen; it adds nothing to BaseView.
 */
interface CustomFinishView extends BaseView {
}
