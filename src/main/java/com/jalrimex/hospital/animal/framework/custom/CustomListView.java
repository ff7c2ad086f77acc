package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.BaseView;

/**
 * View type for the list presenters.
 */
interface CustomListView extends BaseView{
    void reload();
}
