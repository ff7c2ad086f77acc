package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.BaseView;

/**
 * Marker view type for the list presenters; it adds nothing to BaseView.
 */
interface CustomListView extends BaseView{
}
