/*
 * An activity that adds nothing to what BaseActivity does.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import com.jalrimex.hospital.animal.framework.BaseActivity;

public class UpDetailActivity extends BaseActivity {
}
