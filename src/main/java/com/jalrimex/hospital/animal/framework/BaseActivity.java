/*
 * Base activity that wraps each subclass layout in a toolbar container. setContentView(int) builds
 * a ToolBarHelper around the given layout, installs its toolbar as the support action bar and
 * wires the back view to a BackClickListener. The toolbar and toolHolder fields are filled only by
 * that call, so hideBackButton, showBackButton and setToolbarTitle must come after it. The action
 * bar's up button is routed to onBackPressed.
 */
package com.jalrimex.hospital.animal.framework;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalrimex.hospital.animal.common.ToolBarHelper;

public class BaseActivity extends AppCompatActivity {
  private ToolBarHelper toolBarHelper;
  public Toolbar toolbar;
  public ToolBarHelper.ToolHolder toolHolder;

  public void setupToolbar(ToolBarHelper.ToolHolder toolHolder) {
    toolbar.setContentInsetsRelative(0, 0);
    // Title text goes through toolHolder.toolbarTitle, not the action bar's own title, which is
    // turned off here.
    getSupportActionBar().setDisplayShowTitleEnabled(false);
  }

  protected void hideBackButton() {
    this.toolHolder.back.setVisibility(View.GONE);
  }

  protected void showBackButton() {
    this.toolHolder.back.setVisibility(View.VISIBLE);
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar's up button acts as back.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public void setContentView(int layoutResID) {
    this.toolBarHelper = new ToolBarHelper(this, layoutResID);
    this.toolbar = this.toolBarHelper.getToolbar();
    this.toolHolder = this.toolBarHelper.getHolder();
    // This calls the View overload, not this method, so there is no recursion.
    setContentView(this.toolBarHelper.getContainer());
    // Must come before setupToolbar, because setupToolbar calls getSupportActionBar(), which has
    // nothing to return until a toolbar is installed.
    setSupportActionBar(this.toolbar);
    setupToolbar(this.toolHolder);
    // The back view is wired only after toolHolder exists, and the listener is given this
    // activity.
    this.toolHolder.back.setOnClickListener(new BackClickListener(this));

  }

  protected void setToolbarTitle(String title) {
    this.toolHolder.toolbarTitle.setText(title);
  }
}
